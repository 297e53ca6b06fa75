/*
 * Settings screen for the home page, stored as room ID 0, where the user chooses one of three
 * display types kept in that room's row: a list of local cameras (1), a picture (0) or Tuya
 * cameras (2). The radio group switches panels and writes the chosen type back to the database. In
 * camera mode the list lives in dataDao and is mirrored into Hawk under "tbl_camera_home"; add and
 * edit results arrive as EventBus events. Tuya mode logs in with the first stored smart-lock
 * account, lists the IPC devices of the first home, and pairs new cameras by QR code or gateway
 * search. Picture mode shows a built-in drawable or a user photo with rounded corners and stores
 * the chosen name under "HomeIconName".
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDevice;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDeviceSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.entity.SelectPictureEntity;
import com.caldebex.smartcontrol.model.event.SettingIsAddCamera;
import com.caldebex.smartcontrol.model.event.SettingIsEditCamera;
import com.caldebex.smartcontrol.model.event.SettingSelectRoomPicture;
import com.caldebex.smartcontrol.model.singinstance.TblCameraSingInstance;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.EspWifiAdminSimple;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.GlideEngine;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.activity.setting.DialogRoomSettingAddCameraActivity;
import com.caldebex.smartcontrol.view.adapter.SelectPictureAdapter;
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddBellCameraAdapter;
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddCameraAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.activator.TuyaGwSearcher;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaCameraDevActivator;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ButterKnife binds the views below from fragment_add_camera_devices. Only one of the two camera
 * lists, or the picture group, is visible at a time.
 */
public class HomePageAddCameraDevicesFragment extends BaseFragment {

