/*
 * Menu body for a ColumnScope. When invoked with the scope, a Composer and change flags, it emits
 * one DropdownMenuItem for each entry of a fixed list. id chooses the list: 0 uses
 * ImageGenDefaults.SAMPLERS, and any other value uses ImageProvider's entries. Each item gets a
 * remembered label lambda and a remembered click handler, built from the view model, the entry and
 * the shared MutableState.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AndroidMenu_androidKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * The image API page's menus (ImageGenContentLambda's boxes): 0 NovelAI's samplers, each stored as
 * the sampler; 1 the providers, each with its title (LambdaDispatcher case 9). A choice closes the
 * menu (TripleActionLambda kinds 0 and 14).
 */
public final class ListSectionContent implements Function3 {
    public final ImageGenViewModel state;
    public final int id;
    public final MutableState scope;

    public ListSectionContent(ImageGenViewModel viewModel, MutableState selection, int id) {
        this.id = id;
        this.state = viewModel;
        this.scope = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = Composer.Companion.getEmpty();
        MutableState scope = this.scope;
        ImageGenViewModel state = this.state;
        switch (this.id) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // When no input changed and skipping is allowed, the whole body is skipped and the
                // composer jumps to the end of the group.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    for (String s : (List<String>) ImageGenDefaults.SAMPLERS) {
                        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(2015155121, true, new ToolCallRenderer(s, 8), composer, 54);
                        // The non-short-circuit | makes both changed checks run, so each one
                        // records its value on every pass.
                        boolean changed = composer.changed(state) | composer.changedInstance(s);
                        Object onClick = composer.rememberedValue();
                        // The click handler is rebuilt only when state or the sampler changed, or
                        // when the slot is still empty. Otherwise the stored instance is reused
                        // across recompositions.
                        if (changed || onClick == empty) {
                            onClick = new TripleActionLambda(state, s, scope, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every id other than 0.
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    for (ImageProvider type : (Iterable<ImageProvider>) ImageProvider.getEntries()) {
                        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1917608994, true, new LambdaDispatcher(9, type), composer, 54);
                        // Providers are keyed by ordinal, so the handler is rebuilt when a
                        // different provider occupies this position.
                        boolean changed = composer.changed(state) | composer.changed(type.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new TripleActionLambda(state, type, scope, 14);
                            composer.updateRememberedValue(onClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
