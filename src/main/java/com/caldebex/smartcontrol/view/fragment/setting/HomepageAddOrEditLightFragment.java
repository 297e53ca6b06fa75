/*
 * Screen for adding a light or editing an existing one. A boolean argument chooses the mode. In
 * edit mode the form is pre-filled from a record held under the key "editLightPosition" in
 * TblLightSingInstance's map. Tapping the icon opens a grid picker of 52 drawables, and the choice
 * comes back through an EventBus event that sets the on/off icon names. Saving checks four text
 * fields, builds a tbl_Light, posts an add or edit event over EventBus and pops the fragment. What
 * stores the light is left to whoever subscribes to those events.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.entity.SelectRoomSettingLightEntity;
import com.caldebex.smartcontrol.model.event.SettingIsAddLight;
import com.caldebex.smartcontrol.model.event.SettingIsEditLight;
import com.caldebex.smartcontrol.model.event.SettingSelectPictureLight;
import com.caldebex.smartcontrol.model.singinstance.TblLightSingInstance;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.SelectRoomSettingLightAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomepageAddOrEditLightFragment extends BaseProFragment {

    /**
     * True in edit mode. It is read from the arguments in initViews and decides which event save
     * posts and whether the record's IDs are copied.
     */
    private boolean editOrAddLight = false;

    @BindView(R.id.etDialogAddLightComment)
    ShapeEditText etDialogAddLightComment;
    @BindView(R.id.etDialogAddLightSubnetID)
    ShapeEditText etDialogAddLightSubnetID;
    @BindView(R.id.etDialogAddLightDeviceID)
    ShapeEditText etDialogAddLightDeviceID;
    @BindView(R.id.etDialogAddLightChannelNo)
    ShapeEditText etDialogAddLightChannelNo;
    @BindView(R.id.ivDialogAddLightIcon)
    ImageView ivDialogAddLightIcon;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.tv06)
    TextView tv06;
    @BindView(R.id.tv07)
    TextView tv07;

    /**
     * The on and off icons always share a number, "light_NN_on" and "light_NN_off". Both are set
     * together in every place they change.
     */
    private String IconNameOfLightOn = "";
    private String IconNameOfLightOff = "";
    /**
     * Kept as a field so the picker's item-click lambda, which is created before the dialog is
     * built, can dismiss it.
     */
    private AlertDialog dialog;
    /**
     * lightID and id are filled only in edit mode from the loaded record. They stay null when no
     * record is found under the key.
     */
    private Long lightID;
    private Long id;

    /**
     * The fragment must be created here: initViews reads getArguments() without a null check.
     */
    public static HomepageAddOrEditLightFragment newInstance(String fromName, boolean editLightPosition) {
        final Bundle args = new Bundle();
        final HomepageAddOrEditLightFragment fragment = new HomepageAddOrEditLightFragment();
        args.putString("fromName", fromName);
        args.putBoolean("editLightPosition", editLightPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_add_light;
    }

    @Override
    protected void initViews() {
        // The argument key "editLightPosition" holds the add/edit flag. The same string is also
        // the map key for the record being edited.
        editOrAddLight = getArguments().getBoolean("editLightPosition");

        if (editOrAddLight) {
            tv01.setText(R.string.modify_a_new_light);
            Logger.d("editLightPosition====对灯的编辑");
            final tbl_Light tblLightByID = TblLightSingInstance.getInstance(getContext()).mMap.get("editLightPosition");
            //直接先设置数据
            if (tblLightByID != null) {
                id = tblLightByID.getID();
                lightID = tblLightByID.getLightID();

                etDialogAddLightComment.setText(tblLightByID.getLightRemark());
                etDialogAddLightSubnetID.setText(String.valueOf(tblLightByID.getSubnetID()));
                etDialogAddLightDeviceID.setText(String.valueOf(tblLightByID.getDeviceID()));
                etDialogAddLightChannelNo.setText(String.valueOf(tblLightByID.getChannel()));

                IconNameOfLightOn = tblLightByID.getIconNameOfLightOn();
                IconNameOfLightOff = tblLightByID.getIconNameOfLightOff();

                // getIdentifier turns the stored icon name into a drawable id in this app's
                // package, so the record holds names and not resource ids.
                final int Res = getResources().getIdentifier(tblLightByID.getIconNameOfLightOn(), "drawable", requireContext().getPackageName());
                ivDialogAddLightIcon.setImageResource(Res);
            }
        } else {
            tv01.setText(R.string.add_a_new_light);
            // A new light starts with icon number 01, and its image is shown at once through the
            // same name-to-id lookup.
            IconNameOfLightOn = "light_01_on";
            IconNameOfLightOff = "light_01_off";

            final int Res = getResources().getIdentifier(IconNameOfLightOn, "drawable", requireContext().getPackageName());
            ivDialogAddLightIcon.setImageResource(Res);
            Logger.d("editLightPosition====对灯的添加");
        }

        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        FontsUtils.getInstance().setTwoFonts(tv07, getContext());
    }


    /**
     * 接收回调的选择图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureLightMessage(SettingSelectPictureLight event) {

        // The event carries a zero-based grid position. Only events flagged isEqual change the
        // icon.
        if (event.isEqual) {

            // The position is shifted to the one-based icon number. For example, position 0 gives
            // k = 1 and "light_01_on", and position 11 gives k = 12 and "light_12_on".
            int k = event.num + 1;

            /**
             * 灯的默认两个拼接icon名字
             */
            if (k < 10) {
                IconNameOfLightOn = "light_0" + k + "_on";
                IconNameOfLightOff = "light_0" + k + "_off";
            } else {
                IconNameOfLightOn = "light_" + k + "_on";
                IconNameOfLightOff = "light_" + k + "_off";
            }

            final int Res = getResources().getIdentifier(IconNameOfLightOn, "drawable", requireContext().getPackageName());
            ivDialogAddLightIcon.setImageResource(Res);

        }
    }


    /**
     * Both the icon image and the save button are routed here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.ivAddOrEditSave, R.id.ivDialogAddLightIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddLightIcon:
                showLightPictureDialog();
                break;
            case R.id.ivAddOrEditSave:
                // Each input is trimmed first, so a field holding only spaces counts as empty.
                final String dialogAddLightComment = etDialogAddLightComment.getText().toString().trim();
                final String dialogAddLightSubnetID = etDialogAddLightSubnetID.getText().toString().trim();
                final String dialogAddLightDeviceID = etDialogAddLightDeviceID.getText().toString().trim();
                final String dialogAddLightChannelNo = etDialogAddLightChannelNo.getText().toString().trim();

                // All four fields must be non-empty. Otherwise a toast is shown, nothing is posted
                // and the screen stays open.
                if (!StringUtils.isEmpty(dialogAddLightComment) &&
                        !StringUtils.isEmpty(dialogAddLightSubnetID) &&
                        !StringUtils.isEmpty(dialogAddLightDeviceID) &&
                        !StringUtils.isEmpty(dialogAddLightChannelNo)) {

                    if (!StringUtils.isEmpty(dialogAddLightComment) &&
                            !StringUtils.isEmpty(dialogAddLightSubnetID) &&
                            !StringUtils.isEmpty(dialogAddLightDeviceID) &&
                            !StringUtils.isEmpty(dialogAddLightChannelNo)) {

                        tbl_Light tblLight = new tbl_Light();

                        tblLight.setSubnetID(dialogAddLightSubnetID);
                        tblLight.setDeviceID(dialogAddLightDeviceID);
                        tblLight.setChannel(dialogAddLightChannelNo);
                        tblLight.setLightRemark(dialogAddLightComment);
                        tblLight.setIconNameOfLightOn(IconNameOfLightOn);
                        tblLight.setIconNameOfLightOff(IconNameOfLightOff);
                        // Type, room and brightness are always reset to 0, in both add and edit
                        // mode, whatever the existing record held.
                        tblLight.setLightType(0);
                        tblLight.setRoomID(0);
                        tblLight.setBrightness(0);

                        // Edit mode copies id and lightID from the loaded record so subscribers
                        // can match the existing light. Add mode leaves them unset.
                        if (editOrAddLight) {
                            tblLight.setID(this.id);
                            tblLight.setLightID(this.lightID);
                            EventBus.getDefault().post(SettingIsEditLight.getInstance(tblLight));
                        } else
                            EventBus.getDefault().post(SettingIsAddLight.getInstance(tblLight));

                        // The screen is closed only after the event is posted, so the subscriber
                        // receives the light before this fragment leaves.
                        pop();
                    }
                } else {
                    showToast(getResources().getString(R.string.add_a_new_light_null));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a three-column grid of all 52 "on" icons. Picking one posts the same
     * SettingSelectPictureLight event that this fragment handles.
     */
    public void showLightPictureDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyleHidden);
        final View inflate = View.inflate(getContext(), R.layout.item_popup_select_room_picture, null);

        RecyclerView mRecyclerView = (RecyclerView) inflate.findViewById(R.id.rlvSelectRoomPicture);

        List<SelectRoomSettingLightEntity> list = new ArrayList<>();
        // i runs from 1 to 52, with a leading zero below 10: i = 5 gives "light_05_on" and i = 23
        // gives "light_23_on". This matches the naming in the event handler.
        for (int i = 1; i <= 52; i++) {

            String lightPicture = "";
            if (i < 10) lightPicture = "light_0" + i + "_on";

            else lightPicture = "light_" + i + "_on";

            final int Res = getResources().getIdentifier(lightPicture, "drawable", requireContext().getPackageName());

            list.add(new SelectRoomSettingLightEntity(Res, lightPicture));
        }

        SelectRoomSettingLightAdapter adapter = new SelectRoomSettingLightAdapter(list, getContext());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(adapter);

        // The list position is posted as-is, and the handler adds one to recover the icon number.
        // The grid order must therefore stay identical to the loop order.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            EventBus.getDefault().post(SettingSelectPictureLight.getInstance(true, list.get(position).getLightIcon(), position));
            dialog.dismiss();
        });

        // dialog is assigned before show(), so it is already set when the lambda above runs on an
        // item click.
        dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        // Cancelling, including a touch outside the dialog, just dismisses it without posting an
        // event, so the icon stays unchanged.
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();

    }
}
