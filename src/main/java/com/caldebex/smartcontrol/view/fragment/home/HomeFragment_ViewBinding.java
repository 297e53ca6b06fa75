/*
 * Connects a HomeFragment to the views of its home-screen layout. The constructor finds each view
 * by id under source, writes 29 of them into the fragment's fields and gives 19 views a debounced
 * click listener; unbind() undoes both. Every listener forwards to the single target.onClick(v),
 * so the fragment tells the clicked views apart by the View it receives. Views that are only
 * clicked are kept in this class's own fields rather than the fragment's, so unbind() can reach
 * them to detach their listeners. The constructor must run before unbind(), and unbind() may run
 * only once.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.gallery.GalleryRecyclerView;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;
import com.caldebex.smartcontrol.view.view.RoundHomeTuyaSurfaceView;

import org.videolan.libvlc.util.VLCVideoLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; non-null from construction until unbind(), which uses a null here to
   * detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Each of the 19 View fields that follow holds one view that received a click listener in the
   * constructor, whether or not the fragment also stores it; unbind() relies on all of them being
   * set.
   */
  private View ivHomeCameraDefaultView;

  private View vlcHomeTuyaCameraDataView;

  private View tvHomeCameraNum01View;

  private View tvHomeCameraNum02View;

  private View tvHomeCameraNum03View;

  private View tvHomeCameraNum04View;

  private View vlcHomeCameraDataView;

  /**
   * From here on, the fields hold views the fragment never receives; they exist in this class only
   * so their listeners can be removed.
   */
  private View rlHomeWeatherView;

  private View sllHomeRoomsView;

  private View srlHomeRoomsView;

  private View sllHomeIntercomView;

  private View sllHomeMoodsView;

  private View sllHomeSecurityView;

  private View sllHomeEnergyView;

  private View sllHomeAllDevicesView;

  private View sllHomeHealthView;

  private View srlHomeCameraView;

  private View sllHomeDoorLockView;

  private View sllHomeWaterMeterView;

  /**
   * Lookups run in a fixed sequence and each throws on a missing or mistyped view, so the first
   * failing id stops the binding with the fragment only partly filled and no later listener
   * attached.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check, and the quoted text is used
    // only in the error message when either fails.
    target.tvHomeText01 = Utils.findRequiredViewAsType(source, R.id.tvHomeText01, "field 'tvHomeText01'", TextView.class);
    target.tvHomeText02 = Utils.findRequiredViewAsType(source, R.id.tvHomeText02, "field 'tvHomeText02'", TextView.class);
    target.tvHomeText03 = Utils.findRequiredViewAsType(source, R.id.tvHomeText03, "field 'tvHomeText03'", TextView.class);
    target.tvHomeText04 = Utils.findRequiredViewAsType(source, R.id.tvHomeText04, "field 'tvHomeText04'", TextView.class);
    target.tvHomeText05 = Utils.findRequiredViewAsType(source, R.id.tvHomeText05, "field 'tvHomeText05'", TextView.class);
    target.tvHomeText06 = Utils.findRequiredViewAsType(source, R.id.tvHomeText06, "field 'tvHomeText06'", TextView.class);
    target.tvHomeText07 = Utils.findRequiredViewAsType(source, R.id.tvHomeText07, "field 'tvHomeText07'", TextView.class);
    target.tvHomeText08 = Utils.findRequiredViewAsType(source, R.id.tvHomeText08, "field 'tvHomeText08'", TextView.class);
    target.tvHomeText09 = Utils.findRequiredViewAsType(source, R.id.tvHomeText09, "field 'tvHomeText09'", TextView.class);
    target.tvHomeText10 = Utils.findRequiredViewAsType(source, R.id.tvHomeText10, "field 'tvHomeText10'", TextView.class);
    target.tvHomeHour = Utils.findRequiredViewAsType(source, R.id.tvHomeHour, "field 'tvHomeHour'", TextView.class);
    target.tvHomeAmOrPm = Utils.findRequiredViewAsType(source, R.id.tvHomeAmOrPm, "field 'tvHomeAmOrPm'", TextView.class);
    target.tvHomeTime = Utils.findRequiredViewAsType(source, R.id.tvHomeTime, "field 'tvHomeTime'", TextView.class);
    target.tvHomeTemp = Utils.findRequiredViewAsType(source, R.id.tvHomeTemp, "field 'tvHomeTemp'", TextView.class);
    target.tvHomeTempUnit = Utils.findRequiredViewAsType(source, R.id.tvHomeTempUnit, "field 'tvHomeTempUnit'", TextView.class);
    target.ivHomeWeather = Utils.findRequiredViewAsType(source, R.id.ivHomeWeather, "field 'ivHomeWeather'", ImageView.class);
    target.tvHomeLocation = Utils.findRequiredViewAsType(source, R.id.tvHomeLocation, "field 'tvHomeLocation'", TextView.class);
    // grvHomeRooms and rlvHomeRoomsIndicator must be these list types, or subclasses of them, in
    // the layout, otherwise the cast check fails here.
    target.grvHomeRooms = Utils.findRequiredViewAsType(source, R.id.grvHomeRooms, "field 'grvHomeRooms'", GalleryRecyclerView.class);
    target.rlvHomeRoomsIndicator = Utils.findRequiredViewAsType(source, R.id.rlvHomeRoomsIndicator, "field 'rlvHomeRoomsIndicator'", RecyclerView.class);
    target.tvHomeRoomsTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeRoomsTitle, "field 'tvHomeRoomsTitle'", TextView.class);
    // For a view that is both a field and a click target, one findRequiredView lookup is reused:
    // castView then checks its type for the field, and the same View is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ivHomeCameraDefault, "field 'ivHomeCameraDefault' and method 'onClick'");
    target.ivHomeCameraDefault = Utils.castView(view, R.id.ivHomeCameraDefault, "field 'ivHomeCameraDefault'", ImageView.class);
    ivHomeCameraDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, which for this listener is ivHomeCameraDefault, so the
        // fragment's shared onClick can branch on it.
        target.onClick(v);
      }
    });
    // flHomeCameraData is bound as a field only and gets no listener, so it has no counterpart
    // among this class's View fields.
    target.flHomeCameraData = Utils.findRequiredViewAsType(source, R.id.flHomeCameraData, "field 'flHomeCameraData'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.vlcHomeTuyaCameraData, "field 'vlcHomeTuyaCameraData' and method 'onClick'");
    // The view with this id must be a RoundHomeTuyaSurfaceView; castView fails otherwise.
    target.vlcHomeTuyaCameraData = Utils.castView(view, R.id.vlcHomeTuyaCameraData, "field 'vlcHomeTuyaCameraData'", RoundHomeTuyaSurfaceView.class);
    vlcHomeTuyaCameraDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four camera-number buttons follow the same lookup, cast and listener steps; each
    // forwards itself as v, so one onClick handles all four.
    view = Utils.findRequiredView(source, R.id.tvHomeCameraNum01, "field 'tvHomeCameraNum01' and method 'onClick'");
    target.tvHomeCameraNum01 = Utils.castView(view, R.id.tvHomeCameraNum01, "field 'tvHomeCameraNum01'", ShapeTextView.class);
    tvHomeCameraNum01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeCameraNum02, "field 'tvHomeCameraNum02' and method 'onClick'");
    target.tvHomeCameraNum02 = Utils.castView(view, R.id.tvHomeCameraNum02, "field 'tvHomeCameraNum02'", ShapeTextView.class);
    tvHomeCameraNum02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeCameraNum03, "field 'tvHomeCameraNum03' and method 'onClick'");
    target.tvHomeCameraNum03 = Utils.castView(view, R.id.tvHomeCameraNum03, "field 'tvHomeCameraNum03'", ShapeTextView.class);
    tvHomeCameraNum03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeCameraNum04, "field 'tvHomeCameraNum04' and method 'onClick'");
    target.tvHomeCameraNum04 = Utils.castView(view, R.id.tvHomeCameraNum04, "field 'tvHomeCameraNum04'", ShapeTextView.class);
    tvHomeCameraNum04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vlcHomeCameraData, "field 'vlcHomeCameraData' and method 'onClick'");
    // This id must resolve to a VLCVideoLayout; it is both stored in the fragment and made
    // clickable.
    target.vlcHomeCameraData = Utils.castView(view, R.id.vlcHomeCameraData, "field 'vlcHomeCameraData'", VLCVideoLayout.class);
    vlcHomeCameraDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlvHomeLightControl is the last field binding; every view after it is clickable only and is
    // never assigned into the fragment.
    target.rlvHomeLightControl = Utils.findRequiredViewAsType(source, R.id.rlvHomeLightControl, "field 'rlvHomeLightControl'", RecyclerView.class);
    // Click-only binding: findRequiredView still throws if the id is missing, but no type check
    // runs because any View can take a listener.
    view = Utils.findRequiredView(source, R.id.rlHomeWeather, "method 'onClick'");
    rlHomeWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeRooms, "method 'onClick'");
    sllHomeRoomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // srlHomeRooms is clicked through the same onClick as sllHomeRooms above, so the fragment must
    // tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.srlHomeRooms, "method 'onClick'");
    srlHomeRoomsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeIntercom, "method 'onClick'");
    sllHomeIntercomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeMoods, "method 'onClick'");
    sllHomeMoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeSecurity, "method 'onClick'");
    sllHomeSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeEnergy, "method 'onClick'");
    sllHomeEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeAllDevices, "method 'onClick'");
    sllHomeAllDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeHealth, "method 'onClick'");
    sllHomeHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.srlHomeCamera, "method 'onClick'");
    srlHomeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllHomeDoorLock, "method 'onClick'");
    sllHomeDoorLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener attached; adding another click-only view needs a matching field above and
    // matching lines in unbind(), or its listener would outlive the binding.
    view = Utils.findRequiredView(source, R.id.sllHomeWaterMeter, "method 'onClick'");
    sllHomeWaterMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second call; after the first, this.target is null and the throw fires
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so the guard above trips even if a later step throws.
    this.target = null;

    // Clearing the fragment's fields drops its references to views of the layout; the fragment
    // must not read these fields after unbind() returns.
    target.tvHomeText01 = null;
    target.tvHomeText02 = null;
    target.tvHomeText03 = null;
    target.tvHomeText04 = null;
    target.tvHomeText05 = null;
    target.tvHomeText06 = null;
    target.tvHomeText07 = null;
    target.tvHomeText08 = null;
    target.tvHomeText09 = null;
    target.tvHomeText10 = null;
    target.tvHomeHour = null;
    target.tvHomeAmOrPm = null;
    target.tvHomeTime = null;
    target.tvHomeTemp = null;
    target.tvHomeTempUnit = null;
    target.ivHomeWeather = null;
    target.tvHomeLocation = null;
    target.grvHomeRooms = null;
    target.rlvHomeRoomsIndicator = null;
    target.tvHomeRoomsTitle = null;
    target.ivHomeCameraDefault = null;
    target.flHomeCameraData = null;
    target.vlcHomeTuyaCameraData = null;
    target.tvHomeCameraNum01 = null;
    target.tvHomeCameraNum02 = null;
    target.tvHomeCameraNum03 = null;
    target.tvHomeCameraNum04 = null;
    target.vlcHomeCameraData = null;
    target.rlvHomeLightControl = null;

    // Each listener is an anonymous class capturing target, so removing it breaks the
    // view-to-fragment reference; the field is then nulled so this binding drops the view too.
    ivHomeCameraDefaultView.setOnClickListener(null);
    ivHomeCameraDefaultView = null;
    vlcHomeTuyaCameraDataView.setOnClickListener(null);
    vlcHomeTuyaCameraDataView = null;
    tvHomeCameraNum01View.setOnClickListener(null);
    tvHomeCameraNum01View = null;
    tvHomeCameraNum02View.setOnClickListener(null);
    tvHomeCameraNum02View = null;
    tvHomeCameraNum03View.setOnClickListener(null);
    tvHomeCameraNum03View = null;
    tvHomeCameraNum04View.setOnClickListener(null);
    tvHomeCameraNum04View = null;
    vlcHomeCameraDataView.setOnClickListener(null);
    vlcHomeCameraDataView = null;
    rlHomeWeatherView.setOnClickListener(null);
    rlHomeWeatherView = null;
    sllHomeRoomsView.setOnClickListener(null);
    sllHomeRoomsView = null;
    srlHomeRoomsView.setOnClickListener(null);
    srlHomeRoomsView = null;
    sllHomeIntercomView.setOnClickListener(null);
    sllHomeIntercomView = null;
    sllHomeMoodsView.setOnClickListener(null);
    sllHomeMoodsView = null;
    sllHomeSecurityView.setOnClickListener(null);
    sllHomeSecurityView = null;
    sllHomeEnergyView.setOnClickListener(null);
    sllHomeEnergyView = null;
    sllHomeAllDevicesView.setOnClickListener(null);
    sllHomeAllDevicesView = null;
    sllHomeHealthView.setOnClickListener(null);
    sllHomeHealthView = null;
    srlHomeCameraView.setOnClickListener(null);
    srlHomeCameraView = null;
    sllHomeDoorLockView.setOnClickListener(null);
    sllHomeDoorLockView = null;
    // Ends the release; afterwards this binding holds no view and no fragment, and a further
    // unbind() call throws at the guard.
    sllHomeWaterMeterView.setOnClickListener(null);
    sllHomeWaterMeterView = null;
  }
}
