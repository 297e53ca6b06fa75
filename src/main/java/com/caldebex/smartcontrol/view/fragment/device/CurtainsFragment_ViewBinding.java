/*
 * Connects a CurtainsFragment to the views in its inflated layout. The constructor looks up each
 * required view in source, stores it in a fragment field, and sends clicks on two views to the
 * fragment's onClick. unbind reverses all of this. The constructor needs the layout to exist
 * already, and each binding can be unbound only once.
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

public class CurtainsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null marks a binding that has already
   * been released.
   */
  private CurtainsFragment target;

  private View ivAllDevicesOnOrOffView;

  private View llDeviceCurtainsView;

  public CurtainsFragment_ViewBinding(final CurtainsFragment target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    // This view is both a field and a click source. It is found once as a plain View, cast to
    // ImageView for the field, and also kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff' and method 'onClick'");
    target.ivAllDevicesOnOrOff = Utils.castView(view, R.id.ivAllDevicesOnOrOff, "field 'ivAllDevicesOnOrOff'", ImageView.class);
    ivAllDevicesOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sflMainDeviceCurtain = Utils.findRequiredViewAsType(source, R.id.sflMainDeviceCurtain, "field 'sflMainDeviceCurtain'", SmartRefreshLayout.class);
    target.rlvMainDeviceCurtain = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceCurtain, "field 'rlvMainDeviceCurtain'", RecyclerView.class);
    // llDeviceCurtains has no fragment field, so its description names only the method, and this
    // private reference is the binding's only hold on it.
    view = Utils.findRequiredView(source, R.id.llDeviceCurtains, "method 'onClick'");
    llDeviceCurtainsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurtainsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.ivAllDevicesOnOrOff = null;
    target.sflMainDeviceCurtain = null;
    target.rlvMainDeviceCurtain = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from
    // these views back to the fragment.
    ivAllDevicesOnOrOffView.setOnClickListener(null);
    ivAllDevicesOnOrOffView = null;
    llDeviceCurtainsView.setOnClickListener(null);
    llDeviceCurtainsView = null;
  }
}
