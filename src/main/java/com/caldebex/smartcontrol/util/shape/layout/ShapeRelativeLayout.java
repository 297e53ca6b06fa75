/*
 * Gives the layout its own ShapeDrawableBuilder, made with the layout as its target, so that the
 * builder's intoBackground sets this layout's background.
 */
package com.caldebex.smartcontrol.util.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldebex.smartcontrol.util.shape.builder.ShapeDrawableBuilder;

/**
 * A RelativeLayout whose background is set through getShapeDrawableBuilder().
 */
public class ShapeRelativeLayout extends RelativeLayout {
    /**
     * Created during field initialisation, before any constructor body, so it exists whichever
     * constructor runs.
     */
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the same builder each time, so colours set through one call carry over to a later
     * intoBackground.
     */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
