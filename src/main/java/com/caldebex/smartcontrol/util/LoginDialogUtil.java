/*
 * Shows a password dialog and, when the entry matches the password stored in Hawk, acts on an
 * integer tag and records the unlock in Hawk. One shared instance comes from getInstance. Each
 * showEnterDialog call builds a fresh dialog. On a match, its confirm listener either posts a
 * HomeGoToSetting event or moves focus and the soft keyboard to an EditText the caller supplies.
 */
package com.caldebex.smartcontrol.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.event.HomeGoToSetting;

import org.greenrobot.eventbus.EventBus;

public class LoginDialogUtil {

    private LoginDialogUtil() {
    }

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it on the unlocked first check.
     */
    private static volatile LoginDialogUtil loginDialogUtil;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * passed the first check from each creating an instance.
     */
    public static LoginDialogUtil getInstance() {
        if (loginDialogUtil == null) {
            synchronized (LoginDialogUtil.class) {
                if (loginDialogUtil == null) {
                    loginDialogUtil = new LoginDialogUtil();
                }
            }
        }
        return loginDialogUtil;
    }

    /**
     * This field is replaced on every showEnterDialog call. The button listeners dismiss the dialog
     * they were built with.
     */
    private AlertDialog dialog;

    /**
     * tag picks the action after a correct password: 0 stores a settings flag and posts
     * HomeGoToSetting, 1 and 2 focus editText and set a flag, and any other value only closes the
     * dialog. editText is touched only for tags 1 and 2, so callers using tag 0 may pass null.
     */
    @SuppressLint("SetTextI18n")
    public void showEnterDialog(int tag, final EditText editText, final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AuthenticateUserDialogStyle);
        @SuppressLint("InflateParams")
        View view = View.inflate(activity, R.layout.dialog_authenticate_user, null);
        EditText etPassword = view.findViewById(R.id.etPassword);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows, so if the keyboard is already open the call hides it.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        final AlertDialog thisDialog = builder.create();
        btnConfirm.setOnClickListener(v -> {
            String passwordStr = etPassword.getText().toString().trim();
            if (StringUtils.isEmpty(passwordStr)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            // If no password is stored, Hawk.get returns null and equals gives false, so every
            // entry is then rejected as wrong.
            if (passwordStr.equals((String) Hawk.get("lock_password_new"))) {
                if (tag == 0) {
                    // Stores whatever TimeUtils builds from 3600 and "true" under
                    // setting_login_new, then posts the settings event.
                    Hawk.put("setting_login_new", TimeUtils.getInstance(activity).newStringWithDateInfo(3600, "true"));
                    EventBus.getDefault().post(HomeGoToSetting.getInstance(true));
                } else if (tag == 1) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    editText.requestFocusFromTouch();
                    InputMethodManager inputManagerForEt = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManagerForEt.showSoftInput(editText, 0);
                    Hawk.put("network_login_new", true);
                } else if (tag == 2) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    editText.requestFocusFromTouch();
                    InputMethodManager inputManagerForEt = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManagerForEt.showSoftInput(editText, 0);
                    Hawk.put("address_login_new", true);
                }
                // The dialog is dismissed only on success. The wrong-password path below keeps it
                // open with the field cleared for another try.
                thisDialog.dismiss();
            } else {
                ToastUtils.show("Wrong password");
                etPassword.setText("");
            }
        });
        btnCancel.setOnClickListener(v -> thisDialog.dismiss());
        dialog = thisDialog;
        dialog.setCanceledOnTouchOutside(true);
        // The parameter shadows the field, so this dismisses the dialog that was cancelled,
        // whether by the back key or by a touch outside.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        // Zero spacing on all four sides lets the inflated layout fill the dialog's content area.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

}
