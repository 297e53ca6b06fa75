/*
 * Shows live video from the second camera in a device list cached under a Hawk key, with buttons
 * to talk, record, take snapshots, change clarity, toggle motion detection, open a bound lock,
 * open SD playback and list recent alarms. initData reads that device's dps to set the battery,
 * motion and small-door state. It then replaces any earlier P2P object, connects, and starts
 * preview only after the connect succeeds, while a shared loading dialog stays up until one of
 * those steps ends. Several handlers return early while mCameraP2P is null or devId is empty, so
 * they act only after initData has run. Snapshot and recording callbacks pass the saved file to
 * mHandler, which registers it with the media store half a second later.
 */
package com.caldebex.smartcontrol.view.fragment.home.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDevice;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDeviceSelectDao;
import com.caldebex.smartcontrol.model.event.HomeCameraTuya;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.activity.home.CameraTuyaPlayActivity;
import com.caldebex.smartcontrol.view.adapter.CameraTuyaInfoAdapter;
import com.caldebex.smartcontrol.view.base.LazyFragment;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITYCameraMessage;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCMsg;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.ipc.messagecenter.bean.CameraMessageBean;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Butter Knife binds the view fields below and routes button clicks to onClick. isRecording and
 * isSpeaking change only inside SDK callbacks, while the matching icons change as soon as a button
 * is tapped, so for a moment the icon and the flag can disagree.
 */
public class CameraTwoFragment extends LazyFragment {

    @BindView(R.id.ivCameraOneBattery)
    ImageView ivCameraOneBattery;
    @BindView(R.id.rlCameraTuyaFunctionMonitor)
    RelativeLayout rlCameraTuyaFunctionMonitor;
    @BindView(R.id.ivCameraTuyaFunctionMonitor)
    ImageView ivCameraTuyaFunctionMonitor;
    @BindView(R.id.ivCameraTuyaFunctionVoice)
    ImageView ivCameraTuyaFunctionVoice;
    @BindView(R.id.ivCameraTuyaFunctionVideotape)
    ImageView ivCameraTuyaFunctionVideotape;
    @BindView(R.id.ivCameraTuyaFunctionCutting)
    ImageView ivCameraTuyaFunctionCutting;
    @BindView(R.id.ivCameraTuyaFunctionOpenTheDoor)
    ImageView ivCameraTuyaFunctionOpenTheDoor;
    @BindView(R.id.ivCameraTuyaFunctionInformation)
    ImageView ivCameraTuyaFunctionInformation;
    @BindView(R.id.ivCameraTuyaFunctionDefinition)
    ImageView ivCameraTuyaFunctionDefinition;
    @BindView(R.id.tcvCameraOne)
    TuyaCameraView tcvCameraOne;
    /**
     * Created lazily on the first initData and reused on every reload; the connect and preview
     * callbacks dismiss it when an attempt ends.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until initData gets an IPC core; each reload detaches and destroys the previous
     * instance before creating the next one.
     */
    private ITuyaSmartCameraP2P mCameraP2P;
    private ITYCameraMessage mTyCameraMessage;

