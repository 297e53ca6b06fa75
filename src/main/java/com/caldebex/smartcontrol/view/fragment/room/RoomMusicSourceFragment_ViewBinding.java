/*
 * Connects a RoomMusicSourceFragment to its inflated layout. The constructor looks up the recycler
 * list and three image views by id, stores the list and the refresh icon into the fragment, and
 * sends clicks on all three icons to the fragment's single onClick. unbind may run once after
 * construction; it clears the fragment's view fields and detaches the listeners so the views stop
 * calling back into the fragment.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class RoomMusicSourceFragment_ViewBinding implements Unbinder {
  private RoomMusicSourceFragment target;

  /**
   * Raw views kept only so unbind can remove their click listeners; the back and main icons have
   * no field on the fragment.
   */
  private View ivRoomMusicSourceRefresh;

  private View ivRoomMusicSourceBack;

  private View ivRoomMusicSourceMain;

  public RoomMusicSourceFragment_ViewBinding(final RoomMusicSourceFragment target, View source) {
    this.target = target;

    View view;
    target.rlvRoomMusicSource = Utils.findRequiredViewAsType(source, R.id.rlvRoomMusicSource, "field 'rlvRoomMusicSource'", RecyclerView.class);
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicSourceRefresh, "field 'ivRoomMusicSourceRefresh' and method 'onClick'");
    target.ivRoomMusicSourceRefresh = Utils.castView(view, R.id.ivRoomMusicSourceRefresh, "field 'ivRoomMusicSourceRefresh'", ImageView.class);
    ivRoomMusicSourceRefresh = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onClick once; the fragment tells the icons apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicSourceBack, "method 'onClick'");
    ivRoomMusicSourceBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicSourceMain, "method 'onClick'");
    ivRoomMusicSourceMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoomMusicSourceFragment target = this.target;
    // A second call throws; target is nulled before anything is cleared so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomMusicSource = null;
    target.ivRoomMusicSourceRefresh = null;

    ivRoomMusicSourceRefresh.setOnClickListener(null);
    ivRoomMusicSourceRefresh = null;
    ivRoomMusicSourceBack.setOnClickListener(null);
    ivRoomMusicSourceBack = null;
    ivRoomMusicSourceMain.setOnClickListener(null);
    ivRoomMusicSourceMain = null;
  }
}
