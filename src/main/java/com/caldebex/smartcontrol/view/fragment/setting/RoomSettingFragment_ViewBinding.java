/*
 * Wires the room settings screen's views into RoomSettingFragment. The constructor looks each id
 * up in the inflated source view, stores most views in the fragment's fields, and gives twelve of
 * them a click listener that forwards every tap to the fragment's single onClick. Those twelve
 * views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after it has already nulled the fragment's fields. Nine device rows follow one
 * pattern: a clickable row, a plain View and a TextView. The Kodi row is bound without a listener,
 * and the save and picture-edit buttons get a listener but no fragment field.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;

public class RoomSettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private RoomSettingFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view, and the same holds for each of
   * the eleven click-view fields below.
   */
  private View llRoomSettingClickView;

  private View rlDevicesLightControlClickView;

  private View rlDevicesAcClickView;

  private View rlDevicesFloorClickView;

  private View rlDevicesAudioClickView;

  private View rlDevicesTvClickView;

  private View rlDevicesMoodsClickView;

  private View rlDevicesCurtainClickView;

  private View rlDevicesAppliancesClickView;

  private View rlDevicesCameraClickView;

  private View ivRoomSettingSaveClickView;

  private View llRoomSettingPictureEditClickView;

  /**
   * Each anonymous listener captures the final parameter target rather than this.target. It
   * therefore keeps calling the fragment after unbind nulls the field, until unbind also removes
   * the listener from its view.
   */
  public RoomSettingFragment_ViewBinding(final RoomSettingFragment target, View source) {
    this.target = target;

    // Acts as a reused scratch reference: each clickable id is fetched once as a plain View, then
    // cast for the fragment field and saved as its click view. The field, the saved view and the
    // listener's source are therefore the same object.
    View view;
    // Three header labels get a combined lookup and type check, which throws an exception naming
    // the field, such as 'field tv01', when the id is missing.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    // The description names both the field and the method, so a missing id produces an error that
    // mentions both uses of the view.
    view = Utils.findRequiredView(source, R.id.llRoomSetting, "field 'llRoomSetting' and method 'onClick'");
    // castView throws if the view under llRoomSetting is not a LinearLayout, so changing the
    // layout element's type means changing the field type too.
    target.llRoomSetting = Utils.castView(view, R.id.llRoomSetting, "field 'llRoomSetting'", LinearLayout.class);
    llRoomSettingClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run its
    // reposted reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same target.onClick with the tapped view, so the
        // fragment has to tell the sources apart from v itself.
        target.onClick(v);
      }
    });
    // The name field and the picture are bound without listeners, so this class does not route
    // their taps to onClick.
    target.etRoomSettingName = Utils.findRequiredViewAsType(source, R.id.etRoomSettingName, "field 'etRoomSettingName'", ShapeEditText.class);
    target.ivRoomSettingPicture = Utils.findRequiredViewAsType(source, R.id.ivRoomSettingPicture, "field 'ivRoomSettingPicture'", ImageView.class);
    // Binds the light-control row, and the same steps repeat below for the AC, floor, audio, TV,
    // moods, curtain, appliances and camera rows: find the view, cast it into the fragment field,
    // save it as the click view, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rlDevicesLightControl, "field 'rlDevicesLightControl' and method 'onClick'");
    target.rlDevicesLightControl = Utils.castView(view, R.id.rlDevicesLightControl, "field 'rlDevicesLightControl'", RelativeLayout.class);
    rlDevicesLightControlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain View under each device row is bound with findRequiredView and no type check, so
    // any View subclass in the layout satisfies it.
    target.vDevicesLightControl = Utils.findRequiredView(source, R.id.vDevicesLightControl, "field 'vDevicesLightControl'");
    target.tvDevicesLightControl = Utils.findRequiredViewAsType(source, R.id.tvDevicesLightControl, "field 'tvDevicesLightControl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesAc, "field 'rlDevicesAc' and method 'onClick'");
    target.rlDevicesAc = Utils.castView(view, R.id.rlDevicesAc, "field 'rlDevicesAc'", RelativeLayout.class);
    rlDevicesAcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesAc = Utils.findRequiredView(source, R.id.vDevicesAc, "field 'vDevicesAc'");
    target.tvDevicesAc = Utils.findRequiredViewAsType(source, R.id.tvDevicesAc, "field 'tvDevicesAc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesFloor, "field 'rlDevicesFloor' and method 'onClick'");
    target.rlDevicesFloor = Utils.castView(view, R.id.rlDevicesFloor, "field 'rlDevicesFloor'", RelativeLayout.class);
    rlDevicesFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesFloor = Utils.findRequiredView(source, R.id.vDevicesFloor, "field 'vDevicesFloor'");
    target.tvDevicesFloor = Utils.findRequiredViewAsType(source, R.id.tvDevicesFloor, "field 'tvDevicesFloor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesAudio, "field 'rlDevicesAudio' and method 'onClick'");
    target.rlDevicesAudio = Utils.castView(view, R.id.rlDevicesAudio, "field 'rlDevicesAudio'", RelativeLayout.class);
    rlDevicesAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesAudio = Utils.findRequiredView(source, R.id.vDevicesAudio, "field 'vDevicesAudio'");
    target.tvDevicesAudio = Utils.findRequiredViewAsType(source, R.id.tvDevicesAudio, "field 'tvDevicesAudio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesTv, "field 'rlDevicesTv' and method 'onClick'");
    target.rlDevicesTv = Utils.castView(view, R.id.rlDevicesTv, "field 'rlDevicesTv'", RelativeLayout.class);
    rlDevicesTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesTv = Utils.findRequiredView(source, R.id.vDevicesTv, "field 'vDevicesTv'");
    target.tvDevicesTv = Utils.findRequiredViewAsType(source, R.id.tvDevicesTv, "field 'tvDevicesTv'", TextView.class);
    // The Kodi row, its View and its label are bound like the other device rows, but no listener
    // is attached. Tapping it therefore does not reach onClick through this class, and there is no
    // click-view field to clean up for it.
    target.rlDevicesKodi = Utils.findRequiredViewAsType(source, R.id.rlDevicesKodi, "field 'rlDevicesKodi'", RelativeLayout.class);
    target.vDevicesKodi = Utils.findRequiredView(source, R.id.vDevicesKodi, "field 'vDevicesKodi'");
    target.tvDevicesKodi = Utils.findRequiredViewAsType(source, R.id.tvDevicesKodi, "field 'tvDevicesKodi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesMoods, "field 'rlDevicesMoods' and method 'onClick'");
    target.rlDevicesMoods = Utils.castView(view, R.id.rlDevicesMoods, "field 'rlDevicesMoods'", RelativeLayout.class);
    rlDevicesMoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesMoods = Utils.findRequiredView(source, R.id.vDevicesMoods, "field 'vDevicesMoods'");
    target.tvDevicesMoods = Utils.findRequiredViewAsType(source, R.id.tvDevicesMoods, "field 'tvDevicesMoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesCurtain, "field 'rlDevicesCurtain' and method 'onClick'");
    target.rlDevicesCurtain = Utils.castView(view, R.id.rlDevicesCurtain, "field 'rlDevicesCurtain'", RelativeLayout.class);
    rlDevicesCurtainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesCurtain = Utils.findRequiredView(source, R.id.vDevicesCurtain, "field 'vDevicesCurtain'");
    target.tvDevicesCurtain = Utils.findRequiredViewAsType(source, R.id.tvDevicesCurtain, "field 'tvDevicesCurtain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesAppliances, "field 'rlDevicesAppliances' and method 'onClick'");
    target.rlDevicesAppliances = Utils.castView(view, R.id.rlDevicesAppliances, "field 'rlDevicesAppliances'", RelativeLayout.class);
    rlDevicesAppliancesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesAppliances = Utils.findRequiredView(source, R.id.vDevicesAppliances, "field 'vDevicesAppliances'");
    target.tvDevicesAppliances = Utils.findRequiredViewAsType(source, R.id.tvDevicesAppliances, "field 'tvDevicesAppliances'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDevicesCamera, "field 'rlDevicesCamera' and method 'onClick'");
    target.rlDevicesCamera = Utils.castView(view, R.id.rlDevicesCamera, "field 'rlDevicesCamera'", RelativeLayout.class);
    rlDevicesCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vDevicesCamera = Utils.findRequiredView(source, R.id.vDevicesCamera, "field 'vDevicesCamera'");
    target.tvDevicesCamera = Utils.findRequiredViewAsType(source, R.id.tvDevicesCamera, "field 'tvDevicesCamera'", TextView.class);
    // The save button gets a listener but no fragment field, since the description names only the
    // method. After binding, it is reachable only through ivRoomSettingSaveClickView.
    view = Utils.findRequiredView(source, R.id.ivRoomSettingSave, "method 'onClick'");
    ivRoomSettingSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The picture-edit view is bound the same way as save: it has a listener and a saved click
    // view, but no fragment field.
    view = Utils.findRequiredView(source, R.id.llRoomSettingPictureEdit, "method 'onClick'");
    llRoomSettingPictureEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable before the field is cleared, so this call can still
    // null the fragment's fields while a later call sees null and throws.
    RoomSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields read null, so the fragment must not use them after
    // unbind.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.llRoomSetting = null;
    target.etRoomSettingName = null;
    target.ivRoomSettingPicture = null;
    target.rlDevicesLightControl = null;
    target.vDevicesLightControl = null;
    target.tvDevicesLightControl = null;
    target.rlDevicesAc = null;
    target.vDevicesAc = null;
    target.tvDevicesAc = null;
    target.rlDevicesFloor = null;
    target.vDevicesFloor = null;
    target.tvDevicesFloor = null;
    target.rlDevicesAudio = null;
    target.vDevicesAudio = null;
    target.tvDevicesAudio = null;
    target.rlDevicesTv = null;
    target.vDevicesTv = null;
    target.tvDevicesTv = null;
    target.rlDevicesKodi = null;
    target.vDevicesKodi = null;
    target.tvDevicesKodi = null;
    target.rlDevicesMoods = null;
    target.vDevicesMoods = null;
    target.tvDevicesMoods = null;
    target.rlDevicesCurtain = null;
    target.vDevicesCurtain = null;
    target.tvDevicesCurtain = null;
    target.rlDevicesAppliances = null;
    target.vDevicesAppliances = null;
    target.tvDevicesAppliances = null;
    target.rlDevicesCamera = null;
    target.vDevicesCamera = null;
    target.tvDevicesCamera = null;

    // Listeners are removed through the saved views because the fragment fields are already null
    // at this point, and save and picture-edit never had one. Removing a listener also stops the
    // view from keeping the fragment reachable through that listener's captured target.
    llRoomSettingClickView.setOnClickListener(null);
    llRoomSettingClickView = null;
    rlDevicesLightControlClickView.setOnClickListener(null);
    rlDevicesLightControlClickView = null;
    rlDevicesAcClickView.setOnClickListener(null);
    rlDevicesAcClickView = null;
    rlDevicesFloorClickView.setOnClickListener(null);
    rlDevicesFloorClickView = null;
    rlDevicesAudioClickView.setOnClickListener(null);
    rlDevicesAudioClickView = null;
    rlDevicesTvClickView.setOnClickListener(null);
    rlDevicesTvClickView = null;
    rlDevicesMoodsClickView.setOnClickListener(null);
    rlDevicesMoodsClickView = null;
    rlDevicesCurtainClickView.setOnClickListener(null);
    rlDevicesCurtainClickView = null;
    rlDevicesAppliancesClickView.setOnClickListener(null);
    rlDevicesAppliancesClickView = null;
    rlDevicesCameraClickView.setOnClickListener(null);
    rlDevicesCameraClickView = null;
    ivRoomSettingSaveClickView.setOnClickListener(null);
    ivRoomSettingSaveClickView = null;
    llRoomSettingPictureEditClickView.setOnClickListener(null);
    llRoomSettingPictureEditClickView = null;
  }
}
