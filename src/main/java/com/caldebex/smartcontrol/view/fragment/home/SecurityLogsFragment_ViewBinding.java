/*
 * Wires three views of the SecurityLogsFragment layout to the fragment's onClick. The constructor
 * looks up each view by id, throwing if one is absent, and sets a debouncing listener that
 * forwards the clicked view. unbind later removes those listeners. No view is stored on the
 * fragment, so the View handles held here are the only references kept.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class SecurityLogsFragment_ViewBinding implements Unbinder {
  private SecurityLogsFragment target;

  private View llHomeSecurityLogsView;

  private View ivHomeSecurityZonesView;

  private View ivHomeSecurityCenterView;

  public SecurityLogsFragment_ViewBinding(final SecurityLogsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup's text mentions only the method because the fragment has no field for these
    // views.
    view = Utils.findRequiredView(source, R.id.llHomeSecurityLogs, "method 'onClick'");
    llHomeSecurityLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurityZones, "method 'onClick'");
    ivHomeSecurityZonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeSecurityCenter, "method 'onClick'");
    ivHomeSecurityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed, since unbind touches no fragment fields; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llHomeSecurityLogsView.setOnClickListener(null);
    llHomeSecurityLogsView = null;
    ivHomeSecurityZonesView.setOnClickListener(null);
    ivHomeSecurityZonesView = null;
    ivHomeSecurityCenterView.setOnClickListener(null);
    ivHomeSecurityCenterView = null;
  }
}
