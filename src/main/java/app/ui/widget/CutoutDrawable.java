package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.shape.ShapedDrawable;

public final class CutoutDrawable extends ShapedDrawable {

  public CutoutDrawableState cutoutState;

  public CutoutDrawable(CutoutDrawableState shapeState) {
    super(shapeState);
    cutoutState = shapeState;
  }

  @Override
  public final Drawable mutate() {
    // Gives this drawable its own state object, but the bounds RectF is still shared with the
    // previous state.
    cutoutState = new CutoutDrawableState(cutoutState);
    return this;
  }

  @Override
  public final void drawShape(Canvas canvas) {
    if (cutoutState.bounds.isEmpty()) {
      // If the bounds is empty, we can just draw as normal.
      super.drawShape(canvas);
      return;
    }
    // save and restore keep the clip from leaking past this draw call.
    canvas.save();
    // clipOutRect exists from API 26. Older levels get the same excluded area from clipRect with
    // DIFFERENCE.
    if (Build.VERSION.SDK_INT >= 26) {
      CompatHelper.clipOutRect(canvas, cutoutState.bounds);
    } else {
      canvas.clipRect(cutoutState.bounds, Region.Op.DIFFERENCE);
    }
    // Draw the normal shape.
    super.drawShape(canvas);
    canvas.restore();
  }

  /**
   * Sets the bounds of the cutout. This is the rectangular area that will be erased from the
   * drawing.
   *
   * @param left left bounds
   * @param top top bounds
   * @param right right bounds
   * @param bottom bottom bounds
   */
  public final void setCutoutBounds(float left, float top, float right, float bottom) {
    RectF bounds = cutoutState.bounds;
    // Invalidates only when a coordinate changes, so setting the same rectangle twice causes no
    // redraw.
    if (left != bounds.left
        || top != bounds.top
        || right != bounds.right
        || bottom != bounds.bottom) {
      bounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }
}
