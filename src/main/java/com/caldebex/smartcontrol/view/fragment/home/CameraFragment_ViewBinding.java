/*
 * Binds the camera fragment's views. The constructor finds each required view in `source` by id
 * and stores it in a field of the fragment. It also wires five clickable areas to the fragment's
 * single `onClick(View)` through debouncing listeners: the four camera tiles and the "all" area.
 * Those five views are also kept in this binder's own fields, so `unbind` can detach their
 * listeners after it has nulled the fragment's fields. `unbind` works once per binder; a second
 * call throws.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

import org.videolan.libvlc.util.VLCVideoLayout;

public class CameraFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. `unbind` sets it to null and uses that null as its "already cleared"
   * marker.
   */
  private CameraFragment target;

  /**
   * Kept apart from the fragment's field so the listener can still be removed in `unbind` after
   * that field has been nulled.
   */
  private View rlHomeCameraOneDataView;

  private View rlHomeCameraTwoDataView;

  private View rlHomeCameraThreeDataView;

  private View rlHomeCameraFourDataView;

  /**
   * This area gets a click listener but no fragment field, so this reference is the only way
   * `unbind` can reach it.
   */
  private View llHomeCameraAllView;

  public CameraFragment_ViewBinding(final CameraFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws, naming the field in its message, if the id is missing from
    // the layout or the view has another type. The layout and the fragment's field types must
    // therefore match.
    target.nsvHomeCamera = Utils.findRequiredViewAsType(source, R.id.nsvHomeCamera, "field 'nsvHomeCamera'", NestedScrollView.class);
    target.vpHomeCamera = Utils.findRequiredViewAsType(source, R.id.vpHomeCamera, "field 'vpHomeCamera'", ViewPager.class);
    target.ivHomeCameraDefault = Utils.findRequiredViewAsType(source, R.id.ivHomeCameraDefault, "field 'ivHomeCameraDefault'", ImageView.class);
    target.tvHomeCameraOneDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraOneDataTitle, "field 'tvHomeCameraOneDataTitle'", TextView.class);
    target.tvHomeCameraTwoDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraTwoDataTitle, "field 'tvHomeCameraTwoDataTitle'", TextView.class);
    target.tvHomeCameraThreeDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraThreeDataTitle, "field 'tvHomeCameraThreeDataTitle'", TextView.class);
    target.tvHomeCameraFourDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraFourDataTitle, "field 'tvHomeCameraFourDataTitle'", TextView.class);
    // The view is looked up once as a plain `View` and then cast, so the fragment field and the
    // listener share the same object.
    view = Utils.findRequiredView(source, R.id.rlHomeCameraOneData, "field 'rlHomeCameraOneData' and method 'onClick'");
    target.rlHomeCameraOneData = Utils.castView(view, R.id.rlHomeCameraOneData, "field 'rlHomeCameraOneData'", RelativeLayout.class);
    rlHomeCameraOneDataView = view;
    // All five listeners forward to the same `target.onClick(View)`, so that method has to tell
    // the areas apart by the clicked view. The debouncing base class drops rapid repeat clicks
    // before `doClick` runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeCameraTwoData, "field 'rlHomeCameraTwoData' and method 'onClick'");
    target.rlHomeCameraTwoData = Utils.castView(view, R.id.rlHomeCameraTwoData, "field 'rlHomeCameraTwoData'", RelativeLayout.class);
    rlHomeCameraTwoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeCameraThreeData, "field 'rlHomeCameraThreeData' and method 'onClick'");
    target.rlHomeCameraThreeData = Utils.castView(view, R.id.rlHomeCameraThreeData, "field 'rlHomeCameraThreeData'", RelativeLayout.class);
    rlHomeCameraThreeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeCameraFourData, "field 'rlHomeCameraFourData' and method 'onClick'");
    target.rlHomeCameraFourData = Utils.castView(view, R.id.rlHomeCameraFourData, "field 'rlHomeCameraFourData'", RelativeLayout.class);
    rlHomeCameraFourDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vlcHomeCameraOneData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraOneData, "field 'vlcHomeCameraOneData'", VLCVideoLayout.class);
    target.vlcHomeCameraTwoData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraTwoData, "field 'vlcHomeCameraTwoData'", VLCVideoLayout.class);
    target.vlcHomeCameraThreeData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraThreeData, "field 'vlcHomeCameraThreeData'", VLCVideoLayout.class);
    target.vlcHomeCameraFourData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraFourData, "field 'vlcHomeCameraFourData'", VLCVideoLayout.class);
    // The description mentions only the method because this view is never assigned to a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.llHomeCameraAll, "method 'onClick'");
    llHomeCameraAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // A second `unbind` fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvHomeCamera = null;
    target.vpHomeCamera = null;
    target.ivHomeCameraDefault = null;
    target.tvHomeCameraOneDataTitle = null;
    target.tvHomeCameraTwoDataTitle = null;
    target.tvHomeCameraThreeDataTitle = null;
    target.tvHomeCameraFourDataTitle = null;
    target.rlHomeCameraOneData = null;
    target.rlHomeCameraTwoData = null;
    target.rlHomeCameraThreeData = null;
    target.rlHomeCameraFourData = null;
    target.vlcHomeCameraOneData = null;
    target.vlcHomeCameraTwoData = null;
    target.vlcHomeCameraThreeData = null;
    target.vlcHomeCameraFourData = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // hold the fragment.
    rlHomeCameraOneDataView.setOnClickListener(null);
    rlHomeCameraOneDataView = null;
    rlHomeCameraTwoDataView.setOnClickListener(null);
    rlHomeCameraTwoDataView = null;
    rlHomeCameraThreeDataView.setOnClickListener(null);
    rlHomeCameraThreeDataView = null;
    rlHomeCameraFourDataView.setOnClickListener(null);
    rlHomeCameraFourDataView = null;
    llHomeCameraAllView.setOnClickListener(null);
    llHomeCameraAllView = null;
  }
}
