/*
 * Runs a dialog-style screen that creates or edits a home mood, always with room ID 0. initViews
 * reads the launch extras to choose the mode and, in edit mode, fills the name, icon and checkbox
 * from the mood held in TblMoodsSingInstance. While the screen is open, EventBus handlers swap the
 * icon and unlock the DIY checkbox. The confirm button builds a tbl_Mood from the fields and posts
 * an add or edit event, then finishes. The close button, in add mode only, deletes the Hawk entry
 * for this mood's commands.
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
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.event.SettingAddMoodsData;
import com.caldebex.smartcontrol.model.event.SettingIsAddMoods;
import com.caldebex.smartcontrol.model.event.SettingIsEditMoods;
import com.caldebex.smartcontrol.model.event.SettingSelectPictureMoods;
import com.caldebex.smartcontrol.model.singinstance.TblMoodsSingInstance;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import com.caldebex.smartcontrol.util.fragmentx.support.FragmentStack;
import com.caldebex.smartcontrol.view.fragment.setting.DIYCommandMoodsFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogHomeAddMoodsActivity
        extends BaseActivity {

    @BindView(R.id.ivDialogAddHomeMoodsIcon)
    ImageView ivDialogAddHomeMoodsIcon;
    @BindView(R.id.etDialogAddHomeMoodsComment)
    EditText etDialogAddHomeMoodsComment;
    @BindView(R.id.cbDialogAddHomeMoods)
    CheckBox cbDialogAddHomeMoods;
    @BindView(R.id.btnDialogAddHomeMoods)
    Button btnDialogAddHomeMoods;

    /**
     * Mood ID from the launch extras; it forms the Hawk key "commandID_0_" + moodID, the DAO query
     * and the DIY fragment arguments.
     */
    private int moodID;
    /**
     * true为edit HomeMoods，false为add home_moods
     */
    private boolean editOrAddHomeMoods = false;
    //保存moods 的图标
    private String moodsImageName = "";
    //是否diy
    private int diyBool = 0;

    @Override
    protected void initViews() {

        Bundle bundle = getIntent().getExtras();
        // The same key string serves here as a boolean extra and below as the key into the shared
        // mood map.
        editOrAddHomeMoods = bundle.getBoolean("editHomeMoodsPosition");
        moodID = bundle.getInt("moodID");

        if (editOrAddHomeMoods) {
            btnDialogAddHomeMoods.setText(R.string.modify_this_moods);
            Logger.d("home_moods====对home_moods的编辑");
            tbl_Mood tblMood =
                    TblMoodsSingInstance.getInstance().mMap
                            .get("editHomeMoodsPosition");
            if (tblMood != null) {
                //edit text标示
                etDialogAddHomeMoodsComment.setText(tblMood.getMoodName());
                //image
                String moodIconName = tblMood.getMoodIconName();
                // Normalises both naming forms to "mood_N", so "moods_7" and "mood_7" both become
                // "mood_7". Any other name falls back to "mood_1".
                switch (moodIconName) {
                    case "mood_1":
                    case "moods_1":
                        moodsImageName = "mood_1";
                        break;
                    case "mood_2":
                    case "moods_2":
                        moodsImageName = "mood_2";
                        break;
                    case "mood_3":
                    case "moods_3":
                        moodsImageName = "mood_3";
                        break;
                    case "mood_4":
                    case "moods_4":
                        moodsImageName = "mood_4";
                        break;
                    case "mood_5":
                    case "moods_5":
                        moodsImageName = "mood_5";
                        break;
                    case "mood_6":
                    case "moods_6":
                        moodsImageName = "mood_6";
                        break;
                    case "mood_7":
                    case "moods_7":
                        moodsImageName = "mood_7";
                        break;
                    case "mood_8":
                    case "moods_8":
                        moodsImageName = "mood_8";
                        break;
                    case "mood_9":
                    case "moods_9":
                        moodsImageName = "mood_9";
                        break;
                    case "mood_10":
                    case "moods_10":
                        moodsImageName = "mood_10";
                        break;
                    case "mood_11":
                    case "moods_11":
                        moodsImageName = "mood_11";
                        break;
                    case "mood_12":
                    case "moods_12":
                        moodsImageName = "mood_12";
                        break;
                    case "mood_13":
                    case "moods_13":
                        moodsImageName = "mood_13";
                        break;
                    default:
                        moodsImageName = "mood_1";
                        break;
                }
                // getIdentifier looks up the drawable by name at run time and returns 0 when no
                // drawable has that name.
                int id = getResources()
                        .getIdentifier(moodsImageName, "drawable", getApplicationContext()
                                .getPackageName());
                ivDialogAddHomeMoodsIcon.setImageResource(id);
                cbDialogAddHomeMoods.setChecked(true);
                // Set by hand because the change listener is only attached further down, so
                // setChecked above does not update diyBool.
                diyBool = 1;//True, matches the checked checkbox
            }
        } else {
            btnDialogAddHomeMoods.setText(R.string.add_a_new_moods);
            //image
            moodsImageName = "mood_1";
            int id = getResources()
                    .getIdentifier(moodsImageName, "drawable", getApplicationContext()
                            .getPackageName());
            ivDialogAddHomeMoodsIcon.setImageResource(id);
            //是否diy
            diyBool = 0;
            cbDialogAddHomeMoods.setChecked(false);
            // In add mode the checkbox stays locked until onSettingAddMoodsDataMessage enables it.
            // Saving requires it to be checked, so a new mood cannot be saved before that event
            // arrives.
            cbDialogAddHomeMoods.setEnabled(false);
            Logger.d("home_moods====对home_moods的添加");
        }
        //是否diy
        cbDialogAddHomeMoods.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                diyBool = 1;//True
            } else {
                diyBool = 0;//False
            }
        });
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 接收EventBus传递过来的数据(选择的图片，作为此moods的图标.)
     *
     * @param mMoods EventBus传递过来的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureMoodsMessage(
            SettingSelectPictureMoods mMoods) {
        // The event only gates the update. The icon number comes from the static
        // SelectPictureMoodsActivity.moods_picture, so a value of 4 gives "mood_4". An index of 0
        // or below leaves the icon unchanged.
        if (mMoods.index > 0) {
            moodsImageName = "mood_" + SelectPictureMoodsActivity.moods_picture;
            int id = getResources()
                    .getIdentifier(moodsImageName, "drawable", getApplicationContext()
                            .getPackageName());
            ivDialogAddHomeMoodsIcon.setImageResource(id);
        }
    }

    /**
     * 接收EventBus传递过来的数据(选择的命令，关联到此moods.)
     *
     * @param mMoods EventBus传递过来的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddMoodsDataMessage(
            SettingAddMoodsData mMoods) {
        // Only an event with isEqual set unlocks the checkbox. Nothing here locks it again.
        if (mMoods.isEqual) {
            cbDialogAddHomeMoods.setEnabled(true);
        }
    }

    @OnClick({R.id.ivDialogAddHomeMoodsIcon, R.id.btnDialogAddHomeMoodsDiy, R.id.ivDialogAddHomeMoodsClose, R.id.btnDialogAddHomeMoods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddHomeMoodsIcon://选择图片
                startActivity(SelectPictureMoodsActivity.class);
                break;
            case R.id.btnDialogAddHomeMoodsDiy://添加DIY
                Bundle bundle = new Bundle();
                bundle.putInt("homeMoodsMoodID", moodID);
                bundle.putInt("homeMoodsRoomID", 0);
                // Pushes the DIY command fragment over the whole content area for this mood in
                // room 0. This activity stays open underneath.
                FragmentStack.start(getSupportFragmentManager(), android.R.id.content, DIYCommandMoodsFragment.newInstance("Moods", moodID, 0));
                break;
            case R.id.ivDialogAddHomeMoodsClose://关闭
                // Only an unsaved new mood has its staged commands discarded. In edit mode the
                // Hawk entry is kept.
                if (!editOrAddHomeMoods) {
                    if (Hawk.contains("commandID_0_" + moodID)) {
                        Hawk.delete("commandID_0_" + moodID);
                    }
                }
                finish();
                break;
            case R.id.btnDialogAddHomeMoods://添加或编辑
                String moodsName = etDialogAddHomeMoodsComment.getText().toString().trim();
                // Saving needs a non-blank trimmed name and a checked box, plus commands from
                // either source: the Hawk key or at least one DAO row for room 0 and this moodID.
                // For example, "Relax" with the box checked, no Hawk key and 2 DAO rows passes. A
                // blank name always fails and shows the toast.
                if ((!StringUtils.isEmpty(moodsName) && Hawk
                        .contains("commandID_0_" + moodID) && cbDialogAddHomeMoods.isChecked())
                        || (!StringUtils.isEmpty(moodsName) && tbl_MoodCommandSelectDao
                        .queryAllByTheRoomIDAndMoodID(0, this.moodID)
                        .size() > 0 && cbDialogAddHomeMoods.isChecked())) {
                    tbl_Mood tblMood = new tbl_Mood();
                    tblMood.setMoodName(moodsName);//名称
                    tblMood.setMoodIconName(moodsImageName);//图标
                    // Converts the int ID to Long through its decimal string, so 5 becomes 5L.
                    tblMood.setMoodID(Long.valueOf(String.valueOf(moodID)));//添加的moodID
                    tblMood.setRoomID(0);//此moods不关联任何的房间ID，默认为房间0(是设置首页的)
                    tblMood.setDiyBool(diyBool);//是否diy
                    // The mode chosen in initViews decides which event carries the mood. Here the
                    // screen only posts the event and closes.
                    if (editOrAddHomeMoods) {//home_moods的编辑
                        EventBus.getDefault().
                                post(SettingIsEditMoods.getInstance(tblMood));
                    } else {//home_moods的添加
                        EventBus.getDefault().
                                post(SettingIsAddMoods.getInstance(tblMood));
                    }
                    finish();
                } else {
                    //弹出内容不能为空的Toast
                    ToastUtils.show(R.string.add_a_new_moods_null);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_home_moods;
    }
}
