/*
 * Sets MoodsFragment's RecyclerView field from the rlvHomeMoods view and clears it on unbind;
 * unbind drops the target first, so a second call throws IllegalStateException.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class MoodsFragment_ViewBinding implements Unbinder {
  private MoodsFragment target;

  public MoodsFragment_ViewBinding(MoodsFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a RecyclerView.
    target.rlvHomeMoods = Utils.findRequiredViewAsType(source, R.id.rlvHomeMoods, "field 'rlvHomeMoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeMoods = null;
  }
}
