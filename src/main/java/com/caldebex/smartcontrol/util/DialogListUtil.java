/*
 * Shows a list of strings in a one-column RecyclerView inside an AlertDialog and reports which row
 * was tapped. The helper is a lazily created singleton, and each call to showListDialog inflates a
 * new layout and adapter, so nothing is shared between dialogs.
 */
package com.caldebex.smartcontrol.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.adapter.DialogListAdapter;

import java.util.List;

public class DialogListUtil {

    private DialogListUtil() {

    }

    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile DialogListUtil instance;

    public static DialogListUtil getInstance() {
        if (instance == null) {
            synchronized (DialogListUtil.class) {
                if (instance == null) {
                    instance = new DialogListUtil();
                }
            }
        }
        return instance;
    }

    /**
     * show
     */
    public void showListDialog(Activity activity, List<String> list, OnDialogListLister lister) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AuthenticateUserDialogStyle).create();
        View layout = View.inflate(activity, R.layout.dialog_list, null);
        RelativeLayout rl_dialog_list = layout.findViewById(R.id.rlDialogList);
        RecyclerView rlv_dialog_list = layout.findViewById(R.id.rlvDialogList);
        DialogListAdapter mAdapter = new DialogListAdapter(list, activity);
        rlv_dialog_list.setLayoutManager(new GridLayoutManager(activity,1));

        mAdapter.setOnClickListener(position -> {
            // Selecting a row closes the dialog first and then passes the adapter position to the
            // caller.
            dialog.dismiss();
                lister.onClick(position);
        });
        rlv_dialog_list.setAdapter(mAdapter);
        // A tap on the outer container closes the dialog without calling the listener, so the
        // caller gets no callback on cancel.
        rl_dialog_list.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setView(layout, 0, 0, 0, 0);
        dialog.show();
    }



    /**
     * listener
     */
    public interface OnDialogListLister {
        void onClick(int position);
    }
}
