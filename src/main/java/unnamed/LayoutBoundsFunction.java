/*
 * Acts as a one-argument function over a TextFieldSelectionManager, and caseIndex chooses the
 * action: 0 returns new z4(7, owner), 1 calls owner.s() and returns Unit, and any other value maps
 * the current selection to a rectangle. That rectangle spans the transformed start and end of the
 * selection. It is built from positions, cursor tops and density read from the owner's
 * LegacyTextFieldState, then converted against the LayoutCoordinates given as the argument. Each
 * lookup fetches the state again and falls back to zero when the state, its coordinates or its
 * layout is missing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class LayoutBoundsFunction implements Function1 {
    /**
     * 0 and 1 choose the two short actions; every other value runs the rectangle computation.
     */
    public final int caseIndex;
    public final androidx.compose.foundation.text.selection.TextFieldSelectionManager owner;

    public LayoutBoundsFunction(androidx.compose.foundation.text.selection.TextFieldSelectionManager owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        androidx.compose.foundation.text.selection.TextFieldSelectionManager owner = this.owner;
        switch (this.caseIndex) {
            case 0:
                return new z4(7, owner);
            case 1:
                owner.s();
                return Unit.INSTANCE;
            default: {
                // Only this branch reads the argument, and the argument must be LayoutCoordinates.
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) arg;
                androidx.compose.foundation.text.LegacyTextFieldState state = owner.getState$foundation();
                // Rect.Zero serves as the fallback rectangle and later holds the final result.
                androidx.compose.ui.geometry.Rect empty = androidx.compose.ui.geometry.Rect.Companion.getZero();
                androidx.compose.ui.geometry.Rect rect;
                // rect stays Rect.Zero when owner.getState$foundation() is null or its isLayoutResultStale() flag is set.
                if (state != null) {
                    if (state.isLayoutResultStale()) {
                        // A stale layout result is treated like a missing state, so rect stays
                        // Rect.Zero.
                        state = null;
                    }
                    if (state != null) {
                        // Rectangle spanning both selection ends, 25 density units below the lower one.
                        androidx.compose.ui.text.input.OffsetMapping offsetMapping = owner.getOffsetMapping$foundation();
                        // The selection value packs the start offset into the high 32 bits and the
                        // end offset into the low 32 bits. A start of 3 and an end of 7 give (3L
                        // << 32) | 7.
                        long selection = owner.getValue$foundation().b;
                        int rangeMarker = kw5.c;
                        // Both ends pass through the offset mapping, so the layout is queried at
                        // transformed text positions.
                        int start = offsetMapping.originalToTransformed((int) (selection >> 32));
                        int end = owner.getOffsetMapping$foundation().originalToTransformed((int) (owner.getValue$foundation().b & 0xffffffffL));
                        androidx.compose.foundation.text.LegacyTextFieldState startState = owner.getState$foundation();
                        long endOffset = 0L;
                        androidx.compose.ui.layout.LayoutCoordinates startCoordinates;
                        long startOffset;
                        if (startState != null && (startCoordinates = startState.getLayoutCoordinates()) != null) {
                            // The packed result is read later as float bits, with x in the high 32
                            // bits and y in the low 32 bits. Without a state or coordinates it
                            // stays 0L, which decodes to (0, 0).
                            startOffset = startCoordinates.M(owner.j(true));
                        } else {
                            startOffset = 0L;
                        }
                        androidx.compose.foundation.text.LegacyTextFieldState endState = owner.getState$foundation();
                        if (endState != null) {
                            androidx.compose.ui.layout.LayoutCoordinates endCoordinates = endState.getLayoutCoordinates();
                            if (endCoordinates != null) {
                                endOffset = endCoordinates.M(owner.j(false));
                            }
                        }
                        androidx.compose.foundation.text.LegacyTextFieldState startTopState = owner.getState$foundation();
                        float endTop = 0.0F;
                        androidx.compose.ui.layout.LayoutCoordinates startTopCoordinates;
                        float startTop;
                        if (startTopState != null && (startTopCoordinates = startTopState.getLayoutCoordinates()) != null) {
                            // The cursor top comes from the non-stale state checked earlier, while
                            // the coordinates come from a fresh fetch.
                            androidx.compose.foundation.text.TextLayoutResultProxy layout = state.getLayoutResult();
                            float lineTop = layout != null ? layout.getValue().getCursorRect(start).getTop() : 0.0F;
                            // The point is packed with x = 0 in the high half and the cursor top
                            // in the low half. The raw bits of 0.0f are 0, so for a top of 12.5
                            // the long equals the bits of 12.5. Only the low half of the converted
                            // result is kept, as startTop.
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.M(Float.floatToRawIntBits(lineTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        androidx.compose.foundation.text.LegacyTextFieldState endTopState = owner.getState$foundation();
                        if (endTopState != null) {
                            androidx.compose.ui.layout.LayoutCoordinates endTopCoordinates = endTopState.getLayoutCoordinates();
                            if (endTopCoordinates != null) {
                                androidx.compose.foundation.text.TextLayoutResultProxy layout = state.getLayoutResult();
                                float lineTop = layout != null ? layout.getValue().getCursorRect(end).getTop() : 0.0F;
                                // The same packing as for startTop, written with the halves in the
                                // other order; only the converted y is kept.
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.M((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        int startXBits = (int) (startOffset >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int) (endOffset >> 32);
                        // left and right are the smaller and the larger x of the two ends, so a
                        // selection dragged backwards gives the same rectangle.
                        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                        float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                        float top = Math.min(startTop, endTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endOffset & 0xffffffffL)));
                        // The bottom is the lower y plus 25 times the density: a density of 2.0
                        // and a maxY of 100 give 150.
                        float bottom = state.getTextDelegate().getDensity().getDensity() * 25.0F + maxY;
                        rect = new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
                    } else {
                        rect = empty;
                    }
                } else {
                    rect = empty;
                }
                // Returns null when owner.getState$foundation() or its coordinates are null. Returns Rect.Zero unless isAttached()
                // is true on both the root and the given coordinates.
                androidx.compose.foundation.text.LegacyTextFieldState current = owner.getState$foundation();
                if (current != null) {
                    androidx.compose.ui.layout.LayoutCoordinates rootCoordinates = current.getLayoutCoordinates();
                    if (rootCoordinates != null) {
                        if (rootCoordinates.isAttached() && coordinates.isAttached()) {
                            // empty is reused as the result, so the single return below gives
                            // either the converted rectangle or Rect.Zero.
                            long topLeft = rect.d();
                            empty = jh2.d(coordinates.r(androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(rootCoordinates), topLeft), rect.c());
                        }
                        return empty;
                    }
                }
                return null;
            }
        }
    }
}
