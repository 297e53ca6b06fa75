/*
 * Shows the live feed of the third camera in a device list cached with Hawk, and turns its control
 * buttons into camera SDK calls and device data-point writes. Each time the fragment is shown,
 * initData reads the cached list, sets the motion, battery and door-mode state, tears down any
 * earlier P2P session, then connects and starts the preview. Snapshot and recording callbacks post
 * messages to mHandler, which adds the saved files to the media library. The door button either
 * writes a door-mode data point or finds the lock bound to this camera and opens a password
 * dialog. The inform button opens a dialog listing recent alarm messages.
 */
package com.caldebex.smartcontrol.view.fragment.home.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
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
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.StringUtils;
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

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class CameraThreeFragment extends LazyFragment {

    /**
     * Views are injected by ButterKnife from the layout returned by getLayoutId, so they are only
     * usable after the base class has bound that layout.
     */
    @BindView(R.id.tcvCameraOne)
    TuyaCameraView tcvCameraOne;
    @BindView(R.id.ivCameraOneBattery)
    ImageView ivCameraOneBattery;
    @BindView(R.id.ivCameraTuyaFunctionVoice)
    ImageView ivCameraTuyaFunctionVoice;
    @BindView(R.id.ivCameraTuyaFunctionDefinition)
    ImageView ivCameraTuyaFunctionDefinition;
    @BindView(R.id.ivCameraTuyaFunctionCutting)
    ImageView ivCameraTuyaFunctionCutting;
    @BindView(R.id.ivCameraTuyaFunctionVideotape)
    ImageView ivCameraTuyaFunctionVideotape;
    @BindView(R.id.ivCameraTuyaFunctionOpenTheDoor)
    ImageView ivCameraTuyaFunctionOpenTheDoor;
    @BindView(R.id.rlCameraTuyaFunctionMonitor)
    RelativeLayout rlCameraTuyaFunctionMonitor;
    @BindView(R.id.ivCameraTuyaFunctionMonitor)
    ImageView ivCameraTuyaFunctionMonitor;
    @BindView(R.id.ivCameraTuyaFunctionInformation)
    ImageView ivCameraTuyaFunctionInformation;

    /**
     * Id of the camera taken from the cached list; it stays empty until initData finds at least
     * three devices, and setSmallDoor and setFunctionMonitor do nothing while it is empty.
     */
    private String devId = "";
    /**
     * Null when the SDK gives no camera instance or has not been set up yet; every control method
     * returns early on null, so buttons are inert until initData succeeds.
     */
    private ITuyaSmartCameraP2P mCameraP2P;
    /**
     * Set only in the recording callbacks, so the record button toggles between start and stop
     * based on the last confirmed SDK result.
     */
    private boolean isRecording = false;
    /**
     * Holds the name given to startRecordLocalMp4, so the stop branch can rebuild the full path of
     * the finished file even though each tap makes a new timestamped name.
     */
    private String recordFileName = "";
    /**
     * Updated only inside the talk callbacks; it decides whether the next voice tap starts or
     * stops two-way audio.
     */
    private boolean isSpeaking = false;
    /**
     * Created each time the alarm-message dialog opens and destroyed when that dialog is
     * cancelled.
     */
    private ITYCameraMessage mTyCameraMessage;
    /**
     * Mirrors the device's data point 134 as read in initData and flipped by setFunctionMonitor.
     */
    private boolean isMotionDetectionOn = false;
    /**
     * True when the cached device has a data point 148; it sends the door button to setSmallDoor
     * instead of the lock lookup.
     */
    private boolean isSmallDoor = false;
    /**
     * Clarity passed to startPreview and toggled between 4 and 2 by setVideoClarity; after a
     * successful switch it holds the value the SDK returns.
     */
    private int videoClarity = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_tuya_one;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the data is re-read and the camera session
        // rebuilt, so showing it twice creates two sessions one after the other.
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the base class reports isInit as true.
        if (isInit) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending snapshot and recording messages, so the handler does not run
        // requireContext on a fragment that is no longer attached, which would throw.
        mHandler.removeCallbacksAndMessages(null);
        // Unregisters the listener before destroying the P2P session, the same order initData uses
        // when it replaces a session.
        if (mCameraP2P != null) {
            mCameraP2P.removeOnP2PCameraListener();
            mCameraP2P.destroyP2P();
        }
    }

    private void initData() {
        // Does nothing unless the key is present and the stored list holds more than two entries;
        // only the entry at index 2 is used.
        if (Hawk.contains("TBL_HOME_CAMERA_TUYA_DATA")) {
            List<DeviceBean> deviceBeanList = Hawk.get("TBL_HOME_CAMERA_TUYA_DATA");
            if (deviceBeanList.size() > 2) {
                Logger.d("logger===camera===getDps============" + deviceBeanList.get(2).getDps());
                Logger.d("logger===camera===getDps============" + deviceBeanList.get(2).getDps().get("134"));
                // 人形侦测
                if (deviceBeanList.get(2).getDps().get("134") == null) {
                    rlCameraTuyaFunctionMonitor.setVisibility(View.INVISIBLE);
                } else {
                    rlCameraTuyaFunctionMonitor.setVisibility(View.VISIBLE);
                    // Compares the string form of the value, so any value other than the exact
                    // text "true" shows the motion-off icon.
                    if (deviceBeanList.get(2).getDps().get("134").toString().equals("true")) {
                        isMotionDetectionOn = true;
                        ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_on);
                    } else {
                        isMotionDetectionOn = false;
                        ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_off);
                    }
                }
                // 电池电量
                try {
                    if (deviceBeanList.get(2).getDps().get("145") == null) {
                        ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_none);
                    } else {
                        // Parses the value as an int; for example 55 falls in the 40 to 60 band
                        // and shows the 60 icon. A value that is not an integer throws and is
                        // caught below, and a value outside 0 to 100 leaves the current icon
                        // unchanged.
                        int prop = Integer.parseInt(deviceBeanList.get(2).getDps().get("145").toString());
                        if (prop >= 0 && prop <= 20) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_20);
                        } else if (prop > 20 && prop <= 40) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_40);
                        } else if (prop > 40 && prop <= 60) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_60);
                        } else if (prop > 60 && prop <= 80) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_80);
                        } else if (prop > 80 && prop <= 100) {
                            ivCameraOneBattery.setImageResource(R.drawable.icon_camera_tuya_100);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 小门开门模式
                if (deviceBeanList.get(2).getDps().get("148") == null) {
                    // Only the presence of key 148 matters; its value is not read.
                    isSmallDoor = false;
                } else {
                    isSmallDoor = true;
                }

                devId = deviceBeanList.get(2).getDevId();
                // Releases the previous session before making a new one, because initData runs
                // again on every unhide.
                if (mCameraP2P != null) {
                    mCameraP2P.removeOnP2PCameraListener();
                    mCameraP2P.destroyP2P();
                    mCameraP2P = null;
                }
                // The SDK may return null; mCameraP2P then stays null and the toast below is
                // shown.
                ITuyaIPCCore cameraInstance = TuyaIPCSdk.getCameraInstance();
                if (cameraInstance != null) {
                    Logger.d("logger===camera===getP2PType============" + cameraInstance.getP2PType(devId));
                    mCameraP2P = cameraInstance.createCameraP2P(devId);
                }
                // When the video view reports that it has been created, it is handed to the P2P
                // object so decoded frames have a render target; nothing is attached if no P2P
                // object exists.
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
                // Without a P2P object the view is still created, but no connection is attempted.
                if (mCameraP2P == null) {
                    showToast("The device is not supported");
                } else {
                    // The listener overrides only the session-status method and just calls through
                    // to the base class.
                    AbsP2pCameraListener p2pCameraListener = new AbsP2pCameraListener() {
                        @Override
                        public void onSessionStatusChanged(Object camera, int sessionId, int status) {
                            super.onSessionStatusChanged(camera, sessionId, status);
                        }
                    };
                    mCameraP2P.registerP2PCameraListener(p2pCameraListener);
                    // The preview starts only after connect succeeds; a failed connect is logged
                    // and the view stays without video.
                    mCameraP2P.connect(devId, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            Logger.d("logger===camera===onSuccess============" + data);
                            startPreview();
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Logger.d("logger===camera===onFailure============" + sessionId);
                        }
                    });
                }
            }
        }
    }


    private void startPreview() {
        // Requests the stream at the current videoClarity; both outcomes are only logged.
        if (mCameraP2P != null) {
            mCameraP2P.startPreview(videoClarity, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    Logger.d("logger===camera===onSuccess============" + "开始播放实时视频成功");
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    Logger.d("logger===camera===onSuccess============" + "开始播放实时视频失败");
                }
            });
        }
    }


    @OnClick({R.id.rlCameraTuyaFunctionVoice, R.id.rlCameraTuyaFunctionOpenTheDoor, R.id.rlCameraTuyaFunctionDefinition,
            R.id.rlCameraTuyaFunctionCutting, R.id.rlCameraTuyaFunctionVideotape, R.id.rlCameraTuyaFunctionMonitor,
            R.id.rlCameraTuyaFunctionInformation, R.id.rlCameraTuyaFunctionSD})
    public void onClick(View v) {
        // The SD card id is bound in the annotation but has no case, so its clicks fall through to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.rlCameraTuyaFunctionVoice: // 喊话
                speakClick();
                break;
            case R.id.rlCameraTuyaFunctionDefinition: // 清晰度
                setVideoClarity();
                break;
            case R.id.rlCameraTuyaFunctionCutting: // 截图
                snapShotClick();
                break;
            case R.id.rlCameraTuyaFunctionVideotape: // 录像
                recordClick();
                break;
            case R.id.rlCameraTuyaFunctionOpenTheDoor: //开门
                // With the door-mode data point present, a data-point write replaces the lock
                // password flow.
                if (isSmallDoor) {
                    setSmallDoor();
                } else {
                    // Finds the lock whose camera id equals this camera's devId; an empty table
                    // gives the add-lock prompt instead.
                    List<tbl_TuyaSmartLockDevice> smartLockDeviceList = tbl_TuyaSmartLockDeviceSelectDao.queryAll();
                    if (smartLockDeviceList != null && smartLockDeviceList.size() > 0) {
                        String devID = "";
                        boolean isBind = false;
                        // The loop does not break, so if several rows name this camera, the lock
                        // id of the last one is used.
                        for (int i = 0; i < smartLockDeviceList.size(); i++) {
                            if (smartLockDeviceList.get(i).getCameraID().equals(devId)) {
                                isBind = true;
                                devID = smartLockDeviceList.get(i).getLockID();
                            }
                        }
                        // Opens the dialog only when a matching row exists and its lock id is not
                        // empty.
                        if (isBind && !StringUtils.isEmpty(devID)) {
                            showUnLockDialog(devID);
                        } else {
                            showToast("Camera needs to bind door lock");
                        }
                    } else {
                        showToast("Please go to the smart lock and add a new lock");
                    }
                }
                break;
            case R.id.rlCameraTuyaFunctionMonitor: //人形侦测
                setFunctionMonitor();
                break;
            case R.id.rlCameraTuyaFunctionInformation: //告知
                showQRImgDialog();
                break;
            default:
                break;
        }
    }


    /**
     * 远程输入密码开锁
     */
    @SuppressLint("CheckResult")
    public void showUnLockDialog(String devId) {

        //获取WiFi锁的实例
        ITuyaWifiLock wifiLock = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(devId);

        // Dialog that asks for the lock password; it cannot be closed by touching outside, only by
        // its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        @SuppressLint("InflateParams")
        View dialogView = View.inflate(getActivity(), R.layout.dialog_tuya_unlock, null);
        EditText editText = (EditText) dialogView.findViewById(R.id.etTuyaUnlock);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btnCancel);
        Button btnConfirm = (Button) dialogView.findViewById(R.id.btnConfirm);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focuses the field and forces the soft keyboard open; both buttons hide it again before
        // dismissing.
        InputMethodManager inputManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        btnConfirm.setOnClickListener(v -> {
            String pwd = editText.getText().toString().trim();
            if (StringUtils.isEmpty(pwd)) {
                ToastUtils.show("Password cannot be empty");
            } else {
                // Each character is parsed as a decimal digit and 30 is added, so "123" becomes
                // "313233"; the input is expected to contain digits only.
                StringBuilder stringBuffer = new StringBuilder();
                char[] charPwd = pwd.toCharArray();
                for (char aCharPwd : charPwd) {
                    stringBuffer.append(Integer.parseInt(String.valueOf(aCharPwd)) + 30);
                }
                // Sends the encoded password as data point 21 through the Wi-Fi lock instance;
                // both result callbacks only log.
                wifiLock.publishDps(String.format("{\"21\": \"%1$s\"}", stringBuffer.toString())
                        //发送结果回调
                        , new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                //发送成功
                                Logger.d("logger===成功远程控制开锁========");
                            }

                            @Override
                            public void onError(String code, String error) {
                                Logger.d("logger===成功远程控制开锁失败========" + code);

                                //发送失败
                            }
                        });

                // The dialog closes right after the request is sent, without waiting for its
                // result.
                AppUtils.hideKeyboard(editText);
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(editText);
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Builds MediaStore video columns from the file, using one timestamp for the taken, modified
     * and added dates and the file length at the moment of the call as the size.
     */
    public ContentValues getVideoContentValues(File paramFile, long paramTime) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, paramTime);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, paramTime);
        values.put(MediaStore.Video.Media.DATE_ADDED, paramTime);
        values.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, paramFile.length());

        return values;
    }

    /**
     * Returns false if the source file does not exist or if any exception occurs. Both streams are
     * closed in every case, and that includes the caller's output stream.
     */
    public boolean copyFile(String paramString, OutputStream paramOutputStream) {
        InputStream localInputStream = null;
        try {
            if (!(new File(paramString)).exists()) {
                closeQuietly(paramOutputStream);
                return false;
            } else {
                localInputStream = new FileInputStream(paramString);
                // Copies in fixed-size chunks until read returns -1.
                byte[] arrayOfByte = new byte[1444];
                int i = 0;
                while (true) {
                    int j = localInputStream.read(arrayOfByte);
                    // End of input closes both streams and reports success.
                    if (j == -1) {
                        localInputStream.close();
                        paramOutputStream.close();
                        return true;
                    }
                    int k = i + j;
                    // Prints the running byte count after each chunk.
                    System.out.println(k);
                    paramOutputStream.write(arrayOfByte, 0, j);
                    i = k;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception both streams are closed through closeQuietly, which ignores nulls,
            // so a failure before the input opens still closes the output.
            closeQuietly(localInputStream);
            closeQuietly(paramOutputStream);
        }
        return false;
    }

    /**
     * Null-tolerant close that logs and swallows an IOException rather than passing it on.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the thread that created the fragment; snapshot results arrive as what 1 with a File,
     * and recordings as what 2 with a path String.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Case 1 is for a snapshot: it asks the media scanner to index the JPEG, once
                    // with a MIME type guessed from the extension and once without.
                    File file = (File) msg.obj;
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
                    MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null, null);
                    //这是发送一个广播通知媒体库更新图片，这样的话我们在进入到系统图库就能够看到我们刚刚保持的图片出现在图库的前面。
                    Uri uri = Uri.fromFile(file);
                    // Also sends the older scan broadcast for the file Uri.
                    requireContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    break;
                case 2:
                    try {
                        String data = (String) msg.obj;
                        // Case 2 is for a recording: it inserts a MediaStore row for the MP4 at
                        // the given path, using the current time as every date.
                        File fileMp4 = new File(data);
                        ContentResolver resolver = requireContext().getContentResolver();
                        long currentTimeMillis = System.currentTimeMillis();
                        ContentValues values = getVideoContentValues(fileMp4, currentTimeMillis);
                        Uri insert = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        // When both the device and the app target Android Q or later, the file
                        // contents are also copied into the new row's output stream; copyFile
                        // closes that stream.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                                try {
                                    OutputStream outputStream = getContext().getContentResolver().openOutputStream(insert);
                                    copyFile(data, outputStream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Broadcasts a scan request for the inserted content Uri; any failure in
                        // this case is caught and only logged.
                        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert));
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
     * Toggles two-way audio; the icon changes at once, while isSpeaking follows the SDK callbacks.
     */
    private void speakClick() {
        if (mCameraP2P == null) {
            return;
        }
        // Stopping clears isSpeaking whether the SDK reports success or failure.
        if (isSpeaking) {
            ivCameraTuyaFunctionVoice.setImageResource(R.drawable.icon_camera_tuya_listen_off);
            mCameraP2P.stopAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isSpeaking = false;
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isSpeaking = false;
                }
            });
        } else {
            // Starting needs the record-audio permission; without it the permission is requested
            // with code 11 and talk is not started on this tap.
            boolean hasPermission = Constants.hasRecordPermission();
            if (hasPermission) {
                ivCameraTuyaFunctionVoice.setImageResource(R.drawable.icon_camera_tuya_listen_on);
                mCameraP2P.startAudioTalk(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        isSpeaking = true;
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        isSpeaking = false;
                    }
                });
            } else {
                Constants.requestPermission(getContext(), Manifest.permission.RECORD_AUDIO, 11, "open_recording");
            }
        }
    }

    /**
     * Switches between clarity 4 and 2: from 4 it shows the sd icon and requests 2, otherwise it
     * shows the hd icon and requests 4.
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
            public void onSuccess(int sessionId, int requestId, String data) {
                // Stores the clarity the SDK reports back, parsed from the data string; on failure
                // the icon has already changed but videoClarity keeps its old value.
                videoClarity = Integer.valueOf(data);
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {

            }
        });
    }

    /**
     * Saves a JPEG of the current frame under Camera/<devId>/, on external storage when it is
     * mounted and otherwise under the download cache directory.
     */
    private void snapShotClick() {
        if (mCameraP2P == null) {
            return;
        }
        File file = null;
        String picPath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            picPath = Environment.getExternalStorageDirectory().toString() + File.separator + "Camera/" + devId + "/";
        } else {
            picPath = Environment.getDownloadCacheDirectory().toString() + File.separator + "Camera/" + devId + "/";
        }

        File dirFile = new File(picPath);
        if (!dirFile.exists()) {
            // Creates the per-camera folder on first use.
            dirFile.mkdirs();
        }

        // A timestamp in milliseconds names the file, for example 1700000000000.jpg, so successive
        // snapshots do not overwrite one another.
        String fileName = System.currentTimeMillis() + ".jpg";
        file = new File(picPath, fileName);
        Logger.d("logger===mp4===picPath=======" + picPath);
        Logger.d("logger===mp4===fileName=======" + fileName);
        Logger.d("logger===mp4===fileMedia=======" + file.getAbsolutePath());
        // The anonymous callback needs an effectively final variable, and file is assigned twice,
        // so a final copy is captured.
        File finalFile = file;
        mCameraP2P.snapshot(picPath, fileName, getContext(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                ToastUtils.show("Screenshot successful");
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = finalFile;
                // The file is handed to mHandler case 1 half a second later, so the media-library
                // work runs on the handler's thread.
                mHandler.sendMessageDelayed(msg, 500);
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                ToastUtils.show("Screenshot failed");
            }
        });
    }

    /**
     * Builds the same folder as snapshots and a fresh timestamped .mp4 name on every tap, but the
     * name is kept only when starting.
     */
    private void recordClick() {
        if (mCameraP2P == null) {
            return;
        }
        String path = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString() + File.separator + "Camera/" + devId + "/";
        } else {
            path = Environment.getDownloadCacheDirectory().toString() + File.separator + "Camera/" + devId + "/";
        }

        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        String fileName = System.currentTimeMillis() + ".mp4";
        Logger.d("logger===mp4===picPath=======" + path);
        Logger.d("logger===mp4===fileName=======" + fileName);
        Logger.d("logger===mp4===fileMedia=======" + path + fileName);
        // Starting sets the recording icon at once; isRecording turns true only when the SDK
        // confirms.
        if (!isRecording) {
            ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_on);
            recordFileName = fileName;
            mCameraP2P.startRecordLocalMp4(path, fileName, getContext(), new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isRecording = true;
                    ToastUtils.show("Start recording");
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isRecording = false;
                    // A failed start puts the idle icon back through post, so the change runs on
                    // the view's UI thread.
                    ivCameraTuyaFunctionVideotape.post(() -> ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_off));
                }
            });
        } else {
            ivCameraTuyaFunctionVideotape.setImageResource(R.drawable.icon_camera_tuya_record_off);
            // A final copy of path lets the callback capture it, since path is assigned twice.
            String finalPath = path;
            mCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isRecording = false;
                    ToastUtils.show("Stop recording");
                    Message msg = Message.obtain();
                    msg.what = 2;
                    // The stopped file is located by this tap's folder plus the name saved at
                    // start, then passed to mHandler case 2 after half a second.
                    msg.obj = finalPath + recordFileName;
                    mHandler.sendMessageDelayed(msg, 500);
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isRecording = false;
                }
            });
        }
    }

    /**
     * 开门模式
     */
    private void setSmallDoor() {
        // Writes data point 148 as true on this camera; both callbacks are empty, so the user gets
        // no feedback.
        if (StringUtils.isEmpty(devId)) {
            return;
        }
        TuyaHomeSdk.newDeviceInstance(devId).publishDps("{\"148\": true}", new IResultCallback() {
            @Override
            public void onError(String error, String errorMessage) {

            }

            @Override
            public void onSuccess() {
            }
        });

    }

    /**
     * 人形侦测
     */
    private void setFunctionMonitor() {
        // Flips motion detection on the screen first, then writes the new value to data point 134.
        if (StringUtils.isEmpty(devId)) {
            return;
        }
        String jsonData = "";
        if (isMotionDetectionOn) {
            isMotionDetectionOn = false;
            ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_off);
            jsonData = "{\"134\": false}";
        } else {
            isMotionDetectionOn = true;
            ivCameraTuyaFunctionMonitor.setImageResource(R.drawable.icon_camera_tuya_motion_on);
            jsonData = "{\"134\": true}";
        }
        // Remembers the requested state so a failed write can undo it: turning on and getting an
        // error sets the flag back to false and shows the off icon.
        final boolean requested = isMotionDetectionOn;
        TuyaHomeSdk.newDeviceInstance(devId).publishDps(jsonData, new IResultCallback() {
            @Override
            public void onError(String error, String errorMessage) {
                isMotionDetectionOn = !requested;
                // The icon is reset through post so the change runs on the view's UI thread.
                ivCameraTuyaFunctionMonitor.post(() -> ivCameraTuyaFunctionMonitor.setImageResource(requested ? R.drawable.icon_camera_tuya_motion_off : R.drawable.icon_camera_tuya_motion_on));
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * 告知
     */
    @SuppressLint("CheckResult")
    public void showQRImgDialog() {
        // Dialog listing this camera's alarm detection messages; touching outside cancels it.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle).create();
        @SuppressLint("InflateParams")
        View dialogView = View.inflate(getActivity(), R.layout.dialog_tuya_camera_info, null);

        RecyclerView rlvCameraTuyaInfo = (RecyclerView) dialogView.findViewById(R.id.rlvCameraTuyaInfo);

        ITuyaIPCMsg tuyaIPCMsg = TuyaIPCSdk.getMessage();
        if (tuyaIPCMsg != null) {
            mTyCameraMessage = tuyaIPCMsg.createCameraMessage();
            // Works in Unix seconds: the window ends now and starts 3 * 24 * 60 * 60 = 259200
            // seconds, or three days, earlier, with both values cast to int.
            long nowSeconds = System.currentTimeMillis();
            nowSeconds = nowSeconds / 1000;
            int endTime = (int) nowSeconds;
            int startTime = (int) (nowSeconds - 3 * 24 * 60 * 60);
            Logger.d("data===1===" + startTime);
            Logger.d("data===2===" + endTime);
            // Asks for the messages in that window, passing null, 0 and 30 as the remaining
            // arguments; an error leaves the list empty.
            mTyCameraMessage.getAlarmDetectionMessageList(devId, startTime, endTime, null, 0, 30, new ITuyaResultCallback<List<CameraMessageBean>>() {
                @Override
                public void onSuccess(List<CameraMessageBean> cameraMessageBeans) {
                    // The adapter is set only when messages came back, so an empty result shows an
                    // empty list.
                    if (cameraMessageBeans != null && cameraMessageBeans.size() > 0) {
                        CameraTuyaInfoAdapter adapter = new CameraTuyaInfoAdapter(cameraMessageBeans);
                        adapter.setListener(new CameraTuyaInfoAdapter.OnItemListener() {
                            @Override
                            public void onItemClick(CameraMessageBean cameraMsg) {
                                if (cameraMsg.getAttachVideos() != null && cameraMsg.getAttachVideos().length > 0) {

                                }
                            }

                            @Override
                            public void onLongClick(CameraMessageBean cameraBean) {

                            }
                        });
                        rlvCameraTuyaInfo.setAdapter(adapter);
                        // A one-column grid, which lays out the messages as a single vertical
                        // list.
                        rlvCameraTuyaInfo.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    }
                }

                @Override
                public void onError(String s, String s1) {

                }
            });

        }


        dialog.setCanceledOnTouchOutside(true);
        // Cancelling releases the message object created for this dialog before dismissing.
        dialog.setOnCancelListener(dialogKey -> {
            if (mTyCameraMessage != null) {
                mTyCameraMessage.destroy();
            }
            dialogKey.dismiss();
        });
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }
}
