/*
 * Holds a graphics layer's mutable properties and records in a bitmask which of them changed. Each
 * setter compares the new value with the current one, and only on a difference sets its own bit in
 * dirtyFlags and stores the value, so repeated writes of the same value leave the mask alone.
 * reset restores every property's default and then clears dirtyFlags, so a reader of the mask sees
 * only changes made after the last reset. Density and font scale queries go to a replaceable
 * delegate.
 */
package unnamed;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.unit.DensityKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class GraphicsLayerState implements Density {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float rotationZ;
    public float cameraDistance;
    public Shape shape;
    public boolean clip;
    public RenderEffect renderEffect;
    public long backgroundColor;
    public long transformOrigin;
    /**
     * Bits set by this class: 1 scaleX, 2 scaleY, 4 alpha, 8 translationX, 16 translationY, 32
     * shadowElevation, 64 ambient shadow, 128 spot shadow, 1024 rotationZ, 2048 cameraDistance,
     * 4096 transformOrigin, 8192 shape, 16384 clip, 524288 compositingStrategy.
     */
    public int dirtyFlags;
    /**
     * Starts as density 1.0 with font scale 1.0. Replacing it changes what getDensity and
     * getFontScale return, and reset leaves it as it is.
     */
    public Density delegate;
    public LayoutDirection layoutDirection;
    /**
     * Starts at 3, and reset puts it back to 3, marking bit 524288 if it differed.
     */
    public int compositingStrategy;
    /** The layer's size as a packed Size; Size.Unspecified until the layer sets it. */
    public long size = 9205357640488583168L;

    public GraphicsLayerState() {
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.alpha = 1f;
        this.translationX = 0f;
        this.translationY = 0f;
        this.shadowElevation = 0f;
        // The default shadow colour is read once and used for both the ambient and the spot
        // shadow.
        long color = GraphicsLayerScopeKt.getDefaultShadowColor();
        this.ambientShadowColor = color;
        this.spotShadowColor = color;
        this.cameraDistance = 8.0f;
        this.transformOrigin = TransformOrigins.center;
        this.shape = RectangleShapeKt.getRectangleShape();
        this.clip = false;
        this.renderEffect = null;
        this.backgroundColor = 9205357640488583168L;
        this.delegate = DensityKt.Density(1.0f, 1.0f);
        this.layoutDirection = LayoutDirection.Ltr;
        this.compositingStrategy = 3;
    }

    /**
     * Goes through the setters, so each property that differs raises its bit along the way, but
     * the last line clears dirtyFlags, so none of those bits outlive reset. size, delegate and
     * layoutDirection keep their values.
     */
    public final void reset() {
        this.setAlpha(1.0F);
        this.setScaleY(1.0F);
        this.setScaleX(1.0F);
        this.setTranslationX(0.0F);
        this.setTranslationY(0.0F);
        this.setShadowElevation(0.0F);
        long varColor = GraphicsLayerScopeKt.getDefaultShadowColor();
        this.setAmbientShadowColor(varColor);
        this.setSpotShadowColor(varColor);
        this.setRotationZ(0.0F);
        // cameraDistance and compositingStrategy have no setter here, so reset repeats the setter
        // pattern inline: mark the bit, then assign.
        if (this.cameraDistance != 8.0F) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0F;
        }
        this.setTransformOrigin(TransformOrigins.center);
        this.setShape(RectangleShapeKt.getRectangleShape());
        this.setClip(false);
        if (this.compositingStrategy != 3) {
            this.dirtyFlags |= 524288;
            this.compositingStrategy = 3;
        }
        // backgroundColor and renderEffect are assigned directly, without raising any bit.
        this.backgroundColor = 9205357640488583168L;
        this.renderEffect = null;
        this.dirtyFlags = 0;
    }

    /**
     * Compares with float ==, so NaN never equals itself and always marks bit 4, while 0.0 and
     * -0.0 compare equal and leave the mask unchanged.
     */
    public final void setAlpha(float alpha) {
        if (this.alpha == alpha) {
        } else {
            this.dirtyFlags |= 4;
            this.alpha = alpha;
        }
    }

    public final void setScaleX(float scaleX) {
        if (this.scaleX == scaleX) {
        } else {
            this.dirtyFlags |= 1;
            this.scaleX = scaleX;
        }
    }

    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) {
        } else {
            this.dirtyFlags |= 2;
            this.scaleY = scaleY;
        }
    }

    public final void setTranslationX(float translationX) {
        if (this.translationX == translationX) {
        } else {
            this.dirtyFlags |= 8;
            this.translationX = translationX;
        }
    }

    public final void setTranslationY(float translationY) {
        if (this.translationY == translationY) {
        } else {
            this.dirtyFlags |= 16;
            this.translationY = translationY;
        }
    }

    public final void setShadowElevation(float shadowElevation) {
        if (this.shadowElevation == shadowElevation) {
        } else {
            this.dirtyFlags |= 32;
            this.shadowElevation = shadowElevation;
        }
    }

    /**
     * Compares the packed colour longs bit for bit; the same rule holds for the spot shadow colour
     * below.
     */
    public final void setAmbientShadowColor(long ambientShadowColor) {
        long preColor = this.ambientShadowColor;
        if (((preColor) == (ambientShadowColor))) {
        } else {
            this.dirtyFlags |= 64;
            this.ambientShadowColor = ambientShadowColor;
        }
    }

    public final void setSpotShadowColor(long spotShadowColor) {
        long preColor = this.spotShadowColor;
        if (((preColor) == (spotShadowColor))) {
        } else {
            this.dirtyFlags |= 128;
            this.spotShadowColor = spotShadowColor;
        }
    }

    public final void setRotationZ(float rotationZ) {
        if (this.rotationZ == rotationZ) {
        } else {
            this.dirtyFlags |= 1024;
            this.rotationZ = rotationZ;
        }
    }

    /**
     * Equality is decided by TransformOrigins.equals instead of a comparison here.
     */
    public final void setTransformOrigin(long transformOrigin) {
        if (TransformOrigins.equals(this.transformOrigin, transformOrigin)) {
        } else {
            this.dirtyFlags |= 4096;
            this.transformOrigin = transformOrigin;
        }
    }

    /**
     * Intrinsics.areEqual is null-safe equals, so a distinct but equal Shape instance does not
     * mark bit 8192.
     */
    public final void setShape(Shape shape) {
        if (Intrinsics.areEqual(this.shape, shape)) {
        } else {
            this.dirtyFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            this.dirtyFlags |= 16384;
            this.clip = clip;
        }
    }

    /**
     * Both Density getters forward to the delegate, so they follow whichever density was last
     * assigned to it.
     */
    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }
}
