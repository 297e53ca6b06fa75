/*
 * Dialog form that adds a health sensor or edits one, chosen by a boolean intent extra. In edit
 * mode the comment, subnet ID and device ID fields are prefilled from a tbl_HealthSensor held in
 * TblHealthSensorSingInstance's map. The confirm button requires all three trimmed fields, builds
 * a new tbl_HealthSensor from them, and posts it on EventBus as HomeIsEditHealthSensor or
 * HomeIsAddHealthSensor before closing. The close icon finishes without posting.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.model.event.HomeIsAddHealthSensor;
import com.caldebex.smartcontrol.model.event.HomeIsEditHealthSensor;
import com.caldebex.smartcontrol.model.singinstance.TblHealthSensorSingInstance;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class DialogHomeAddHealthSensorActivity extends BaseActivity {

    @BindView(R.id.btnDialogAddHealthSensor)
    Button btnDialogAddHealthSensor;
    @BindView(R.id.etDialogAddHealthSensorComment)
    EditText etDialogAddHealthSensorComment;
    @BindView(R.id.etDialogAddHealthSensorSubnetID)
    EditText etDialogAddHealthSensorSubnetID;
    @BindView(R.id.etDialogAddHealthSensorDeviceID)
    EditText etDialogAddHealthSensorDeviceID;
    /**
     * Read once in initViews and used again on confirm to choose which event to post.
     */
    private boolean editOrAddHealthSensor = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_health_sensor;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {                    //判断是添加一个sensor还是对sensor的编辑
        // getExtras() returns null when the intent carries no extras, so callers must supply a
        // bundle. A bundle without the key yields false, which means add mode.
        editOrAddHealthSensor = getIntent().getExtras().getBoolean("editHealthSensorPosition");
        if (editOrAddHealthSensor) {
            btnDialogAddHealthSensor.setText(R.string.modify_this_health_sensor);
            Logger.d("health_sensor====对HealthSensor的编辑");
            // If the map has no entry the fields stay empty, but the button text and the posted
            // event remain in edit mode.
            tbl_HealthSensor healthSensor = TblHealthSensorSingInstance.getInstance().mMap.get("editHealthSensorPosition");
            if (healthSensor != null) {
                etDialogAddHealthSensorComment.setText(healthSensor.getHealthSensorRemark());
                etDialogAddHealthSensorSubnetID.setText(String.valueOf(healthSensor.getSubnetID()));
                etDialogAddHealthSensorDeviceID.setText(String.valueOf(healthSensor.getDeviceID()));
            }
        } else {
            btnDialogAddHealthSensor.setText(R.string.add_a_new_health_sensor);
            Logger.d("health_sensor====对HealthSensor的添加");
        }
    }

    @OnClick({R.id.btnDialogAddHealthSensor, R.id.ivDialogAddHealthSensorClose})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnDialogAddHealthSensor:
                String etDialogAddHealthSensorCommentStr = etDialogAddHealthSensorComment.getText().toString().trim();
                String etDialogAddHealthSensorSubnetIDStr = etDialogAddHealthSensorSubnetID.getText().toString().trim();
                String etDialogAddHealthSensorDeviceIDStr = etDialogAddHealthSensorDeviceID.getText().toString().trim();
                // Whitespace-only input trims to "" and fails here, e.g. a comment of "  " shows
                // the toast and nothing is posted.
                if (StringUtils.isEmpty(etDialogAddHealthSensorCommentStr) || StringUtils.isEmpty(etDialogAddHealthSensorSubnetIDStr) || StringUtils.isEmpty(etDialogAddHealthSensorDeviceIDStr)) {
                    showToast(getResources().getString(R.string.add_a_new_health_sensor_null));
                    return;
                }
                if (StringUtils.isEmpty(etDialogAddHealthSensorCommentStr) || StringUtils.isEmpty(etDialogAddHealthSensorSubnetIDStr) || StringUtils.isEmpty(etDialogAddHealthSensorDeviceIDStr)) {
                    return;
                }
                // A fresh object is built each time; only the three entered values are set, and
                // nothing else is copied from the map entry being edited.
                tbl_HealthSensor healthSensor = new tbl_HealthSensor();
                // Integer.valueOf throws NumberFormatException for non-digit text such as "12a" or
                // for values beyond int range, e.g. "3000000000".
                healthSensor.setSubnetID(Integer.valueOf(etDialogAddHealthSensorSubnetIDStr));
                healthSensor.setDeviceID(Integer.valueOf(etDialogAddHealthSensorDeviceIDStr));
                healthSensor.setHealthSensorRemark(etDialogAddHealthSensorCommentStr);
                if (editOrAddHealthSensor) {            //true进行编辑，否则对数据的添加
                    EventBus.getDefault().post(HomeIsEditHealthSensor.getInstance(healthSensor));
                } else {
                    EventBus.getDefault().post(HomeIsAddHealthSensor.getInstance(healthSensor));
                }
                finish();
                break;
            // Closing posts no event, so nothing is added or changed.
            case R.id.ivDialogAddHealthSensorClose:
                finish();
                break;
        }
    }
}
