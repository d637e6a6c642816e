@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/*
 * The image API page's parts that VoiceSettingsRenderer case 0 names (their bodies are not in the
 * tree; each is written from its call).
 */

/**
 * The page's ComposableSingletons (R8's i76): ComposableScreenContent 18 (back), 23 (服务商), 24
 * (Base URL), 25 (API Key), 0 (the clear-key button's Delete icon), 26 (模型), 27 (图片尺寸), 20
 * (采样器), 21 and 22 (负面提示词 and its placeholder), 19 (the 常用尺寸 icon).
 */
object ImageGenSingletons {
    private fun slot(key: Int, case: Int) = composableLambdaInstance(key, false, ComposableScreenContent(case)) as (Composer, Int) -> Unit
    @JvmField val BACK_ICON = slot(-1113035490, 18)
    @JvmField val PROVIDER_LABEL = slot(-1113035491, 23)
    @JvmField val BASE_URL_LABEL = slot(-1113035492, 24)
    @JvmField val API_KEY_LABEL = slot(-1113035493, 25)
    @JvmField val CLEAR_KEY: @Composable RowScope.() -> Unit = { (ComposableScreenContent(0) as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
    @JvmField val MODEL_LABEL = slot(-1113035495, 26)
    @JvmField val SIZE_LABEL = slot(-1113035496, 27)
    @JvmField val SAMPLER_LABEL = slot(-1113035497, 20)
    @JvmField val NEGATIVE_LABEL = slot(-1113035498, 21)
    @JvmField val NEGATIVE_HINT = slot(-1113035499, 22)
    @JvmField val SIZES_ICON = slot(-1113035500, 19)
}

/**
 * The page's menu entries, which the code does not keep: NovelAI's sampler names (ListSectionContent
 * case 0) and the common sizes of each provider (the size menu), as the services document them.
 */
object ImageGenDefaults {
    @JvmField val SAMPLERS: List<String> = listOf("k_euler", "k_euler_ancestral", "k_dpmpp_2s_ancestral", "k_dpmpp_2m", "k_dpmpp_sde", "ddim")

    @JvmStatic
    fun sizes(provider: ImageProvider): List<String> = when (provider) {
        ImageProvider.NOVELAI -> listOf("832x1216", "1216x832", "1024x1024")
        else -> listOf("1024x1024", "1024x1536", "1536x1024")
    }

    /** The provider menu's field text: LambdaDispatcher case 9's titles. */
    @JvmStatic
    fun title(provider: ImageProvider): String = when (provider) {
        ImageProvider.OPENAI_IMAGES -> "OpenAI 兼容 · 生图端点"
        ImageProvider.OPENAI_CHAT -> "OpenAI 兼容 · 聊天端点出图"
        ImageProvider.NOVELAI -> "NovelAI"
    }
}

/**
 * The page's menus: kinds 2 (the provider) and 1 (NovelAI's sampler) are exposed dropdown boxes
 * whose items are ListSectionContent cases 1 and 0; the three-argument form is the size field's
 * menu (Menus.dropdown's content), whose items store a common size (WorkDatabaseTask 10).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ImageGenContentLambda(
    private val settings: ImageProviderSettings,
    private val expanded: MutableState<Boolean>,
    private val viewModel: ImageGenViewModel,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    constructor(settings: ImageProviderSettings, viewModel: ImageGenViewModel, expanded: MutableState<Boolean>) : this(settings, expanded, viewModel, 3)

    private val box: @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
        val sampler = kind == 1
        OutlinedTextField(
            if (sampler) settings.sampler else ImageGenDefaults.title(settings.provider), {},
            Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
            readOnly = true, singleLine = true,
            label = (if (sampler) ImageGenSingletons.SAMPLER_LABEL else ImageGenSingletons.PROVIDER_LABEL) as @Composable () -> Unit,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
        )
        ExposedDropdownMenu(expanded.value, { expanded.value = false },
            content = ListSectionContent(viewModel, expanded, if (sampler) 0 else 1) as @Composable ColumnScope.() -> Unit)
    }

    private val sizes: @Composable ColumnScope.() -> Unit = {
        for (size in ImageGenDefaults.sizes(settings.provider)) {
            DropdownMenuItem({ Text(size) }, {
                viewModel.dispatch(WorkDatabaseTask(size, 10) as (ImageProviderSettings) -> ImageProviderSettings)
                expanded.value = false
            })
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // As a composable lambda (its Function2 side would fail a Kotlin cast to a three-argument function).
        ((if (kind == 3) sizes else box) as ComposableLambda).invoke(scope, composer, changed)
    }
}

/**
 * The fields' hints, from the provider: 0 the Base URL's (the endpoint the test request goes to,
 * as ImageRequests builds it), 2 the size's placeholder (the provider's first common size); 1 (the
 * model's) and 3 (the size's supporting text) have no text the code keeps, so they show nothing.
 */
class ImageGenHintLambda(private val settings: ImageProviderSettings, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> Text(
                when (settings.provider) {
                    ImageProvider.OPENAI_IMAGES -> "/images/generations"
                    ImageProvider.OPENAI_CHAT -> "/chat/completions"
                    ImageProvider.NOVELAI -> "/ai/generate-image"
                }
            )
            2 -> Text(ImageGenDefaults.sizes(settings.provider).first())
        }
    }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The API key field's trailing action (kind 15): stores the typed key ("保存") and empties the field. */
class CapturedPairLambda(@Suppress("unused") private val kind: Int, private val viewModel: ImageGenViewModel, private val key: MutableState<String>) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        androidx.compose.material3.TextButton({ viewModel.saveApiKey(key.value); key.value = "" }) { Text("保存") }
    }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Slots that read a state: 10 and 21 the API key fields' supporting text on the image and the
 * read-aloud pages ("尚未保存 API Key" while no key is stored); 11 the size field's trailing button
 * (the 常用尺寸 icon), which opens the size menu.
 */
class StateContentLambda(private val state: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            11 -> IconButton({ (state as MutableState<Boolean>).value = true }, content = ImageGenSingletons.SIZES_ICON as @Composable () -> Unit)
            else -> {
                val stored = (state.value as? ImageGenState)?.hasApiKey ?: (state.value as TtsSettingsUiState).hasApiKey
                if (!stored) Text("尚未保存 API Key")
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