    /**
     * Empty until initData copies the second device's ID; setSmallDoor and setFunctionMonitor
     * return early while it is empty.
     */
    private String devId = "";
    /**
     * Text in the form used/total that goes to the SD playback screen; it keeps this default
     * unless dp 109 splits into exactly three parts.
     */
    private String SDCapacity = "0Mb/0Mb";
    private boolean isRecording = false;// 是否正在录制视频
    /**
     * Name picked when recording starts, kept so that the stop callback saves that file and not
     * the name built on the stop tap.
     */
    private String recordFileName = "";
    private boolean isSpeaking = false;// 是否正在语音
    private boolean isMotionDetectionOn = false;
    /**
     * True when the device reports dp 148 at all; it switches the open-door button to publishing
     * that dp and makes the SD button do nothing.
     */
    private boolean isSmallDoor = false;
    /**
     * Value passed to startPreview; setVideoClarity switches it between 4 and 2 and stores
     * whatever number the SDK reports back.
     */
    private int videoClarity = 4;


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, initData rebuilds the P2P session from the cached
        // list.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs initData only once the inherited isInit flag is set.
        if (isInit) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCameraData(HomeCameraTuya homeTuya) {
        // Reacts only to events whose comeHome is 2, and runs on the main thread so that initData
        // can touch views.
        if (homeTuya.comeHome == 2) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_tuya_one;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCameraP2P != null) {
            // The listener is removed before the P2P object is destroyed, the same order initData
            // uses when it replaces the object.
            mCameraP2P.removeOnP2PCameraListener();
            mCameraP2P.destroyP2P();
        }
        // Closes a dialog that is still showing because no connect or preview callback ended the
        // load.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog first, then works only on the list's second entry; if the Hawk key
     * is missing or the list holds fewer than two devices, nothing after the show call runs.
     */
    private void initData() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), "loading...");
        }
        loadingDialog.show();
        if (Hawk.contains("TBL_HOME_CAMERA_TUYA_DATA")) {
            List<DeviceBean> lists = Hawk.get("TBL_HOME_CAMERA_TUYA_DATA");
            // this fragment shows the second camera of the list
            if (lists.size() > 1) {

                Logger.d("logger===camera===getDps============" + lists.get(1).getDps());
                Logger.d("logger===camera===getDps============" + lists.get(1).getDps().get("134"));
                Logger.d("logger===camera===getDps============" + lists.get(1).getDps().get("109"));

                // With no dp 134, the monitor button is hidden. Otherwise its value decides the
                // motion icon and the local isMotionDetectionOn flag that setFunctionMonitor flips.
                if (lists.get(1).getDps().get("134") == null) {
                    rlCameraTuyaFunctionMonitor.setVisibility(View.INVISIBLE);
                } else {
                    rlCameraTuyaFunctionMonitor.setVisibility(View.VISIBLE);
                    Object o = lists.get(1).getDps().get("134");
                    Objects.requireNonNull(o);
                    // Any value whose text is not exactly "true" counts as off, so both a Boolean
                    // false and the string "false" give the off icon.
                    boolean motionOn = o.toString().equals("true");
                    if (motionOn) {
                        isMotionDetectionOn = true;
                        ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_on);
                    } else {
                        isMotionDetectionOn = false;
                        ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_off);
                    }
                }
                // dp 145 picks one of five icons by range; for example 55 falls in 41–60 and shows
                // icon_camera_tuya_60. A value below 0 or above 100 leaves the current icon, and
                // text that is not an integer throws NumberFormatException, which the catch below
                // logs.
                try {
                    if (lists.get(1).getDps().get("145") == null) {//电量
                        ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_none);
                    } else {
                        Object o = lists.get(1).getDps().get("145");
                        Objects.requireNonNull(o);
                        int parseInt = Integer.parseInt(o.toString());
                        if (parseInt >=0 && parseInt <= 20){
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_20);
                        } else if (parseInt > 20 && parseInt <= 40){
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_40);
                        } else if (parseInt > 40 && parseInt <= 60){
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_60);
                        } else if (parseInt > 60 && parseInt <= 80){
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_80);
                        } else if (parseInt > 80 && parseInt <= 100){
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_100);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the presence of dp 148 matters here, not its value.
                isSmallDoor = lists.get(1).getDps().get("148") != null;//是否是小门铃

                if (lists.get(1).getDps().get("109") != null) {
                    Object o = lists.get(1).getDps().get("109");
                    Objects.requireNonNull(o);
                    String oString = o.toString();
                    // The value is split on '|'. With exactly three parts, the first is read as
                    // capacity and the second as use, each divided by 1000 with integer division,
                    // so "32000|16500|7" gives "16Mb/32Mb"; the third part is ignored.
                    String[] split = oString.split("\\|");

                    Logger.d("logger===camera===109============" + split.length);
                    if (split.length == 3) {
                        int capacity = Integer.parseInt(split[0]);
                        int use = Integer.parseInt(split[1]);
                        SDCapacity = use / 1000 + "Mb/" + capacity / 1000 + "Mb";

                        Logger.d("logger===camera===109============" + SDCapacity);
                    }
                }

                // The device ID is read after the dps, and both P2P creation and the video view
                // below use it.
                devId = lists.get(1).getDevId();

                ITuyaIPCCore ipcCore = TuyaIPCSdk.getCameraInstance();
                // If no IPC core comes back, the previous mCameraP2P, if any, is kept and used
                // below.
                if (ipcCore != null) {
                    Logger.d("logger===camera===getP2PType============" + ipcCore.getP2PType(devId));
                    // Reloads happen on every show and on matching events, so the old session is
                    // detached and destroyed before a new one is created for the current devId.
                    if (mCameraP2P != null) {
                        mCameraP2P.removeOnP2PCameraListener();
                        mCameraP2P.destroyP2P();
                    }
                    // A null result leads to the not-supported toast below.
                    this.mCameraP2P = ipcCore.createCameraP2P(devId);
                }

                // The callback is set before createVideoView, so that when the view reports
                // onCreated, generateCameraView ties it to mCameraP2P; if mCameraP2P is null at
                // that point, no view is attached.
                tcvCameraOne.setViewCallback(new AbsVideoViewCallback() {
                    @Override
                    public void onCreated(Object view) {
                        super.onCreated(view);
                        if (mCameraP2P != null) {
                            mCameraP2P.generateCameraView(view);
                        }
                    }
                });
                tcvCameraOne.createVideoView(devId);

                // Without a P2P object the dialog closes here and no connection is tried.
                if (mCameraP2P == null) {
                    loadingDialog.dismiss();
                    showToast("The device is not supported");
                } else {

                    mCameraP2P.registerP2PCameraListener(new AbsP2pCameraListener() {
                        @Override
                        public void onSessionStatusChanged(Object o, int i, int i1) {
                            super.onSessionStatusChanged(o, i, i1);
                        }
                    });

                    // Connect and preview are chained: only a successful connect calls
                    // startPreview, whose callbacks close the dialog, while a failed connect
                    // closes it here.
                    mCameraP2P.connect(devId, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            Logger.d("logger===camera===onSuccess============" + data);
                            startPreview();
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            loadingDialog.dismiss();
                            Logger.d("logger===camera===onFailure============" + sessionId);
                        }
                    });
                }

            }
        }

    }

    /**
     * Starts live video at the current videoClarity; the loading dialog is dismissed on either
     * outcome, or at once when there is no P2P object.
     */
    private void startPreview() {

        if (mCameraP2P != null) {
            mCameraP2P.startPreview(videoClarity, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    loadingDialog.dismiss();
                    Logger.d("logger===camera===onSuccess============开始播放实时视频成功");
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    loadingDialog.dismiss();
                    Logger.d("logger===camera===onSuccess============开始播放实时视频失败");
                }
            });

        } else
            loadingDialog.dismiss();
    }

    /**
     * One handler serves all eight function buttons; the snapshot, clarity, talk and record
     * branches do nothing until a P2P object exists.
     */
    @OnClick({R.id.rlCameraTuyaFunctionCutting, R.id.rlCameraTuyaFunctionDefinition, R.id.rlCameraTuyaFunctionInformation,
            R.id.rlCameraTuyaFunctionMonitor, R.id.rlCameraTuyaFunctionOpenTheDoor, R.id.rlCameraTuyaFunctionSD,
            R.id.rlCameraTuyaFunctionVideotape, R.id.rlCameraTuyaFunctionVoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlCameraTuyaFunctionCutting:
                snapShotClick();
                break;
            case R.id.rlCameraTuyaFunctionDefinition:
                setVideoClarity();
                break;
            case R.id.rlCameraTuyaFunctionInformation:
                showQRImgDialog();
                break;
            case R.id.rlCameraTuyaFunctionMonitor:
                setFunctionMonitor();
                break;
            case R.id.rlCameraTuyaFunctionOpenTheDoor:// 远程开门
                // Small-door devices open by publishing dp 148 on the camera itself; the others
                // need a row in the local lock table whose camera ID equals devId.
                if (isSmallDoor) {
                    setSmallDoor();
                } else {
                    List<tbl_TuyaSmartLockDevice> smartLockDevices = tbl_TuyaSmartLockDeviceSelectDao.queryAll();
                    if (smartLockDevices != null && smartLockDevices.size() > 0) {
                        int isHaveLock = 0;
                        String mLockID = "";
                        // The loop does not stop at a match, so if several rows name this camera,
                        // the lock ID of the last one is used.
                        for (int i = 0; i < smartLockDevices.size(); i++) {
                            if (smartLockDevices.get(i).getCameraID().equals(devId)) {
                                mLockID = smartLockDevices.get(i).getLockID();
                                isHaveLock = 1;
                            }
                        }
                        // A match whose lock ID is empty is treated the same as no match.
                        if (isHaveLock == 0 || StringUtils.isEmpty(mLockID)) {
                            showToast("Camera needs to bind door lock");
                            return;
                        }
                        showUnLockDialog(mLockID);
                    } else {
                        showToast("Please go to the smart lock and add a new lock");
                    }
                }
                break;
            case R.id.rlCameraTuyaFunctionSD:// SD卡
                // The tap is ignored for small-door devices; otherwise camera number 2, the device
                // ID and the capacity text go to CameraTuyaPlayActivity.
                if (!isSmallDoor) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("cameraNum", 2);
                    bundle.putString("deviceID", devId);
                    bundle.putString("SDCapacity", SDCapacity);
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), CameraTuyaPlayActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                }
                break;
            case R.id.rlCameraTuyaFunctionVideotape:
                recordClick();
                break;
            case R.id.rlCameraTuyaFunctionVoice:
                speakClick();
                break;
        }
    }

    /****
     *  远程开门
     */
    public void showUnLockDialog(String mLockID) {

        // The wifi-lock handle for mLockID is fetched up front, and the confirm button publishes
        // through it later.
        ITuyaWifiLock mWifiLockDevice = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(mLockID);
        final AlertDialog setPswDialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        View setPswV = View.inflate(getActivity(), R.layout.dialog_tuya_unlock, null);

        EditText etSetFocus = setPswV.findViewById(R.id.etTuyaUnlock);
        Button btnCancel = setPswV.findViewById(R.id.btnCancel);
        Button btnConfirm = setPswV.findViewById(R.id.btnConfirm);

        // Focus is requested and the soft keyboard forced open so typing can start at once; both
        // buttons hide the keyboard again before dismissing.
        etSetFocus.setFocusable(true);
        etSetFocus.setFocusableInTouchMode(true);
        etSetFocus.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) (requireActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

        btnConfirm.setOnClickListener(v -> {
            String sPassword = etSetFocus.getText().toString().trim();
            if (StringUtils.isEmpty(sPassword)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }

            // Each character is parsed as one digit and appended as that digit plus 30 in decimal,
            // so the password "12" becomes "3132" and "09" becomes "3039".
            StringBuilder stringBuffer = new StringBuilder();//新创建一个缓冲区
            char[] chars = sPassword.toCharArray();//将字符串转化为char型数组并给定长度
            for (char aChar : chars) {
                stringBuffer.append(Integer.parseInt(String.valueOf(aChar)) + 30);
            }
            Logger.d("logger===stringBuffer.toString()========");
            // The encoded string is published as the value of dp 21; the result only reaches the
            // log, and the dialog closes without waiting for it.
            mWifiLockDevice.publishDps("{\"21\": \"" + stringBuffer.toString() + "\"}", new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Logger.d("logger===成功远程控制开锁失败========" + code);
                }

                @Override
                public void onSuccess() {
                    Logger.d("logger===成功远程控制开锁========");
                }
            });

            AppUtils.hideKeyboard(etSetFocus);
            setPswDialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(etSetFocus);
            setPswDialog.dismiss();
        });

        // Touching outside does not close this dialog.
        setPswDialog.setCanceledOnTouchOutside(false);
        setPswDialog.setView(setPswV, 0, 0, 0, 0);
        setPswDialog.show();
    }


    /**
     * Receives saved media from the snapshot and recording callbacks: what 1 carries the snapshot
     * File and what 2 carries the recording path as a String, each posted 500 ms after the SDK
     * reports success.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:// 图片保存到相册
                    // The fragment may have been detached during the delay; in that case the
                    // snapshot is not scanned.
                    if (getContext() == null) {
                        break;
                    }
                    File file = (File) msg.obj;
                    // The MIME type comes from the file extension, so a .jpg name gives the JPEG
                    // type for the first scan; the second scan passes no type.
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getMimeTypeFromExtension(extension);
                    MediaScannerConnection.scanFile(
                            getContext(),
                            new String[]{file.getAbsolutePath()},
                            new String[]{type},
                            null);
                    MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null, null);
                    Uri uri = Uri.fromFile(file);
                    requireContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    break;
                case 2://视频保存到相册
                    try {
                        // A MediaStore video row is inserted from the file's metadata first. On
                        // Android 10 or later, and only when the app also targets 10 or later, the
                        // file's bytes are then copied into that row through copyFile, which
                        // closes the stream.
                        String AbsoluteFilePath = (String) msg.obj;
                        ContentResolver localContentResolver = requireContext().getContentResolver();
                        ContentValues localContentValues = getVideoContentValues(new File(AbsoluteFilePath), System.currentTimeMillis());
                        Uri localContentUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                                try {
                                    OutputStream outputStream = getContext().getContentResolver().openOutputStream(localContentUri);
                                    copyFile(AbsoluteFilePath, outputStream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localContentUri));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds the row for one MP4 file: title and display name are the file name, one timestamp
     * fills the taken, modified and added columns, and size is the current file length, which
     * File.length gives as 0 when the file is absent.
     */
    public ContentValues getVideoContentValues(File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    /**
     * Returns true only when the source exists and the copy completes. Both streams, the caller's
     * output stream included, are closed in every case.
     */
    public boolean copyFile(String paramString, OutputStream outputStream) {
        int i = 0;
        InputStream inputStream = null;
        try {
            // When the source is missing the copy is skipped, and the method returns false after
            // finally has closed the output stream.
            if (new File(paramString).exists()) {
                inputStream = new FileInputStream(paramString);
                byte[] arrayOfByte = new byte[1444];
                int j;
                // Only the j bytes that each read returned are written, since the last read may
                // fill the 1444-byte buffer only partly; i keeps the running total that is
                // printed.
                while ((j = inputStream.read(arrayOfByte)) != -1) {
                    i += j;
                    System.out.println(i);
                    outputStream.write(arrayOfByte, 0, j);
                }
                inputStream.close();
                outputStream.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * The icon changes as soon as the button is tapped, while isSpeaking changes only in the
     * callbacks; stopping clears the flag whether or not the SDK reports success.
     */
    private void speakClick() {

        if (mCameraP2P == null) {
            return;
        }
        if (isSpeaking) {
            ivCameraTuyaFunctionVoice.setImageResource(R.drawable.icon_camera_tuya_listen_off);
            mCameraP2P.stopAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    isSpeaking = false;
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    isSpeaking = false;
                }
            });
        } else {
            // Without the record-audio permission nothing starts on this tap; the permission
            // request goes out with request code 11.
            if (Constants.hasRecordPermission()) {
                ivCameraTuyaFunctionVoice.setImageResource(R.drawable.icon_camera_tuya_listen_on);
                mCameraP2P.startAudioTalk(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int i, int i1, String s) {
                        isSpeaking = true;
                    }

                    @Override
                    public void onFailure(int i, int i1, int i2) {
                        isSpeaking = false;
                    }
                });

            } else {
                Constants.requestPermission(getContext(), Manifest.permission.RECORD_AUDIO, 11, "open_recording");
            }
        }

    }


    /**
     * Switches between 4 and 2: from 4 the sd icon shows and 2 is requested, from any other value
     * the hd icon shows and 4 is requested. On success videoClarity takes the number the SDK
     * returns in data, on failure it stays as it was, and startPreview uses it on the next reload.
     */
    private void setVideoClarity() {

        if (mCameraP2P == null) {
            return;
        }

        if (videoClarity == 4) {
            ivCameraTuyaFunctionDefinition.setImageResource(R.drawable.icon_camera_tuya_sd);
        } else {
            ivCameraTuyaFunctionDefinition.setImageResource(R.drawable.icon_camera_tuya_hd);
        }
        int clarity = (videoClarity == 4) ? 2 : 4;
        mCameraP2P.setVideoClarity(clarity, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                videoClarity = Integer.valueOf(s);
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
            }
        });
    }


    /**
     * Builds Camera/<devId>/ under external storage when that is mounted, otherwise under the
     * download cache directory, creates the directory if needed, and names the JPEG by the current
     * time in milliseconds.
     */
    private void snapShotClick() {
        if (mCameraP2P == null) {
            return;
        }
        String picPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //SD卡已装入
            picPath = Environment.getExternalStorageDirectory().toString() + File.separator + "Camera/" + devId + "/";
        } else {
            picPath = Environment.getDownloadCacheDirectory().toString() + File.separator + "Camera/" + devId + "/";
        }
        File fileDir = new File(picPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        // fileMedia names the same path that is handed to snapshot, so the handler can scan it
        // after success.
        File fileMedia = new File(picPath, fileName);

        Logger.d("logger===mp4===picPath=======" + picPath);
        Logger.d("logger===mp4===fileName=======" + fileName);
        Logger.d("logger===mp4===fileMedia=======" + fileMedia.getAbsolutePath());


        //封装调用截图方法需要的参数(截图存放的 路径+截图文件名)
        mCameraP2P.snapshot(picPath, fileName, getContext(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                ToastUtils.show("Screenshot successful");
                Message message = Message.obtain();
                message.what = 1;
                message.obj = fileMedia;
                mHandler.sendMessageDelayed(message, 500);
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                ToastUtils.show("Screenshot failed");
            }
        });
    }


    /**
     * One button both starts and stops local MP4 recording, chosen by isRecording; the directory
     * and a time-based name are rebuilt on every tap, but only the name from the start tap is
     * used.
     */
    private void recordClick() {
        if (mCameraP2P == null) {
            return;
        }
        String picPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //SD卡已装入
            picPath = Environment.getExternalStorageDirectory().toString() + File.separator + "Camera/" + devId + "/";
        } else {
            picPath = Environment.getDownloadCacheDirectory().toString() + File.separator + "Camera/" + devId + "/";
        }
        File fileDir = new File(picPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".mp4";
        Logger.d("logger===mp4===picPath=======" + picPath);
        Logger.d("logger===mp4===fileName=======" + fileName);
        Logger.d("logger===mp4===fileMedia=======" + picPath + fileName);
        if (!isRecording) {//开始录像
            ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_on);
            //开启本地录像，fileName参数是.mp4格式的文件，开启后会一直录像，停止录像需要调用stopRecordLocalMp4
            recordFileName = fileName;
            // Recording runs until the next tap calls stopRecordLocalMp4; isRecording becomes true
            // only on success, and a failure sets the off icon through the view's message queue.
            mCameraP2P.startRecordLocalMp4(picPath, fileName, getContext(), new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isRecording = true;
                    ToastUtils.show("Start recording");
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isRecording = false;
                    ivCameraTuyaFunctionVideotape.post(() -> ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_off));
                }
            });
        } else {//结束录像
            ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_off);
            // path is the directory built on the stop tap; together with recordFileName from the
            // start tap it names the finished file sent to the handler.
            String path = picPath;
            mCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isRecording = false;
                    ToastUtils.show("Stop recording");
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = path + recordFileName;
                    mHandler.sendMessageDelayed(message, 500);
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    // A failed stop still clears isRecording, so the next tap starts a new
                    // recording, and the file is not passed to the media store.
                    isRecording = false;
                }
            });
        }
    }


    /**
     * Publishes dp 148 as true on the camera itself; both callbacks are empty, so no result is
     * shown.
     */
    private void setSmallDoor() {
        if (StringUtils.isEmpty(devId)) return;

        TuyaHomeSdk.newDeviceInstance(devId).publishDps("{\"148\": true}", new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }


    /**
     * The flag and icon flip before dp 134 is published, and are restored if the publish fails.
     * The next tap always sends the opposite of the local flag.
     */
    private void setFunctionMonitor() {
        if (StringUtils.isEmpty(devId)) return;
        String s;
        if (isMotionDetectionOn) {
            isMotionDetectionOn = false;
            ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_off);
            s = "{\"134\": false}";
        } else {
            isMotionDetectionOn = true;
            ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_on);
            s = "{\"134\": true}";
        }
        // requested keeps what this tap sent: with the flag false, a tap sends true and shows the
        // on icon, and if the publish fails the flag goes back to false and the off icon is
        // posted.
        final boolean requested = isMotionDetectionOn;
        TuyaHomeSdk.newDeviceInstance(devId).publishDps(s, new IResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {
                isMotionDetectionOn = !requested;
                ivCameraTuyaFunctionMonitor.post(() -> ivCameraTuyaFunctionMonitor.setImageResource(requested ? R.drawable.icon_camera_tuya_motion_off : R.drawable.icon_camera_tuya_motion_on));
            }
        });
    }


    /**
     * Opens a dialog that lists alarm detection messages for devId from the last three days,
     * filled in later when the query returns.
     */
    public void showQRImgDialog() {
        final AlertDialog setPswDialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        View setPswV = View.inflate(getActivity(), R.layout.dialog_tuya_camera_info, null);

        RecyclerView rlvCameraInfo = setPswV.findViewById(R.id.rlvCameraTuyaInfo);

        ITuyaIPCMsg mMessage = TuyaIPCSdk.getMessage();
        if (mMessage != null) {
            // A new message object is created on each call and stored in the field that the cancel
            // listener destroys.
            mTyCameraMessage = mMessage.createCameraMessage();

            // Times are Unix seconds cast to int; three days is 3*24*60*60 = 259200 seconds before
            // now.
            int time = (int) (System.currentTimeMillis() / 1000);//当前时间
            int threeDaysAgo = time - 3 * 24 * 60 * 60;// 三天前

            Logger.d("data===1===" + threeDaysAgo);
            Logger.d("data===2===" + time);

            mTyCameraMessage.getAlarmDetectionMessageList(devId, threeDaysAgo, time,
                    null, 0, 30, new ITuyaResultCallback<List<CameraMessageBean>>() {
                @Override
                public void onSuccess(List<CameraMessageBean> result) {
                    // The adapter and layout manager are set only for a non-empty result, so an
                    // empty or failed query leaves the list blank.
                    if (result != null && result.size() > 0) {
                        CameraTuyaInfoAdapter cameraInfoAdapter = new CameraTuyaInfoAdapter(result);
                        cameraInfoAdapter.setListener(new CameraTuyaInfoAdapter.OnItemListener() {
                            @Override
                            public void onItemClick(CameraMessageBean cameraMessageBean) {
                                if (cameraMessageBean.getAttachVideos() != null) {
                                    int length = cameraMessageBean.getAttachVideos().length;
                                }
                            }

                            @Override
                            public void onLongClick(CameraMessageBean cameraMessageBean) {

                            }
                        });
                        rlvCameraInfo.setAdapter(cameraInfoAdapter);
                        rlvCameraInfo.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {

                }
            });
        }

        // Tapping outside cancels the dialog, which runs the listener below that destroys the
        // message object made for this dialog.
        setPswDialog.setCanceledOnTouchOutside(true);
        setPswDialog.setOnCancelListener(dialogInterface -> {
            if (mTyCameraMessage != null)
                mTyCameraMessage.destroy();
            dialogInterface.dismiss();
        });
        setPswDialog.setView(setPswV, 0, 0, 0, 0);
        setPswDialog.show();
    }


}
