/*
 * Binds an AboutFragment to its layout. The constructor assigns fourteen view fields on the
 * fragment by id and gives four views (tv07, tv08, rlAboutVersionNew and llAbout) a click listener
 * that forwards to the fragment's onClick. The clickable views are also kept here, so unbind can
 * detach their listeners later. unbind reverses all of this and may run only once.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Raw clickable views held for unbind; llAboutView has no matching field on the fragment.
   */
  private View tv07View;

  private View tv08View;

  private View rlAboutVersionNewView;

  private View llAboutView;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given type, so
    // the layout and the fields must stay in step.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.tv06 = Utils.findRequiredViewAsType(source, R.id.tv06, "field 'tv06'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, then
    // kept in tv07View for its listener.
    view = Utils.findRequiredView(source, R.id.tv07, "field 'tv07' and method 'onClick'");
    target.tv07 = Utils.castView(view, R.id.tv07, "field 'tv07'", TextView.class);
    tv07View = view;
    // Every listener forwards to the same onClick, which switches on the view id; debouncing drops
    // a second tap that arrives before the first tap's reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv08, "field 'tv08' and method 'onClick'");
    target.tv08 = Utils.castView(view, R.id.tv08, "field 'tv08'", TextView.class);
    tv08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv09 = Utils.findRequiredViewAsType(source, R.id.tv09, "field 'tv09'", TextView.class);
    target.etAboutName = Utils.findRequiredViewAsType(source, R.id.etAboutName, "field 'etAboutName'", EditText.class);
    target.etAboutPhone = Utils.findRequiredViewAsType(source, R.id.etAboutPhone, "field 'etAboutPhone'", EditText.class);
    target.tvAboutDbVersion = Utils.findRequiredViewAsType(source, R.id.tvAboutDbVersion, "field 'tvAboutDbVersion'", TextView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tvAboutVersion, "field 'tvAboutVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAboutVersionNew, "field 'rlAboutVersionNew' and method 'onClick'");
    target.rlAboutVersionNew = Utils.castView(view, R.id.rlAboutVersionNew, "field 'rlAboutVersionNew'", ShapeRelativeLayout.class);
    rlAboutVersionNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llAbout gets only a click listener, with no fragment field.
    view = Utils.findRequiredView(source, R.id.llAbout, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Calling unbind twice throws IllegalStateException; target is cleared first to enforce that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.tv09 = null;
    target.etAboutName = null;
    target.etAboutPhone = null;
    target.tvAboutDbVersion = null;
    target.tvAboutVersion = null;
    target.rlAboutVersionNew = null;

    // Listeners are removed after the fields are nulled, and each view is then dropped so the
    // binding holds no views.
    tv07View.setOnClickListener(null);
    tv07View = null;
    tv08View.setOnClickListener(null);
    tv08View = null;
    rlAboutVersionNewView.setOnClickListener(null);
    rlAboutVersionNewView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
  }
}
