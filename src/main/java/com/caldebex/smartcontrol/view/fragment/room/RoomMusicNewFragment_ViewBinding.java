/*
 * Connects RoomMusicNewFragment to its layout. The constructor looks up each required view, stores
 * it in the fragment's field, and gives each clickable one a debounced listener that hands the
 * clicked view to the fragment's single onClick. unbind reverses this by clearing the fragment's
 * fields and detaching every listener, and it may run only once per binding.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.view.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RoomMusicNewFragment's fields to the views of its layout and routes the clicks to
 * its onClick.
 */
public class RoomMusicNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private RoomMusicNewFragment target;

  /**
   * Clickable views are also kept here because unbind must remove their listeners.
   * ivRoomMusicPlayList has no fragment field, so this binding holds the only reference to it.
   */
  private View tv01View;

  private View ivRoomMusicAllTypeView;

  private View ivRoomMusicPlayListView;

  private View llRoomMusicVolumeView;

  private View ivRoomMusicPlayLastView;

  private View ivRoomMusicPlayToStartOrFinishView;

  private View ivRoomMusicPlayNextView;

  private View ivRoomMusicPlayTypeAndFMSearchView;

  /**
   * Every lookup is required. A missing id, or a view of the wrong type, throws
   * IllegalStateException quoting the description string, so the layout ids and field types must
   * stay in step with these calls.
   */
  public RoomMusicNewFragment_ViewBinding(final RoomMusicNewFragment target, View source) {
    this.target = target;

    // view is reused for each clickable view, through lookup, cast and listener.
    View view;
    target.cpvRoomMusicPlay = Utils.findRequiredViewAsType(source, R.id.cpvRoomMusicPlay, "field 'cpvRoomMusicPlay'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.ivRoomMusicAllType, "field 'ivRoomMusicAllType' and method 'onClick'");
    target.ivRoomMusicAllType = Utils.castView(view, R.id.ivRoomMusicAllType, "field 'ivRoomMusicAllType'", ImageView.class);
    ivRoomMusicAllTypeView = view;
    // Every listener passes the clicked view itself, so target.onClick tells the buttons apart by
    // their id. The debounce flag is shared by all DebouncingOnClickListener instances, so after
    // one click, clicks on any bound view are dropped until the main thread runs the posted
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv01, "field 'tv01' and method 'onClick'");
    target.tv01 = Utils.castView(view, R.id.tv01, "field 'tv01'", TextView.class);
    tv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomMusicVolume, "field 'llRoomMusicVolume' and method 'onClick'");
    target.llRoomMusicVolume = Utils.castView(view, R.id.llRoomMusicVolume, "field 'llRoomMusicVolume'", LinearLayout.class);
    llRoomMusicVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only written to the fragment's fields and get no listener.
    target.tvRoomMusicPlayTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayTitle, "field 'tvRoomMusicPlayTitle'", TextView.class);
    // rflRoomMusic is cast to the smartrefresh library's SmartRefreshLayout, so the layout must
    // use that class for this id.
    target.rflRoomMusic = Utils.findRequiredViewAsType(source, R.id.rflRoomMusic, "field 'rflRoomMusic'", SmartRefreshLayout.class);
    target.tvRoomMusicFmName = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicFmName, "field 'tvRoomMusicFmName'", TextView.class);
    target.tvRoomMusicFmNum = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicFmNum, "field 'tvRoomMusicFmNum'", TextView.class);
    target.tvRoomMusicPlayTime = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayTime, "field 'tvRoomMusicPlayTime'", TextView.class);
    target.tvRoomMusicAllTime = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicAllTime, "field 'tvRoomMusicAllTime'", TextView.class);
    target.llRoomMusicPlayTime = Utils.findRequiredViewAsType(source, R.id.llRoomMusicPlayTime, "field 'llRoomMusicPlayTime'", LinearLayout.class);
    target.tvRoomMusicPlayStatue = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayStatue, "field 'tvRoomMusicPlayStatue'", TextView.class);
    target.ivRoomMusicPlayTime = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicPlayTime, "field 'ivRoomMusicPlayTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayLast, "field 'ivRoomMusicPlayLast' and method 'onClick'");
    target.ivRoomMusicPlayLast = Utils.castView(view, R.id.ivRoomMusicPlayLast, "field 'ivRoomMusicPlayLast'", ImageView.class);
    ivRoomMusicPlayLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayToStartOrFinish, "field 'ivRoomMusicPlayToStartOrFinish' and method 'onClick'");
    target.ivRoomMusicPlayToStartOrFinish = Utils.castView(view, R.id.ivRoomMusicPlayToStartOrFinish, "field 'ivRoomMusicPlayToStartOrFinish'", ImageView.class);
    ivRoomMusicPlayToStartOrFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayNext, "field 'ivRoomMusicPlayNext' and method 'onClick'");
    target.ivRoomMusicPlayNext = Utils.castView(view, R.id.ivRoomMusicPlayNext, "field 'ivRoomMusicPlayNext'", ImageView.class);
    ivRoomMusicPlayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayTypeAndFMSearch, "field 'ivRoomMusicPlayTypeAndFMSearch' and method 'onClick'");
    target.ivRoomMusicPlayTypeAndFMSearch = Utils.castView(view, R.id.ivRoomMusicPlayTypeAndFMSearch, "field 'ivRoomMusicPlayTypeAndFMSearch'", ImageView.class);
    ivRoomMusicPlayTypeAndFMSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlRoomMusic is looked up without a listener.
    target.rlRoomMusic = Utils.findRequiredViewAsType(source, R.id.rlRoomMusic, "field 'rlRoomMusic'", RelativeLayout.class);
    // Bound for clicks only: the description names just the method, and there is no cast and no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayList, "method 'onClick'");
    ivRoomMusicPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call at most once. Afterwards the fragment holds none of these views, and none of them calls
   * back into it.
   */
  @Override
  public void unbind() {
    RoomMusicNewFragment target = this.target;
    // A second call finds target null and throws before touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order the constructor set them. Once they are nulled, the fragment
    // no longer keeps the old view hierarchy reachable.
    target.cpvRoomMusicPlay = null;
    target.ivRoomMusicAllType = null;
    target.tv01 = null;
    target.llRoomMusicVolume = null;
    target.tvRoomMusicPlayTitle = null;
    target.rflRoomMusic = null;
    target.tvRoomMusicFmName = null;
    target.tvRoomMusicFmNum = null;
    target.tvRoomMusicPlayTime = null;
    target.tvRoomMusicAllTime = null;
    target.llRoomMusicPlayTime = null;
    target.tvRoomMusicPlayStatue = null;
    target.ivRoomMusicPlayTime = null;
    target.ivRoomMusicPlayLast = null;
    target.ivRoomMusicPlayToStartOrFinish = null;
    target.ivRoomMusicPlayNext = null;
    target.ivRoomMusicPlayTypeAndFMSearch = null;
    target.rlRoomMusic = null;

    // Each listener is removed before the reference is dropped, so the view stops forwarding
    // clicks to the fragment.
    tv01View.setOnClickListener(null);
    tv01View = null;
    ivRoomMusicAllTypeView.setOnClickListener(null);
    ivRoomMusicAllTypeView = null;
    // This is the only path to ivRoomMusicPlayList's listener, since the fragment has no field for
    // that view.
    ivRoomMusicPlayListView.setOnClickListener(null);
    ivRoomMusicPlayListView = null;
    llRoomMusicVolumeView.setOnClickListener(null);
    llRoomMusicVolumeView = null;
    ivRoomMusicPlayLastView.setOnClickListener(null);
    ivRoomMusicPlayLastView = null;
    ivRoomMusicPlayToStartOrFinishView.setOnClickListener(null);
    ivRoomMusicPlayToStartOrFinishView = null;
    ivRoomMusicPlayNextView.setOnClickListener(null);
    ivRoomMusicPlayNextView = null;
    ivRoomMusicPlayTypeAndFMSearchView.setOnClickListener(null);
    ivRoomMusicPlayTypeAndFMSearchView = null;
  }
}
