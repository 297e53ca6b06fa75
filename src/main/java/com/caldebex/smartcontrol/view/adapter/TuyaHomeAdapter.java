/*
 * Binds each lock in the list to a row that shows its name, a door icon for remote unlock, PIN and
 * log buttons, and a collapsible panel of temporary passwords. Clicks on a row are passed out by
 * adapter position through four listener interfaces that the host sets. Opening the panel fetches
 * the lock's temporary password list from the cloud. It then rebuilds the local table for room 0
 * and this lock from that list, carrying stored passwords over by id, and shows the result in a
 * nested TuyaTempPwdAdapter. Remote unlock goes through a dialog that digit-encodes the typed code
 * and publishes it to the lock.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.app.AlertDialog;
import android.content.Context;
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

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPasswordSelectDao;
import com.caldebex.smartcontrol.model.entity.TempPwdEntity;
import com.caldebex.smartcontrol.model.entity.TuyaDeviceInfo;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;
import com.caldebex.smartcontrol.view.activity.home.DialogAddTempPwdActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 涂鸦锁簇集合数据适配器
 */
public class TuyaHomeAdapter extends BaseQuickAdapter<TuyaDeviceInfo, BaseViewHolder> {
    /**
     * Used to inflate and build the unlock dialog, to reach the input method service, to create
     * the nested layout manager and adapter, and to start the add-password screen.
     */
    private Context context;

    /**
     * One-shot flag: the first convert call after setRefresh(true) opens that row's password panel
     * and clears the flag, so rows bound after it come up collapsed.
     */
    private boolean isRefresh = false;

    private OnEditNameClickLister mEditNameClickListener;
    private OnDeleteClickLister mDeleteClickListener;
    private OnTuyaItemClickLister mOnTuyaItemClickLister;
    private OnTuyaPINAndLogClickLister mOnTuyaPINAndLogClickLister;
    /**
     * Dialog last built by showUnLockDialog; its button handlers dismiss it through this field,
     * and each new dialog replaces the reference.
     */
    private AlertDialog dialog;

    public TuyaHomeAdapter(List<TuyaDeviceInfo> data, Context context) {
        super(R.layout.item_tuya_home_data, data);
        this.context = context;
    }

