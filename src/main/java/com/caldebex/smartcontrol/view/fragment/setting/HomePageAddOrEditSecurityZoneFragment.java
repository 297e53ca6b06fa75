/*
 * Shows a form for adding or editing one security-zone sensor, builds a tbl_Sensor from it, posts
 * that row on EventBus and then closes. initViews() reads the add/edit flag and fills the form,
 * either from the sensor stored under "editSensorPosition" or from add defaults. setDialogData()
 * then shows the rows that fit the sensor type. The pickers, the EventBus subscribers and the NC
 * radio listener update the shared fields sensorType, mCondition, mChannel and sensorPicture. The
 * save branch of onClick() reads those fields.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.event.HomeIsAddSensor;
import com.caldebex.smartcontrol.model.event.HomeIsEditSensor;
import com.caldebex.smartcontrol.model.event.HomeSelectSensorPicture;
import com.caldebex.smartcontrol.model.event.HomeSelectSensorType;
import com.caldebex.smartcontrol.model.singinstance.TblSensorSingInstance;
import com.caldebex.smartcontrol.util.DialogListUtil;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.SelectPictureDialogUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeButton;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：编辑或者新建Sensor
 *
 */
public class HomePageAddOrEditSecurityZoneFragment extends BaseProFragment {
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
    @BindView(R.id.etDialogAddSensorComment)
    ShapeEditText etDialogAddSensorComment;
    @BindView(R.id.ivDialogAddSensorPicture)
    ImageView ivDialogAddSensorPicture;
    @BindView(R.id.tvDialogAddSensorType)
    TextView tvDialogAddSensorType;
    @BindView(R.id.etDialogAddSensorSubnetID)
    ShapeEditText etDialogAddSensorSubnetID;
    @BindView(R.id.etDialogAddSensorDeviceID)
    ShapeEditText etDialogAddSensorDeviceID;
    @BindView(R.id.etDialogAddSensorChannelNo)
    ShapeEditText etDialogAddSensorChannelNo;
    @BindView(R.id.btnDialogAddSensorMove)
    ShapeButton btnDialogAddSensorMove;
    @BindView(R.id.llDialogAddSensorNONC)
    LinearLayout llDialogAddSensorNONC;
    @BindView(R.id.rbDialogAddSensorNO)
    RadioButton rbDialogAddSensorNO;
    @BindView(R.id.tvDialogAddSensorNO)
    TextView tvDialogAddSensorNO;
    @BindView(R.id.rbDialogAddSensorNC)
    RadioButton rbDialogAddSensorNC;
    @BindView(R.id.tvDialogAddSensorNC)
    TextView tvDialogAddSensorNC;
    /**
     * Channel of a 10F sensor, 1 to 3, set by the move picker or by the edited row. It stays 0
     * until one of those sets it, and a 10F save requires it to be above 0.
     */
    private int mChannel;
    //Default is sensor_01
    private String sensorPicture = "sensor_01";
    /**
     * Type code: 1 is 10F, 2 is DRY and 3 is Zigbee. It stays 0 only when edit mode finds no
     * stored sensor.
     */
    private int sensorType = 0;
    /**
     * true means edit and false means add. It decides which event a save posts and how initViews()
     * fills the form.
     */
    private boolean editOrAddSensor = false;
    /**
     * Condition saved with the sensor, 0 or 1. Which radio button stands for 1 depends on the
     * type: NC for 10F, NO for DRY.
     */
    private int mCondition = 0;
    /**
     * Labels for the 10F channel picker. The chosen index plus 1 becomes mChannel.
     */
    private List<String> moveData = new ArrayList<String>();
    /**
     * Labels for the type picker. Index 0 maps to DRY (2), index 1 to 10F (1) and index 2 to
     * Zigbee (3), so the index is not the code minus 1.
     */
    private List<String> sensorTypeName = new ArrayList<String>();

