/*
 * Butter Knife binding for HomeSelectDbActivity: looks up the list and the two layouts by id under
 * a root view, assigns them to the activity's fields, and sends clicks on all three through a
 * debouncing listener to the activity's onClick. unbind reverses this and can run once per
 * binding.
 */
package com.caldebex.smartcontrol.view.activity.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomeSelectDbActivity_ViewBinding implements Unbinder {
  private HomeSelectDbActivity target;

  private View rvSelectDbView;

  private View llDialogSelectDbView;

  private View llSelectDbView;

  @UiThread
  public HomeSelectDbActivity_ViewBinding(HomeSelectDbActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSelectDbActivity_ViewBinding(final HomeSelectDbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.rvSelectDb, "field 'rvSelectDb' and method 'onClick'");
    target.rvSelectDb = Utils.castView(view, R.id.rvSelectDb, "field 'rvSelectDb'", RecyclerView.class);
    // Each view is kept so unbind can remove its listener after the activity's fields are cleared.
    rvSelectDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDialogSelectDb, "field 'llDialogSelectDb' and method 'onClick'");
    target.llDialogSelectDb = Utils.castView(view, R.id.llDialogSelectDb, "field 'llDialogSelectDb'", LinearLayout.class);
    llDialogSelectDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectDb, "field 'llSelectDb' and method 'onClick'");
    target.llSelectDb = Utils.castView(view, R.id.llSelectDb, "field 'llSelectDb'", LinearLayout.class);
    llSelectDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSelectDbActivity target = this.target;
    // target is nulled before anything else, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectDb = null;
    target.llDialogSelectDb = null;
    target.llSelectDb = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    rvSelectDbView.setOnClickListener(null);
    rvSelectDbView = null;
    llDialogSelectDbView.setOnClickListener(null);
    llDialogSelectDbView = null;
    llSelectDbView.setOnClickListener(null);
    llSelectDbView = null;
  }
}
