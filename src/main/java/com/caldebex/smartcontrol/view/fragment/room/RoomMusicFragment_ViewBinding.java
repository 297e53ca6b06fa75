/*
 * Connects RoomMusicFragment to its inflated layout using Butter Knife's Unbinder pattern. The
 * constructor fills sixteen view fields of the fragment and attaches debouncing click listeners to
 * eight views, each passing the clicked view to the fragment's single onClick. Seven of the
 * clickable views are also fragment fields; each is found once and then type-checked by castView.
 * ivRoomMusicPlayList is click-only. The binding keeps its own reference to each clickable view,
 * so unbind, which may run only once, can remove the listeners after nulling the fields.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.view.CircularProgressView;

public class RoomMusicFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private RoomMusicFragment target;

  /**
   * Kept alongside the fragment's rlRoomMusic field so that listener removal in unbind does not
   * depend on the fragment's fields, which are nulled first.
   */
  private View rlRoomMusicView;

  private View ivRoomMusicAllTypeView;

  private View ivRoomMusicPlayTypeAndFMSearchView;

  private View llRoomMusicVolumeView;

  private View ivRoomMusicPlayLastView;

  private View ivRoomMusicPlayToStartOrFinishView;

  private View ivRoomMusicPlayNextView;

  /**
   * ivRoomMusicPlayList has no fragment field, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View ivRoomMusicPlayListView;

  /**
   * Call only after the layout under source exists. Every lookup is required and throws on a
   * missing id or a wrong view class. target is final because the listeners capture it.
   */
  public RoomMusicFragment_ViewBinding(final RoomMusicFragment target, View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.rflRoomMusic = Utils.findRequiredViewAsType(source, R.id.rflRoomMusic, "field 'rflRoomMusic'", SmartRefreshLayout.class);
    // One lookup serves both bindings. The description names the field and the method, so the
    // error for a missing view mentions both.
    view = Utils.findRequiredView(source, R.id.rlRoomMusic, "field 'rlRoomMusic' and method 'onClick'");
    // castView only checks and casts the view already found; a view of the wrong class throws
    // using the field description.
    target.rlRoomMusic = Utils.castView(view, R.id.rlRoomMusic, "field 'rlRoomMusic'", RelativeLayout.class);
    rlRoomMusicView = view;
    // Debouncing drops a second click that arrives before Butter Knife's posted reset runs, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view to the same onClick, so the fragment must
        // branch on that view to know which control was tapped.
        target.onClick(p0);
      }
    });
    // The lookup only checks that the view at this id is a CircularProgressView; it does not
    // configure it.
    target.cpvRoomMusicPlay = Utils.findRequiredViewAsType(source, R.id.cpvRoomMusicPlay, "field 'cpvRoomMusicPlay'", CircularProgressView.class);
    target.llRoomMusicPlayTime = Utils.findRequiredViewAsType(source, R.id.llRoomMusicPlayTime, "field 'llRoomMusicPlayTime'", LinearLayout.class);
    target.ivRoomMusicPlayTime = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicPlayTime, "field 'ivRoomMusicPlayTime'", ImageView.class);
    target.tvRoomMusicPlayTime = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayTime, "field 'tvRoomMusicPlayTime'", TextView.class);
    target.tvRoomMusicAllTime = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicAllTime, "field 'tvRoomMusicAllTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRoomMusicAllType, "field 'ivRoomMusicAllType' and method 'onClick'");
    target.ivRoomMusicAllType = Utils.castView(view, R.id.ivRoomMusicAllType, "field 'ivRoomMusicAllType'", ImageView.class);
    ivRoomMusicAllTypeView = view;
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
    view = Utils.findRequiredView(source, R.id.llRoomMusicVolume, "field 'llRoomMusicVolume' and method 'onClick'");
    target.llRoomMusicVolume = Utils.castView(view, R.id.llRoomMusicVolume, "field 'llRoomMusicVolume'", LinearLayout.class);
    llRoomMusicVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoomMusicPlayStatue = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayStatue, "field 'tvRoomMusicPlayStatue'", TextView.class);
    target.tvRoomMusicPlayTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayTitle, "field 'tvRoomMusicPlayTitle'", TextView.class);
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
    // Method-only binding: the view is found without a cast, so any view class works at this id.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayList, "method 'onClick'");
    ivRoomMusicPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomMusicFragment target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after its layout is gone.
    target.tv01 = null;
    target.rflRoomMusic = null;
    target.rlRoomMusic = null;
    target.cpvRoomMusicPlay = null;
    target.llRoomMusicPlayTime = null;
    target.ivRoomMusicPlayTime = null;
    target.tvRoomMusicPlayTime = null;
    target.tvRoomMusicAllTime = null;
    target.ivRoomMusicAllType = null;
    target.ivRoomMusicPlayTypeAndFMSearch = null;
    target.llRoomMusicVolume = null;
    target.tvRoomMusicPlayStatue = null;
    target.tvRoomMusicPlayTitle = null;
    target.ivRoomMusicPlayLast = null;
    target.ivRoomMusicPlayToStartOrFinish = null;
    target.ivRoomMusicPlayNext = null;

    // Listeners are removed so the views no longer reference the anonymous classes and, through
    // them, the fragment.
    rlRoomMusicView.setOnClickListener(null);
    rlRoomMusicView = null;
    ivRoomMusicAllTypeView.setOnClickListener(null);
    ivRoomMusicAllTypeView = null;
    ivRoomMusicPlayTypeAndFMSearchView.setOnClickListener(null);
    ivRoomMusicPlayTypeAndFMSearchView = null;
    llRoomMusicVolumeView.setOnClickListener(null);
    llRoomMusicVolumeView = null;
    ivRoomMusicPlayLastView.setOnClickListener(null);
    ivRoomMusicPlayLastView = null;
    ivRoomMusicPlayToStartOrFinishView.setOnClickListener(null);
    ivRoomMusicPlayToStartOrFinishView = null;
    ivRoomMusicPlayNextView.setOnClickListener(null);
    ivRoomMusicPlayNextView = null;
    ivRoomMusicPlayListView.setOnClickListener(null);
    ivRoomMusicPlayListView = null;
  }
}
