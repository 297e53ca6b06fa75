/*
 * Form for adding or editing a health sensor's comment, subnet ID and device ID. The newInstance
 * arguments choose the mode, and in edit mode initViews fills the fields from the sensor stored in
 * TblHealthSensorSingInstance under "editHealthSensorPosition". On save the three fields are
 * checked, parsed and packed into a new tbl_HealthSensor. That sensor is posted as
 * HomeIsEditHealthSensor or HomeIsAddHealthSensor, and then the fragment pops itself.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.model.event.HomeIsAddHealthSensor;
import com.caldebex.smartcontrol.model.event.HomeIsEditHealthSensor;
import com.caldebex.smartcontrol.model.singinstance.TblHealthSensorSingInstance;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import org.greenrobot.eventbus.EventBus;

public class HomePageAddOrEditHealthSensorFragment extends BaseProFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_health_sensor;
    }

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;

    @BindView(R.id.etDialogAddHealthSensorComment)
    EditText etDialogAddHealthSensorComment;
    @BindView(R.id.etDialogAddHealthSensorSubnetID)
    EditText etDialogAddHealthSensorSubnetID;
    @BindView(R.id.etDialogAddHealthSensorDeviceID)
    EditText etDialogAddHealthSensorDeviceID;

    /**
     * False for add, true for edit; read from the arguments in initViews and used again on save to
     * pick which event to post.
     */
    private boolean editOrAddHealthSensor = false;
    /**
     * Bundles the caller's title under "fromName" together with the mode flag, which initViews
     * reads back from these arguments.
     */
    public static HomePageAddOrEditHealthSensorFragment newInstance(String mDate,boolean editOrAddHealthSensor) {
        Bundle args = new Bundle();
        HomePageAddOrEditHealthSensorFragment fragment = new HomePageAddOrEditHealthSensorFragment();
        args.putString("fromName", mDate);
        args.putBoolean("editOrAddHealthSensor", editOrAddHealthSensor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // All four labels get the same font treatment before the title text is chosen.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());

        editOrAddHealthSensor = getArguments().getBoolean("editOrAddHealthSensor");
        if (editOrAddHealthSensor){
            tv01.setText(R.string.modify_this_health_sensor);

            Logger.d("health_sensor"+"====对HealthSensor的编辑");
            tbl_HealthSensor tblHealthSensor = TblHealthSensorSingInstance.getInstance().mMap.get("editHealthSensorPosition");
            // When nothing is stored under that key, the fields stay empty while the title still
            // reads as a modify screen.
            if (tblHealthSensor != null) {
                etDialogAddHealthSensorComment.setText(tblHealthSensor.getHealthSensorRemark());
                etDialogAddHealthSensorSubnetID.setText(String.valueOf(tblHealthSensor.getSubnetID()));
                etDialogAddHealthSensorDeviceID.setText(String.valueOf(tblHealthSensor.getDeviceID()));
            }

        }else{
            tv01.setText(R.string.add_a_new_health_sensor);

            Logger.d("health_sensor"+"====对HealthSensor的添加");
        }
    }

    @OnClick(R.id.ivAddOrEditSave)
    public void onClick() {

        String etDialogAddHealthSensorCommentText = etDialogAddHealthSensorComment.getText().toString().trim();
        String etDialogAddHealthSensorSubnetIDText = etDialogAddHealthSensorSubnetID.getText().toString().trim();
        String etDialogAddHealthSensorDeviceIDText = etDialogAddHealthSensorDeviceID.getText().toString().trim();
        // Each field was trimmed, so text made only of spaces counts as empty and shows the toast
        // without leaving the form.
        if (StringUtils.isEmpty(etDialogAddHealthSensorCommentText) || StringUtils.isEmpty(etDialogAddHealthSensorSubnetIDText) || StringUtils.isEmpty(etDialogAddHealthSensorDeviceIDText)){
            showToast(getResources().getString(R.string.add_a_new_health_sensor_null));
        }else if (!StringUtils.isEmpty(etDialogAddHealthSensorCommentText) || !StringUtils.isEmpty(etDialogAddHealthSensorSubnetIDText) || !StringUtils.isEmpty(etDialogAddHealthSensorDeviceIDText)){
            tbl_HealthSensor tblHealthSensor = new tbl_HealthSensor();
            // Text that is not a number, or is outside int range, shows the same toast and keeps
            // the form open.
            try {
                tblHealthSensor.setSubnetID(Integer.valueOf(etDialogAddHealthSensorSubnetIDText));
                tblHealthSensor.setDeviceID(Integer.valueOf(etDialogAddHealthSensorDeviceIDText));
            } catch (NumberFormatException e) {
                showToast(getResources().getString(R.string.add_a_new_health_sensor_null));
                return;
            }
            // The posted sensor carries only these three form values; nothing from the stored
            // sensor is copied onto it.
            tblHealthSensor.setHealthSensorRemark(etDialogAddHealthSensorCommentText);
            if (editOrAddHealthSensor){
                EventBus.getDefault().post(HomeIsEditHealthSensor.getInstance(tblHealthSensor));
            }else{
                EventBus.getDefault().post(HomeIsAddHealthSensor.getInstance(tblHealthSensor));
            }
            // The fragment pops only after posting and only when both numbers parsed; a failed
            // parse returns before any event is posted.
            pop();
        }

    }
}
