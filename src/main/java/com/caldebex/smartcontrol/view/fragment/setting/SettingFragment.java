/*
 * Shows the settings menu as a two-column grid of entries from DataServer. Tapping an entry opens
 * the matching screen and posts a HomeIsVisible event carrying its title, and two entries first
 * require both location permissions. On setup it also asks the cloud server for the newest app
 * version, saves the reply in Hawk and shows the adapter's version label when that version is
 * newer than the installed one.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.data.DataServer;
import com.caldebex.smartcontrol.model.entity.AppVersionEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.xxpermissions.PermissionInterceptor;
import com.caldebex.smartcontrol.view.adapter.SettingAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class SettingFragment extends BaseProFragment {

    @BindView(R.id.rlvSetting)
    RecyclerView rlvSetting;
    private SettingAdapter settingAdapter;

    public static SettingFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {
        // Raw list of menu entries; their order must match the position cases in setSelect.
        List settingEntityData = DataServer.getSettingEntityData();
        settingAdapter = new SettingAdapter(settingEntityData, getContext());
        settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (BtnClickUtils.getInstance().isClickAllowed()) {
                setSelect(position);
            }
        });
        rlvSetting.setAdapter(settingAdapter);
        // Two columns, with vertical scrolling always allowed.
        rlvSetting.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });

        getVersionNew();
    }

    private void getVersionNew() {
        // Host and port come from Hawk "cloud_http_address" with a default. The request sends
        // softType 0 and appType 3, and the reply is observed on the main thread because it
        // updates the adapter.
        RxHttp.get("http://" + Hawk.get("cloud_http_address", "203.0.113.10:6001") + "/getSoftVersion")
                .add("softType", "0")
                .add("appType", "3")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // An empty response body is ignored.
                    if (StringUtils.isEmpty(data)) return;
                    Logger.d("logger===getSoftVersion========" + data);
                    AppVersionEntity appVersionEntity = JSONObject.parseObject(data, AppVersionEntity.class);
                    // Only a reply with code 0 is processed.
                    if (appVersionEntity.getCode() == 0) {
                        int versionCode = AppUtils.getVersionCode(getContext());
                        Logger.d("logger===getSoftVersion========1===" + versionCode);
                        Logger.d("logger===getSoftVersion========2===" + appVersionEntity.getData().getVersionNumber());
                        if (Hawk.contains("version_update_content")) {
                            Hawk.delete("version_update_content");
                        }
                        // The whole reply entity is stored under "version_update_content" for
                        // later reads.
                        Hawk.put("version_update_content", appVersionEntity);
                        // Parses the part of the version number before the first underscore, so
                        // "25_x" gives 25, which beats an installed version code of 24 and shows
                        // the label. A non-numeric prefix throws, and RxJava passes that to the
                        // error consumer, which logs it.
                        int newestVersionNumber = Integer.parseInt(appVersionEntity.getData().getVersionNumber().split("_")[0]);
                        boolean isVersion;
                        if (newestVersionNumber > versionCode) {
                            isVersion = true;
                        } else {
                            isVersion = false;
                        }
                        settingAdapter.setVersionLabelVisible(isVersion);
                        settingAdapter.notifyDataSetChanged();
                    }
                }, throwable -> Logger.d("logger======请求失败===" + throwable.getMessage()));
    }

    private void setSelect(int position) {
        // Each case is a grid position; positions with no case do nothing.
        switch (position) {
            case 0:
                start(DatabaseSettingFragment.newInstance(getString(R.string.app_title_settings)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.project_setting)));
                break;
            case 1:
                start(RoomsManagerFragment.newInstance(getString(R.string.app_title_settings)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.rooms_manager)));
                break;
            case 2:
                // The action runs only if both coarse and fine location are granted; otherwise the
                // callback returns without navigating.
                XXPermissions.with(requireContext())
                        .permission(ACCESS_COARSE_LOCATION)
                        .permission(ACCESS_FINE_LOCATION)
                        .interceptor(new PermissionInterceptor())
                        .request((permissions, all) -> {
                            if (!all) {
                                return;
                            }
                            if (Hawk.contains("isServerOrAir")) {
                                Hawk.delete("isServerOrAir");
                            }
                            // Resets "isServerOrAir" to 0 before opening the connect-server
                            // screen.
                            Hawk.put("isServerOrAir", 0);
                            start(ConnectServerFragment.newInstance(getString(R.string.app_title_settings)));
                            EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.air_device_config)));
                        });
                break;
            case 3:
                start(ModifyZigbeeFragment.newInstance(getString(R.string.app_title_settings)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.zigbeed)));
                break;
            case 4:
                start(ChangeDevicesAddressFragment.newInstance(getString(R.string.app_title_settings)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.change_devices_address)));
                break;
            case 5:
                start(NetworkSettingFragment.newInstance(getString(R.string.app_title_settings)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.network_setting)));
                break;
            case 6:
                // Same permission gate as case 2, but it leads to the home page devices screen.
                XXPermissions.with(requireContext())
                        .permission(ACCESS_COARSE_LOCATION)
                        .permission(ACCESS_FINE_LOCATION)
                        .interceptor(new PermissionInterceptor())
                        .request((permissions, all) -> {
                            if (!all) {
                                return;
                            }
                            start(HomePageDevicesFragment.newInstance(getString(R.string.app_title_settings)));
                            EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.home_page_devices)));
                        });
                break;
            case 7:
                start(AboutFragment.newInstance(getString(R.string.app_title_settings)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.about)));
                break;
            case 8:
                start(LocationFragment.newInstance(getString(R.string.app_title_settings)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.location)));
                break;
        }
    }

    @OnClick(R.id.llSettings)
    public void onClick() {
    }
}
