/*
 * Connects DialogRoomSettingAddMoodsActivity's view fields and click handler to the views under a
 * root view, and undoes this in unbind. The constructor finds each required view by id, casts it
 * and assigns it to the activity's field. It gives four views a debouncing listener that calls
 * target.onClick with the clicked view, so onClick can switch on the view's id. unbind may run
 * only once: it clears target first, then the activity's fields, then the listeners and the views
 * held here.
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

/**
 * Binds DialogRoomSettingAddMoodsActivity's fields to the views of its layout and routes the
 * clicks to its onClick.
 */
public class DialogRoomSettingAddMoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private DialogRoomSettingAddMoodsActivity target;

  /**
   * Held only so unbind can remove this view's listener. The same holds for the three View fields
   * below.
   */
  private View ivDialogAddRoomMoodsIconView;

  private View btnDialogAddRoomMoodsView;

  private View btnDialogAddRoomMoodsDiyView;

  private View ivDialogAddRoomMoodsCloseView;

  public DialogRoomSettingAddMoodsActivity_ViewBinding(DialogRoomSettingAddMoodsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRoomSettingAddMoodsActivity_ViewBinding(final DialogRoomSettingAddMoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivDialogAddRoomMoodsIcon, "field 'ivDialogAddRoomMoodsIcon' and method 'onClick'");
    // castView throws with the field description when the found view is not an ImageView.
    target.ivDialogAddRoomMoodsIcon = Utils.castView(view, R.id.ivDialogAddRoomMoodsIcon, "field 'ivDialogAddRoomMoodsIcon'", ImageView.class);
    ivDialogAddRoomMoodsIconView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled this one,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogAddRoomMoods, "field 'btnDialogAddRoomMoods' and method 'onClick'");
    target.btnDialogAddRoomMoods = Utils.castView(view, R.id.btnDialogAddRoomMoods, "field 'btnDialogAddRoomMoods'", Button.class);
    btnDialogAddRoomMoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven checkboxes and the comment field are bound as fields only, with no listener.
    target.cbDialogAddRoomMoodsAC2 = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsAC2, "field 'cbDialogAddRoomMoodsAC2'", CheckBox.class);
    target.cbDialogAddRoomMoodsAC1 = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsAC1, "field 'cbDialogAddRoomMoodsAC1'", CheckBox.class);
    target.cbDialogAddRoomMoodsDIY = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsDIY, "field 'cbDialogAddRoomMoodsDIY'", CheckBox.class);
    target.cbDialogAddRoomMoodsAudio = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsAudio, "field 'cbDialogAddRoomMoodsAudio'", CheckBox.class);
    target.cbDialogAddRoomMoodsCurtain = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsCurtain, "field 'cbDialogAddRoomMoodsCurtain'", CheckBox.class);
    target.cbDialogAddRoomMoodsFloor = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsFloor, "field 'cbDialogAddRoomMoodsFloor'", CheckBox.class);
    target.cbDialogAddRoomMoodsLight = Utils.findRequiredViewAsType(source, R.id.cbDialogAddRoomMoodsLight, "field 'cbDialogAddRoomMoodsLight'", CheckBox.class);
    target.etDialogAddRoomMoodsComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddRoomMoodsComment, "field 'etDialogAddRoomMoodsComment'", EditText.class);
    // Bound for its click only. The activity gets no field for this button, so only
    // btnDialogAddRoomMoodsDiyView keeps it.
    view = Utils.findRequiredView(source, R.id.btnDialogAddRoomMoodsDiy, "method 'onClick'");
    btnDialogAddRoomMoodsDiyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAddRoomMoodsClose, "method 'onClick'");
    ivDialogAddRoomMoodsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRoomSettingAddMoodsActivity target = this.target;
    // A second unbind throws instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Drops the activity's references to these views. Any later use of these fields in the
    // activity sees null.
    target.ivDialogAddRoomMoodsIcon = null;
    target.btnDialogAddRoomMoods = null;
    target.cbDialogAddRoomMoodsAC2 = null;
    target.cbDialogAddRoomMoodsAC1 = null;
    target.cbDialogAddRoomMoodsDIY = null;
    target.cbDialogAddRoomMoodsAudio = null;
    target.cbDialogAddRoomMoodsCurtain = null;
    target.cbDialogAddRoomMoodsFloor = null;
    target.cbDialogAddRoomMoodsLight = null;
    target.etDialogAddRoomMoodsComment = null;

    // Each listener captures target, so it is removed before the held view is released.
    ivDialogAddRoomMoodsIconView.setOnClickListener(null);
    ivDialogAddRoomMoodsIconView = null;
    btnDialogAddRoomMoodsView.setOnClickListener(null);
    btnDialogAddRoomMoodsView = null;
    btnDialogAddRoomMoodsDiyView.setOnClickListener(null);
    btnDialogAddRoomMoodsDiyView = null;
    ivDialogAddRoomMoodsCloseView.setOnClickListener(null);
    ivDialogAddRoomMoodsCloseView = null;
  }
}
