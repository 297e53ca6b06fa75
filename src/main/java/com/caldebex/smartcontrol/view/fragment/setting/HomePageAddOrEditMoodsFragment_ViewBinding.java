/*
 * Binds the mood form fragment to its layout. The constructor finds four text views, a comment
 * field and an icon image in the given root view and stores them in the fragment's fields. It also
 * sends clicks on the icon, the select row and the save button to the fragment's single
 * onClick(View). Each clickable view is kept here as well, so unbind() can detach its listener.
 * unbind() may run only once, and after it the fragment's view fields are null.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class HomePageAddOrEditMoodsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private HomePageAddOrEditMoodsFragment target;

  private View ivDialogAddMoodsIconView;

  private View sllAddMoodsSelectView;

  private View ivAddOrEditSaveView;

  public HomePageAddOrEditMoodsFragment_ViewBinding(HomePageAddOrEditMoodsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.etDialogAddHomeMoodsComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddMoodsComment, "field 'etDialogAddHomeMoodsComment'", EditText.class);
    // The icon is both a field and a click target. It is fetched once as a plain View, cast for
    // the field, and the untyped reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ivDialogAddMoodsIcon, "field 'ivDialogAddMoodsIcon' and method 'onClick'");
    target.ivDialogAddMoodsIcon = Utils.castView(view, R.id.ivDialogAddMoodsIcon, "field 'ivDialogAddMoodsIcon'", ImageView.class);
    ivDialogAddMoodsIconView = view;
    // Every listener forwards to the same onClick, and the fragment tells the sources apart by
    // view id. The debouncing base class drops a click that arrives before an earlier debounced
    // click has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The select row has no field and is looked up only to attach its listener. If the layout
    // lacks it, the lookup throws here instead of failing later.
    view = Utils.findRequiredView(source, R.id.sllAddMoodsSelect, "method 'onClick'");
    sllAddMoodsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddOrEditSave, "method 'onClick'");
    ivAddOrEditSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageAddOrEditMoodsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.etDialogAddHomeMoodsComment = null;
    target.ivDialogAddMoodsIcon = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer reference it.
    ivDialogAddMoodsIconView.setOnClickListener(null);
    ivDialogAddMoodsIconView = null;
    sllAddMoodsSelectView.setOnClickListener(null);
    sllAddMoodsSelectView = null;
    ivAddOrEditSaveView.setOnClickListener(null);
    ivAddOrEditSaveView = null;
  }
}
