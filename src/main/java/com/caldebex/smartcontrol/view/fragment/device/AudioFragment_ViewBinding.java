/*
 * Connects an AudioFragment to its inflated layout: the constructor puts three views into the
 * fragment's fields and gives four more a debounced click listener that forwards to the fragment's
 * onClick. unbind undoes both and may run only once.
 */
package com.caldebex.smartcontrol.view.fragment.device;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds AudioFragment's fields to the views of its layout and routes the clicks to its
 * onClick.
 */
public class AudioFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind finds it null and throws.
   */
  private AudioFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View llvAudioClickView;

  private View imvAfdBackMusicView;

  private View imvAfdPlayMusicView;

  private View imvAfdNextMusicView;

  public AudioFragment_ViewBinding(final AudioFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.rlvMainDeviceAudio = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceAudio, "field 'rlvMainDeviceAudio'", RecyclerView.class);
    target.sflMainDeviceAudio = Utils.findRequiredViewAsType(source, R.id.sflMainDeviceAudio, "field 'sflMainDeviceAudio'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llvAudioClick, "method 'onClick'");
    llvAudioClickView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its posted reset
    // runs on the main thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick and pass the clicked view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvAfdBackMusic, "method 'onClick'");
    imvAfdBackMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvAfdPlayMusic, "method 'onClick'");
    imvAfdPlayMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvAfdNextMusic, "method 'onClick'");
    imvAfdNextMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips even if a later step throws.
    this.target = null;

    target.tv01 = null;
    target.rlvMainDeviceAudio = null;
    target.sflMainDeviceAudio = null;

    // Listeners are removed so the views no longer hold the fragment.
    llvAudioClickView.setOnClickListener(null);
    llvAudioClickView = null;
    imvAfdBackMusicView.setOnClickListener(null);
    imvAfdBackMusicView = null;
    imvAfdPlayMusicView.setOnClickListener(null);
    imvAfdPlayMusicView = null;
    imvAfdNextMusicView.setOnClickListener(null);
    imvAfdNextMusicView = null;
  }
}
