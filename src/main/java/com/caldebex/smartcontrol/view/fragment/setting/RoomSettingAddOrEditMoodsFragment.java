/*
 * Builds or edits one room "mood": a name, an icon, and which device groups take part. initViews
 * reads the arguments from newInstance and, in edit mode, copies the mood stored in the shared
 * TblMoodsSingInstance map into the fields. Seven int flags (0 or 1) hold the device choice, and
 * saveDevicesState mirrors them into stateBool and shows or hides the matching rows. Icon picks
 * and DIY results come back as EventBus events. Save builds a fresh tbl_Mood from the fields,
 * posts it as an add or edit event, then pops the fragment.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.entity.SelectMoodDevicesEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.SettingAddMoodsData;
import com.caldebex.smartcontrol.model.event.SettingIsAddMoods;
import com.caldebex.smartcontrol.model.event.SettingIsEditMoods;
import com.caldebex.smartcontrol.model.event.SettingSelectPictureMoods;
import com.caldebex.smartcontrol.model.singinstance.TblMoodsSingInstance;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.GlideUtils;
import com.caldebex.smartcontrol.util.SelectPictureDialogUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeLinearLayout;
import com.caldebex.smartcontrol.view.adapter.SelectMoodDevicesAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddOrEditMoodsFragment extends BaseProFragment {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.etDialogAddMoodsComment)
    EditText etDialogAddHomeMoodsComment;
    @BindView(R.id.ivDialogAddMoodsIcon)
    ImageView ivDialogAddMoodsIcon;
    @BindView(R.id.llAddMoodsForLight)
    LinearLayout llAddMoodsForLight;
    @BindView(R.id.llAddMoodsForAC1)
    LinearLayout llAddMoodsForAC1;
    @BindView(R.id.llAddMoodsForAC2)
    LinearLayout llAddMoodsForAC2;
    @BindView(R.id.llAddMoodsForFloor)
    LinearLayout llAddMoodsForFloor;
    @BindView(R.id.llAddMoodsForAudio)
    LinearLayout llAddMoodsForAudio;
    @BindView(R.id.llAddMoodsForCurtain)
    LinearLayout llAddMoodsForCurtain;
    /**
     * True means an existing mood is being edited. It is read from the "editOrAddRoomMoods"
     * argument and picks both the title and which event Save posts.
     */
    private boolean editOrAddRoomMoods = false;
    /**
     * Name of a drawable resource in the form "moods_N". It is resolved with getIdentifier and
     * stored as the mood's icon name, so it must match a real drawable.
     */
    private String moodsImageName = "";
    /**
     * Each flag is 1 when that group belongs to the mood and 0 otherwise. Only the value 1 is
     * tested, for row visibility, dialog check state and the save check.
     */
    private int diyBool = 0, lightBool = 0, ac1Bool = 0, ac2Bool = 0, floorBool = 0, audioBool = 0, curtainBool = 0;
    /**
     * Snapshot of the flags in the order diy, light, ac1, ac2, floor, audio, curtain. Save is
     * refused unless it contains at least one 1.
     */
    private List<Integer> stateBool = new ArrayList<>();
    /**
     * Kept as a field so the dialog's button listeners, created before create() assigns it, can
     * dismiss it; they only run after show().
     */
    private AlertDialog dialog;
    private int roomID = 0;
    private int moodID = 0;


    /**
     * Packs the four values into the argument bundle; initViews reads three of them back under the
     * same keys.
     */
    public static RoomSettingAddOrEditMoodsFragment newInstance(String fromName, boolean editOrAddRoomMoods, int moodID, int roomID) {
        Bundle args = new Bundle();
        RoomSettingAddOrEditMoodsFragment fragment = new RoomSettingAddOrEditMoodsFragment();
        args.putString("fromName", fromName);
        args.putBoolean("editOrAddRoomMoods", editOrAddRoomMoods);
        args.putInt("moodID", moodID);
        args.putInt("roomID", roomID);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_mood;
    }

    /**
     * 初始化
     */
    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());

        // getArguments() is null when no bundle was set, so the fragment must be created through
        // newInstance.
        editOrAddRoomMoods = getArguments().getBoolean("editOrAddRoomMoods");
        moodID = getArguments().getInt("moodID");
        roomID = getArguments().getInt("roomID");
        if (editOrAddRoomMoods) {
            tv01.setText(R.string.modify_this_moods);
            Logger.d("home_moods====对home_moods的编辑");
            // Edit mode reads the mood from a shared singleton map under a fixed key, so the
            // caller must store it there first. If the entry is missing, the flags stay 0 and the
            // icon name stays empty.
            tbl_Mood editedMood = TblMoodsSingInstance.getInstance().mMap.get("editRoomMoodsPosition");
            if (editedMood != null) {
                etDialogAddHomeMoodsComment.setText(editedMood.getMoodName());
                moodsImageName = editedMood.getMoodIconName();
                // The stored icon name is turned into a resource id at runtime, then decoded and
                // shown with rounded corners.
                int resId = getResources().getIdentifier(moodsImageName, "drawable", requireContext().getPackageName());
                Bitmap bitmap = BitmapFactory.decodeResource(requireContext().getResources(), resId);
                GlideUtils.getInstance().loadRoundBitmap(requireContext(), bitmap, ivDialogAddMoodsIcon, 50f);
                diyBool = editedMood.getDiyBool();
                lightBool = editedMood.getLightBool();
                ac1Bool = editedMood.getAc1Bool();
                ac2Bool = editedMood.getAc2Bool();
                floorBool = editedMood.getFloorBool();
                audioBool = editedMood.getAudioBool();
                curtainBool = editedMood.getCurtainBool();
            }
        } else {
            tv01.setText(R.string.add_a_new_moods);
            // A new mood starts with the default icon "moods_1" and all flags at 0.
            moodsImageName = "moods_1";
            int resId = getResources().getIdentifier(moodsImageName, "drawable", requireContext().getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(requireContext().getResources(), resId);
            GlideUtils.getInstance().loadRoundBitmap(requireContext(), bitmap, ivDialogAddMoodsIcon, 50f);
        }
        Logger.d("room_moods====对home_moods的编辑添加===editOrAddRoomMoods====" + editOrAddRoomMoods
                + "===diyBool====" + diyBool
                + "===lightBool====" + lightBool
                + "===ac1Bool====" + ac1Bool
                + "===ac2Bool====" + ac2Bool
                + "===floorBool====" + floorBool
                + "===audioBool====" + audioBool
                + "===curtainBool====" + curtainBool
        );
        // Syncs stateBool and row visibility with the flags just loaded. For a new mood every flag
        // is 0, so every device row is hidden.
        saveDevicesState();
    }

    /**
     * Rebuilds stateBool from the seven flags, then shows each device row whose flag is 1 and
     * hides the others. The DIY flag has no row here. It runs after initial load and after the
     * device dialog is saved.
     */
    private void saveDevicesState() {
        // Clearing stops the list from growing across calls. Without it, a second call would give
        // 14 entries, and a stale 1 could let Save pass after every group was unchecked.
        if (stateBool.size() > 0) stateBool.clear();
        stateBool.add(diyBool);
        stateBool.add(lightBool);
        stateBool.add(ac1Bool);
        stateBool.add(ac2Bool);
        stateBool.add(floorBool);
        stateBool.add(audioBool);
        stateBool.add(curtainBool);
        if (lightBool == 1) {
            llAddMoodsForLight.setVisibility(View.VISIBLE);
        } else {
            llAddMoodsForLight.setVisibility(View.GONE);
        }
        if (ac1Bool == 1) {
            llAddMoodsForAC1.setVisibility(View.VISIBLE);
        } else {
            llAddMoodsForAC1.setVisibility(View.GONE);
        }
        if (ac2Bool == 1) {
            llAddMoodsForAC2.setVisibility(View.VISIBLE);
        } else {
            llAddMoodsForAC2.setVisibility(View.GONE);
        }
        if (floorBool == 1) {
            llAddMoodsForFloor.setVisibility(View.VISIBLE);
        } else {
            llAddMoodsForFloor.setVisibility(View.GONE);
        }
        if (audioBool == 1) {
            llAddMoodsForAudio.setVisibility(View.VISIBLE);
        } else {
            llAddMoodsForAudio.setVisibility(View.GONE);
        }
        if (curtainBool == 1) {
            llAddMoodsForCurtain.setVisibility(View.VISIBLE);
        } else {
            llAddMoodsForCurtain.setVisibility(View.GONE);
        }
    }

    /**
     * 选择图标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureMoodsMessage(SettingSelectPictureMoods moods) {
        // The picker posts position + 1, so the first icon (position 0) arrives as index 1 and
        // becomes "moods_1".
        moodsImageName = "moods_" + moods.index;
        int resId = getResources().getIdentifier(moodsImageName, "drawable", requireContext().getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(requireContext().getResources(), resId);
        GlideUtils.getInstance().loadRoundBitmap(requireContext(), bitmap, ivDialogAddMoodsIcon, 50f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddMoodsDataMessage(SettingAddMoodsData data) {
        // Appends 1 straight to stateBool so the save check passes at once. A later
        // saveDevicesState rebuilds the list and keeps the 1 through diyBool.
        if (data.isEqual) {//编辑添加diy
            diyBool = 1;
            stateBool.add(1);
        }
    }

    @OnClick({R.id.ivDialogAddMoodsIcon, R.id.sllAddMoodsSelectDevices, R.id.sllAddMoodsDiySelect, R.id.ivAddOrEditSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddMoodsIcon://选择图标
                // The picker callback posts the chosen position + 1, which comes back through
                // onSettingSelectPictureMoodsMessage.
                SelectPictureDialogUtil.getInstance().showSelectPictureDialog(getContext(), 1, 24, "moods_", "",
                        3, R.layout.item_select_icon_picture, item -> EventBus.getDefault().post(SettingSelectPictureMoods.getInstance(item + 1)));
                break;
            case R.id.sllAddMoodsDiySelect://DIY指令配置
                // Opens DIY command setup for this mood and room. Its result returns as a
                // SettingAddMoodsData event.
                start(DIYCommandMoodsFragment.newInstance("Moods", moodID, roomID));
                EventBus.getDefault().post(HomeIsVisible.getInstance("DIY Command"));
                break;
            case R.id.sllAddMoodsSelectDevices://添加设备
                showSelectDevicesDialog();
                break;
            case R.id.ivAddOrEditSave:
                String moodName = etDialogAddHomeMoodsComment.getText().toString().trim();
                // Save needs a non-blank trimmed name and at least one selected group. For
                // example, the name "Relax" with every flag 0 shows the toast and stays on the
                // screen.
                if (StringUtils.isEmpty(moodName) || !stateBool.contains(1)) {
                    ToastUtils.show(R.string.add_a_new_moods_null);
                    return;
                }
                // A new object is built on every save, for both add and edit; only the event type
                // below tells them apart.
                tbl_Mood roomMood = new tbl_Mood();
                roomMood.setMoodName(moodName);
                roomMood.setMoodIconName(moodsImageName);
                // Converts the int id to Long through a string, so a moodID of 5 becomes 5L.
                roomMood.setMoodID(Long.valueOf(String.valueOf(moodID)));
                roomMood.setRoomID(roomID);
                roomMood.setDiyBool(diyBool);
                roomMood.setLightBool(lightBool);
                roomMood.setAc1Bool(ac1Bool);
                roomMood.setAc2Bool(ac2Bool);
                roomMood.setFloorBool(floorBool);
                roomMood.setAudioBool(audioBool);
                roomMood.setCurtainBool(curtainBool);

                if (editOrAddRoomMoods) {
                    EventBus.getDefault().post(SettingIsEditMoods.getInstance(roomMood));
                } else {
                    EventBus.getDefault().post(SettingIsAddMoods.getInstance(roomMood));
                }
                // Leaves the screen only after the event has been posted.
                pop();
                break;
        }
    }

    /**
     * Shows a three-column grid of six entries in a fixed order: light, AC1, AC2, floor, audio,
     * curtain. Each entry pairs "checked" (the current flag is 1) with "available" (the room has
     * that kind of device, according to its DAO query).
     */
    public void showSelectDevicesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyleHidden);
        View dialogView = View.inflate(getContext(), R.layout.dialog_select_mood_devices, null);

        RecyclerView rlvSelectDevices = dialogView.findViewById(R.id.rlvSelectDevices);
        ShapeLinearLayout sllSelectDevicesSave = dialogView.findViewById(R.id.sllSelectDevicesSave);
        ShapeLinearLayout sllSelectDevicesCancel = dialogView.findViewById(R.id.sllSelectDevicesCancel);
        // Maps each air conditioner number to a slot: 0 goes to AC1, 1 to AC2, and 2 or 3 to
        // floor. For example, a room with numbers 0 and 3 yields [0, 2], so AC1 and floor are
        // available but AC2 is not.
        List<tbl_AirConditioner> tblAirConditioners = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        List<Integer> airConditionerNoS = new ArrayList<>();
        for (int i = 0; i < tblAirConditioners.size(); i++) {
            int airConditionerNO = tblAirConditioners.get(i).getAirConditionerNO();
            if (airConditionerNO == 0) {
                airConditionerNoS.add(0);
            }
            if (airConditionerNO == 1) {
                airConditionerNoS.add(1);
            }
            if (airConditionerNO == 2 || airConditionerNO == 3) {
                airConditionerNoS.add(2);
            }
        }
        List<SelectMoodDevicesEntity> selectMoodDevicesEntities = new ArrayList<>();
        selectMoodDevicesEntities.add(new SelectMoodDevicesEntity(lightBool == 1, tbl_LightSelectDao.queryAllByTheRoomId(roomID).size() > 0));//light
        selectMoodDevicesEntities.add(new SelectMoodDevicesEntity(ac1Bool == 1, airConditionerNoS.contains(0)));//ac1
        selectMoodDevicesEntities.add(new SelectMoodDevicesEntity(ac2Bool == 1, airConditionerNoS.contains(1)));//ac2
        selectMoodDevicesEntities.add(new SelectMoodDevicesEntity(floorBool == 1, airConditionerNoS.contains(2)));//floor
        // Audio counts as available when the single-record query for this room, with its id passed
        // as a Long, returns non-null.
        selectMoodDevicesEntities.add(new SelectMoodDevicesEntity(audioBool == 1,
                tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID))) != null));//audio
        selectMoodDevicesEntities.add(new SelectMoodDevicesEntity(curtainBool == 1,
                tbl_CurtainSelectDao.queryAllByTheRoomId(roomID).size() > 0));//curtain

        SelectMoodDevicesAdapter homeMoodDevicesAdapter = new SelectMoodDevicesAdapter(selectMoodDevicesEntities);
        rlvSelectDevices.setAdapter(homeMoodDevicesAdapter);
        rlvSelectDevices.setLayoutManager(new GridLayoutManager(getContext(), 3));

        sllSelectDevicesSave.setOnClickListener(view -> {
            Logger.d("room_moods===sllSelectDevicesSave========" + homeMoodDevicesAdapter.getData().size());
            // Flags are copied back only when there are exactly six entries, because indexes 0 to
            // 5 rely on the order the entries were added above. This dialog never changes the DIY
            // flag.
            if (homeMoodDevicesAdapter.getData().size() == 6) {//保存
                lightBool = homeMoodDevicesAdapter.getData().get(0).isCheck() ? 1 : 0;
                ac1Bool = homeMoodDevicesAdapter.getData().get(1).isCheck() ? 1 : 0;
                ac2Bool = homeMoodDevicesAdapter.getData().get(2).isCheck() ? 1 : 0;
                floorBool = homeMoodDevicesAdapter.getData().get(3).isCheck() ? 1 : 0;
                audioBool = homeMoodDevicesAdapter.getData().get(4).isCheck() ? 1 : 0;
                curtainBool = homeMoodDevicesAdapter.getData().get(5).isCheck() ? 1 : 0;
                Logger.d("room_moods=======diyBool=a===" + homeMoodDevicesAdapter.getData().get(0).isCheck()
                        + "===diyBool====" + diyBool
                        + "===lightBool====" + lightBool
                        + "===ac1Bool====" + ac1Bool
                        + "===ac2Bool====" + ac2Bool
                        + "===floorBool====" + floorBool
                        + "===audioBool====" + audioBool
                        + "===curtainBool====" + curtainBool
                );
                // Recomputes stateBool and row visibility from the updated flags.
                saveDevicesState();
            }
            // The dialog closes whether or not the six-entry check passed.
            dialog.dismiss();
        });
        sllSelectDevicesCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        // Tapping outside closes it without changing any flag, the same as Cancel.
        dialog.setCanceledOnTouchOutside(true);
        // Zero spacing lets the inflated layout fill the dialog window.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
