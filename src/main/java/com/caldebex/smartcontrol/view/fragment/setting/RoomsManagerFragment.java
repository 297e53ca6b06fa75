/*
 * Shows the rooms in a list that can be swiped and sorted by dragging, where the last row adds a
 * new room and every other row opens that room's settings. initViews builds the list widget and
 * its listeners first, then loads rows into roomManagerEntities, which the adapter and the click,
 * drag and delete handlers all read by position. When an item action ends, the current order is
 * written back through tbl_RoomSelectDao and a MainRoom event is posted, and a received MainRoom
 * event with isEqual set reloads the list. Deleting a room goes through a confirmation dialog,
 * preceded by a password dialog when Hawk holds "lock_password_new".
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.model.event.MainRoom;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.adapter.SettingRoomManagerAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomsManagerFragment extends BaseProFragment {

    /**
     * Assigned by RoomsManagerFragment_ViewBinding when the layout is bound.
     */
    @BindView(R.id.rlvRoomManager)
    SwipeRecyclerView rlvRoomManager;
    private SettingRoomManagerAdapter settingRoomManagerAdapter;
    /**
     * Backing list shared by all handlers; initAdapterData replaces the whole object, so the
     * lambdas read the field at call time rather than keeping a copy.
     */
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();
    /**
     * Held in fields so the button lambdas can dismiss the dialog; each showEnterDialog or
     * showLastEnterDialog call overwrites the previous reference.
     */
    private AlertDialog dialog;
    private AlertDialog lastDialog;
    /**
     * Collects the buttons of every password dialog opened, for AppUtils.hideSoftKeyboard.
     */
    private List<View> viewList = new ArrayList<>();

    public static RoomsManagerFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        RoomsManagerFragment fragment = new RoomsManagerFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rooms_manager;
    }

    @Override
    protected void initViews() {
        // Order matters: initAdapterData only hands data to the adapter when
        // settingRoomManagerAdapter is already non-null.
        initAdapter();
        initAdapterData();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainRoomData(MainRoom mainRoomEvent) {
        // Events with isEqual false are ignored, so only that case triggers a reload.
        if (mainRoomEvent.isEqual) {
            initAdapterData();
        }
    }

    private void initAdapter() {
        // Every row gets a single right-side Delete item whose width comes from the MM_200
        // dimension.
        rlvRoomManager.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.MM_200);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackground(R.color.red)
                    .setText("Delete")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        });
        // The position indexes roomManagerEntities, and the last row is never deletable: with 3
        // rooms plus the add row, position 3 does nothing. A stored password means the password
        // dialog comes first; otherwise the confirmation shows directly.
        rlvRoomManager.setOnItemMenuClickListener(((menuBridge, position) -> {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            if (Hawk.contains("lock_password_new")) {
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (position != roomManagerEntities.size() - 1) {
                        showEnterDialog(position);
                    }
                }
            } else {
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (position != roomManagerEntities.size() - 1) {
                        showLastEnterDialog(position);
                    }
                }
            }
        }));
        settingRoomManagerAdapter = new SettingRoomManagerAdapter(getActivity());
        rlvRoomManager.setHasFixedSize(true);
        rlvRoomManager.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ((SimpleItemAnimator) Objects.requireNonNull(rlvRoomManager.getItemAnimator())).setSupportsChangeAnimations(false);
        rlvRoomManager.setAdapter(settingRoomManagerAdapter);
        settingRoomManagerAdapter.setOnRoomItemClickLister((view, position) -> {
            // Row taps pass through the shared click throttle before navigating.
            if (BtnClickUtils.getInstance().isClickAllowed()) {
                setSelect(position, roomManagerEntities);
            }
        });
        rlvRoomManager.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // 此方法在Item拖拽交换位置时被调用。
                // 第一个參數是要交换为之的Item，第二个是目标位置的Item。

                // 交换数据，并更新adapter。

                int fromPosition = srcHolder.getAdapterPosition() - rlvRoomManager.getHeaderCount();
                // Header rows are subtracted so both positions index roomManagerEntities directly.
                int toPosition = targetHolder.getAdapterPosition() - rlvRoomManager.getHeaderCount();
                // Rows of different view types refuse to swap, and returning false keeps the
                // dragged item in place.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false;
                }
                // Swapping the list as well as the views keeps the data order equal to the visible
                // order, which is what gets saved once the drag ends.
                Collections.swap(roomManagerEntities, fromPosition, toPosition);
                settingRoomManagerAdapter.notifyItemMoved(fromPosition, toPosition);
                // 返回true，表示数据交换成功，ItemView可以交换位置。
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // 此方法在Item在侧滑删除时被调用。
                int adapterPosition = srcHolder.getAdapterPosition();
                int headerCount = rlvRoomManager.getHeaderCount();
                int headerCount1 = rlvRoomManager.getHeaderCount();
            }
        });
        // 监听拖拽状态，松手后保存房间排序。
        rlvRoomManager.setOnItemStateChangedListener((srcHolder, actionState) -> {
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_DRAG:
                    break;
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                    break;
                case ItemTouchHelper.ACTION_STATE_IDLE:
                    // Entries whose ID is -1 are not written. Each other room gets its 1-based
                    // list position as ID, so rooms ordered A, B, C are stored with IDs 1, 2, 3.
                    for (int i = 0; i < roomManagerEntities.size(); i++) {
                        if (roomManagerEntities.get(i).getID() == -1) {
                            continue;
                        }
                        // Loads the stored row by room ID and updates its ID, icon and name from
                        // the list entry.
                        tbl_Room roomSelect = tbl_RoomSelectDao.queryByTheRoomID(roomManagerEntities.get(i).getRoomID());
                        roomSelect.setID(i + 1);
                        roomSelect.setIconName(roomManagerEntities.get(i).getIconName());
                        roomSelect.setRoomName(roomManagerEntities.get(i).getRoomName());
                        tbl_RoomSelectDao.updateOneData(roomSelect);
                    }
                    // Sets the sortRoomsData flag and posts a MainRoom event after every stored
                    // row has been updated.
                    Hawk.put("sortRoomsData", 1);
                    EventBus.getDefault().post(MainRoom.getInstance(true));
                    break;
            }
        });
        // Long press starts a drag, and swipe-to-dismiss stays off, so deletion happens only
        // through the Delete menu item.
        rlvRoomManager.setLongPressDragEnabled(true); // 长按拖拽，默认关闭。
        rlvRoomManager.setItemViewSwipeEnabled(false); // 侧滑删除，默认关闭。
    }

    /**
     * Clears the ROOM_DADA_REFRESH flag, empties the old list, then points the field at the fresh
     * list from getRoomListData(true). A null result leaves the adapter untouched.
     */
    private void initAdapterData() {
        if (Hawk.contains("ROOM_DADA_REFRESH")) {
            Hawk.delete("ROOM_DADA_REFRESH");
        }
        if(roomManagerEntities.size() > 0){
            roomManagerEntities.clear();
        }
        List<RoomManagerEntity> listData = PictureUtils.getInstance().getRoomListData(true);
        roomManagerEntities = listData;
        if (listData != null) {
            if (settingRoomManagerAdapter != null) {
                settingRoomManagerAdapter.setDataChanged(listData);
            }
        }
    }

    private void setSelect(int position, List<RoomManagerEntity> roomManagerEntities) {
        // Tapping the last row adds a room: its ID is the largest room ID in the list plus one, so
        // IDs 1, 2 and 5 give 6. The new screen opens with the add flag true, the name "New Room"
        // and an empty icon.
        if (position + 1 == roomManagerEntities.size()) {//点击的最后一个才是添加，否则是设置
            List<Integer> roomIdList = new ArrayList<>();
            List<Integer> IDList = new ArrayList<>();
            for (int i = 0; i < roomManagerEntities.size(); i++) {
                // The Long room ID goes through its string form to an Integer, which throws
                // NumberFormatException for values outside int range.
                roomIdList.add(Integer.valueOf(roomManagerEntities.get(i).getRoomID().toString()));
                IDList.add(roomManagerEntities.get(i).getID());
            }
            Logger.d("RoomsManager======roomIdList===" + (Collections.max(roomIdList) + 1) + "===IDList===" + (Collections.max(roomIdList) + 1));
            start(RoomSettingFragment.newInstance((long) (Collections.max(roomIdList) + 1), true, "New Room", ""));
        } else {
            // Any other row opens that room's settings with its own ID, name and icon and the add
            // flag false.
            start(RoomSettingFragment.newInstance(roomManagerEntities.get(position).getRoomID(), false, roomManagerEntities.get(position).getRoomName(), roomManagerEntities.get(position).getIconName()));
        }
    }

    /**
     * Asks for the lock password before a delete. An empty entry is rejected, a wrong one clears
     * the field, and a match closes this dialog and opens the confirmation for the same position.
     */
    private void showEnterDialog(int position) {
        AlertDialog.Builder enterDialog = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle);
        @SuppressLint("InflateParams")
        View inflate = View.inflate(getContext(), R.layout.dialog_authenticate_user, null);
        EditText etPassword = inflate.findViewById(R.id.etPassword);
        Button btnCancel = inflate.findViewById(R.id.btnCancel);
        Button btnConfirm = inflate.findViewById(R.id.btnConfirm);
        // Recorded so the keyboard can be hidden through these buttons once the password is
        // accepted.
        viewList.add(btnCancel);
        viewList.add(btnConfirm);
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) requireActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it appears for the focused password field.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        btnConfirm.setOnClickListener(view -> {
            String password = etPassword.getText().toString().trim();
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            // Compares the trimmed input with the value stored under "lock_password_new"; equals
            // returns false when nothing matches.
            if (password.equals(Hawk.get("lock_password_new"))) {
                dialog.dismiss();
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                showLastEnterDialog(position);
            } else {
                ToastUtils.show("Wrong password");
                etPassword.setText("");
            }
        });
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        dialog = enterDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        // Back or outside touches cancel the dialog, and that also dismisses it.
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Names the room and deletes it on confirm. The room name and ID are captured when the dialog
     * is built, while the list removal uses the position at confirm time.
     */
    private void showLastEnterDialog(int position) {
        AlertDialog.Builder enterDialog = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle);
        @SuppressLint("InflateParams")
        View inflate = View.inflate(getContext(), R.layout.dialog_last_authenticate, null);
        TextView tvLastAuthenticate = inflate.findViewById(R.id.tvLastAuthenticate);
        Button btnCancel = inflate.findViewById(R.id.btnCancel);
        Button btnConfirm = inflate.findViewById(R.id.btnConfirm);
        String roomName = roomManagerEntities.get(position).getRoomName();
        Long roomID = roomManagerEntities.get(position).getRoomID();

        tvLastAuthenticate.setText(String.valueOf("Are you sure you want to delete all the information of this " + roomName + " room?"));
        btnConfirm.setOnClickListener(view -> {
            lastDialog.dismiss();
            // The database row goes first, then the list entry at the same index, then the adapter
            // is refreshed from the shortened list.
            tbl_RoomSelectDao.delete(roomID);//先删除
            roomManagerEntities.remove(position);//再移除
            settingRoomManagerAdapter.setDataChanged(roomManagerEntities);
        });
        btnCancel.setOnClickListener(view -> lastDialog.dismiss());
        lastDialog = enterDialog.create();
        lastDialog.setCanceledOnTouchOutside(true);
        lastDialog.setOnCancelListener(dialogInterface -> lastDialog.dismiss());
        lastDialog.setView(inflate, 0, 0, 0, 0);
        lastDialog.show();
    }

}
