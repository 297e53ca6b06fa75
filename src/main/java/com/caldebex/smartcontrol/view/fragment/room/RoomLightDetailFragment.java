/*
 * Shows a single-column list of the lights stored under Hawk "RoomLightDetailData" by an earlier
 * page. When its view is torn down, it posts HomeIsVisible carrying the caller name that was
 * passed to newInstance. Create the fragment only through newInstance, because onDestroyView reads
 * that argument.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.LightDetailEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.view.adapter.RoomLightDetailAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Light detail page: the metered lights found by the light tab (Hawk "RoomLightDetailData"); a
 * row's meter opens EnergyConsumptionActivity.
 */
public class RoomLightDetailFragment extends BaseProFragment {
    private RecyclerView rlvRoomLightDetail;

    /**
     * fromName is handed back in HomeIsVisible when this page closes, so that the page that opened
     * it can react to becoming visible again.
     */
    public static RoomLightDetailFragment newInstance(String fromName) {
        Bundle bundle = new Bundle();
        RoomLightDetailFragment fragment = new RoomLightDetailFragment();
        bundle.putString("fromName", fromName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_light_detail;
    }

    @Override
    protected void initViews() {
        // The view is looked up by hand because this class has no ButterKnife field, so getView()
        // must already return the inflated layout here.
        rlvRoomLightDetail = getView().findViewById(R.id.rlvRoomLightDetail);
        // If nothing was stored yet, the empty default list gives an empty page rather than null.
        List<LightDetailEntity> list = Hawk.get("RoomLightDetailData", new ArrayList<>());
        // A grid with span 1 lays the rows out as a plain vertical list.
        rlvRoomLightDetail.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        rlvRoomLightDetail.setAdapter(new RoomLightDetailAdapter(list, requireContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getArguments() is null if the fragment was built without newInstance, and this line
        // would then throw.
        EventBus.getDefault().post(HomeIsVisible.getInstance(getArguments().getString("fromName")));
    }
}