    /**
     * Packs the arguments that initViews() reads. Passing editOrAddSensor as true opens the form
     * in edit mode.
     */
    public static HomePageAddOrEditSecurityZoneFragment newInstance(String fromName, boolean editOrAddSensor) {
        Bundle args = new Bundle();
        HomePageAddOrEditSecurityZoneFragment fragment = new HomePageAddOrEditSecurityZoneFragment();
        args.putString("fromName", fromName);
        args.putBoolean("editOrAddSensor", editOrAddSensor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // A missing flag means add mode.
        editOrAddSensor = getArguments().getBoolean("editOrAddSensor", false);
        moveData.add("CH1");
        moveData.add("Ch2");
        moveData.add("Move");
        sensorTypeName.add("DRY Sensor");
        sensorTypeName.add("10F Sensor");
        sensorTypeName.add("Zigbee Sensor");
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        FontsUtils.getInstance().setTwoFonts(tv07, getContext());
        FontsUtils.getInstance().setTwoFonts(tv08, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDialogAddSensorType, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDialogAddSensorNO, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDialogAddSensorNC, getContext());
        if (editOrAddSensor) {//mean edit a sensor
            tv01.setText(R.string.modify_this_sensor);
            Logger.d("sensor====编辑");
            // The sensor to edit comes through a shared map, not through the arguments. If nothing
            // is stored under the key, the form keeps its layout defaults and setDialogData() is
            // never called.
            tbl_Sensor tblSensor = TblSensorSingInstance.getInstance().mMap.get("editSensorPosition");
            if (tblSensor != null) {
                sensorType = tblSensor.getSensorType();
                Logger.d("sensor====编辑2=====" + sensorType);
                etDialogAddSensorComment.setText(tblSensor.getSensorRemark());
                //初始化图标
                if (!StringUtils.isEmpty(tblSensor.getIconName())) {
                    sensorPicture = tblSensor.getIconName();
                }
                // getIdentifier looks up a drawable by name at runtime, so every stored icon name
                // must match a drawable resource name.
                int mBmpResId = getResources().getIdentifier(sensorPicture, "drawable", requireContext().getPackageName());
                ivDialogAddSensorPicture.setImageResource(mBmpResId);
                //模式状态
                mCondition = tblSensor.getCondition();
                //模式类型
                setDialogData();
                etDialogAddSensorSubnetID.setText(String.valueOf(tblSensor.getSubnetID()));
                etDialogAddSensorDeviceID.setText(String.valueOf(tblSensor.getDeviceID()));
                // For 10F the stored channel goes to mChannel and to the picker label, not to the
                // channel field. Channels 1 and 2 show NO/NC, 3 shows No Move/Move, and any other
                // value keeps the labels set by setDialogData(). The condition was read before
                // setDialogData() so that call checks the matching radio button.
                if (sensorType == 1) {/// 10F
                    mChannel = tblSensor.getChannel();
                    switch (tblSensor.getChannel()) {
                        case 1:
                            tvDialogAddSensorNO.setText("NO");
                            tvDialogAddSensorNC.setText("NC");
                            btnDialogAddSensorMove.setText("Ch1");
                            break;
                        case 2:
                            tvDialogAddSensorNO.setText("NO");
                            tvDialogAddSensorNC.setText("NC");
                            btnDialogAddSensorMove.setText("Ch2");
                            break;
                        case 3:
                            tvDialogAddSensorNO.setText("No Move");
                            tvDialogAddSensorNC.setText("Move");
                            btnDialogAddSensorMove.setText("Move");
                            break;
                    }
                } else {
                    // DRY and Zigbee keep the channel as free text.
                    etDialogAddSensorChannelNo.setText(String.valueOf(tblSensor.getChannel()));
                }
            }
        } else {
            Logger.d("sensor====添加");
            tv01.setText(R.string.add_a_new_sensor);
            // A new sensor starts as DRY, with the default picture and mChannel at 0, so a 10F
            // save needs a picker choice first.
            sensorType = 2;
            int mBmpResId = getResources().getIdentifier(sensorPicture, "drawable", requireContext().getPackageName());
            ivDialogAddSensorPicture.setImageResource(mBmpResId);
            setDialogData();
        }

        // mCondition changes only through this button's check changes. The meaning flips by type
        // to agree with setDialogData(). Under 10F, NC checked gives 1 and unchecked gives 0.
        // Under DRY or Zigbee, NC checked gives 0 and unchecked gives 1. The listener is attached
        // after the first setDialogData() call, so the initial setChecked calls do not reach it,
        // but later type changes do.
        rbDialogAddSensorNC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//The button is already selected
                if (sensorType == 1) {//10F
                    mCondition = 1;
                } else {
                    mCondition = 0;
                }
            } else {//The button is unselected
                if (sensorType == 1) {//10F
                    mCondition = 0;
                } else {
                    mCondition = 1;
                }
            }
        });
    }

    /**
     * Receives the icon name posted by the picture dialog callback in onClick() and shows it. It
     * runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSelectSensorPicture(HomeSelectSensorPicture homeSelectSensorPicture) {
        sensorPicture = homeSelectSensorPicture.sensorPicture;
        int mBmpResId = getResources().getIdentifier(sensorPicture, "drawable", requireContext().getPackageName());
        ivDialogAddSensorPicture.setImageResource(mBmpResId);
    }

    /**
     * Applies a type posted as a HomeSelectSensorType event. The type picker in this class sets
     * sensorType directly instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSelectSensorType(HomeSelectSensorType homeSelectSensorType) {
        sensorType = homeSelectSensorType.sensorType;
        setDialogData();
    }

    /**
     * 根据sensor类型展示正确的UI
     */
    private void setDialogData() {//Set up the dialog
        // The labels are reset to NO/NC on every call, so changing the type replaces any No
        // Move/Move labels shown for 10F channel 3.
        tvDialogAddSensorNO.setText("NO");
        tvDialogAddSensorNC.setText("NC");
        // 10F hides the channel field and shows the picker, while DRY and Zigbee show the field.
        // Zigbee also hides the NO/NC row and leaves mCondition unchanged. For types 1 and 2,
        // mCondition picks a radio button with opposite meaning: with mCondition 1, 10F checks NC
        // and DRY checks NO. Type 0 or any other code only resets the labels.
        switch (sensorType) {
            case 1:
                tvDialogAddSensorType.setText("10F Sensor");
                etDialogAddSensorChannelNo.setVisibility(View.GONE);
                btnDialogAddSensorMove.setVisibility(View.VISIBLE);
                llDialogAddSensorNONC.setVisibility(View.VISIBLE);
                if (mCondition == 1) {
                    rbDialogAddSensorNC.setChecked(true);
                } else {
                    rbDialogAddSensorNO.setChecked(true);
                }
                break;
            case 2:
                tvDialogAddSensorType.setText("DRY Sensor");
                etDialogAddSensorChannelNo.setVisibility(View.VISIBLE);
                btnDialogAddSensorMove.setVisibility(View.GONE);
                llDialogAddSensorNONC.setVisibility(View.VISIBLE);
                if (mCondition == 1) {
                    rbDialogAddSensorNO.setChecked(true);
                } else {
                    rbDialogAddSensorNC.setChecked(true);
                }
                break;
            case 3:
                tvDialogAddSensorType.setText("Zigbee Sensor");
                etDialogAddSensorChannelNo.setVisibility(View.VISIBLE);
                btnDialogAddSensorMove.setVisibility(View.GONE);
                llDialogAddSensorNONC.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.sllDialogAddSensorPicture, R.id.sllDialogAddSensorType, R.id.ivAddOrEditSaveSensor, R.id.btnDialogAddSensorMove})
    public void onClick(View view) {
        // All four bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.ivAddOrEditSaveSensor://保存sensor
                // subnetID holds the channel field's text, while subnetId holds the subnet field's
                // text.
                final String subnetID = etDialogAddSensorChannelNo.getText().toString().trim();
                String comment = etDialogAddSensorComment.getText().toString().trim();
                String subnetId = etDialogAddSensorSubnetID.getText().toString().trim();
                String deviceId = etDialogAddSensorDeviceID.getText().toString().trim();
                //保存10F sesnor
                if (sensorType == 1) {
                    // 10F does not need the channel field, because its channel comes from
                    // mChannel, which stays 0 until one is picked from the list.
                    if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId) && mChannel > 0) {
                        if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId)) {
                            // Rows built here always get RoomID 0.
                            tbl_Sensor tblSensor = new tbl_Sensor();
                            tblSensor.setRoomID(0);
                            // The fields are only checked for emptiness. Text that is not a
                            // decimal int shows the toast and the screen stays open.
                            try {
                                tblSensor.setSubnetID(Integer.valueOf(subnetId));
                                tblSensor.setDeviceID(Integer.valueOf(deviceId));
                            } catch (NumberFormatException e) {
                                showToast(getResources().getString(R.string.add_a_new_sensor_null));
                                break;
                            }
                            // The channel comes from mChannel, which the outer check requires to
                            // be above 0.
                            tblSensor.setChannel(mChannel);
                            tblSensor.setIconName(sensorPicture);
                            tblSensor.setSensorRemark(comment);
                            tblSensor.setSensorType(sensorType);
                            tblSensor.setCondition(mCondition);
                            // Add and edit differ only in the event class posted. This screen
                            // writes nothing itself, and pop() closes it once the event is posted.
                            if (editOrAddSensor) {
                                EventBus.getDefault().post(HomeIsEditSensor.getInstance(tblSensor));
                            } else {
                                EventBus.getDefault().post(HomeIsAddSensor.getInstance(tblSensor));
                            }
                            pop();
                        }
                    } else {
                        showToast(getResources().getString(R.string.add_a_new_sensor_null));
                    }
                } else {//保存DRY和Zigbee sesnor
                    // DRY and Zigbee need all four fields, including the channel text.
                    if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(subnetID)) {
                        if (!StringUtils.isEmpty(comment) && !StringUtils.isEmpty(subnetId) && !StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(subnetID)) {
                            tbl_Sensor tblSensor = new tbl_Sensor();
                            tblSensor.setRoomID(0);
                            try {
                                tblSensor.setSubnetID(Integer.valueOf(subnetId));
                                tblSensor.setDeviceID(Integer.valueOf(deviceId));
                                // Example: channel text "4" saves channel 4, while "4a" throws,
                                // shows the toast and keeps the screen open.
                                tblSensor.setChannel(Integer.valueOf(subnetID));
                            } catch (NumberFormatException e) {
                                showToast(getResources().getString(R.string.add_a_new_sensor_null));
                                break;
                            }
                            tblSensor.setIconName(sensorPicture);
                            tblSensor.setSensorRemark(comment);
                            tblSensor.setSensorType(sensorType);
                            // Zigbee still saves mCondition, even though its NO/NC row is hidden.
                            tblSensor.setCondition(mCondition);
                            if (editOrAddSensor) {
                                EventBus.getDefault().post(HomeIsEditSensor.getInstance(tblSensor));
                            } else {
                                EventBus.getDefault().post(HomeIsAddSensor.getInstance(tblSensor));
                            }
                            pop();
                        }
                    } else {
                        showToast(getResources().getString(R.string.add_a_new_sensor_null));
                    }
                }
                break;
            case R.id.sllDialogAddSensorPicture:
                // Position p becomes the icon name "sensor_0" + (p + 1), so position 0 gives
                // "sensor_01", the default. The name is posted to onHomeSelectSensorPicture rather
                // than applied here.
                SelectPictureDialogUtil.getInstance().showSelectPictureDialog(getContext(), 1, 10,
                        "sensor_0", "_d", 3, R.layout.item_select_samll_icon_picture, (position) -> {
                            String sensorPictureName = "sensor_0" + (position + 1);
                            EventBus.getDefault().post(HomeSelectSensorPicture.getInstance(sensorPictureName));
                        });
                break;
            case R.id.sllDialogAddSensorType:
                // Maps list positions to type codes: 0 gives 2 (DRY), 1 gives 1 (10F), and any
                // other position gives 3 (Zigbee). It then redraws the form for the new type.
                DialogListUtil.getInstance().showListDialog(getActivity(), sensorTypeName, (position) -> {
                    if (position == 0) {
                        sensorType = 2;
                    } else if (position == 1) {
                        sensorType = 1;
                    } else {
                        sensorType = 3;
                    }
                    //set up dialog
                    setDialogData();
                });
                break;
            case R.id.btnDialogAddSensorMove:
                // Position p sets mChannel to p + 1. Position 2 (channel 3) relabels the radio
                // buttons No Move/Move, and the other positions restore NO/NC.
                DialogListUtil.getInstance().showListDialog(getActivity(), moveData, (position) -> {
                    btnDialogAddSensorMove.setText(moveData.get(position));
                    mChannel = position + 1;
                    if (position == 2) {//代表move
                        tvDialogAddSensorNO.setText("No Move");
                        tvDialogAddSensorNC.setText("Move");
                    } else {
                        tvDialogAddSensorNO.setText("NO");
                        tvDialogAddSensorNC.setText("NC");
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound for this fragment, or binding throws.
        return R.layout.activity_dialog_add_sensor;
    }
}
