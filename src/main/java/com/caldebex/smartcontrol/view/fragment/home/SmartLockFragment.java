/*
 * Shows the signed-in user's smart locks in a pull-to-refresh list and runs the dialogs that act
 * on one lock. A refresh takes the first stored account from tbl_TuyaSmartLockSelectDao and logs
 * in by email through the Tuya home SDK. It then queries the home list, keeps the first home ID in
 * Hawk and loads that home's devices, turning every "zig_ms" device into a row of
 * tuyaDeviceInfoList for TuyaHomeAdapter. Adapter callbacks pass a row position that the dialogs
 * use to index that list: dynamic password, unlock records, rename and delete. Temporary passwords
 * are fetched by API name and merged with passwords kept in the local DAO before they are listed.
 * One dialog field always holds the dialog created last, and a home status listener registered per
 * load is released in onDestroyView.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPasswordSelectDao;
import com.caldebex.smartcontrol.model.entity.TempPwdEntity;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.model.event.AddTempPwd;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.view.activity.home.DialogAddTempPwdActivity;
import com.caldebex.smartcontrol.view.adapter.TuyaHomeAdapter;
import com.caldebex.smartcontrol.view.adapter.TuyaMessageAdapter;
import com.caldebex.smartcontrol.view.adapter.TuyaTempPwdAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.lock.api.bean.Record;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bound views are filled from initViews onward. The fields below hold the list data, the
 * current dialog and the status-listener registration that must be undone when the view is
 * destroyed.
 */
public class SmartLockFragment extends BaseProFragment{

    /**
     * Its refresh listener starts the whole login-to-device-list chain. finishRefresh is called on
     * the end paths of that chain to stop the refresh indicator.
     */
    @BindView(R.id.sflHomeSmartLock)
    SmartRefreshLayout sflHomeSmartLock;
    @BindView(R.id.rlvHomeSmartLock)
    RecyclerView rlvHomeSmartLock;

    private TuyaHomeAdapter tuyaHomeAdapter;
    /**
     * Rows shown by tuyaHomeAdapter. The list is cleared and refilled in place, never reassigned,
     * and every position passed back by an adapter callback indexes into it.
     */
    private List<TuyaDeviceInfo> tuyaDeviceInfoList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Each show*Dialog method overwrites this field, and click handlers dismiss through it, so
     * they act on whichever dialog was created most recently.
     */
    private AlertDialog dialog;
    /**
     * Lines for the unlock-record dialog, each a formatted time followed by a DP code. All record
     * dialogs share this one list.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Kept together with homeStatusListenerHomeId, so unregistering uses the same home ID the
     * listener was registered on, even if the ID in Hawk has changed since.
     */
    private ITuyaHomeStatusListener homeStatusListener;
    private long homeStatusListenerHomeId;

    /**
     * Builds the fragment with msg stored in its arguments under the key "fromName".
     */
    public static SmartLockFragment newInstance(String msg) {
        Bundle args = new Bundle();
        SmartLockFragment fragment = new SmartLockFragment();
        args.putString("fromName", msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_lock;
    }

    @Override
    protected void initViews() {
        // Created once here. getTempPwdList shows it while a request is pending and dismisses it
        // from both callbacks.
        loadingDialog = new LoadingDialog(getActivity(), "loading...");

        // initAdapter runs before the refresh is started, so tuyaHomeAdapter exists before any
        // callback in the refresh chain calls notifyDataSetChanged on it.
        initAdapter();
        sflHomeSmartLock.autoRefresh();
        sflHomeSmartLock.setOnRefreshListener(refreshLayout -> initData());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            initAdapter();
            sflHomeSmartLock.autoRefresh();
            sflHomeSmartLock.setOnRefreshListener(refreshLayout -> initData());
        }
    }

