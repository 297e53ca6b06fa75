/*
 * Lists the lock devices of the user's home account and pairs new ones through a gateway. On view
 * setup it logs in with the first stored credential row, queries the account's homes and either
 * creates one or saves the first home's id under the Hawk key tbl_tuya_home_id before loading that
 * home's devices. getDeviceList records the first wf_zig_wfcon device as the gateway (devId and
 * local key in Hawk) and fills the adapter's list with every zig_ms device. Clicking the add
 * button opens a three-step guide dialog, and its last step starts a gateway sub-device activator;
 * each successful pairing reloads the list. onDestroyView unregisters the home status listener and
 * destroys the activator.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.view.adapter.TuyaHomePageSettingAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class HomePageAddSmartLockDevicesFragment extends BaseFragment {

    /**
     * Assigned by the generated view binding, so it is only usable after binding and before
     * unbind.
     */
    @BindView(R.id.rlvSmartLockAddNewLock)
    RecyclerView rlvSmartLockAddNewLock;

    private TuyaHomePageSettingAdapter homePageSettingAdapter;

    /**
     * The same list instance is handed to the adapter; getDeviceList clears and refills it in
     * place and then calls notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<TuyaDeviceInfo> tuyaDeviceInfoList=new ArrayList<>();

    /**
     * Shown before login and before pairing starts; the SDK callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Current step of the guide dialog, 0 to 2; shared by the Previous and Next click handlers and
     * read by setPrompt.
     */
    private int cuPosition=0;

    /**
     * Only one activator is kept: a new search stops and destroys the previous one before
     * replacing it.
     */
    private ITuyaActivator mTuyaActivator;

    private ITuyaHomeStatusListener homeStatusListener;

    /**
     * The home id the status listener was registered on, kept so that onDestroyView unregisters
     * from the same home even if the stored home id changes later.
     */
    private long statusHomeId;


    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_smart_lock_devices;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        loadingDialog=new LoadingDialog(getActivity(),"loading...");
        // The adapter has to exist before getTuyaInfo, because the device-list callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        getTuyaInfo();
    }

    /**
     *
     * 列表适配器
     * */
    private void initAdapter(){
        // Adapter and layout manager are created only once; the adapter is reattached on every
        // call.
        if (homePageSettingAdapter==null){
            homePageSettingAdapter=new TuyaHomePageSettingAdapter(tuyaDeviceInfoList);
            // A single-column grid with vertical scrolling disabled, so the list shows all its
            // rows inside the page instead of scrolling on its own.
            rlvSmartLockAddNewLock.setLayoutManager(new GridLayoutManager(getContext(), 1){
                @Override public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        rlvSmartLockAddNewLock.setAdapter(homePageSettingAdapter);
    }

    @OnClick({R.id.sllSmartLockAddNewLock})
    public void onClick() {
        // The add flow needs at least one saved credential row; the DAO is queried twice here, and
        // both calls must return a non-null, non-empty list.
        if (tbl_TuyaSmartLockSelectDao.queryAll()!=null&&tbl_TuyaSmartLockSelectDao.queryAll().size()>0){
            // Any value other than 0 selects the door-lock steps in setPrompt, so the dialog shows
            // the lock instructions.
            showPromptDialog(1);
        }else {
            showToast("Please go to the project settings and enter your correct account and password");
        }
    }

    /**
     *
     * 获取本地的服务器账号密码信息
     * */
    private void getTuyaInfo(){
        if (tbl_TuyaSmartLockSelectDao.queryAll()!=null&&tbl_TuyaSmartLockSelectDao.queryAll().size()>0){
            // Only the first saved row is used, even when several are stored.
            tbl_TuyaSmartLock tbl_tuyaSmartGateway=tbl_TuyaSmartLockSelectDao.queryAll().get(0);
            login(tbl_tuyaSmartGateway.getEmail(),tbl_tuyaSmartGateway.getPassword());
        }else {
            showToast("Please go to the project settings and enter your correct account and password");
        }
    }

    /**
     *
     * 登录Tuya账号
     * */
    public void login(String email,String password){
        try {
            // Rejects a malformed email before any network call and shows a toast instead; the
            // loading dialog is not shown in that case.
            if (ValidatorUtil.isEmail(email)){
                loadingDialog.show();
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", email, password, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        // On success the loading dialog stays open; queryHomeList dismisses it
                        // when its own callback returns.
                        queryHomeList();
                        Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        loadingDialog.dismiss();
                        // Only the error code is shown to the user; the message text goes to the
                        // log.
                        showToast(code);
                        Logger.d("logger===login登录失败=================="+code);
                        Logger.d("logger===login登录失败=================="+error);
                    }
                });
            }else {
                showToast("Please enter your vaild email");
            }
        }catch (Exception e){
            Logger.d("logger===login错误======="+e);
            e.printStackTrace();
        }
    }

    /**
     *
     * 查询当前账号的家庭信息，如果还没创建家庭，将会返回一个空列表
     * */
    private void queryHomeList() {
        try {
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {
                    loadingDialog.dismiss();
                    Logger.d("logger===queryHomeList成功=================="+homeBeans.size());
                    // An account with no homes gets one created; in that case the device list is
                    // not loaded in this pass.
                    if (homeBeans.size() == 0){
                        createHome();
                    }else {
                        // Delete-then-put replaces any home id left from an earlier login.
                        if (Hawk.contains("tbl_tuya_home_id")){
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        // Only the first home is used when the account has several.
                        Hawk.put("tbl_tuya_home_id",homeBeans.get(0).getHomeId());
                        getDeviceList();
                    }
                }

                @Override
                public void onError(String errorCode, String error) {
                    loadingDialog.dismiss();
                }
            });
        }catch (Exception e){
            Logger.d("logger===queryHomeList错误======="+e);
            e.printStackTrace();
        }
    }

    /**
     * 创建家庭
     */
    private void createHome() {
        try {
            List<String> rooms = new ArrayList<>();
            rooms.add("TIS");
            // Creates a home named TIS with one room, also named TIS, and coordinates 0, 0.
            TuyaHomeSdk.getHomeManagerInstance().createHome("TIS",
                    0, 0, "TIS", rooms, new ITuyaHomeResultCallback() {
                        @Override
                        public void onSuccess(HomeBean bean) {
                            showToast("Registration success");
                            if (Hawk.contains("tbl_tuya_home_id")){
                                Hawk.delete("tbl_tuya_home_id");
                            }
                            // The new home has no gateway yet, so the stored gateway id is
                            // cleared; initZigbeeDevice returns early until getDeviceList stores a
                            // new one.
                            Hawk.put("tbl_tuya_home_id",bean.getHomeId());
                            Hawk.delete("tbl_tuya_home_device");
                            Logger.d("logger===createHome成功=================="+bean.getHomeId());
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            Logger.d("logger===createHome失败======="+errorCode);
                            Logger.d("logger===createHome失败=================="+errorMsg);
                        }
                    });
        }catch (Exception e){
            Logger.d("logger===createHome错误======="+e);
            e.printStackTrace();
        }
    }

    /*获取家庭设备列表*/
    private void getDeviceList(){
        // Without a stored home id there is nothing to query, and the status listener is not
        // registered either.
        if (!Hawk.contains("tbl_tuya_home_id")) return;
        long homeId= (Long) Hawk.get("tbl_tuya_home_id");
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                // The gateway devId is stored again below only if this home has one.
                Hawk.delete("tbl_tuya_home_device");
                Logger.d("logger===getDeviceList======"+homeBean.getDeviceList().size());
                // When the home has no devices the whole block is skipped: the list keeps its
                // previous rows, the adapter is not notified, and no gateway warning is shown.
                if (homeBean.getDeviceList().size()>0){
                    boolean isHaveGateway=false;
                    if (tuyaDeviceInfoList.size()>0){
                        tuyaDeviceInfoList.clear();
                    }

                    // First pass: finds the gateway. The break stops at the first match, so with
                    // two wf_zig_wfcon devices only the first one's id and local key are stored.
                    for (int i = 0; i <homeBean.getDeviceList().size() ; i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger========="+homeBean.getDeviceList().get(i).getName());
                        Logger.d("logger========="+homeBean.getDeviceList().get(i).getDevId());
                        Logger.d("logger========="+homeBean.getDeviceList().get(i).getCategoryCode());

                        if (homeBean.getDeviceList().get(i).getCategoryCode().equals("wf_zig_wfcon")){
                            isHaveGateway=true;
                            TuyaDeviceInfo tuyaDeviceInfo=new TuyaDeviceInfo();
                            tuyaDeviceInfo.setDeviceName(homeBean.getDeviceList().get(i).getName());
                            tuyaDeviceInfo.setDeviceID(homeBean.getDeviceList().get(i).getDevId());
                            tuyaDeviceInfo.setDeviceType(homeBean.getDeviceList().get(i).getCategoryCode());
                            if (Hawk.contains("tbl_tuya_home_device")){
                                Hawk.delete("tbl_tuya_home_device");
                            }
                            // This devId is what initZigbeeDevice passes to the sub-device
                            // activator.
                            Hawk.put("tbl_tuya_home_device",homeBean.getDeviceList().get(i).getDevId());
                            if (Hawk.contains("tbl_tuya_local_key")){
                                Hawk.delete("tbl_tuya_local_key");
                            }
                            Hawk.put("tbl_tuya_local_key",homeBean.getDeviceList().get(i).getLocalKey());
                            break;
                        }
                    }

                    // Second pass: every zig_ms device becomes a row, in the order the home
                    // returns them; the gateway itself is not added to the list.
                    for (int i = 0; i <homeBean.getDeviceList().size() ; i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger========="+homeBean.getDeviceList().get(i).getName());
                        Logger.d("logger========="+homeBean.getDeviceList().get(i).getDevId());
                        Logger.d("logger========="+homeBean.getDeviceList().get(i).getCategoryCode());
                        if (homeBean.getDeviceList().get(i).getCategoryCode().equals("zig_ms")){
                            TuyaDeviceInfo tuyaDeviceInfo=new TuyaDeviceInfo();
                            tuyaDeviceInfo.setDeviceName(homeBean.getDeviceList().get(i).getName());
                            tuyaDeviceInfo.setDeviceID(homeBean.getDeviceList().get(i).getDevId());
                            tuyaDeviceInfo.setDeviceType(homeBean.getDeviceList().get(i).getCategoryCode());
                            tuyaDeviceInfoList.add(tuyaDeviceInfo);
                        }
                    }

                    // The adapter is refreshed after every rebuild of the list, with or without a
                    // gateway.
                    homePageSettingAdapter.notifyDataSetChanged();
                    // The warning depends only on the first pass, so a home with locks but no
                    // gateway still shows its locks.
                    if (!isHaveGateway){
                        ToastUtils.show("Please add a gateway device on the project settings page");
                    }
                }
            }

            @Override
            public void onError(String code, String error) {

            }
        });

        // The status listener is registered once, on the first call, and unregistered in
        // onDestroyView. Only onMeshAdded does anything, and it only logs.
        if (homeStatusListener==null){
        // Saved with the listener so the unregister call in onDestroyView uses the same home id.
        statusHomeId=homeId;
        homeStatusListener=new ITuyaHomeStatusListener() {
            @Override
            public void onDeviceAdded(String devId) {

            }

            @Override
            public void onDeviceRemoved(String devId) {

            }

            @Override
            public void onGroupAdded(long groupId) {

            }

            @Override
            public void onGroupRemoved(long groupId) {

            }

            @Override
            public void onMeshAdded(String meshId) {
                Logger.d("logger===onMeshAdded: "+meshId);
            }
        };
        TuyaHomeSdk.newHomeInstance(homeId).registerHomeStatusListener(homeStatusListener);
        }
    }

    /*显示步骤引导*/
    public void showPromptDialog(int toType){
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        final AlertDialog dialog = b.create();
        View view= View.inflate(getActivity(),R.layout.dialog_tuya_prompt,null);

        ImageView ivDialogTuyaPrompt=view.findViewById(R.id.ivDialogTuyaPrompt);
        ImageView ivDialogTuyaIndicator01=view.findViewById(R.id.ivDialogTuyaIndicator01);
        ImageView ivDialogTuyaIndicator02=view.findViewById(R.id.ivDialogTuyaIndicator02);
        ImageView ivDialogTuyaIndicator03=view.findViewById(R.id.ivDialogTuyaIndicator03);

        TextView tvDialogTuyaPrompt=view.findViewById(R.id.tvDialogTuyaPrompt);
        TextView tvDialogTuyaPrevious=view.findViewById(R.id.tvDialogTuyaPrevious);
        TextView tvDialogTuyaNext=view.findViewById(R.id.tvDialogTuyaNext);
        FontsUtils.getInstance().setTwoFonts(tvDialogTuyaPrompt,getContext());

        // Every dialog opens at step 0, whatever step an earlier dialog reached.
        cuPosition=0;
        setPrompt(toType,ivDialogTuyaPrompt,ivDialogTuyaIndicator01,ivDialogTuyaIndicator02,ivDialogTuyaIndicator03,tvDialogTuyaPrompt,tvDialogTuyaNext);
        tvDialogTuyaPrevious.setOnClickListener(v -> {
            // Previous does nothing on the first step, so the step never drops below 0.
            if (cuPosition!=0){
                cuPosition--;
                setPrompt(toType,ivDialogTuyaPrompt,ivDialogTuyaIndicator01,ivDialogTuyaIndicator02,ivDialogTuyaIndicator03,tvDialogTuyaPrompt,tvDialogTuyaNext);
            }
        });
        tvDialogTuyaNext.setOnClickListener(v -> {
            // On the last step Next closes the dialog and starts the search instead of advancing.
            // For example, Next tapped three times goes 0 to 1 to 2, and the third tap starts
            // pairing.
            if (cuPosition==2){
                dialog.dismiss();
                initZigbeeDevice();
            }else {
                cuPosition++;
                setPrompt(toType,ivDialogTuyaPrompt,ivDialogTuyaIndicator01,ivDialogTuyaIndicator02,ivDialogTuyaIndicator03,tvDialogTuyaPrompt,tvDialogTuyaNext);
            }
        });
        // Cancelling by touching outside only closes the dialog; no search is started.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    private void setPrompt(int position,ImageView ivDialogTuyaPrompt,ImageView ivDialogTuyaIndicator01,ImageView ivDialogTuyaIndicator02,ImageView ivDialogTuyaIndicator03,TextView tvDialogTuyaPrompt,TextView tvDialogTuyaNext){
        // The position argument is the dialog type, not the step. 0 selects the gateway guide
        // images and text, and any other value selects the door-lock guide; the step itself comes
        // from cuPosition.
        if (position==0){
            switch (cuPosition) {
                case 0: {
                    // On each step exactly one of the three indicators is set to the on image,
                    // matching the step number, and the last step relabels Next as Search.
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_1);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText("1.Press and hold the button on the top pf the gateway for about five seconds until the indicator light is off, then let go.");
                    tvDialogTuyaNext.setText("Next");
                }
                break;
                case 1: {
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_2);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText("2.Wait for the prompt light to change to left red fast flashing and right blue steady light,then click the app to configure.");
                    tvDialogTuyaNext.setText("Next");
                }
                break;
                case 2: {
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_port_3);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                    tvDialogTuyaPrompt.setText("3.The configuration is complete,red is always on and blue is off.");
                    tvDialogTuyaNext.setText("Search");
                }
                break;
                // A step outside 0 to 2 leaves every view unchanged.
                default:
                    break;
            }
        }else {
            switch (cuPosition) {
                case 0: {
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_1);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText("1.Enter the administrator password on the door lock to enter the door lock setting system.");
                    tvDialogTuyaNext.setText("Next");
                }
                break;
                case 1: {
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_2);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_off);
                    tvDialogTuyaPrompt.setText("2.Then Select 6.Setup - 3.Zigbee - 1.Connect,and the door lock will enter the network distribution mode.At this time,click Search on the APP to search.");
                    tvDialogTuyaNext.setText("Next");
                }
                break;
                case 2: {
                    ivDialogTuyaPrompt.setImageResource(R.drawable.icon_tuya_lock_tip_lock_3);
                    ivDialogTuyaIndicator01.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator02.setImageResource(R.drawable.icon_air_guide_off);
                    ivDialogTuyaIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                    tvDialogTuyaPrompt.setText("3.After the APP matching configuration is completed,the corresponding new door lock will be displayed.");
                    tvDialogTuyaNext.setText("Search");
                }
                break;
                default:
                    break;
            }
        }
    }


    /**
     *
     * 通过网关搜索并添加Zigbee子设备
     * */
    private void initZigbeeDevice(){
        // Returns silently when no gateway id is stored, so the loading dialog is never shown in
        // that case.
        if (!Hawk.contains("tbl_tuya_home_device")) return;
        // Stops and destroys any earlier search before a new activator is built, so two searches
        // never run at once.
        if (mTuyaActivator!=null){
            mTuyaActivator.stop();
            mTuyaActivator.onDestroy();
        }
        loadingDialog.show();
        String devId= (String) Hawk.get("tbl_tuya_home_device");
        // The activator searches through the stored gateway for new sub-devices with a timeout
        // value of 60, and reports back through the listener below.
        TuyaGwSubDevActivatorBuilder builder = new TuyaGwSubDevActivatorBuilder()
                .setDevId(devId)
                .setTimeOut(60L)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Logger.d("logger===initZigbeeDevice===errorCode=============="+errorCode);
                        Logger.d("logger===initZigbeeDevice===errorMsg=============="+errorMsg);
                        // On failure the search is stopped but the activator is kept; it is
                        // destroyed by the next search or by onDestroyView.
                        stopSearch();
                        loadingDialog.dismiss();
                        showToast("Request failure");
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        loadingDialog.dismiss();
                        // Reloads the home so that the newly paired device appears in the list.
                        getDeviceList();
                        Logger.d("logger===initZigbeeDevice===devResp=============="+devResp.devId);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        // The loading dialog is dismissed on the first progress step, so it does
                        // not stay up for the whole search.
                        loadingDialog.dismiss();
                        Logger.d("logger===initZigbeeDevice===onStep=============="+step);
                        Logger.d("logger===initZigbeeDevice===data=============="+data.toString());
                    }
                });

        // Building the activator does not start it; startSerach must follow.
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(builder);
        startSerach();
    }


    private void startSerach(){
        if (mTuyaActivator!=null)mTuyaActivator.start();
    }

    private void stopSearch(){
        if (mTuyaActivator!=null)mTuyaActivator.stop();
    }

    @Override
    public void onDestroyView() {
        if (homeStatusListener!=null){
            // Uses the saved home id, and clears the field so that a later getDeviceList call can
            // register a listener again.
            TuyaHomeSdk.newHomeInstance(statusHomeId).unRegisterHomeStatusListener(homeStatusListener);
            homeStatusListener=null;
        }
        // Stops any running search and releases the activator before the view goes away, so no
        // callback later touches the dismissed views.
        if (mTuyaActivator!=null){
            mTuyaActivator.stop();
            mTuyaActivator.onDestroy();
            mTuyaActivator=null;
        }
        super.onDestroyView();
    }
}
