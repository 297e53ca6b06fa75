/*
 * Shows each device's name for the home-page edit list. Every bind also rewrites the lock list
 * stored in Hawk from the adapter's full data.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 门锁首页编辑主数据适配器
 */
public class TuyaHomePageSettingAdapter extends BaseQuickAdapter<TuyaDeviceInfo, BaseViewHolder> {

    public TuyaHomePageSettingAdapter(List<TuyaDeviceInfo> data) {
        super(R.layout.item_tuya_home_page_setting_data, data);
    }

    /**
     * The save runs on every row bind and always reads the complete data list, so the stored copy
     * is rewritten once per bound row.
     */
    @Override
    protected void convert(BaseViewHolder helper, TuyaDeviceInfo item) {
        TextView HomePageSettingListName = helper.itemView.findViewById(R.id.tvTuyaHomePageSettingListName);
        HomePageSettingListName.setText(item.getDeviceName());

        //保存涂鸦平台返回的Lock
        List<TuyaDeviceInfo> devices = getData();

        saveTuyaLockData(devices);
    }

    /**
     * 保存门锁列表数据
     */
    private void saveTuyaLockData(List<TuyaDeviceInfo> devices) {
        // Keeps every device whose type is not wf_zig_wfcon and stores that list under
        // SMART_LOCK_DATA in place of any earlier value; an empty data list stores an empty list.
        List<TuyaDeviceInfo> locks = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            if(!devices.get(i).getDeviceType().equals("wf_zig_wfcon")){
                locks.add(devices.get(i));
            }
        }
        if (Hawk.contains("SMART_LOCK_DATA")){
            Hawk.delete("SMART_LOCK_DATA");
        }
        Hawk.put("SMART_LOCK_DATA",locks);
    }
}
