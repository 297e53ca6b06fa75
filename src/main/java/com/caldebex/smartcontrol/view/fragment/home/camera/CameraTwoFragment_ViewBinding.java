/*
 * Wires a CameraTwoFragment to the views beneath a root view. It fills ten fragment fields and
 * gives eight layouts debounced listeners, all of which call the fragment's one onClick, so that
 * method must branch on the view's id. The binder keeps its own references to those eight layouts
 * so unbind can take the listeners off. unbind nulls the target first and then everything else,
 * which makes a second call throw IllegalStateException.
 */
package com.caldebex.smartcontrol.view.fragment.home.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

/**
 * Binds CameraTwoFragment's fields to the views of fragment_camera_tuya_one and routes the
 * function buttons' clicks to its onClick.
 */
public class CameraTwoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; the null check in unbind reads it.
   */
  private CameraTwoFragment target;

  /**
   * These eight layout references serve only for removing listeners in unbind; Monitor alone also
   * appears as a fragment field.
   */
  private View rlCameraTuyaFunctionCuttingView;

  private View rlCameraTuyaFunctionDefinitionView;

  private View rlCameraTuyaFunctionInformationView;

  private View rlCameraTuyaFunctionMonitorView;

  private View rlCameraTuyaFunctionOpenTheDoorView;

  private View rlCameraTuyaFunctionSDView;

  private View rlCameraTuyaFunctionVideotapeView;

  private View rlCameraTuyaFunctionVoiceView;

  /**
   * Every lookup must succeed; the first missing id or wrong view type throws, and fields bound
   * before it stay set.
   */
  public CameraTwoFragment_ViewBinding(final CameraTwoFragment target, View source) {
    this.target = target;

    View view;
    target.ivCameraOneBattery = Utils.findRequiredViewAsType(source, R.id.ivCameraOneBattery, "field 'ivCameraOneBattery'", ImageView.class);
    // One lookup covers both of Monitor's roles: the RelativeLayout field on the fragment and the
    // listener target kept for unbind.
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionMonitor, "field 'rlCameraTuyaFunctionMonitor' and method 'onClick'");
    target.rlCameraTuyaFunctionMonitor = Utils.castView(view, R.id.rlCameraTuyaFunctionMonitor, "field 'rlCameraTuyaFunctionMonitor'", RelativeLayout.class);
    rlCameraTuyaFunctionMonitorView = view;
    // The debouncing listener ignores a tap that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCameraTuyaFunctionMonitor = Utils.findRequiredViewAsType(source, R.id.ivCameraTuyaFunctionMonitor, "field 'ivCameraTuyaFunctionMonitor'", ImageView.class);
    target.ivCameraTuyaFunctionVoice = Utils.findRequiredViewAsType(source, R.id.ivCameraTuyaFunctionVoice, "field 'ivCameraTuyaFunctionVoice'", ImageView.class);
    target.ivCameraTuyaFunctionVideotape = Utils.findRequiredViewAsType(source, R.id.ivCameraTuyaFunctionVideotape, "field 'ivCameraTuyaFunctionVideotape'", ImageView.class);
    target.ivCameraTuyaFunctionCutting = Utils.findRequiredViewAsType(source, R.id.ivCameraTuyaFunctionCutting, "field 'ivCameraTuyaFunctionCutting'", ImageView.class);
    target.ivCameraTuyaFunctionOpenTheDoor = Utils.findRequiredViewAsType(source, R.id.ivCameraTuyaFunctionOpenTheDoor, "field 'ivCameraTuyaFunctionOpenTheDoor'", ImageView.class);
    target.ivCameraTuyaFunctionInformation = Utils.findRequiredViewAsType(source, R.id.ivCameraTuyaFunctionInformation, "field 'ivCameraTuyaFunctionInformation'", ImageView.class);
    target.ivCameraTuyaFunctionDefinition = Utils.findRequiredViewAsType(source, R.id.ivCameraTuyaFunctionDefinition, "field 'ivCameraTuyaFunctionDefinition'", ImageView.class);
    // The camera view is bound here without a listener, like the battery and icon images.
    target.tcvCameraOne = Utils.findRequiredViewAsType(source, R.id.tcvCameraOne, "field 'tcvCameraOne'", TuyaCameraView.class);
    // Click-only layouts use findRequiredView, since no typed field takes them.
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionCutting, "method 'onClick'");
    rlCameraTuyaFunctionCuttingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionDefinition, "method 'onClick'");
    rlCameraTuyaFunctionDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionInformation, "method 'onClick'");
    rlCameraTuyaFunctionInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionOpenTheDoor, "method 'onClick'");
    rlCameraTuyaFunctionOpenTheDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // SD gets a listener but has no icon field, unlike the other clickable layouts.
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionSD, "method 'onClick'");
    rlCameraTuyaFunctionSDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionVideotape, "method 'onClick'");
    rlCameraTuyaFunctionVideotapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCameraTuyaFunctionVoice, "method 'onClick'");
    rlCameraTuyaFunctionVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraTwoFragment target = this.target;
    // A second unbind stops here, since the next line clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fragment fields are nulled, then every stored layout loses its listener and its
    // reference.
    target.ivCameraOneBattery = null;
    target.rlCameraTuyaFunctionMonitor = null;
    target.ivCameraTuyaFunctionMonitor = null;
    target.ivCameraTuyaFunctionVoice = null;
    target.ivCameraTuyaFunctionVideotape = null;
    target.ivCameraTuyaFunctionCutting = null;
    target.ivCameraTuyaFunctionOpenTheDoor = null;
    target.ivCameraTuyaFunctionInformation = null;
    target.ivCameraTuyaFunctionDefinition = null;
    target.tcvCameraOne = null;

    // Detaching listeners releases the anonymous classes that capture the final target, so a view
    // that lives on no longer reaches the fragment.
    rlCameraTuyaFunctionCuttingView.setOnClickListener(null);
    rlCameraTuyaFunctionCuttingView = null;
    rlCameraTuyaFunctionDefinitionView.setOnClickListener(null);
    rlCameraTuyaFunctionDefinitionView = null;
    rlCameraTuyaFunctionInformationView.setOnClickListener(null);
    rlCameraTuyaFunctionInformationView = null;
    rlCameraTuyaFunctionMonitorView.setOnClickListener(null);
    rlCameraTuyaFunctionMonitorView = null;
    rlCameraTuyaFunctionOpenTheDoorView.setOnClickListener(null);
    rlCameraTuyaFunctionOpenTheDoorView = null;
    rlCameraTuyaFunctionSDView.setOnClickListener(null);
    rlCameraTuyaFunctionSDView = null;
    rlCameraTuyaFunctionVideotapeView.setOnClickListener(null);
    rlCameraTuyaFunctionVideotapeView = null;
    rlCameraTuyaFunctionVoiceView.setOnClickListener(null);
    rlCameraTuyaFunctionVoiceView = null;
  }
}
