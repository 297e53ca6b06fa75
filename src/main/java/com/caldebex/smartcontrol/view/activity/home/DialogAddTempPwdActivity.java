/*
 * Lets the user pick a start and an expiry day and time, enter a six-character password and a
 * name, and then creates a temporary lock password through the Tuya cloud request API. Each
 * instant is held as a day part and a time part in four string fields, which the two wheel pickers
 * overwrite; a flag set by the row clicks tells each picker callback which pair to update. Saving
 * sums the parts into milliseconds, cuts them to seconds and sends them with the AES-encrypted
 * password; success stores a local record, closes the screen and posts the caller's position on
 * the event bus.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrol.model.event.AddTempPwd;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.LoadingDialog;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseActivity;
import com.tuya.smart.android.common.utils.AESUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class DialogAddTempPwdActivity extends BaseActivity {

    @BindView(R.id.tvTuyaAddTempPwdStartData)
    TextView tvTuyaAddTempPwdStartData;
    @BindView(R.id.tvTuyaAddTempPwdStartTime)
    TextView tvTuyaAddTempPwdStartTime;
    @BindView(R.id.tvTuyaAddTempPwdExpiryData)
    TextView tvTuyaAddTempPwdExpiryData;
    @BindView(R.id.tvTuyaAddTempPwdExpiryTime)
    TextView tvTuyaAddTempPwdExpiryTime;

    @BindView(R.id.etTuyaAddTempPwdOfPwd)
    ShapeEditText etTuyaAddTempPwdOfPwd;
    @BindView(R.id.etTuyaAddTempPwdOfName)
    ShapeEditText etTuyaAddTempPwdOfName;

    private LoadingDialog loadingDialog;
    private TimePickerView pvCustomData, pvCustomTime;

    /**
     * Kept as strings of longs and parsed with Long.parseLong wherever a sum is needed; the data
     * fields hold day parts and the time fields time-of-day parts, with 01 for start and 02 for
     * expiry.
     */
    private String data01, data02, time01, time02;//set default 时间基数
    /**
     * Written by the row clicks just before a picker is shown and read inside both picker
     * callbacks, so a picker updates the pair belonging to the row that opened it.
     */
    private int time01OrTime02 = 1;//1: 开始时间, 2: 结束时间
    /**
     * Taken from the intent extras and only passed back in the AddTempPwd event after a successful
     * create.
     */
    private int position = 0;
    /**
     * Sent as devId in the request and stored as the lock id of the saved record.
     */
    private String deviceID = "";

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tuya_add_temp_pwd;
    }

    @Override
    protected void initViews() {

        // The launching intent must carry extras, or this line throws on a null bundle. Defaults
        // are set before the pickers are built because both pickers parse them for their starting
        // position.
        Bundle mBundle = getIntent().getExtras();
        position = mBundle.getInt("position");
        deviceID = mBundle.getString("deviceID");

        loadingDialog = new LoadingDialog(this, "loading...");

        setDefaultData();
        setCustomDataPicker();
        setCustomTimePicker();

    }

    private void setDefaultData() {

        // The same current instant gives two texts: one is parsed back into the numeric day part,
        // and the other is only shown in the date labels.
        String date00 = TimeUtils.getInstance(this).getTime(new Date(System.currentTimeMillis()), 3);

        String displayDate = TimeUtils.getInstance(this).getTime(new Date(System.currentTimeMillis()), 32);

        data01 = String.valueOf(TimeUtils.getInstance(this).getDataNum(date00, "yyyy-MM-dd"));
        data02 = String.valueOf(TimeUtils.getInstance(this).getDataNum(date00, "yyyy-MM-dd"));

        String time000 = TimeUtils.getInstance(this).getTime(new Date(System.currentTimeMillis()), 2);
        time01 = String.valueOf(TimeUtils.getInstance(this).getDataNum(time000, "HH:mm"));
        // 300000 ms is five minutes, so the expiry time defaults to five minutes after the start
        // time while the expiry day stays today's.
        String time001 = TimeUtils.getInstance(this).getTime(new Date(System.currentTimeMillis() + 300000L), 2);
        time02 = String.valueOf(TimeUtils.getInstance(this).getDataNum(time001, "HH:mm"));

        Logger.d("logger===setDefaultData===data01======" + data01);
        Logger.d("logger===setDefaultData===data02======" + data02);
        Logger.d("logger===setDefaultData===time01======" + time01);
        Logger.d("logger===setDefaultData===time02======" + time02);

        tvTuyaAddTempPwdStartData.setText(displayDate);
        tvTuyaAddTempPwdStartTime.setText(time000);
        tvTuyaAddTempPwdExpiryData.setText(displayDate);
        tvTuyaAddTempPwdExpiryTime.setText(time001);
    }

    /**
     * 滚动时间选择器
     */
    private void setCustomDataPicker() {

        Calendar mCalendar = new GregorianCalendar();

        long date01 = (Long.parseLong(data01) + Long.parseLong(time01) + TimeZone.getDefault().getOffset(Long.parseLong(time01)));
        long date02 = (Long.parseLong(data02) + Long.parseLong(time02) + TimeZone.getDefault().getOffset(Long.parseLong(time02)));


        // The pickers are built once from initViews while time01OrTime02 is still 1, so the
        // initial wheel position comes from the start values. The date is day part plus time part
        // plus the tablet's zone offset, the same sum the save path uses.
        if (time01OrTime02 == 1) {
            mCalendar.setTime(new Date(date01));
        } else {
            mCalendar.setTime(new Date(date02));
        }

        Logger.d("logger===setDefaultData===setCustomDataPicker======" + date01);
        Logger.d("logger===setDefaultData===setCustomDataPicker======" + date02);

        // 时间选择器 ，自定义布局
        pvCustomData = new TimePickerBuilder(this, (date, v) -> {//选中事件回调

            if (time01OrTime02 == 1) {
                String dateTime1 = String.valueOf(TimeUtils.getInstance(this).getTimeStamp(date));
                String date00 = TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(dateTime1)), 3);
                String displayDate = TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(dateTime1)), 32);
                data01 = String.valueOf(TimeUtils.getInstance(this).getDataNum(date00, "yyyy-MM-dd"));
                Logger.d("logger===data===1===年月日时间戳======" + data01);
                tvTuyaAddTempPwdStartData.setText(displayDate);
            } else {
                String dateTime2 = String.valueOf(TimeUtils.getInstance(this).getTimeStamp(date));
                String date00 = TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(dateTime2)), 3);
                String displayDate = TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(dateTime2)), 32);
                data02 = String.valueOf(TimeUtils.getInstance(this).getDataNum(date00, "yyyy-MM-dd"));
                Logger.d("logger===data===2===年月日时间戳======" + data02);
                tvTuyaAddTempPwdExpiryData.setText(displayDate);
            }

        })

                .setDate(mCalendar)

                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvCancel = v.findViewById(R.id.tvCancel);
                    TextView tvSubmit = v.findViewById(R.id.tvSubmit);

                    // Cancel only dismisses, so the previous values and labels stay. Submit calls
                    // returnData first so the callback above runs, then dismisses.
                    tvCancel.setOnClickListener(v12 -> pvCustomData.dismiss());
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomData.returnData();
                        pvCustomData.dismiss();
                    });
                })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .build();

    }

    /**
     * 滚动时间选择器
     */
    private void setCustomTimePicker() {

        Calendar mCalendar = new GregorianCalendar();

        long date01 = (Long.parseLong(data01) + Long.parseLong(time01) + TimeZone.getDefault().getOffset(Long.parseLong(time01)));
        long date02 = (Long.parseLong(data02) + Long.parseLong(time02) + TimeZone.getDefault().getOffset(Long.parseLong(time02)));

        // The flag is still 1 when this is built, so date02 is computed and logged but plays no
        // part in the starting position.
        if (time01OrTime02 == 1) {
            mCalendar.setTime(new Date(date01));
        } else {
            mCalendar.setTime(new Date(date02));
        }

        Logger.d("logger===setDefaultData===setCustomTimePicker======" + date01);
        Logger.d("logger===setDefaultData===setCustomTimePicker======" + date02);

        // 时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // Only hour and minute are kept: the picked instant is formatted and parsed back into
            // time01 or time02, and the day parts keep whatever the date picker set.
            if (time01OrTime02 == 1) {
                String dateTime = String.valueOf(TimeUtils.getInstance(this).getTimeStamp(date));
                String time00 = TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(dateTime)), 2);
                time01 = String.valueOf(TimeUtils.getInstance(this).getDataNum(time00, "HH:mm"));
                Logger.d("logger===time===1===小时分钟======" + time01);
                tvTuyaAddTempPwdStartTime.setText(time00);
            } else {
                String dateTime = String.valueOf(TimeUtils.getInstance(this).getTimeStamp(date));
                String time00 = TimeUtils.getInstance(this).getTime(new Date(Long.parseLong(dateTime)), 2);
                time02 = String.valueOf(TimeUtils.getInstance(this).getDataNum(time00, "HH:mm"));
                Logger.d("logger===time===1===小时分钟======" + time02);
                tvTuyaAddTempPwdExpiryTime.setText(time00);
            }
        })

                .setDate(mCalendar)

                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvCancel = v.findViewById(R.id.tvCancel);
                    TextView tvSubmit = v.findViewById(R.id.tvSubmit);
                    tvCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .build();
    }

    @OnClick({R.id.tvTuyaAddTempPwdCancel, R.id.tvTuyaAddTempPwdSave,
            R.id.llTuyaAddTempPwd, R.id.llTuyaAddTempPwdStartData,
            R.id.llTuyaAddTempPwdStartTime, R.id.llTuyaAddTempPwdExpiryData,
            R.id.llTuyaAddTempPwdExpiryTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTuyaAddTempPwdCancel:
                finish();
                break;
            case R.id.tvTuyaAddTempPwdSave:
                try {
                    // The password must be exactly six characters after trimming, whatever the
                    // characters are, and the name must be non-empty after trimming.
                    String pwdStr = etTuyaAddTempPwdOfPwd.getText().toString().trim();
                    if (pwdStr.length() != 6) {
                        showToast("password length is 6");
                        return;
                    }
                    String nameStr = etTuyaAddTempPwdOfName.getText().toString().trim();
                    if (StringUtils.isEmpty(nameStr)) {
                        showToast("Please enter the complete content");
                        return;
                    }

                    // The loading dialog is shown only after validation passes, and each later
                    // exit (the catch, onError and onSuccess) dismisses it.
                    loadingDialog.show();


                    // The key bytes come from the value stored in Hawk under tbl_tuya_local_key.
                    // Only the encrypted form is sent, while the plain text goes into the local
                    // record.
                    AESUtil aesUtil = new AESUtil();
                    aesUtil.setALGO("AES");
                    aesUtil.setKeyValue(((String) Hawk.get("tbl_tuya_local_key")).getBytes());
                    String encryptedPwd = aesUtil.encrypt(pwdStr);
                    Logger.d("logger===var17=========");


                    // Same formula as the pickers: day part plus time part plus the tablet's zone
                    // offset (the time part was parsed as a time of 1 January 1970), in milliseconds.
                    long tempTime01 = (Long.parseLong(data01) + Long.parseLong(time01) + TimeZone.getDefault().getOffset(Long.parseLong(time01)));
                    long tempTime02 = (Long.parseLong(data02) + Long.parseLong(time02) + TimeZone.getDefault().getOffset(Long.parseLong(time02)));

                    Logger.d("logger===time===data01=========" + data01);
                    Logger.d("logger===time===time01=========" + time01);
                    Logger.d("logger===time===data02=========" + data02);
                    Logger.d("logger===time===time02=========" + time02);

                    Logger.d("logger===time===tempTime01=========" + tempTime01);
                    Logger.d("logger===time===tempTime02=========" + tempTime02);

                    // Keeping the first ten digits of a thirteen-digit millisecond value divides
                    // it by 1000 and drops the remainder, so 1234567890123 becomes 1234567890
                    // seconds. A value with fewer than ten digits throws here and ends in the
                    // catch block.
                    String tempPwdTime01 = String.valueOf(tempTime01).substring(0, 10);
                    String tempPwdTime02 = String.valueOf(tempTime02).substring(0, 10);
                    Logger.d("logger===time===tempPwdTime01=========" + tempPwdTime01);
                    Logger.d("logger===time===tempPwdTime02=========" + tempPwdTime02);

                    Map<String, Object> postData = new HashMap<>();
                    postData.put("devId", deviceID);
                    postData.put("name", nameStr);
                    postData.put("effectiveTime", tempPwdTime01);
                    postData.put("invalidTime", tempPwdTime02);
                    postData.put("password", encryptedPwd);
                    postData.put("oneTime", 0);

                    ITuyaSmartRequest request = TuyaHomeSdk.getRequestInstance();
                    ITuyaDataCallback tuyaCallback;
                    String API_NAME_01 = "tuya.m.zigbee.lock.temppwd.create";
                    // The outcome of this named API call, version 1.0, arrives in onSuccess or
                    // onError; tuyaCallback refers to the same callback object.
                    request.requestWithApiName(API_NAME_01, "1.0", postData, String.class, tuyaCallback = new ITuyaDataCallback<String>() {
                        @Override
                        public void onSuccess(String s) {

                            // The record holds the plain password, the second values parsed back
                            // from the strings sent to the server, and room id 0.
                            tbl_TuyaSmartLockTempPassword passwords = new tbl_TuyaSmartLockTempPassword();

                            passwords.setRoomID(0);
                            passwords.setLockID(deviceID);
                            passwords.setEffectiveTime(Integer.valueOf(tempPwdTime01));
                            passwords.setInvalidTime(Integer.valueOf(tempPwdTime02));
                            passwords.setPassword(pwdStr);
                            passwords.setName(nameStr);

                            // Deleting and then putting under the same key leaves one record, so
                            // each success replaces any earlier one.
                            if (Hawk.contains("tbl_tuya_temp_pwd")) {
                                Hawk.delete("tbl_tuya_temp_pwd");
                            }
                            Hawk.put("tbl_tuya_temp_pwd", passwords);

                            loadingDialog.dismiss();
                            showToast("Add success");
                            // finish runs before the event is posted, but the post still happens
                            // in this callback and carries the position received in the extras.
                            finish();
                            EventBus.getDefault().post(AddTempPwd.getInstance(position));
                            Logger.d("logger===onSuccess===create=========" + s);
                        }

                        @Override
                        public void onError(String s, String s1) {
                            // On failure the screen stays open with the entered values, so the
                            // user can change them and save again.
                            showToast("Add failed");
                            loadingDialog.dismiss();
                            Logger.d("logger===onError=========" + s);
                        }
                    });

                } catch (Exception e) {
                    showToast("Add error");
                    loadingDialog.dismiss();
                    e.printStackTrace();
                    Logger.d("logger===e=========" + e);
                }
                break;
            case R.id.llTuyaAddTempPwd:
                break;
            // Each picker row sets the flag and hides the soft keyboard before showing a picker.
            // The date picker serves both date rows and the time picker serves both time rows.
            case R.id.llTuyaAddTempPwdStartData:
                time01OrTime02 = 1;
                AppUtils.hideSoftKeyboard(this);
                pvCustomData.show();
                break;
            case R.id.llTuyaAddTempPwdStartTime:
                time01OrTime02 = 1;
                AppUtils.hideSoftKeyboard(this);
                pvCustomTime.show();
                break;
            case R.id.llTuyaAddTempPwdExpiryData:
                time01OrTime02 = 2;
                AppUtils.hideSoftKeyboard(this);
                pvCustomData.show();
                break;
            case R.id.llTuyaAddTempPwdExpiryTime:
                time01OrTime02 = 2;
                AppUtils.hideSoftKeyboard(this);
                pvCustomTime.show();
                break;
        }
    }

    @Override
    protected void initPresenter() {

    }

}
