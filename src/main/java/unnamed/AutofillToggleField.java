/*
 * Toggle-style field that reports its checked state to accessibility and autofill semantics. The
 * constructor gives the base class a ChangeAdapter that wraps the callback and the initial state,
 * and it also keeps its own copies of both. fillAutofillValue later reads checked to publish three
 * things: the toggled state, a toggle autofill type and an AutofillValue. It then registers an
 * action handler.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

import android.view.autofill.AutofillValue;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class AutofillToggleField extends BaseToggleField {
   public final UriTemplateInitializer clickListener;
   public boolean checked;
   public Function1 onCheckedChange;

   /**
    * checked and onCheckedChange reach the base class inside the ChangeAdapter and are also stored
    * on this instance, where fillAutofillValue reads checked each time it runs.
    */
   public AutofillToggleField(boolean checked, MutableInteractionSource dragMode, boolean enabled, StateHolder stateHolder, Function1 onCheckedChange) {
      super(dragMode, null, false, enabled, null, stateHolder, new ChangeAdapter(onCheckedChange, checked, 5));
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.clickListener = new UriTemplateInitializer(7, this);
   }

   @Override
   public final void fillAutofillValue(SemanticsPropertyReceiver receiver) {
      SemanticsHelper.setToggled(receiver, this.checked ? ToggleableState.On : ToggleableState.Off);
      ie toggleType = AutofillTypes.TOGGLE;
      SemanticsPropertyKey typeKey = ColumnKeys.AUTOFILL_TYPE;
      SemanticsProperty[] properties = SemanticsHelper.PROPERTIES;
      SemanticsProperty typeProperty = properties[9];
      receiver.set(typeKey, toggleType);
      boolean isChecked = this.checked;
      // AutofillValue.forToggle turns the boolean into the platform's toggle autofill value, so a
      // checked field reports true and an unchecked one reports false.
      AutofillValueWrapper autofillValue = new AutofillValueWrapper(AutofillValue.forToggle(isChecked));
      SemanticsPropertyKey valueKey = ColumnKeys.AUTOFILL_VALUE;
      SemanticsProperty valueProperty = properties[10];
      receiver.set(valueKey, autofillValue);
      SemanticsHelper.setAction(receiver, new ActionHandler(receiver, 1));
   }
}