    /**
     * The adapter and its listeners are built only on the first call. Later calls just set the
     * same adapter on the RecyclerView again.
     */
    private void initAdapter(){
        if (tuyaHomeAdapter == null) {
            tuyaHomeAdapter = new TuyaHomeAdapter(tuyaDeviceInfoList, getContext());
            // A grid with a span count of 1 lays out one lock per row.
            rlvHomeSmartLock.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // This is added inside the null check, so repeated initAdapter calls do not stack
            // several swipe touch listeners on the RecyclerView.
            rlvHomeSmartLock.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            tuyaHomeAdapter.setOnEditNameClickListener(this::showEditNameDialog);
            tuyaHomeAdapter.setOnTuyaItemClickLister(new TuyaHomeAdapter.OnTuyaItemClickLister() {
                @Override
                public void onTuyaItemClick(int position) {
                }
            });
            tuyaHomeAdapter.setOnTuyaPINAndLogClickLister(new TuyaHomeAdapter.OnTuyaPINAndLogClickLister() {
                @Override
                public void onTuyaPINAndLogClick(int position, int type) {
                    // type selects the panel: 0 opens the dynamic-password panel and any other
                    // value opens the unlock-record log.
                    showLockDialog(position,type);
                }
            });
            tuyaHomeAdapter.setOnDeleteClickListener(position -> {
                // The row object is captured rather than the position. If other rows shift before
                // the server answers, remove(Object) still finds this entry. If a refresh has
                // cleared the list in the meantime, it removes nothing.
                TuyaDeviceInfo deleteInfo = tuyaDeviceInfoList.get(position);
                TuyaHomeSdk.newDeviceInstance(deleteInfo.getDeviceID()).removeDevice(new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Logger.d("logger===removeDevice1=========="+errorCode);
                        // The toast shows the raw SDK error code, and the row stays in the list.
                        showToast(errorCode);
                    }

                    @Override
                    public void onSuccess() {
                        Logger.d("logger===removeDevice2==========onSuccess");
                        showToast("Delete Success");
                        // The entry captured when delete was tapped is removed only after the
                        // server confirms.
                        tuyaDeviceInfoList.remove(deleteInfo);
                        tuyaHomeAdapter.notifyDataSetChanged();
                    }
                });
            });
        }
        rlvHomeSmartLock.setAdapter(tuyaHomeAdapter);
    }


    private void initData(){
        // Only the first stored account row is used. With no stored account the refresh is ended
        // at once and the existing list stays as it is.
        if(tbl_TuyaSmartLockSelectDao.queryAll() != null && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0){
            tbl_TuyaSmartLock smartLock = tbl_TuyaSmartLockSelectDao.queryAll().get(0);
            login(smartLock.getEmail(),smartLock.getPassword());
        }else {
            sflHomeSmartLock.finishRefresh();
        }
    }

    /**
     * Starts the refresh chain: login, then queryHomeList, then getDeviceList. The account must
     * pass ValidatorUtil.isEmail before any network call is made.
     */
    public void login(String userAccount,String password){
        // The device list is cleared here before the login finishes, and the adapter is
        // notified.
        if(tuyaDeviceInfoList.size()>0){
            tuyaDeviceInfoList.clear();
            tuyaHomeAdapter.notifyDataSetChanged();
        }
        try {
            if (ValidatorUtil.isEmail(userAccount)) {
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", userAccount, password, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        // On success the refresh stays open. It is finished later, by
                        // queryHomeList when there is no home or by a getDeviceList callback.
                        queryHomeList();
                        Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        // A login error ends the refresh and is only logged, with no message to
                        // the user.
                        sflHomeSmartLock.finishRefresh();
                        Logger.d("logger===login登录失败=================="+code);
                        Logger.d("logger===login登录失败=================="+error);
                    }
                });
            }else {
                // A non-email account ends here and the refresh is finished.
                sflHomeSmartLock.finishRefresh();
                showToast("Please enter your vaild email");
            }
        } catch (Exception e) {
            Logger.d("logger===login错误======="+e);
            e.printStackTrace();
        }
    }

    /**
     * Stores the ID of the first home returned under "tbl_tuya_home_id" in Hawk, replacing any
     * earlier ID, and then calls getDeviceList, which reads that key.
     */
    private void queryHomeList(){
        try {
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeanList) {
                    Logger.d("logger===queryHomeList成功=================="+homeBeanList.size());
                    if(homeBeanList.size()!= 0){
                        if(Hawk.contains("tbl_tuya_home_id")){
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        Hawk.put("tbl_tuya_home_id",homeBeanList.get(0).getHomeId());
                        getDeviceList();
                    }else {
                        // An empty home list ends the refresh without loading devices, so the list
                        // stays as login cleared it.
                        sflHomeSmartLock.finishRefresh();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // A failed query only ends the refresh and is not logged.
                    sflHomeSmartLock.finishRefresh();
                }
            });
        } catch (Exception e) {
            Logger.d("logger===queryHomeList错误======="+e);
            e.printStackTrace();
        }
    }

    private void getDeviceList(){
        // Depends on queryHomeList having stored the home ID first. Without the key, nothing is
        // loaded and no listener is registered.
        if(Hawk.contains("tbl_tuya_home_id")){
            long tuya_hom_id = Hawk.get("tbl_tuya_home_id");
            TuyaHomeSdk.newHomeInstance(tuya_hom_id).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    // The refresh is finished before the result is examined, so it ends even when
                    // the home has no devices.
                    sflHomeSmartLock.finishRefresh();
                    Logger.d("logger===getDeviceList======"+bean.getDeviceList().size());
                    // An empty device list leaves tuyaDeviceInfoList untouched. Since login
                    // cleared it earlier in the same chain, the screen then shows no rows.
                    if(bean.getDeviceList().size() > 0){
                        if(tuyaDeviceInfoList.size() >0){
                            tuyaDeviceInfoList.clear();
                        }
                        // Store the local key of the first gateway found
                        for (int i = 0; i < bean.getDeviceList().size(); i++) {
                            // The break keeps the first matching device's key. If no device has
                            // this category, the key stored by an earlier load is left in place.
                            if(bean.getDeviceList().get(i).getCategoryCode().equals("wf_zig_wfcon")){
                                Logger.d("logger=====================================================");
                                Logger.d("logger===getLocalKey======");
                                if(Hawk.contains("tbl_tuya_local_key")){
                                    Hawk.delete("tbl_tuya_local_key");
                                }
                                Hawk.put("tbl_tuya_local_key",bean.getDeviceList().get(i).getLocalKey());
                                break;
                            }
                        }
                        // Only "zig_ms" devices become rows; every device is logged. For example,
                        // with devices [wf_zig_wfcon gateway, zig_ms lock A, zig_ms lock B], the
                        // gateway's local key is stored and the list becomes A at 0 and B at 1.
                        for (int i = 0; i < bean.getDeviceList().size(); i++) {
                            Logger.d("logger=====================================================");
                            Logger.d("logger========="+bean.getDeviceList().get(i).getName());    //deviceNameBuffer
                            Logger.d("logger========="+bean.getDeviceList().get(i).getDevId());    //deviceID
                            Logger.d("logger========="+bean.getDeviceList().get(i).getCategoryCode());
                            if(bean.getDeviceList().get(i).getCategoryCode().equals("zig_ms")){
                                TuyaDeviceInfo info = new TuyaDeviceInfo();
                                info.setDeviceName(bean.getDeviceList().get(i).getName());
                                info.setDeviceID(bean.getDeviceList().get(i).getDevId());
                                info.setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                                tuyaDeviceInfoList.add(info);
                            }
                        }
                        // One notify after the whole list is rebuilt redraws every row.
                        tuyaHomeAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    sflHomeSmartLock.finishRefresh();
                }
            });

            // The previous status listener is unregistered before a new one is registered each
            // time the device list is loaded.
            if (homeStatusListener != null) {
                TuyaHomeSdk.newHomeInstance(homeStatusListenerHomeId).unRegisterHomeStatusListener(homeStatusListener);
            }
            // Registration happens right after getHomeDetail is issued and does not wait for its
            // result. The home ID is saved here so that onDestroyView or the next load unregisters
            // the listener from the same home.
            homeStatusListenerHomeId = tuya_hom_id;
            // Only onMeshAdded does anything, logging the mesh ID. Device and group additions and
            // removals leave tuyaDeviceInfoList unchanged.
            homeStatusListener = new ITuyaHomeStatusListener() {
                @Override
                public void onDeviceRemoved(String devId) {

                }
                @Override
                public void onMeshAdded(String meshId) {
                    Logger.d("logger===onMeshAdded: "+meshId);
                }

                @Override
                public void onGroupAdded(long groupId) {

                }

                @Override
                public void onDeviceAdded(String devId) {

                }

                @Override
                public void onGroupRemoved(long groupId) {

                }

            };
            TuyaHomeSdk.newHomeInstance(tuya_hom_id).registerHomeStatusListener(homeStatusListener);
        }
    }

    /**
     * Builds one dialog holding both panels and shows only one of them. position indexes
     * tuyaDeviceInfoList and selects the lock by its device ID.
     */
    public void showLockDialog(int position,int type){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        dialog = builder.create();
        View lockView = View.inflate(getActivity(), R.layout.dialog_tuya_lock, null);
        LinearLayout llLockMain = lockView.findViewById(R.id.llTuyaLockMain);   //锁的主面板界面
        TextView tv01 = lockView.findViewById(R.id.tv01);                       //锁的界面字体
        TextView tv02 = lockView.findViewById(R.id.tv02);                       //锁的界面字体
        TextView tv03 = lockView.findViewById(R.id.tv03);                       //锁的界面字体
        TextView tvLockDynamicPwd = lockView.findViewById(R.id.tvTuyaLockDynamicPwd);       //锁的主面板动态密码
        TextView tvLockDynamicPwdOK = lockView.findViewById(R.id.tvTuyaLockDynamicPwdOK);   //锁的主面板动态密码_OK
        RelativeLayout rlLockMessage = lockView.findViewById(R.id.rlTuyaLockMessage);       //锁操作日志界面
        RecyclerView rlvLockMessage = lockView.findViewById(R.id.rlvTuyaLock);              //锁操作日志界面RecyclerView

        // The Wi-Fi lock object for this row's device is used by both panels.
        ITuyaWifiLock lock = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(tuyaDeviceInfoList.get(position).getDeviceID());

        FontsUtils.getInstance().setTwoFonts(tv01,getContext());
        FontsUtils.getInstance().setTwoFonts(tv02,getContext());
        FontsUtils.getInstance().setTwoFonts(tv03,getContext());


        // The record adapter wraps the shared stringList. Until the new records arrive, it shows
        // whatever the previous record dialog left there. It is built for type 0 too, even though
        // that panel is hidden.
        TuyaMessageAdapter tuyaMessageAdapter = new TuyaMessageAdapter(stringList);
        rlvLockMessage.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rlvLockMessage.setAdapter(tuyaMessageAdapter);

        if(type == 0){
            llLockMain.setVisibility(View.VISIBLE);
            rlLockMessage.setVisibility(View.GONE);
            // The password is filled in asynchronously when it arrives. On error, the text view
            // keeps its layout text and the failure is only logged.
            lock.getDynamicPassword(new ITuyaResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    tvLockDynamicPwd.setText(result);
                    Logger.d("logger===成功获得动态密码========");
                }
                @Override
                public void onError(String errorCode, String errorMessage) {
                    Logger.d("logger===获得动态密码失败========"+errorCode);
                }
            });
            // The OK button dismisses through the dialog field, so it closes whichever dialog was
            // created most recently.
            tvLockDynamicPwdOK.setOnClickListener(v -> { dialog.dismiss(); });
        }else {
            llLockMain.setVisibility(View.GONE);
            rlLockMessage.setVisibility(View.VISIBLE);

            // DP codes in the order of their DP ids, starting at 1
            ArrayList<String> list = new ArrayList<>();
            list.add("unlock_fingerprint");
            list.add("unlock_password");
            list.add("unlock_temporary");
            list.add("unlock_dynamic");
            list.add("unlock_card");
            list.add("unlock_face");
            list.add("unlock_key");
            list.add("alarm_lock");
            list.add("unlock_request");
            list.add("reply_unlock_request");
            list.add("battery_state");
            list.add("residual_electricity");
            list.add("reverse_lock");
            list.add("child_lock");
            list.add("unlock_app");
            list.add("hijack");
            list.add("open_inside");
            list.add("closed_opened");
            list.add("doorbell");
            list.add("message");
            list.add("anti_lock_outside");
            list.add("unlock_eye");
            list.add("unlock_hand");
            list.add("unlock_finger_vein");
            list.add("update_all_finger");
            list.add("update_all_password");
            list.add("update_all_card");
            list.add("update_all_face");
            list.add("update_all_eye");
            list.add("update_all_hand");
            list.add("update_all_fin_vein");
            list.add("unlock_offline_pd");
            list.add("unlock_offline_clear");
            list.add("unlock_offline_clear_single");

            // Asks for records of the listed DP codes, starting at offset 0 with a limit of 100.
            // Both callbacks run after this method has already shown the dialog.
            lock.getRecords(list, 0, 100, new ITuyaResultCallback<Record>() {
                @Override
                public void onError(String errorCode, String error) {
                    // On failure the log shows whatever stringList already held.
                    Logger.d("logger===get unlock records failed: code = " + errorCode + "  message = " + error);
                }
                @Override
                public void onSuccess(Record recordBean) {
                    try {
                        Logger.d("logger===get unlock records success: recordBean = " + recordBean);
                        Logger.d("logger===recordBean= " + recordBean.datas);
                        Logger.d("logger===recordBean= " + recordBean.datas.size());
                        // stringList is a field shared by every log dialog and is cleared for
                        // every new batch, so an empty batch leaves no previous entries.
                        if(stringList != null && stringList.size()>0){
                            stringList.clear();
                        }
                        if(recordBean.datas.size() > 0){
                            for (int i = 0; i < recordBean.datas.size(); i++) {
                                // Worked example: a dpData whose text is "{2=1234}" splits on "="
                                // into "{2" and "1234". "{2" splits on "{" into "" and "2", so
                                // dpID is 2 and the line reads "<time> unlock_password".
                                String[] dpData = recordBean.datas.get(i).dpData.toString().split("=");
                                // A record with more or fewer than one "=" or "{" in its dpData,
                                // or with a dpID that is not a number in the list, is skipped.
                                if(dpData.length != 2){
                                    continue;
                                }
                                String[] dpCode = dpData[0].split("\\{");
                                if(dpCode.length != 2){
                                    continue;
                                }
                                int dpID;
                                try {
                                    dpID = Integer.parseInt(dpCode[1]);
                                } catch (NumberFormatException e) {
                                    continue;
                                }
                                // This bound check keeps list.get(dpID-1) inside 0 to
                                // list.size()-1.
                                if(dpID < 1 || dpID > list.size()){
                                    continue;
                                }
                                // new Date treats createTime as milliseconds since the epoch, and
                                // TimeUtils formats it for display.
                                String time = TimeUtils.getInstance(getContext()).getTime(new Date(recordBean.datas.get(i).createTime),6);
                                // dpID is 1-based against the list above, so 1 maps to
                                // unlock_fingerprint and 34 to unlock_offline_clear_single.
                                stringList.add(time+" "+ list.get(dpID-1));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The notify sits outside the try, so if parsing throws partway, the lines
                    // added before the exception are still shown.
                    tuyaMessageAdapter.notifyDataSetChanged();
                }
            });
        }

        // A tap outside cancels the dialog, and the cancel listener then dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        // setView with zero spacing on all four sides lets the inflated layout fill the dialog.
        dialog.setView(lockView, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Takes the lock object directly and sends the entered digits to it as a DP command.
     */
    public void showUnLockDialog(ITuyaWifiLock lock){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        dialog = builder.create();
        View unlockView = View.inflate(getActivity(), R.layout.dialog_tuya_unlock, null);
        EditText etUnlockPwd = unlockView.findViewById(R.id.etTuyaUnlock);
        Button btnConfirm = unlockView.findViewById(R.id.btnConfirm);
        Button btnCancel = unlockView.findViewById(R.id.btnCancel);

        etUnlockPwd.setFocusable(true);
        etUnlockPwd.setFocusableInTouchMode(true);
        etUnlockPwd.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the soft keyboard's state so that it opens for the focused
        // password field.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        btnConfirm.setOnClickListener(v -> {
            // Input is trimmed first, so input made only of spaces is rejected as empty.
            String etUnlockPwdData = etUnlockPwd.getText().toString().trim();
            if (StringUtils.isEmpty(etUnlockPwdData)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            // Each digit is sent as its value plus 30
            StringBuilder stringBuffer = new StringBuilder();
            char[] data = etUnlockPwdData.toCharArray();
            // Worked example: input "709" becomes "37" + "30" + "39" = "373039".
            for (char datum : data) {
                String unicode = String.valueOf(datum);
                stringBuffer.append(Integer.parseInt(unicode)+30);
            }
            Logger.d("logger===stringBuffer.toString()========");
            // The JSON is built by string concatenation, giving for example {"21": "373039"}. The
            // result is only logged, because the dialog closes right away without waiting for it.
            lock.publishDps("{\"21\": \"" + stringBuffer.toString() + "\"}", new IResultCallback() {
                @Override
                public void onSuccess() {
                    Logger.d("logger===成功远程控制开锁========");
                }
                @Override
                public void onError(String errorCode, String errorMessage) {
                    Logger.d("logger===成功远程控制开锁失败========"+errorCode);
                }
            });
            // The keyboard is hidden before dismissing, on both confirm and cancel.
            AppUtils.hideKeyboard(etUnlockPwd);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(etUnlockPwd);
            dialog.dismiss();
        });

        // Unlike the lock dialog, this one ignores outside taps, so it closes only through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(unlockView, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * A small menu for one row. The rename entry leads on to showEditNameDialog for the same
     * position.
     */
    public void showSettingDialog(int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        dialog = builder.create();
        View settingView = View.inflate(getActivity(), R.layout.dialog_tuya_setting, null);
        LinearLayout llEditName = settingView.findViewById(R.id.llTuyaSettingEditName);
        LinearLayout llTempPwd = settingView.findViewById(R.id.llTuyaSettingTempPwd);

        llEditName.setOnClickListener(v -> {
            // The menu is dismissed before showEditNameDialog runs, because that method overwrites
            // the dialog field, after which this menu could no longer be reached through it.
            dialog.dismiss();
            showEditNameDialog(position);
        });

        llTempPwd.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(settingView, 0, 0, 0, 0);
        dialog.show();
    }

    public void showEditNameDialog(int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        dialog = builder.create();
        View unlockView = View.inflate(getActivity(), R.layout.dialog_tuya_edit_name, null);
        EditText etEditSmartLockName = unlockView.findViewById(R.id.etTuyaEditName);
        Button btnConfirm = unlockView.findViewById(R.id.btnConfirm);
        Button btnCancel = unlockView.findViewById(R.id.btnCancel);

        // The field starts with the row's current name.
        etEditSmartLockName.setText(tuyaDeviceInfoList.get(position).getDeviceName());
        etEditSmartLockName.setFocusable(true);
        etEditSmartLockName.setFocusableInTouchMode(true);
        etEditSmartLockName.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        btnConfirm.setOnClickListener(v -> {
            String etEditSmartLockNameData = etEditSmartLockName.getText().toString().trim();
            // Input is trimmed, so a name made only of spaces is rejected with a toast and the
            // dialog stays open.
            if(StringUtils.isEmpty(etEditSmartLockNameData)) {
                ToastUtils.show("Comment cannot be empty");
                return;
            }
            // The local name is changed only after the rename succeeds; the dialog closes
            // immediately and a failure is shown as a toast.
            TuyaHomeSdk.newDeviceInstance(tuyaDeviceInfoList.get(position).getDeviceID()).renameDevice(etEditSmartLockNameData, new IResultCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    showToast("Rename failed");
                }
                @Override
                public void onSuccess() {
                    // position is the row index from when the dialog opened, and the callback
                    // indexes the list with it when the rename result arrives.
                    TuyaDeviceInfo info = tuyaDeviceInfoList.get(position);
                    info.setDeviceName(etEditSmartLockNameData);
                    tuyaDeviceInfoList.set(position,info);
                    tuyaHomeAdapter.notifyDataSetChanged();
                }
            });
            // The dialog closes without waiting for the rename result.
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(unlockView, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Fetches the lock's temporary passwords with the named API at version "1.0", passing only the
     * device ID. On success it opens showTempPwdDialog for the same position.
     */
    private void getTempPwdList(int position){
        loadingDialog.show();
        Map<String, Object> upMap = new HashMap<>();
        upMap.put("devId",tuyaDeviceInfoList.get(position).getDeviceID());

        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.zigbee.lock.temppwd.list","1.0", upMap, String.class, new ITuyaDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                Logger.d("logger===onSuccess===list========="+result);
                // fastjson parses the response as a JSON array of TempPwdEntity. That list is what
                // the dialog rebuilds from.
                List<TempPwdEntity> entityList = JSONObject.parseArray(result, TempPwdEntity.class);
                showTempPwdDialog(position,entityList);
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                // On error the loading dialog closes, nothing is shown and the failure is only
                // logged.
                loadingDialog.dismiss();
                Logger.d("logger===onError========="+errorCode);
            }
        });
    }

    /**
     * Merges the server list with locally stored passwords, because passwords are kept only in the
     * local DAO. It then lists the merged rows and offers add and delete-all actions.
     */
    public void showTempPwdDialog(int position,List<TempPwdEntity> entityList){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        dialog = builder.create();
        View tempPwdView = View.inflate(getActivity(), R.layout.dialog_tuya_temp_pwd, null);
        RecyclerView rlvTuyaTempPwd = tempPwdView.findViewById(R.id.rlvTuyaTempPwd);
        TextView tvAddTempPwd = tempPwdView.findViewById(R.id.tvTuyaAddTempPwd);
        ImageView ivDeteleTempPwd = tempPwdView.findViewById(R.id.ivTuyaDeteleTempPwd);

        // A newly added temp password is kept in Hawk; match it to its list entry to store its ID and phase
        if(Hawk.contains("tbl_tuya_temp_pwd")){
            // The pending entry is matched on effective time, invalid time and name, all compared
            // as String.valueOf text. Boxed numbers therefore compare by value, and two null names
            // both read "null" and match. Only the first match is stored, and the pending entry is
            // removed from Hawk whether or not it matched.
            tbl_TuyaSmartLockTempPassword smartLockTempPassword = Hawk.get("tbl_tuya_temp_pwd");
            for (int i = 0; i < entityList.size(); i++) {
                if(String.valueOf(entityList.get(i).getEffectiveTime()).equals(String.valueOf(smartLockTempPassword.getEffectiveTime()))
                        && String.valueOf(entityList.get(i).getInvalidTime()).equals(String.valueOf(smartLockTempPassword.getInvalidTime()))
                        && String.valueOf(entityList.get(i).getName()).equals(String.valueOf(smartLockTempPassword.getName()))){
                    smartLockTempPassword.setTempID(entityList.get(i).getId());
                    smartLockTempPassword.setPhase(entityList.get(i).getPhase());
                    // This insert runs before the query below. If the entry carries room 0 and
                    // this lock's ID, its password is then picked up by the rebuild.
                    tbl_TuyaSmartLockTempPasswordSelectDao.insert(smartLockTempPassword);
                    break;
                }
            }
            Hawk.delete("tbl_tuya_temp_pwd");
        }

        // Stored rows are read before the delete that follows, because that delete erases the
        // passwords the rebuild needs to copy.
        List<tbl_TuyaSmartLockTempPassword> queryAll = tbl_TuyaSmartLockTempPasswordSelectDao.queryAllByTheRoomIdAndLockID(0, tuyaDeviceInfoList.get(position).getDeviceID());
        // Rebuild the stored entries from the fetched list, keeping known passwords
        tbl_TuyaSmartLockTempPasswordSelectDao.deleteByTheRoomIdAndLockID(0, tuyaDeviceInfoList.get(position).getDeviceID());
        List<tbl_TuyaSmartLockTempPassword> entityDBList = new ArrayList<>();
        // Each fetched entry becomes a new stored row. Its password is copied from the stored row
        // with the same temp ID, or is "" if there is none. For example, fetched IDs [11, 12] with
        // only 11 stored give 11 with its stored password and 12 with "".
        for (int i = 0; i < entityList.size(); i++) {
            String pwd = "";
            for (int j = 0; j < queryAll.size(); j++) {
                Logger.d("logger=========================================");
                Logger.d("logger===密码============");
                Logger.d("logger===列表ID============"+ entityList.get(i).getId());
                Logger.d("logger===数据库ID==========="+ queryAll.get(j).getTempID());
                Logger.d("logger===是否相等==========="+ (entityList.get(i).getId() == queryAll.get(j).getTempID().longValue()));
                // The inner loop has no break, so if several stored rows share a temp ID, the last
                // one's password wins.
                if(entityList.get(i).getId() == queryAll.get(j).getTempID().longValue()){
                    pwd = queryAll.get(j).getPassword();
                }
            }
            tbl_TuyaSmartLockTempPassword cedSmartLockTempPassword = new tbl_TuyaSmartLockTempPassword();
            cedSmartLockTempPassword.setTempID(entityList.get(i).getId());
            cedSmartLockTempPassword.setRoomID(0);
            cedSmartLockTempPassword.setLockID(tuyaDeviceInfoList.get(position).getDeviceID());
            // The time values go through their String.valueOf text into ints for the stored row.
            cedSmartLockTempPassword.setEffectiveTime(Integer.parseInt(String.valueOf(entityList.get(i).getEffectiveTime())));
            cedSmartLockTempPassword.setInvalidTime(Integer.parseInt(String.valueOf(entityList.get(i).getInvalidTime())));
            cedSmartLockTempPassword.setPhase(entityList.get(i).getPhase());
            cedSmartLockTempPassword.setPassword(pwd);
            cedSmartLockTempPassword.setName(entityList.get(i).getName());
            entityDBList.add(cedSmartLockTempPassword);
            tbl_TuyaSmartLockTempPasswordSelectDao.insert(cedSmartLockTempPassword);
        }

        // The dialog lists the rebuilt rows, not the raw server entities.
        TuyaTempPwdAdapter tuyaTempPwdAdapter = new TuyaTempPwdAdapter(entityDBList,getContext());
        rlvTuyaTempPwd.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rlvTuyaTempPwd.setAdapter(tuyaTempPwdAdapter);

        // Opens DialogAddTempPwdActivity with the row position and device ID in its extras, after
        // closing this dialog.
        tvAddTempPwd.setOnClickListener(v -> {
            dialog.dismiss();
            Intent toTempPwd = new Intent();
            toTempPwd.setClass(requireContext(), DialogAddTempPwdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position",position);
            bundle.putString("deviceID",tuyaDeviceInfoList.get(position).getDeviceID());
            toTempPwd.putExtras(bundle);
            startActivity(toTempPwd);
        });

        // Sends only the device ID, so the request covers the lock's whole temporary-password
        // list. On success it reloads through getTempPwdList, which opens a fresh dialog.
        ivDeteleTempPwd.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("devId", tuyaDeviceInfoList.get(position).getDeviceID());
            TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.lock.zigbee.temppwdList.remove","1.0", map, String.class, new ITuyaDataCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    dialog.dismiss();
                    showToast("Delete success");
                    getTempPwdList(position);
                    Logger.d("logger===onSuccess===remove========="+result);
                }
                @Override
                public void onError(String errorCode, String errorMsg) {
                    // On failure this dialog stays open with its current rows.
                    showToast("Delete failed");
                    Logger.d("logger===onError========="+errorCode);
                }
            });
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(tempPwdView, 0, 0, 0, 0);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddTempPwdData(AddTempPwd addTempPwdData) {
        tuyaHomeAdapter.setRefresh(true);
        tuyaHomeAdapter.notifyItemChanged(addTempPwdData.positon);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the saved home ID. Nulling the field keeps the next getDeviceList from
        // unregistering a listener that is already gone.
        if (homeStatusListener != null) {
            TuyaHomeSdk.newHomeInstance(homeStatusListenerHomeId).unRegisterHomeStatusListener(homeStatusListener);
            homeStatusListener = null;
        }
        // Posts the HomeIsVisible instance for "Main" on the default EventBus once the view is
        // gone.
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
    }

}
