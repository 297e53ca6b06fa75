/*
 * Lets the user set the home's security panel address and manage the sensor list for room 0,
 * keeping working copies in Hawk storage. On entry, initViews fills the three address fields from
 * the first stored security row. It then attaches watchers so that each later edit rewrites the
 * staged security entry through saveSecurityData. Sensors for room 0 are loaded into dataDao and
 * shown in a swipeable RecyclerView. Deletes, and added or edited sensors that arrive as EventBus
 * events, update dataDao and store the whole list again under "tbl_sensor_home". The address
 * fields and the password-change action stay behind a password dialog until one correct entry sets
 * isClick.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsAddSensor;
import com.caldebex.smartcontrol.model.event.HomeIsEditSensor;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.singinstance.TblSensorSingInstance;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.fragmentx.support.SupportFragment;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.SettingHomePageDevicesAddSensorAdapter;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @category Add SecurityDevices Fragment
 * <p>
 */
public class HomePageAddSecurityDevicesFragment extends BaseFragment {

    @BindView(R.id.etHomeSettingAddSecurityDevicesSubnetID)
    ShapeEditText etHomeSettingAddSecurityDevicesSubnetID;
    @BindView(R.id.etHomeSettingAddSecurityDevicesDeviceID)
    ShapeEditText etHomeSettingAddSecurityDevicesDeviceID;
    @BindView(R.id.etHomeSettingAddSecurityDevicesZoneNo)
    ShapeEditText etHomeSettingAddSecurityDevicesZoneNo;

    @BindView(R.id.rlvHomeSettingAddSecurityDevices)
    RecyclerView rlvHomeSettingAddSecurityDevices;
    @BindView(R.id.sllAddSensor)
    ShapeLinearLayout sllAddSensor;


    /**
     * Staging list for saveSecurityData; it is cleared on each call, so it holds at most one row
     * when stored.
     */
    private List<tbl_Security> tbl_SecurityList = new ArrayList<>();
    /**
     * Shared by both dialogs; the button lambdas read it at click time, after it has been assigned
     * from builder.create(), so assigning it after the listeners are set is fine.
     */
    private AlertDialog dialog;
    /**
     * Set true by a correct password in the lock dialog and never reset in this class, so one
     * success unlocks the address fields and password change for the life of this fragment
     * instance.
     */
    private boolean isClick = false;

