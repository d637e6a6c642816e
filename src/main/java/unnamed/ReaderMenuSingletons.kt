@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * ComposableSingletons of ReaderComposeLambda's menus: each slot is one of the merged singleton
 * bodies the tree has, taken as consecutive text / leading-icon pairs.
 * READER_*: StringLabelComposable 17/18 (添加书签, BookmarkAdd) and 19/20 (书内搜索, Search).
 * ATTACH_*: ComposableScreenContent 5/6 (图片 and its icon) and 7/8 (文本文件, Description).
 */
object MenuSingletons {
    @JvmField val READER_FIRST_TEXT: (Composer, Int) -> Unit = composableLambdaInstance(-1517251005, false, StringLabelComposable(17)) as (Composer, Int) -> Unit
    @JvmField val READER_FIRST_ICON: (Composer, Int) -> Unit = composableLambdaInstance(-1012935322, false, StringLabelComposable(18)) as (Composer, Int) -> Unit
    @JvmField val READER_SECOND_TEXT: (Composer, Int) -> Unit = composableLambdaInstance(1305419172, false, StringLabelComposable(19)) as (Composer, Int) -> Unit
    @JvmField val READER_SECOND_ICON: (Composer, Int) -> Unit = composableLambdaInstance(1809734855, false, StringLabelComposable(20)) as (Composer, Int) -> Unit
    @JvmField val ATTACH_FIRST_TEXT: (Composer, Int) -> Unit = composableLambdaInstance(-262480342, false, ComposableScreenContent(5)) as (Composer, Int) -> Unit
    @JvmField val ATTACH_FIRST_ICON: (Composer, Int) -> Unit = composableLambdaInstance(241835341, false, ComposableScreenContent(6)) as (Composer, Int) -> Unit
    @JvmField val ATTACH_SECOND_TEXT: (Composer, Int) -> Unit = composableLambdaInstance(746151024, false, ComposableScreenContent(7)) as (Composer, Int) -> Unit
    @JvmField val ATTACH_SECOND_ICON: (Composer, Int) -> Unit = composableLambdaInstance(1250466707, false, ComposableScreenContent(8)) as (Composer, Int) -> Unit
}

/**
 * The read-aloud settings' singleton slots: ModeOperation 8 (服务商, the API type field's label),
 * 5 (系统默认引擎, the engine menu's first item) and, for VoiceSettingsRenderer's pages, 4 (back arrow),
 * 6/7 (语言标签 and hint), 9 (Base URL), 10 (API Key), 11/12 (GroupId and hint), 13 (模型), 14/15 (音色 ID and
 * hint), 18 (语音引擎).
 */
object TtsSettingsSingletons {
    @JvmField val PROVIDER_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563012, false, ModeOperation(8)) as (Composer, Int) -> Unit
    @JvmField val DEFAULT_ENGINE_TEXT: (Composer, Int) -> Unit = composableLambdaInstance(-1385247329, false, ModeOperation(5)) as (Composer, Int) -> Unit
    @JvmField val BACK_ICON: (Composer, Int) -> Unit = composableLambdaInstance(-1889563101, false, ModeOperation(4)) as (Composer, Int) -> Unit
    @JvmField val LANGUAGE_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563102, false, ModeOperation(6)) as (Composer, Int) -> Unit
    @JvmField val LANGUAGE_HINT: (Composer, Int) -> Unit = composableLambdaInstance(-1889563103, false, ModeOperation(7)) as (Composer, Int) -> Unit
    @JvmField val BASE_URL_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563104, false, ModeOperation(9)) as (Composer, Int) -> Unit
    @JvmField val API_KEY_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563105, false, ModeOperation(10)) as (Composer, Int) -> Unit
    @JvmField val GROUP_ID_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563106, false, ModeOperation(11)) as (Composer, Int) -> Unit
    @JvmField val GROUP_ID_HINT: (Composer, Int) -> Unit = composableLambdaInstance(-1889563107, false, ModeOperation(12)) as (Composer, Int) -> Unit
    @JvmField val MODEL_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563108, false, ModeOperation(13)) as (Composer, Int) -> Unit
    @JvmField val VOICE_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563109, false, ModeOperation(14)) as (Composer, Int) -> Unit
    @JvmField val VOICE_HINT: (Composer, Int) -> Unit = composableLambdaInstance(-1889563110, false, ModeOperation(15)) as (Composer, Int) -> Unit
    @JvmField val ENGINE_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-1889563111, false, ModeOperation(18)) as (Composer, Int) -> Unit
}

/** The persona editor's singleton slot: SectionContentLambda 9 (设定内容, a world book entry's content field label). */
object EditorSingletons {
    @JvmField val FIELD_LABEL: (Composer, Int) -> Unit = composableLambdaInstance(-756386300, false, SectionContentLambda(9)) as (Composer, Int) -> Unit
}
