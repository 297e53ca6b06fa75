/*
 * Lets the user browse and replay a camera's SD-card recordings over a P2P session. initData opens
 * the session for the device ID passed in the intent. The query button asks for the days that have
 * recordings in a typed year and month, and tapping a day asks for that day's time slices. The two
 * query callbacks store their results in caches keyed by the P2P object's month or day key, then
 * post a message to mHandler, which fills the day grid or opens a playback dialog with a timeline,
 * pause/resume, snapshot and local MP4 recording. Snapshots and finished recordings are later
 * registered with the media library through the same handler.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.RecordInfoBean;
import com.caldebex.smartcontrol.model.entity.TimePieceBean;
import com.caldebex.smartcontrol.model.event.HomeCameraTuya;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.view.adapter.CameraTuyaPlayAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.camera.timeline.OnBarMoveListener;
import com.tuya.smart.android.camera.timeline.TimeBean;
import com.tuya.smart.android.camera.timeline.TuyaTimelineView;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.ipccamerasdk.bean.MonthDays;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared state: year and mouth hold the last month typed and are reused by every day query;
 * isPlayback and isRecording drive the dialog's toggle buttons; mCameraP2P is used by every step
 * after initData.
 */
public class CameraTuyaPlayActivity extends BaseActivity {
    //标识 当前回控类型
    public static final int MSG_DATA_DATE = 2035;
    /**
     * Both day-query outcomes go to handleDataDay, which acts only when arg1 is
     * ARG1_OPERATE_SUCCESS, so a FAIL message is consumed without any UI change.
     */
    public static final int MSG_DATA_DATE_BY_DAY_SUCC = 2045;
    public static final int MSG_DATA_DATE_BY_DAY_FAIL = 2046;
    public static final int MSG_MUTE  = 2024; //静音状态回调
    /**
     * Values for Message.arg1 set through getMessage; the handlers compare only against
     * ARG1_OPERATE_SUCCESS.
     */
    public static final int ARG1_OPERATE_SUCCESS = 0;
    public static final int ARG1_OPERATE_FAIL = 1;
    @BindView(R.id.tvCameraTuyaPlaySDCapacity)
    TextView tvCameraTuyaPlaySDCapacity;
    @BindView(R.id.etCameraTuyaPlayMonth)
    EditText etCameraTuyaPlayMonth;
    @BindView(R.id.etCameraTuyaPlayYear)
    EditText etCameraTuyaPlayYear;
    @BindView(R.id.rlvCameraTuyaPlay)
    RecyclerView rlvCameraTuyaPlay;
    private LoadingDialog loadingDialog;
    private CameraTuyaPlayAdapter cameraTuyaPlayAdapter;
    /**
     * Day-query results keyed by mCameraP2P.getDayKey(); written in parsePlaybackData and read
     * back in handleDataDay.
     */
    protected Map<String, List<TimePieceBean>> mBackDataDayCache;
    /**
     * Month-query results (day strings) keyed by mCameraP2P.getMonthKey(); written in the month
     * query callback and read in handleDataDate.
     */
    protected Map<String, List<String>> mBackDataMonthCache;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<String> queryDateList;
    /**
     * cameraNum is replaced from the intent in initData; year and mouth are replaced on each month
     * query, and until then a day query uses 2022 and 6.
     */
    private int cameraNum = 1,year = 2022, mouth= 6;
    /**
     * recordFileName keeps the name chosen when recording starts, because the stop branch computes
     * a fresh timestamp name that is not the recorded file.
     */
    private String devId = "", recordFileName = "";
    /**
     * Both flags are set only inside SDK callbacks, so they reflect the last confirmed state, not
     * the last click.
     */
    private boolean isPlayback = false, isRecording = false;
    private ITuyaSmartCameraP2P mCameraP2P;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_tuya_play;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {}

    @Override
    protected void initViews() {
        initData();
    }

