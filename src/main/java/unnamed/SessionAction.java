/*
 * Runs one of three actions on a Session, chosen by the action code set at construction. Code 0
 * builds a text layout result and appends it to a list. Code 1 applies the k string of a
 * CursorPosition as the record's title and refreshes the layout cache. Any other code sets the
 * record's enabled flag. Code 1 and the default both end by calling
 * ReaderHelpers.flushPendingWork, hg2.v and TransactionRunner.w on the session, in that order. The
 * returned Boolean tells whether the action took effect.
 */
package unnamed;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class SessionAction implements Function1 {

    public final int action;
    public final Session session;

    public SessionAction(Session session, int action) {
        this.action = action;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = true;
        Session session = this.session;
        switch (this.action) {
            case 0: {
                List list = (List) obj;
                androidx.compose.foundation.text.modifiers.ParagraphLayoutCache layout = session.R0();
                androidx.compose.ui.graphics.ColorProducer shadow = session.shadow;
                // The style is recolored with the shadow producer's color when one is set,
                // otherwise with ColorPacker.g.
                TextStyle style = TextStyles.withColor(session.style, shadow != null ? shadow.a() : ColorPacker.g);
                LayoutDirection source = layout.o;
                androidx.compose.ui.text.TextLayoutResult added = null;
                androidx.compose.ui.text.TextLayoutResult created;
                // A result is built only when the layout direction o, the density i, and fields j
                // and n are all set. If any of them is null, created stays null and the list is
                // left alone.
                if (source != null) {
                    Density params = layout.i;
                    if (params != null) {
                        CursorPosition text = new CursorPosition(layout.a);
                        if (layout.j != null && layout.n != null) {
                            // The mask ~0x1fffffffcL clears bits 2 through 32 of the stored
                            // constraints and keeps bits 0, 1 and 33 upward.
                            long constraints = layout.p & ~0x1fffffffcL;
                            int f = layout.f;
                            boolean e = layout.e;
                            int d = layout.d;
                            androidx.compose.ui.text.font.FontFamily.Resolver c = layout.c;
                            EmptyList empty = EmptyList.INSTANCE;
                            androidx.compose.ui.text.TextLayoutInput input = new androidx.compose.ui.text.TextLayoutInput(text, style, empty, f, e, d, params, source, c, constraints);
                            // The input, the intrinsics and the MultiParagraph share one text,
                            // style, density and set of constraints, so the result describes the
                            // layout its input names.
                            MultiParagraphIntrinsics paragraph = new MultiParagraphIntrinsics(text, style, empty, params, c);
                            int f1 = layout.f;
                            int d1 = layout.d;
                            androidx.compose.ui.text.MultiParagraph measured = new androidx.compose.ui.text.MultiParagraph(paragraph, constraints, f1, d1);
                            long l = layout.l;
                            created = new androidx.compose.ui.text.TextLayoutResult(input, measured, l);
                        } else {
                            created = null;
                        }
                    } else {
                        created = null;
                    }
                } else {
                    created = null;
                }
                if (created != null) {
                    list.add(created);
                    added = created;
                }
                // Returns false when nothing was built and true once a result has been added to
                // the list.
                return added == null ? false : result;
            }
            case 1: {
                String title = ((CursorPosition) obj).k;
                SessionRecord record = session.record;
                if (record != null) {
                    // The cache is refreshed only when the title changed. Fields a to g are
                    // reloaded from the session, s is updated and c() runs. An unchanged title
                    // goes straight to the closing calls.
                    if (!Intrinsics.areEqual(title, record.b)) {
                        record.b = title;
                        androidx.compose.foundation.text.modifiers.ParagraphLayoutCache layout = record.d;
                        if (layout != null) {
                            layout.a = title;
                            layout.b = session.style;
                            layout.c = session.alignment;
                            layout.d = session.fontSize;
                            layout.e = session.bold;
                            layout.f = session.lineSpacing;
                            layout.g = session.letterSpacing;
                            // Example: s = 1 becomes 4 | 2 = 6.
                            layout.s = layout.s << 2 | 2L;
                            layout.c();
                        }
                    }
                } else {
                    // With no record yet, a new one is made from the book title and the new text.
                    // It gets a fresh layout cache built from the session's style settings, and
                    // that cache receives the density i of the session's current R0() cache
                    // through d.
                    SessionRecord newRecord = new SessionRecord(session.bookTitle, title);
                    androidx.compose.foundation.text.modifiers.ParagraphLayoutCache layout = new androidx.compose.foundation.text.modifiers.ParagraphLayoutCache(title, session.style, session.alignment, session.fontSize, session.bold, session.lineSpacing, session.letterSpacing);
                    layout.d(session.R0().i);
                    newRecord.d = layout;
                    session.record = newRecord;
                }
                ReaderHelpers.flushPendingWork(session);
                hg2.v(session);
                TransactionRunner.w(session);
                return Boolean.TRUE;
            }
            default: {
                boolean enabled = (Boolean) obj;
                SessionRecord record = session.record;
                // Without a record, the flag is dropped, false is returned and none of the closing
                // calls run.
                if (record == null) {
                    result = false;
                } else {
                    record.c = enabled;
                    ReaderHelpers.flushPendingWork(session);
                    hg2.v(session);
                    TransactionRunner.w(session);
                }
                return result;
            }
        }
    }
}