    private SettingHomePageDevicesAddSensorAdapter settingHomePageDevicesAddSensorAdapter;
    /**
     * Index of the last clicked sensor row; the edit event writes its result back to this slot, so
     * it must be set by an item click before the edit screen opens. Defaults to 0.
     */
    private int editPosition = 0;
    /**
     * Working sensor list for room 0; it is the list stored under "tbl_sensor_home" and passed to
     * the adapter after each add or edit.
     */
    private List<tbl_Sensor> dataDao;
    /**
     * Rebuilt on each edit event as field-by-field copies of dataDao; only its size is logged.
     */
    private List<tbl_Sensor> dataDaoEdit = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_security_devices;
    }


    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        // Seeds a default security password only when none is stored, so a changed password
        // survives later visits.
        if (!Hawk.contains("SecurityPassword")) {
            Hawk.put("SecurityPassword", "1234");
        }
        // Only the first stored security row is used to prefill the fields; with no rows the
        // fields keep their layout text.
        if (tbl_SecuritySelectDao.queryAll().size() > 0) {
            tbl_Security tbl_security;
            List<tbl_Security> tbl_security_list = tbl_SecuritySelectDao.queryAll();
            tbl_security = tbl_security_list.get(0);
            etHomeSettingAddSecurityDevicesSubnetID.setText(String.valueOf(tbl_security.getSubnetID()));
            etHomeSettingAddSecurityDevicesDeviceID.setText(String.valueOf(tbl_security.getDeviceID()));
            etHomeSettingAddSecurityDevicesZoneNo.setText(String.valueOf(tbl_security.getAreaNo()));
        }
        // Watchers are attached after the prefill above, so filling from the database does not
        // trigger a save; every later character change in any of the three fields calls
        // saveSecurityData.
        etHomeSettingAddSecurityDevicesSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveSecurityData();
            }
        });
        etHomeSettingAddSecurityDevicesDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveSecurityData();
            }
        });
        etHomeSettingAddSecurityDevicesZoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveSecurityData();
            }
        });
        // Drops any stale sensor list, so on this screen the key is written again only by an add,
        // delete or edit.
        if (Hawk.contains("tbl_sensor_home")) {
            Hawk.delete("tbl_sensor_home");
        }
        //查询数据库存储的数据
        //Query data stored in the database
        dataDao = new ArrayList<>();
        //添加查询到数据
        dataDao.addAll(tbl_SensorSelectDao.queryAllByTheRoomId(0));
        // The adapter receives a second, separate query result, while dataDao keeps its own list
        // of the same rows; the delete handler removes the same index from both to keep them
        // aligned.
        Logger.d("sensor====当前数据库的数据====" + dataDao.size());
        //设置数据
        //Set Data
        initSetData(tbl_SensorSelectDao.queryAllByTheRoomId(0));
    }

    /**
     * Creates the adapter, layout manager, swipe listener and click handlers only on the first
     * call; later calls reuse the existing adapter and just set it again.
     */
    private void initSetData(List<tbl_Sensor> _SensorList) {
        if (settingHomePageDevicesAddSensorAdapter == null) {
            settingHomePageDevicesAddSensorAdapter = new SettingHomePageDevicesAddSensorAdapter(_SensorList, getContext());
            rlvHomeSettingAddSecurityDevices.setLayoutManager(new LinearLayoutManager(getContext()));
            // 为 RecyclerView 添加侧滑监听
            // Add a slide listener to the RecyclerView
            rlvHomeSettingAddSecurityDevices.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvHomeSettingAddSecurityDevices.setAdapter(settingHomePageDevicesAddSensorAdapter);
            //添加删除监听
            //Add Delete monitor
            settingHomePageDevicesAddSensorAdapter.setOnDeleteClickListener((view, position) -> {
                //从数据栈删除--刷新UI
                //Delete from data stack -- refresh UI
                List<tbl_Sensor> dataList = _SensorList;
                // Removes by position from the adapter's list and then from dataDao; both were
                // filled from the same query in the same order, so one index names the same sensor
                // in each. Example: deleting row 2 of 5 leaves 4 rows in each, and the shortened
                // dataDao replaces the stored list.
                dataList.remove(position);
                //从数据库删除--刷新Hawk
                //Delete from DB--Refresh Hawk
                dataDao.remove(position);
                if (Hawk.contains("tbl_sensor_home")) {
                    Hawk.delete("tbl_sensor_home");
                }
                Hawk.put("tbl_sensor_home", dataDao);
                Logger.d("sensor====当前数据库的数据====" + dataDao.size());
                // A full refresh is used because a removal shifts the positions of every later
                // row.
                settingHomePageDevicesAddSensorAdapter.notifyDataSetChanged();
            });
            settingHomePageDevicesAddSensorAdapter.setOnItemClickLister((view, position) -> {
                // Records the row before navigating so the edit event can write back to the same
                // slot; the sensor itself is handed over through the TblSensorSingInstance map
                // under "editSensorPosition".
                editPosition = position;
                Logger.d("sensor====当前数据库的数据==getSensorID==" + dataDao.get(position).getSensorID());
                Logger.d("sensor====当前数据库的数据==getSensorRemark==" + dataDao.get(position).getSensorRemark());
                TblSensorSingInstance.getInstance().put("editSensorPosition", dataDao.get(position));
                goToFragment(true);
            });
        }
        rlvHomeSettingAddSecurityDevices.setAdapter(settingHomePageDevicesAddSensorAdapter);
    }

    /**
     * Delivered on the main thread, where the adapter update below must run; an event whose sensor
     * is null is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsAddSensor model) {
        //更新数据
        //Update data
        if (model.tbl_sensor != null) {
            // Appends the new sensor, stores the whole list again, then hands dataDao to the
            // adapter so the screen shows the added row.
            dataDao.add(model.tbl_sensor);
            if (Hawk.contains("tbl_sensor_home")) {
                Hawk.delete("tbl_sensor_home");
            }
            Hawk.put("tbl_sensor_home", dataDao);
            Logger.d("sensor====添加后数据库的数据====" + dataDao.size());
            settingHomePageDevicesAddSensorAdapter.replaceData(dataDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsEditSensor model) {
        //更新数据
        //Update data
        if (model.tbl_sensor != null) {
            // Overwrites the slot chosen by the last item click; with no click since the fragment
            // was created, slot 0 is used.
            dataDao.set(editPosition, model.tbl_sensor);
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }
            // Rebuilds each row as a new tbl_Sensor with only these nine fields. dataDao itself,
            // not the copies, is what gets stored and shown.
            for (int i = 0; i < dataDao.size(); i++) {
                tbl_Sensor tbl_sensor = new tbl_Sensor();
                tbl_sensor.setRoomID(dataDao.get(i).getRoomID());
                tbl_sensor.setSubnetID(dataDao.get(i).getSubnetID());
                tbl_sensor.setDeviceID(dataDao.get(i).getDeviceID());
                tbl_sensor.setChannel(dataDao.get(i).getChannel());
                tbl_sensor.setSensorRemark(dataDao.get(i).getSensorRemark());
                tbl_sensor.setSensorType(dataDao.get(i).getSensorType());
                tbl_sensor.setCondition(dataDao.get(i).getCondition());
                tbl_sensor.setID(dataDao.get(i).getID());
                tbl_sensor.setIconName(dataDao.get(i).getIconName());
                dataDaoEdit.add(tbl_sensor);
            }
            if (Hawk.contains("tbl_sensor_home")) {
                Hawk.delete("tbl_sensor_home");
            }
            Hawk.put("tbl_sensor_home", dataDao);
            Logger.d("sensor====修改后数据库的数据====" + dataDaoEdit.size());
            settingHomePageDevicesAddSensorAdapter.replaceData(dataDao);
        }
    }

    /**
     * Reads the three trimmed fields and stores under "tbl_security_home" a list with either one
     * room-0 security row or none. Example: subnet "1", device "", zone "3" fails the empty check
     * and stores an empty list, while "1", "2", "3" stores one row with those numbers. The key is
     * deleted and written again on every call, even when nothing changed.
     */
    private void saveSecurityData() {
        String tvDefaultSecurityHomeSubnetId = etHomeSettingAddSecurityDevicesSubnetID.getText().toString().trim();
        String tvDefaultSecurityHomeDeviceId = etHomeSettingAddSecurityDevicesDeviceID.getText().toString().trim();
        String tvDefaultSecurityHomeZoneNo = etHomeSettingAddSecurityDevicesZoneNo.getText().toString().trim();
        //主界面按钮数据
        if (tbl_SecurityList.size() > 0) {
            tbl_SecurityList.clear();
        }
        // All three fields must be non-empty before any parse is tried.
        if (!StringUtils.isEmpty(tvDefaultSecurityHomeSubnetId) && !StringUtils.isEmpty(tvDefaultSecurityHomeDeviceId) && !StringUtils.isEmpty(tvDefaultSecurityHomeZoneNo)) {
            tbl_Security tbl_security = new tbl_Security();
            tbl_security.setRoomID(0);
            // Each field must parse as an int; any other non-empty text stages no row.
            try {
                tbl_security.setSubnetID(Integer.valueOf(tvDefaultSecurityHomeSubnetId));
                tbl_security.setDeviceID(Integer.valueOf(tvDefaultSecurityHomeDeviceId));
                tbl_security.setAreaNo(Integer.valueOf(tvDefaultSecurityHomeZoneNo));
                tbl_SecurityList.add(tbl_security);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Logger.d("security======6==" + tvDefaultSecurityHomeSubnetId);
        Logger.d("security======6==" + tvDefaultSecurityHomeDeviceId);
        Logger.d("security======6==" + tvDefaultSecurityHomeZoneNo);
        Logger.d("security======6==" + tbl_SecurityList.size());
        if (Hawk.contains("tbl_security_home")) {
            Hawk.delete("tbl_security_home");
        }
        Hawk.put("tbl_security_home", tbl_SecurityList);
    }

    @OnClick({R.id.etHomeSettingAddSecurityDevicesSubnetID, R.id.etHomeSettingAddSecurityDevicesDeviceID, R.id.etHomeSettingAddSecurityDevicesZoneNo, R.id.sllAddSensor, R.id.sllHomeSettingSecurityChangePassword})
    public void onClick(View view) {
        // The three address fields open the lock dialog until isClick is set, after which a click
        // focuses the field for typing. Adding a sensor needs no password, while the password
        // change is gated the same way as the fields.
        switch (view.getId()) {
            case R.id.etHomeSettingAddSecurityDevicesSubnetID:
                if (!isClick)
                    showLockDialog();
                else canClick(etHomeSettingAddSecurityDevicesSubnetID);
                break;
            case R.id.etHomeSettingAddSecurityDevicesDeviceID:
                if (!isClick) showLockDialog();
                else canClick(etHomeSettingAddSecurityDevicesDeviceID);
                break;
            case R.id.etHomeSettingAddSecurityDevicesZoneNo:
                if (!isClick) showLockDialog();
                else canClick(etHomeSettingAddSecurityDevicesZoneNo);
                break;
            case R.id.sllAddSensor:
                // Opens the sensor screen in add mode; item clicks open it in edit mode.
                goToFragment(false);
                break;
            case R.id.sllHomeSettingSecurityChangePassword:
                if (!isClick) showLockDialog();
                else showChangeLockPwDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the sensor add-or-edit screen in the parent fragment's stack, so the parent must be a
     * SupportFragment or the cast throws ClassCastException. It then posts a HomeIsVisible event
     * tagged "Sensor".
     */
    private void goToFragment(boolean isEdit) {
        //跳转Fragment
        //Jump Fragment
        ((SupportFragment) getParentFragment()).start(HomePageAddOrEditSecurityZoneFragment.newInstance(getString(R.string.home_page_devices), isEdit));
        //改变标记
        //Change mark
        EventBus.getDefault().post(HomeIsVisible.getInstance("Sensor"));
    }

    /**
     * Makes the field focusable, gives it focus and asks the input method to show the keyboard for
     * it.
     */
    private void canClick(EditText editText) {
        //设置这个页面的EditTest为可点击状态
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Builds a password prompt whose confirm button compares the trimmed entry with the stored
     * security password. An empty entry shows a toast and leaves the dialog open. Any non-empty
     * entry closes it, and isClick is set only on a match.
     */
    private void showLockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_auth_security_lock, null);
        EditText etDialogSecurityPw = view.findViewById(R.id.etDialogSecurityPw);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        etDialogSecurityPw.setFocusable(true);
        etDialogSecurityPw.setFocusableInTouchMode(true);
        etDialogSecurityPw.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) requireActivity().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it appears with the focused password field.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        btnConfirm.setOnClickListener(v -> {
            String input = etDialogSecurityPw.getText().toString().trim();
            if (StringUtils.isEmpty(input)) {
                ToastUtils.show("Password cannot be empty");
            } else {
                if (input.equals((String) Hawk.get("SecurityPassword"))) {
                    isClick = true;
                } else {
                    showToast("Password Error");
                }
                // Dismissal happens for both a match and a mismatch, so a wrong entry needs a new
                // click to retry.
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        // The custom layout is set with zero spacing around it.
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Change-password prompt. Checks run in order, and each failure shows a toast and returns with
     * the dialog still open: all three fields filled, old matches the stored value, new and
     * confirm at least 4 characters, new equals confirm. Example: a correct old password, new
     * "12345" and confirm "12354" pass the length check but fail the match, so nothing is stored.
     */
    private void showChangeLockPwDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_change_security_lock, null);
        EditText etDialogSecurityOldPw = view.findViewById(R.id.etDialogSecurityOldPw);
        EditText etDialogSecurityNewPw = view.findViewById(R.id.etDialogSecurityNewPw);
        EditText etDialogSecurityConfirmPw = view.findViewById(R.id.etDialogSecurityConfirmPw);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        etDialogSecurityOldPw.setFocusable(true);
        etDialogSecurityOldPw.setFocusableInTouchMode(true);
        etDialogSecurityOldPw.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) requireActivity().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        btnConfirm.setOnClickListener(v -> {
            String oldPw = etDialogSecurityOldPw.getText().toString().trim();
            String newPw = etDialogSecurityNewPw.getText().toString().trim();
            String confirmPw = etDialogSecurityConfirmPw.getText().toString().trim();
            String oldPwData = (String) Hawk.get("SecurityPassword");

            if (StringUtils.isEmpty(oldPw)) {
                ToastUtils.show("Old password cannot be empty");
                return;
            }
            if (StringUtils.isEmpty(newPw)) {
                ToastUtils.show("New password cannot be empty");
                return;
            }
            if (StringUtils.isEmpty(confirmPw)) {
                ToastUtils.show("Confirm password cannot be empty");
                return;
            }

            if (!StringUtils.isEmpty(oldPw) && !StringUtils.isEmpty(newPw) && !StringUtils.isEmpty(confirmPw)) {
                if (!oldPw.equals(oldPwData)) {
                    ToastUtils.show("Old password Error");
                    return;
                }

                // Length is counted after trimming, so "  12  " counts as 2 characters and is
                // rejected.
                if (newPw.length() < 4 || confirmPw.length() < 4) {
                    ToastUtils.show("Password digits Error");
                    return;
                }

                if (!newPw.equals(confirmPw)) {
                    ToastUtils.show("confirmation password is not identical");
                    return;
                }

                if (oldPw.equals(oldPwData) && newPw.equals(confirmPw)) {
                    // Only a fully checked confirm value replaces the stored password, which the
                    // lock dialog then checks against.
                    Hawk.put("SecurityPassword", confirmPw);
                }
            }
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    protected void initPresenter() {
    }

}
