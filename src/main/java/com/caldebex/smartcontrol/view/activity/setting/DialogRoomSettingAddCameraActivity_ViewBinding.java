/*
 * Wires DialogRoomSettingAddCameraActivity to its layout. Twelve views are looked up by id and
 * stored in the activity's fields, and four views get debounced click listeners that all call the
 * activity's onClick, which branches on the clicked view's id. The search icon and the add button
 * are both stored and clickable, while the back text and the add-from-search text are click-only.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may be called
 * only once.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.view.LoadingView;

public class DialogRoomSettingAddCameraActivity_ViewBinding implements Unbinder {
    private DialogRoomSettingAddCameraActivity target;

    private View view7f0a007d;
    private View view7f0a02bf;
    private View view7f0a08dc;
    private View view7f0a08db;

    /**
     * Searches from the decor view, so setContentView must already have run; any missing id makes
     * the lookups below throw.
     */
    public DialogRoomSettingAddCameraActivity_ViewBinding(DialogRoomSettingAddCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogRoomSettingAddCameraActivity_ViewBinding(final DialogRoomSettingAddCameraActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of a different class, makes this throw with the field named in
        // the message.
        target.etDialogAddCameraComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraComment, "field 'etDialogAddCameraComment'", EditText.class);
        target.etDialogAddCameraIp = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraIp, "field 'etDialogAddCameraIp'", EditText.class);
        target.etDialogAddRemoteIp = Utils.findRequiredViewAsType(source, R.id.etDialogAddRemoteIp, "field 'etDialogAddRemoteIp'", EditText.class);
        target.etDialogAddCameraPort = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraPort, "field 'etDialogAddCameraPort'", EditText.class);
        target.etDialogAddCameraUser = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraUser, "field 'etDialogAddCameraUser'", EditText.class);
        target.etDialogAddCameraPw = Utils.findRequiredViewAsType(source, R.id.etDialogAddCameraPw, "field 'etDialogAddCameraPw'", EditText.class);
        // For a view that is both a field and a click target, the view is found once and castView
        // checks its type before it is stored.
        view = Utils.findRequiredView(source, R.id.btnAddANewCamera, "field 'btnAddANewCamera' and method 'onClick'");
        target.btnAddANewCamera = Utils.castView(view, R.id.btnAddANewCamera, "field 'btnAddANewCamera'", Button.class);
        view7f0a007d = view;
        // Debounced so a fast double tap on the button reaches onClick, and therefore
        // saveCameraData, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogAddCameraSearch, "field 'ivDialogAddCameraSearch' and method 'onClick'");
        target.ivDialogAddCameraSearch = Utils.castView(view, R.id.ivDialogAddCameraSearch, "field 'ivDialogAddCameraSearch'", ImageView.class);
        view7f0a02bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llDialogAddCameraSearchBefore = Utils.findRequiredViewAsType(source, R.id.llDialogAddCameraSearchBefore, "field 'llDialogAddCameraSearchBefore'", LinearLayout.class);
        target.llDialogAddCameraSearchAfter = Utils.findRequiredViewAsType(source, R.id.llDialogAddCameraSearchAfter, "field 'llDialogAddCameraSearchAfter'", LinearLayout.class);
        target.rlvDialogAddCamera = Utils.findRequiredViewAsType(source, R.id.rlvDialogAddCamera, "field 'rlvDialogAddCamera'", RecyclerView.class);
        target.lvDialogAddCameraLoading = Utils.findRequiredViewAsType(source, R.id.lvDialogAddCameraLoading, "field 'lvDialogAddCameraLoading'", LoadingView.class);
        // The back text and the add-from-search text have no field on the activity; each view is
        // kept here only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tvDialogAddCameraBack, "method 'onClick'");
        view7f0a08dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogAddCameraAdd, "method 'onClick'");
        view7f0a08db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogRoomSettingAddCameraActivity target = this.target;
        // target is cleared before the teardown, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDialogAddCameraComment = null;
        target.etDialogAddCameraIp = null;
        target.etDialogAddRemoteIp = null;
        target.etDialogAddCameraPort = null;
        target.etDialogAddCameraUser = null;
        target.etDialogAddCameraPw = null;
        target.btnAddANewCamera = null;
        target.ivDialogAddCameraSearch = null;
        target.llDialogAddCameraSearchBefore = null;
        target.llDialogAddCameraSearchAfter = null;
        target.rlvDialogAddCamera = null;
        target.lvDialogAddCameraLoading = null;

        // Detaching the listeners releases the anonymous classes that hold the activity.
        view7f0a007d.setOnClickListener(null);
        view7f0a007d = null;
        view7f0a02bf.setOnClickListener(null);
        view7f0a02bf = null;
        view7f0a08dc.setOnClickListener(null);
        view7f0a08dc = null;
        view7f0a08db.setOnClickListener(null);
        view7f0a08db = null;
    }
}