    /**
     * The three radio buttons map to display types 1, 0 and 2. Their listener, set in init,
     * persists the choice to room 0.
     */
    @BindView(R.id.rgHomeSettingAddCamera)
    RadioGroup rgHomeSettingAddCamera;
    /**
     * List of local tbl_HkCamera entries, used for display type 1.
     */
    @BindView(R.id.rlvAddCamera)
    RecyclerView rlvAddCamera;
    /**
     * List of Tuya camera DeviceBeans, used for display type 2.
     */
    @BindView(R.id.rlvAddCameraBell)
    RecyclerView rlvAddCameraBell;
    /**
     * tv01 to tv04 only receive the second typeface in initViews.
     */
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.ivHomeSettingIcon)
    ImageView ivHomeSettingIcon;
    /**
     * Holds both camera lists and the add button area. It is visible in types 1 and 2 and hidden
     * in type 0.
     */
    @BindView(R.id.llCameraGroup)
    LinearLayout llCameraGroup;
    /**
     * Holds the home icon. It is visible only in picture mode (type 0).
     */
    @BindView(R.id.llPictureGroup)
    LinearLayout llPictureGroup;
    @BindView(R.id.rbHomeCameraCamera)
    RadioButton rbHomeCameraCamera;
    @BindView(R.id.rbHomeCameraBell)
    RadioButton rbHomeCameraBell;
    @BindView(R.id.rbHomeCameraPicture)
    RadioButton rbHomeCameraPicture;

    /**
     * Index in dataDao of the camera last tapped in the list. The edit event overwrites the entry
     * at this index, so the item-click handler must set it before the edit screen is opened.
     */
    private int editPosition = 0;
    private SettingHomePageDevicesAddCameraAdapter cameraAdapter;
    private SettingHomePageDevicesAddBellCameraAdapter cameraBellAdapter;
    /**
     * Working copy of room 0's cameras, loaded once in init. Add, edit and delete change this list
     * and write it to Hawk; nothing here writes it back to the camera table.
     */
    private List<tbl_HkCamera> dataDao = new ArrayList<>();
    /**
     * Rebuilt after each edit as fresh tbl_HkCamera objects copied field by field from dataDao. It
     * is then stored in Hawk and shown in the adapter.
     */
    private List<tbl_HkCamera> dataDaoEdit = new ArrayList<>();
    /**
     * Set by setData from the current database name. The photo callback deletes these files before
     * saving a new picture.
     */
    private String imgPathPng = "";
    private String beforePath = "";
    /**
     * Either a drawable name such as "room_5" or "photo_room_0" for a user photo. The text before
     * the first underscore decides which of the two kinds is loaded.
     */
    private String iconName;
    /**
     * Only the picture-grid dialog is kept in this field, because its item-click lambda must
     * dismiss it. The other dialogs use local variables.
     */
    private AlertDialog dialog;
    /**
     * Filled from the first smart-lock row when the add button is pressed in Tuya mode.
     */
    private String emailStr = "";
    private String pwdStr = "";
    /**
     * Tuya IPC devices of the current home. cameraBellAdapter is built over this same list object,
     * so the code clears and appends to it rather than replacing it.
     */
    private List<DeviceBean> deviceList = new ArrayList<>();
    /**
     * Created in initViews. It is shown while gateway search pairing runs.
     */
    private LoadingDialog loadingDialog;
    /**
     * Current QR-code pairing session. It is stopped before a new one is created, on error, on
     * success, when the QR dialog is cancelled and in onDestroy.
     */
    private ITuyaCameraDevActivator mTuyaActivator;
    /**
     * Searcher for the gateway pairing flow. stopGwSearch unregisters it and sets it to null.
     */
    private TuyaGwSearcher mGwSearcher;
    /**
     * Every gateway activator started by the current search, kept so stopGwSearch can stop all of
     * them at once.
     */
    private final List<ITuyaActivator> mGwActivators = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_camera_devices;
    }

    @Override
    protected void initViews() {
        // Applies the second typeface to the four headings.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        // Created before init, because getCameraSearch shows it and may be reached from the Tuya
        // panel.
        loadingDialog = new LoadingDialog(getActivity(), "loading...");
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Assumes the room with ID 0 exists; the row is read fresh so a type changed elsewhere
            // is respected.
            tbl_Room tblRoom = tbl_RoomSelectDao.queryByTheRoomID((long) 0);
            if (tblRoom.getDisplayType() == 2) {
                initData();
            }
        }
    }

    private void init() {
        // Clearing the key on entry means "tbl_camera_home" only holds a list after this screen
        // has added, edited or deleted a camera.
        if (Hawk.contains("tbl_camera_home")) {
            Hawk.delete("tbl_camera_home");
        }
        // dataDao gets its own query result. initSetData below receives a second, separate query
        // result, so the adapter's list and dataDao are two distinct lists with the same rows.
        dataDao.addAll(tbl_HkCameraSelectDao.queryAllByTheRoomId(0));
        Logger.d("Camera====当前数据库roomID==0的数据====" + dataDao.size());
        tbl_Room tblRoom = tbl_RoomSelectDao.queryByTheRoomID((long) 0);
        // Restores the saved display type. The setChecked calls here happen before the change
        // listener is installed, so they do not write the type back to the database.
        if (tblRoom.getDisplayType() == 1) {
            llCameraGroup.setVisibility(View.VISIBLE);
            rlvAddCamera.setVisibility(View.VISIBLE);
            rlvAddCameraBell.setVisibility(View.GONE);
            llPictureGroup.setVisibility(View.GONE);
            rbHomeCameraCamera.setChecked(true);
            initSetData(tbl_HkCameraSelectDao.queryAllByTheRoomId(0));
        } else if (tblRoom.getDisplayType() == 0) {
            llCameraGroup.setVisibility(View.GONE);
            llPictureGroup.setVisibility(View.VISIBLE);
            rbHomeCameraPicture.setChecked(true);
            setData();
        } else if (tblRoom.getDisplayType() == 2) {
            llCameraGroup.setVisibility(View.VISIBLE);
            rlvAddCamera.setVisibility(View.GONE);
            rlvAddCameraBell.setVisibility(View.VISIBLE);
            llPictureGroup.setVisibility(View.GONE);
            rbHomeCameraBell.setChecked(true);
            initData();
        }
        // Each user change re-reads room 0, switches the panels, loads that panel's data and then
        // saves the new display type.
        rgHomeSettingAddCamera.setOnCheckedChangeListener((group, checkedId) -> {
            tbl_Room tbl_room = tbl_RoomSelectDao.queryByTheRoomID((long) 0);
            int showType;
            switch (checkedId) {
                case R.id.rbHomeCameraCamera:
                    showType = 1;
                    Logger.d("Camera======1==");
                    llCameraGroup.setVisibility(View.VISIBLE);
                    rlvAddCamera.setVisibility(View.VISIBLE);
                    rlvAddCameraBell.setVisibility(View.GONE);
                    llPictureGroup.setVisibility(View.GONE);
                    // Passes a fresh query result, but initSetData only uses it the first time the
                    // adapter is created.
                    initSetData(tbl_HkCameraSelectDao.queryAllByTheRoomId(0));
                    break;
                case R.id.rbHomeCameraPicture:
                    showType = 0;
                    Logger.d("Camera======0==");
                    llCameraGroup.setVisibility(View.GONE);
                    llPictureGroup.setVisibility(View.VISIBLE);
                    setData();
                    break;
                case R.id.rbHomeCameraBell:
                    showType = 2;
                    Logger.d("Camera======2==");
                    llCameraGroup.setVisibility(View.VISIBLE);
                    rlvAddCamera.setVisibility(View.GONE);
                    rlvAddCameraBell.setVisibility(View.VISIBLE);
                    llPictureGroup.setVisibility(View.GONE);
                    initData();
                    break;
                default:
                    // An unexpected button ID falls back to type 0, the picture mode.
                    showType = 0;
                    break;
            }
            // The type is saved right after the panel loads start. The Tuya login in initData is
            // asynchronous, so a failed login still leaves type 2 stored.
            tbl_room.setDisplayType(showType);
            tbl_RoomSelectDao.updateOneData(tbl_room);
        });
    }

    /**
     * Uses the e-mail and password of the first tbl_TuyaSmartLock row. If no row exists, it only
     * shows a toast.
     */
    private void initData() {
        if (tbl_TuyaSmartLockSelectDao.queryAll() != null && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
            List<tbl_TuyaSmartLock> userList = tbl_TuyaSmartLockSelectDao.queryAll();
            // These locals shadow the fields of the same name, so the emailStr and pwdStr fields
            // are not changed here.
            String emailStr = userList.get(0).getEmail();
            String pwdStr = userList.get(0).getPassword();
            login(emailStr, pwdStr);
        } else {
            showToast("Please go to the project settings and enter your correct account and password");
        }
    }

    /**
     * Logs into the Tuya cloud when the address passes the e-mail check. Success continues to
     * queryHomeList, a login error is only logged, and any thrown exception is caught and logged.
     */
    public void login(String email, String password) {
        try {
            if (ValidatorUtil.isEmail(email)) {
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", email, password, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        queryHomeList();
                        Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        Logger.d("logger===login登录失败==================" + code);
                        Logger.d("logger===login登录失败==================" + error);
                    }
                });
            } else {
                showToast("Please enter your vaild email");
            }
        } catch (Exception e) {
            Logger.d("logger===login错误=======" + e);
            e.printStackTrace();
        }
    }

    private void queryHomeList() {
        try {
            // Only the first home returned is used. Its ID is stored in Hawk as
            // "tbl_tuya_home_id", which getQRToken needs before any pairing can start. An empty
            // home list or an error leaves the stored ID unchanged.
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {
                    Logger.d("logger===queryHomeList成功==================" + homeBeans.size());
                    if (homeBeans.size() > 0) {
                        if (Hawk.contains("tbl_tuya_home_id")) {
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());
                        ininTuyaCamera(homeBeans.get(0).getHomeId());
                    }
                }

                @Override
                public void onError(String errorCode, String error) {
                }
            });
        } catch (Exception e) {
            Logger.d("logger===queryHomeList错误=======" + e);
            e.printStackTrace();
        }
    }

    private void ininTuyaCamera(long homeId) {
        // Fetches the home's devices and keeps only those the camera SDK reports as IPC devices.
        // If the camera instance is null, no device is added and the list stays empty.
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // Clears in place, because the existing adapter holds this list object.
                if (deviceList.size() > 0) {
                    deviceList.clear();
                }
                ITuyaIPCCore mCameraInstance = TuyaIPCSdk.getCameraInstance();
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    if (mCameraInstance != null) {
                        boolean isIPC = mCameraInstance.isIPCDevice(bean.getDeviceList().get(i).getDevId());
                        Logger.d("logger===tuya===camera=========是否是摄像头" + isIPC);
                        if (isIPC) {
                            deviceList.add(bean.getDeviceList().get(i));
                        }
                    }
                }
                Logger.d("logger===tuya===camera=========deviceList===" + deviceList.size());
                // The adapter and its swipe-to-delete handler are created once. Later loads only
                // set the same adapter again, so the list is laid out anew from the refilled
                // deviceList.
                if (cameraBellAdapter == null) {
                    cameraBellAdapter = new SettingHomePageDevicesAddBellCameraAdapter(deviceList, getContext());
                    rlvAddCameraBell.setLayoutManager(new LinearLayoutManager(getContext()));
                    rlvAddCameraBell.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
                    rlvAddCameraBell.setAdapter(cameraBellAdapter);
                    cameraBellAdapter.setOnDeleteClickListener((view, devicePosition) -> {
                        DeviceBean mDeviceBean = deviceList.get(devicePosition);
                        // The device is removed from the Tuya cloud first. The lock links, local
                        // list entry and row disappear only in the success callback, and a removal
                        // error leaves everything as it was.
                        TuyaHomeSdk.newDeviceInstance(mDeviceBean.getDevId()).removeDevice(new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                // Uses the position captured when delete was tapped, reading the
                                // ID before the entry is removed from the list.
                                deleteLockCamera(deviceList.get(devicePosition).getDevId());
                                deviceList.remove(devicePosition);
                                cameraBellAdapter.notifyDataSetChanged();
                                showToast("Deleted successfully");
                            }

                            @Override
                            public void onError(String errorCode, String errorMessage) {
                            }
                        });
                    });
                } else {
                    rlvAddCameraBell.setAdapter(cameraBellAdapter);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    private void deleteLockCamera(String devId) {
        // Scans every lock-to-camera link row and deletes each one whose camera ID equals devId.
        // The delete call is keyed by the camera ID itself, not by the row.
        List<tbl_TuyaSmartLockDevice> lockCameraLinks = tbl_TuyaSmartLockDeviceSelectDao.queryAll();
        if (lockCameraLinks != null && lockCameraLinks.size() > 0) {
            for (int i = 0; i < lockCameraLinks.size(); i++) {
                if (lockCameraLinks.get(i).getCameraID().equals(devId)) {
                    tbl_TuyaSmartLockDeviceSelectDao.delete(lockCameraLinks.get(i).getCameraID());
                }
            }
        }
    }

    private void setData() {
        // Paths are built under the app's external files directory, in a folder named after the
        // current database. For example, with name "H1" the PNG path ends in
        // "TIS-Smarthome/H1/photo_Room_0.png", while the JPG path uses lower-case "room".
        String dbNameStr = Hawk.get("current_db_name");
        String pingPath = App.getInstance().getExternalFilesDir(null).getPath() + "/TIS-Smarthome/" + dbNameStr + "/photo_room_0.jpg";
        imgPathPng = App.getInstance().getExternalFilesDir(null).getPath() + "/TIS-Smarthome/" + dbNameStr + "/photo_Room_0.png";
        beforePath = App.getInstance().getExternalFilesDir(null).getPath() + "/before_picture" + "/photo_Room_0.png";
        File beforeFile = new File(App.getInstance().getExternalFilesDir(null).getPath() + "/before_picture");
        // mkdir creates only this last folder level, so the external files directory itself must
        // already exist.
        if (!beforeFile.exists()) {
            beforeFile.mkdir();
        }
        // When both a PNG and a JPG exist, the JPG is deleted, so the PNG saved by the photo
        // callback wins.
        if (new File(imgPathPng).exists() && new File(pingPath).exists()) {
            File delPng = new File(pingPath);
            delPng.delete();
        }
        iconName = tbl_RoomSelectDao.queryByTheRoomID((long) 0).getIconName();
        // An empty stored icon name falls back to the first built-in picture, "room_1".
        if (StringUtils.isEmpty(iconName)) {
            iconName = "room_1";
        }
        if (Hawk.contains("HomeIconName")) {
            Hawk.delete("HomeIconName");
        }
        // Whatever icon is shown is also stored in Hawk as "HomeIconName".
        Hawk.put("HomeIconName", iconName);
        // iconName must contain an underscore. "photo_room_0" yields "photo" and loads a file;
        // "room_12" yields "room" and loads a drawable.
        if (iconName.substring(0, iconName.indexOf("_")).equals("photo")) {
            File pic = new File(pingPath);
            // The PNG path is preferred. The JPG path is used only when no PNG exists.
            if (new File(imgPathPng).exists()) {
                pic = new File(imgPathPng);
            }
            // Disk caching is off so a photo replaced at the same path is read again from disk.
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(requireContext())
                    .asBitmap()
                    .load(pic)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            // The corner radius is one eighth of the target height with integer
                            // division. For example, a 300 px height gives a 37 px radius.
                            return TransformationUtils.roundedCorners(pool, toTransform, outHeight / 8);
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                        }
                    });
            bitmapRequestBuilder.into(ivHomeSettingIcon);
        } else {
            // getIdentifier resolves the drawable by its name and returns 0 when no drawable has
            // that name.
            int mipmap = requireActivity().getResources().getIdentifier(iconName, "drawable", requireActivity().getApplicationContext().getPackageName());
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(requireContext())
                    .asBitmap()
                    .load(mipmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            return TransformationUtils.roundedCorners(pool, toTransform, outHeight / 8);
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                        }
                    });
            bitmapRequestBuilder.into(ivHomeSettingIcon);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddCamera settingIsAddCameraDao) {
        if (settingIsAddCameraDao.tbl_hkCamera != null) {
            dataDao.add(settingIsAddCameraDao.tbl_hkCamera);
            if (Hawk.contains("tbl_camera_home")) {
                Hawk.delete("tbl_camera_home");
            }
            Hawk.put("tbl_camera_home", dataDao);
            Logger.d("Camera====当前数据库roomID==0的数据====" + dataDao.size());
            cameraAdapter.replaceData(dataDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditCamera settingIsEditCameraDao) {
        if (settingIsEditCameraDao.tbl_hkCamera != null) {
            dataDao.set(editPosition, settingIsEditCameraDao.tbl_hkCamera);
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }
            // Builds new objects copying nine fields: room, comment, local and remote address,
            // user, port, password, RTSP address and ID. Any other field of tbl_HkCamera is left
            // at its default in the copies.
            for (int i = 0; i < dataDao.size(); i++) {
                tbl_HkCamera tblHkCamera = new tbl_HkCamera();
                tblHkCamera.setRoomID(dataDao.get(i).getRoomID());
                tblHkCamera.setComment(dataDao.get(i).getComment());
                tblHkCamera.setIp_domain(dataDao.get(i).getIp_domain());
                tblHkCamera.setRemote_ip_domain(dataDao.get(i).getRemote_ip_domain());
                tblHkCamera.setUser(dataDao.get(i).getUser());
                tblHkCamera.setPort(dataDao.get(i).getPort());
                tblHkCamera.setPassword(dataDao.get(i).getPassword());
                tblHkCamera.setRtspAddress(dataDao.get(i).getRtspAddress());
                tblHkCamera.setID(dataDao.get(i).getID());
                dataDaoEdit.add(tblHkCamera);
            }
            if (Hawk.contains("tbl_camera_home")) {
                Hawk.delete("tbl_camera_home");
            }
            // Hawk and the adapter receive the copied list, while dataDao keeps the original
            // objects.
            Hawk.put("tbl_camera_home", dataDaoEdit);
            Logger.d("Camera====当前数据库roomID==0的数据====" + dataDaoEdit.size());
            cameraAdapter.replaceData(dataDaoEdit);
        }
    }

    /**
     * The parameter shadows the dataDao field. Only the first call uses it, to build the adapter.
     * Later calls ignore their list and just set the existing adapter again.
     */
    private void initSetData(List<tbl_HkCamera> dataDao) {
        if (cameraAdapter == null) {
            cameraAdapter = new SettingHomePageDevicesAddCameraAdapter(dataDao);
            rlvAddCamera.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvAddCamera.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvAddCamera.setAdapter(cameraAdapter);
            // Removes the same index from the adapter's list (this parameter) and from the field,
            // keeping the two in step. For example, deleting position 1 of [A, B, C] leaves [A, C]
            // in both. Hawk then gets the field's list.
            cameraAdapter.setOnDeleteClickListener((view, position) -> {
                dataDao.remove(position);
                this.dataDao.remove(position);
                if (Hawk.contains("tbl_camera_home")) {
                    Hawk.delete("tbl_camera_home");
                }
                Hawk.put("tbl_camera_home", this.dataDao);
                Logger.d("Camera====当前数据库roomID==0的数据====" + this.dataDao.size());
                cameraAdapter.notifyDataSetChanged();

            });
            // Remembers the index for the edit event, hands the selected record to the edit screen
            // through TblCameraSingInstance, and opens it in edit mode for room 0.
            cameraAdapter.setOnItemClickLister((view, positions) -> {
                editPosition = positions;
                Logger.d("Camera====当前数据库roomID==0的数据==getComment==" + this.dataDao.get(positions).getComment());
                Logger.d("Camera====当前数据库roomID==0的数据==getIp_domain==" + this.dataDao.get(positions).getIp_domain());
                Logger.d("Camera====当前数据库roomID==0的数据==getPort==" + this.dataDao.get(positions).getPort());
                TblCameraSingInstance.getInstance(getActivity()).put("editCameraPosition", this.dataDao.get(positions));
                Bundle bundle = new Bundle();
                bundle.putBoolean("editCameraPosition", true);
                bundle.putLong("roomIdPosition", 0);
                startActivity(DialogRoomSettingAddCameraActivity.class, bundle);
            });
        } else {
            rlvAddCamera.setAdapter(cameraAdapter);
        }
    }

    @OnClick({R.id.rlvAddCamera, R.id.btnAddCamera, R.id.ivHomeSettingIcon})
    public void onClick(View view) {
        // rlvAddCamera is bound to this handler but has no case, so clicks on it do nothing.
        switch (view.getId()) {
            case R.id.btnAddCamera:
                tbl_Room tblRoom = tbl_RoomSelectDao.queryByTheRoomID((long) 0);
                // In camera mode a fifth camera is refused: the size check allows adding while 0
                // to 3 cameras exist.
                if (tblRoom.getDisplayType() == 1) {
                    if (cameraAdapter.getData().size() < 4) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("editCameraPosition", false);
                        bundle.putLong("roomIdPosition", 0);
                        startActivity(DialogRoomSettingAddCameraActivity.class, bundle);
                    } else {
                        showToast(getResources().getString(R.string.add_a_new_light_beyond));
                    }
                } else {
                    // Any other display type takes the Tuya path. It needs a stored smart-lock
                    // account with a non-empty e-mail and password.
                    if (tbl_TuyaSmartLockSelectDao.queryAll() != null && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
                        List<tbl_TuyaSmartLock> userList = tbl_TuyaSmartLockSelectDao.queryAll();
                        emailStr = userList.get(0).getEmail();
                        pwdStr = userList.get(0).getPassword();
                        if (StringUtils.isEmpty(emailStr) || StringUtils.isEmpty(pwdStr)) {
                            showToast("Please go to the smart lock and enter your correct account and password");
                        } else {
                            // At most three Tuya cameras: the pairing dialog opens only while
                            // deviceList holds 0, 1 or 2 devices.
                            if (deviceList != null && deviceList.size() < 3) {
                                showTuyaCameraDialog();
                            } else {
                                showToast(getResources().getString(R.string.add_a_new_light_beyond));
                            }
                        }
                    } else {
                        showToast("Please go to the smart lock and enter your correct account and password");
                    }
                }
                break;
            case R.id.ivHomeSettingIcon:
                showPictureMenu();
                break;
        }
    }

    /**
     * Offers the two pairing methods. Type 0 is QR code and type 1 is gateway search. Both first
     * fetch an activator token in getQRToken, and the dialog closes once one is chosen.
     */
    public void showTuyaCameraDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        @SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.dialog_tuya_camera_type, null);
        TextView tvDialogTuyaCameraQRCode = view.findViewById(R.id.tvDialogTuyaCameraQRCode);
        TextView tvDialogTuyaCameraSearch = view.findViewById(R.id.tvDialogTuyaCameraSearch);
        tvDialogTuyaCameraQRCode.setOnClickListener(v -> {
            int type = 0;
            getQRToken(type);
            dialog.dismiss();
        });
        tvDialogTuyaCameraSearch.setOnClickListener(v -> {
            int type = 1;
            getQRToken(type);
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    private void getQRToken(int type) {
        // Without a home ID saved by queryHomeList, pairing silently does nothing.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            return;
        }
        long homeId = Hawk.get("tbl_tuya_home_id");
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // Type 0 needs the phone's current Wi-Fi name for the QR payload. Any exception
                // while reading it becomes a "connect WiFi" toast.
                if (type == 0) {
                    try {
                        String ssid = new EspWifiAdminSimple().getWifiSSID(requireContext());
                        showConnectWifiDialog(ssid, token);
                    } catch (Exception e) {
                        showToast("Please connect WiFi first");
                        e.printStackTrace();
                    }
                } else {
                    getCameraSearch(token);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * Asks for the password of the given Wi-Fi network. An empty password is refused with a toast.
     * Tapping outside does not close this dialog, so it ends only through Connect or Cancel.
     */
    private void showConnectWifiDialog(String ssid, String token) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        @SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.dialog_connect_wifi, null);
        TextView tvDialogInputPassword = view.findViewById(R.id.tvDialogInputPassword);
        EditText etDialogInputPassword = (EditText) view.findViewById(R.id.etDialogInputPassword);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        Button btnConnect = (Button) view.findViewById(R.id.btnConnect);
        etDialogInputPassword.setFocusable(true);
        etDialogInputPassword.setFocusableInTouchMode(true);
        etDialogInputPassword.requestFocus();
        // "input_method" is the system service name behind Context.INPUT_METHOD_SERVICE.
        // toggleSoftInput then opens the keyboard for the focused field.
        @SuppressLint("WrongConstant") final InputMethodManager imm = (InputMethodManager) requireActivity().getApplicationContext().getSystemService("input_method");
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        tvDialogInputPassword.setText("input " + ssid + " password");
        btnConnect.setOnClickListener(v -> {
            String passWord = etDialogInputPassword.getText().toString().trim();
            if (StringUtils.isEmpty(passWord)) {
                ToastUtils.show("Password cannot be empty");
            } else {
                getQRUrl(ssid, passWord, token);
                AppUtils.hideKeyboard(etDialogInputPassword);
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(dialog1 -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    private void getQRUrl(String ssid, String passWord, String token) {
        Logger.d("logger===tuya===camera=========token===" + token);
        Logger.d("logger===tuya===camera=========ssid===" + ssid);
        // The SDK calls onQRCodeSuccess with the text to encode and onActiveSuccess once the
        // camera has joined. Both listener paths that finish pairing stop the activator.
        TuyaCameraActivatorBuilder builder = new TuyaCameraActivatorBuilder()
                .setContext(getContext())
                .setSsid(ssid)
                .setPassword(passWord)
                .setToken(token)
                .setTimeOut(100)
                .setListener(new ITuyaSmartCameraActivatorListener() {
                    @Override
                    public void onQRCodeSuccess(String qrcodeUrl) {
                        try {
                            // Encodes the text into an 800 by 800 pixel QR image for the camera to
                            // scan.
                            Bitmap bitmap = createQRCode(qrcodeUrl, 800);
                            showQRImgDialog(bitmap);
                        } catch (Exception e) {
                            Logger.d("logger===tuya===camera=========e===" + e);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Logger.d("logger===tuya===camera=========onError===" + errorCode);
                        Logger.d("logger===tuya===camera=========onError===" + errorMsg);
                        mTuyaActivator.stop();
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        Logger.d("logger===tuya===camera=========onActiveSuccess===" + devResp.getDevId());
                        mTuyaActivator.stop();
                        // The new camera goes into the shared list. The list is redrawn only if
                        // the Tuya adapter has already been created.
                        deviceList.add(devResp);
                        if (cameraBellAdapter != null) {
                            cameraBellAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // Any earlier QR session is stopped before it is replaced, so two sessions never run at
        // once.
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
        }
        mTuyaActivator = TuyaHomeSdk.getActivatorInstance().newCameraDevActivator(builder);
        // The QR code is requested before start, which begins waiting for the camera to join.
        mTuyaActivator.createQRCode();
        mTuyaActivator.start();
    }

    /**
     * Create a square QR code bitmap.
     *
     * @param url            content to encode
     * @param widthAndHeight width and height of the code
     * @return Bitmap
     * @throws WriterException
     */
    public static Bitmap createQRCode(String url, int widthAndHeight) throws WriterException {

        // UTF-8 covers non-ASCII text, and a zero margin lets the code fill the whole bitmap. The
        // matrix is at least the requested size.
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The array starts as all zeros, which are transparent pixels. Only set modules become
        // opaque black 0xff000000, stored row by row: x=3, y=2 at width 800 lands at index 1603.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Shows the QR code for the camera to scan. Cancelling the dialog stops the pairing session,
     * so closing it ends QR pairing.
     */
    public void showQRImgDialog(Bitmap bitmap) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        @SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.dialog_tuya_camera_qr_img, null);
        ImageView ivDialogTuyaCameraQRImg = view.findViewById(R.id.ivDialogTuyaCameraQRImg);
        // runOnUiThread applies the image on the main thread, or immediately when already on it.
        requireActivity().runOnUiThread(() -> {
            ivDialogTuyaCameraQRImg.setImageBitmap(bitmap);
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> {
            mTuyaActivator.stop();
            dialogInterface.dismiss();
        });
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Shows the loading dialog, stops any previous search and starts a new gateway search. Each
     * gateway found gets its own activator with the token and a timeout of 10. Error, any progress
     * step or success dismisses the loading dialog.
     */
    private void getCameraSearch(String mToken) {
        loadingDialog.show();
        stopGwSearch();
        mGwSearcher = TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSearcher();
        mGwSearcher.registerGwSearchListener(bean -> startGwActivator(TuyaHomeSdk.getActivatorInstance()
                        .newGwActivator(new TuyaGwActivatorBuilder().setToken(mToken)
                                .setTimeOut(10)
                                .setContext(getContext())
                                .setHgwBean(bean)
                                .setListener(new ITuyaSmartActivatorListener() {
                                    @Override
                                    public void onError(String errorCode, String errorMsg) {
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onActiveSuccess(DeviceBean devResp) {
                                        loadingDialog.dismiss();
                                        Logger.d("logger===tuya===camera=====s====onActiveSuccess===" + devResp.getDevId());
                                        // Once one device is paired, the searcher and every other
                                        // running gateway activator are stopped.
                                        stopGwSearch();
                                        // This is the same pattern as the QR flow. The device
                                        // goes into the shared deviceList that the adapter, once
                                        // created, is bound to.
                                        deviceList.add(devResp);
                                        if (cameraBellAdapter != null) {
                                            cameraBellAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onStep(String step, Object data) {
                                        loadingDialog.dismiss();
                                    }
                                }))));
    }

    /**
     * The activator is recorded before it starts, so stopGwSearch can always reach it.
     */
    private void startGwActivator(ITuyaActivator activator) {
        mGwActivators.add(activator);
        activator.start();
    }

    /**
     * It can be called when nothing is running; the list is then already empty and only gets
     * cleared.
     */
    private void stopGwSearch() {
        if (mGwSearcher != null) {
            mGwSearcher.unRegisterGwSearchListener();
            mGwSearcher = null;
        }
        for (ITuyaActivator activator : mGwActivators) {
            activator.stop();
        }
        mGwActivators.clear();
    }

    private void showPictureMenu() {
        View picBelowPopupView = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_select_picture, null);
        // A full-screen popup, since -1 is MATCH_PARENT, offering built-in pictures, camera or
        // gallery. Tapping the background closes it.
        PopupWindow picturePopupWindow = new PopupWindow(picBelowPopupView, -1, -1);

        RelativeLayout rlSelectPicture = (RelativeLayout) picBelowPopupView.findViewById(R.id.rlSelectPicture);
        LinearLayout llSelectImage = (LinearLayout) picBelowPopupView.findViewById(R.id.llSelectImage);
        LinearLayout llSelectPhoto = (LinearLayout) picBelowPopupView.findViewById(R.id.llSelectPhoto);
        LinearLayout llSelectGallery = (LinearLayout) picBelowPopupView.findViewById(R.id.llSelectGallery);
        llSelectImage.setOnClickListener(v -> {
            showSelectPictureDialog();
            picturePopupWindow.dismiss();
        });
        llSelectPhoto.setOnClickListener(v -> {
            picturePopupWindow.dismiss();
            // Camera and gallery both crop to a 100:56 aspect ratio and report to the shared
            // callback field.
            EasyPhotos.createCamera(this)
                    .isCrop(true)
                    .setAspectRatio(100, 56)
                    .start(callback);
        });

        llSelectGallery.setOnClickListener(v -> {
            picturePopupWindow.dismiss();
            EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                    .isCrop(true)
                    .setAspectRatio(100, 56)
                    .start(callback);
        });
        rlSelectPicture.setOnClickListener(v -> picturePopupWindow.dismiss());
        picturePopupWindow.setClippingEnabled(false);
        picturePopupWindow.showAtLocation(picBelowPopupView, Gravity.CENTER, 0, 0);
        picturePopupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);

    }

    public void showSelectPictureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyleHidden);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.item_popup_select_room_picture, null);
        RecyclerView rlvSelectRoomPicture = (RecyclerView) view.findViewById(R.id.rlvSelectRoomPicture);
        List<SelectPictureEntity> selectPictureList = new ArrayList<>();
        // Lists the drawables room_1 to room_52 in a three-column grid.
        for (int i = 1; i <= 52; i++) {
            int drawableId = getResources().getIdentifier("room_" + i, "drawable", requireContext().getPackageName());
            selectPictureList.add(new SelectPictureEntity(drawableId, "room_" + i));
        }
        SelectPictureAdapter adapter = new SelectPictureAdapter(selectPictureList, getContext());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        rlvSelectRoomPicture.setLayoutManager(mLayoutManager);
        rlvSelectRoomPicture.setAdapter(adapter);
        // The choice is posted as an event instead of being shown directly.
        // onSettingSelectRoomPictureMessage then updates the icon and Hawk.
        adapter.setOnItemClickListener((adapter1, view1, position1) ->
        {
            EventBus.getDefault().post(SettingSelectRoomPicture.getInstance(true, selectPictureList.get(position1).getRoomIcon()));
            dialog.dismiss();
        });
        // The dialog field is assigned after the click listener is set, but before show, so any
        // tap finds it set.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectRoomPictureMessage(SettingSelectRoomPicture settingSelectRoomPictureDao) {
        if (settingSelectRoomPictureDao.isEqual) {
            iconName = settingSelectRoomPictureDao.roomIcon;
            if (Hawk.contains("HomeIconName")) {
                Hawk.delete("HomeIconName");
            }
            Hawk.put("HomeIconName", iconName);
            int mipmap = requireActivity().getResources().getIdentifier(iconName, "drawable", requireActivity().getApplicationContext().getPackageName());
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(requireContext())
                    .asBitmap()
                    .load(mipmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            return TransformationUtils.roundedCorners(pool, toTransform, outHeight / 8);
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                        }
                    });
            bitmapRequestBuilder.into(ivHomeSettingIcon);
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (mTuyaActivator != null) {
            mTuyaActivator.stop();
        }
        stopGwSearch();
        super.onDestroy();
    }

    /**
     * 选择结果回调
     */
    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            // Only the first selected photo is used. The old before-picture and PNG files are
            // deleted first, using the paths setData built.
            if (photos != null && photos.size() > 0) {
                Log.d("aaa", "logger===[图片名称]： " + photos.get(0).name
                        + "\n[宽]：" + photos.get(0).width
                        + "\n[高]：" + photos.get(0).height
                        + "\n[文件大小,单位bytes]：" + photos.get(0).size
                        + "\n[日期，时间戳，毫秒]：" + photos.get(0).time
                        + "\n[图片压缩地址]：" + photos.get(0).compressPath
                        + "\n[图片裁剪地址]：" + photos.get(0).cropPath
                        + "\n[图片地址]：" + photos.get(0).filePath
                        + "\n[有效地址]：" + photos.get(0).getAvailablePath()
                        + "\n[图片类型]：" + photos.get(0).type
                        + "\n[是否选择原图]：" + photos.get(0).selectedOriginal);
                File file = new File(photos.get(0).filePath);
                File fileCompress = new File(photos.get(0).getAvailablePath());
                Logger.d("logger===takeSuccess===原图图片路径===" + photos.get(0).filePath);
                Logger.d("logger===takeSuccess===压缩成功路径===" + photos.get(0).getAvailablePath());
                Logger.d("logger===takeSuccess===图片来源路径===" + photos.get(0).type);
                Logger.d("logger===takeSuccess===原图图片大小为：" + FileUtils.getInstance().imageSize(file.length()));
                Logger.d("logger===takeSuccess===压缩成功后的图片大小为：" + FileUtils.getInstance().imageSize(fileCompress.length()));
                if (new File(beforePath).exists()) {
                    new File(beforePath).delete();
                }
                if (new File(imgPathPng).exists()) {
                    new File(imgPathPng).delete();
                }
                // Decodes the compressed or cropped file and saves it through FileUtils as
                // "photo_Room_0.png". The view is filled from the compressed file directly.
                Bitmap bitmap = BitmapFactory.decodeFile(photos.get(0).getAvailablePath());
                FileUtils.getInstance().saveBitmapFile(bitmap, "photo_Room_0.png");
                RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(requireContext())
                        .asBitmap()
                        .load(fileCompress)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .transform(new BitmapTransformation() {
                            @Override
                            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                                return TransformationUtils.roundedCorners(pool, toTransform, outHeight / 8);
                            }

                            @Override
                            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                            }
                        });
                bitmapRequestBuilder.into(ivHomeSettingIcon);
                // The result, "photo_room_0", starts with "photo", so setData will load the saved
                // file instead of a drawable.
                iconName = "photo" + "_room_" + 0;
                if (Hawk.contains("HomeIconName")) {
                    Hawk.delete("HomeIconName");
                }
                Hawk.put("HomeIconName", iconName);
            }
        }
    };
}
