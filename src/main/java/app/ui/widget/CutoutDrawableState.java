package app.ui.widget;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.shape.ShapeAppearance;
import app.shape.ShapedDrawableState;

/**
 * A {@link Drawable.ConstantState} that contains a bounds {@link RectF}, which will be used as the
 * clipping path in a {@link CutoutDrawable}.
 */
public final class CutoutDrawableState extends ShapedDrawableState {

    public final RectF bounds;

    public CutoutDrawableState(ShapeAppearance shapeAppearanceModel, RectF bounds) {
        super(shapeAppearanceModel);
        this.bounds = bounds;
    }

    public CutoutDrawableState(CutoutDrawableState orig) {
        super(orig);
        // The copy gets its own RectF, so changing the bounds through either state leaves the other.
        this.bounds = new RectF(orig.bounds);
    }

    @Override
    public final Drawable newDrawable() {
        // Each call returns a new drawable that uses this state.
        CutoutDrawable cutoutDrawable = new CutoutDrawable(this);
        cutoutDrawable.invalidateSelf();
        return cutoutDrawable;
    }
}
