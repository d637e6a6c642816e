package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * ComposeDispatcher's kind 1, moved unchanged out of the chat input bar's class: the restart lambda
 * of a composable taking a navigator, a route string, a modifier, a config and five functions
 * (the shape of navigation-compose's NavHost with its four transitions and size transform); its
 * callee ScreenComposables.screen, AppNavigator and ScreenConfig are in no file and nothing
 * constructs it. Left out of the build (see the README).
 */
public final class ComposeDispatcherLibrary implements Function2 {
    public final Object captured1;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    public final Object captured8;
    public final Object captured9;
    public final String tag;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object argument, Object argument2) {
        Unit unit = Unit.INSTANCE;
        Object ninth = this.captured9;
        Object eighth = this.captured8;
        Object seventh = this.captured7;
        Object sixth = this.captured6;
        Object fifth = this.captured5;
        Object fourth = this.captured4;
        Object third = this.captured3;
        Object first = this.captured1;
                AppNavigator navigator = (AppNavigator) first;
                Modifier model = (Modifier) third;
                ScreenConfig screenConfig = (ScreenConfig) fourth;
                Function1 unaryFunction1 = (Function1) fifth;
                Function1 unaryFunction2 = (Function1) sixth;
                Function1 unaryFunction3 = (Function1) seventh;
                Function1 unaryFunction4 = (Function1) eighth;
                Function1 unaryFunction5 = (Function1) ninth;
                Composer composer2 = (Composer) argument;
                ((Integer) argument2).intValue();
                // Kind 1 passes its captures through unchanged. Its changed flags come from a
                // fixed value, not from the second argument.
                ScreenComposables.screen(navigator, this.tag, model, screenConfig, unaryFunction1, unaryFunction2, unaryFunction3, unaryFunction4, unaryFunction5, composer2, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
    }

    public ComposeDispatcherLibrary(AppNavigator navigator, String str, Modifier model, ScreenConfig screenConfig, Function1 unaryFunction1, Function1 unaryFunction2, Function1 unaryFunction3, Function1 unaryFunction4, Function1 unaryFunction5, int i) {
        this.captured1 = navigator;
        this.tag = str;
        this.captured3 = model;
        this.captured4 = screenConfig;
        this.captured5 = unaryFunction1;
        this.captured6 = unaryFunction2;
        this.captured7 = unaryFunction3;
        this.captured8 = unaryFunction4;
        this.captured9 = unaryFunction5;
    }
}
