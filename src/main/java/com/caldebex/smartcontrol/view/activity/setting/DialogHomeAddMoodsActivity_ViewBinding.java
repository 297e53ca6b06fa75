/*
 * Binds the activity's views by resource ID from a root view and routes clicks on four views to
 * the activity's onClick. The icon and confirm button are stored both as activity fields and as
 * local references. The close and DIY buttons get only listeners. unbind clears all of these, and
 * a second unbind call throws.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class DialogHomeAddMoodsActivity_ViewBinding implements Unbinder {
  private DialogHomeAddMoodsActivity target;

  private View ivDialogAddHomeMoodsIconView;

  private View btnDialogAddHomeMoodsView;

  private View ivDialogAddHomeMoodsCloseView;

  private View btnDialogAddHomeMoodsDiyView;

  public DialogHomeAddMoodsActivity_ViewBinding(DialogHomeAddMoodsActivity target) {
    // Uses the window's decor view as the root, so every bound ID must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public DialogHomeAddMoodsActivity_ViewBinding(final DialogHomeAddMoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the ID is absent. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ivDialogAddHomeMoodsIcon, "field 'ivDialogAddHomeMoodsIcon' and method 'onClick'");
    target.ivDialogAddHomeMoodsIcon = Utils.castView(view, R.id.ivDialogAddHomeMoodsIcon, "field 'ivDialogAddHomeMoodsIcon'", ImageView.class);
    ivDialogAddHomeMoodsIconView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before its re-enable
    // runs, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDialogAddHomeMoodsComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddHomeMoodsComment, "field 'etDialogAddHomeMoodsComment'", EditText.class);
    target.cbDialogAddHomeMoods = Utils.findRequiredViewAsType(source, R.id.cbDialogAddHomeMoods, "field 'cbDialogAddHomeMoods'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnDialogAddHomeMoods, "field 'btnDialogAddHomeMoods' and method 'onClick'");
    target.btnDialogAddHomeMoods = Utils.castView(view, R.id.btnDialogAddHomeMoods, "field 'btnDialogAddHomeMoods'", Button.class);
    btnDialogAddHomeMoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, with no activity field to assign.
    view = Utils.findRequiredView(source, R.id.ivDialogAddHomeMoodsClose, "method 'onClick'");
    ivDialogAddHomeMoodsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogAddHomeMoodsDiy, "method 'onClick'");
    btnDialogAddHomeMoodsDiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogHomeAddMoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind call fails the null check above.
    this.target = null;

    target.ivDialogAddHomeMoodsIcon = null;
    target.etDialogAddHomeMoodsComment = null;
    target.cbDialogAddHomeMoods = null;
    target.btnDialogAddHomeMoods = null;

    // Clearing each listener drops its anonymous class, which captures the activity, so the views
    // no longer reference it.
    ivDialogAddHomeMoodsIconView.setOnClickListener(null);
    ivDialogAddHomeMoodsIconView = null;
    btnDialogAddHomeMoodsView.setOnClickListener(null);
    btnDialogAddHomeMoodsView = null;
    ivDialogAddHomeMoodsCloseView.setOnClickListener(null);
    ivDialogAddHomeMoodsCloseView = null;
    btnDialogAddHomeMoodsDiyView.setOnClickListener(null);
    btnDialogAddHomeMoodsDiyView = null;
  }
}
