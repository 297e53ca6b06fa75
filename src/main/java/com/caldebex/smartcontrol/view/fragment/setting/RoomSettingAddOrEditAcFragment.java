/*
 * Collects the settings for one air conditioner in a room and hands them back as an event.
 * initViews reads the mode, room id and index from the arguments. It then either prefills the form
 * from the record stored in TblAirConditionSingInstance under "editAcPosition" or fills add-mode
 * defaults. Only after that does it attach the listeners that switch between a numeric channel
 * field for panel units and a Patch A/B checkbox for IR units. On save, onClick checks the fields,
 * builds a tbl_AirConditioner, posts SettingIsEditAc or SettingIsAddAc, and closes the screen with
 * pop.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.event.SettingIsAddAc;
import com.caldebex.smartcontrol.model.event.SettingIsEditAc;
import com.caldebex.smartcontrol.model.singinstance.TblAirConditionSingInstance;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeCheckBox;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import org.greenrobot.eventbus.EventBus;

public class RoomSettingAddOrEditAcFragment extends BaseProFragment {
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
    @BindView(R.id.etDialogAddAcComment)
    ShapeEditText etDialogAddAcComment;
    @BindView(R.id.rgAcAC)
    RadioGroup rgAcAC;
    @BindView(R.id.rbAcPanel)
    RadioButton rbAcPanel;
    @BindView(R.id.rbAcIR)
    RadioButton rbAcIR;
    @BindView(R.id.etDialogAddAcSubnetID)
    ShapeEditText etDialogAddAcSubnetID;
    @BindView(R.id.etDialogAddAcDeviceID)
    ShapeEditText etDialogAddAcDeviceID;
    @BindView(R.id.etDialogAddAcChannelNo)
    ShapeEditText etDialogAddAcChannelNo;
    @BindView(R.id.cbDialogAddAcChannelNo)
    ShapeCheckBox cbDialogAddAcChannelNo;
    /**
     * True in edit mode and false in add mode; it picks the heading, the prefill source and which
     * event save posts.
     */
    private boolean editOrAddAc = false;
    private Long roomIdPosition;
    /**
     * Slot of the unit in the room: 0 gives the default name "AC1" and number 0, and any other
     * value gives "AC2" and number 1.
     */
    private int index = -1;

    /**
     * addNumber is stored as the room id under "roomIdPosition"; a null Long fails when it is
     * unboxed.
     */
    public static RoomSettingAddOrEditAcFragment newInstance(String title, boolean editOrAddAc, Long addNumber, int index) {
        Bundle bundle = new Bundle();
        RoomSettingAddOrEditAcFragment fragment = new RoomSettingAddOrEditAcFragment();
        bundle.putString("fromName", title);
        bundle.putBoolean("editOrAddAc", editOrAddAc);
        bundle.putLong("roomIdPosition", addNumber);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_ac;
    }

    @Override
    protected void initViews() {
        //获取传过来的Bundle值
        editOrAddAc = getArguments().getBoolean("editOrAddAc");
        roomIdPosition = getArguments().getLong("roomIdPosition");
        index = getArguments().getInt("index");
        if (editOrAddAc) {
            tv01.setText(R.string.modify_a_new_ac);
            //获取定制的Bean值
            tbl_AirConditioner acTheRoomSettingBeen = TblAirConditionSingInstance.getInstance().mMap.get("editAcPosition");
            if (acTheRoomSettingBeen != null) {
                etDialogAddAcComment.setText(acTheRoomSettingBeen.getRemark());
                etDialogAddAcSubnetID.setText(String.valueOf(acTheRoomSettingBeen.getSubnetID()));
                etDialogAddAcDeviceID.setText(String.valueOf(acTheRoomSettingBeen.getDeviceID()));
                // Type 0 means a panel unit with a numeric channel field; any other type shows the
                // IR checkbox, checked and labelled "Patch B" for a non-zero channel, or unchecked
                // and labelled "Patch A" for channel 0.
                if (acTheRoomSettingBeen.getAirConditionerType() == 0) {
                    rbAcPanel.setChecked(true);
                    cbDialogAddAcChannelNo.setVisibility(View.GONE);
                    etDialogAddAcChannelNo.setVisibility(View.VISIBLE);
                    etDialogAddAcChannelNo.setText(String.valueOf(acTheRoomSettingBeen.getChannel()));
                } else {
                    rbAcIR.setChecked(true);
                    etDialogAddAcChannelNo.setVisibility(View.GONE);
                    cbDialogAddAcChannelNo.setVisibility(View.VISIBLE);
                    cbDialogAddAcChannelNo.setChecked(acTheRoomSettingBeen.getChannel() != 0);
                    if (acTheRoomSettingBeen.getChannel() == 0) {
                        cbDialogAddAcChannelNo.setText("Patch A");
                    } else {
                        cbDialogAddAcChannelNo.setText("Patch B");
                    }
                }
            }
        } else {
            tv01.setText(R.string.add_a_new_ac);
            // Add mode starts as a panel unit with empty subnet, device and channel fields and a
            // name chosen by index, e.g. index 0 gives "AC1" and index 1 or -1 gives "AC2".
            if (index == 0) {
                etDialogAddAcComment.setText("AC1");
            } else {
                etDialogAddAcComment.setText("AC2");
            }
            etDialogAddAcSubnetID.setText("");
            etDialogAddAcDeviceID.setText("");
            rbAcPanel.setChecked(true);
            cbDialogAddAcChannelNo.setVisibility(View.GONE);
            etDialogAddAcChannelNo.setVisibility(View.VISIBLE);
            etDialogAddAcChannelNo.setText("");
        }
        // These listeners are attached after the prefill above, so loading an IR record does not
        // clear its fields or force "Patch B"; the false branch runs when rbAcIR loses its checked
        // state.
        rbAcIR.setOnCheckedChangeListener((compoundButton, isAcPanelOrAcIR) -> {
            if (isAcPanelOrAcIR) {
                etDialogAddAcChannelNo.setText("");
                etDialogAddAcChannelNo.setVisibility(View.GONE);
                cbDialogAddAcChannelNo.setVisibility(View.VISIBLE);
                // Switching to IR clears the typed channel and defaults the checkbox to checked,
                // which also sets the "Patch B" label through the checkbox listener below.
                cbDialogAddAcChannelNo.setChecked(true);
                cbDialogAddAcChannelNo.setText("Patch B");
            } else {
                // Clearing the label when leaving IR mode means the IR branch of the save check
                // cannot pass on a leftover "Patch A" or "Patch B".
                cbDialogAddAcChannelNo.setText("");
                cbDialogAddAcChannelNo.setVisibility(View.GONE);
                etDialogAddAcChannelNo.setVisibility(View.VISIBLE);
            }
        });
        // The label names the state: checked is "Patch B" and unchecked is "Patch A", which match
        // the channel values 1 and 0 written on save.
        cbDialogAddAcChannelNo.setOnCheckedChangeListener((compoundButton, isCheckedAcIR) -> {

            if (isCheckedAcIR) {
                cbDialogAddAcChannelNo.setText("Patch B");
            } else {
                cbDialogAddAcChannelNo.setText("Patch A");
            }

        });
        // Applies the same font helper to each of the eight labels.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        FontsUtils.getInstance().setTwoFonts(tv07, getContext());
        FontsUtils.getInstance().setTwoFonts(tv08, getContext());
    }

    @OnClick({R.id.llRoomSettingAddOrEdit, R.id.ivAddOrEditSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddOrEditSave:
                //获取编辑框的内容
                String etDialogAddAcComment1 = etDialogAddAcComment.getText().toString().trim();
                String etDialogAddAcSubnetID1 = etDialogAddAcSubnetID.getText().toString().trim();
                String etDialogAddAcDeviceID1 = etDialogAddAcDeviceID.getText().toString().trim();
                String etDialogAddAcChannelNo1 = etDialogAddAcChannelNo.getText().toString().trim();
                String cbDialogAddAcChannelNoAc1 = cbDialogAddAcChannelNo.getText().toString().trim();
                //判断编辑框的内容只要满足一个条件即可
                //选中Ac Panel
                if (((!StringUtils.isEmpty(etDialogAddAcSubnetID1) && !StringUtils.isEmpty(etDialogAddAcDeviceID1) && !StringUtils.isEmpty(etDialogAddAcChannelNo1))
                        //选中Ac IR
                        || ((!StringUtils.isEmpty(etDialogAddAcSubnetID1) && !StringUtils.isEmpty(etDialogAddAcDeviceID1) && !StringUtils.isEmpty(cbDialogAddAcChannelNoAc1))))) {
                    tbl_AirConditioner acTheRoomSetting = new tbl_AirConditioner();
                    // Converts the room id through its string form, so a value outside int range
                    // throws NumberFormatException here, outside the try below.
                    acTheRoomSetting.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                    if (index == 0) {
                        acTheRoomSetting.setAirConditionerNO(0);
                    } else {
                        acTheRoomSetting.setAirConditionerNO(1);
                    }
                    // Only emptiness is checked. Non-numeric or out-of-range text shows the
                    // same toast and keeps the form open.
                    try {
                        acTheRoomSetting.setSubnetID(Integer.valueOf(etDialogAddAcSubnetID1));
                        acTheRoomSetting.setDeviceID(Integer.valueOf(etDialogAddAcDeviceID1));
                        // In IR mode the hidden channel field is skipped; the channel comes from
                        // the checkbox further down.
                        if (!rbAcIR.isChecked()) {
                            acTheRoomSetting.setChannel(Integer.valueOf(etDialogAddAcChannelNo1));
                        }
                    } catch (NumberFormatException e) {
                        showToast(getResources().getString(R.string.add_a_new_light_null));
                        // Leaves the switch, so nothing is posted and the form stays open.
                        break;
                    }
                    // A blank name falls back to "AC1" or "AC2" by index, the same rule as the
                    // add-mode default.
                    if (!StringUtils.isEmpty(etDialogAddAcComment1)) {
                        acTheRoomSetting.setRemark(etDialogAddAcComment1);
                    } else {
                        if (index == 0) {
                            acTheRoomSetting.setRemark("AC1");
                        } else {
                            acTheRoomSetting.setRemark("AC2");
                        }
                    }
                    // IR is stored as type 1, with channel 1 for a checked box and 0 otherwise; a
                    // panel unit is type 0 with the parsed channel. Example: IR with the box
                    // unchecked gives type 1 and channel 0.
                    if (rbAcIR.isChecked()) {
                        acTheRoomSetting.setAirConditionerType(1);
                        if (cbDialogAddAcChannelNo.isChecked()) {
                            acTheRoomSetting.setChannel(1);
                        } else {
                            acTheRoomSetting.setChannel(0);
                        }
                    } else {
                        acTheRoomSetting.setAirConditionerType(0);
                    }

                    if (editOrAddAc) {
                        EventBus.getDefault().post(SettingIsEditAc.getInstance(acTheRoomSetting));
                    } else {
                        EventBus.getDefault().post(SettingIsAddAc.getInstance(acTheRoomSetting));
                    }
                    // The form closes only on a successful save; the failure paths show a toast
                    // and keep it open.
                    pop();
                } else {
                    showToast(getResources().getString(R.string.add_a_new_light_null));
                }
                break;
            default:
                break;
        }
    }

}