    /**
     * Tears down the P2P session only when initData created one, but posts the HomeCameraTuya
     * event for cameraNum in every case.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCameraP2P != null) {
            mCameraP2P.removeOnP2PCameraListener();
            mCameraP2P.destroyP2P();
        }

        //刷新P2P链接
        EventBus.getDefault().post(HomeCameraTuya.getInstance(cameraNum));
    }

    /**
     * Expects extras with cameraNum, deviceID and SDCapacity. If TuyaIPCSdk returns no camera
     * instance, mCameraP2P stays null and later queries end in their catch blocks.
     */
    private void initData() {
        Bundle extras = getIntent().getExtras();
        cameraNum = extras.getInt("cameraNum");
        devId = extras.getString("deviceID");
        String SDCapacity = extras.getString("SDCapacity");
        tvCameraTuyaPlaySDCapacity.setText(SDCapacity);

        loadingDialog = new LoadingDialog(CameraTuyaPlayActivity.this, "Loading...");

        mBackDataMonthCache = new HashMap<>();
        mBackDataDayCache = new HashMap<>();
        queryDateList = new ArrayList<>();
        cameraTuyaPlayAdapter = new CameraTuyaPlayAdapter(queryDateList);
        // The adapter hands back the tapped item as a string, which is parsed as the day of month;
        // an item "07" becomes day 7.
        cameraTuyaPlayAdapter.setListener(position -> {
            getPlayTimeData(Integer.parseInt(position));
        });
        rlvCameraTuyaPlay.setAdapter(cameraTuyaPlayAdapter);
        // Day cells are laid out in four columns.
        rlvCameraTuyaPlay.setLayoutManager(new GridLayoutManager(this,4));

        loadingDialog.show();

        //初始化P2P连接
        ITuyaIPCCore cameraInstance = TuyaIPCSdk.getCameraInstance();
        if (cameraInstance != null) {
            mCameraP2P = cameraInstance.createCameraP2P(devId);
            // The session listener only defers to the base class; no status change is acted on
            // here.
            mCameraP2P.registerP2PCameraListener(new AbsP2pCameraListener() {
                @Override
                public void onSessionStatusChanged(Object o, int i, int i1) {
                    super.onSessionStatusChanged(o, i, i1);
                }
            });
            // The connect result only dismisses the loading dialog; there is no retry, and each
            // query checks isConnecting() itself.
            mCameraP2P.connect(devId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    loadingDialog.dismiss();
                    Logger.d("logger===MonthDays===onSuccess============" + data);
                }
                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    loadingDialog.dismiss();
                    Logger.d("logger===MonthDays===onFailure============" + sessionId);
                }
            });
        }
    }

    /**
     * 获取每天详细的时间片段
     * @param day
     */
    private void getPlayTimeData(int day) {
        // Uses the year and mouth fields from the last month query: after querying 2023 and 3,
        // tapping day 15 asks for (2023, 3, 15). A null mCameraP2P throws here and lands in the
        // catch, giving the Error toast.
        try {
            if (!mCameraP2P.isConnecting()) {
                return;
            }
            mCameraP2P.queryRecordTimeSliceByDay(year, mouth, day, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    Logger.d("logger===day onSuccess--- " + data);
                    // Success only parses and caches here; the dialog is opened later from
                    // mHandler.
                    parsePlaybackData(data);
                }
                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    showToast("Query failed");
                    mHandler.sendMessage(getMessage(MSG_DATA_DATE_BY_DAY_FAIL, ARG1_OPERATE_FAIL));
                }
            });
        } catch (Exception e) {
            showToast("Error");
            e.printStackTrace();
        }
    }

    /**
     * 弹出回放对话框
     * @param timePieceBeans
     */
    public void showVideoPlayDialog(List<TimePieceBean> timePieceBeans) {
        Logger.d("logger===play===is=========================" + mCameraP2P.isConnecting());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AuthenticateUserDialogStyle);
        AlertDialog dialog = dialogBuilder.create();
        View viewDialog = View.inflate(CameraTuyaPlayActivity.this, R.layout.dialog_tuya_camera_play, null);
        TuyaCameraView tcvCameraTuyaPlayMain = viewDialog.findViewById(R.id.tcvCameraTuyaPlayMain);
        TuyaTimelineView ttvCameraTuyaPlay = viewDialog.findViewById(R.id.ttvCameraTuyaPlay);
        ImageView ivCameraTuyaPlaySnapshoot = viewDialog.findViewById(R.id.ivCameraTuyaPlaySnapshoot);
        ImageView ivCameraTuyaPlayOrStop = viewDialog.findViewById(R.id.ivCameraTuyaPlayOrStop);
        ImageView ivCameraTuyaPlayRecord = viewDialog.findViewById(R.id.ivCameraTuyaPlayRecord);

        loadingDialog.show();

        List<TimeBean> timeClips = new ArrayList<>();
        for (TimePieceBean timePieceBean : timePieceBeans) {
            TimeBean timeBean = new TimeBean();
            timeBean.setStartTime(timePieceBean.getStartTime());
            timeBean.setEndTime(timePieceBean.getEndTime());
            timeClips.add(timeBean);
        }
        // Piece times are multiplied by 1000 for the timeline, so the cursor starts at the end of
        // the first piece; a first piece ending at 3660 sets it to 3660000.
        ttvCameraTuyaPlay.setCurrentTimeConfig(timePieceBeans.get(0).getEndTime()*1000L);
        ttvCameraTuyaPlay.setRecordDataExistTimeClipsList(timeClips);
        ttvCameraTuyaPlay.setOnBarMoveListener(new OnBarMoveListener() {
            @Override
            public void onBarMoveFinish(long startTime, long endTime, long position) {
                // Re-arms the timeline for querying after each drag ends.
                ttvCameraTuyaPlay.setCanQueryData();//可以查询新的数据
                ttvCameraTuyaPlay.setQueryNewVideoData(false);
                if (startTime != -1 && endTime != -1) {//这里,当起始时间与结束时间都不为-1的时候,可以进行时间相关视频文件播放
                    // Longs from the timeline are narrowed to int for startPlayBack, together with
                    // the position the bar reports.
                    playback(ivCameraTuyaPlayOrStop, (int)startTime, (int)endTime, (int)position);
                }
            }

            @Override
            public void onBarActionDown() {
            }
            @Override
            public void onBarMove(long startTime, long endTime, long position) {}
        });

        tcvCameraTuyaPlayMain.setViewCallback(new AbsVideoViewCallback() {
            @Override
            public void onCreated(Object o) {
                super.onCreated(o);
                // Binds the SDK's video output to this dialog's view object once the view reports
                // it was created.
                if (mCameraP2P != null) {
                    mCameraP2P.generateCameraView(o);
                }
            }
        });
        tcvCameraTuyaPlayMain.createVideoView(devId);

        //截屏
        ivCameraTuyaPlaySnapshoot.setOnClickListener(v -> snapShotClick());

        //播放/暂停
        ivCameraTuyaPlayOrStop.setOnClickListener(v -> {
            // The toggle follows isPlayback, which changes only when the SDK confirms, so a failed
            // pause or resume leaves both the flag and the icon unchanged.
            if (isPlayback) {
                mCameraP2P.pausePlayBack(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        isPlayback = false;
                        ivCameraTuyaPlayOrStop.setImageResource(R.drawable.icon_device_music_play);
                    }
                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {}
                });
            } else {
                mCameraP2P.resumePlayBack(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        isPlayback = true;
                        ivCameraTuyaPlayOrStop.setImageResource(R.drawable.icon_device_music_stop);
                    }
                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {}
                });
            }
        });

        //录屏
        ivCameraTuyaPlayRecord.setOnClickListener(v -> recordClick(ivCameraTuyaPlayRecord));

        //开始播放
        playback(ivCameraTuyaPlayOrStop, timePieceBeans.get(0).getStartTime(), timePieceBeans.get(0).getEndTime(), timePieceBeans.get(0).getStartTime());

        // Tapping outside cancels, and the cancel listener dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(viewDialog, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 截屏按钮点击
     */
    private void snapShotClick() {
        if(mCameraP2P == null) {
            return;
        }
        String picPath;
        // Saves under Camera/<devId>/ on external storage when it is mounted, otherwise under the
        // download cache directory; mkdirs creates missing parents and its result is not checked.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            //sd卡存在
            picPath = Environment.getExternalStorageDirectory().toString() + File.separator + "Camera/"+ devId +"/";
        }else{
            picPath = Environment.getDownloadCacheDirectory().toString() + File.separator + "Camera/" + devId +"/";
        }
        File file= new File(picPath);
        if (!file.exists()){
            file.mkdirs();
        }
        // The name is the current time in milliseconds plus .jpg, so each shot gets a new file.
        String fileName = System.currentTimeMillis() + ".jpg";

        final File fileMedia = new File(picPath, fileName);
        Logger.d("logger===mp4===picPath=======" + picPath);
        Logger.d("logger===mp4===fileName=======" + fileName);
        Logger.d("logger===mp4===fileMedia=======" + fileMedia.getAbsolutePath());

        // On success the File is posted to mHandler as message 888 after 500 ms, where it is
        // handed to the media scanner; failure only shows a toast.
        mCameraP2P.snapshot(picPath, fileName, this, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                ToastUtils.show("Screenshot successful");
                Message msg = Message.obtain();
                msg.what = 888;
                msg.obj = fileMedia;
                mHandler.sendMessageDelayed(msg, 500);
            }
            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                ToastUtils.show("Screenshot failed");
            }
        });
    }

    /**
     * 录屏按钮点击
     */
    private void recordClick(ImageView ivCameraTuyaPlayRecord) {

        if (mCameraP2P == null) {
            return;
        }

        // Both branches compute the directory and a timestamp name, but only the start branch uses
        // that name.
        String picPath;
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            //sd卡存在
            picPath = Environment.getExternalStorageDirectory().toString() + File.separator + "Camera/"+ devId +"/";
        }else{
            picPath = Environment.getDownloadCacheDirectory().toString() + File.separator + "Camera/"+ devId +"/";
        }
        File file= new File(picPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".mp4";

        Logger.d("logger===mp4===picPath=======" + picPath);
        Logger.d("logger===mp4===fileName=======" + fileName);
        Logger.d("logger===mp4===fileMedia=======" + picPath + fileName);

        // The icon changes before the SDK answers. On start failure it is switched back; on stop
        // failure the icon stays off and isRecording is cleared.
        if (!isRecording) {
            ivCameraTuyaPlayRecord.setImageResource(R.drawable.icon_camera_tuya_record_on);
            recordFileName = fileName;
            mCameraP2P.startRecordLocalMp4(picPath, fileName, this, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isRecording = true;
                    ToastUtils.show("Start recording");
                }
                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    isRecording = false;
                    ivCameraTuyaPlayRecord.setImageResource(R.drawable.icon_camera_tuya_record_off);
                }
            });
        } else {
            ivCameraTuyaPlayRecord.setImageResource(R.drawable.icon_camera_tuya_record_off);
            mCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isRecording = false;
                    ToastUtils.show("Stop recording");

                    Message msg = Message.obtain();
                    msg.what = 999;
                    // Rebuilds the path from the current picPath and the name stored at start:
                    // recording started at time T1 and stopped at T2 yields
                    // …/Camera/<devId>/T1.mp4, not T2.mp4.
                    msg.obj = picPath+recordFileName;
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
     * 播放回放视频
     * @param ivCameraTuyaPlayOrStop
     * @param startTime
     * @param endTime
     * @param position
     */
    private void playback(ImageView ivCameraTuyaPlayOrStop, int startTime, int endTime, int position) {
        Logger.d("logger===play===1===" + startTime);
        Logger.d("logger===play===1===" + position);
        Logger.d("logger===play===1===" + endTime);
        mCameraP2P.startPlayBack(startTime, endTime, position, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                isPlayback = true;
                ivCameraTuyaPlayOrStop.setImageResource(R.drawable.icon_device_music_stop);
                loadingDialog.dismiss();
            }
            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                isPlayback = false;
                ivCameraTuyaPlayOrStop.setImageResource(R.drawable.icon_device_music_play);
                loadingDialog.dismiss();
            }
        }, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                isPlayback = false;
                ivCameraTuyaPlayOrStop.setImageResource(R.drawable.icon_device_music_play);
                loadingDialog.dismiss();
            }
            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                isPlayback = false;
                ivCameraTuyaPlayOrStop.setImageResource(R.drawable.icon_device_music_play);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Builds a fresh Message with only what and arg1 set; used for the query results posted to
     * mHandler.
     */
    public static Message getMessage(int what, int arg1) {
        Message message = new Message();
        message.what = what;
        message.arg1 = arg1;
        return  message;
    }

    /**
     * 获取视频的contentValues
     *
     * @param videoFile  视频file
     * @param dateTaken  创建时间
     * @return
     */
    public ContentValues getVideoContentValues(File videoFile, long dateTaken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateTaken);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateTaken);
        // From Android 10 the file's path may not be set: its content is copied through the URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, videoFile.getAbsolutePath());
        }
        values.put(MediaStore.MediaColumns.SIZE, videoFile.length());
        return values;
    }

    /**
     * 将文件复制到OutputStream
     */
    public boolean copyFile(String oldPath, OutputStream out) {
        try (OutputStream os = out) {
            File file = new File(oldPath);
            if (file.exists()) {
                try (InputStream inStream = new FileInputStream(oldPath)) {
                // Copies in 1444-byte chunks: a 3000-byte file takes reads of 1444, 1444 and 112
                // before read returns -1, and count prints 1444, 2888 and 3000.
                byte[] buffer = new byte[1444];
                int byteRead;
                int count = 0;
                while ((byteRead = inStream.read(buffer)) != -1) {
                    count += byteRead;
                    System.out.println(count);
                    out.write(buffer, 0, byteRead);
                }
                inStream.close();
                out.close();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Replaces the grid's days with the list cached under the current month key. The adapter holds
     * queryDateList, so notifyDataSetChanged is enough to redraw. MSG_DATA_DATE is only ever
     * posted with ARG1_OPERATE_SUCCESS.
     */
    private void handleDataDate(Message msg) {
        if (msg.arg1 == ARG1_OPERATE_SUCCESS) {
            try {
                List<String> strings = mBackDataMonthCache.get(mCameraP2P.getMonthKey());
                if (queryDateList.size() > 0) {
                    queryDateList.clear();
                }
                queryDateList.addAll(strings);
                cameraTuyaPlayAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取每天详细的时间片段
     * @param obj
     */
    private void parsePlaybackData(Object obj) {
        // A count of 0 posts FAIL. Otherwise the items are cached under the day key when non-empty
        // and SUCC is posted, so a nonzero count with no items reaches handleDataDay with nothing
        // newly cached.
        RecordInfoBean recordInfoBeans = JSONObject.parseObject(obj.toString(), RecordInfoBean.class);
        if (recordInfoBeans.getCount() == 0) {
            mHandler.sendMessage(getMessage(MSG_DATA_DATE_BY_DAY_FAIL, ARG1_OPERATE_FAIL));
        } else {
            List<TimePieceBean> recordList = recordInfoBeans.getItems();
            if (recordList != null && recordList.size() != 0) {
                mBackDataDayCache.put(mCameraP2P.getDayKey(), recordList);
            }
            mHandler.sendMessage(getMessage(MSG_DATA_DATE_BY_DAY_SUCC, ARG1_OPERATE_SUCCESS));
        }
    }

    /**
     * Opens the playback dialog only for a success message with a non-empty list under the current
     * day key.
     */
    private void handleDataDay(Message msg) {
        if (msg.arg1 == ARG1_OPERATE_SUCCESS) {
            List<TimePieceBean> timePieceBeans = mBackDataDayCache.get(mCameraP2P.getDayKey());
            if (timePieceBeans != null
                    && timePieceBeans.size() > 0) {
                Logger.d("logger===timePieceBeans=========================" + timePieceBeans.size());
                showVideoPlayDialog(timePieceBeans);
            }
        }
    }

    /**
     * ButterKnife binds both buttons: back closes the activity, and query starts the month lookup.
     */
    @OnClick({R.id.ivCameraTuyaPlayBack, R.id.ivCameraTuyaPlayQuery})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCameraTuyaPlayBack:
                finish();
                break;
            case R.id.ivCameraTuyaPlayQuery:
                queryDayByMonthClick();
                break;
        }
    }

    private void queryDayByMonthClick() {
        // Year and month text are parsed as integers, and non-numeric input ends in the Query
        // error toast. year and mouth are stored before the request, so later day taps use them
        // even if the month query fails.
        try {
            if (!mCameraP2P.isConnecting()) {
                return;
            }
            String yearStr = etCameraTuyaPlayYear.getText().toString();
            String mouthStr = etCameraTuyaPlayMonth.getText().toString();
            if (TextUtils.isEmpty(yearStr) || TextUtils.isEmpty(mouthStr)) {
                showToast("Please enter the complete content");
                return;
            }
            year = Integer.parseInt(yearStr);
            mouth = Integer.parseInt(mouthStr);
            mCameraP2P.queryRecordDaysByMonth(year, mouth, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    // The day strings from getDataDays() become the grid cells once handleDataDate
                    // copies them into queryDateList.
                    MonthDays monthDays = JSONObject.parseObject(data, MonthDays.class);
                    mBackDataMonthCache.put(mCameraP2P.getMonthKey(), monthDays.getDataDays());
                    Logger.d("logger===MonthDays onSuccess--- " + data);
                    mHandler.sendMessage(getMessage(MSG_DATA_DATE, ARG1_OPERATE_SUCCESS));
                }
                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    Logger.d("logger===MonthDays onFailure--- " + sessionId);
                    Logger.d("logger===MonthDays onFailure--- " + requestId);
                    Logger.d("logger===MonthDays onFailure--- " + errCode);
                    showToast("Query failed");
                }
            });
        } catch (Exception e) {
            showToast("Query error");
            e.printStackTrace();
        }
    }

    /**
     * Built with the no-argument constructor during activity construction, so it runs on the main
     * thread's looper. SDK callbacks post here so that list and dialog updates run on that thread,
     * whatever thread the callbacks arrive on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Snapshot case: the JPEG is handed to the scanner twice, once with the MIME type
                // derived from its extension and once without, and a scan broadcast with its file
                // URI is also sent.
                case 888:
                    File file = (File) msg.obj;
                    /**
                     * 通过MediaScannerConnection.scanFile刷新系统相册
                     */
                    String extensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                    String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromUrl);
                    MediaScannerConnection.scanFile(CameraTuyaPlayActivity.this, new String[]{ file.getAbsolutePath() }, new String[]{mimeTypeFromExtension}, null);
                    MediaScannerConnection.scanFile(CameraTuyaPlayActivity.this, new String[]{ file.getPath() }, null, null);

                    Uri uri= Uri.fromFile(file);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    break;
                // Recording case: inserts a video row into external MediaStore and, on Android 10
                // and later for apps targeting 10 or later, copies the file's bytes into it
                // through the returned URI.
                case 999:
                    try {
                        String mp4Path = (String)msg.obj;
                        ContentResolver localContentResolver = getContentResolver();
                        ContentValues localContentValues = getVideoContentValues(new File(mp4Path),
                                System.currentTimeMillis());
                        Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);

                        //系统版本与targetSdkVersion均 >= Build.VERSION_CODES.Q 时，将文件内容写入媒体库
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                                boolean copied = false;
                                try {
                                    OutputStream outputStream = getContentResolver().openOutputStream(localUri);
                                    copied = copyFile(mp4Path, outputStream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // A failed copy deletes the inserted row and breaks out of the
                                // switch, which skips the scan broadcast.
                                if (!copied) {
                                    localContentResolver.delete(localUri, null, null);
                                    break;
                                }
                            }
                        }
                        // Sent with the content URI both on older systems or targets and after a
                        // successful copy.
                        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_DATA_DATE:
                    handleDataDate(msg);
                    break;
                case MSG_DATA_DATE_BY_DAY_SUCC:
                case MSG_DATA_DATE_BY_DAY_FAIL:
                    handleDataDay(msg);
                    break;
                default:
                    break;
            }
            // Every message is passed on to the base Handler after the switch.
            super.handleMessage(msg);
        }
    };
}
