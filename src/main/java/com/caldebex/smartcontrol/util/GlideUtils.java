/*
 * Loads files, resources, bitmaps or URLs into ImageViews through Glide, tied to the given
 * context. The setRadiusImg variants crop to fill and then round by RADIUS pixels.
 * loadResourceFilletImg rounds without cropping, loadRoundBitmap takes the caller's radius, and
 * loadNetworkImg applies no transform.
 */
package com.caldebex.smartcontrol.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

/**
 * Glide loads with rounded corners.
 */
public class GlideUtils {
    private static final int RADIUS = 20;
    private static GlideUtils instance;

    public static synchronized GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    public void setRadiusImg(Context context, File file, ImageView imageView) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // that fills the view.
        Glide.with(context).load(file).transform(new CenterCrop(), new RoundedCorners(RADIUS)).into(imageView);
    }

    public void setRadiusImg(Context context, int resourceId, ImageView imageView) {
        Glide.with(context).load(resourceId).transform(new CenterCrop(), new RoundedCorners(RADIUS)).into(imageView);
    }

    public void loadRoundBitmap(Context context, Bitmap bitmap, ImageView imageView, float radius) {
        // RoundedCorners requires a radius above zero. For example, 0.4f casts to 0 and Math.max
        // raises it to 1.
        Glide.with(context).load(bitmap).transform(new RoundedCorners(Math.max(1, (int) radius))).into(imageView);
    }

    public void loadResourceFilletImg(Context context, int resourceId, ImageView imageView) {
        Glide.with(context).load(resourceId).transform(new RoundedCorners(RADIUS)).into(imageView);
    }

    public void loadNetworkImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
