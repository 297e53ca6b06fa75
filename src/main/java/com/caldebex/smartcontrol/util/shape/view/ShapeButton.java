/*
 * Passes each constructor's arguments unchanged to the matching AppCompatButton constructor and
 * adds no behaviour of its own.
 */
package com.caldebex.smartcontrol.util.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The shape-library AppCompatButton the layouts use.
 */
public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
