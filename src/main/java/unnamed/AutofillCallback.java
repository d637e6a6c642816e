package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.jvm.functions.Function1;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillCallback implements Function1 {
    public final vt0 owner;
    public final int kind;

    public AutofillCallback(vt0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public AutofillCallback(vt0 state, SemanticsPropertyReceiver scope) {
        this.kind = 3;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object obj) {
        vt0 state = this.owner;
        switch (kind) {
            case 0: {
                df request = (df) obj;
                state.B.t.setValue(Boolean.TRUE);
                state.B.s.setValue(Boolean.TRUE);
                m33 fieldState = state.B;
                AutofillValue value = request.a;
                CharSequence text = value.isText() ? value.getTextValue() : null;
                vt0.U0(fieldState, (String) text, state.C, state.D);
                return Boolean.TRUE;
            }
            case 1: {
                List values = (List) obj;
                if (state.B.d() == null) {
                    return Boolean.FALSE;
                }
                uv5 data = state.B.d();
                values.add(data.a);
                return Boolean.TRUE;
            }
            case 2: {
                AnnotatedString text = (AnnotatedString) obj;
                vt0.U0(state.B, text.getText(), state.C, state.D);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedString inserted = (AnnotatedString) obj;
                if (!state.C && state.D) {
                    nv5 session = state.B.e;
                    if (session != null) {
                        TextFieldValue next = state.B.d.J(CollectionsKt.listOf(new pc1[]{new oo1(), new fi0(inserted, 1)}));
                        session.a(null, next);
                        state.B.v.invoke(next);
                    } else {
                        // replace the current selection with the inserted text
                        TextFieldValue current = state.A;
                        CharSequence text = current.getAnnotatedString().k;
                        long selection = TextFieldValues.selection(current);
                        int start = (int) (selection >> 32);
                        int end = (int) (selection & 0xffffffffL);
                        CharSequence replaced = null;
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
                        int cursor = inserted.getText().length() + (int) (TextFieldValues.selection(state.A) >> 32);
                        long newSelection = TextRangeKt.TextRange(cursor, cursor);
                        state.B.v.invoke(TextFieldValues.of(newText, newSelection));
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
        }
    }
}
