/*
 * One Function1 whose constructor fixes a target, a float and a kind, and whose invoke casts the
 * target and the argument to the types that kind expects, so a mismatched pair throws
 * ClassCastException. The drawing kinds take colours from an ArcSpec and clamp progress to 0..1.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.math.MathKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Three behaviours share this class, chosen by kind. 0 draws a ring, 1 draws a bar with a knob,
 * and any other value advances a Transition from a frame time passed as a Long.
 */
public final class ProgressDrawAction implements Function1
{
	public final int kind;

	public final Object target;

	public final float progress;

	public ProgressDrawAction(Object target, float progress, int n)
	{
		this.kind = n;
		this.target = target;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object o)
	{
		switch (this.kind)
		{
			default:
			{
				Transition animationClock = (Transition)this.target;
				final long longValue = (Long)o;
				// Frames that arrive while the transition is seeking leave it untouched.
				if (!animationClock.isSeeking()) {
					// Long.MIN_VALUE marks an unstarted transition, so the first frame time goes
					// to onTransitionStart before elapsed time is measured.
					if (animationClock.getStartTimeNanos$animation_core() == Long.MIN_VALUE) {
						animationClock.onTransitionStart$animation_core(longValue);
					}
					final float progress = this.progress;
					long startTime = longValue - animationClock.getStartTimeNanos$animation_core();
					// Elapsed time is divided by a non-zero progress, e.g. 100 ns at 2.0 gives
					// play time 50; zero leaves it unscaled and passes true to onFrame.
					if (progress != 0.0f) {
						startTime = MathKt.roundToLong(startTime / (double)progress);
					}
					animationClock.setPlayTimeNanos(startTime);
					animationClock.onFrame$animation_core(startTime, progress == 0.0f);
				}
				return Unit.INSTANCE;
			}
			case 0:
			{
				final ArcSpec arcSpec = (ArcSpec)this.target;
				final DrawScope drawScope = (DrawScope)o;
				// Dereferences the argument so that a null DrawScope throws NullPointerException
				// before any drawing.
				drawScope.getClass();
				final float px = DrawScopes.toPx(drawScope, 5.0f);
				// A full 360-degree track in a ColorPacker copy of content, then an accent arc
				// from the same -90 start sweeping progress times 360, e.g. 0.25 sweeps 90
				// degrees.
				DrawScopes.drawArc(drawScope, ColorPacker.copy(arcSpec.content, 0.16f, 0.0f, 0.0f, 0.0f, 14), -90.0f, 360.0f, 0L, 0L, DrawScopes.stroke(px, 0.0f, 1, 0, null, 26), 880);
				DrawScopes.drawArc(drawScope, arcSpec.accent, -90.0f, RangesKt.coerceIn(this.progress, 0.0f, 1.0f) * 360.0f, 0L, 0L, DrawScopes.stroke(px, 0.0f, 1, 0, null, 26), 880);
				return Unit.INSTANCE;
			}
			case 1:
			{
				final ArcSpec arcSpec2 = (ArcSpec)this.target;
				final DrawScope drawScope2 = (DrawScope)o;
				drawScope2.getClass();
				final float px2 = DrawScopes.toPx(drawScope2, 3.0f);
				// Sizes and offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
				final float centerY = Float.intBitsToFloat((int)(DrawScopes.size(drawScope2) & 0xffffffffL)) / 2.0f;
				final float n = px2 / 2.0f;
				final long trackColor = ColorPacker.copy(arcSpec2.content, 0.22f, 0.0f, 0.0f, 0.0f, 14);
				// Top edge of a bar px2 tall centred vertically, e.g. a 40 px canvas with a 3 px
				// bar gives 18.5.
				final float n2 = centerY - n;
				final long trackOffset = (long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(n2) & 0xffffffffL;
				final long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int)(DrawScopes.size(drawScope2) >> 32)));
				final int heightBits = Float.floatToRawIntBits(px2);
				final long radiusBits = Float.floatToRawIntBits(n);
				DrawScopes.drawRoundRect(drawScope2, trackColor, trackOffset, heightBits & 0xffffffffL | widthBits << 32, Float.floatToRawIntBits(n) & 0xffffffffL | radiusBits << 32, null, 240);
				final float width = Float.intBitsToFloat((int)(DrawScopes.size(drawScope2) >> 32));
				final float n3 = RangesKt.coerceIn(this.progress, 0.0f, 1.0f) * width;
				if (n3 > 0.0f) {
					final long progressColor = arcSpec2.accent;
					final long progressOffset = Float.floatToRawIntBits(n2) & 0xffffffffL | (long)Float.floatToRawIntBits(0.0f) << 32;
					final long progressSize = Float.floatToRawIntBits(px2) & 0xffffffffL | (long)Float.floatToRawIntBits(n3) << 32;
					final long progressRadius = Float.floatToRawIntBits(n) & 0xffffffffL | (long)Float.floatToRawIntBits(n) << 32;
					DrawScopes.drawRoundRect(drawScope2, progressColor, progressOffset, progressSize, progressRadius, null, 240);
				}
				final float px3 = DrawScopes.toPx(drawScope2, 6.0f);
				final float maxX = Float.intBitsToFloat((int)(DrawScopes.size(drawScope2) >> 32)) - px3;
				// Keeps the knob inside the bar by its radius; when the width is under twice px3,
				// the upper bound is raised to px3 so coerceIn never sees a min above its max.
				// E.g. width 200 and px3 12: progress 0 gives 12, and progress 1 gives 188.
				final float knobX = RangesKt.coerceIn(n3, px3, maxX < px3 ? px3 : maxX);
				// A filled background disc, then an accent outline of stroke toPx(2) at the same
				// centre over it.
				DrawScopes.drawCircle(drawScope2, arcSpec2.background, px3, Float.floatToRawIntBits(centerY) & 0xffffffffL | (long)Float.floatToRawIntBits(knobX) << 32, null, 120);
				DrawScopes.drawCircle(drawScope2, arcSpec2.accent, px3, (long)Float.floatToRawIntBits(knobX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, DrawScopes.stroke(DrawScopes.toPx(drawScope2, 2.0f), 0.0f, 0, 0, null, 30), 104);
				return Unit.INSTANCE;
			}
		}
	}
}
