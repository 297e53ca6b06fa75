/*
 * Passes each constructor's arguments unchanged to the matching AppCompatCheckBox constructor and
 * adds no behaviour of its own.
 */
package com.caldebex.smartcontrol.util.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The shape-library AppCompatCheckBox the layouts use.
 */
public class ShapeCheckBox extends AppCompatCheckBox {
    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
