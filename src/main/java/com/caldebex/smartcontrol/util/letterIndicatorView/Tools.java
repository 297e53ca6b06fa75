/*
 * Converts dp to pixels by the display density: 10 dp at density 2.5 is 25 px.
 */
package com.caldebex.smartcontrol.util.letterIndicatorView;

import android.content.Context;

public class Tools {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
