/*
 * Shows one camera's live video on the home screen together with its control buttons. initData
 * takes the first device from a cached Hawk list and sets the monitor, battery, small-door and
 * SD-capacity state from its dp values. It then replaces mCameraP2P, binds the video view,
 * connects, and starts the preview once the connection succeeds. onClick sends each button to
 * recording, snapshot, talk, clarity, motion, unlock, SD playback or the alarm-message dialog, and
 * these all share mCameraP2P, devId and the state flags. Snapshots and finished recordings go to
 * mHandler after a 500 ms delay so they are registered with the media store, and onDestroy
 * releases the P2P object and the loading dialog.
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

public class CameraOneFragment extends LazyFragment {

    @BindView(R.id.ivCameraTuyaFunctionInformation)
    ImageView ivCameraTuyaFunctionInformation;
    @BindView(R.id.ivCameraTuyaFunctionVideotape)
    ImageView ivCameraTuyaFunctionVideotape;
    @BindView(R.id.ivCameraTuyaFunctionCutting)
    ImageView ivCameraTuyaFunctionCutting;
    @BindView(R.id.ivCameraTuyaFunctionVoice)
    ImageView ivCameraTuyaFunctionVoice;
    @BindView(R.id.ivCameraTuyaFunctionOpenTheDoor)
    ImageView ivCameraTuyaFunctionOpenTheDoor;
    @BindView(R.id.ivCameraTuyaFunctionMonitor)
    ImageView ivCameraTuyaFunctionMonitor;
    @BindView(R.id.ivCameraOneBattery)
    ImageView ivCameraOneBattery;
    @BindView(R.id.rlCameraTuyaFunctionMonitor)
    RelativeLayout rlCameraTuyaFunctionMonitor;
    @BindView(R.id.tcvCameraOne)
    TuyaCameraView tcvCameraOne;
    @BindView(R.id.ivCameraTuyaFunctionDefinition)
    ImageView ivCameraTuyaFunctionDefinition;
    /**
     * Replaced on every initData call, after the old instance has its listener removed and is
     * destroyed; each camera action returns early while it is null.
     */
    private ITuyaSmartCameraP2P mCameraP2P;
    /**
     * Empty until initData reads the first cached device; setSmallDoor and setFunctionMonitor do
     * nothing while it is empty, and the storage paths and SD intent embed it.
     */
    private String devId = "";
    /**
     * Written as remaining/total; it keeps this default until dp 109 parses into exactly three
     * parts, and it is passed to the SD playback screen.
     */
    private String SDCapacity = "0Mb/0Mb";
    /**
     * Set true only by the start-record success callback; a click while it is false starts a
     * recording, any other click stops one.
     */
    private boolean isRecording = false;
    /**
     * Name fixed when recording starts, so the stop handler points at the file that was actually
     * written rather than the newer timestamp built on the stop click.
     */
    private String recordFileName = "";
    /**
     * Changed only inside the SDK callbacks, so the voice icon switches before this flag does.
     */
    private boolean isSpeaking = false;
    private boolean isMotionDetectionOn = false;
    /**
     * True when the device reports dp 148; the door button then publishes dp 148 instead of
     * looking up a bound lock, and the SD button does nothing.
     */
    private boolean isSmallDoor = false;
    /**
     * Passed to startPreview; in setVideoClarity 4 goes with the HD icon and 2 with the SD icon,
     * and the value the SDK returns on success replaces it.
     */
    private int videoClarity = 4;
    private LoadingDialog loadingDialog;
    /**
     * Created each time the info dialog opens and destroyed when that dialog is cancelled.
     */
    private ITYCameraMessage mTyCameraMessage;

    /**
     * Each time the fragment is shown again, the data is reloaded and the P2P connection is
     * rebuilt.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_tuya_one;
    }

    /**
     * Loads only once the base class reports the view as initialised, because initData touches the
     * bound views.
     */
    @Override
    protected void lazyLoad() {
        if (isInit) {
            initData();
        }
    }

    /**
     * Delivered on the main thread by EventBus; only events with comeHome equal to 1 trigger a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCameraData(HomeCameraTuya event) {
        if (event.comeHome == 1) {
            // 通知刷新一次
            initData();
        }
    }

    /**
     * Removes the listener before destroying the P2P object, the same order initData uses when it
     * replaces it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCameraP2P != null) {
            mCameraP2P.removeOnP2PCameraListener();
            mCameraP2P.destroyP2P();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog, derives UI state from the cached device's dp map, then rebuilds
     * the P2P link and connects; the dialog is dismissed by the connect callbacks or when no P2P
     * object could be made.
     */
    private void initData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), "loading...");
        }
        loadingDialog.show();

        // The key stores a list of DeviceBean; only element 0 is used, so this fragment always
        // shows the first cached camera.
        if (Hawk.contains("TBL_HOME_CAMERA_TUYA_DATA")) {
            List<DeviceBean> tuyaList = Hawk.get("TBL_HOME_CAMERA_TUYA_DATA");
            if (tuyaList.size() > 0) {
                Logger.d("logger===camera===getDps============" + tuyaList.get(0).getDps());
                Logger.d("logger===camera===getDps============" + tuyaList.get(0).getDps().get("134"));
                Logger.d("logger===camera===getDps============" + tuyaList.get(0).getDps().get("109"));

                // Without dp "134" the monitor control is hidden but keeps its space (INVISIBLE,
                // not GONE). isMotionDetectionOn is then left as it was.
                if (tuyaList.get(0).getDps().get("134") == null) {
                    rlCameraTuyaFunctionMonitor.setVisibility(View.INVISIBLE);
                } else {
                    rlCameraTuyaFunctionMonitor.setVisibility(View.VISIBLE);
                    // Compares the value's text with "true", so a Boolean true and the string
                    // "true" both turn motion detection on.
                    if (Objects.requireNonNull(tuyaList.get(0).getDps().get("134")).toString().equals("true")) {
                        //true 开启动态检测 false 关闭动态检测
                        isMotionDetectionOn = true;
                        ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_on);
                    } else {
                        isMotionDetectionOn = false;
                        ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_off);
                    }
                }


                // Battery level buckets: for example 55 falls in the 40–60 branch and shows the 60
                // icon, and 20 still counts as the lowest bucket.
                try {
                    if (tuyaList.get(0).getDps().get("145") == null) {
                        ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_none);
                    } else {
                        // A non-integer value throws here and the catch leaves the icon unchanged;
                        // a number outside 0–100 matches no branch and also leaves the previous
                        // icon.
                        int number = Integer.parseInt(Objects.requireNonNull(tuyaList.get(0).getDps().get("145")).toString());
                        if (number >= 0 && number <= 20) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_20);
                        } else if (number > 20 && number <= 40) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_40);
                        } else if (number > 40 && number <= 60) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_60);
                        } else if (number > 60 && number <= 80) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_80);
                        } else if (number > 80 && number <= 100) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_100);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //是否拥有小门功能
                isSmallDoor = tuyaList.get(0).getDps().get("148") != null;

                // The value is split on "|" into total capacity, remaining capacity and unbind
                // status, as the note below says.
                if (tuyaList.get(0).getDps().get("109") != null) {
                    String RecordStatus = Objects.requireNonNull(tuyaList.get(0).getDps().get("109")).toString();
                    String[] split = RecordStatus.split("\\|");
                    Logger.d("logger===camera===109============" + split.length);
                    // Any other part count leaves SDCapacity as it was, either the default or the
                    // last value parsed.
                    if (split.length == 3) {
                        // 总存储容量，剩余存储容量，解绑状态
                        int SDCapacities = Integer.parseInt(split[0]);
                        int SDRemaining = Integer.parseInt(split[1]);
                        // Integer division by 1000 on each part: "64000|32000|0" gives
                        // "32Mb/64Mb", remaining first and total second.
                        SDCapacity = (SDRemaining / 1000) + "Mb" + "/" + (SDCapacities / 1000) + "Mb";
                        Logger.d("logger===camera===109============" + SDCapacity);
                    }
                }

                devId = tuyaList.get(0).getDevId();
                // If the SDK returns null here, the old mCameraP2P is neither destroyed nor
                // replaced and is used for the rest of this call.
                ITuyaIPCCore ipcCore = TuyaIPCSdk.getCameraInstance();
                if (ipcCore != null) {
                    Logger.d("logger===camera===getP2PType============" + ipcCore.getP2PType(devId));
                    // Tears down the previous connection before making a new one, so repeated
                    // reloads do not leave an earlier P2P object registered.
                    if (mCameraP2P != null) {
                        mCameraP2P.removeOnP2PCameraListener();
                        mCameraP2P.destroyP2P();
                    }
                    mCameraP2P = ipcCore.createCameraP2P(devId);
                }
                // Set before createVideoView so that when the render view is created it can be
                // handed to whichever P2P object is current at that moment.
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
                // Without a P2P object there is nothing to connect, so the dialog is closed here
                // and the toast is the only result.
                if (mCameraP2P == null) {
                    loadingDialog.dismiss();
                    showToast("The device is not supported");
                } else {
                    mCameraP2P.registerP2PCameraListener(new AbsP2pCameraListener() {
                        @Override
                        public void onSessionStatusChanged(Object camera, int channel, int status) {
                            super.onSessionStatusChanged(camera, channel, status);
                        }
                    });
                    // On success the dialog is dismissed and the live preview starts; on failure
                    // the dialog is dismissed and the error is only logged, so the view stays
                    // blank.
                    mCameraP2P.connect(devId, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            loadingDialog.dismiss();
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
     * Uses the current videoClarity; both outcomes are only logged.
     */
    private void startPreview() {
        if (mCameraP2P != null) {
            mCameraP2P.startPreview(videoClarity, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    Logger.d("logger===camera===onSuccess============开始播放实时视频成功");
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    Logger.d("logger===camera===onSuccess============开始播放实时视频失败");
                }
            });
        }
    }

    /**
     * Each id is a clickable container around the matching icon; unknown ids fall through to
     * default and do nothing.
     */
    @OnClick({R.id.rlCameraTuyaFunctionInformation, R.id.rlCameraTuyaFunctionVideotape, R.id.rlCameraTuyaFunctionCutting,
            R.id.rlCameraTuyaFunctionVoice, R.id.rlCameraTuyaFunctionOpenTheDoor, R.id.rlCameraTuyaFunctionMonitor,
            R.id.rlCameraTuyaFunctionSD, R.id.rlCameraTuyaFunctionDefinition})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCameraTuyaFunctionInformation:
                showQRImgDialog();
                break;
            case R.id.rlCameraTuyaFunctionVideotape:
                recordClick();
                break;
            case R.id.rlCameraTuyaFunctionCutting:
                snapShotClick();
                break;
            case R.id.rlCameraTuyaFunctionVoice:
                speakClick();
                break;
            // With the small-door dp the camera itself is told to open; otherwise a lock bound to
            // this camera must be found in the local table.
            case R.id.rlCameraTuyaFunctionOpenTheDoor:
                //****************************开锁********************************
                //是否拥有小门功能
                if (isSmallDoor) {
                    setSmallDoor();
                } else {
                    // The loop has no break, so when several records match this camera the last
                    // one's lockID is used.
                    List<tbl_TuyaSmartLockDevice> lockDevices = tbl_TuyaSmartLockDeviceSelectDao.queryAll();
                    if (lockDevices != null && lockDevices.size() > 0) {
                        boolean isAdd = false;
                        String lockID = "";
                        for (int i = 0; i < lockDevices.size(); i++) {
                            if (lockDevices.get(i).getCameraID().equals(devId)) {
                                isAdd = true;
                                lockID = lockDevices.get(i).getLockID();
                            }
                        }

                        // Shown both when no record names this camera and when the matching record
                        // has an empty lock id.
                        if (!isAdd || StringUtils.isEmpty(lockID)) {
                            showToast("Camera needs to bind door lock");
                        } else {
                            showUnLockDialog(lockID);
                        }
                    } else {
                        // Reached when the table query returns null or no rows.
                        showToast("Please go to the smart lock and add a new lock");
                    }
                }
                break;
            case R.id.rlCameraTuyaFunctionMonitor:
                //****************************开关门铃动静*****************************
                setFunctionMonitor();
                break;
            case R.id.rlCameraTuyaFunctionSD:
                // For a small-door device the SD button does nothing; otherwise it opens playback
                // with camera number 1, the device id and the capacity text.
                if (!isSmallDoor) {
                    //****************************SD*****************************
                    Bundle bundle = new Bundle();
                    bundle.putInt("cameraNum", 1);
                    bundle.putString("deviceID", devId);
                    bundle.putString("SDCapacity", SDCapacity);
                    Intent intent = new Intent();
                    intent.setClass(requireContext(), CameraTuyaPlayActivity.class);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                }
                break;
            case R.id.rlCameraTuyaFunctionDefinition:
                //**************************摄像头清晰度******************************
                setVideoClarity();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a password dialog for the Wi-Fi lock lockID; confirming encodes the digits and
     * publishes them as dp 21, and cancelling only closes the dialog.
     */
    public void showUnLockDialog(String lockID) {
        ITuyaWifiLock lock = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(lockID);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        View dialog = View.inflate(getActivity(), R.layout.dialog_tuya_unlock, null);
        EditText etTuyaUnlock = dialog.findViewById(R.id.etTuyaUnlock);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnConfirm = dialog.findViewById(R.id.btnConfirm);
        etTuyaUnlock.setFocusable(true);
        etTuyaUnlock.setFocusableInTouchMode(true);
        etTuyaUnlock.requestFocus();
        //打开小键盘
        InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it opens only when the keyboard
        // is hidden.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        btnConfirm.setOnClickListener(listener -> {
            //开锁
            String pwd = etTuyaUnlock.getText().toString().trim();
            if (StringUtils.isEmpty(pwd)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }

            StringBuilder stringBuffer = new StringBuilder();

            // each digit of the password is sent as its value plus 30
            for (char ch : pwd.toCharArray()) {
                // Each character is read as a single digit: password "1234" gives 31, 32, 33, 34
                // and is sent as "31323334".
                int unicode = Integer.parseInt(String.valueOf(ch));
                int sub = 30 + unicode;
                stringBuffer.append(sub);
            }

            // The JSON is built by string concatenation, and the dialog closes right after the
            // publish call without waiting for its result, which is only logged.
            lock.publishDps("{\"21\": \"" + stringBuffer.toString() + "\"}", new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    Logger.d("logger===成功远程控制开锁失败========" + code);
                }

                @Override
                public void onSuccess() {
                    Logger.d("logger===成功远程控制开锁========");
                }
            });
            AppUtils.hideKeyboard(etTuyaUnlock);
            alertDialog.dismiss();
        });
        btnCancel.setOnClickListener(listener -> {
            AppUtils.hideKeyboard(etTuyaUnlock);
            alertDialog.dismiss();
        });
        // Outside touches are ignored, so the dialog closes only through the two buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setView(dialog, 0, 0, 0, 0);
        alertDialog.show();
    }

    /**
     * Delayed work after a media capture: what 1 carries a snapshot File to scan, and what 2
     * carries a recording path to insert into the video media store.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Skips the scan once the fragment has no context, because the calls below
                    // need one.
                    if (getContext() == null) {
                        break;
                    }
                    File fileMedia = (File) msg.obj;
                    String extension = MimeTypeMap.getFileExtensionFromUrl(fileMedia.getAbsolutePath());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    String[] paths = new String[]{fileMedia.getAbsolutePath()};
                    String[] mimeTypes = new String[]{mimeType};
                    // The file is scanned twice, once with its MIME type and once without, and a
                    // scan broadcast is also sent for its file URI.
                    MediaScannerConnection.scanFile(getContext(), paths, mimeTypes, null);
                    MediaScannerConnection.scanFile(getContext(), new String[]{fileMedia.getPath()}, null, null);
                    Uri uri = Uri.fromFile(fileMedia);
                    Intent intentFile = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    requireContext().sendBroadcast(intentFile);
                    break;
                case 2:
                    try {
                        // Builds a video row for the recorded file and inserts it; any exception
                        // in this branch, including from a missing context, is caught and printed.
                        String filepath = (String) msg.obj;
                        ContentResolver localContentResolver = requireContext().getContentResolver();
                        File localFile = new File(filepath);
                        long l = System.currentTimeMillis();
                        ContentValues localContentValues = getVideoContentValues(localFile, l);
                        Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
                        int currentVersion = android.os.Build.VERSION.SDK_INT;
                        int targetApi = getContext().getApplicationInfo().targetSdkVersion;
                        // Only when both the device and the app target API 29 or above are the
                        // file's bytes copied into the new media entry; otherwise the row only
                        // points at the file path in DATA.
                        if (currentVersion >= 29 && targetApi >= 29) {
                            try {
                                OutputStream out = getContext().getContentResolver().openOutputStream(localUri);
                                copyFile(filepath, out);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The scan broadcast carries the content URI returned by the insert, not
                        // the file URI.
                        getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * All three date columns get the same timestamp, the MIME type is fixed to video/mp4, and SIZE
     * is the file length when this is called.
     */
    public ContentValues getVideoContentValues(File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        // 保存的位置，在手机find文件系统中能够看到
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    /**
     * Returns false when the source file does not exist or the copy fails. On a normal end it
     * returns true. Both streams are closed in every case.
     */
    public boolean copyFile(String oldfile, OutputStream fileOut) {
        int byteread = 0; // 读取的字节数
        InputStream inS = null;
        try {
            File oldfileFile = new File(oldfile);
            if (oldfileFile.exists()) {
                inS = new FileInputStream(oldfile);
            } else {
                return false;
            }
            // Copies in 1444-byte chunks; byteread is a running total printed after each chunk.
            byte[] buffer = new byte[1444];
            int length;
            while ((length = inS.read(buffer)) != -1) {
                byteread += length;
                System.out.println(byteread);
                fileOut.write(buffer, 0, length);
            }
            // Closed here on success and closed again in finally.
            inS.close();
            fileOut.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inS != null) {
                    inS.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileOut != null) {
                    fileOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Toggles two-way audio; the icon changes right away, while isSpeaking follows the SDK
     * callbacks, and a failed start leaves the on icon showing.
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
            // Without the audio permission, talk is not started; a permission request with request
            // code 11 is made instead.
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
     * Toggles between clarity 4 and 2: from 4 it shows the SD icon and requests 2, from 2 it shows
     * the HD icon and requests 4.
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
        mCameraP2P.setVideoClarity(videoClarity == 4 ? 2 : 4, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                // The callback data is parsed as the new clarity, so the next toggle and the next
                // startPreview use what the device reports.
                videoClarity = Integer.valueOf(s);
            }

            @Override
            public void onFailure(int i, int i1, int i2) {
            }
        });
    }

    /**
     * Saves a JPEG named with the current millisecond count into a per-device Camera folder and,
     * on success, queues it for a media scan.
     */
    private void snapShotClick() {
        if (mCameraP2P == null) {
            return;
        }
        String picPath = "";
        String fileName;
        // With mounted external storage the folder is under its root; otherwise it is under the
        // download cache directory, with the same Camera/devId suffix.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            picPath = Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "Camera" + "/" + devId + "/";
        } else {
            picPath = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "Camera" + "/" + devId + "/";
        }
        File dirPath = new File(picPath);
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        fileName = System.currentTimeMillis() + ".jpg";
        File fileMedia = new File(picPath, fileName);
        Logger.d("logger===mp4===" + "picPath=======" + picPath);
        Logger.d("logger===mp4===" + "fileName=======" + fileName);
        Logger.d("logger===mp4===" + "fileMedia=======" + fileMedia.getAbsolutePath());
        mCameraP2P.snapshot(picPath, fileName, getContext(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                ToastUtils.show("Screenshot successful");

                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = fileMedia;
                // The 500 ms delay gives the SDK time before the file is scanned.
                mHandler.sendMessageDelayed(msg, 500);

            }

            @Override
            public void onFailure(int i, int i1, int i2) {
                ToastUtils.show("Screenshot failed");
            }
        });
    }

    /**
     * One click starts a local MP4 recording and the next click stops it, then queues the file for
     * insertion into the media store.
     */
    private void recordClick() {
        if (mCameraP2P == null) {
            return;
        }
        String picPath;
        String fileName;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            picPath = Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "Camera" + "/" + devId + "/";
        } else {
            picPath = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "Camera" + "/" + devId + "/";
        }
        File dirPath = new File(picPath);
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        // The folder and name are rebuilt with a fresh timestamp on every click; Stop uses the
        // name made at Start.
        fileName = System.currentTimeMillis() + ".mp4";
        Logger.d("logger===mp4===" + "picPath=======" + picPath);
        Logger.d("logger===mp4===" + "fileName=======" + fileName);
        Logger.d("logger===mp4===" + "fileMedia=======" + picPath + fileName);
        if (!isRecording) {
            ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_on);
            // Saved before the start call so the later stop handler can rebuild the full path.
            recordFileName = fileName;
            mCameraP2P.startRecordLocalMp4(picPath, fileName, getContext(), new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    isRecording = true;
                    ToastUtils.show("Start recording");
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    isRecording = false;
                    // Posted to the view so the icon reset runs on the UI thread.
                    ivCameraTuyaFunctionVideotape.post(() -> ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_off));
                }
            });
        } else {
            ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_off);
            mCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    isRecording = false;
                    ToastUtils.show("Stop recording");

                    Message msg = Message.obtain();
                    msg.what = 2;
                    // Joins this click's folder with the name saved at start; the folder matches
                    // as long as devId and the storage state have not changed in between.
                    msg.obj = picPath + recordFileName;
                    mHandler.sendMessageDelayed(msg, 500);
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    isRecording = false;
                }
            });
        }

    }

    /**
     * Only ever publishes dp 148 as true; both callbacks are empty, so success or failure gives no
     * feedback.
     */
    private void setSmallDoor() {
        if (StringUtils.isEmpty(devId)) {
            return;
        }

        TuyaHomeSdk.newDeviceInstance(devId).publishDps("{\"148\": true}", new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Updates the flag and icon first, then publishes dp 134; if publishing fails, both are
     * restored.
     */
    private void setFunctionMonitor() {
        if (StringUtils.isEmpty(devId)) {
            return;
        }
        String motionDpsJson = "";
        if (isMotionDetectionOn) {
            //关闭动静
            isMotionDetectionOn = false;
            ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_off);
            motionDpsJson = "{\"134\": false}";
        } else {
            //打开动静
            isMotionDetectionOn = true;
            ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_on);
            motionDpsJson = "{\"134\": true}";
        }
        // Captures the value just requested so the error callback can restore its opposite even if
        // the flag changes again meanwhile.
        final boolean requested = isMotionDetectionOn;

        TuyaHomeSdk.newDeviceInstance(devId).publishDps(motionDpsJson, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                isMotionDetectionOn = !requested;
                // The flag is restored at once, while the icon reset is posted to the view's
                // thread.
                ivCameraTuyaFunctionMonitor.post(() -> ivCameraTuyaFunctionMonitor.setImageResource(requested ? R.drawable.icon_camera_tuya_motion_off : R.drawable.icon_camera_tuya_motion_on));
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Opens a dialog listing alarm messages for this camera from the last three days; the list is
     * filled in when the SDK answers.
     */
    public void showQRImgDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        View dialog = View.inflate(getActivity(), R.layout.dialog_tuya_camera_info, null);
        RecyclerView rlvCameraTuyaInfo = dialog.findViewById(R.id.rlvCameraTuyaInfo);

        ITuyaIPCMsg tuyaIPCMsg = TuyaIPCSdk.getMessage();
        if (tuyaIPCMsg != null) {
            mTyCameraMessage = tuyaIPCMsg.createCameraMessage();
            // Times are in seconds: the window is 3 × 24 × 60 × 60 = 259200 seconds before now,
            // and both ends are cast to int for the call.
            long endtime = System.currentTimeMillis() / 1000;
            long starttime = endtime - 3 * 24 * 60 * 60;
            Logger.d("data===1===" + (int) starttime);
            Logger.d("data===2===" + (int) endtime);
            mTyCameraMessage.getAlarmDetectionMessageList(devId, (int) starttime, (int) endtime, null, 0, 30, new ITuyaResultCallback<List<CameraMessageBean>>() {
                @Override
                public void onSuccess(List<CameraMessageBean> result) {
                    // The adapter is attached only for a non-empty result; an empty list or an
                    // error leaves the list blank.
                    if (result != null && result.size() > 0) {
                        CameraTuyaInfoAdapter adapter = new CameraTuyaInfoAdapter(result);
                        adapter.setListener(new CameraTuyaInfoAdapter.OnItemListener() {
                            @Override
                            public void onItemClick(CameraMessageBean msg) {
                                if (msg.getAttachVideos() != null) {
                                    int length = msg.getAttachVideos().length;
                                }
                            }

                            @Override
                            public void onLongClick(CameraMessageBean msg) {
                            }
                        });
                        rlvCameraTuyaInfo.setAdapter(adapter);
                        // A one-column grid, which lays the messages out as a single vertical
                        // list.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
                        rlvCameraTuyaInfo.setLayoutManager(gridLayoutManager);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {

                }
            });
        }
        alertDialog.setCanceledOnTouchOutside(true);
        // Cancelling by an outside touch or back destroys the message object made for this dialog.
        alertDialog.setOnCancelListener(dialog1 -> {
            if (mTyCameraMessage != null) {
                mTyCameraMessage.destroy();
            }
            dialog1.dismiss();
        });
        alertDialog.setView(dialog, 0, 0, 0, 0);
        alertDialog.show();
    }

}
