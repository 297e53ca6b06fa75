/*
 * Looks up the views of ConnectServerFragment's layout in the given root view and assigns twelve
 * of them to the fragment's fields. It also attaches click listeners to six views, and every one
 * of them passes the clicked view to the fragment's single onClick(View). The constructor does all
 * the binding at once. unbind reverses it exactly once: it clears the fields and detaches the
 * listeners so that the views and the fragment no longer reference each other.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;
import com.caldebex.smartcontrol.view.view.LoadingView;

/**
 * Binds ConnectServerFragment's fields to the views of its layout and routes six clicks to its
 * onClick. The ids behind the numeric @OnClick literals are pinned in res/values/public_base.xml.
 */
public class ConnectServerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ConnectServerFragment target;

  /**
   * This field and the five below keep the clickable views only so that unbind can remove their
   * listeners. rlConnectServer has no field on the fragment, so this is its only reference.
   */
  private View rlConnectServerView;

  private View ivServerHiddenView;

  private View tvConnectServerCancelView;

  private View tvConnectServerNextView;

  private View tvConnectServerCheckPrevView;

  private View tvConnectServerCheckSearchView;

  public ConnectServerFragment_ViewBinding(final ConnectServerFragment target, View source) {
    this.target = target;

    // Reused for each lookup. findRequiredView throws IllegalStateException, quoting the
    // description string, when the id is missing from the layout. A layout without any of these
    // views therefore fails here instead of later.
    View view;
    view = Utils.findRequiredView(source, R.id.tvConnectServerCheckSearch, "field 'tvConnectServerCheckSearch' and method 'onClick'");
    // This view is both a field and a click source. It is cast and stored on the fragment, and
    // also kept here for unbind. castView throws if the view is not a ShapeTextView.
    target.tvConnectServerCheckSearch = Utils.castView(view, R.id.tvConnectServerCheckSearch, "field 'tvConnectServerCheckSearch'", ShapeTextView.class);
    tvConnectServerCheckSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on after a
    // handled one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step, and none of them gets a listener.
    target.tvConnectServer5G = Utils.findRequiredViewAsType(source, R.id.tvConnectServer5G, "field 'tvConnectServer5G'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivServerHidden, "field 'ivServerHidden' and method 'onClick'");
    target.ivServerHidden = Utils.castView(view, R.id.ivServerHidden, "field 'ivServerHidden'", ImageView.class);
    ivServerHiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etConnectServerEdit = Utils.findRequiredViewAsType(source, R.id.etConnectServerEdit, "field 'etConnectServerEdit'", ShapeEditText.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv04, "field 'tv04'", TextView.class);
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv05, "field 'tv05'", TextView.class);
    target.nsvConnectServerMessage = Utils.findRequiredViewAsType(source, R.id.nsvConnectServerMessage, "field 'nsvConnectServerMessage'", NestedScrollView.class);
    target.llConnectServerCheckSearch = Utils.findRequiredViewAsType(source, R.id.llConnectServerCheckSearch, "field 'llConnectServerCheckSearch'", LinearLayout.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv03, "field 'tv03'", TextView.class);
    target.lvConnectServerLoading = Utils.findRequiredViewAsType(source, R.id.lvConnectServerLoading, "field 'lvConnectServerLoading'", LoadingView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv02, "field 'tv02'", TextView.class);
    // Bound only for its click, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.rlConnectServer, "method 'onClick'");
    rlConnectServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConnectServerCancel, "method 'onClick'");
    tvConnectServerCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConnectServerNext, "method 'onClick'");
    tvConnectServerNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConnectServerCheckPrev, "method 'onClick'");
    tvConnectServerCheckPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectServerFragment target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below means any later unbind hits the check above, even if
    // one of those steps throws.
    this.target = null;

    // Releasing the fragment's references lets its old views be collected while the fragment
    // object itself stays alive.
    target.tvConnectServerCheckSearch = null;
    target.tvConnectServer5G = null;
    target.ivServerHidden = null;
    target.etConnectServerEdit = null;
    target.tv04 = null;
    target.tv05 = null;
    target.nsvConnectServerMessage = null;
    target.llConnectServerCheckSearch = null;
    target.tv03 = null;
    target.lvConnectServerLoading = null;
    target.tv01 = null;
    target.tv02 = null;

    // Each anonymous listener holds the fragment, so the listener is removed before the view
    // reference is dropped.
    rlConnectServerView.setOnClickListener(null);
    rlConnectServerView = null;
    ivServerHiddenView.setOnClickListener(null);
    ivServerHiddenView = null;
    tvConnectServerCancelView.setOnClickListener(null);
    tvConnectServerCancelView = null;
    tvConnectServerNextView.setOnClickListener(null);
    tvConnectServerNextView = null;
    tvConnectServerCheckPrevView.setOnClickListener(null);
    tvConnectServerCheckPrevView = null;
    tvConnectServerCheckSearchView.setOnClickListener(null);
    tvConnectServerCheckSearchView = null;
  }
}
