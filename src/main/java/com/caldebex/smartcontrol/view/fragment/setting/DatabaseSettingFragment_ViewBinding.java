/*
 * Binds the database settings fragment's views: the constructor stores two text views and the
 * RecyclerView into its fields and gives four layouts debounced click listeners that all forward
 * to its onClick, which sorts clicks by view id. unbind clears those fields and listeners and may
 * run once only.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class DatabaseSettingFragment_ViewBinding implements Unbinder {
  private DatabaseSettingFragment target;

  private View llDatabaseSettingUpView;

  private View llDatabaseSettingDownView;

  private View llDatabaseSettingView;

  private View sllDatabaseSettingAddDbView;

  public DatabaseSettingFragment_ViewBinding(final DatabaseSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, naming the field in the message.
    target.tvDatabaseSettingUp = Utils.findRequiredViewAsType(source, R.id.tvDatabaseSettingUp, "field 'tvDatabaseSettingUp'", TextView.class);
    target.tvDatabaseSettingDown = Utils.findRequiredViewAsType(source, R.id.tvDatabaseSettingDown, "field 'tvDatabaseSettingDown'", TextView.class);
    target.rlvDatabaseSetting = Utils.findRequiredViewAsType(source, R.id.rlvDatabaseSetting, "field 'rlvDatabaseSetting'", RecyclerView.class);
    // The clicked layouts are kept in fields only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.llDatabaseSettingUp, "method 'onClick'");
    llDatabaseSettingUpView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDatabaseSettingDown, "method 'onClick'");
    llDatabaseSettingDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDatabaseSetting, "method 'onClick'");
    llDatabaseSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sllDatabaseSettingAddDb, "method 'onClick'");
    sllDatabaseSettingAddDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DatabaseSettingFragment target = this.target;
    // A second call throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to these views.
    target.tvDatabaseSettingUp = null;
    target.tvDatabaseSettingDown = null;
    target.rlvDatabaseSetting = null;

    // Removing the listeners stops the views from referring back to the fragment through onClick.
    llDatabaseSettingUpView.setOnClickListener(null);
    llDatabaseSettingUpView = null;
    llDatabaseSettingDownView.setOnClickListener(null);
    llDatabaseSettingDownView = null;
    llDatabaseSettingView.setOnClickListener(null);
    llDatabaseSettingView = null;
    sllDatabaseSettingAddDbView.setOnClickListener(null);
    sllDatabaseSettingAddDbView = null;
  }
}
