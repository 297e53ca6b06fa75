/*
 * Collects the fields of one water manager record and hands the finished record to EventBus
 * listeners before closing itself. In edit mode the fields are pre-filled from a shared singleton.
 * initViews reads the isEdit flag and record ID set by newInstance, fills the form and shows the
 * tank type label. The tank-type row and the save button both go through onClick. save checks the
 * name and the nine bus address fields, builds the record with the stored ID and the current tank
 * type, posts the add or edit event, then pops the fragment.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.event.HomeIsAddWaterManager;
import com.caldebex.smartcontrol.model.event.HomeIsEditWaterManager;
import com.caldebex.smartcontrol.model.singinstance.TblWaterManagerListSingInstance;
import com.caldebex.smartcontrol.util.DialogListUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Add or edit form for a water manager: name, the water meter, temperature and tank
 * subnet/device/channel, the tank type (0 standard, 1 D1), unit and maximum capacity. The result is
 * posted by EventBus (HomeIsAdd/EditWaterManager), not saved here.
 */
public class HomePageAddOrEditWaterMeterFragment extends BaseProFragment {
    @BindView(R.id.tv01)
    TextView tv01;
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
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.etHomeSettingAddWaterManagerName)
    EditText etHomeSettingAddWaterManagerName;
    @BindView(R.id.etHomeSettingAddWaterMeterSubnetID)
    EditText etHomeSettingAddWaterMeterSubnetID;
    @BindView(R.id.etHomeSettingAddWaterMeterDeviceID)
    EditText etHomeSettingAddWaterMeterDeviceID;
    @BindView(R.id.etHomeSettingAddWaterMeterChannelID)
    EditText etHomeSettingAddWaterMeterChannelID;
    @BindView(R.id.etHomeSettingAddWaterTempSubnetID)
    EditText etHomeSettingAddWaterTempSubnetID;
    @BindView(R.id.etHomeSettingAddWaterTempDeviceID)
    EditText etHomeSettingAddWaterTempDeviceID;
    @BindView(R.id.etHomeSettingAddWaterTempChannelID)
    EditText etHomeSettingAddWaterTempChannelID;
    @BindView(R.id.etHomeSettingAddWaterTankSubnetID)
    EditText etHomeSettingAddWaterTankSubnetID;
    @BindView(R.id.etHomeSettingAddWaterTankDeviceID)
    EditText etHomeSettingAddWaterTankDeviceID;
    @BindView(R.id.etHomeSettingAddWaterTankChannelID)
    EditText etHomeSettingAddWaterTankChannelID;
    @BindView(R.id.tvHomeSettingAddWaterTankType)
    TextView tvHomeSettingAddWaterTankType;
    @BindView(R.id.etHomeSettingAddWaterTankUnit)
    EditText etHomeSettingAddWaterTankUnit;
    @BindView(R.id.etHomeSettingAddWaterTankMaxCapacity)
    EditText etHomeSettingAddWaterTankMaxCapacity;

    /**
     * The stored tank type is an index into this list, so waterTankType must stay 0 or 1 or the
     * label lookup throws.
     */
    private static final List<String> TANK_TYPES = Arrays.asList("Standard", "D1");

    /**
     * Both are read from the arguments in initViews. waterManagerID goes unchanged into the saved
     * record, so an edit keeps the original ID.
     */
    private boolean isEdit = false;
    private int waterManagerID = 0;
    /**
     * Starts at 0 (Standard) for a new entry. It is changed by the edited record or by the type
     * dialog, and save reads it.
     */
    private int waterTankType = 0;

    /**
     * Packs the arguments that initViews reads back. Creating the fragment any other way leaves
     * getArguments() null, and initViews then fails.
     */
    public static HomePageAddOrEditWaterMeterFragment newInstance(String fromName, boolean isEdit, int waterManagerID) {
        Bundle args = new Bundle();
        HomePageAddOrEditWaterMeterFragment fragment = new HomePageAddOrEditWaterMeterFragment();
        args.putString("fromName", fromName);
        args.putBoolean("isEdit", isEdit);
        args.putInt("waterManagerID", waterManagerID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_add_water_meter;
    }

    @Override
    protected void initViews() {
        isEdit = getArguments().getBoolean("isEdit");
        waterManagerID = getArguments().getInt("waterManagerID");
        tv01.setText(isEdit ? "Modify this water manager" : "Add a new water manager");
        // The record to edit is not passed in the arguments, so the caller must put it into the
        // shared singleton under this key before opening the fragment. If isEdit is true but
        // nothing is stored, the fields stay empty while the title still says Modify.
        tbl_WaterManager edit = TblWaterManagerListSingInstance.getInstance().get("editWaterManagerPosition");
        if (isEdit && edit != null) {
            etHomeSettingAddWaterManagerName.setText(edit.getWaterManagerRemark());
            etHomeSettingAddWaterMeterSubnetID.setText(String.valueOf(edit.getWaterMeterSubnetID()));
            etHomeSettingAddWaterMeterDeviceID.setText(String.valueOf(edit.getWaterMeterDeviceID()));
            etHomeSettingAddWaterMeterChannelID.setText(String.valueOf(edit.getWaterMeterChannel()));
            etHomeSettingAddWaterTempSubnetID.setText(String.valueOf(edit.getWaterTempSubnetID()));
            etHomeSettingAddWaterTempDeviceID.setText(String.valueOf(edit.getWaterTempDeviceID()));
            etHomeSettingAddWaterTempChannelID.setText(String.valueOf(edit.getWaterTempChannel()));
            etHomeSettingAddWaterTankSubnetID.setText(String.valueOf(edit.getWaterTankSubnetID()));
            etHomeSettingAddWaterTankDeviceID.setText(String.valueOf(edit.getWaterTankDeviceID()));
            etHomeSettingAddWaterTankChannelID.setText(String.valueOf(edit.getWaterTankChannel()));
            etHomeSettingAddWaterTankUnit.setText(edit.getWaterTankUnit());
            etHomeSettingAddWaterTankMaxCapacity.setText(String.valueOf(edit.getWaterTankMaxCapacity()));
            // Any stored type other than 1 falls back to 0, which keeps the index valid for
            // TANK_TYPES; for example, a stored 2 shows Standard.
            waterTankType = edit.getWaterTankType() == 1 ? 1 : 0;
        }
        // Runs in both modes, so a new entry shows Standard until the user picks another type.
        tvHomeSettingAddWaterTankType.setText(TANK_TYPES.get(waterTankType));
    }

    @OnClick({R.id.llHomeSettingAddWaterTankType, R.id.ivAddOrEditSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHomeSettingAddWaterTankType:
                // The dialog gets a copy of the two labels, so the chosen position is 0 or 1 and
                // maps straight to the tank type. The choice is kept only in memory until save.
                DialogListUtil.getInstance().showListDialog(getActivity(), new ArrayList<>(TANK_TYPES), position -> {
                    waterTankType = position;
                    tvHomeSettingAddWaterTankType.setText(TANK_TYPES.get(position));
                });
                break;
            case R.id.ivAddOrEditSave:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        // The name is trimmed and must not be empty; a name of only spaces counts as empty and
        // nothing is posted.
        String name = etHomeSettingAddWaterManagerName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToast("Please fill in the name");
            return;
        }
        // The array follows the constructor's order after capacity and unit: tank subnet, device
        // and channel, then meter, then temperature. Reordering idFields changes which device each
        // part of the record addresses.
        int[] ids = new int[9];
        EditText[] idFields = {etHomeSettingAddWaterTankSubnetID, etHomeSettingAddWaterTankDeviceID, etHomeSettingAddWaterTankChannelID,
                etHomeSettingAddWaterMeterSubnetID, etHomeSettingAddWaterMeterDeviceID, etHomeSettingAddWaterMeterChannelID,
                etHomeSettingAddWaterTempSubnetID, etHomeSettingAddWaterTempDeviceID, etHomeSettingAddWaterTempChannelID};
        for (int i = 0; i < idFields.length; i++) {
            // an empty field is 0: that part (tank, meter or temperature) is not shown
            String text = idFields[i].getText().toString().trim();
            try {
                // Example: "12" gives 12, "" gives 0, "abc" becomes -1 through the catch, and
                // "300" stays 300. The last two fail the 0..255 check below.
                ids[i] = StringUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            } catch (NumberFormatException e) {
                ids[i] = -1;
            }
            // The first field out of range stops the whole save with one toast; nothing is posted
            // and the fragment stays open.
            if (ids[i] < 0 || ids[i] > 255) {
                showToast(getString(R.string.change_devices_address_range));
                return;
            }
        }
        // An empty capacity is stored as 0, and the unit text is stored trimmed, possibly empty.
        String capacity = etHomeSettingAddWaterTankMaxCapacity.getText().toString().trim();
        tbl_WaterManager waterManager = new tbl_WaterManager(waterManagerID, name, waterTankType,
                StringUtils.isEmpty(capacity) ? 0 : Integer.parseInt(capacity),
                etHomeSettingAddWaterTankUnit.getText().toString().trim(),
                ids[0], ids[1], ids[2], ids[3], ids[4], ids[5], ids[6], ids[7], ids[8]);
        // Both events carry the same record, so only the event type tells the listener whether to
        // insert or replace.
        if (isEdit) {
            EventBus.getDefault().post(HomeIsEditWaterManager.getInstance(waterManager));
        } else {
            EventBus.getDefault().post(HomeIsAddWaterManager.getInstance(waterManager));
        }
        // The fragment closes right after posting, whichever event was sent.
        pop();
    }
}