    /**
     * Takes effect at the next convert call, which consumes it.
     */
    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * Runs on every bind, including when a recycled view is given to another device, so visibility
     * and listeners are set again each time. The lambdas read the holder's live adapter position
     * at click time rather than a position captured here.
     */
    @Override
    protected void convert(BaseViewHolder helper, TuyaDeviceInfo item) {
        ShapeRelativeLayout rlTuyaHomeItem = helper.itemView.findViewById(R.id.rlTuyaHomeItem);
        LinearLayout llTuyaHomeName = helper.itemView.findViewById(R.id.llTuyaHomeName);
        TextView tvTuyaHomeName = helper.itemView.findViewById(R.id.tvTuyaHomeName);
        TextView tvTuyaHomeNameType = helper.itemView.findViewById(R.id.tvTuyaHomeNameType);
        ImageView ivTuyaHomeSetting = helper.itemView.findViewById(R.id.ivTuyaHomeSetting);
        TextView tvTuyaHomeSetting = helper.itemView.findViewById(R.id.tvTuyaHomeSetting);
        ImageView ivTuyaHomeSettingPIN = helper.itemView.findViewById(R.id.ivTuyaHomeSettingPIN);
        ImageView ivTuyaHomeSettingLog = helper.itemView.findViewById(R.id.ivTuyaHomeSettingLog);
        ImageView ivTuyaHomeSettingOpenTheDoor = helper.itemView.findViewById(R.id.ivTuyaHomeSettingOpenTheDoor);
        LinearLayout llTuyaDoorLockPwList = helper.itemView.findViewById(R.id.llTuyaDoorLockPwList);
        RecyclerView rlvTuyaDoorLockPwList = helper.itemView.findViewById(R.id.rlvTuyaDoorLockPwList);
        RelativeLayout rlTuyaDoorLockAddTempPw = helper.itemView.findViewById(R.id.rlTuyaDoorLockAddTempPw);
        ImageView ivTuyaDoorLockDeleteTempPw = helper.itemView.findViewById(R.id.ivTuyaDoorLockDeleteTempPw);
        LinearLayout llListDelete = helper.itemView.findViewById(R.id.llListDelete);

        tvTuyaHomeName.setText(item.getDeviceName());

        llTuyaHomeName.setOnClickListener(v -> {
            // -1 is RecyclerView.NO_POSITION, returned while the row is being removed or is not
            // yet laid out; passing it on would give listeners an invalid index.
            if (helper.getAdapterPosition() == -1){
                return;
            }
            mEditNameClickListener.onEditNameClick(helper.getAdapterPosition());
        });

        rlTuyaHomeItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return;
            }
            mOnTuyaItemClickLister.onTuyaItemClick(helper.getAdapterPosition());
        });

        ivTuyaHomeSettingPIN.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return;
            }
            // State 0 marks the PIN button; the log button below sends 1.
            mOnTuyaPINAndLogClickLister.onTuyaPINAndLogClick(helper.getAdapterPosition(),0);
        });

        ivTuyaHomeSettingLog.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return;
            }

            mOnTuyaPINAndLogClickLister.onTuyaPINAndLogClick(helper.getAdapterPosition(),1);
        });

        // Captures this device id and this row's status text and icon, so the unlock result is
        // drawn on the row that opened the dialog.
        ivTuyaHomeSettingOpenTheDoor.setOnClickListener(v ->
                showUnLockDialog(item.getDeviceID(), ivTuyaHomeSettingOpenTheDoor,tvTuyaHomeNameType));

        // The flag is cleared before the expanded state is applied, so only this one bind opens
        // its panel and starts a list fetch.
        if (isRefresh){
            isRefresh = false;
            tvTuyaHomeSetting.setVisibility(View.VISIBLE);
            ivTuyaHomeSettingPIN.setVisibility(View.GONE);
            ivTuyaHomeSettingLog.setVisibility(View.GONE);
            llTuyaDoorLockPwList.setVisibility(View.VISIBLE);

            getTempPwdList(helper.getAdapterPosition(),item.getDeviceID(), rlvTuyaDoorLockPwList, rlTuyaDoorLockAddTempPw);
        } else {
            // Every other bind resets the collapsed state, so an expanded panel left on a recycled
            // view does not carry over to another device.
            tvTuyaHomeSetting.setVisibility(View.GONE);
            ivTuyaHomeSettingPIN.setVisibility(View.VISIBLE);
            ivTuyaHomeSettingLog.setVisibility(View.VISIBLE);
            llTuyaDoorLockPwList.setVisibility(View.GONE);
        }

        ivTuyaHomeSetting.setOnClickListener(v -> {
            toggleTempPwdList(helper, llTuyaDoorLockPwList, tvTuyaHomeSetting,
                    ivTuyaHomeSettingPIN, ivTuyaHomeSettingLog,
                    item, rlvTuyaDoorLockPwList, rlTuyaDoorLockAddTempPw, v);
        });

        ivTuyaDoorLockDeleteTempPw.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1){
                return;
            }
            // Sends the remove request with only the lock id. Success and error both collapse the
            // panel back to the PIN and log buttons; only the toast differs.
            Map<String, Object> map = new HashMap<>();
            map.put("devId", item.getDeviceID());
            ITuyaSmartRequest request = TuyaHomeSdk.getRequestInstance();

            ITuyaDataCallback<String> dataCallback = new ITuyaDataCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    tvTuyaHomeSetting.setVisibility(View.GONE);
                    ivTuyaHomeSettingPIN.setVisibility(View.VISIBLE);
                    ivTuyaHomeSettingLog.setVisibility(View.VISIBLE);
                    llTuyaDoorLockPwList.setVisibility(View.GONE);
                    ToastUtils.show("Delete success");
                    Logger.d("logger===onSuccess===remove=========" + result);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    tvTuyaHomeSetting.setVisibility(View.GONE);
                    ivTuyaHomeSettingPIN.setVisibility(View.VISIBLE);
                    ivTuyaHomeSettingLog.setVisibility(View.VISIBLE);
                    llTuyaDoorLockPwList.setVisibility(View.GONE);
                    ToastUtils.show("Delete failed");
                    Logger.d("logger===onError=========" + errorCode);
                }
            };

            // The response is requested as a raw String and is only logged.
            request.requestWithApiName("tuya.m.device.lock.zigbee.temppwdList.remove", "1.0", map, String.class, dataCallback);
        });

        // Attached once per item view. The lambda reads helper.getAdapterPosition() when clicked,
        // and the holder stays tied to this view, so the first listener keeps reporting the
        // current position across rebinds.
        if (!llListDelete.hasOnClickListeners()) {
            llListDelete.setOnClickListener(v -> {
                if (helper.getAdapterPosition() == -1){
                    return;
                }
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(helper.getAdapterPosition());
                }
            });
        }
    }

    /**
     * 打开/关闭滑动的密码列表
     */
    public void toggleTempPwdList(BaseViewHolder helper,
                                  LinearLayout llTuyaDoorLockPwList, TextView tvTuyaHomeSetting,
                                  ImageView ivTuyaHomeSettingPIN, ImageView ivTuyaHomeSettingLog,
                                  TuyaDeviceInfo item, RecyclerView rlvTuyaDoorLockPwList, RelativeLayout rlTuyaDoorLockAddTempPw, View v) {
        // Panel visibility is the toggle state. GONE means collapsed, so the click expands it and
        // fetches the list again on every open; any other state collapses it without a request.
        if (helper.getAdapterPosition() == -1){
            return;
        }
        if ((llTuyaDoorLockPwList.getVisibility() == View.GONE)){
            tvTuyaHomeSetting.setVisibility(View.VISIBLE);
            ivTuyaHomeSettingPIN.setVisibility(View.GONE);
            ivTuyaHomeSettingLog.setVisibility(View.GONE);
            llTuyaDoorLockPwList.setVisibility(View.VISIBLE);

            getTempPwdList(helper.getAdapterPosition(),item.getDeviceID(), rlvTuyaDoorLockPwList, rlTuyaDoorLockAddTempPw);
        }else{
            tvTuyaHomeSetting.setVisibility(View.GONE);
            ivTuyaHomeSettingPIN.setVisibility(View.VISIBLE);
            ivTuyaHomeSettingLog.setVisibility(View.VISIBLE);
            llTuyaDoorLockPwList.setVisibility(View.GONE);
        }
    }

    /**
     * 远程开锁的弹窗
     */
    public void showUnLockDialog(String deviceId, ImageView ivTuyaHomeSettingOpenTheDoor, TextView tvTuyaHomeNameType) {
        // A new dialog with the unlock layout is built on each call.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(context, R.layout.dialog_tuya_unlock, null);
        EditText etTuyaUnlock = view.findViewById(R.id.etTuyaUnlock);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        // Focuses the code field and toggles the soft keyboard so typing can start at once;
        // toggleSoftInput flips the current keyboard state rather than forcing it open.
        etTuyaUnlock.setFocusable(true);
        etTuyaUnlock.setFocusableInTouchMode(true);
        etTuyaUnlock.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) Objects.requireNonNull(context).getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        btnConfirm.setOnClickListener(v -> {
            String password = etTuyaUnlock.getText().toString().trim();

            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }

            // Encodes the code digit by digit: each character is parsed on its own and 30 is
            // added, and the results are appended. So "12" becomes "3132" and "907" becomes
            // "393037". Each character has to be a decimal digit for Integer.parseInt to accept
            // it.
            StringBuilder stringBuffer = new StringBuilder();
            char[] pwdArr = password.toCharArray();
            for (char c : pwdArr) {
                int ints = Integer.parseInt(String.valueOf(c));
                stringBuffer.append(ints + 30);
            }

            Logger.d("logger===stringBuffer.toString()========");

            ITuyaLockManager iTuyaLockManager = TuyaOptimusSdk.getManager(ITuyaLockManager.class);
            // Publishes the encoded string as the value of data point 21 on this device's Wi-Fi
            // lock. The JSON is assembled by hand, which holds because the value contains only
            // digits.
            iTuyaLockManager.getWifiLock(deviceId).publishDps("{\"21\": \"" + stringBuffer.toString() + "\"}", new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    // An error marks the row Close with the closed-door icon; success below marks
                    // it Open with the open icon.
                    Logger.d("logger===成功远程控制开锁失败========" + code);
                    tvTuyaHomeNameType.setText("Close");
                    ivTuyaHomeSettingOpenTheDoor.setImageResource(R.drawable.icon_doorlock_close);

                }

                @Override
                public void onSuccess() {
                    Logger.d("logger===成功远程控制开锁========");
                    tvTuyaHomeNameType.setText("Open");
                    ivTuyaHomeSettingOpenTheDoor.setImageResource(R.drawable.icon_doorlock_open);
                }
            });
            // The dialog closes as soon as the command is sent, before either callback reports the
            // result.
            AppUtils.hideKeyboard(etTuyaUnlock);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            AppUtils.hideKeyboard(etTuyaUnlock);
            dialog.dismiss();
        });

        // The field is assigned only here, after the button handlers are set; those handlers only
        // run once the dialog is shown, so it is set by then.
        dialog = builder.create();
        // Touches outside the dialog do not dismiss it, so closing it goes through the buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * 响应倒入首页的临时密码数据
     */
    private void getTempPwdList(int position, String deviceID, RecyclerView rlvTuyaTempPwd, RelativeLayout rlTuyaAddTempPwd) {
        // The position argument is not used by the request; it is only forwarded to the
        // add-password screen.
        Map<String, Object> map = new HashMap<>();
        map.put("devId", deviceID);
        ITuyaSmartRequest request = TuyaHomeSdk.getRequestInstance();
        ITuyaDataCallback<String> dataCallback = new ITuyaDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.d("logger===onSuccess===list=========" + result);

                // The response is a JSON array of temporary password entries for this lock.
                List<TempPwdEntity> pwdEntityList = JSONObject.parseArray(result, TempPwdEntity.class);

                // A record held in Hawk under tbl_tuya_temp_pwd is matched to the server entry
                // with the same effective time, invalid time and name. The first match receives
                // that entry's id and phase and is inserted into the table. The Hawk key is
                // deleted whether or not anything matched.
                if (Hawk.contains("tbl_tuya_temp_pwd")){
                    tbl_TuyaSmartLockTempPassword tmpPwd = (tbl_TuyaSmartLockTempPassword)Hawk.get("tbl_tuya_temp_pwd");
                    for (int i = 0; i < pwdEntityList.size(); i++) {
                        if (String.valueOf(pwdEntityList.get(i).getEffectiveTime()).equals(String.valueOf(tmpPwd.getEffectiveTime())) &&
                                String.valueOf(pwdEntityList.get(i).getInvalidTime()).equals(String.valueOf(tmpPwd.getInvalidTime())) &&
                                String.valueOf(pwdEntityList.get(i).getName()).equals(String.valueOf(tmpPwd.getName()))){
                            tmpPwd.setTempID(pwdEntityList.get(i).getId());
                            tmpPwd.setPhase(pwdEntityList.get(i).getPhase());
                            tbl_TuyaSmartLockTempPasswordSelectDao.insert(tmpPwd);
                            break;
                        }
                    }
                    Hawk.delete("tbl_tuya_temp_pwd");
                }

                // The stored rows are read after that insert, so a matched record's password is
                // available to the lookup below. They are then deleted, and the table is rebuilt
                // from the server list alone, so rows whose entry is no longer on the server are
                // dropped.
                List<tbl_TuyaSmartLockTempPassword> tuyaSmartLockTempPasswordList = tbl_TuyaSmartLockTempPasswordSelectDao.queryAllByTheRoomIdAndLockID(0, deviceID);
                tbl_TuyaSmartLockTempPasswordSelectDao.deleteByTheRoomIdAndLockID(0, deviceID);

                List<tbl_TuyaSmartLockTempPassword> passwords = new ArrayList<>();

                // For each server entry the stored password is found by id. If several stored rows
                // share the id, the last one wins; an entry with no stored match gets an empty
                // password.
                for (int i = 0; i < pwdEntityList.size(); i++) {
                    String pwd = "";
                    for (int j = 0; j < tuyaSmartLockTempPasswordList.size(); j++) {
                        Logger.d("logger=========================================");
                        Logger.d("logger===密码============");
                        Logger.d("logger===列表ID============" + pwdEntityList.get(i).getId());
                        Logger.d("logger===数据库ID===========" + tuyaSmartLockTempPasswordList.get(j).getTempID());
                        Logger.d("logger===是否相等===========" + (pwdEntityList.get(i).getId() == tuyaSmartLockTempPasswordList.get(j).getTempID().longValue()));

                        if (pwdEntityList.get(i).getId() == tuyaSmartLockTempPasswordList.get(j).getTempID().longValue()) {
                            pwd = tuyaSmartLockTempPasswordList.get(j).getPassword();
                        }
                    }

                    tbl_TuyaSmartLockTempPassword tuyaSmartLockTempPassword = new tbl_TuyaSmartLockTempPassword();
                    tuyaSmartLockTempPassword.setTempID(pwdEntityList.get(i).getId());
                    tuyaSmartLockTempPassword.setRoomID(0);
                    tuyaSmartLockTempPassword.setLockID(deviceID);
                    // Times pass through String.valueOf and Integer.parseInt, so each value must
                    // print as a whole number within int range.
                    tuyaSmartLockTempPassword.setEffectiveTime(Integer.parseInt(String.valueOf(pwdEntityList.get(i).getEffectiveTime())));
                    tuyaSmartLockTempPassword.setInvalidTime(Integer.parseInt(String.valueOf(pwdEntityList.get(i).getInvalidTime())));
                    tuyaSmartLockTempPassword.setPhase(pwdEntityList.get(i).getPhase());
                    tuyaSmartLockTempPassword.setPassword(pwd);
                    tuyaSmartLockTempPassword.setName(pwdEntityList.get(i).getName());
                    passwords.add(tuyaSmartLockTempPassword);
                    tbl_TuyaSmartLockTempPasswordSelectDao.insert(tuyaSmartLockTempPassword);
                }

                // Each successful load sets a new nested adapter with a one-column grid, replacing
                // whatever the panel showed before.
                TuyaTempPwdAdapter tuyaTempPwdAdapter = new TuyaTempPwdAdapter(passwords, context);
                rlvTuyaTempPwd.setLayoutManager(new GridLayoutManager(context, 1));
                rlvTuyaTempPwd.setAdapter(tuyaTempPwdAdapter);


                //添加临时密码点击事件
                rlTuyaAddTempPwd.setOnClickListener(v -> {
                    // The add button is wired only after a successful load. The screen it opens
                    // receives the row position and the lock id in its extras.
                    Intent intent = new Intent();
                    intent.setClass(Objects.requireNonNull(context), DialogAddTempPwdActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putString("deviceID", deviceID);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Logger.d("logger===onError=========" + errorCode);
                // On failure the list is emptied by removing its adapter, while the panel itself
                // stays open.
                rlvTuyaTempPwd.setAdapter(null);
                ToastUtils.show("Failed to load passwords");
            }
        };
        request.requestWithApiName("tuya.m.zigbee.lock.temppwd.list", "1.0", map, String.class, dataCallback);
    }

    /**
     * 编辑名称字段接口类
     */
    public interface OnEditNameClickLister {
        void onEditNameClick(int position);
    }

    /**
     * Must be set before a name area can be clicked, since the click handler calls it directly.
     */
    public void setOnEditNameClickListener(OnEditNameClickLister mEditNameClickListener) {
        this.mEditNameClickListener = mEditNameClickListener;
    }

    /**
     * 删除字段接口类
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(int position);
    }

    /**
     * Optional: while unset, clicks on the delete area do nothing.
     */
    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    /**
     * 门锁条目点击接口类
     */
    public interface OnTuyaItemClickLister {
        void onTuyaItemClick(int position);
    }

    /**
     * Must be set before a row can be clicked, since the click handler calls it directly.
     */
    public void setOnTuyaItemClickLister(OnTuyaItemClickLister mOnTuyaItemClickLister) {
        this.mOnTuyaItemClickLister = mOnTuyaItemClickLister;
    }

    /**
     * 门锁Password与Log打开接口类
     */
    public interface OnTuyaPINAndLogClickLister {
        /**
         * state is 0 for the PIN button and 1 for the log button.
         */
        void onTuyaPINAndLogClick(int position, int state);
    }

    /**
     * Must be set before the PIN or log buttons can be clicked.
     */
    public void setOnTuyaPINAndLogClickLister(OnTuyaPINAndLogClickLister mOnTuyaPINAndLogClickLister) {
        this.mOnTuyaPINAndLogClickLister = mOnTuyaPINAndLogClickLister;
    }
}
