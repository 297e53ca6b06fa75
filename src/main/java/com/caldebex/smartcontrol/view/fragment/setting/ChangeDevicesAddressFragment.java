/*
 * Lets the user edit the stored device address (a subnet id and a device id) and an optional lock
 * password. initViews stores a default address in Hawk when none exists, fills the three fields
 * from Hawk and resets address_login_new to false. Tapping a field either focuses it with the
 * keyboard or, when a lock password is stored and address_login_new is false, opens
 * LoginDialogUtil's entry dialog instead. Save stores or deletes the password; then, only for ids
 * from 1 to 255, it replaces the stored address, calls UdpClient's sendMessageDataA9 and calls
 * pop().
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LoginDialogUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

public class ChangeDevicesAddressFragment extends BaseProFragment {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.etNewSubNetID)
    EditText etNewSubNetID;
    @BindView(R.id.etNewDeviceID)
    EditText etNewDeviceID;
    @BindView(R.id.etNewLockPassword)
    EditText etNewLockPassword;
    
    /**
     * Passed to AppUtils.hideSoftKeyboard at the start of every click.
     */
    private List<View> viewList = new ArrayList<>();

    public static ChangeDevicesAddressFragment newInstance(String e) {
        Bundle b = new Bundle();
        ChangeDevicesAddressFragment f = new ChangeDevicesAddressFragment();
        b.putString("fromName", e);
        f.setArguments(b);
        return f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_devices_address;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv02, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv03, requireContext());
        FontsUtils.getInstance().setTwoFonts(tv04, requireContext());
        // Reset to false each time the views are set up, so the unboxing (boolean) casts in
        // onClick find a value rather than null; while the flag is false, a stored lock password
        // sends field taps through the entry dialog.
        Hawk.put("address_login_new",false);
        DeviceAddressEntity deviceAddressEntity;
        if (!Hawk.contains("device_address")) {
            // On first run a default address of 186 and 186 is stored, so the fields and later
            // reads of device_address have a value.
            deviceAddressEntity = new DeviceAddressEntity("186", "186");
            Hawk.put("device_address", deviceAddressEntity);
        } else {
            deviceAddressEntity = Hawk.get("device_address");
        }
        etNewSubNetID.setText(deviceAddressEntity.getSubnetId());
        etNewDeviceID.setText(deviceAddressEntity.getDeviceId());

        String password="";
        if (Hawk.contains("lock_password_new")){
            password= (String) Hawk.get("lock_password_new");
        }
        etNewLockPassword.setText(password);
    }



    /**
     * Makes the field focusable, focuses it and asks InputMethodManager to show the soft keyboard;
     * flag 0 asks for no special behaviour.
     */
    private void checkIsLogin(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        editText.requestFocusFromTouch();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * Text outside the int range, such as 99999999999, also throws and becomes 0, which the 1 to
     * 255 check rejects.
     */
    private static int parseId(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // the last id has no case of its own; clicking it only hides the keyboard
    @OnClick({R.id.ivDevicesAddressSave, R.id.etNewSubNetID,R.id.etNewDeviceID,
            R.id.etNewLockPassword, R.id.llChangeDevicesAddress})
    public void onClick(View v) {
        //隐藏键盘
        AppUtils.hideSoftKeyboard(getActivity(),viewList);
        // Each field branch below decides whether the keyboard is shown again.
        switch (v.getId()) {
            case R.id.ivDevicesAddressSave:

                // Values are trimmed, so ids with surrounding spaces still parse and an all-space
                // password counts as empty.
                String newSubNeiId = etNewSubNetID.getText().toString().trim();
                String newDeviceID = etNewDeviceID.getText().toString().trim();
                String newLockPassword = etNewLockPassword.getText().toString().trim();

                // The password is saved or removed before the ids are checked, so it changes even
                // when the address is rejected; with no password stored, later field taps skip the
                // entry dialog.
                if (!StringUtils.isEmpty(newLockPassword)){
                    if (Hawk.contains("lock_password_new")){
                        Hawk.delete("lock_password_new");
                    }
                    Hawk.put("lock_password_new",newLockPassword);
                }else {
                    Hawk.delete("lock_password_new");
                }

                //SubNetID和DeviceID不能为空
                if (!StringUtils.isEmpty(newSubNeiId) && !StringUtils.isEmpty(newDeviceID)) {

                    // Both ids must be integers from 1 to 255 inclusive. For example, 0 or 256
                    // shows the range toast, as does non-digit text.
                    if (parseId(newSubNeiId) < 1 || parseId(newSubNeiId) > 255 ||
                            parseId(newDeviceID) < 1 || parseId(newDeviceID) > 255) {//输入值1~255
                        showToast(getResources().getString(R.string.change_devices_address_range));
                    } else {
                        //存储设备地址信息
                        if (Hawk.contains("device_address")){
                            Hawk.delete("device_address");
                        }
                        DeviceAddressEntity deviceAddressEntity = new DeviceAddressEntity(newSubNeiId, newDeviceID);
                        Hawk.put("device_address", deviceAddressEntity);
                        // Called only after the new address is written to Hawk.
                        UdpClient.getInstance().sendMessageDataA9(getContext());

                        showToast("Change successfully");
                        pop();
                    }
                } else {
                    // If either id is blank, this message shows and the address is not stored.
                    String message = getResources().getString(R.string.change_devices_address_null_dialog);
                    showToast(message);
                }

                break;
            case R.id.etNewSubNetID:
                // If address_login_new is true, the field opens straight away; otherwise a stored
                // password routes the tap through the entry dialog with the field passed along,
                // and with no password the field opens directly.
                if ((boolean)Hawk.get("address_login_new")) {
                    checkIsLogin(etNewSubNetID);
                } else if (Hawk.contains("lock_password_new")) {
                    // The dialog is skipped while the activity is finishing, so the tap then has
                    // no effect.
                    if (!requireActivity().isFinishing()){
                        LoginDialogUtil.getInstance().showEnterDialog(2, etNewSubNetID,getActivity());
                    }
                } else {
                    checkIsLogin(etNewSubNetID);
                }
                break;
            case R.id.etNewDeviceID:
                // Same three-way rule as the subnet field.
                if ((boolean) Hawk.get("address_login_new")) {
                    checkIsLogin(etNewDeviceID);
                } else if (Hawk.contains("lock_password_new")){
                    if (!requireActivity().isFinishing()){
                        LoginDialogUtil.getInstance().showEnterDialog(2, etNewDeviceID,getActivity());
                    }
                } else {
                    checkIsLogin(etNewDeviceID);
                }
                break;
            case R.id.etNewLockPassword:
                // Same three-way rule, applied to the password field itself.
                if ((boolean) Hawk.get("address_login_new")) {
                    checkIsLogin(etNewLockPassword);
                } else if (Hawk.contains("lock_password_new")){
                    if (!requireActivity().isFinishing()){
                        LoginDialogUtil.getInstance().showEnterDialog(2, etNewLockPassword, getActivity());
                    }
                } else {
                    checkIsLogin(etNewLockPassword);
                }
                break;
        }
    }
    
}
