package com.caldebex.smartcontrol.view.activity.room;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseActivity;
import com.caldebex.smartcontrol.view.fragment.room.RoomLightPlan4Fragment;

/**
 * Light schedules of the room (opened from the room's Plans menu on the light tab): shows the
 * schedule page; Save keeps and sends it, back closes.
 */
public class LightPlanActivity extends BaseActivity {
    private RoomLightPlan4Fragment roomLightPlan4Fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_plan;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        roomLightPlan4Fragment = new RoomLightPlan4Fragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flLightPlanContent, roomLightPlan4Fragment)
                .commit();
        findViewById(R.id.ivLightPlanBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvLightPlanSave).setOnClickListener(v -> roomLightPlan4Fragment.save());
    }
}
