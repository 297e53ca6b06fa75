/*
 * Lets the user add a curtain to a room or edit an existing one, then hands the result to other
 * screens as an EventBus event instead of saving it here. Six curtain types share one form: types
 * 0 to 4 take numeric subnet, device and channel ids, while type 5 picks a device from a Tuya
 * home. For type 5, choosing the type logs into Tuya with stored credentials and finds or creates
 * a home; when a home already exists, it loads the home's gateway and curtain devices. The Search
 * button then pairs new Zigbee sub-devices through that gateway and reloads the list. The home id,
 * gateway id and gateway local key pass between these steps through Hawk storage, so each step
 * reads what an earlier one wrote, and the pairing session and home listener are held in fields
 * until the fragment is destroyed.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.model.event.SettingIsAddCurtain;
import com.caldebex.smartcontrol.model.event.SettingIsEditCurtain;
import com.caldebex.smartcontrol.model.singinstance.TblCurtainSingInstance;
import com.caldebex.smartcontrol.util.DialogListUtil;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.SelectPictureDialogUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;
import com.caldebex.smartcontrol.view.adapter.TuyaCurtainsAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Text typed for one type stays in its views when the type changes, since setDialogType only
 * changes visibility and labels; save reads only the fields the current type uses.
 */
public class RoomSettingAddOrEditCurtainFragment extends BaseProFragment {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.ivDialogAddCurtainIcon)
    ImageView ivDialogAddCurtainIcon;
    @BindView(R.id.tvDialogAddCurtainType)
    TextView tvDialogAddCurtainType;
    @BindView(R.id.etDialogAddCurtainComment)
    ShapeEditText etDialogAddCurtainComment;
    @BindView(R.id.ivDialogAddCurtainOnOrOff)
    ImageView ivDialogAddCurtainOnOrOff;
    @BindView(R.id.etDialogAddCurtainSubnetID)
    ShapeEditText etDialogAddCurtainSubnetID;
    @BindView(R.id.etDialogAddCurtainDeviceID)
    ShapeEditText etDialogAddCurtainDeviceID;
    @BindView(R.id.etDialogAddCurtainChannelNo)
    ShapeEditText etDialogAddCurtainChannelNo;
    @BindView(R.id.etDialogAddCurtainCloseID)
    ShapeEditText etDialogAddCurtainCloseID;
    @BindView(R.id.etDialogAddCurtainStopID)
    ShapeEditText etDialogAddCurtainStopID;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.tv06)
    TextView tv06;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.llDialogAddCurtainSubAndDev)
    LinearLayout llDialogAddCurtainSubAndDev;
    @BindView(R.id.llDialogAddCurtainCloseAndStop)
    LinearLayout llDialogAddCurtainCloseAndStop;
    @BindView(R.id.llDialogAddCurtainStop)
    LinearLayout llDialogAddCurtainStop;
    @BindView(R.id.llDialogAddCurtainOnOrOff)
    LinearLayout llDialogAddCurtainOnOrOff;
    @BindView(R.id.rlvDialogAddCurtainData)
    RecyclerView rlvDialogAddCurtainData;
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.tvDialogAddCurtainSearch)
    ShapeTextView tvDialogAddCurtainSearch;

    /**
     * Drawable name saved as the icon; it starts as curtain_01 and changes only when an edited
     * curtain has a stored icon name or the user picks one.
     */
    private String curtainPicture = "curtain_01";
    /**
     * Index into curtainTypeName, 0 to 5; it chooses both the rows shown by setDialogType and the
     * fields read on save.
     */
    private int curtainType = 0;
    /**
     * Room id from the arguments, written into every curtain built on save.
     */
    private Long roomIdPosition;
    /**
     * True when editing the curtain taken from TblCurtainSingInstance; on save it picks the edit
     * event instead of the add event.
     */
    private boolean editOrAddCurtain = false;
    /**
     * Mirrors the reverse-control checkbox and is saved as 1 when checked and 0 otherwise.
     */
    private boolean isCurtainOnOrOff = false;

    private List<String> curtainTypeName = new ArrayList<>();

    private LoadingDialog loadingDialog;
    /**
     * Tuya device id of the chosen curtain for type 5; an empty string means none is chosen, which
     * blocks saving that type.
     */
    private String currentCurtainID = "";
    /**
     * Filled by getDeviceList and shared by reference with tuyaCurtainsAdapter, so changes to it
     * need notifyDataSetChanged before they show.
     */
    private List<TuyaDeviceInfo> tuyaDeviceInfoList = new ArrayList<>();
    private TuyaCurtainsAdapter tuyaCurtainsAdapter;
    /**
     * Holds at most one pairing session; releaseActivator stops and destroys it before a new one
     * is built.
     */
    private ITuyaActivator mTuyaActivator;
    private ITuyaHomeStatusListener homeStatusListener;
    /**
     * Home id the current status listener was registered on, so unregisterHomeStatus removes it
     * from that same home even if a later lookup stores another id.
     */
    private long statusHomeId;

    /**
     * The arguments are read back in initViews; roomIdPosition must not be null, because putLong
     * takes a primitive and unboxing null throws.
     */
    public static RoomSettingAddOrEditCurtainFragment newInstance(String fromName, boolean editOrAddCurtain, Long roomIdPosition) {
        Bundle args = new Bundle();
        RoomSettingAddOrEditCurtainFragment fragment = new RoomSettingAddOrEditCurtainFragment();
        args.putString("fromName", fromName);
        args.putBoolean("editOrAddCurtain", editOrAddCurtain);
        args.putLong("roomIdPosition", roomIdPosition);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_curtain;
    }


    @Override
    protected void initViews() {
        editOrAddCurtain = Boolean.parseBoolean(getArguments().getBoolean("editOrAddCurtain") + "");
        roomIdPosition = getArguments().getLong("roomIdPosition");
        // The order of these names defines the type numbers: the list dialog returns a row index
        // and it is stored as curtainType, so reordering would change what stored types mean.
        curtainTypeName.add("Curtain Switch");
        curtainTypeName.add("Universal Switch");
        curtainTypeName.add("Single channel A");
        curtainTypeName.add("Single channel B");
        curtainTypeName.add("3rd Party Motor");
        curtainTypeName.add("Dione");

        // One loading dialog is shared: login and initZigbeeDevice show it, and it is dismissed in
        // their callbacks or in queryHomeList.
        loadingDialog = new LoadingDialog(getActivity(), "loading...");

        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        FontsUtils.getInstance().setTwoFonts(tv07, getContext());
        FontsUtils.getInstance().setTwoFonts(tv08, getContext());
        FontsUtils.getInstance().setTwoFonts(tv09, getContext());

        if (editOrAddCurtain) {
            tv01.setText(R.string.modify_this_curtain);
            Logger.d("Curtain====对灯的编辑");
            // Edit mode relies on the caller having put the curtain under this key beforehand; if
            // it is absent, neither the fields nor setDialogType are applied and the views keep
            // their layout defaults.
            tbl_Curtain curtain = TblCurtainSingInstance.getInstance().mMap.get("editCurtainPosition");
            if (curtain != null) {
                curtainType = curtain.getCurtainType();
                // With no stored icon name, types 0 to 3 map to curtain_01 to curtain_04, and
                // types 4 and 5 keep whatever image the layout sets.
                if (StringUtils.isEmpty(curtain.getIconName())) {
                    if (curtainType == 0) {
                        ivDialogAddCurtainIcon.setImageResource(R.drawable.curtain_01);
                    } else if (curtainType == 1) {
                        ivDialogAddCurtainIcon.setImageResource(R.drawable.curtain_02);
                    } else if (curtainType == 2) {
                        ivDialogAddCurtainIcon.setImageResource(R.drawable.curtain_03);
                    } else if (curtainType == 3) {
                        ivDialogAddCurtainIcon.setImageResource(R.drawable.curtain_04);
                    }
                } else {
                    curtainPicture = curtain.getIconName();
                    // getIdentifier looks up a drawable by its name at runtime and returns 0 when
                    // no drawable has that name.
                    int resId = getResources().getIdentifier(curtainPicture, "drawable", requireContext().getPackageName());
                    ivDialogAddCurtainIcon.setImageResource(resId);
                }
                Logger.d("Curtain====对灯的编辑2=====" + curtainType);
                etDialogAddCurtainComment.setText(curtain.getCurtainRemark());
                // Any nonzero reverse-control value counts as checked, while saving writes back
                // only 0 or 1.
                if (curtain.getReverseControl() == 0) {
                    isCurtainOnOrOff = false;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_checkbox_off);
                } else {
                    isCurtainOnOrOff = true;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_checkbox_on);
                }

                // Setting the type before filling the fields shows the right rows; for type 5 it
                // also starts the Tuya login, so editing a Tuya curtain reloads its device list at
                // once.
                setDialogType(curtainType);
                // Types 0 to 2 fill subnet, device and channel; type 3 adds the close id from
                // switchNo2, type 4 also adds the stop id from switchNo3, and type 5 restores only
                // the selected Tuya id.
                switch (curtainType) {
                    case 0:
                    case 1:
                    case 2:
                        etDialogAddCurtainSubnetID.setText(String.valueOf(curtain.getSubnetID()));
                        etDialogAddCurtainDeviceID.setText(String.valueOf(curtain.getDeviceID()));
                        etDialogAddCurtainChannelNo.setText(String.valueOf(curtain.getSwitchNo()));
                        break;
                    case 3:
                        etDialogAddCurtainSubnetID.setText(String.valueOf(curtain.getSubnetID()));
                        etDialogAddCurtainDeviceID.setText(String.valueOf(curtain.getDeviceID()));
                        etDialogAddCurtainChannelNo.setText(String.valueOf(curtain.getSwitchNo()));
                        etDialogAddCurtainCloseID.setText(String.valueOf(curtain.getSwitchNo2()));
                        break;
                    case 4:
                        etDialogAddCurtainSubnetID.setText(String.valueOf(curtain.getSubnetID()));
                        etDialogAddCurtainDeviceID.setText(String.valueOf(curtain.getDeviceID()));
                        etDialogAddCurtainChannelNo.setText(String.valueOf(curtain.getSwitchNo()));
                        etDialogAddCurtainCloseID.setText(String.valueOf(curtain.getSwitchNo2()));
                        etDialogAddCurtainStopID.setText(String.valueOf(curtain.getSwitchNo3()));

                        break;
                    case 5:
                        // Restored before initAdapter runs, so the adapter is built with this id.
                        currentCurtainID = curtain.getTuyaID();
                        break;
                }

            }
        } else {
            Logger.d("Curtain====对灯的添加");
            tv01.setText(R.string.add_a_new_curtain);
            // Add mode starts as type 0 with no Tuya selection and shows the default curtain_01
            // icon.
            curtainType = 0;
            currentCurtainID = "";
            int resId = getResources().getIdentifier(curtainPicture, "drawable", requireContext().getPackageName());
            ivDialogAddCurtainIcon.setImageResource(resId);
            setDialogType(curtainType);
        }
        // Runs last, after currentCurtainID has been set for either mode.
        initAdapter();
    }

    /**
     * Builds the adapter only once, so it keeps the same list object across calls; it receives the
     * value currentCurtainID holds at construction, and later reassignments of that field are not
     * passed to it.
     */
    private void initAdapter() {
        if (tuyaCurtainsAdapter == null) {
            //绑定适配器
            tuyaCurtainsAdapter = new TuyaCurtainsAdapter(tuyaDeviceInfoList, currentCurtainID);
            // A grid with one span lays the rows out in a single column.
            rlvDialogAddCurtainData.setLayoutManager(new GridLayoutManager(getContext(), 1));
            rlvDialogAddCurtainData.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            // Tapping a row selects that device for saving and copies its name into the comment
            // field, replacing what was typed.
            tuyaCurtainsAdapter.setOnClickListener(position -> {
                etDialogAddCurtainComment.setText(tuyaDeviceInfoList.get(position).getDeviceName());
                currentCurtainID = tuyaDeviceInfoList.get(position).getDeviceID();
            });
            tuyaCurtainsAdapter.setOnDeleteClickListener(position -> {
                // Deletion removes the device from the Tuya account, not only from this list; the
                // local list changes only after the SDK reports success.
                TuyaHomeSdk.newDeviceInstance(tuyaDeviceInfoList.get(position).getDeviceID()).removeDevice(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        Logger.d("logger===removeDevice1==========" + code);
                        showToast(code);
                    }

                    @Override
                    public void onSuccess() {
                        Logger.d("logger===removeDevice2==========" + "onSuccess");
                        showToast("Delete Success");
                        // If the deleted device was the selected one, the selection is cleared, so
                        // save asks for a new choice instead of storing a removed id.
                        if (tuyaDeviceInfoList.get(position).getDeviceID().equals(currentCurtainID)) {
                            currentCurtainID = "";
                        }
                        tuyaDeviceInfoList.remove(position);
                        tuyaCurtainsAdapter.notifyDataSetChanged();
                    }
                });
            });
        }
        // Sits outside the null check, so the existing adapter is attached to the current
        // RecyclerView each time this runs.
        rlvDialogAddCurtainData.setAdapter(tuyaCurtainsAdapter);
    }

    /**
     * Shows the rows the given type needs and, for type 5, starts the Tuya chain; the argument
     * indexes curtainTypeName, so it must be 0 to 5.
     */
    private void setDialogType(int prameter) {
        tvDialogAddCurtainType.setText(curtainTypeName.get(prameter));
        switch (prameter) {
            case 0:
            case 1:
            case 2:
                // For types 0 to 2 the channel field is labelled as a channel; for types 3 and 4
                // the same field is relabelled Open, and the close and stop fields appear with it.
                tv07.setText("Channel No.");
                llDialogAddCurtainSubAndDev.setVisibility(View.VISIBLE);
                llDialogAddCurtainCloseAndStop.setVisibility(View.GONE);
                llDialogAddCurtainOnOrOff.setVisibility(View.VISIBLE);
                rlvDialogAddCurtainData.setVisibility(View.GONE);
                tvDialogAddCurtainSearch.setVisibility(View.GONE);
                break;
            case 3:
                tv07.setText("Open");
                llDialogAddCurtainSubAndDev.setVisibility(View.VISIBLE);
                llDialogAddCurtainCloseAndStop.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE hides the stop cell while keeping its space in the
                // row.
                llDialogAddCurtainStop.setVisibility(View.INVISIBLE);
                llDialogAddCurtainOnOrOff.setVisibility(View.VISIBLE);
                rlvDialogAddCurtainData.setVisibility(View.GONE);
                tvDialogAddCurtainSearch.setVisibility(View.GONE);
                break;
            case 4:
                tv07.setText("Open");
                llDialogAddCurtainSubAndDev.setVisibility(View.VISIBLE);
                llDialogAddCurtainCloseAndStop.setVisibility(View.VISIBLE);
                llDialogAddCurtainStop.setVisibility(View.VISIBLE);
                llDialogAddCurtainOnOrOff.setVisibility(View.VISIBLE);
                rlvDialogAddCurtainData.setVisibility(View.GONE);
                tvDialogAddCurtainSearch.setVisibility(View.GONE);
                break;
            case 5:
                // Type 5 hides every numeric field, leaving the comment, icon and device list, and
                // tv07 keeps the label set by the previous type.
                llDialogAddCurtainSubAndDev.setVisibility(View.GONE);
                llDialogAddCurtainCloseAndStop.setVisibility(View.GONE);
                llDialogAddCurtainOnOrOff.setVisibility(View.GONE);
                rlvDialogAddCurtainData.setVisibility(View.VISIBLE);
                //涂鸦的
                if (tbl_TuyaSmartLockSelectDao.queryAll() != null && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
                    // Only the first stored account row is used, and Search becomes visible before
                    // login finishes; a click then does nothing until getDeviceList has stored a
                    // gateway id.
                    tvDialogAddCurtainSearch.setVisibility(View.VISIBLE);
                    tbl_TuyaSmartLock info = tbl_TuyaSmartLockSelectDao.queryAll().get(0);
                    // Each switch to type 5, including the one made in edit mode, runs a fresh
                    // login followed by the home and device queries.
                    login(info.getEmail(), info.getPassword());
                } else {
                    tvDialogAddCurtainSearch.setVisibility(View.GONE);
                    showToast("Please go to the project settings and enter your correct account and password");
                }
                break;
        }
    }

    /**
     * 邮箱登录
     */
    public void login(String phone, String password) {
        // Starts the chain of login, queryHomeList, then getDeviceList or createHome; the dialog
        // shown here stays up until the home query answers or login fails. The first parameter
        // must be an email address, otherwise only a toast is shown.
        try {
            if (ValidatorUtil.isEmail(phone)) {
                loadingDialog.show();
                // The fixed first argument is the country code passed to the SDK along with the
                // email and password.
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", phone, password, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        // The dialog is left open here because queryHomeList dismisses it in both
                        // of its callbacks.
                        queryHomeList();
                        Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        loadingDialog.dismiss();
                        showToast(code);
                        Logger.d("logger===login登录失败==================" + code);
                        Logger.d("logger===login登录失败==================" + error);
                    }
                });
            } else {
                showToast("Please enter your vaild email");
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here and are logged; errors
            // reported later arrive through onError.
            Logger.d("logger===login错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * Picks the account's home: with none it creates one, otherwise it uses the first home in the
     * returned list and ignores any others.
     */
    private void queryHomeList() {
        try {
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {
                    loadingDialog.dismiss();
                    Logger.d("logger===queryHomeList成功==================" + homeBeans.size());
                    if (homeBeans.size() == 0) {
                        createHome();
                    } else {
                        if (Hawk.contains("tbl_tuya_home_id")) {
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        // getDeviceList reads this key back, so it must be written before that
                        // call.
                        Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());
                        getDeviceList();
                    }
                }

                @Override
                public void onError(String errorCode, String error) {
                    // On failure the stored home id is not refreshed; any id from an earlier run
                    // stays as it was.
                    loadingDialog.dismiss();
                    showToast(errorCode);
                    // 获取家庭列表失败

                }
            });
        } catch (Exception e) {
            Logger.d("logger===queryHomeList错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * Creates a home named TIS at coordinates 0,0 with one room, stores its id and clears the
     * stored gateway id. The device list is not loaded here, so Search does nothing until a later
     * device load finds a gateway.
     */
    private void createHome() {
        try {
            List rooms = new ArrayList<String>();
            rooms.add("TIS");
            TuyaHomeSdk.getHomeManagerInstance().createHome("TIS", 0, 0, "TIS", rooms, new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    showToast("Registration success");
                    if (Hawk.contains("tbl_tuya_home_id")) {
                        Hawk.delete("tbl_tuya_home_id");
                    }
                    Hawk.put("tbl_tuya_home_id", bean.getHomeId());
                    Hawk.delete("tbl_tuya_home_device");
                    Logger.d("logger===createHome成功==================" + bean.getHomeId());
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // Failure is only logged, with no toast; queryHomeList has already dismissed
                    // the loading dialog.
                    Logger.d("logger===createHome失败=======" + errorCode);
                    Logger.d("logger===createHome失败==================" + errorMsg);
                }
            });
        } catch (Exception e) {
            Logger.d("logger===createHome错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored home's devices: the first gateway found sets the gateway id and local key
     * in Hawk for pairing, and each device whose category code contains clkg becomes a row.
     * Without a stored home id it returns at once.
     */
    private void getDeviceList() {
        if (!Hawk.contains("tbl_tuya_home_id")) {
            return;
        }
        // Hawk returns the value as an Object that is cast to long, so it must have been stored as
        // a long, as getHomeId supplies in queryHomeList and createHome.
        long houseId = (long) Hawk.get("tbl_tuya_home_id");
        TuyaHomeSdk.newHomeInstance(houseId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // The gateway id is cleared first, so after this reload it exists only if the home
                // still has a gateway.
                Hawk.delete("tbl_tuya_home_device");
                Logger.d("logger===getDeviceList======" + bean.getDeviceList().size());
                // With zero devices nothing below runs, so the list and adapter keep their
                // previous rows.
                if (bean.getDeviceList().size() > 0) {
                    boolean haveGateway = false;
                    //清除数据
                    if (tuyaDeviceInfoList.size() > 0) {
                        tuyaDeviceInfoList.clear();
                    }
                    //记录zigbee网关的id和key
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getName());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getDevId());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getCategoryCode());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getLocalKey());
                        //zigbee网关
                        if (bean.getDeviceList().get(i).getCategoryCode().equals("wf_zig_wfcon")) {
                            haveGateway = true;
                            TuyaDeviceInfo info = new TuyaDeviceInfo();
                            info.setDeviceName(bean.getDeviceList().get(i).getName());
                            info.setDeviceID(bean.getDeviceList().get(i).getDevId());
                            info.setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                            if (Hawk.contains("tbl_tuya_home_device")) {
                                Hawk.delete("tbl_tuya_home_device");
                            }
                            Hawk.put("tbl_tuya_home_device", bean.getDeviceList().get(i).getDevId());

                            if (Hawk.contains("tbl_tuya_local_key")) {
                                Hawk.delete("tbl_tuya_local_key");
                            }
                            // The local key is stored next to the gateway id, both taken from the
                            // same gateway device.
                            Hawk.put("tbl_tuya_local_key", bean.getDeviceList().get(i).getLocalKey());

                            break;
                        }
                    }
                    //查询当前设备
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getName());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getDevId());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getCategoryCode());
                        Logger.d("logger=========" + bean.getDeviceList().get(i).getDps().toString());

                        // A substring match across all devices: with category codes wf_zig_wfcon,
                        // clkg and cl, only the clkg device becomes a row.
                        if (bean.getDeviceList().get(i).getCategoryCode().contains("clkg")) {
                            TuyaDeviceInfo info = new TuyaDeviceInfo();
                            info.setDeviceName(bean.getDeviceList().get(i).getName());
                            info.setDeviceID(bean.getDeviceList().get(i).getDevId());
                            info.setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                            info.setDeviceType(bean.getDeviceList().get(i).getCategoryCode());
                            tuyaDeviceInfoList.add(info);
                        }
                    }
                    Logger.d("logger=========tuyaDeviceInfoList.size()===" + tuyaDeviceInfoList.size());
                    // The adapter is refreshed after every reload that found devices, so it always
                    // matches the list contents.
                    tuyaCurtainsAdapter.notifyDataSetChanged();
                    if (haveGateway) {
                        if (tuyaDeviceInfoList.size() > 0) {
                            tuyaCurtainsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Without a gateway the curtains found are still listed, but Search cannot
                        // pair new ones.
                        ToastUtils.show("Please add a gateway device on the project settings page");
                    }
                }
            }

            // A failed detail lookup changes nothing and shows no message.
            @Override
            public void onError(String errorCode, String error) {
                // 获取家庭详情失败

            }
        });

        // Each call replaces the previous status listener. Its callbacks only log, so they never
        // change the list.
        unregisterHomeStatus();
        // The listener is registered right after the detail request is sent, without waiting for
        // its result.
        statusHomeId = houseId;
        homeStatusListener = new ITuyaHomeStatusListener() {

            @Override
            public void onDeviceAdded(String devId) {
                //某个设备被添加
            }

            @Override
            public void onDeviceRemoved(String devId) {
                //某个设备被删除
            }

            @Override
            public void onGroupAdded(long groupId) {
                //某个群组被添加
            }

            @Override
            public void onGroupRemoved(long groupId) {
                //某个群组被删除
            }

            @Override
            public void onMeshAdded(String meshId) {
                //某个子设备mesh网络被添加
                Logger.d("logger===onMeshAdded: " + meshId);
            }

        };
        // Registered on a fresh home instance for houseId; unregisterHomeStatus uses statusHomeId
        // to reach the same home.
        TuyaHomeSdk.newHomeInstance(houseId).registerHomeStatusListener(homeStatusListener);

    }

    /**
     * Handles the checkbox, save, type picker, search and icon picker; the save branch checks the
     * fields the current curtainType shows and posts an event rather than writing to storage.
     */
    @OnClick({R.id.ivDialogAddCurtainOnOrOff, R.id.ivAddOrEditSave, R.id.llDialogAddCurtainType, R.id.tvDialogAddCurtainSearch, R.id.sllDialogAddCurtainIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddCurtainOnOrOff:
                // The flag and its image change together, so the saved reverse-control value
                // matches what the user sees.
                if (isCurtainOnOrOff) {
                    isCurtainOnOrOff = false;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_checkbox_off);
                } else {
                    isCurtainOnOrOff = true;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_checkbox_on);
                }
                break;
            case R.id.tvDialogAddCurtainSearch:
                // Pairing needs the gateway id stored by getDeviceList; without it the click does
                // nothing.
                initZigbeeDevice();
                break;
            case R.id.ivAddOrEditSave:
                String comment = etDialogAddCurtainComment.getText().toString().trim();
                String subID = etDialogAddCurtainSubnetID.getText().toString().trim();
                // A fresh object is built on every save; in edit mode only what the form holds is
                // copied into it.
                tbl_Curtain curtain = new tbl_Curtain();
                //保存控制名称
                curtain.setCurtainRemark(comment);
                //保存控制图片
                curtain.setIconName(curtainPicture);
                //保存窗帘的类型
                curtain.setCurtainType(curtainType);
                if (isCurtainOnOrOff) {
                    curtain.setReverseControl(1);
                } else {
                    curtain.setReverseControl(0);
                }
                //保存房间号
                curtain.setRoomID(Integer.valueOf(roomIdPosition + ""));
                // Only the fields shown for the current type are read; hidden fields are ignored
                // even if they hold text.
                switch (curtainType) {
                    case 0:
                    case 1:
                    case 2:
                        String deviceID = etDialogAddCurtainDeviceID.getText().toString().trim();
                        String channelNO = etDialogAddCurtainChannelNo.getText().toString().trim();
                        // Every visible field must be non-empty. Non-numeric text makes
                        // Integer.valueOf throw NumberFormatException, which is caught below and
                        // keeps the user on the form.
                        if (StringUtils.isEmpty(comment) || StringUtils.isEmpty(subID) || StringUtils.isEmpty(deviceID) || StringUtils.isEmpty(channelNO)) {
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        } else {
                            if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(subID) && !StringUtils.isEmpty(deviceID) && !StringUtils.isEmpty(channelNO)) {
                                try {
                                    // For example subnet 1, device 20 and channel 3 are stored as
                                    // those integers, while text such as 1a jumps to the catch.
                                    curtain.setSubnetID(Integer.valueOf(subID));
                                    curtain.setDeviceID(Integer.valueOf(deviceID));
                                    curtain.setSwitchNo(Integer.valueOf(channelNO));
                                } catch (NumberFormatException e) {
                                    showToast("Please enter valid numbers");
                                    // This break leaves the type switch, so nothing is posted and
                                    // the form stays open.
                                    break;
                                }
                                //添加或者编辑保存成功
                                if (editOrAddCurtain) {
                                    // The event carries the curtain and its subscribers decide how
                                    // to store it; pop() runs only after the event is posted.
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(curtain));
                                } else {
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(curtain));
                                }
                                pop();
                            }
                        }
                        break;
                    // Type 3 additionally requires the close id, saved as switchNo2.
                    case 3:
                        String deviceID3 = etDialogAddCurtainDeviceID.getText().toString().trim();
                        String channelNO3 = etDialogAddCurtainChannelNo.getText().toString().trim();
                        String closeID3 = etDialogAddCurtainCloseID.getText().toString().trim();
                        if (StringUtils.isEmpty(comment) || StringUtils.isEmpty(subID) || StringUtils.isEmpty(deviceID3) || StringUtils.isEmpty(channelNO3) || StringUtils.isEmpty(closeID3)) {
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        } else {
                            if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(subID) && !StringUtils.isEmpty(deviceID3) && !StringUtils.isEmpty(channelNO3) && !StringUtils.isEmpty(closeID3)) {
                                try {
                                    curtain.setSubnetID(Integer.valueOf(subID));
                                    curtain.setDeviceID(Integer.valueOf(deviceID3));
                                    curtain.setSwitchNo(Integer.valueOf(channelNO3));
                                    curtain.setSwitchNo2(Integer.valueOf(closeID3));
                                } catch (NumberFormatException e) {
                                    showToast("Please enter valid numbers");
                                    break;
                                }
                                //添加或者编辑保存成功
                                if (editOrAddCurtain) {
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(curtain));
                                } else {
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(curtain));
                                }
                                pop();
                            }
                        }
                        break;
                    // Type 4 requires both close and stop ids, saved as switchNo2 and switchNo3,
                    // while the channel field holds the open id.
                    case 4:
                        String deviceID4 = etDialogAddCurtainDeviceID.getText().toString().trim();
                        String channelNO4 = etDialogAddCurtainChannelNo.getText().toString().trim();
                        String closeID4 = etDialogAddCurtainCloseID.getText().toString().trim();
                        String stopID4 = etDialogAddCurtainStopID.getText().toString().trim();
                        if (StringUtils.isEmpty(comment) || StringUtils.isEmpty(subID) || StringUtils.isEmpty(deviceID4) || StringUtils.isEmpty(channelNO4)
                                || StringUtils.isEmpty(closeID4) || StringUtils.isEmpty(stopID4)) {
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        } else {
                            if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(subID) && !StringUtils.isEmpty(deviceID4)
                                    && !StringUtils.isEmpty(channelNO4) && !StringUtils.isEmpty(closeID4) && !StringUtils.isEmpty(stopID4)) {
                                try {
                                    curtain.setSubnetID(Integer.valueOf(subID));
                                    curtain.setDeviceID(Integer.valueOf(deviceID4));
                                    curtain.setSwitchNo(Integer.valueOf(channelNO4));
                                    curtain.setSwitchNo2(Integer.valueOf(closeID4));
                                    curtain.setSwitchNo3(Integer.valueOf(stopID4));
                                } catch (NumberFormatException e) {
                                    showToast("Please enter valid numbers");
                                    break;
                                }
                                //添加或者编辑保存成功
                                if (editOrAddCurtain) {
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(curtain));
                                } else {
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(curtain));
                                }
                                pop();
                            }
                        }
                        break;
                    // Type 5 needs a comment and a chosen device; the message tells the user to
                    // pick from the list or run Search first, depending on whether any rows are
                    // loaded.
                    case 5:
                        if (StringUtils.isEmpty(comment)) {
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        } else {
                            if (StringUtils.isEmpty(currentCurtainID)) {
                                if (tuyaDeviceInfoList.size() > 0) {
                                    showToast("Please select the curtain first");
                                } else {
                                    showToast("Please search the curtain first");
                                }
                            } else {
                                // Only the Tuya id is set; subnet, device and switch numbers stay
                                // unset on this curtain.
                                curtain.setTuyaID(currentCurtainID);

                                //添加或者编辑保存成功
                                if (editOrAddCurtain) {
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(curtain));
                                } else {
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(curtain));
                                }
                                pop();
                            }
                        }


                        break;
                }

                break;
            case R.id.llDialogAddCurtainType:
                // The dialog returns the row index, used directly as the new curtainType; choosing
                // type 5 starts the Tuya login again.
                DialogListUtil.getInstance().showListDialog(getActivity(), curtainTypeName, parameter -> {
                    curtainType = parameter;
                    setDialogType(curtainType);
                });
                break;
            case R.id.sllDialogAddCurtainIcon:
                SelectPictureDialogUtil.getInstance().showSelectPictureDialog(getContext(), 1, 5, "curtain_0", "", 3, R.layout.item_select_icon_picture, stringParameter -> {
                    // The callback gives a zero-based index, so index 2 yields curtain_03.
                    curtainPicture = "curtain_0" + (stringParameter + 1);
                    int resId = getResources().getIdentifier(curtainPicture, "drawable", requireContext().getPackageName());
                    ivDialogAddCurtainIcon.setImageResource(resId);
                });
                break;
        }
    }

    /**
     * Starts Zigbee sub-device pairing through the stored gateway, releasing any earlier session
     * first so only one runs. On success getDeviceList reloads the home, which lists the new
     * device if its category code contains clkg.
     */
    private void initZigbeeDevice() {
        if (!Hawk.contains("tbl_tuya_home_device")) {
            return;
        }
        loadingDialog.show();
        // zigBee网关
        String devId = (String) Hawk.get("tbl_tuya_home_device");
        releaseActivator();
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance()
                .newGwSubDevActivator(new TuyaGwSubDevActivatorBuilder()
                        .setDevId(devId)
                        .setTimeOut(60)//配网超时时间
                        .setListener(new ITuyaSmartActivatorListener() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {//配网过程中错误码以及对应的错误信息
                                Logger.d("logger===initZigbeeDevice===errorCode==============" + errorCode);
                                Logger.d("logger===initZigbeeDevice===errorMsg==============" + errorMsg);
                                // On error the session is stopped but stays in the field;
                                // releaseActivator or the next search destroys it.
                                stopSearch();
                                loadingDialog.dismiss();
                                showToast("Request failure");
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {//配网成功返回的信息
                                loadingDialog.dismiss();
                                // Reloading through getDeviceList also replaces the home status
                                // listener.
                                getDeviceList();
                                Logger.d("logger===initZigbeeDevice===devResp==============" + devResp.devId);
                            }

                            @Override
                            public void onStep(String step, Object data) {//配网步骤回调
                                // The dialog closes at the first step report instead of staying up
                                // for the whole pairing wait.
                                loadingDialog.dismiss();
                                Logger.d("logger===initZigbeeDevice===onStep==============" + step);
                                Logger.d("logger===initZigbeeDevice===data==============" + data.toString());
                            }
                        }));

        // Pairing begins only here, after the builder and its listener are set up.
        startSerach();
    }

    /**
     * Does nothing when no session exists.
     */
    private void startSerach() {
        if (mTuyaActivator != null) {
            mTuyaActivator.start();
        }
    }

    /**
     * Stops the session but keeps it in the field; does nothing when none exists.
     */
    private void stopSearch() {
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
        }
    }

    /**
     * Stops before destroying, then clears the field so later calls see no session.
     */
    private void releaseActivator() {
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
            mTuyaActivator.onDestroy();
            mTuyaActivator = null;
        }
    }

    /**
     * Uses statusHomeId rather than the current Hawk value, so the listener comes off the home it
     * was added to; clearing the field makes a second call do nothing.
     */
    private void unregisterHomeStatus() {
        if (homeStatusListener != null) {
            TuyaHomeSdk.newHomeInstance(statusHomeId).unRegisterHomeStatusListener(homeStatusListener);
            homeStatusListener = null;
        }
    }

    /**
     * Releases the pairing session and the home listener before the base class tears down, so
     * neither is left registered after this fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        releaseActivator();
        unregisterHomeStatus();
        super.onDestroy();
    }

}
