/*
 * The constructor looks up each view in source and assigns it to its MainActivity field. For seven
 * views it also installs a debounced listener that passes the tapped view to target.onClick, and
 * it keeps those seven views in its own fields. unbind nulls all fourteen activity fields and then
 * uses the kept views to remove the listeners. It can do so only because the kept views do not
 * depend on the activity's fields.
 */
package com.caldebex.smartcontrol.view.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

/**
 * Binds MainActivity's top bar and page container, and routes the top bar's clicks to
 * onClick. Each of these views must exist in activity_main, or binding throws.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private MainActivity target;

  /**
   * These seven fields hold the clickable views only so unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View rlMainMessageView;

  private View rlMainSettingView;

  private View ivMainRoomView;

  private View ivMainNetWorkStateView;

  private View ivMainHomeView;

  private View llMainDbView;

  private View llBackView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, or the
   * required lookups fail and throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then used twice: cast to LinearLayout for the field, and kept
    // as the listener's owner. A wrong type throws with a message naming the field.
    view = Utils.findRequiredView(source, R.id.llMainDb, "field 'llMainDb' and method 'onClick'");
    target.llMainDb = Utils.castView(view, R.id.llMainDb, "field 'llMainDb'", LinearLayout.class);
    llMainDbView = view;
    // Each of the seven listeners calls the same onClick with the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on without a listener are only assigned to fields; they still must exist
    // with the stated type.
    target.ivMainDb = Utils.findRequiredViewAsType(source, R.id.ivMainDb, "field 'ivMainDb'", ImageView.class);
    target.tvMainDb = Utils.findRequiredViewAsType(source, R.id.tvMainDb, "field 'tvMainDb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainHome, "field 'ivMainHome' and method 'onClick'");
    target.ivMainHome = Utils.castView(view, R.id.ivMainHome, "field 'ivMainHome'", ImageView.class);
    ivMainHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainRoom, "field 'ivMainRoom' and method 'onClick'");
    target.ivMainRoom = Utils.castView(view, R.id.ivMainRoom, "field 'ivMainRoom'", ImageView.class);
    ivMainRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.ivMainLogo = Utils.findRequiredViewAsType(source, R.id.ivMainLogo, "field 'ivMainLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivMainNetWorkState, "field 'ivMainNetWorkState' and method 'onClick'");
    target.ivMainNetWorkState = Utils.castView(view, R.id.ivMainNetWorkState, "field 'ivMainNetWorkState'", ImageView.class);
    ivMainNetWorkStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMainMessage, "field 'rlMainMessage' and method 'onClick'");
    target.rlMainMessage = Utils.castView(view, R.id.rlMainMessage, "field 'rlMainMessage'", RelativeLayout.class);
    rlMainMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMainSetting, "field 'rlMainSetting' and method 'onClick'");
    target.rlMainSetting = Utils.castView(view, R.id.rlMainSetting, "field 'rlMainSetting'", RelativeLayout.class);
    rlMainSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMainSetting = Utils.findRequiredViewAsType(source, R.id.tvMainSetting, "field 'tvMainSetting'", TextView.class);
    // fragmentMainContent is the FrameLayout that holds the pages.
    target.fragmentMainContent = Utils.findRequiredViewAsType(source, R.id.fragmentMainContent, "field 'fragmentMainContent'", FrameLayout.class);
    target.tvMessagesNoReadNum = Utils.findRequiredViewAsType(source, R.id.tvMessagesNoReadNum, "field 'tvMessagesNoReadNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds views after unbinding.
    target.llMainDb = null;
    target.ivMainDb = null;
    target.tvMainDb = null;
    target.llBack = null;
    target.ivMainHome = null;
    target.ivMainRoom = null;
    target.tvTopTitle = null;
    target.ivMainLogo = null;
    target.ivMainNetWorkState = null;
    target.rlMainMessage = null;
    target.rlMainSetting = null;
    target.tvMainSetting = null;
    target.fragmentMainContent = null;
    target.tvMessagesNoReadNum = null;

    // Listeners are removed through the kept views, in an order different from binding, which has
    // no effect on the result.
    rlMainMessageView.setOnClickListener(null);
    rlMainMessageView = null;
    rlMainSettingView.setOnClickListener(null);
    rlMainSettingView = null;
    ivMainRoomView.setOnClickListener(null);
    ivMainRoomView = null;
    ivMainNetWorkStateView.setOnClickListener(null);
    ivMainNetWorkStateView = null;
    ivMainHomeView.setOnClickListener(null);
    ivMainHomeView = null;
    llMainDbView.setOnClickListener(null);
    llMainDbView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
