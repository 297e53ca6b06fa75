/*
 * Binds device rows for a settings list, where rows of type "wf_zig_wfcon" get an editable name
 * field and a delete icon while all other rows are read-only. Editing an eligible name sends a
 * rename request to the Tuya device SDK, and tapping delete hands the row's device ID to the
 * listener set through setmOnDeleteClickLister. Each bind also rewrites the stored
 * "SMART_LOCK_DATA" list in Hawk from the adapter's current data.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.util.StringUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦Wi-Fi锁设置界面
 */
public class TuyaSettingAdapter extends BaseQuickAdapter<TuyaDeviceInfo, BaseViewHolder> {

    /**
     * Set from outside; the delete icon's click calls it without a null check, so it must be set
     * before any delete tap.
     */
    private OnDeleteClickLister mOnDeleteClickLister;
    public TuyaSettingAdapter(List<TuyaDeviceInfo> data) {
        super(R.layout.item_tuya_setting_data, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TuyaDeviceInfo item) {
        ImageView ivImg01 = holder.itemView.findViewById(R.id.ivTuyaSettingImg01);
        ImageView ivImg02 = holder.itemView.findViewById(R.id.ivTuyaSettingImg02);
        EditText etName= holder.itemView.findViewById(R.id.etTuyaSettingNameItem);
        ImageView ivClear= holder.itemView.findViewById(R.id.ivTuyaSettingDelete);

        // Recycled rows keep the previous binding's watcher in the view tag; it is removed first
        // so that filling in this row's name does not fire a rename for the old device.
        Object oldWatcher = etName.getTag();
        if (oldWatcher instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The name is set before the new watcher is attached, so this programmatic change never
        // triggers a rename.
        etName.setText(item.getDeviceName());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String lockName = etName.getText().toString().trim();
                // Blank or whitespace-only names are never sent; only "wf_zig_wfcon" rows (the
                // gateways) are renamed here. Every edit that passes sends its own rename request.
                if (!StringUtils.isEmpty(lockName)&& item.getDeviceType().equals("wf_zig_wfcon")){
                    rename(item.getDeviceID(),lockName);
                }
            }
        };
        etName.addTextChangedListener(watcher);
        // Storing the watcher in the tag lets the next bind of this view find and remove it.
        etName.setTag(watcher);


        if (item.getDeviceType().equals("wf_zig_wfcon")){
            etName.setEnabled(true);
            ivImg01.setVisibility(View.VISIBLE);
            ivImg02.setVisibility(View.INVISIBLE);
            ivClear.setVisibility(View.VISIBLE);
        }else {
            etName.setEnabled(false);
            ivImg01.setVisibility(View.INVISIBLE);
            ivImg02.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.INVISIBLE);
        }

        // Rebound on each bind so the lambda captures this row's device ID rather than that of a
        // row the view showed before.
        ivClear.setOnClickListener(view ->
                mOnDeleteClickLister.onClick(item.getDeviceID())
        );

        // Runs on every row bind, so the stored list is rewritten once per displayed row, each
        // time from the whole adapter data.
        saveTuyaLockData(getData());
    }
    private void saveTuyaLockData(List<TuyaDeviceInfo> list) {
        List<TuyaDeviceInfo> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // 剔除键盘设备，不保存
            if (!list.get(i).getDeviceType().equals("wf_zig_wfcon")){
                temp.add(list.get(i));
            }
        }

        // The old entry is deleted before the put, replacing it outright; with no eligible rows an
        // empty list is stored.
        if (Hawk.contains("SMART_LOCK_DATA")) {
            Hawk.delete("SMART_LOCK_DATA");
        }
        Hawk.put("SMART_LOCK_DATA", temp);
    }
    private void rename(String id, String name) {
        // A failed rename shows the error message. The typed name stays in the field even if the
        // rename fails.
        TuyaHomeSdk.newDeviceInstance(id).renameDevice(name, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess() {

            }
        });
    }
    public interface OnDeleteClickLister{
        void onClick(String id);
    }

    public void setmOnDeleteClickLister(OnDeleteClickLister onDeleteClickLister) {
        mOnDeleteClickLister = onDeleteClickLister;
    }
}
