/*
 * Shows the camera records stored for one room in a swipeable list and keeps a working copy in
 * Hawk under "tbl_camera_room_setting". initViews loads the room's cameras into dataDao and hands
 * the adapter a separately queried list. A long press records editPosition and opens
 * DialogRoomSettingAddCameraActivity in edit mode, and the add button opens it in add mode. The
 * SettingIsEditCamera and SettingIsAddCamera handlers replace or append entries on the main
 * thread. Each change rewrites the Hawk entry and refreshes the adapter.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.event.SettingIsAddCamera;
import com.caldebex.smartcontrol.model.event.SettingIsEditCamera;
import com.caldebex.smartcontrol.model.singinstance.TblCameraSingInstance;
import com.caldebex.smartcontrol.view.activity.setting.DialogRoomSettingAddCameraActivity;
import com.caldebex.smartcontrol.view.adapter.SettingRoomSettingAddCameraAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddCameraDevicesFragment extends BaseProFragment {
    /**
     * Working list of this room's cameras. Add, edit and delete all change it, and it is what gets
     * written to Hawk after an add or a delete.
     */
    private List<tbl_HkCamera> dataDao = new ArrayList<>();
    private List<tbl_HkCamera> dataDaoEdit = new ArrayList<>();
    private SettingRoomSettingAddCameraAdapter cameraAdapter;
    /**
     * Index chosen by the last long press. The edit handler replaces the item at this index, so it
     * must be set before that event arrives; it starts at 0.
     */
    private int editPosition = 0;
    private Long roomIdPosition;
    @BindView(R.id.rlvRoomSettingAddCamera)
    RecyclerView rlvRoomSettingAddCamera;
    @BindView(R.id.ivRoomSettingIcon)
    ImageView ivRoomSettingIcon;
    private String imgPathPng = "";
    private String beforePath = "";
    private String RoomCameraKey = "";
    private String RoomCameraIconKey = "";
    private String iconName;

    public static RoomSettingAddCameraDevicesFragment newInstance(Long roomIdPosition) {
        Bundle args = new Bundle();
        RoomSettingAddCameraDevicesFragment fragment = new RoomSettingAddCameraDevicesFragment();
        args.putLong("position", roomIdPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // Bundle.getLong gives 0 when the key is absent, so a fragment built without newInstance
        // works with room 0.
        roomIdPosition = getArguments().getLong("position");
        getArguments().getBoolean("add");
        RoomCameraKey = "tbl_room_camera_room_" + roomIdPosition;
        String userName = (String) Hawk.get("current_db_name");
        RoomCameraIconKey = "RoomIconName_" + roomIdPosition + "_" + userName;
        // The Long id is turned into an Integer through its decimal string, so an id outside the
        // int range throws NumberFormatException here.
        if (tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size() > 0) {
            dataDao.addAll(tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
            Logger.d("Camera" + "====当前数据库roomID==" + roomIdPosition + "的数据====" + dataDao.size());
        }
        // The adapter receives its own freshly queried list, not dataDao, which is why the delete
        // listener removes from both.
        initSetData(tbl_HkCameraSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));
    }


    /**
     * Appends the new camera to dataDao, replaces the stored Hawk list with it and shows it in the
     * adapter. A null camera is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddCamera event) {
        if (event.tbl_hkCamera == null) return;
        dataDao.add(event.tbl_hkCamera);
        if (Hawk.contains("tbl_camera_room_setting")) {
            Hawk.delete("tbl_camera_room_setting");
        }
        Hawk.put("tbl_camera_room_setting", dataDao);
        Logger.d("Camera" + "====当前数据库roomID==" + roomIdPosition + "的数据====" + dataDao.size());
        cameraAdapter.replaceData(dataDao);
    }

    /**
     * Puts the edited camera at editPosition, then stores and shows a copied list rather than
     * dataDao itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditCamera event) {
        if (event.tbl_hkCamera == null) return;
        // List.set throws IndexOutOfBoundsException if editPosition is no longer a valid index of
        // dataDao.
        dataDao.set(editPosition, event.tbl_hkCamera);
        if (dataDaoEdit.size() > 0) {
            dataDaoEdit.clear();
        }

        // Each copy carries only RoomID, Comment, Ip_domain, Remote_ip_domain, User, Port,
        // Password, RtspAddress and ID. Any other field of the source is left at the tbl_HkCamera
        // default.
        for (int i = 0; i < dataDao.size(); i++) {
            tbl_HkCamera temple = new tbl_HkCamera();
            temple.setRoomID(dataDao.get(i).getRoomID());
            temple.setComment(dataDao.get(i).getComment());
            temple.setIp_domain(dataDao.get(i).getIp_domain());
            temple.setRemote_ip_domain(dataDao.get(i).getRemote_ip_domain());
            temple.setUser(dataDao.get(i).getUser());
            temple.setPort(dataDao.get(i).getPort());
            temple.setPassword(dataDao.get(i).getPassword());
            temple.setRtspAddress(dataDao.get(i).getRtspAddress());
            temple.setID(dataDao.get(i).getID());
            dataDaoEdit.add(temple);
        }
        if (Hawk.contains("tbl_camera_room_setting")) {
            Hawk.delete("tbl_camera_room_setting");
        }
        Hawk.put("tbl_camera_room_setting", dataDaoEdit);
        Logger.d("Camera" + "====当前数据库roomID==" + roomIdPosition + "的数据====" + dataDaoEdit.size());
        cameraAdapter.replaceData(dataDaoEdit);
    }

    /**
     * 设置适配器数据
     *
     * @param dataDao
     */
    private void initSetData(List<tbl_HkCamera> dataDao) {
        // Layout, listeners and the adapter are set up only on the first call; later calls just
        // reattach the existing adapter to the RecyclerView.
        if (cameraAdapter == null) {
            cameraAdapter = new SettingRoomSettingAddCameraAdapter(dataDao);
            rlvRoomSettingAddCamera.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvRoomSettingAddCamera.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvRoomSettingAddCamera.setAdapter(cameraAdapter);
            cameraAdapter.setOnDeleteClickListener((view, position) -> {
                // The parameter dataDao (the list given to the adapter) and the field this.dataDao
                // are separate lists. The same index is removed from each to keep them in step,
                // and then the field is persisted.
                dataDao.remove(position);
                this.dataDao.remove(position);
                if (Hawk.contains("tbl_camera_room_setting")) {
                    Hawk.delete("tbl_camera_room_setting");
                }
                Hawk.put("tbl_camera_room_setting", this.dataDao);
                Logger.d("Camera" + "====当前数据库roomID==" + roomIdPosition + "的数据====" + this.dataDao.size());
                cameraAdapter.notifyDataSetChanged();
            });

            // A long press records the index, parks the camera in TblCameraSingInstance under
            // "editCameraPosition" and opens the dialog with editCameraPosition true and the room
            // id.
            cameraAdapter.setmOnLongClickLister((view, position) -> {
                this.editPosition = position;
                Logger.d("Camera" + "====当前数据库roomID==" + roomIdPosition + "的数据==getComment==" + this.dataDao.get(position).getComment());
                Logger.d("Camera" + "====当前数据库roomID==" + roomIdPosition + "的数据==getIp_domain==" + this.dataDao.get(position).getIp_domain());
                Logger.d("Camera" + "====当前数据库roomID==" + roomIdPosition + "的数据==getPort==" + this.dataDao.get(position).getPort());
                TblCameraSingInstance.getInstance(getActivity()).put("editCameraPosition", this.dataDao.get(position));
                Bundle arg = new Bundle();
                arg.putBoolean("editCameraPosition", true);
                arg.putLong("roomIdPosition", roomIdPosition);
                startActivity(DialogRoomSettingAddCameraActivity.class, arg);
            });
        } else {
            rlvRoomSettingAddCamera.setAdapter(cameraAdapter);
        }
    }

    @OnClick({R.id.llRoomSettingAddCamera, R.id.sllRoomSettingAddCamera})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sllRoomSettingAddCamera) {
            // Adding is allowed only while the adapter shows no camera. With 0 items the dialog
            // opens in add mode; with 1 or more, a toast is shown instead.
            if (cameraAdapter.getData().size() < 1) {
                Bundle arg = new Bundle();
                arg.putBoolean("editCameraPosition", false);
                arg.putLong("roomIdPosition", roomIdPosition);
                startActivity(DialogRoomSettingAddCameraActivity.class, arg);
            } else {
                showToast(getResources().getString(R.string.add_a_new_light_beyond));
            }
        }
    }

    /**
     * 动态设置布局
     *
     * @return 布局的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_camera_devices;
    }

}
