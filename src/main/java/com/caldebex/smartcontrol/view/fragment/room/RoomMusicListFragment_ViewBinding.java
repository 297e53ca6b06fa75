/*
 * Connects RoomMusicListFragment to its inflated layout. It fills eight view fields and attaches
 * debouncing click listeners to three views: ivMusicListRefresh, rlRoomMusicListProgress and
 * ivRoomMusicListProgressClose. Each listener passes the clicked view to the fragment's onClick.
 * The first two views are also fragment fields, while the third is click-only. unbind, allowed
 * only once, nulls the fields and then removes the three listeners through the binding's own
 * references.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomMusicListFragment_ViewBinding implements Unbinder {
  private RoomMusicListFragment target;

  private View ivMusicListRefreshView;

  private View rlRoomMusicListProgressView;

  /**
   * The only reference to this view, since the fragment has no field for it; unbind depends on it
   * to remove the listener.
   */
  private View ivRoomMusicListProgressCloseView;

  /**
   * Every lookup is required, so a layout missing one of these ids, or holding the wrong view
   * class, makes this constructor throw.
   */
  public RoomMusicListFragment_ViewBinding(final RoomMusicListFragment target, View source) {
    this.target = target;

    View view;
    target.tvRoomMusicListNoMusic = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListNoMusic, "field 'tvRoomMusicListNoMusic'", TextView.class);
    // Found once for both the field and the click binding; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.ivMusicListRefresh, "field 'ivMusicListRefresh' and method 'onClick'");
    // castView checks the class of the view already found and throws using the field description
    // if it is not an ImageView.
    target.ivMusicListRefresh = Utils.castView(view, R.id.ivMusicListRefresh, "field 'ivMusicListRefresh'", ImageView.class);
    ivMusicListRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvRoomMusicList = Utils.findRequiredViewAsType(source, R.id.rlvRoomMusicList, "field 'rlvRoomMusicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlRoomMusicListProgress, "field 'rlRoomMusicListProgress' and method 'onClick'");
    // The same view object becomes both the fragment's field and, below, the binding's own
    // reference.
    target.rlRoomMusicListProgress = Utils.castView(view, R.id.rlRoomMusicListProgress, "field 'rlRoomMusicListProgress'", RelativeLayout.class);
    rlRoomMusicListProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoomMusicListProgress = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListProgress, "field 'tvRoomMusicListProgress'", TextView.class);
    target.pbRoomMusicList = Utils.findRequiredViewAsType(source, R.id.pbRoomMusicList, "field 'pbRoomMusicList'", ProgressBar.class);
    target.tvRoomMusicListProgressText = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListProgressText, "field 'tvRoomMusicListProgressText'", TextView.class);
    target.tvRoomMusicListMusicNum = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicListMusicNum, "field 'tvRoomMusicListMusicNum'", TextView.class);
    // Method-only binding, so the view at this id can be of any class.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicListProgressClose, "method 'onClick'");
    ivRoomMusicListProgressCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share onClick, which must branch on the view passed in.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomMusicListFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; listener removal below uses the binding's own references, so it is
    // unaffected.
    target.tvRoomMusicListNoMusic = null;
    target.ivMusicListRefresh = null;
    target.rlvRoomMusicList = null;
    target.rlRoomMusicListProgress = null;
    target.tvRoomMusicListProgress = null;
    target.pbRoomMusicList = null;
    target.tvRoomMusicListProgressText = null;
    target.tvRoomMusicListMusicNum = null;

    // Removing the listeners drops the anonymous classes, which captured the fragment, from the
    // views.
    ivMusicListRefreshView.setOnClickListener(null);
    ivMusicListRefreshView = null;
    rlRoomMusicListProgressView.setOnClickListener(null);
    rlRoomMusicListProgressView = null;
    ivRoomMusicListProgressCloseView.setOnClickListener(null);
    ivRoomMusicListProgressCloseView = null;
  }
}
