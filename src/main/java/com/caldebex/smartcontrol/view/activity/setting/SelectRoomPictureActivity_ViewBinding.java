/*
 * Binds SelectRoomPictureActivity's grid field and forwards clicks on its logo image to onClick.
 * unbind clears the field and the listener. The one-argument constructor looks up views in the
 * window's decor view. unbind may run only once; calling it again throws IllegalStateException.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class SelectRoomPictureActivity_ViewBinding implements Unbinder {
  private SelectRoomPictureActivity target;

  /**
   * Holds the logo view so its listener can be removed in unbind.
   */
  private View view7f0a03f9;

  public SelectRoomPictureActivity_ViewBinding(SelectRoomPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomPictureActivity_ViewBinding(final SelectRoomPictureActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks this id or the view has another type.
    target.gvSelectRoomPicture = Utils.findRequiredViewAsType(source, R.id.gvSelectRoomPicture, "field 'gvSelectRoomPicture'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ivSelectRoomPictureLogo, "method 'onClick'");
    view7f0a03f9 = view;
    // Repeated taps arriving too close together are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvSelectRoomPicture = null;

    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
  }
}
