/*
 * Connects RoomTvFragment to its layout. The constructor looks up each view by id, writes the ones
 * the fragment keeps into its fields, and gives each clickable one a debounced listener that
 * forwards the clicked view to the fragment's single onClick. Most key buttons, grouped by the Tv,
 * TvBox, Dvd, Projector and AVR parts of their ids, are bound for clicks only and are referenced
 * just by this class's own View fields. The title rows, panels, labels and a few keys are also
 * written to the fragment. unbind clears the fragment's fields, then detaches and drops every
 * stored listener view, and can run only once.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

/**
 * Binds RoomTvFragment's fields to the views of its layout and routes the remote's clicks to
 * its onClick.
 */
public class RoomTvFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks. unbind sets it to null, which marks the binding
   * as cleared and makes a second unbind throw.
   */
  private RoomTvFragment target;

  /**
   * Each View field here holds one clickable view so unbind can remove its listener. For
   * click-only keys, this field is the binding's only reference to the view, because the fragment
   * has no field for it.
   */
  private View ivRoomTvOfTvOnOrOffView;

  /**
   * The Ok names come in one set of OkUp, OkRight, OkLeft, OkDown and Ok, repeated for each of Tv,
   * TvBox, Dvd, Projector and AVR. Each set is bound and cleared the same way.
   */
  private View ivRoomTvOfTvOkUpView;

  private View ivRoomTvOfTvOkRightView;

  private View ivRoomTvOfTvOkLeftView;

  private View ivRoomTvOfTvOkDownView;

  private View ivRoomTvOfTvOkView;

  /**
   * ivRoomTvOfTv01 is a separate view from the fragment's tv01 TextView. Only this one gets a
   * listener.
   */
  private View ivRoomTvOfTv01View;

  /**
   * TvBox keys are numbered 01 to 13 and then 17, 18, 20 and 21. The numbers 14 to 16 and 19 are
   * absent, so a key added with one of those ids needs its own field, lookup and unbind lines like
   * the others.
   */
  private View ivRoomTvOfTvBox01View;

  private View ivRoomTvOfTvBox02View;

  private View ivRoomTvOfTvBox03View;

  private View ivRoomTvOfTvBox04View;

  private View ivRoomTvOfTvBox05View;

  private View ivRoomTvOfTvBox06View;

  private View ivRoomTvOfTvBox07View;

  private View ivRoomTvOfTvBox08View;

  private View ivRoomTvOfTvBox09View;

  private View ivRoomTvOfTvBox10View;

  private View ivRoomTvOfTvBox11View;

  private View ivRoomTvOfTvBox12View;

  private View ivRoomTvOfTvBox13View;

  /**
   * TvBox OnOrOff and its Ok set sit between the low and high numbered TvBox keys. The constructor
   * and unbind use this same order.
   */
  private View ivRoomTvOfTvBoxOnOrOffView;

  private View ivRoomTvOfTvBoxOkUpView;

  private View ivRoomTvOfTvBoxOkRightView;

  private View ivRoomTvOfTvBoxOkLeftView;

  private View ivRoomTvOfTvBoxOkDownView;

  private View ivRoomTvOfTvBoxOkView;

  /**
   * The high TvBox numbers skip 19, matching the lookups in the constructor.
   */
  private View ivRoomTvOfTvBox17View;

  private View ivRoomTvOfTvBox18View;

  private View ivRoomTvOfTvBox20View;

  private View ivRoomTvOfTvBox21View;

  /**
   * Dvd keys 01 to 11. The other Dvd buttons (Open, OnOrOff, TvBack and the Ok set) are declared
   * further down.
   */
  private View ivRoomTvOfDvd01View;

  private View ivRoomTvOfDvd02View;

  private View ivRoomTvOfDvd03View;

  private View ivRoomTvOfDvd04View;

  private View ivRoomTvOfDvd05View;

  private View ivRoomTvOfDvd06View;

  private View ivRoomTvOfDvd07View;

  private View ivRoomTvOfDvd08View;

  private View ivRoomTvOfDvd09View;

  private View ivRoomTvOfDvd10View;

  private View ivRoomTvOfDvd11View;

  /**
   * More Tv keys follow out of numeric order: 15 sits between 03 and 04, and 12 to 14 come after
   * 20. unbind clears them in this same declared order.
   */
  private View ivRoomTvOfTv02View;

  private View ivRoomTvOfTv03View;

  private View ivRoomTvOfTv15View;

  private View ivRoomTvOfTv04View;

  private View ivRoomTvOfTv05View;

  private View ivRoomTvOfTv06View;

  private View ivRoomTvOfTv07View;

  private View ivRoomTvOfTv08View;

  private View ivRoomTvOfTv09View;

  /**
   * ivRoomTvOfTv10, 12, 13 and 14 are also fragment fields. These View copies exist only so unbind
   * can detach their listeners.
   */
  private View ivRoomTvOfTv10View;

  private View ivRoomTvOfTv11View;

  private View ivRoomTvOfTv17View;

  private View ivRoomTvOfTv18View;

  private View ivRoomTvOfTv20View;

  private View ivRoomTvOfTv12View;

  private View ivRoomTvOfTv13View;

  private View ivRoomTvOfTv14View;

  private View ivRoomTvOfTv21View;

  /**
   * Dvd control buttons other than the numbered keys. All are click-only.
   */
  private View ivRoomTvOfDvdOpenView;

  private View ivRoomTvOfDvdOnOrOffView;

  private View ivRoomTvOfDvdTvBackView;

  private View ivRoomTvOfDvdOkUpView;

  private View ivRoomTvOfDvdOkRightView;

  private View ivRoomTvOfDvdOkLeftView;

  private View ivRoomTvOfDvdOkDownView;

  private View ivRoomTvOfDvdOkView;

  /**
   * Projector keys run 01 to 09 and then 11, 12, 14, 15, 17 and 18, followed by OnOrOff and the Ok
   * set.
   */
  private View ivRoomTvOfProjector01View;

  private View ivRoomTvOfProjector02View;

  private View ivRoomTvOfProjector03View;

  private View ivRoomTvOfProjector04View;

  private View ivRoomTvOfProjector05View;

  private View ivRoomTvOfProjector06View;

  private View ivRoomTvOfProjector07View;

  private View ivRoomTvOfProjector08View;

  private View ivRoomTvOfProjector09View;

  private View ivRoomTvOfProjector11View;

  private View ivRoomTvOfProjector12View;

  private View ivRoomTvOfProjector14View;

  private View ivRoomTvOfProjector15View;

  private View ivRoomTvOfProjector17View;

  private View ivRoomTvOfProjector18View;

  /**
   * Projector OnOrOff and the Ok set come after all numbered Projector keys.
   */
  private View ivRoomTvOfProjectorOnOrOffView;

  private View ivRoomTvOfProjectorOkUpView;

  private View ivRoomTvOfProjectorOkRightView;

  private View ivRoomTvOfProjectorOkLeftView;

  private View ivRoomTvOfProjectorOkDownView;

  private View ivRoomTvOfProjectorOkView;

  /**
   * AVR keys run 01 to 20 and then 22, 23, 25 and 26, followed by OnOrOff, the Ok set and Source.
   */
  private View ivRoomTvOfAVR01View;

  private View ivRoomTvOfAVR02View;

  private View ivRoomTvOfAVR03View;

  private View ivRoomTvOfAVR04View;

  private View ivRoomTvOfAVR05View;

  private View ivRoomTvOfAVR06View;

  private View ivRoomTvOfAVR07View;

  private View ivRoomTvOfAVR08View;

  private View ivRoomTvOfAVR09View;

  private View ivRoomTvOfAVR10View;

  private View ivRoomTvOfAVR11View;

  private View ivRoomTvOfAVR12View;

  private View ivRoomTvOfAVR13View;

  private View ivRoomTvOfAVR14View;

  private View ivRoomTvOfAVR15View;

  private View ivRoomTvOfAVR16View;

  private View ivRoomTvOfAVR17View;

  private View ivRoomTvOfAVR18View;

  private View ivRoomTvOfAVR19View;

  private View ivRoomTvOfAVR20View;

  private View ivRoomTvOfAVR22View;

  private View ivRoomTvOfAVR23View;

  private View ivRoomTvOfAVR25View;

  private View ivRoomTvOfAVR26View;

  /**
   * AVR OnOrOff and the Ok set follow the numbered AVR keys and come before the two AVR source
   * views.
   */
  private View ivRoomTvOfAVROnOrOffView;

  private View ivRoomTvOfAVROkUpView;

  private View ivRoomTvOfAVROkRightView;

  private View ivRoomTvOfAVROkLeftView;

  private View ivRoomTvOfAVROkDownView;

  private View ivRoomTvOfAVROkView;

  /**
   * ivRoomTvOfAVRSource (click only) and rlRoomTvOfAVRSource (also a fragment field) are two
   * different views. Both forward their clicks to the same onClick.
   */
  private View ivRoomTvOfAVRSourceView;

  private View rlRoomTvOfAVRSourceView;

  /**
   * The six title rows, one each for Tv, TvBox, DvD, AVR, Projector and Favourite, are both
   * fragment fields and click sources.
   */
  private View rlRoomTvOfTvTitleView;

  private View rlRoomTvOfTvBoxTitleView;

  private View rlRoomTvOfDvDTitleView;

  private View rlRoomTvOfAVRTitleView;

  private View rlRoomTvOfProjectorTitleView;

  /**
   * This is the last listener view. unbind removes the title rows' listeners last, after all the
   * keys.
   */
  private View rlRoomTvOfFavouriteTitleView;

  /**
   * source must be the root of RoomTvFragment's layout. Each lookup is required: a missing id, or
   * a view of the wrong type, throws IllegalStateException quoting the description string, and the
   * constructor stops there with the fragment partly bound.
   */
  public RoomTvFragment_ViewBinding(final RoomTvFragment target, View source) {
    this.target = target;

    // view is reused for each clickable view, through lookup, cast and listener.
    View view;
    // tv01 is bound as a plain TextView with no listener.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    // The tvRoomTvOf labels share their suffixes with the six title rows and are written to the
    // fragment without listeners.
    target.tvRoomTvOfTv = Utils.findRequiredViewAsType(source, R.id.tvRoomTvOfTv, "field 'tvRoomTvOfTv'", TextView.class);
    target.tvRoomTvOfTvBox = Utils.findRequiredViewAsType(source, R.id.tvRoomTvOfTvBox, "field 'tvRoomTvOfTvBox'", TextView.class);
    target.tvRoomTvOfDvD = Utils.findRequiredViewAsType(source, R.id.tvRoomTvOfDvD, "field 'tvRoomTvOfDvD'", TextView.class);
    target.tvRoomTvOfAVR = Utils.findRequiredViewAsType(source, R.id.tvRoomTvOfAVR, "field 'tvRoomTvOfAVR'", TextView.class);
    target.tvRoomTvOfProjector = Utils.findRequiredViewAsType(source, R.id.tvRoomTvOfProjector, "field 'tvRoomTvOfProjector'", TextView.class);
    target.tvRoomTvOfFavourite = Utils.findRequiredViewAsType(source, R.id.tvRoomTvOfFavourite, "field 'tvRoomTvOfFavourite'", TextView.class);
    // The vRoomTvOf views are typed as plain View, so any view class in the layout fits these
    // fields.
    target.vRoomTvOfTv = Utils.findRequiredViewAsType(source, R.id.vRoomTvOfTv, "field 'vRoomTvOfTv'", View.class);
    target.vRoomTvOfTvBox = Utils.findRequiredViewAsType(source, R.id.vRoomTvOfTvBox, "field 'vRoomTvOfTvBox'", View.class);
    target.vRoomTvOfDvD = Utils.findRequiredViewAsType(source, R.id.vRoomTvOfDvD, "field 'vRoomTvOfDvD'", View.class);
    target.vRoomTvOfAVR = Utils.findRequiredViewAsType(source, R.id.vRoomTvOfAVR, "field 'vRoomTvOfAVR'", View.class);
    target.vRoomTvOfProjector = Utils.findRequiredViewAsType(source, R.id.vRoomTvOfProjector, "field 'vRoomTvOfProjector'", View.class);
    target.vRoomTvOfFavourite = Utils.findRequiredViewAsType(source, R.id.vRoomTvOfFavourite, "field 'vRoomTvOfFavourite'", View.class);
    // Field-and-click binding: findRequiredView, then castView to the field's type, then the
    // listener. castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfTvTitle, "field 'rlRoomTvOfTvTitle' and method 'onClick'");
    target.rlRoomTvOfTvTitle = Utils.castView(view, R.id.rlRoomTvOfTvTitle, "field 'rlRoomTvOfTvTitle'", RelativeLayout.class);
    rlRoomTvOfTvTitleView = view;
    // Every listener forwards its view unchanged, so RoomTvFragment.onClick must tell the buttons
    // apart by id. The debounce flag is shared by all DebouncingOnClickListener instances, so
    // after one key press, presses on any bound view are dropped until the main thread runs the
    // posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same field-and-click binding for the TvBox title row.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfTvBoxTitle, "field 'rlRoomTvOfTvBoxTitle' and method 'onClick'");
    target.rlRoomTvOfTvBoxTitle = Utils.castView(view, R.id.rlRoomTvOfTvBoxTitle, "field 'rlRoomTvOfTvBoxTitle'", RelativeLayout.class);
    rlRoomTvOfTvBoxTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The DvD title row uses the capitalisation DvD in its id, while the panel below uses Dvd.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfDvDTitle, "field 'rlRoomTvOfDvDTitle' and method 'onClick'");
    target.rlRoomTvOfDvDTitle = Utils.castView(view, R.id.rlRoomTvOfDvDTitle, "field 'rlRoomTvOfDvDTitle'", RelativeLayout.class);
    rlRoomTvOfDvDTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The AVR title row is bound the same way. Its panel, rlRoomTvOfAVR, gets no listener.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfAVRTitle, "field 'rlRoomTvOfAVRTitle' and method 'onClick'");
    target.rlRoomTvOfAVRTitle = Utils.castView(view, R.id.rlRoomTvOfAVRTitle, "field 'rlRoomTvOfAVRTitle'", RelativeLayout.class);
    rlRoomTvOfAVRTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Projector title row is bound the same way.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfProjectorTitle, "field 'rlRoomTvOfProjectorTitle' and method 'onClick'");
    target.rlRoomTvOfProjectorTitle = Utils.castView(view, R.id.rlRoomTvOfProjectorTitle, "field 'rlRoomTvOfProjectorTitle'", RelativeLayout.class);
    rlRoomTvOfProjectorTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Favourite title row goes with rlRoomTvOfFav and rlvRoomTvOfFav further down.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfFavouriteTitle, "field 'rlRoomTvOfFavouriteTitle' and method 'onClick'");
    target.rlRoomTvOfFavouriteTitle = Utils.castView(view, R.id.rlRoomTvOfFavouriteTitle, "field 'rlRoomTvOfFavouriteTitle'", RelativeLayout.class);
    rlRoomTvOfFavouriteTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Section panels are written as fields only. No listener is attached to them here.
    target.rlRoomTvOfTv = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfTv, "field 'rlRoomTvOfTv'", RelativeLayout.class);
    target.rlRoomTvOfTvBox = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfTvBox, "field 'rlRoomTvOfTvBox'", RelativeLayout.class);
    target.rlRoomTvOfDvd = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfDvd, "field 'rlRoomTvOfDvd'", RelativeLayout.class);
    target.rlRoomTvOfAVR = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfAVR, "field 'rlRoomTvOfAVR'", RelativeLayout.class);
    // rlRoomTvOfAVRSource is bound like a title row, with a field plus a listener, although it
    // sits among the panels.
    view = Utils.findRequiredView(source, R.id.rlRoomTvOfAVRSource, "field 'rlRoomTvOfAVRSource' and method 'onClick'");
    target.rlRoomTvOfAVRSource = Utils.castView(view, R.id.rlRoomTvOfAVRSource, "field 'rlRoomTvOfAVRSource'", RelativeLayout.class);
    rlRoomTvOfAVRSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlvRoomTvOfFav is only cast to RecyclerView. No layout manager or adapter is set here.
    target.rlRoomTvOfProjector = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfProjector, "field 'rlRoomTvOfProjector'", RelativeLayout.class);
    target.rlRoomTvOfFav = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfFav, "field 'rlRoomTvOfFav'", RelativeLayout.class);
    target.rlvRoomTvOfFav = Utils.findRequiredViewAsType(source, R.id.rlvRoomTvOfFav, "field 'rlvRoomTvOfFav'", RecyclerView.class);
    // Tv keys 10, 12, 13 and 14 are the only numbered keys the fragment also holds as ImageView
    // fields. The rest are click-only.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv10, "field 'ivRoomTvOfTv10' and method 'onClick'");
    target.ivRoomTvOfTv10 = Utils.castView(view, R.id.ivRoomTvOfTv10, "field 'ivRoomTvOfTv10'", ImageView.class);
    ivRoomTvOfTv10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same ImageView field-and-click binding as ivRoomTvOfTv10.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv12, "field 'ivRoomTvOfTv12' and method 'onClick'");
    target.ivRoomTvOfTv12 = Utils.castView(view, R.id.ivRoomTvOfTv12, "field 'ivRoomTvOfTv12'", ImageView.class);
    ivRoomTvOfTv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same ImageView field-and-click binding as ivRoomTvOfTv10.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv13, "field 'ivRoomTvOfTv13' and method 'onClick'");
    target.ivRoomTvOfTv13 = Utils.castView(view, R.id.ivRoomTvOfTv13, "field 'ivRoomTvOfTv13'", ImageView.class);
    ivRoomTvOfTv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the four numbered keys held by the fragment.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv14, "field 'ivRoomTvOfTv14' and method 'onClick'");
    target.ivRoomTvOfTv14 = Utils.castView(view, R.id.ivRoomTvOfTv14, "field 'ivRoomTvOfTv14'", ImageView.class);
    ivRoomTvOfTv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlRoomTvOfTv17 and rlRoomTvOfTv20 are layouts without listeners. The clickable keys with
    // those numbers are the separate ivRoomTvOfTv17 and ivRoomTvOfTv20 bound further down.
    target.rlRoomTvOfTv17 = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfTv17, "field 'rlRoomTvOfTv17'", RelativeLayout.class);
    target.rlRoomTvOfTv20 = Utils.findRequiredViewAsType(source, R.id.rlRoomTvOfTv20, "field 'rlRoomTvOfTv20'", RelativeLayout.class);
    // From here to the end of the constructor, every binding is click-only: the description names
    // only the method, the view is not cast, and it goes only into this class's field.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOnOrOff, "method 'onClick'");
    ivRoomTvOfTvOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Tv Ok set, bound in the same order as its fields are declared.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkUp, "method 'onClick'");
    ivRoomTvOfTvOkUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkRight, "method 'onClick'");
    ivRoomTvOfTvOkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkLeft, "method 'onClick'");
    ivRoomTvOfTvOkLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOkDown, "method 'onClick'");
    ivRoomTvOfTvOkDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvOk, "method 'onClick'");
    ivRoomTvOfTvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The first numbered Tv key. The other numbered Tv keys are bound after the Dvd keys.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv01, "method 'onClick'");
    ivRoomTvOfTv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Numbered TvBox keys, 01 to 13. A key missing from the layout makes the constructor throw at
    // its lookup.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox01, "method 'onClick'");
    ivRoomTvOfTvBox01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox02, "method 'onClick'");
    ivRoomTvOfTvBox02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox03, "method 'onClick'");
    ivRoomTvOfTvBox03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox04, "method 'onClick'");
    ivRoomTvOfTvBox04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox05, "method 'onClick'");
    ivRoomTvOfTvBox05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox06, "method 'onClick'");
    ivRoomTvOfTvBox06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox07, "method 'onClick'");
    ivRoomTvOfTvBox07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox08, "method 'onClick'");
    ivRoomTvOfTvBox08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox09, "method 'onClick'");
    ivRoomTvOfTvBox09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox10, "method 'onClick'");
    ivRoomTvOfTvBox10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox11, "method 'onClick'");
    ivRoomTvOfTvBox11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox12, "method 'onClick'");
    ivRoomTvOfTvBox12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox13, "method 'onClick'");
    ivRoomTvOfTvBox13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // TvBox OnOrOff and the TvBox Ok set.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOnOrOff, "method 'onClick'");
    ivRoomTvOfTvBoxOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkUp, "method 'onClick'");
    ivRoomTvOfTvBoxOkUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkRight, "method 'onClick'");
    ivRoomTvOfTvBoxOkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkLeft, "method 'onClick'");
    ivRoomTvOfTvBoxOkLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOkDown, "method 'onClick'");
    ivRoomTvOfTvBoxOkDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBoxOk, "method 'onClick'");
    ivRoomTvOfTvBoxOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // TvBox 17, 18, 20 and 21 come after the Ok set, matching the field order.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox17, "method 'onClick'");
    ivRoomTvOfTvBox17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox18, "method 'onClick'");
    ivRoomTvOfTvBox18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox20, "method 'onClick'");
    ivRoomTvOfTvBox20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTvBox21, "method 'onClick'");
    ivRoomTvOfTvBox21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Numbered Dvd keys, 01 to 11.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd01, "method 'onClick'");
    ivRoomTvOfDvd01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd02, "method 'onClick'");
    ivRoomTvOfDvd02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd03, "method 'onClick'");
    ivRoomTvOfDvd03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd04, "method 'onClick'");
    ivRoomTvOfDvd04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd05, "method 'onClick'");
    ivRoomTvOfDvd05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd06, "method 'onClick'");
    ivRoomTvOfDvd06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd07, "method 'onClick'");
    ivRoomTvOfDvd07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd08, "method 'onClick'");
    ivRoomTvOfDvd08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd09, "method 'onClick'");
    ivRoomTvOfDvd09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd10, "method 'onClick'");
    ivRoomTvOfDvd10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvd11, "method 'onClick'");
    ivRoomTvOfDvd11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining Tv keys in field order. 01, 10, 12, 13 and 14 were bound earlier, so they do
    // not appear here.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv02, "method 'onClick'");
    ivRoomTvOfTv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv03, "method 'onClick'");
    ivRoomTvOfTv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv15, "method 'onClick'");
    ivRoomTvOfTv15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv04, "method 'onClick'");
    ivRoomTvOfTv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv05, "method 'onClick'");
    ivRoomTvOfTv05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv06, "method 'onClick'");
    ivRoomTvOfTv06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv07, "method 'onClick'");
    ivRoomTvOfTv07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv08, "method 'onClick'");
    ivRoomTvOfTv08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv09, "method 'onClick'");
    ivRoomTvOfTv09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv11, "method 'onClick'");
    ivRoomTvOfTv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv17, "method 'onClick'");
    ivRoomTvOfTv17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv18, "method 'onClick'");
    ivRoomTvOfTv18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv20, "method 'onClick'");
    ivRoomTvOfTv20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfTv21, "method 'onClick'");
    ivRoomTvOfTv21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Dvd Open, OnOrOff and TvBack, followed by the Dvd Ok set.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOpen, "method 'onClick'");
    ivRoomTvOfDvdOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOnOrOff, "method 'onClick'");
    ivRoomTvOfDvdOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdTvBack, "method 'onClick'");
    ivRoomTvOfDvdTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkUp, "method 'onClick'");
    ivRoomTvOfDvdOkUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkRight, "method 'onClick'");
    ivRoomTvOfDvdOkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkLeft, "method 'onClick'");
    ivRoomTvOfDvdOkLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOkDown, "method 'onClick'");
    ivRoomTvOfDvdOkDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfDvdOk, "method 'onClick'");
    ivRoomTvOfDvdOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Numbered Projector keys, with the same gaps as their field declarations.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector01, "method 'onClick'");
    ivRoomTvOfProjector01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector02, "method 'onClick'");
    ivRoomTvOfProjector02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector03, "method 'onClick'");
    ivRoomTvOfProjector03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector04, "method 'onClick'");
    ivRoomTvOfProjector04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector05, "method 'onClick'");
    ivRoomTvOfProjector05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector06, "method 'onClick'");
    ivRoomTvOfProjector06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector07, "method 'onClick'");
    ivRoomTvOfProjector07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector08, "method 'onClick'");
    ivRoomTvOfProjector08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector09, "method 'onClick'");
    ivRoomTvOfProjector09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Projector numbering continues at 11 and skips 13 and 16.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector11, "method 'onClick'");
    ivRoomTvOfProjector11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector12, "method 'onClick'");
    ivRoomTvOfProjector12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector14, "method 'onClick'");
    ivRoomTvOfProjector14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector15, "method 'onClick'");
    ivRoomTvOfProjector15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector17, "method 'onClick'");
    ivRoomTvOfProjector17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjector18, "method 'onClick'");
    ivRoomTvOfProjector18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Projector OnOrOff and the Projector Ok set.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOnOrOff, "method 'onClick'");
    ivRoomTvOfProjectorOnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkUp, "method 'onClick'");
    ivRoomTvOfProjectorOkUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkRight, "method 'onClick'");
    ivRoomTvOfProjectorOkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkLeft, "method 'onClick'");
    ivRoomTvOfProjectorOkLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOkDown, "method 'onClick'");
    ivRoomTvOfProjectorOkDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfProjectorOk, "method 'onClick'");
    ivRoomTvOfProjectorOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Numbered AVR keys, 01 to 20.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR01, "method 'onClick'");
    ivRoomTvOfAVR01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR02, "method 'onClick'");
    ivRoomTvOfAVR02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR03, "method 'onClick'");
    ivRoomTvOfAVR03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR04, "method 'onClick'");
    ivRoomTvOfAVR04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR05, "method 'onClick'");
    ivRoomTvOfAVR05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR06, "method 'onClick'");
    ivRoomTvOfAVR06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR07, "method 'onClick'");
    ivRoomTvOfAVR07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR08, "method 'onClick'");
    ivRoomTvOfAVR08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR09, "method 'onClick'");
    ivRoomTvOfAVR09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR10, "method 'onClick'");
    ivRoomTvOfAVR10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR11, "method 'onClick'");
    ivRoomTvOfAVR11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR12, "method 'onClick'");
    ivRoomTvOfAVR12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR13, "method 'onClick'");
    ivRoomTvOfAVR13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR14, "method 'onClick'");
    ivRoomTvOfAVR14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR15, "method 'onClick'");
    ivRoomTvOfAVR15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR16, "method 'onClick'");
    ivRoomTvOfAVR16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR17, "method 'onClick'");
    ivRoomTvOfAVR17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR18, "method 'onClick'");
    ivRoomTvOfAVR18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR19, "method 'onClick'");
    ivRoomTvOfAVR19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR20, "method 'onClick'");
    ivRoomTvOfAVR20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // AVR numbering continues at 22 and skips 24.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR22, "method 'onClick'");
    ivRoomTvOfAVR22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR23, "method 'onClick'");
    ivRoomTvOfAVR23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR25, "method 'onClick'");
    ivRoomTvOfAVR25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVR26, "method 'onClick'");
    ivRoomTvOfAVR26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // AVR OnOrOff and the AVR Ok set.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROnOrOff, "method 'onClick'");
    ivRoomTvOfAVROnOrOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkUp, "method 'onClick'");
    ivRoomTvOfAVROkUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkRight, "method 'onClick'");
    ivRoomTvOfAVROkRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkLeft, "method 'onClick'");
    ivRoomTvOfAVROkLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROkDown, "method 'onClick'");
    ivRoomTvOfAVROkDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVROk, "method 'onClick'");
    ivRoomTvOfAVROkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last binding is ivRoomTvOfAVRSource, which is click-only and separate from
    // rlRoomTvOfAVRSource.
    view = Utils.findRequiredView(source, R.id.ivRoomTvOfAVRSource, "method 'onClick'");
    ivRoomTvOfAVRSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call at most once. Afterwards the fragment holds no view from this layout, and no bound view
   * calls back into it.
   */
  @Override
  public void unbind() {
    RoomTvFragment target = this.target;
    // A second call throws here, before any field is touched, because the listener View fields are
    // already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the local copy is used for the rest of the method.
    this.target = null;

    // Fragment fields are cleared in the same order the constructor set them.
    target.tv01 = null;
    target.tvRoomTvOfTv = null;
    target.tvRoomTvOfTvBox = null;
    target.tvRoomTvOfDvD = null;
    target.tvRoomTvOfAVR = null;
    target.tvRoomTvOfProjector = null;
    target.tvRoomTvOfFavourite = null;
    target.vRoomTvOfTv = null;
    target.vRoomTvOfTvBox = null;
    target.vRoomTvOfDvD = null;
    target.vRoomTvOfAVR = null;
    target.vRoomTvOfProjector = null;
    target.vRoomTvOfFavourite = null;
    // The title rows and rlRoomTvOfAVRSource lose their fragment fields here. Their listeners are
    // removed later through this class's own View fields.
    target.rlRoomTvOfTvTitle = null;
    target.rlRoomTvOfTvBoxTitle = null;
    target.rlRoomTvOfDvDTitle = null;
    target.rlRoomTvOfAVRTitle = null;
    target.rlRoomTvOfProjectorTitle = null;
    target.rlRoomTvOfFavouriteTitle = null;
    target.rlRoomTvOfTv = null;
    target.rlRoomTvOfTvBox = null;
    target.rlRoomTvOfDvd = null;
    target.rlRoomTvOfAVR = null;
    target.rlRoomTvOfAVRSource = null;
    target.rlRoomTvOfProjector = null;
    target.rlRoomTvOfFav = null;
    target.rlvRoomTvOfFav = null;
    // The fragment fields for ivRoomTvOfTv10 to 14. Their listener views are cleared further down
    // with the other Tv keys.
    target.ivRoomTvOfTv10 = null;
    target.ivRoomTvOfTv12 = null;
    target.ivRoomTvOfTv13 = null;
    target.ivRoomTvOfTv14 = null;
    // These two layouts had no listener, so clearing their fields is all they need.
    target.rlRoomTvOfTv17 = null;
    target.rlRoomTvOfTv20 = null;

    // Each listener view is detached and then dropped, following the field declaration order
    // rather than the binding order.
    ivRoomTvOfTvOnOrOffView.setOnClickListener(null);
    ivRoomTvOfTvOnOrOffView = null;
    ivRoomTvOfTvOkUpView.setOnClickListener(null);
    ivRoomTvOfTvOkUpView = null;
    ivRoomTvOfTvOkRightView.setOnClickListener(null);
    ivRoomTvOfTvOkRightView = null;
    ivRoomTvOfTvOkLeftView.setOnClickListener(null);
    ivRoomTvOfTvOkLeftView = null;
    ivRoomTvOfTvOkDownView.setOnClickListener(null);
    ivRoomTvOfTvOkDownView = null;
    ivRoomTvOfTvOkView.setOnClickListener(null);
    ivRoomTvOfTvOkView = null;
    ivRoomTvOfTv01View.setOnClickListener(null);
    ivRoomTvOfTv01View = null;
    // TvBox listeners, cleared in declared order with the OnOrOff and Ok set between the low and
    // high numbers.
    ivRoomTvOfTvBox01View.setOnClickListener(null);
    ivRoomTvOfTvBox01View = null;
    ivRoomTvOfTvBox02View.setOnClickListener(null);
    ivRoomTvOfTvBox02View = null;
    ivRoomTvOfTvBox03View.setOnClickListener(null);
    ivRoomTvOfTvBox03View = null;
    ivRoomTvOfTvBox04View.setOnClickListener(null);
    ivRoomTvOfTvBox04View = null;
    ivRoomTvOfTvBox05View.setOnClickListener(null);
    ivRoomTvOfTvBox05View = null;
    ivRoomTvOfTvBox06View.setOnClickListener(null);
    ivRoomTvOfTvBox06View = null;
    ivRoomTvOfTvBox07View.setOnClickListener(null);
    ivRoomTvOfTvBox07View = null;
    ivRoomTvOfTvBox08View.setOnClickListener(null);
    ivRoomTvOfTvBox08View = null;
    ivRoomTvOfTvBox09View.setOnClickListener(null);
    ivRoomTvOfTvBox09View = null;
    ivRoomTvOfTvBox10View.setOnClickListener(null);
    ivRoomTvOfTvBox10View = null;
    ivRoomTvOfTvBox11View.setOnClickListener(null);
    ivRoomTvOfTvBox11View = null;
    ivRoomTvOfTvBox12View.setOnClickListener(null);
    ivRoomTvOfTvBox12View = null;
    ivRoomTvOfTvBox13View.setOnClickListener(null);
    ivRoomTvOfTvBox13View = null;
    ivRoomTvOfTvBoxOnOrOffView.setOnClickListener(null);
    ivRoomTvOfTvBoxOnOrOffView = null;
    ivRoomTvOfTvBoxOkUpView.setOnClickListener(null);
    ivRoomTvOfTvBoxOkUpView = null;
    ivRoomTvOfTvBoxOkRightView.setOnClickListener(null);
    ivRoomTvOfTvBoxOkRightView = null;
    ivRoomTvOfTvBoxOkLeftView.setOnClickListener(null);
    ivRoomTvOfTvBoxOkLeftView = null;
    ivRoomTvOfTvBoxOkDownView.setOnClickListener(null);
    ivRoomTvOfTvBoxOkDownView = null;
    ivRoomTvOfTvBoxOkView.setOnClickListener(null);
    ivRoomTvOfTvBoxOkView = null;
    ivRoomTvOfTvBox17View.setOnClickListener(null);
    ivRoomTvOfTvBox17View = null;
    ivRoomTvOfTvBox18View.setOnClickListener(null);
    ivRoomTvOfTvBox18View = null;
    ivRoomTvOfTvBox20View.setOnClickListener(null);
    ivRoomTvOfTvBox20View = null;
    ivRoomTvOfTvBox21View.setOnClickListener(null);
    ivRoomTvOfTvBox21View = null;
    // Dvd numbered keys.
    ivRoomTvOfDvd01View.setOnClickListener(null);
    ivRoomTvOfDvd01View = null;
    ivRoomTvOfDvd02View.setOnClickListener(null);
    ivRoomTvOfDvd02View = null;
    ivRoomTvOfDvd03View.setOnClickListener(null);
    ivRoomTvOfDvd03View = null;
    ivRoomTvOfDvd04View.setOnClickListener(null);
    ivRoomTvOfDvd04View = null;
    ivRoomTvOfDvd05View.setOnClickListener(null);
    ivRoomTvOfDvd05View = null;
    ivRoomTvOfDvd06View.setOnClickListener(null);
    ivRoomTvOfDvd06View = null;
    ivRoomTvOfDvd07View.setOnClickListener(null);
    ivRoomTvOfDvd07View = null;
    ivRoomTvOfDvd08View.setOnClickListener(null);
    ivRoomTvOfDvd08View = null;
    ivRoomTvOfDvd09View.setOnClickListener(null);
    ivRoomTvOfDvd09View = null;
    ivRoomTvOfDvd10View.setOnClickListener(null);
    ivRoomTvOfDvd10View = null;
    ivRoomTvOfDvd11View.setOnClickListener(null);
    ivRoomTvOfDvd11View = null;
    // The remaining Tv keys, in their declared order.
    ivRoomTvOfTv02View.setOnClickListener(null);
    ivRoomTvOfTv02View = null;
    ivRoomTvOfTv03View.setOnClickListener(null);
    ivRoomTvOfTv03View = null;
    ivRoomTvOfTv15View.setOnClickListener(null);
    ivRoomTvOfTv15View = null;
    ivRoomTvOfTv04View.setOnClickListener(null);
    ivRoomTvOfTv04View = null;
    ivRoomTvOfTv05View.setOnClickListener(null);
    ivRoomTvOfTv05View = null;
    ivRoomTvOfTv06View.setOnClickListener(null);
    ivRoomTvOfTv06View = null;
    ivRoomTvOfTv07View.setOnClickListener(null);
    ivRoomTvOfTv07View = null;
    ivRoomTvOfTv08View.setOnClickListener(null);
    ivRoomTvOfTv08View = null;
    ivRoomTvOfTv09View.setOnClickListener(null);
    ivRoomTvOfTv09View = null;
    // ivRoomTvOfTv10's listener is removed here, even though that view was bound near the top of
    // the constructor together with its fragment field.
    ivRoomTvOfTv10View.setOnClickListener(null);
    ivRoomTvOfTv10View = null;
    ivRoomTvOfTv11View.setOnClickListener(null);
    ivRoomTvOfTv11View = null;
    ivRoomTvOfTv17View.setOnClickListener(null);
    ivRoomTvOfTv17View = null;
    ivRoomTvOfTv18View.setOnClickListener(null);
    ivRoomTvOfTv18View = null;
    ivRoomTvOfTv20View.setOnClickListener(null);
    ivRoomTvOfTv20View = null;
    // Tv 12, 13 and 14 had fragment fields too. Their listener views are cleared here.
    ivRoomTvOfTv12View.setOnClickListener(null);
    ivRoomTvOfTv12View = null;
    ivRoomTvOfTv13View.setOnClickListener(null);
    ivRoomTvOfTv13View = null;
    ivRoomTvOfTv14View.setOnClickListener(null);
    ivRoomTvOfTv14View = null;
    ivRoomTvOfTv21View.setOnClickListener(null);
    ivRoomTvOfTv21View = null;
    // Dvd control buttons.
    ivRoomTvOfDvdOpenView.setOnClickListener(null);
    ivRoomTvOfDvdOpenView = null;
    ivRoomTvOfDvdOnOrOffView.setOnClickListener(null);
    ivRoomTvOfDvdOnOrOffView = null;
    ivRoomTvOfDvdTvBackView.setOnClickListener(null);
    ivRoomTvOfDvdTvBackView = null;
    ivRoomTvOfDvdOkUpView.setOnClickListener(null);
    ivRoomTvOfDvdOkUpView = null;
    ivRoomTvOfDvdOkRightView.setOnClickListener(null);
    ivRoomTvOfDvdOkRightView = null;
    ivRoomTvOfDvdOkLeftView.setOnClickListener(null);
    ivRoomTvOfDvdOkLeftView = null;
    ivRoomTvOfDvdOkDownView.setOnClickListener(null);
    ivRoomTvOfDvdOkDownView = null;
    ivRoomTvOfDvdOkView.setOnClickListener(null);
    ivRoomTvOfDvdOkView = null;
    // Projector keys, OnOrOff and the Ok set.
    ivRoomTvOfProjector01View.setOnClickListener(null);
    ivRoomTvOfProjector01View = null;
    ivRoomTvOfProjector02View.setOnClickListener(null);
    ivRoomTvOfProjector02View = null;
    ivRoomTvOfProjector03View.setOnClickListener(null);
    ivRoomTvOfProjector03View = null;
    ivRoomTvOfProjector04View.setOnClickListener(null);
    ivRoomTvOfProjector04View = null;
    ivRoomTvOfProjector05View.setOnClickListener(null);
    ivRoomTvOfProjector05View = null;
    ivRoomTvOfProjector06View.setOnClickListener(null);
    ivRoomTvOfProjector06View = null;
    ivRoomTvOfProjector07View.setOnClickListener(null);
    ivRoomTvOfProjector07View = null;
    ivRoomTvOfProjector08View.setOnClickListener(null);
    ivRoomTvOfProjector08View = null;
    ivRoomTvOfProjector09View.setOnClickListener(null);
    ivRoomTvOfProjector09View = null;
    ivRoomTvOfProjector11View.setOnClickListener(null);
    ivRoomTvOfProjector11View = null;
    ivRoomTvOfProjector12View.setOnClickListener(null);
    ivRoomTvOfProjector12View = null;
    ivRoomTvOfProjector14View.setOnClickListener(null);
    ivRoomTvOfProjector14View = null;
    ivRoomTvOfProjector15View.setOnClickListener(null);
    ivRoomTvOfProjector15View = null;
    ivRoomTvOfProjector17View.setOnClickListener(null);
    ivRoomTvOfProjector17View = null;
    ivRoomTvOfProjector18View.setOnClickListener(null);
    ivRoomTvOfProjector18View = null;
    ivRoomTvOfProjectorOnOrOffView.setOnClickListener(null);
    ivRoomTvOfProjectorOnOrOffView = null;
    ivRoomTvOfProjectorOkUpView.setOnClickListener(null);
    ivRoomTvOfProjectorOkUpView = null;
    ivRoomTvOfProjectorOkRightView.setOnClickListener(null);
    ivRoomTvOfProjectorOkRightView = null;
    ivRoomTvOfProjectorOkLeftView.setOnClickListener(null);
    ivRoomTvOfProjectorOkLeftView = null;
    ivRoomTvOfProjectorOkDownView.setOnClickListener(null);
    ivRoomTvOfProjectorOkDownView = null;
    ivRoomTvOfProjectorOkView.setOnClickListener(null);
    ivRoomTvOfProjectorOkView = null;
    // AVR keys, OnOrOff and the Ok set.
    ivRoomTvOfAVR01View.setOnClickListener(null);
    ivRoomTvOfAVR01View = null;
    ivRoomTvOfAVR02View.setOnClickListener(null);
    ivRoomTvOfAVR02View = null;
    ivRoomTvOfAVR03View.setOnClickListener(null);
    ivRoomTvOfAVR03View = null;
    ivRoomTvOfAVR04View.setOnClickListener(null);
    ivRoomTvOfAVR04View = null;
    ivRoomTvOfAVR05View.setOnClickListener(null);
    ivRoomTvOfAVR05View = null;
    ivRoomTvOfAVR06View.setOnClickListener(null);
    ivRoomTvOfAVR06View = null;
    ivRoomTvOfAVR07View.setOnClickListener(null);
    ivRoomTvOfAVR07View = null;
    ivRoomTvOfAVR08View.setOnClickListener(null);
    ivRoomTvOfAVR08View = null;
    ivRoomTvOfAVR09View.setOnClickListener(null);
    ivRoomTvOfAVR09View = null;
    ivRoomTvOfAVR10View.setOnClickListener(null);
    ivRoomTvOfAVR10View = null;
    ivRoomTvOfAVR11View.setOnClickListener(null);
    ivRoomTvOfAVR11View = null;
    ivRoomTvOfAVR12View.setOnClickListener(null);
    ivRoomTvOfAVR12View = null;
    ivRoomTvOfAVR13View.setOnClickListener(null);
    ivRoomTvOfAVR13View = null;
    ivRoomTvOfAVR14View.setOnClickListener(null);
    ivRoomTvOfAVR14View = null;
    ivRoomTvOfAVR15View.setOnClickListener(null);
    ivRoomTvOfAVR15View = null;
    ivRoomTvOfAVR16View.setOnClickListener(null);
    ivRoomTvOfAVR16View = null;
    ivRoomTvOfAVR17View.setOnClickListener(null);
    ivRoomTvOfAVR17View = null;
    ivRoomTvOfAVR18View.setOnClickListener(null);
    ivRoomTvOfAVR18View = null;
    ivRoomTvOfAVR19View.setOnClickListener(null);
    ivRoomTvOfAVR19View = null;
    ivRoomTvOfAVR20View.setOnClickListener(null);
    ivRoomTvOfAVR20View = null;
    ivRoomTvOfAVR22View.setOnClickListener(null);
    ivRoomTvOfAVR22View = null;
    ivRoomTvOfAVR23View.setOnClickListener(null);
    ivRoomTvOfAVR23View = null;
    ivRoomTvOfAVR25View.setOnClickListener(null);
    ivRoomTvOfAVR25View = null;
    ivRoomTvOfAVR26View.setOnClickListener(null);
    ivRoomTvOfAVR26View = null;
    ivRoomTvOfAVROnOrOffView.setOnClickListener(null);
    ivRoomTvOfAVROnOrOffView = null;
    ivRoomTvOfAVROkUpView.setOnClickListener(null);
    ivRoomTvOfAVROkUpView = null;
    ivRoomTvOfAVROkRightView.setOnClickListener(null);
    ivRoomTvOfAVROkRightView = null;
    ivRoomTvOfAVROkLeftView.setOnClickListener(null);
    ivRoomTvOfAVROkLeftView = null;
    ivRoomTvOfAVROkDownView.setOnClickListener(null);
    ivRoomTvOfAVROkDownView = null;
    ivRoomTvOfAVROkView.setOnClickListener(null);
    ivRoomTvOfAVROkView = null;
    // The two AVR source views are detached separately because each has its own listener.
    ivRoomTvOfAVRSourceView.setOnClickListener(null);
    ivRoomTvOfAVRSourceView = null;
    rlRoomTvOfAVRSourceView.setOnClickListener(null);
    rlRoomTvOfAVRSourceView = null;
    // The six title rows are the last listeners removed. After this, this class holds no view
    // references.
    rlRoomTvOfTvTitleView.setOnClickListener(null);
    rlRoomTvOfTvTitleView = null;
    rlRoomTvOfTvBoxTitleView.setOnClickListener(null);
    rlRoomTvOfTvBoxTitleView = null;
    rlRoomTvOfDvDTitleView.setOnClickListener(null);
    rlRoomTvOfDvDTitleView = null;
    rlRoomTvOfAVRTitleView.setOnClickListener(null);
    rlRoomTvOfAVRTitleView = null;
    rlRoomTvOfProjectorTitleView.setOnClickListener(null);
    rlRoomTvOfProjectorTitleView = null;
    rlRoomTvOfFavouriteTitleView.setOnClickListener(null);
    rlRoomTvOfFavouriteTitleView = null;
  }
}
