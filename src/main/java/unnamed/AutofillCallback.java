/*
 * Provides the semantics actions of a Compose core text field as one Function1, with kind picking
 * among applying an autofill value, reporting the text layout, replacing the whole text and
 * inserting text. Every branch reads and writes through the owner node's LegacyTextFieldState. The
 * readOnly and enabled flags are passed on to handleTextUpdateFromSemantics by the text-update
 * branches and checked directly by the insert branch. Each branch returns a Boolean that tells the
 * caller whether the action was handled.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.autofill.AndroidFillableData;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.TextInputSession;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.jvm.functions.Function1;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillCallback implements Function1 {
    public final CoreTextFieldSemanticsModifierNode owner;
    /**
     * 0 applies autofill, 1 reports the layout, 2 replaces the text, and any other value inserts
     * text.
     */
    public final int kind;

    public AutofillCallback(CoreTextFieldSemanticsModifierNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The semantics receiver is not stored, and kind is fixed to 3, which lands in the insert
     * branch.
     */
    public AutofillCallback(CoreTextFieldSemanticsModifierNode state, SemanticsPropertyReceiver scope) {
        this.kind = 3;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object obj) {
        CoreTextFieldSemanticsModifierNode state = this.owner;
        switch (kind) {
            case 0: {
                AndroidFillableData request = (AndroidFillableData) obj;
                // Both flags are set before the text is handed over, so the field is already
                // marked as just autofilled and highlighted when the update is processed.
                state.getState().setJustAutofilled(true);
                state.getState().setAutofillHighlightOn(true);
                LegacyTextFieldState fieldState = state.getState();
                AutofillValue value = request.getAutofillValue$ui();
                // An autofill value that is not text is passed on as null.
                CharSequence text = value.isText() ? value.getTextValue() : null;
                state.handleTextUpdateFromSemantics(fieldState, text != null ? text.toString() : null, state.getReadOnly(), state.getEnabled());
                return Boolean.TRUE;
            }
            case 1: {
                List values = (List) obj;
                // Before the first layout there is nothing to report, so the action reports
                // failure and leaves the list unchanged.
                if (state.getState().getLayoutResult() == null) {
                    return Boolean.FALSE;
                }
                TextLayoutResultProxy data = state.getState().getLayoutResult();
                // Appends the current TextLayoutResult to the list the caller supplied, rather
                // than returning it.
                values.add(data.getValue());
                return Boolean.TRUE;
            }
            case 2: {
                AnnotatedString text = (AnnotatedString) obj;
                // Replaces the whole text with the plain string of the AnnotatedString, so any
                // annotations it carries are not passed on.
                state.handleTextUpdateFromSemantics(state.getState(), text.getText(), state.getReadOnly(), state.getEnabled());
                return Boolean.TRUE;
            }
            default: {
                AnnotatedString inserted = (AnnotatedString) obj;
                // A read-only or disabled field rejects the insertion and returns false without
                // touching state.
                if (!state.getReadOnly() && state.getEnabled()) {
                    TextInputSession session = state.getState().getInputSession();
                    if (session != null) {
                        // FinishComposingTextCommand first commits any composing region, then
                        // CommitTextCommand with newCursorPosition 1 puts the cursor just after
                        // the inserted text.
                        TextFieldValue next = state.getState().getProcessor().apply(CollectionsKt.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(inserted, 1)}));
                        // Passing null as the old value makes the session take next as the new
                        // state; onValueChange then hands the same value to the field's owner.
                        session.updateState(null, next);
                        state.getState().getOnValueChange().invoke(next);
                    } else {
                        // replace the current selection with the inserted text
                        TextFieldValue current = state.getValue();
                        CharSequence text = current.getAnnotatedString().getText();
                        // The selection is packed into a long, with start in the high 32 bits and
                        // end in the low 32 bits.
                        long selection = TextFieldValues.selection(current);
                        int start = (int) (selection >> 32);
                        int end = (int) (selection & 0xffffffffL);
                        CharSequence replaced = null;
                        // A reversed selection, with end before start, is not reordered: it throws
                        // IndexOutOfBoundsException instead of inserting.
                        if (end >= start) {
                            StringBuilder builder = new StringBuilder();
                            replaced = builder;
                            builder.append(text, 0, start);
                            builder.append(inserted);
                            builder.append(text, end, text.length());
                        } else {
                            throw new IndexOutOfBoundsException(FloatUtil.i(end, start, "End index (", ") is less than start index (", ")."));
                        }
                        String newText = replaced.toString();
                        // The cursor lands just after the inserted text. For example, "hello" with
                        // selection 1 to 3 and insert "XY" gives "hXYlo" with the cursor collapsed
                        // at 1 + 2 = 3.
                        int cursor = inserted.getText().length() + (int) (TextFieldValues.selection(state.getValue()) >> 32);
                        long newSelection = TextRangeKt.TextRange(cursor, cursor);
                        state.getState().getOnValueChange().invoke(TextFieldValues.of(newText, newSelection));
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
