/*
 * Holds a bitmap with its size and a rotation, and caches the width and height of the box the
 * rotated image occupies. setBitmap refreshes the cached sizes.
 */
package com.mivorio.dev393814.app371376;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap
{

    Bitmap bitmap;
    int height;
    int rotatedHeight;
    int rotatedWidth;
    int rotation;
    int width;

    public RotatedBitmap()
    {
        rotation = 0;
        setBitmap(null);
    }

    /**
     * Rotates the full bitmap rectangle and takes the bounding box of the result. Translation does
     * not change that box's size. Example: 100x50 at 90 degrees gives 50x100, and at 45 degrees
     * gives about 106.07 each way, truncated to 106.
     */
    final void computeRotatedBounds()
    {
        Matrix matrix = new Matrix();
        int centerX = width / 2;
        int centerY = height / 2;
        matrix.preTranslate(-centerX, -centerY);
        matrix.postRotate(rotation);
        matrix.postTranslate(centerX, centerX);
        RectF rectf = new RectF(0.0F, 0.0F, width, height);
        matrix.mapRect(rectf);
        rotatedWidth = (int)rectf.width();
        rotatedHeight = (int)rectf.height();
    }

    public final void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        // A null bitmap keeps the previous sizes. With the constructor's null they stay 0. With
        // rotation 0 the rotated sizes equal width and height.
        if (bitmap != null)
        {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            computeRotatedBounds();
        }
    }
}
