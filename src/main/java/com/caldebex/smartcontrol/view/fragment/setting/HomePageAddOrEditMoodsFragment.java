/*
 * Form for adding or editing a room-0 mood: a name, an icon chosen from drawables named
 * "moods_<n>", and a set of DIY commands. Edit mode fills the form from the mood that the list
 * screen stored in TblMoodsSingInstance. The icon picker and the DIY command screen report back
 * through SettingSelectPictureMoods and SettingAddMoodsData events. Save builds a new tbl_Mood
 * from the form, posts SettingIsEditMoods or SettingIsAddMoods for the list screen to apply, and
 * then pops.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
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
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddOrEditMoodsFragment extends BaseProFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_mood_add_or_edit_devices;
    }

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
    ImageView ivDialogAddMoodsIcon;//默认是该界面首个icon

    private boolean editOrAddHomeMoods = false;
    /**
     * Drawable name of the current icon, such as "moods_1"; it is resolved to a resource on each
     * change and saved as the mood's icon name.
     */
    private String moodsImageName = "";
    /**
     * Set to 1 by a SettingAddMoodsData event with isEqual, or copied from the stored mood in edit
     * mode; save is refused unless it is 1.
     */
    private int diyBool = 0;
    /**
     * Comes from the arguments, keys both the Hawk entry "commandID_0_<moodID>" and the command
     * query on save, and becomes the saved mood's ID.
     */
    private int moodID = 0;
    public static HomePageAddOrEditMoodsFragment newInstance(String mDate,boolean editOrAddHomeMoods,int moodID) {
        Bundle args = new Bundle();
        HomePageAddOrEditMoodsFragment fragment = new HomePageAddOrEditMoodsFragment();
        args.putString("fromName", mDate);
        args.putBoolean("editOrAddHomeMoods", editOrAddHomeMoods);
        args.putInt("moodID", moodID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());

        editOrAddHomeMoods = getArguments().getBoolean("editOrAddHomeMoods");
        moodID = getArguments().getInt("moodID");
        if (editOrAddHomeMoods){
            tv01.setText(R.string.modify_this_moods);

            Logger.d("home_moods"+"====对home_moods的编辑");
            tbl_Mood mood = TblMoodsSingInstance.getInstance().mMap.get("editHomeMoodsPosition");
            if (mood != null){
                etDialogAddHomeMoodsComment.setText(mood.getMoodName());

                moodsImageName = mood.getMoodIconName();
                // The name is looked up among this app's drawables, decoded, and shown through
                // loadRoundBitmap; the same three steps repeat wherever the icon changes.
                int drawableResource = getResources().getIdentifier(moodsImageName, "drawable", requireContext().getPackageName());
                Bitmap bitmap = BitmapFactory.decodeResource(requireContext().getResources(), drawableResource);
                GlideUtils.getInstance().loadRoundBitmap(requireContext(), bitmap, ivDialogAddMoodsIcon,50f);

                diyBool = mood.getDiyBool();
            }
        }else{
            tv01.setText(R.string.add_a_new_moods);
            // Add mode always starts from the first icon and with the DIY flag cleared.
            moodsImageName = "moods_1";
            int drawableResource = getResources().getIdentifier(moodsImageName, "drawable", requireContext().getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(requireContext().getResources(), drawableResource);
            GlideUtils.getInstance().loadRoundBitmap(requireContext(), bitmap, ivDialogAddMoodsIcon,50f);
            diyBool = 0;
            Logger.d("home_moods"+"====对home_moods的添加");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureMoodsMessage(SettingSelectPictureMoods data) {
        // The picker's 0-based position is posted plus one, so picking the first cell gives index
        // 1 and the name "moods_1".
        moodsImageName = "moods_" + data.index;
        int drawableResource = getResources().getIdentifier(moodsImageName, "drawable", requireContext().getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(requireContext().getResources(), drawableResource);
        GlideUtils.getInstance().loadRoundBitmap(requireContext(), bitmap, ivDialogAddMoodsIcon,50f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddMoodsDataMessage(SettingAddMoodsData data) {
        // An event with isEqual false leaves the flag as it was; nothing in this handler sets it
        // back to 0.
        if (data.isEqual){
            diyBool = 1;
        }
    }


    @OnClick({R.id.ivDialogAddMoodsIcon, R.id.sllAddMoodsSelect, R.id.ivAddOrEditSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddMoodsIcon:
                SelectPictureDialogUtil.getInstance().showSelectPictureDialog(getContext(), 1, 24, "moods_","",3, R.layout.item_select_icon_picture,
                        position -> EventBus.getDefault().post(SettingSelectPictureMoods.getInstance(position+1)));
                break;
            case R.id.sllAddMoodsSelect:
                // Passes the same moodID that the save check below uses for its Hawk key and its
                // command query.
                start(DIYCommandMoodsFragment.newInstance("Moods",moodID,0));
                EventBus.getDefault().post(HomeIsVisible.getInstance("DIY Command"));
                break;
            case R.id.ivAddOrEditSave:
                String editTextText = etDialogAddHomeMoodsComment.getText().toString().trim();
                // These logs print the three parts of the save check below.
                Logger.d("logger===moods======="+"==1==="+Hawk.contains("commandID_0_"+moodID));
                Logger.d("logger===moods======="+"==2==="+(diyBool==1));
                Logger.d("logger===moods======="+"==3==="+tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0,moodID).size());
                // A name and at least one saved command are required, and the DIY commands must have been set
                if (
                        !StringUtils.isEmpty(editTextText)&&Hawk.contains("commandID_0_"+moodID)&&(diyBool==1) ||
                        !StringUtils.isEmpty(editTextText)&&tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(0,moodID).size()>0&&(diyBool==1)
                ){

                    // For example, name "Relax", diyBool 1, no Hawk key but two stored commands
                    // for the mood passes the second clause and gets here, while an empty name
                    // fails both clauses. The mood is built fresh, with the int moodID turned into
                    // a Long through its string form and the room fixed at 0.
                    tbl_Mood tblMood = new tbl_Mood();
                    tblMood.setMoodName(editTextText);
                    tblMood.setMoodIconName(moodsImageName);
                    tblMood.setMoodID(Long.valueOf(String.valueOf(moodID)));
                    tblMood.setRoomID(0);
                    tblMood.setDiyBool(diyBool);
                    // The list screen applies SettingIsEditMoods at the row it recorded on tap and
                    // appends the mood from SettingIsAddMoods.
                    if (editOrAddHomeMoods){
                        EventBus.getDefault().post(SettingIsEditMoods.getInstance(tblMood));
                    }else{
                        EventBus.getDefault().post(SettingIsAddMoods.getInstance(tblMood));
                    }
                    pop();
                }else{
                    // The toast is shown and the form stays open whichever condition failed.
                    ToastUtils.show(R.string.add_a_new_moods_null);
                }

                break;
        }
    }

    /**
     * Adds nothing to the base class's teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
