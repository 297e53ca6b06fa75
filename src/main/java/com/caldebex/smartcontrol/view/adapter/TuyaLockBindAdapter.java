/*
 * Lists locks that can be paired with one camera and marks any lock that the local device table
 * already pairs with it. A row click records the clicked lock as paired with that camera in the
 * table, then redraws every row so the mark follows the change.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDevice;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDeviceSelectDao;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;

import java.util.List;

/**
 * 绑定门锁的列表适配器
 */
public class TuyaLockBindAdapter extends BaseQuickAdapter<TuyaDeviceInfo, BaseViewHolder> {
    /**
     * Camera whose pairing every row shows and changes; set once in the constructor.
     */
    private String cameraID;

    public TuyaLockBindAdapter(List<TuyaDeviceInfo> data, String cameraID) {
        super(R.layout.item_tuya_lock_bind_data, data);
        this.cameraID = cameraID;
    }

    /**
     * Reads the whole pairing table on every bind to decide this row's mark.
     */
    @Override
    protected void convert(BaseViewHolder helper, TuyaDeviceInfo item) {
        LinearLayout llTuyaLockBind = helper.itemView.findViewById(R.id.llTuyaLockBind);
        TextView tvTuyaLockBindName = helper.itemView.findViewById(R.id.tvTuyaLockBindName);
        ImageView ivTuyaLockBindCamera = helper.itemView.findViewById(R.id.ivTuyaLockBindCamera);
        tvTuyaLockBindName.setText(item.getDeviceName());

        List<tbl_TuyaSmartLockDevice> tuyaSmartLockDevices = tbl_TuyaSmartLockDeviceSelectDao.queryAll();

        // The mark becomes visible when a stored row pairs this camera with this lock, which also
        // ends the loop; each non-matching row before that sets it INVISIBLE. With a null or empty
        // table the visibility is left as the layout or the recycled view had it.
        if(tuyaSmartLockDevices != null && tuyaSmartLockDevices.size() > 0) {
            for (int i = 0; i < tuyaSmartLockDevices.size(); i++) {
                if (tuyaSmartLockDevices.get(i).getCameraID().equals(cameraID)
                        && tuyaSmartLockDevices.get(i).getLockID().equals(item.getDeviceID()) ) {
                    ivTuyaLockBindCamera.setVisibility(View.VISIBLE);
                    break;
                }else {
                    ivTuyaLockBindCamera.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Every branch ends by inserting the same row for this lock and camera. When the table
        // already holds entries for this camera, each one's camera id is passed to delete before
        // that insert.
        llTuyaLockBind.setOnClickListener(v -> {
            List<tbl_TuyaSmartLockDevice> tuyaSmartLockDevice = tbl_TuyaSmartLockDeviceSelectDao.queryAll();

            if(tuyaSmartLockDevice != null && tuyaSmartLockDevice.size() > 0) {
                boolean isExist = false;
                for (int i = 0; i < tuyaSmartLockDevice.size(); i++) {
                    if (tuyaSmartLockDevice.get(i).getCameraID().equals(cameraID)) {
                        isExist = true;
                        break;
                    }
                }

                if (isExist){
                    for (int i = 0; i < tuyaSmartLockDevice.size(); i++) {
                        if (tuyaSmartLockDevice.get(i).getCameraID().equals(cameraID)){
                            tbl_TuyaSmartLockDeviceSelectDao.delete(tuyaSmartLockDevice.get(i).getCameraID());
                        }
                    }

                    tbl_TuyaSmartLockDeviceSelectDao.insert(new tbl_TuyaSmartLockDevice(0, item.getDeviceID(), cameraID));
                }else {
                    tbl_TuyaSmartLockDeviceSelectDao.insert(new tbl_TuyaSmartLockDevice(0, item.getDeviceID(), cameraID));
                }
            }else {
                tbl_TuyaSmartLockDeviceSelectDao.insert(new tbl_TuyaSmartLockDevice(0, item.getDeviceID(), cameraID));
            }
            // Rebinds all rows so each one rereads the table and updates its mark.
            notifyDataSetChanged();
        });
    }
}
