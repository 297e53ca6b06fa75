/*
 * Connects a SecurityFragment to the views of its layout. The constructor finds each required view
 * by id under source, casts it and stores it in a field of the fragment. It also attaches click
 * listeners to eight views, and every one of them forwards to the fragment's single onClick. This
 * class keeps its own references to those eight clickable views, so that unbind can detach their
 * listeners after it has nulled the fragment's fields. The constructor runs once, and unbind may
 * run only once after it.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.view.CustomSlideToUnlockView;
import com.caldebex.smartcontrol.view.view.countdowncircleprogress.CountDownCircleProgressView;

public class SecurityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private SecurityFragment target;

  /**
   * Untyped handles to every click-bound view, kept so unbind can remove their listeners. For
   * rlHomeSecurity and the other views with no field on the fragment, these are the only
   * references held.
   */
  private View llHomeSecurityTouchView;

  private View rlHomeSecurityView;

  private View rlHomeSecurityVacationView;

  private View rlHomeSecurityAwayView;

  private View rlHomeSecurityNightView;

  private View rlHomeSecurityDisarmView;

  private View ivHomeSecurityZonesView;

  private View ivHomeSecurityLogsView;

  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tvHomeSecurityVacation = Utils.findRequiredViewAsType(source, R.id.tvHomeSecurityVacation, "field 'tvHomeSecurityVacation'", TextView.class);
    target.tvHomeSecurityAway = Utils.findRequiredViewAsType(source, R.id.tvHomeSecurityAway, "field 'tvHomeSecurityAway'", TextView.class);
    target.tvHomeSecurityNight = Utils.findRequiredViewAsType(source, R.id.tvHomeSecurityNight, "field 'tvHomeSecurityNight'", TextView.class);
    target.tvHomeSecurityDisarm = Utils.findRequiredViewAsType(source, R.id.tvHomeSecurityDisarm, "field 'tvHomeSecurityDisarm'", TextView.class);
    target.sflHomeSecurity = Utils.findRequiredViewAsType(source, R.id.sflHomeSecurity, "field 'sflHomeSecurity'", SmartRefreshLayout.class);
    target.ivHomeSecurityVacation = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityVacation, "field 'ivHomeSecurityVacation'", ImageView.class);
    target.ivHomeSecurityAway = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityAway, "field 'ivHomeSecurityAway'", ImageView.class);
    target.ivHomeSecurityNight = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityNight, "field 'ivHomeSecurityNight'", ImageView.class);
    target.ivHomeSecurityDisarm = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityDisarm, "field 'ivHomeSecurityDisarm'", ImageView.class);
    target.ivHomeSecurityPanic = Utils.findRequiredViewAsType(source, R.id.ivHomeSecurityPanic, "field 'ivHomeSecurityPanic'", ImageView.class);
    target.rlHomeSecurityCircle = Utils.findRequiredViewAsType(source, R.id.rlHomeSecurityCircle, "field 'rlHomeSecurityCircle'", RelativeLayout.class);
    target.cdpvHomeSecurityCircle = Utils.findRequiredViewAsType(source, R.id.cdpvHomeSecurityCircle, "field 'cdpvHomeSecurityCircle'", CountDownCircleProgressView.class);
    target.tvHomeSecurityCircleTime = Utils.findRequiredViewAsType(source, R.id.tvHomeSecurityCircleTime, "field 'tvHomeSecurityCircleTime'", TextView.class);
    // This view needs both a typed fragment field and a click listener. So it is looked up once as
    // a plain View, cast for the field, and also kept untyped in llHomeSecurityTouchView.
    view = Utils.findRequiredView(source, R.id.llHomeSecurityTouch, "field 'llHomeSecurityTouch' and method 'onClick'");
    target.llHomeSecurityTouch = Utils.castView(view, R.id.llHomeSecurityTouch, "field 'llHomeSecurityTouch'", LinearLayout.class);
    llHomeSecurityTouchView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view to onClick,
    // where the fragment tells the sources apart by id. It captures the final constructor
    // parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lavHomeSecurityTouch = Utils.findRequiredViewAsType(source, R.id.lavHomeSecurityTouch, "field 'lavHomeSecurityTouch'", LottieAnimationView.class);
    target.stkHomeSecurityTouch = Utils.findRequiredViewAsType(source, R.id.stkHomeSecurityTouch, "field 'stkHomeSecurityTouch'", CustomSlideToUnlockView.class);
    // From here on, views are bound only for clicks. The fragment has no field for them, so the
    // lookup text mentions just the method.
    view = Utils.findRequiredView(source, R.id.rlHomeSecurity, "method 'onClick'");
    rlHomeSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityVacation, "method 'onClick'");
    rlHomeSecurityVacationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityAway, "method 'onClick'");
    rlHomeSecurityAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityNight, "method 'onClick'");
    rlHomeSecurityNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomeSecurityDisarm, "method 'onClick'");
    rlHomeSecurityDisarmView = view;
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
    view = Utils.findRequiredView(source, R.id.ivHomeSecurityLogs, "method 'onClick'");
    ivHomeSecurityLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared before the fragment's fields are nulled.
    SecurityFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the fragment no longer holds references into the layout it
    // was bound to.
    target.tv01 = null;
    target.tv02 = null;
    target.tvHomeSecurityVacation = null;
    target.tvHomeSecurityAway = null;
    target.tvHomeSecurityNight = null;
    target.tvHomeSecurityDisarm = null;
    target.sflHomeSecurity = null;
    target.ivHomeSecurityVacation = null;
    target.ivHomeSecurityAway = null;
    target.ivHomeSecurityNight = null;
    target.ivHomeSecurityDisarm = null;
    target.ivHomeSecurityPanic = null;
    target.rlHomeSecurityCircle = null;
    target.cdpvHomeSecurityCircle = null;
    target.tvHomeSecurityCircleTime = null;
    target.llHomeSecurityTouch = null;
    target.lavHomeSecurityTouch = null;
    target.stkHomeSecurityTouch = null;

    // Each listener captures the fragment, so removing it breaks the path from the view back to
    // the fragment. The local handle is used here because the fragment's own llHomeSecurityTouch
    // field is already null at this point.
    llHomeSecurityTouchView.setOnClickListener(null);
    llHomeSecurityTouchView = null;
    rlHomeSecurityView.setOnClickListener(null);
    rlHomeSecurityView = null;
    rlHomeSecurityVacationView.setOnClickListener(null);
    rlHomeSecurityVacationView = null;
    rlHomeSecurityAwayView.setOnClickListener(null);
    rlHomeSecurityAwayView = null;
    rlHomeSecurityNightView.setOnClickListener(null);
    rlHomeSecurityNightView = null;
    rlHomeSecurityDisarmView.setOnClickListener(null);
    rlHomeSecurityDisarmView = null;
    ivHomeSecurityZonesView.setOnClickListener(null);
    ivHomeSecurityZonesView = null;
    ivHomeSecurityLogsView.setOnClickListener(null);
    ivHomeSecurityLogsView = null;
  }
}
