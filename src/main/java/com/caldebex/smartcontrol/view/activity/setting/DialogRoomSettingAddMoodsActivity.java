/*
 * Shows a dialog-style screen that adds a new mood to a room or edits an existing one, chosen by
 * the intent extra "editRoomMoodsPosition". initViews reads the extras and, when editing, fills in
 * the name, icon and seven device flags from the tbl_Mood held in TblMoodsSingInstance's map. It
 * then enables each checkbox only when the DAO queries find matching devices or commands for the
 * room, and attaches listeners that keep the int flag fields and stateBool in step. Picture
 * choices arrive as EventBus events that swap the icon. The confirm button packs everything into a
 * new tbl_Mood, posts it as an edit or add event, and finishes.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.event.SettingAddMoodsData;
import com.caldebex.smartcontrol.model.event.SettingIsAddMoods;
import com.caldebex.smartcontrol.model.event.SettingIsEditMoods;
import com.caldebex.smartcontrol.model.event.SettingSelectPictureMoods;
import com.caldebex.smartcontrol.model.singinstance.TblMoodsSingInstance;
import com.caldebex.smartcontrol.util.GlideUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.caldebex.smartcontrol.util.fragmentx.support.FragmentStack;
import com.caldebex.smartcontrol.view.fragment.setting.DIYCommandMoodsFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRoomSettingAddMoodsActivity extends BaseActivity {


    @BindView(R.id.ivDialogAddRoomMoodsIcon)
    ImageView ivDialogAddRoomMoodsIcon;
    @BindView(R.id.btnDialogAddRoomMoods)    Button btnDialogAddRoomMoods;
    @BindView(R.id.cbDialogAddRoomMoodsAC2)    CheckBox cbDialogAddRoomMoodsAC2;
    @BindView(R.id.cbDialogAddRoomMoodsAC1)    CheckBox cbDialogAddRoomMoodsAC1;
    @BindView(R.id.cbDialogAddRoomMoodsDIY)    CheckBox cbDialogAddRoomMoodsDIY;
    @BindView(R.id.cbDialogAddRoomMoodsAudio)    CheckBox cbDialogAddRoomMoodsAudio;
    @BindView(R.id.cbDialogAddRoomMoodsCurtain)    CheckBox cbDialogAddRoomMoodsCurtain;
    @BindView(R.id.cbDialogAddRoomMoodsFloor)    CheckBox cbDialogAddRoomMoodsFloor;
    @BindView(R.id.cbDialogAddRoomMoodsLight)    CheckBox cbDialogAddRoomMoodsLight;
    @BindView(R.id.etDialogAddRoomMoodsComment)    EditText etDialogAddRoomMoodsComment;

    /**
     * True when editing an existing mood and false when adding. It decides which event the confirm
     * button posts, and whether closing deletes the stored command key.
     */
    private boolean editOrAddRoomMoods = false;
    /**
     * Drawable name saved as the mood's icon, in the "moods_N_s" form. It stays empty in edit mode
     * when the shared map holds no mood, because neither branch assigns it then.
     */
    private String moodsImageName = "";
    /**
     * Each flag is 1 when its checkbox is checked and 0 when it is not, and is copied into the
     * saved tbl_Mood. Edit mode can load other values, which are kept until the box is toggled.
     */
    private int diyBool = 0;
    private int lightBool = 0;
    private int ac1Bool = 0;
    private int ac2Bool = 0;
    private int floorBool = 0;
    private int audioBool = 0;
    private int curtainBool = 0;

    /**
     * Mirrors the seven flags in a fixed order: diy, light, ac1, ac2, floor, audio, curtain. The
     * checkbox listeners write to indices 0 to 6, and saving needs at least one entry equal to 1.
     */
    private List<Integer> stateBool = new ArrayList<>();

    /**
     * roomID and moodID come from the extras and read as 0 when absent. Together they select DAO
     * rows and build the Hawk key cleared on close.
     */
    private int roomID = 0;
    private int moodID = 0;     //用于DIY模式选择


    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_add_moods;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        // The starting intent must carry extras. Absent keys read as false or 0.
        Bundle bundle = getIntent().getExtras();
        editOrAddRoomMoods = bundle.getBoolean("editRoomMoodsPosition");
        moodID = bundle.getInt("moodID");
        roomID = bundle.getInt("roomID");
        // Emptying the list first means stateBool ends this method with exactly seven entries,
        // which set(0..6) in the listeners relies on.
        if (stateBool.size()>0){
            stateBool.clear();
        }
        if (editOrAddRoomMoods) {
            btnDialogAddRoomMoods.setText(R.string.modify_this_moods);
            Logger.d("room_moods====对home_moods的编辑====roomID=="+roomID+"====moodID=="+moodID);
            // The mood being edited is passed through the shared singleton map under this key, not
            // through the intent. If nothing is stored there, the flags stay 0 and the boxes keep
            // their layout state.
            tbl_Mood iMoodsBean = TblMoodsSingInstance.getInstance().mMap.get("editRoomMoodsPosition");
            if (iMoodsBean != null) {
                etDialogAddRoomMoodsComment.setText(iMoodsBean.getMoodName());
                // Both the "mood_N" and "moods_N" spellings map to the drawable "moods_N_s", e.g.
                // "mood_7" gives "moods_7_s". A name already in the "moods_N_s" form is kept as it
                // is, and any other name not listed falls back to "moods_1_s". The
                // icon name must not be null, since switching on a null String throws
                // NullPointerException.
                switch (iMoodsBean.getMoodIconName()) {
                    case "mood_1":
                    case "moods_1":
                        moodsImageName = "moods_1_s";
                        break;
                    case "mood_2":
                    case "moods_2":
                        moodsImageName = "moods_2_s";
                        break;
                    case "mood_3":
                    case "moods_3":
                        moodsImageName = "moods_3_s";
                        break;
                    case "mood_4":
                    case "moods_4":
                        moodsImageName = "moods_4_s";
                        break;
                    case "mood_5":
                    case "moods_5":
                        moodsImageName = "moods_5_s";
                        break;
                    case "mood_6":
                    case "moods_6":
                        moodsImageName = "moods_6_s";
                        break;
                    case "mood_7":
                    case "moods_7":
                        moodsImageName = "moods_7_s";
                        break;
                    case "mood_8":
                    case "moods_8":
                        moodsImageName = "moods_8_s";
                        break;
                    case "mood_9":
                    case "moods_9":
                        moodsImageName = "moods_9_s";
                        break;
                    case "mood_10":
                    case "moods_10":
                        moodsImageName = "moods_10_s";
                        break;
                    case "mood_11":
                    case "moods_11":
                        moodsImageName = "moods_11_s";
                        break;
                    case "mood_12":
                    case "moods_12":
                        moodsImageName = "moods_12_s";
                        break;
                    case "mood_13":
                    case "moods_13":
                        moodsImageName = "moods_13_s";
                        break;
                    case "mood_14":
                    case "moods_14":
                        moodsImageName = "moods_14_s";
                        break;
                    case "mood_15":
                    case "moods_15":
                        moodsImageName = "moods_15_s";
                        break;
                    case "mood_16":
                    case "moods_16":
                        moodsImageName = "moods_16_s";
                        break;
                    case "mood_17":
                    case "moods_17":
                        moodsImageName = "moods_17_s";
                        break;
                    case "mood_18":
                    case "moods_18":
                        moodsImageName = "moods_18_s";
                        break;
                    case "mood_19":
                    case "moods_19":
                        moodsImageName = "moods_19_s";
                        break;
                    case "mood_20":
                    case "moods_20":
                        moodsImageName = "moods_20_s";
                        break;
                    case "mood_21":
                    case "moods_21":
                        moodsImageName = "moods_21_s";
                        break;
                    case "mood_22":
                    case "moods_22":
                        moodsImageName = "moods_22_s";
                        break;
                    case "mood_23":
                    case "moods_23":
                        moodsImageName = "moods_23_s";
                        break;
                    default:
                        moodsImageName = iMoodsBean.getMoodIconName().matches("moods_\\d+_s")
                                ? iMoodsBean.getMoodIconName() : "moods_1_s";
                        break;
                }
                // getIdentifier returns 0 when no drawable has that name, so an unknown
                // "moods_N_s" name gives a resource id of 0.
                int ressourceID = getResources().getIdentifier(moodsImageName, "drawable",
                        getApplicationContext().getPackageName());

                ivDialogAddRoomMoodsIcon.setImageResource(ressourceID);
                // The icon is set directly first and then also handed to GlideUtils with the same
                // resource id.
                GlideUtils.getInstance().loadResourceFilletImg(this,ressourceID,ivDialogAddRoomMoodsIcon);

                // Only the value 1 checks a box below. For example, a stored diyBool of 2 leaves
                // DIY unchecked, but 2 stays in the field and in stateBool and is saved back
                // unchanged unless the box is toggled.
                diyBool = iMoodsBean.getDiyBool();
                lightBool = iMoodsBean.getLightBool();
                ac1Bool = iMoodsBean.getAc1Bool();
                ac2Bool = iMoodsBean.getAc2Bool();
                floorBool = iMoodsBean.getFloorBool();
                audioBool = iMoodsBean.getAudioBool();
                curtainBool = iMoodsBean.getCurtainBool();
                Logger.d("room_moods====对home_moods的编辑===diyBool===="+diyBool
                        +"===lightBool===="+lightBool
                        +"===ac1Bool===="+ac1Bool
                        +"===ac2Bool===="+ac2Bool
                        +"===floorBool===="+floorBool
                        +"===audioBool===="+audioBool
                        +"===curtainBool===="+curtainBool);

                // These setChecked calls run before the listeners are attached further down, so
                // they do not fire any listener. The fields just loaded stay the source of the
                // flag values.
                if (diyBool == 1) {
                    cbDialogAddRoomMoodsDIY.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsDIY.setChecked(false);
                }
                if (lightBool == 1) {
                    cbDialogAddRoomMoodsLight.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsLight.setChecked(false);
                }
                if (ac1Bool == 1) {
                    cbDialogAddRoomMoodsAC1.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsAC1.setChecked(false);
                }
                if (ac2Bool == 1) {
                    cbDialogAddRoomMoodsAC2.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsAC2.setChecked(false);
                }
                if (floorBool == 1) {
                    cbDialogAddRoomMoodsFloor.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsFloor.setChecked(false);
                }
                if (audioBool == 1) {
                    cbDialogAddRoomMoodsAudio.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsAudio.setChecked(false);
                }
                if (curtainBool == 1) {
                    cbDialogAddRoomMoodsCurtain.setChecked(true);
                } else {
                    cbDialogAddRoomMoodsCurtain.setChecked(false);
                }
            }
        } else {
            // Add mode starts from the first icon with every flag at 0, so saving is refused until
            // at least one box is checked.
            btnDialogAddRoomMoods.setText(R.string.add_a_new_moods);
            moodsImageName = "moods_1_s";
            int ressourceID = getResources().getIdentifier(moodsImageName, "drawable",
                    getApplicationContext().getPackageName());

            GlideUtils.getInstance().loadResourceFilletImg(this,ressourceID,ivDialogAddRoomMoodsIcon);

            diyBool =  0;
            lightBool =  0;
            ac1Bool =  0;
            ac2Bool = 0;
            floorBool =  0;
            audioBool = 0;
            curtainBool = 0;

            cbDialogAddRoomMoodsDIY.setChecked(false);
            cbDialogAddRoomMoodsLight.setChecked(false);
            cbDialogAddRoomMoodsAC1.setChecked(false);
            cbDialogAddRoomMoodsAC2.setChecked(false);
            cbDialogAddRoomMoodsFloor.setChecked(false);
            cbDialogAddRoomMoodsAudio.setChecked(false);
            cbDialogAddRoomMoodsCurtain.setChecked(false);
            Logger.d("room_moods====对room_moods的添加===="+"roomID=="+roomID+"====moodID=="+moodID+"====size=="+tbl_LightSelectDao.queryAllByTheRoomId(roomID).size());
        }

        //判断diy模式是否有命令集
        if (tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(roomID,moodID).size()>0){
            // Whether a box is enabled depends only on the room's data, not on the loaded flags. A
            // box checked from an edited mood stays checked even when disabled here, and its flag
            // still counts when saving.
            cbDialogAddRoomMoodsDIY.setEnabled(true);
        }else {
            cbDialogAddRoomMoodsDIY.setEnabled(false);
        }
        // The light box needs at least one light row for this room.
        if (tbl_LightSelectDao.queryAllByTheRoomId(roomID).size()>0){
            cbDialogAddRoomMoodsLight.setEnabled(true);
        }else {
            cbDialogAddRoomMoodsLight.setEnabled(false);
        }
        // Air-conditioner rows are collected by their unit number to decide which of the three
        // climate boxes the room supports.
        List<tbl_AirConditioner> mListAirConditioner = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        //0/1/2 --》 0代表AC1，1代表AC2，2代表Floor
        List<Integer> mAirConditionerList = new ArrayList<>();

        // Unit numbers other than 0, 1 and 2 are ignored, and duplicates do no harm because only
        // contains() is checked afterwards. For example, units numbered 0 and 2 enable AC1 and
        // Floor and disable AC2.
        for (int i = 0; i <mListAirConditioner.size() ; i++) {
            if (mListAirConditioner.get(i).getAirConditionerNO()==0){
                //0代表AC1
                mAirConditionerList.add(0);
            }
            if (mListAirConditioner.get(i).getAirConditionerNO()==1){
                //1代表AC2
                mAirConditionerList.add(1);
            }
            if (mListAirConditioner.get(i).getAirConditionerNO()==2){
                //2代表Floor
                mAirConditionerList.add(2);
            }
        }
        if (mAirConditionerList.contains(0)){
            cbDialogAddRoomMoodsAC1.setEnabled(true);
        }else {
            cbDialogAddRoomMoodsAC1.setEnabled(false);
        }
        if (mAirConditionerList.contains(1)){
            cbDialogAddRoomMoodsAC2.setEnabled(true);
        }else {
            cbDialogAddRoomMoodsAC2.setEnabled(false);
        }
        if (mAirConditionerList.contains(2)){
            cbDialogAddRoomMoodsFloor.setEnabled(true);
        }else {
            cbDialogAddRoomMoodsFloor.setEnabled(false);
        }
        // Audio is looked up as a single record by room id, converted to Long through its string
        // form. A non-null record enables the box.
        if (tbl_AudioSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(roomID)))!=null){
            cbDialogAddRoomMoodsAudio.setEnabled(true);
        }else {
            cbDialogAddRoomMoodsAudio.setEnabled(false);
        }
        // The curtain box needs at least one curtain row for this room.
        if (tbl_CurtainSelectDao.queryAllByTheRoomId(roomID).size()>0){
            cbDialogAddRoomMoodsCurtain.setEnabled(true);
        }else {
            cbDialogAddRoomMoodsCurtain.setEnabled(false);
        }
            // The order of these adds must match the indices used by the listeners below: 0 diy, 1
            // light, 2 ac1, 3 ac2, 4 floor, 5 audio, 6 curtain.
            stateBool.add(diyBool);
            stateBool.add(lightBool);
            stateBool.add(ac1Bool);
            stateBool.add(ac2Bool);
            stateBool.add(floorBool);
            stateBool.add(audioBool);
            stateBool.add(curtainBool);

        // Each listener sets its field to 1 or 0 and writes the same value to its stateBool slot.
        // For example, checking Light sets lightBool to 1 and stateBool index 1 to 1, which lets
        // confirm pass its flag check.
        cbDialogAddRoomMoodsDIY.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                diyBool = 1;
                } else {
                diyBool = 0;
            }
            stateBool.set(0,diyBool);
        });
        cbDialogAddRoomMoodsLight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                lightBool = 1;
            } else {
                lightBool = 0;
            }
            stateBool.set(1,lightBool);
        });
        cbDialogAddRoomMoodsAC1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ac1Bool = 1;
            } else {
                ac1Bool = 0;
            }
            stateBool.set(2,ac1Bool);
        });
        cbDialogAddRoomMoodsAC2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ac2Bool = 1;
            } else {
                ac2Bool = 0;
            }
            stateBool.set(3,ac2Bool);
        });
        cbDialogAddRoomMoodsFloor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                floorBool = 1;
            } else {
                floorBool = 0;
            }
            stateBool.set(4,floorBool);
        });
        cbDialogAddRoomMoodsAudio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                audioBool = 1;
            } else {
                audioBool = 0;
            }
            stateBool.set(5,audioBool);
        });
        cbDialogAddRoomMoodsCurtain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                curtainBool = 1;
            } else {
                curtainBool = 0;
            }
            stateBool.set(6,curtainBool);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureMoodsMessage(SettingSelectPictureMoods selectPictureMoods) {
        // Builds the drawable name from the chosen picture index. For example, index 5 gives
        // "moods_5_s", which is also the name saved with the mood.
        moodsImageName = "moods_" + selectPictureMoods.index + "_s";
        int ressourceID = getResources().getIdentifier(moodsImageName, "drawable",
                getApplicationContext().getPackageName());

        GlideUtils.getInstance().loadResourceFilletImg(this,ressourceID,ivDialogAddRoomMoodsIcon);
    }

    /*更新CB状态*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddMoodsDataMessage(SettingAddMoodsData addMoodsData) {

        // Only enables the DIY box. It never disables or checks it, so the user still has to tick
        // it.
        if (addMoodsData.isEqual){
            cbDialogAddRoomMoodsDIY.setEnabled(true);
        }
    }


    @OnClick({R.id.ivDialogAddRoomMoodsIcon, R.id.btnDialogAddRoomMoods, R.id.btnDialogAddRoomMoodsDiy,R.id.ivDialogAddRoomMoodsClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddRoomMoodsIcon:
                //选择图片
                startActivity(SelectPictureMoodsActivity.class);
                break;
            case R.id.btnDialogAddRoomMoodsDiy:
                //DIY模式键
                Bundle homeMoodsRoomBundle = new Bundle();
                homeMoodsRoomBundle.putInt("homeMoodsMoodID",moodID);
                homeMoodsRoomBundle.putInt("homeMoodsRoomID",roomID);
                // Opens DIYCommandMoodsFragment over the activity's content view with the "Moods"
                // tag and the current mood and room ids.
                FragmentStack.start(getSupportFragmentManager(), android.R.id.content, DIYCommandMoodsFragment.newInstance("Moods", moodID, roomID));
                break;
            case R.id.btnDialogAddRoomMoods:
                //添加模式键或者编辑模式键
                String editMoodsInfo = etDialogAddRoomMoodsComment.getText().toString().trim();
                if (!StringUtils.isEmpty(editMoodsInfo) ) {
                    // At least one flag must be exactly 1. Otherwise the same toast as for an
                    // empty name is shown and the dialog stays open.
                    if (stateBool.contains(1)){
                        tbl_Mood iMoodsBean = new tbl_Mood();
                        iMoodsBean.setMoodName(editMoodsInfo);
                        iMoodsBean.setMoodIconName(moodsImageName);
                        // moodID is widened to Long through its string form because tbl_Mood takes
                        // a Long id.
                        iMoodsBean.setMoodID(Long.valueOf(String.valueOf(moodID)));
                        iMoodsBean.setRoomID(roomID);
                        iMoodsBean.setDiyBool(diyBool);
                        iMoodsBean.setLightBool(lightBool);
                        iMoodsBean.setAc1Bool(ac1Bool);
                        iMoodsBean.setAc2Bool(ac2Bool);
                        iMoodsBean.setFloorBool(floorBool);
                        iMoodsBean.setAudioBool(audioBool);
                        iMoodsBean.setCurtainBool(curtainBool);

                        // This screen only posts the built mood and then finishes. Saving it is
                        // left to whoever receives SettingIsEditMoods or SettingIsAddMoods.
                        if (editOrAddRoomMoods) {
                            EventBus.getDefault().post(SettingIsEditMoods.getInstance(iMoodsBean));
                        } else {
                            EventBus.getDefault().post(SettingIsAddMoods.getInstance(iMoodsBean));
                        }
                        finish();
                    }else {
                        ToastUtils.show(R.string.add_a_new_moods_null);
                    }
                } else {
                    ToastUtils.show(R.string.add_a_new_moods_null);
                }
                break;
            case R.id.ivDialogAddRoomMoodsClose:
                /*dialog关闭的时候，清除保存的命令*/
                if (!editOrAddRoomMoods){
                    String key = "commandID_"+roomID+"_"+moodID;
                    if (Hawk.contains(key)){
                        Hawk.delete(key);
                    }
                }
                finish();

                break;
            default:
                break;
        }
    }
}
