/*
 * Attaches the views of a RoomSettingAddAudioDevicesFragment layout to that fragment's fields,
 * wires five clickable views to its onClick(View) method, and undoes both in unbind. The
 * constructor looks up each view under the given source view, casts it and assigns it to the
 * target. The click-bound views are also kept in this object's own fields, because unbind needs
 * them to remove the listeners. The binding is built once from an inflated layout and unbound at
 * most once, since a second unbind throws.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomSettingAddAudioDevicesFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private RoomSettingAddAudioDevicesFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can detach those listeners;
     * ivAudioVersion and ivUpnpRefresh are also target fields, while the other three are bound for
     * clicks only.
     */
    private View view7f0a0297;

    private View view7f0a0413;

    private View view7f0a0554;

    private View view7f0a0553;

    private View view7f0a07ef;

    /**
     * Every lookup below searches under source, so it must be the root of the fragment's inflated
     * layout.
     */
    public RoomSettingAddAudioDevicesFragment_ViewBinding(final RoomSettingAddAudioDevicesFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException when the id is absent from source or the view
        // has a different type, and the quoted description names the field in that error, so the
        // layout must contain every id used here.
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
        target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
        target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
        target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
        target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
        target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
        target.tv07 = Utils.findRequiredViewAsType(source, R.id.tv07, "field 'tv07'", TextView.class);
        target.tv08 = Utils.findRequiredViewAsType(source, R.id.tv08, "field 'tv08'", TextView.class);
        target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv09, "field 'tv09'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.rbRoomAudioMatrix = Utils.findRequiredViewAsType(source, R.id.rbRoomAudioMatrix, "field 'rbRoomAudioMatrix'", RadioButton.class);
        target.rbRoomAudioWifiPlayer = Utils.findRequiredViewAsType(source, R.id.rbRoomAudioWifiPlayer, "field 'rbRoomAudioWifiPlayer'", RadioButton.class);
        target.rlRoomAudioMatrix = Utils.findRequiredViewAsType(source, R.id.rlRoomAudioMatrix, "field 'rlRoomAudioMatrix'", RelativeLayout.class);
        target.llRoomAudioWifiPlayer = Utils.findRequiredViewAsType(source, R.id.llRoomAudioWifiPlayer, "field 'llRoomAudioWifiPlayer'", LinearLayout.class);
        target.etAudioSubnetID = Utils.findRequiredViewAsType(source, R.id.etAudioSubnetID, "field 'etAudioSubnetID'", EditText.class);
        target.etAudioDeviceID = Utils.findRequiredViewAsType(source, R.id.etAudioDeviceID, "field 'etAudioDeviceID'", EditText.class);
        // The view is found and cast in two steps because the same view both fills a field and
        // receives a listener; the description mentions both for the error message.
        view = Utils.findRequiredView(source, R.id.ivAudioVersion, "field 'ivAudioVersion' and method 'onClick'");
        target.ivAudioVersion = Utils.castView(view, R.id.ivAudioVersion, "field 'ivAudioVersion'", ImageView.class);
        view7f0a0297 = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs its next
        // queued task, so a double tap reaches onClick once; the clicked view is passed on so the
        // target can tell the five views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAudioVersion = Utils.findRequiredViewAsType(source, R.id.tvAudioVersion, "field 'tvAudioVersion'", TextView.class);
        target.etUpnpSearchIP = Utils.findRequiredViewAsType(source, R.id.etUpnpSearchIP, "field 'etUpnpSearchIP'", EditText.class);
        target.etUpnpSubnetID = Utils.findRequiredViewAsType(source, R.id.etUpnpSubnetID, "field 'etUpnpSubnetID'", EditText.class);
        target.etUpnpDeviceID = Utils.findRequiredViewAsType(source, R.id.etUpnpDeviceID, "field 'etUpnpDeviceID'", EditText.class);
        target.etUpnpZoneNO = Utils.findRequiredViewAsType(source, R.id.etUpnpZoneNO, "field 'etUpnpZoneNO'", EditText.class);
        target.tvUpnpVersion = Utils.findRequiredViewAsType(source, R.id.tvUpnpVersion, "field 'tvUpnpVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivUpnpRefresh, "field 'ivUpnpRefresh' and method 'onClick'");
        target.ivUpnpRefresh = Utils.castView(view, R.id.ivUpnpRefresh, "field 'ivUpnpRefresh'", ImageView.class);
        view7f0a0413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUpnpProgress = Utils.findRequiredViewAsType(source, R.id.tvUpnpProgress, "field 'tvUpnpProgress'", TextView.class);
        // llUpnpSearchAdd, llUpnpConfig and sllUpnpFactoryReset get no target field and are bound
        // here only to forward clicks.
        view = Utils.findRequiredView(source, R.id.llUpnpSearchAdd, "method 'onClick'");
        view7f0a0554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUpnpConfig, "method 'onClick'");
        view7f0a0553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sllUpnpFactoryReset, "method 'onClick'");
        view7f0a07ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomSettingAddAudioDevicesFragment target = this.target;
        // Checked before anything is cleared, so a second call fails at once instead of working on
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding its views after its view hierarchy is
        // gone.
        target.tv01 = null;
        target.tv02 = null;
        target.tv03 = null;
        target.tv04 = null;
        target.tv05 = null;
        target.tv06 = null;
        target.tv07 = null;
        target.tv08 = null;
        target.tv09 = null;
        target.tv10 = null;
        target.tv11 = null;
        target.rbRoomAudioMatrix = null;
        target.rbRoomAudioWifiPlayer = null;
        target.rlRoomAudioMatrix = null;
        target.llRoomAudioWifiPlayer = null;
        target.etAudioSubnetID = null;
        target.etAudioDeviceID = null;
        target.ivAudioVersion = null;
        target.tvAudioVersion = null;
        target.etUpnpSearchIP = null;
        target.etUpnpSubnetID = null;
        target.etUpnpDeviceID = null;
        target.etUpnpZoneNO = null;
        target.tvUpnpVersion = null;
        target.ivUpnpRefresh = null;
        target.tvUpnpProgress = null;

        // Removing each listener breaks the reference from the view back to target that the
        // anonymous listener holds; the field is nulled afterwards so this object keeps no views
        // either.
        view7f0a0297.setOnClickListener(null);
        view7f0a0297 = null;
        view7f0a0413.setOnClickListener(null);
        view7f0a0413 = null;
        view7f0a0554.setOnClickListener(null);
        view7f0a0554 = null;
        view7f0a0553.setOnClickListener(null);
        view7f0a0553 = null;
        view7f0a07ef.setOnClickListener(null);
        view7f0a07ef = null;
    }
}
