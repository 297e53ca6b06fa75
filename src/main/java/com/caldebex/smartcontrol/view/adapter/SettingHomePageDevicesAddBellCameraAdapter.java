/*
 * Lists Tuya camera and doorbell devices, each with a delete control. Devices that have no value
 * for data point "148" also get a lock-binding icon. Every row bind writes the adapter's whole
 * data list to Hawk under "TBL_HOME_CAMERA_TUYA_DATA", so the saved copy follows the list being
 * shown. Tapping the lock icon reads the saved locks from "SMART_LOCK_DATA". If there is at least
 * one, it opens a dialog listing them and passes the camera's device ID to that list; otherwise it
 * shows a toast.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class SettingHomePageDevicesAddBellCameraAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {


    private OnDeleteClickLister mDeleteClickListener;
    private Context context;

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int position);
    }

    public SettingHomePageDevicesAddBellCameraAdapter(List<DeviceBean> data, Context context) {
        super(R.layout.item_add_camera_bell_list, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        // Runs once for each row bound, so redrawing a list of N rows writes the full list N
        // times.
        if (Hawk.contains("TBL_HOME_CAMERA_TUYA_DATA")) {
            Hawk.delete("TBL_HOME_CAMERA_TUYA_DATA");
        }
        Hawk.put("TBL_HOME_CAMERA_TUYA_DATA", getData());

        ImageView ivCameraBellListSmartLock = helper.itemView.findViewById(R.id.ivCameraBellListSmartLock);
        TextView tvCameraBellListName = helper.itemView.findViewById(R.id.tvCameraBellListName);
        LinearLayout mDelectedLayout = helper.itemView.findViewById(R.id.llCameraBellListDelete);

        tvCameraBellListName.setText(item.getName());
        // The lock icon shows only when the dps map has no value for key "148". INVISIBLE hides it
        // but still keeps its space in the row.
        if (item.getDps().get("148") == null) {
            ivCameraBellListSmartLock.setVisibility(View.VISIBLE);
        } else {
            ivCameraBellListSmartLock.setVisibility(View.INVISIBLE);
        }

        // The delete listener is attached only once for each view. This works across rebinds
        // because the listener reads the position when tapped rather than capturing it. The lock
        // listener below is set again on every bind because it captures the current item.
        if (!mDelectedLayout.hasOnClickListeners()){
            mDelectedLayout.setOnClickListener(v -> {
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                // The delete listener is optional, so taps are ignored when none is set.
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                }
            });
        }

        ivCameraBellListSmartLock.setOnClickListener(v -> {
            List<TuyaDeviceInfo> lockDeviceList = new ArrayList<>();
            // When nothing is saved under this key the list stays empty, and the toast is shown
            // instead of the dialog.
            if (Hawk.contains("SMART_LOCK_DATA")) {
                lockDeviceList = Hawk.get("SMART_LOCK_DATA");
            }
            if (lockDeviceList.size() > 0){
                Logger.d("logger===cameraID：" + item.getDevId());
                showLockDialog(lockDeviceList,item.getDevId());
            }else {
                ToastUtils.show("Please go to the smart lock and add a new lock");
            }
        });
    }

    /**
     * Builds a new dialog on every call, with the locks in a single-column grid. A touch outside
     * the dialog cancels it, and the cancel listener then dismisses it.
     */
    public void showLockDialog(List<TuyaDeviceInfo> lockList,String id) {
        AlertDialog align_dialog = new AlertDialog.Builder(context, R.style.AuthenticateUserDialogStyle).create();
        View tuyaBindView = View.inflate(context, R.layout.dialog_tuya_lock_bind, null);
        RecyclerView rlvCameraTuyaLockBind = tuyaBindView.findViewById(R.id.rlvCameraTuyaLockBind);

        TuyaLockBindAdapter tuyaLockBindAdapter = new TuyaLockBindAdapter(lockList,id);
        rlvCameraTuyaLockBind.setAdapter(tuyaLockBindAdapter);
        rlvCameraTuyaLockBind.setLayoutManager(new GridLayoutManager(context, 1));
        align_dialog.setCanceledOnTouchOutside(true);
        align_dialog.setOnCancelListener(DialogInterface::dismiss);
        align_dialog.setView(tuyaBindView, 0, 0, 0, 0);
        align_dialog.show();
    }
}
