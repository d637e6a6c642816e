/*
 * Draws one frame of a reader page, or places a row of measured children, depending on `kind`. The
 * six constructor objects are cast to different types in each branch, so callers must pass them in
 * the order that branch reads them. Kind 0 hands each `Placeable` and its matching `Measurable` to
 * `PageRenderer.drawLayer`. Every other kind reads the page-turn state and two page bitmaps. If a
 * turn is active, it renders one of four animation styles with the shared `CurlRenderer`, whose
 * paths, curl points, matrix and paint are rewritten in place on each call. Otherwise it paints
 * the static page and then any highlight rectangles from the `ArcPainter` frame.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;

import java.util.List;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Ref;
import com.brimetec.reader.core.datastore.PageTurnAnimation;

/**
 * Holds the captured values for one of two lambdas in untyped fields, and dispatches between them
 * on `kind` inside `invoke`.
 */
public final class PageCurlDrawer implements Function1 {
    /**
     * Branch selector: 0 runs the child-placement code, and any other value runs the page-drawing
     * code.
     */
    public final int kind;
    /**
     * In the drawing branch these six fields are, in order: the turn state, preferences, page
     * bitmaps, arc spec, arc painter and render session. In the placement branch they are: the
     * placeables array, the measurables list, the measure scope, two counters and the alignment.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public PageCurlDrawer(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(final Object o) {
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                final PageTurnState animationState = (PageTurnState) this.first;
                final ReaderPreferences pageInfo = (ReaderPreferences) this.second;
                final PageBitmaps pageBitmaps = (PageBitmaps) this.third;
                final ArcSpec arcSpec = (ArcSpec) this.fourth;
                final boolean dark = arcSpec.dark;
                final ArcPainter arcPainter = (ArcPainter) this.fifth;
                final RenderSession renderSession = (RenderSession) this.sixth;
                final DrawScope drawScope = (DrawScope) o;
                // Calling `getClass` on the scope throws a `NullPointerException` at once if no
                // `DrawScope` was passed.
                drawScope.getClass();
                renderSession.observe();
                // The renderer draws with `android.graphics` `Canvas`, `Path` and
                // `GradientDrawable` calls, so the Compose canvas is unwrapped to its native one.
                final Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
                final PageTurnDirection pageTurnDirection = (PageTurnDirection) animationState.direction.getValue();
                final PageTurnAnimation theme = pageInfo.pageTurnAnimation;
                // The bitmap fetched with `true` is the page being turned: it is drawn flat
                // outside the fold and mirrored on the flap. The one fetched with `false` is the
                // page revealed under the fold, or the second slice in the slide style.
                final Bitmap bitmap = pageBitmaps.getBitmap(pageTurnDirection, true);
                final Bitmap otherBitmap = pageBitmaps.getBitmap(pageTurnDirection, false);
                // If the turn is disabled, has no direction, is set to `NONE`, or either bitmap is
                // missing, the static branch below runs instead of any animation.
                if ((boolean) animationState.enabled.getValue() && pageTurnDirection != null && theme != PageTurnAnimation.NONE && bitmap != null && otherBitmap != null) {
                    final CurlRenderer renderer = pageBitmaps.renderer;
                    final float startOffset = animationState.startOffset.getFloatValue();
                    final float endOffset = animationState.endOffset.getFloatValue();
                    final float currentOffset = animationState.currentOffset.getFloatValue();
                    final boolean reversed = (boolean) animationState.reversed.getValue();
                    // The size is packed as two float bit patterns in one long
                    final float width = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32));
                    // The low 32 bits carry the height. For a 1000 by 1600 page, the high half
                    // decodes to 1000.0 and the low half to 1600.0.
                    final float height = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) & 0xFFFFFFFFL));
                    final int backgroundColor = pageBitmaps.backgroundColor;
                    canvas.getClass();
                    theme.getClass();
                    // Ordinals 0 to 3 each pick a style; any other ordinal throws
                    // `NoWhenBranchMatchedException`.
                    switch (theme.ordinal()) {
                        default: {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        case 3: {
                            // Style 3 draws the turning page flat over the whole area, with no
                            // offset.
                            renderer.drawFlat(canvas, bitmap, width, height);
                            break;
                        }
                        case 2: {
                            // The drag distance is the start minus the current touch coordinate;
                            // for example, a start of 900 and a current of 600 give 300.
                            final float dragDistance = startOffset - currentOffset;
                            if (pageTurnDirection == PageTurnDirection.NEXT) {
                                // For `NEXT`, the shift is clamped to [-width, 0]. With width 1000
                                // and a drag of -300, the revealed page is drawn at x 700 and the
                                // turning page at x -300. Any positive drag clamps to 0, so the
                                // turning page stays in place.
                                final float shift = RangesKt.coerceIn(dragDistance, -width, 0.0f);
                                renderer.drawSlice(canvas, otherBitmap, shift + width, width, height);
                                renderer.drawSlice(canvas, bitmap, shift, width, height);
                                break;
                            }
                            // For the other direction, the shift is clamped to [0, width]. A drag
                            // of 250 on a page 1000 wide puts the revealed page at x 250 and the
                            // turning page at x -750.
                            final float shift = RangesKt.coerceIn(dragDistance, 0.0f, width);
                            renderer.drawSlice(canvas, otherBitmap, shift, width, height);
                            renderer.drawSlice(canvas, bitmap, shift - width, width, height);
                            break;
                        }
                        case 1: {
                            // Style 1 leaves the whole curl to the renderer, which is given only
                            // the raw drag distance.
                            renderer.drawCurl(canvas, pageTurnDirection, bitmap, otherBitmap, startOffset - currentOffset, width, height);
                            break;
                        }
                        // Style 0 builds a full curl by hand. Corner `c` is the bottom-right of
                        // the page, or the top-right when reversed. Touch `p` is at
                        // (`startOffset`, clamped `endOffset`). The fold line is the perpendicular
                        // bisector of p–c. It meets the corner's horizontal edge at `i` and its
                        // vertical edge at `k`, and the flap is bounded by curves from `e` through
                        // `i` and from `g` through `k`.
                        case 0: {
                            final Path foldPath = renderer.foldPath;
                            final Path shadowPath = renderer.shadowPath;
                            final CurlState curl = renderer.curl;
                            curl.cx = width;
                            curl.cy = (reversed ? 0.0f : height);
                            curl.px = startOffset;
                            // Clamping the touch y to [1, height - 1] keeps it off the corner's
                            // edge, so `iy` - `midY` cannot be zero. With height 1600 and the
                            // corner at y 1600, y is at most 1599, which gives `midY` 1599.5 and a
                            // gap of 0.5.
                            final float clampedY = curl.py = RangesKt.coerceIn(endOffset, 1.0f, height - 1.0f);
                            final float px = curl.px;
                            final float cx = curl.cx;
                            final float midX = (px + cx) / 2.0f;
                            final float cy = curl.cy;
                            final float midY = (clampedY + cy) / 2.0f;
                            final float deltaY = cy - midY;
                            // This is the x where the bisector crosses y = `cy`. Since `cy` - `py`
                            // = 2·`deltaY` and `cx` - `px` = 2·(`cx` - `midX`), the offset reduces
                            // to `deltaY`² / (`cx` - `midX`). For width 1000, height 1600 and
                            // touch (600, 1400): mid (800, 1500) gives `ix` = 800 - 10000/200 =
                            // 750.
                            curl.ix = midX - deltaY * deltaY / Divisors.nonZero(cx - midX);
                            final float iy = curl.iy = curl.cy;
                            final float deltaX = (curl.kx = curl.cx) - midX;
                            // This is the matching crossing of the bisector with x = `cx`. In the
                            // same example, `deltaX` is 200, so `ky` = 1500 - 40000/100 = 1100.
                            float ky = midY - deltaX * deltaX / Divisors.nonZero(iy - midY);
                            curl.ky = ky;
                            final float ix = curl.ix;
                            float cornerX = curl.cx;
                            // The fold's lower curve starts half of the i-to-corner gap further
                            // from the corner. In the example, `ex` = 750 - 250/2 = 625, which
                            // lies inside [0, 1000], so the correction block below is skipped.
                            final float ex = curl.ex = ix - (cornerX - ix) / 2.0f;
                            curl.ey = curl.cy;
                            final float touchX = curl.px;
                            // Keep the fold start inside the page when the touch point would push it out
                            if (touchX > 0.0f && touchX < cornerX && (ex < 0.0f || ex > cornerX)) {
                                if (ex < 0.0f) {
                                    // A negative start is mirrored as `cornerX` - `ex`; for
                                    // example, -100 becomes 1100.
                                    curl.ex = cornerX - ex;
                                }
                                float distance = Math.abs(cornerX - touchX);
                                if (distance < 0.1f) {
                                    distance = 0.1f;
                                }
                                final float cx2 = curl.cx;
                                final float ex2 = curl.ex;
                                // The touch x is moved by the ratio `distance` / `ex`, with both
                                // terms floored at 0.1 so neither is zero. With `cx` 1000, a touch
                                // x of 100 (distance 900) and `ex` 1200, the new `px` is |1000 -
                                // 1000·900/1200| = 250.
                                final float px2 = curl.px = Math.abs(cx2 - cx2 * distance / (ex2 < 0.1f ? 0.1f : ex2));
                                final float cy2 = curl.cy;
                                final float shiftX = Math.abs(curl.cx - px2);
                                // The touch y is scaled by the same horizontal shrink. The gap to
                                // the corner edge is multiplied by `shiftX` / `distance`.
                                // Continuing the example with `cy` 1600 and `py` 1000: |1600 -
                                // 600·750/900| = 1100.
                                final float py2 = curl.py = Math.abs(cy2 - Math.abs(curl.cy - curl.py) * shiftX / distance);
                                final float px3 = curl.px;
                                final float cx3 = curl.cx;
                                final float midX2 = (px3 + cx3) / 2.0f;
                                final float cy3 = curl.cy;
                                final float midY2 = (py2 + cy3) / 2.0f;
                                final float deltaY2 = cy3 - midY2;
                                // With the moved touch point, the bisector crossings and the fold
                                // start are recomputed exactly as before.
                                curl.ix = midX2 - deltaY2 * deltaY2 / Divisors.nonZero(cx3 - midX2);
                                final float iy2 = curl.iy = curl.cy;
                                final float deltaX2 = (curl.kx = curl.cx) - midX2;
                                ky = midY2 - deltaX2 * deltaX2 / Divisors.nonZero(iy2 - midY2);
                                curl.ky = ky;
                                final float ix2 = curl.ix;
                                cornerX = curl.cx;
                                curl.ex = ix2 - (cornerX - ix2) / 2.0f;
                            }
                            // `g` sits on the corner's vertical edge, placed from `k` the same way
                            // `e` is placed from `i`. In the example, `gy` = 1100 - 500/2 = 850.
                            curl.gx = cornerX;
                            final float cornerY = curl.cy;
                            curl.gy = ky - (cornerY - ky) / 2.0f;
                            // The touch-to-corner distance sets the width of the fold gradient
                            // (radius / 4). In the example it is hypot(400, 200) ≈ 447.2.
                            curl.radius = (float) Math.hypot(curl.px - cornerX, curl.py - cornerY);
                            final float foldX = curl.px;
                            final float foldY = curl.py;
                            final float controlX = curl.ix;
                            // `m` is where line p–i meets line e–g.
                            final float slope = (curl.iy - foldY) / Divisors.nonZero(controlX - foldX);
                            final float intercept = foldY - foldX * slope;
                            final float edgeSlope = (curl.gy - curl.ey) / Divisors.nonZero(curl.gx - curl.ex);
                            final float mx = (curl.ey - curl.ex * edgeSlope - intercept) / Divisors.nonZero(slope - edgeSlope);
                            curl.mx = mx;
                            curl.my = slope * mx + intercept;
                            final float foldX2 = curl.px;
                            final float foldY2 = curl.py;
                            // `o` is found the same way, as the meeting point of line p–k with
                            // line e–g.
                            final float controlX2 = curl.kx;
                            final float slope2 = (curl.ky - foldY2) / Divisors.nonZero(controlX2 - foldX2);
                            final float intercept2 = foldY2 - foldX2 * slope2;
                            final float edgeSlope2 = (curl.gy - curl.ey) / Divisors.nonZero(curl.gx - curl.ex);
                            final float ox = (curl.ey - curl.ex * edgeSlope2 - intercept2) / Divisors.nonZero(slope2 - edgeSlope2);
                            final float oy = slope2 * ox + intercept2;
                            curl.ox = ox;
                            curl.oy = oy;
                            final float ex3 = curl.ex;
                            // `q` and `s` are the midpoints (t = 0.5) of the quadratic curves
                            // e–i–m and g–k–o. For a quadratic, that point is (P0 + 2·P1 + P2) /
                            // 4.
                            curl.qx = (curl.ix * 2.0f + ex3 + curl.mx) / 4.0f;
                            curl.qy = (curl.iy * 2.0f + curl.ey + curl.my) / 4.0f;
                            final float gx = curl.gx;
                            curl.sx = (curl.kx * 2.0f + gx + ox) / 4.0f;
                            curl.sy = (curl.ky * 2.0f + curl.gy + oy) / 4.0f;
                            // Fall back to the simple curl when any point is infinite or NaN
                            if (!(Math.abs(curl.px) <= Float.MAX_VALUE && Math.abs(curl.py) <= Float.MAX_VALUE && Math.abs(curl.ex) <= Float.MAX_VALUE && Math.abs(curl.ey) <= Float.MAX_VALUE && Math.abs(curl.gx) <= Float.MAX_VALUE && Math.abs(curl.gy) <= Float.MAX_VALUE && Math.abs(curl.ix) <= Float.MAX_VALUE && Math.abs(curl.iy) <= Float.MAX_VALUE && Math.abs(curl.kx) <= Float.MAX_VALUE && Math.abs(curl.ky) <= Float.MAX_VALUE && Math.abs(curl.mx) <= Float.MAX_VALUE && Math.abs(curl.my) <= Float.MAX_VALUE && Math.abs(curl.ox) <= Float.MAX_VALUE && Math.abs(curl.oy) <= Float.MAX_VALUE)) {
                                // In the fallback, the renderer is given `startOffset` - `width`
                                // as the drag distance.
                                renderer.drawCurl(canvas, pageTurnDirection, bitmap, otherBitmap, startOffset - width, width, height);
                                break;
                            }
                            // The diagonal is the longest length on the page, so gradients sized
                            // by it cover the flap at any angle. For 1000 by 1600 it is about
                            // 1886.8.
                            final float diagonal = (float) Math.hypot(width, height);
                            final float cornerX2 = curl.cx;
                            final float cornerY2 = curl.cy;
                            // The fold region runs e, curve via i to m, then p, then o, curve via
                            // k to g, then the corner: the part of the turning page that has
                            // lifted away.
                            foldPath.reset();
                            foldPath.moveTo(curl.ex, curl.ey);
                            foldPath.quadTo(curl.ix, curl.iy, curl.mx, curl.my);
                            foldPath.lineTo(curl.px, curl.py);
                            foldPath.lineTo(curl.ox, curl.oy);
                            foldPath.quadTo(curl.kx, curl.ky, curl.gx, curl.gy);
                            foldPath.lineTo(curl.cx, curl.cy);
                            foldPath.close();
                            canvas.save();
                            canvas.clipOutPath(foldPath);
                            // The turning page is drawn everywhere except inside the fold.
                            renderer.drawFlat(canvas, bitmap, width, height);
                            canvas.restore();
                            // `shadowPath` is reused four times this frame. First it is the strip
                            // e–q–s–g–corner, where the revealed page shows between the curve
                            // midpoints and the corner.
                            shadowPath.reset();
                            shadowPath.moveTo(curl.ex, curl.ey);
                            shadowPath.lineTo(curl.qx, curl.qy);
                            shadowPath.lineTo(curl.sx, curl.sy);
                            shadowPath.lineTo(curl.gx, curl.gy);
                            shadowPath.lineTo(cornerX2, cornerY2);
                            shadowPath.close();
                            // Taking `atan2` with x first measures the angle of the i-to-k
                            // direction from the vertical. The canvas is turned by that angle
                            // around `e`, so the gradient's long side follows the fold.
                            final float degrees = (float) Math.toDegrees(Math.atan2(curl.ix - cornerX2, (double) curl.ky - cornerY2));
                            canvas.save();
                            canvas.clipPath(foldPath);
                            canvas.clipPath(shadowPath);
                            renderer.drawFlat(canvas, otherBitmap, width, height);
                            canvas.rotate(degrees, curl.ex, curl.ey);
                            final GradientDrawable foldGradient = reversed ? renderer.foldLeft : renderer.foldRight;
                            final float foldStartX = curl.ex;
                            final float radius = curl.radius;
                            int foldLeftBound;
                            // Not reversed, the fold gradient spans from `ex` - `radius`/4 to
                            // `ex`; reversed, it spans from `ex` to `ex` + `radius`/4. In the
                            // example this gives 513 to 625 horizontally, and 1600 to about 3486
                            // vertically.
                            if (reversed) {
                                foldLeftBound = (int) foldStartX;
                            }
                            else {
                                foldLeftBound = (int) (foldStartX - radius / 4.0f);
                            }
                            int foldRightBound;
                            if (reversed) {
                                foldRightBound = (int) (radius / 4.0f + foldStartX);
                            }
                            else {
                                foldRightBound = (int) foldStartX;
                            }
                            final float ey = curl.ey;
                            foldGradient.setBounds(foldLeftBound, (int) ey, foldRightBound, (int) (ey + diagonal));
                            foldGradient.draw(canvas);
                            canvas.restore();
                            // Next come the shadows cast by the flap onto the turning page, one
                            // triangle along each side of the tip.
                            final float tipX = curl.px;
                            final float tipY = curl.py;
                            final float ix3 = curl.ix;
                            final float iy3 = curl.iy;
                            final float kx3 = curl.kx;
                            final float ky3 = curl.ky;
                            double atan2;
                            if (reversed) {
                                atan2 = Math.atan2(iy3 - tipY, tipX - ix3);
                            }
                            else {
                                atan2 = Math.atan2(tipY - iy3, tipX - ix3);
                            }
                            final double angle = 0.7853981633974483 - atan2;
                            // The shadow's outer point lies 35.35 pixels from the tip, at an angle
                            // derived from the tip-to-i direction. The y offset is added when
                            // reversed and subtracted otherwise.
                            final float offsetX = (float) Math.cos(angle) * 35.350002f;
                            final float offsetY = (float) Math.sin(angle) * 35.350002f;
                            final float shadowX = tipX + offsetX;
                            float shadowY;
                            if (reversed) {
                                shadowY = tipY + offsetY;
                            }
                            else {
                                shadowY = tipY - offsetY;
                            }
                            // First shadow triangle: outer point, tip, `i`, `e`. It is clipped to
                            // outside the fold, so it only darkens the flat page.
                            shadowPath.reset();
                            shadowPath.moveTo(shadowX, shadowY);
                            shadowPath.lineTo(tipX, tipY);
                            shadowPath.lineTo(ix3, iy3);
                            shadowPath.lineTo(curl.ex, curl.ey);
                            shadowPath.close();
                            canvas.save();
                            canvas.clipOutPath(foldPath);
                            canvas.clipPath(shadowPath);
                            final GradientDrawable shadowGradient = reversed ? renderer.shadowLeft : renderer.shadowRight;
                            int shadowLeftBound;
                            if (reversed) {
                                shadowLeftBound = (int) ix3;
                            }
                            else {
                                // The shadow band is 25 pixels wide on the side of `i` away from
                                // the flip. With `ix` 750 it spans 725 to 751, or 750 to 775 when
                                // reversed.
                                shadowLeftBound = (int) (ix3 - 25.0f);
                            }
                            int shadowRightBound;
                            if (reversed) {
                                shadowRightBound = (int) (ix3 + 25.0f);
                            }
                            else {
                                shadowRightBound = (int) (ix3 + 1.0f);
                            }
                            // The canvas is rotated around `i` so the band lies along the tip-to-i
                            // edge.
                            canvas.rotate((float) Math.toDegrees(Math.atan2(tipX - ix3, iy3 - tipY)), ix3, iy3);
                            shadowGradient.setBounds(shadowLeftBound, (int) (iy3 - diagonal), shadowRightBound, (int) iy3);
                            shadowGradient.draw(canvas);
                            canvas.restore();
                            // Second shadow triangle, along the tip-to-k edge and ending at `g`.
                            shadowPath.reset();
                            shadowPath.moveTo(shadowX, shadowY);
                            shadowPath.lineTo(tipX, tipY);
                            shadowPath.lineTo(kx3, ky3);
                            shadowPath.lineTo(curl.gx, curl.gy);
                            shadowPath.close();
                            canvas.save();
                            canvas.clipOutPath(foldPath);
                            canvas.clipPath(shadowPath);
                            final GradientDrawable backGradient = reversed ? renderer.backLeft : renderer.backRight;
                            int backTopBound;
                            if (reversed) {
                                backTopBound = (int) ky3;
                            }
                            else {
                                backTopBound = (int) (ky3 - 25.0f);
                            }
                            int backBottomBound;
                            if (reversed) {
                                backBottomBound = (int) (ky3 + 25.0f);
                            }
                            else {
                                backBottomBound = (int) (ky3 + 1.0f);
                            }
                            canvas.rotate((float) Math.toDegrees(Math.atan2(ky3 - tipY, kx3 - tipX)), kx3, ky3);
                            // `backDistance` is the distance from the top-left origin to `k`, or
                            // from the bottom-left corner when `ky` is negative.
                            double backDistance = Math.hypot(kx3, ky3);
                            if (ky3 < 0.0f) {
                                backDistance = Math.hypot(kx3, ky3 - height);
                            }
                            // When `k` is beyond one diagonal away, the band is shifted left by
                            // `backDistance`. Otherwise it runs one diagonal back from `kx`.
                            // Example: `k` = (1000, 1100) gives about 1486.6, which is under
                            // 1886.8, so the bounds are -886 to 1000.
                            if (backDistance > diagonal) {
                                backGradient.setBounds((int) (kx3 - 25.0f - backDistance), backTopBound, (int) (kx3 + diagonal - backDistance), backBottomBound);
                            }
                            else {
                                backGradient.setBounds((int) (kx3 - diagonal), backTopBound, (int) kx3, backBottomBound);
                            }
                            backGradient.draw(canvas);
                            canvas.restore();
                            final float[] matrixValues = renderer.matrixValues;
                            final Paint paint = renderer.paint;
                            final Matrix matrix = renderer.matrix;
                            final float ex5 = curl.ex;
                            final float ix5 = curl.ix;
                            // This is the smaller of two lengths, truncated by the int casts:
                            // `i`'s horizontal gap to the e–i midpoint, and `k`'s vertical gap to
                            // the g–k midpoint. It sets the edge highlight width. Example: `ex`
                            // 625 and `ix` 750 give |687 - 750| = 63; `gy` 850 and `ky` 1100 give
                            // 125; so `min` is 63.
                            final float firstHalf = Math.abs((int) ((ex5 + ix5) / 2.0f) - ix5);
                            final float gy = curl.gy;
                            final float ky5 = curl.ky;
                            final float min = Math.min(firstHalf, Math.abs((int) ((gy + ky5) / 2.0f) - ky5));
                            // The flap's back face is the polygon s, q, m, p, o.
                            shadowPath.reset();
                            shadowPath.moveTo(curl.sx, curl.sy);
                            shadowPath.lineTo(curl.qx, curl.qy);
                            shadowPath.lineTo(curl.mx, curl.my);
                            shadowPath.lineTo(curl.px, curl.py);
                            shadowPath.lineTo(curl.ox, curl.oy);
                            shadowPath.close();
                            final float ex6 = curl.ex;
                            GradientDrawable edgeGradient;
                            int edgeLeftBound;
                            int edgeRightBound;
                            if (reversed) {
                                edgeLeftBound = (int) (ex6 - 1.0f);
                                edgeRightBound = (int) (ex6 + min + 1.0f);
                                edgeGradient = renderer.edgeLeft;
                            }
                            else {
                                edgeLeftBound = (int) (ex6 - min - 1.0f);
                                edgeRightBound = (int) (ex6 + 1.0f);
                                edgeGradient = renderer.edgeRight;
                            }
                            canvas.save();
                            canvas.clipPath(foldPath);
                            canvas.clipPath(shadowPath);
                            // Filling with the page colour first means any transparent pixels in
                            // the mirrored bitmap show the background rather than the page
                            // underneath.
                            canvas.drawColor(backgroundColor);
                            final float axisX = curl.cx - curl.ix;
                            final float axisY = curl.ky - curl.cy;
                            final float axisLength = (float) Math.hypot(axisX, axisY);
                            float length;
                            if ((length = axisLength) < 0.1f) {
                                length = 0.1f;
                            }
                            final float unitX = (curl.cx - curl.ix) / length;
                            // This is the unit vector along the fold line from `i` to `k`. In the
                            // example, (250, -500) has length about 559, so the unit vector is
                            // about (0.447, -0.894).
                            final float unitY = (curl.ky - curl.cy) / length;
                            // Reflection of the page about the fold axis
                            matrixValues[0] = 1.0f - unitY * 2.0f * unitY;
                            final float doubleUnitX = 2.0f * unitX;
                            // Only entries 0, 1, 3 and 4 (the 2x2 linear part) are written each
                            // frame; the rest keep whatever the shared array already holds. In the
                            // example this gives -0.6, -0.8, -0.8 and 0.6.
                            matrixValues[3] = (matrixValues[1] = unitY * doubleUnitX);
                            matrixValues[4] = 1.0f - doubleUnitX * unitX;
                            matrix.reset();
                            matrix.setValues(matrixValues);
                            // Translating to `i` before and back after makes `i` the fixed point
                            // of the mirror, so the flap hinges on the fold line.
                            matrix.preTranslate(-curl.ix, -curl.iy);
                            matrix.postTranslate(curl.ix, curl.iy);
                            paint.setColorFilter(dark ? renderer.darkFilter : renderer.lightFilter);
                            canvas.drawBitmap(bitmap, matrix, paint);
                            // The paint is shared through the renderer, so its colour filter is
                            // cleared to keep it from carrying over to later draws.
                            paint.setColorFilter(null);
                            canvas.rotate((float) Math.toDegrees(Math.atan2(curl.ix - curl.cx, (double) curl.ky - curl.cy)), curl.ex, curl.ey);
                            final float ey2 = curl.ey;
                            edgeGradient.setBounds(edgeLeftBound, (int) ey2, edgeRightBound, (int) (ey2 + diagonal));
                            edgeGradient.draw(canvas);
                            canvas.restore();
                            break;
                        }
                    }
                }
                else {
                    // Static page: the background bitmap is drawn only if it exists and is not
                    // recycled; otherwise the page is filled with the background colour.
                    final Bitmap backgroundBitmap = pageBitmaps.backgroundBitmap;
                    if (backgroundBitmap != null) {
                        Bitmap usableBitmap;
                        if (backgroundBitmap.isRecycled()) {
                            usableBitmap = null;
                        }
                        else {
                            usableBitmap = backgroundBitmap;
                        }
                        if (usableBitmap != null) {
                            canvas.drawBitmap(usableBitmap, 0.0f, 0.0f, null);
                        }
                        else {
                            canvas.drawColor(pageBitmaps.backgroundColor);
                        }
                    }
                    else {
                        canvas.drawColor(pageBitmaps.backgroundColor);
                    }
                    arcPainter.getClass();
                    // The highlight overlay is drawn only when the painter has a frame and its
                    // source holds an offset. Each point's rectangle is shifted by that offset.
                    final ArcFrame frame = arcPainter.getFrame();
                    if (frame != null) {
                        final List points = frame.points;
                        final Offset offsetWrapper = arcPainter.source.get();
                        if (offsetWrapper != null) {
                            final long offset = OffsetWrapper.unbox(offsetWrapper);
                            // The fill colour is derived from the spec's accent, with 0.18 passed
                            // in dark mode and 0.3 otherwise.
                            final long color = ColorPacker.copy(arcSpec.accent, dark ? 0.18f : 0.3f, 0.0f, 0.0f, 0.0f, 14);
                            for (final ArcPoint point : (List<ArcPoint>) points) {
                                final float offsetX = Float.intBitsToFloat((int) (offset >> 32));
                                final float left = point.left;
                                final float top = point.top;
                                final float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + top;
                                // The top-left is packed the same way as the size: x in the high
                                // 32 bits, y in the low.
                                final long topLeft = (long) Float.floatToRawIntBits(offsetX + left) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                                final float arcWidth = point.right - point.left;
                                final float arcHeight = point.bottom - top;
                                DrawScopes.drawRect(drawScope, color, topLeft,
                                        (long) Float.floatToRawIntBits(arcWidth) << 32
                                        | Float.floatToRawIntBits(arcHeight) & 0xffffffffL, 0.0f, 120);
                            }
                            // After the rectangles, one segment is drawn at the left edge of the
                            // first point and one at the right edge of the last point. Each spans
                            // its point's top to bottom. An empty list skips both.
                            final ArcPoint first = (ArcPoint) CollectionsKt.firstOrNull(points);
                            if (first != null) {
                                final ArcPoint last = (ArcPoint) CollectionsKt.last(points);
                                final int xBits = (int) (offset >> 32);
                                final int yBits = (int) (offset & 0xffffffffL);
                                ArcPainter.drawSegment(drawScope, arcSpec, Float.intBitsToFloat(xBits) + first.left, Float.intBitsToFloat(yBits) + first.top, Float.intBitsToFloat(yBits) + first.bottom);
                                ArcPainter.drawSegment(drawScope, arcSpec, Float.intBitsToFloat(xBits) + last.right, Float.intBitsToFloat(yBits) + last.top, Float.intBitsToFloat(yBits) + last.bottom);
                            }
                        }
                    }
                }
                break;
            }
            case 0: {
                // Box's measure policy placing its children (BoxMeasurePolicy.measure's layout lambda);
                // BoxMeasurePolicy is package-private and its alignment private, so sixth is the Alignment.
                final Placeable[] array = (Placeable[]) this.first;
                final List list = (List) this.second;
                final MeasureScope measureScope = (MeasureScope) this.third;
                final Ref.IntRef firstCounter = (Ref.IntRef) this.fourth;
                final Ref.IntRef secondCounter = (Ref.IntRef) this.fifth;
                final Alignment pageStyle = (Alignment) this.sixth;
                final Placeable.PlacementScope drawSurface = (Placeable.PlacementScope) o;
                int index = 0;
                // `index` and `i` advance together, so each placeable is paired with the
                // measurable at the same position. The list must have at least as many entries as
                // the array.
                for (int length = array.length, i = 0; i < length; ++i, ++index) {
                    PageRenderer.drawLayer(drawSurface, array[i], (Measurable) list.get(index), measureScope.getLayoutDirection(), firstCounter.element, secondCounter.element, pageStyle);
                }
                break;
            }
        }
        return result;
    }
}
