/*
 * Hosts one RoomMainFragment in R.id.fragmentMainRoomContent under the tag "roomMain". It adds the
 * child on the first resume and shows the existing one afterwards.
 */
package com.caldebex.smartcontrol.view.fragment.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.caldebex.smartcontrol.view.fragment.room.RoomMainFragment;

public class MainRoomFragment extends BaseFragment {

    /**
     * Stays null until initFragment finds the tagged child or creates a new one.
     */
    private RoomMainFragment roomMainFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_room;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume; the null checks below keep it from adding a second child.
        initFragment();
    }

    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A host recreated by the system has a null field while the manager still holds the child,
        // so the child is looked up by tag first.
        if (roomMainFragment == null) {
            roomMainFragment = (RoomMainFragment) fm.findFragmentByTag("roomMain");
        }
        if (roomMainFragment != null) {
            transaction.hide(roomMainFragment);
        }
        if (roomMainFragment == null) {
            roomMainFragment = new RoomMainFragment();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.add(R.id.fragmentMainRoomContent, roomMainFragment, "roomMain");
        } else {
            // Runs after the hide above in the same transaction, so an existing child ends up
            // shown.
            transaction.show(roomMainFragment);
        }
        transaction.commit();
    }
}
