/*
 * Binds SelectPictureMoodsActivity's grid field and routes clicks on its logo image to onClick,
 * then undoes both in unbind. The one-argument constructor searches the activity window's decor
 * view, so the content view must already be set. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class SelectPictureMoodsActivity_ViewBinding implements Unbinder {
  private SelectPictureMoodsActivity target;

  /**
   * Kept only so unbind can detach the click listener from the logo view.
   */
  private View view7f0a03f8;

  public SelectPictureMoodsActivity_ViewBinding(SelectPictureMoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPictureMoodsActivity_ViewBinding(final SelectPictureMoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not a GridView.
    target.gvSelectPicture = Utils.findRequiredViewAsType(source, R.id.gvSelectPicture, "field 'gvSelectPicture'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ivSelectPictureLogo, "method 'onClick'");
    view7f0a03f8 = view;
    // The debouncing listener ignores a tap that follows another too closely before forwarding it
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPictureMoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvSelectPicture = null;

    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
  }
}
