/*
 * Applies one of two asset fonts to TextViews. Each Typeface is created the first time it is
 * needed and then reused from the shared instance. Assets are read through the application
 * context.
 */
package com.caldebex.smartcontrol.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The app's two typefaces, loaded once from assets: "one" for titles, "two" for other text.
 */
public class FontsUtils {
    private static final String FONT_ONE = "fonts/one.ttf";
    private static final String FONT_TWO = "fonts/two.ttf";
    private static FontsUtils instance;
    private Typeface typefaceOne;
    private Typeface typefaceTwo;

    public static synchronized FontsUtils getInstance() {
        if (instance == null) {
            instance = new FontsUtils();
        }
        return instance;
    }

    public void setOneFonts(TextView textView, Context context) {
        if (typefaceOne == null) {
            // Loaded only once, so later calls reuse this typeface whatever context they pass.
            typefaceOne = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_ONE);
        }
        textView.setTypeface(typefaceOne);
    }

    public void setTwoFonts(TextView textView, Context context) {
        if (typefaceTwo == null) {
            typefaceTwo = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_TWO);
        }
        textView.setTypeface(typefaceTwo);
    }
}
