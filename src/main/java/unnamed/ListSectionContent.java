package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

public final class ListSectionContent implements MutableOffsetState {
    public final ImageGenViewModel state;
    public final int id;
    public final StateFlow scope;

    public ListSectionContent(ImageGenViewModel viewModel, StateFlow selection, int id) {
        this.id = id;
        this.state = viewModel;
        this.scope = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = Composer.Companion.getEmpty();
        StateFlow scope = this.scope;
        ImageGenViewModel state = this.state;
        switch (this.id) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    for (String s : (List<String>) ImageGenDefaults.PROVIDER_NAMES) {
                        ComposableContent label = SemanticsNodeBase.composableLambda(2015155121, new TextContent(s, 8), composer);
                        boolean changed = composer.changed(state) | composer.changedInstance(s);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ModelSection(state, s, scope, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.Button(label, (ValueSupplier) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    for (ProviderType type : (Iterable<ProviderType>) ProviderType.ENTRIES) {
                        ComposableContent label = SemanticsNodeBase.composableLambda(-1917608994, new ItemContent(9, type), composer);
                        boolean changed = composer.changed(state) | composer.changed(type.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ProviderSection(state, type, scope, 14);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.Button(label, (ValueSupplier) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
