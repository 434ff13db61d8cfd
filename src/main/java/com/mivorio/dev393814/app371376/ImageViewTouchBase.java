/*
 * Keeps the image matrix equal to the fit matrix followed by the user matrix. A new bitmap clears
 * zoom and pan and refits; a layout change only refits. Zoom and pan edit the user matrix, and
 * then getCenter measures the mapped bitmap so a corrective pan can recentre it or close gaps at
 * the edges.
 */
package com.mivorio.dev393814.app371376;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn through a matrix: the base matrix fits the bitmap to the view, the user
 * matrix holds the zoom (1 is fitted) and the pan.
 */
public class ImageViewTouchBase extends ImageView
{
  static final float MAX_ZOOM = 4.0F;

  final Handler handler = new Handler();
  final RotatedBitmap bitmap = new RotatedBitmap();
  private final Matrix baseMatrix = new Matrix();
  private final Matrix userMatrix = new Matrix();
  private final Matrix displayMatrix = new Matrix();
  private final float[] values = new float[9];

  public ImageViewTouchBase(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setScaleType(ScaleType.MATRIX);
  }

  @Override
  public void setImageBitmap(Bitmap bm)
  {
    super.setImageBitmap(bm);
    bitmap.setBitmap(bm);
    userMatrix.reset();
    fit();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    if (changed)
      fit();
  }

  private void fit()
  {
    baseMatrix.reset();
    // Without a bitmap, or before layout has given the view a size, the base matrix stays
    // identity.
    if (bitmap.bitmap != null && getWidth() > 0 && getHeight() > 0)
    {
      // The smaller ratio fits the whole bitmap: 1000x500 in a 500x500 view gives 0.5, and then a
      // 125 px top offset centres the 250 px height.
      float scale = Math.min(getWidth() / (float)bitmap.width, getHeight() / (float)bitmap.height);
      baseMatrix.postScale(scale, scale);
      baseMatrix.postTranslate((getWidth() - bitmap.width * scale) / 2.0F, (getHeight() - bitmap.height * scale) / 2.0F);
    }
    setImageMatrix(getImageViewMatrix());
  }

  final Matrix getImageViewMatrix()
  {
    displayMatrix.set(baseMatrix);
    // The base is applied first, so user zoom and pan act in view pixels on the already fitted
    // image.
    displayMatrix.postConcat(userMatrix);
    return displayMatrix;
  }

  public float getScale()
  {
    userMatrix.getValues(values);
    // Reads only the x scale; the user matrix is only ever scaled uniformly, so this equals the y
    // scale.
    return values[Matrix.MSCALE_X];
  }

  public float getMaxZoom()
  {
    return MAX_ZOOM;
  }

  /** Zooms to scale (at most the maximum) about the point, keeping the image in view. */
  void zoomTo(float scale, float centerX, float centerY)
  {
    // A factor relative to the current scale, because postScale multiplies: asking for 3 at scale
    // 2 gives 1.5.
    float delta = Math.min(scale, getMaxZoom()) / getScale();
    userMatrix.postScale(delta, delta, centerX, centerY);
    RectF center = getCenter();
    panBy(center.left, center.top);
  }

  /** One pan step. */
  void panBy(float dx, float dy)
  {
    userMatrix.postTranslate(dx, dy);
    setImageMatrix(getImageViewMatrix());
  }

  /** Pans, then keeps the image in view. */
  void panAndCenter(float dx, float dy)
  {
    panBy(dx, dy);
    RectF center = getCenter();
    if (center.left != 0.0F || center.top != 0.0F)
      panBy(center.left, center.top);
  }

  /**
   * The offset (left, top) that centers the image where it is smaller than the view and closes a
   * gap at an edge where it is larger.
   */
  RectF getCenter()
  {
    if (bitmap.bitmap == null)
      return new RectF();
    RectF rect = new RectF(0.0F, 0.0F, bitmap.width, bitmap.height);
    getImageViewMatrix().mapRect(rect);
    return new RectF(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()), 0.0F, 0.0F);
  }

  private static float offset(float start, float end, int size)
  {
    // For a 1000 px view, content spanning 100 to 700 is narrower, so it shifts by
    // (1000-600)/2-100 = 100. Content from 50 to 1250 has a gap at the start and shifts by -50.
    if (end - start < size)
      return (size - (end - start)) / 2.0F - start;
    if (start > 0.0F)
      return -start;
    if (end < size)
      return size - end;
    return 0.0F;
  }
}
