/*
 * Gives the text view its own ShapeDrawableBuilder, made with the view as its target, so that the
 * builder's intoBackground sets this view's background.
 */
package com.caldebex.smartcontrol.util.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caldebex.smartcontrol.util.shape.builder.ShapeDrawableBuilder;

/**
 * A AppCompatTextView whose background is set through getShapeDrawableBuilder().
 */
public class ShapeTextView extends AppCompatTextView {
    /**
     * Created during field initialisation, before any constructor body, so it exists whichever
     * constructor runs.
     */
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
