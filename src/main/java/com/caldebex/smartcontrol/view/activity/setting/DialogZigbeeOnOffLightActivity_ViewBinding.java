/*
 * Binds the activity's annotated views by resource id and routes clicks on the icon, Cancel and
 * Save views to its onClick. Each click view is kept in a field so unbind can remove its listener,
 * and unbind nulls every bound field. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class DialogZigbeeOnOffLightActivity_ViewBinding implements Unbinder {
    private DialogZigbeeOnOffLightActivity target;

    /**
     * Click views kept only so unbind can detach their listeners and release them.
     */
    private View view7f0a02e6;
    private View view7f0a07d5;
    private View view7f0a07d6;

    public DialogZigbeeOnOffLightActivity_ViewBinding(DialogZigbeeOnOffLightActivity target) {
        // With no root given, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DialogZigbeeOnOffLightActivity_ViewBinding(final DialogZigbeeOnOffLightActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout without one of these ids fails at bind
        // time.
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
        target.llDialogZigbeeOnOffLight = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeOnOffLight, "field 'llDialogZigbeeOnOffLight'", ShapeLinearLayout.class);
        target.etDialogZigbeeOnOffLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeOnOffLightComment, "field 'etDialogZigbeeOnOffLightComment'", EditText.class);
        target.etDialogZigbeeOnOffLightChannel = Utils.findRequiredViewAsType(source, R.id.etDialogZigbeeOnOffLightChannel, "field 'etDialogZigbeeOnOffLightChannel'", ShapeEditText.class);
        // The icon is both a field and a click target, so it is found once, cast for the field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.ivDialogZigbeeOnOffLightIcon, "field 'ivDialogZigbeeOnOffLightIcon' and method 'onClick'");
        target.ivDialogZigbeeOnOffLightIcon = Utils.castView(view, R.id.ivDialogZigbeeOnOffLightIcon, "field 'ivDialogZigbeeOnOffLightIcon'", ImageView.class);
        view7f0a02e6 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap on the icon sends one toggle, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llDialogZigbeeOnOffLightSave = Utils.findRequiredViewAsType(source, R.id.llDialogZigbeeOnOffLightSave, "field 'llDialogZigbeeOnOffLightSave'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sllDialogZigbeeOnOffLightCancel, "field 'sllDialogZigbeeOnOffLightCancel' and method 'onClick'");
        target.sllDialogZigbeeOnOffLightCancel = Utils.castView(view, R.id.sllDialogZigbeeOnOffLightCancel, "field 'sllDialogZigbeeOnOffLightCancel'", ShapeLinearLayout.class);
        view7f0a07d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sllDialogZigbeeOnOffLightSave, "field 'sllDialogZigbeeOnOffLightSave' and method 'onClick'");
        target.sllDialogZigbeeOnOffLightSave = Utils.castView(view, R.id.sllDialogZigbeeOnOffLightSave, "field 'sllDialogZigbeeOnOffLightSave'", ShapeLinearLayout.class);
        view7f0a07d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlvDialogZigbeeOnOffLight = Utils.findRequiredViewAsType(source, R.id.rlvDialogZigbeeOnOffLight, "field 'rlvDialogZigbeeOnOffLight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DialogZigbeeOnOffLightActivity target = this.target;
        // target is cleared before the fields, so a repeated call meets null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.llDialogZigbeeOnOffLight = null;
        target.etDialogZigbeeOnOffLightComment = null;
        target.etDialogZigbeeOnOffLightChannel = null;
        target.ivDialogZigbeeOnOffLightIcon = null;
        target.llDialogZigbeeOnOffLightSave = null;
        target.sllDialogZigbeeOnOffLightCancel = null;
        target.sllDialogZigbeeOnOffLightSave = null;
        target.rlvDialogZigbeeOnOffLight = null;

        // Listeners are removed as well as fields, so the views no longer hold a path back to the
        // activity's onClick.
        view7f0a02e6.setOnClickListener(null);
        view7f0a02e6 = null;
        view7f0a07d5.setOnClickListener(null);
        view7f0a07d5 = null;
        view7f0a07d6.setOnClickListener(null);
        view7f0a07d6 = null;
    }
}
