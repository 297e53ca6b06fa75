/*
 * Makes a new bitmap of the same size by drawing the source through a saturation colour matrix.
 * The source bitmap itself is not changed.
 */
package com.caldebex.smartcontrol.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ImgGreyUtils {
    private static ImgGreyUtils instance;

    public static synchronized ImgGreyUtils getInstance() {
        if (instance == null) {
            instance = new ImgGreyUtils();
        }
        return instance;
    }

    /**
     * A copy of the bitmap: in its own colours when colored is true, in grey when it is false.
     */
    public Bitmap toGrayScale(Bitmap bmpOriginal, boolean colored) {
        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();
        // The output is always ARGB_8888, whatever config the source uses.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 1 is the identity matrix and 0 maps each pixel to its luminance, so one
        // drawing path serves both cases.
        colorMatrix.setSaturation(colored ? 1 : 0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bmpOriginal, 0, 0, paint);
        return result;
    }
}
