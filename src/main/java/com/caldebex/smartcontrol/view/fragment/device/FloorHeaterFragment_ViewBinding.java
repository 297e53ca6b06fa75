/*
 * Attaches a FloorHeaterFragment to its layout. Six required views are stored in fragment fields,
 * and two views get debounced click listeners that call the fragment's onClick. unbind nulls those
 * fields, removes both listeners and may run only once, because it clears target and rejects a
 * later call.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;

public class FloorHeaterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind reads it into a local before clearing it, so
   * the nulling below still reaches the fragment.
   */
  private FloorHeaterFragment target;

  private View ivAllDevicesOnOrOffView;

  private View llDeviceFloorHeaterView;

  public FloorHeaterFragment_ViewBinding(final FloorHeaterFragment target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    // Found once as a View and cast to ImageView. The same view serves as the fragment field and
    // as a click source, and is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff' and method 'onClick'");
    target.ivAllDevicesOnOrOff = Utils.castView(view, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff'", ImageView.class);
    ivAllDevicesOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing view, or one of the wrong type, throws during construction, with the quoted text
    // naming the field in the message.
    target.sflMainDeviceFloorHeater = Utils.findRequiredViewAsType(source, R.id.sflMainDeviceFloorHeater, "field 'sflMainDeviceFloorHeater'", SmartRefreshLayout.class);
    target.rlvMainDeviceFloorHeater = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceFloorHeater, "field 'rlvMainDeviceFloorHeater'", RecyclerView.class);
    // The second view @OnClick names. It is held so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.llDeviceFloorHeater, "method 'onClick'");
    llDeviceFloorHeaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FloorHeaterFragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than dereferencing the listener
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.ivAllDevicesOnOrOff = null;
    target.sflMainDeviceFloorHeater = null;
    target.rlvMainDeviceFloorHeater = null;

    // The listeners capture target, so they are removed before the references are dropped, leaving
    // no link from these views back to the fragment.
    ivAllDevicesOnOrOffView.setOnClickListener(null);
    ivAllDevicesOnOrOffView = null;
    llDeviceFloorHeaterView.setOnClickListener(null);
    llDeviceFloorHeaterView = null;
  }
}
