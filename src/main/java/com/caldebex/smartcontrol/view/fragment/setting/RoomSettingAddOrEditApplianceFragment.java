/*
 * Shows a form for adding a new appliance or editing one, then hands the result to other screens
 * as an event rather than storing it here. newInstance packs the mode flag and room id into
 * arguments. initViews reads them back and, in edit mode, fills the fields from the appliance kept
 * under "editAppliancePosition" in TblApplianceSingInstance. The icon choice travels through
 * EventBus: the picker posts SettingSelectPictureAppliance, and
 * onSettingSelectPictureApplianceMessage stores the matching "_s" drawable name in
 * applianceImageName. Saving reads that name and the trimmed text fields, builds a tbl_Appliance,
 * posts SettingIsEditAppliance or SettingIsAddAppliance, then pops.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.event.SettingIsAddAppliance;
import com.caldebex.smartcontrol.model.event.SettingIsEditAppliance;
import com.caldebex.smartcontrol.model.event.SettingSelectPictureAppliance;
import com.caldebex.smartcontrol.model.singinstance.TblApplianceSingInstance;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.SelectPictureDialogUtil;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddOrEditApplianceFragment extends BaseProFragment {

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

    @BindView(R.id.etDialogAddApplianceComment)
    ShapeEditText etDialogAddApplianceComment;
    @BindView(R.id.ivDialogAddApplianceIcon)
    ImageView ivDialogAddApplianceIcon;
    @BindView(R.id.etDialogAddApplianceSubnetID)
    ShapeEditText etDialogAddApplianceSubnetID;
    @BindView(R.id.etDialogAddApplianceDeviceID)
    ShapeEditText etDialogAddApplianceDeviceID;
    @BindView(R.id.etDialogAddApplianceChannelNo)
    ShapeEditText etDialogAddApplianceChannelNo;

    /**
     * True selects edit mode and false selects add mode; it is read from the arguments in
     * initViews and checked again on save to choose which event to post.
     */
    private boolean editOrAddAppliance = false;
    /**
     * Name of the drawable shown in the icon view. initViews and the picture event keep it in step
     * with that view, and save copies it into the appliance.
     */
    private String applianceImageName = "";
    /**
     * Set in showSelectRoomApplianceDialog so the grid's click listener can dismiss the dialog it
     * sits in.
     */
    private AlertDialog dialog;
    private Long roomIdPosition;

    /**
     * roomIdPosition must be non-null, because putLong unboxes it.
     */
    public static RoomSettingAddOrEditApplianceFragment newInstance(String fromName, boolean editOrAddAppliance, Long roomIdPosition) {
        Bundle args = new Bundle();
        RoomSettingAddOrEditApplianceFragment fragment = new RoomSettingAddOrEditApplianceFragment();
        args.putString("fromName", fromName);
        args.putBoolean("editOrAddAppliance", editOrAddAppliance);
        args.putLong("roomIdPosition", roomIdPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_appliance;
    }

    @Override
    protected void initViews() {

        // The arguments are filled only by newInstance, so creating the fragment another way
        // leaves getArguments() null and these reads throw.
        editOrAddAppliance = getArguments().getBoolean("editOrAddAppliance");
        roomIdPosition = getArguments().getLong("roomIdPosition");

        if (editOrAddAppliance){
            tv01.setText(R.string.modify_this_appliance);
            // Edit mode needs the caller to have put the appliance under this key first. If it is
            // absent, the fields stay empty, no icon is set and applianceImageName stays "".
            tbl_Appliance appliance = TblApplianceSingInstance.getInstance().mMap.get("editAppliancePosition");

            if (null != appliance){
                etDialogAddApplianceComment.setText(appliance.getApplianceRemark());
                etDialogAddApplianceSubnetID.setText(String.valueOf(appliance.getSubnetID()));
                etDialogAddApplianceDeviceID.setText(String.valueOf(appliance.getDeviceID()));
                etDialogAddApplianceChannelNo.setText(String.valueOf(appliance.getChannel()));

                // A name the switch does not list keeps its stored value: "appliance_3" becomes
                // "appliance_3_s", while "appliance_12" stays "appliance_12". The stored name must
                // be non-null, because a switch on a null String throws.
                applianceImageName = appliance.getApplianceImageName();
                // Map plain image names to their "_s" drawable variants
                switch (appliance.getApplianceImageName()) {
                    case "appliance_0":
                        applianceImageName = "appliance_0_s";
                        break;
                    case "appliance_1":
                        applianceImageName = "appliance_1_s";
                        break;
                    case "appliance_2":
                        applianceImageName = "appliance_2_s";
                        break;
                    case "appliance_3":
                        applianceImageName = "appliance_3_s";
                        break;
                    case "appliance_4":
                        applianceImageName = "appliance_4_s";
                        break;
                    case "appliance_5":
                        applianceImageName = "appliance_5_s";
                        break;
                    case "appliance_6":
                        applianceImageName = "appliance_6_s";
                        break;
                    case "appliance_7":
                        applianceImageName = "appliance_7_s";
                        break;
                    case "appliance_8":
                        applianceImageName = "appliance_8_s";
                        break;
                    case "appliance_9":
                        applianceImageName = "appliance_9_s";
                        break;
                    default:
                        break;
                }
                // getIdentifier looks the name up among the drawables at runtime and returns 0
                // when no drawable has that name.
                int cur = getResources().getIdentifier(applianceImageName, "drawable", requireContext().getPackageName());
                ivDialogAddApplianceIcon.setImageResource(cur);
            }
        }else {
            tv01.setText(R.string.add_a_new_appliance);
            // Add mode starts on the first icon, so saving without opening the picker still stores
            // "appliance_0_s".
            applianceImageName = "appliance_0_s";
            int cur = getResources().getIdentifier(applianceImageName, "drawable", requireContext().getPackageName());
            ivDialogAddApplianceIcon.setImageResource(cur);
        }

        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
    }


    /**
     * ThreadMode.MAIN delivers this on the main thread, so setting the ImageView here is allowed.
     * The event carries only an index, and the name is rebuilt from it, so index 7 gives
     * "appliance_7_s".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureApplianceMessage(SettingSelectPictureAppliance message){
        applianceImageName = "appliance_"+message.index+"_s";
        int cur = getResources().getIdentifier(applianceImageName, "drawable", requireContext().getPackageName());
        ivDialogAddApplianceIcon.setImageResource(cur);
    }

    @OnClick({R.id.ivDialogAddApplianceIcon,R.id.ivAddOrEditSave})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.ivDialogAddApplianceIcon:
                // The tapped index is not applied directly. It is posted as
                // SettingSelectPictureAppliance and comes back through
                // onSettingSelectPictureApplianceMessage, which updates both the image and
                // applianceImageName.
                SelectPictureDialogUtil.getInstance().showSelectPictureDialog(getContext(), 0, 18, "appliance_", "_s", 3, R.layout.item_select_icon_picture, index -> EventBus.getDefault().post(SettingSelectPictureAppliance.getInstance(index)));
                break;
            case R.id.ivAddOrEditSave:
                // Trimming makes a field holding only spaces count as empty in the check below.
                String comment = etDialogAddApplianceComment.getText().toString().trim();
                String subnetID = etDialogAddApplianceSubnetID.getText().toString().trim();
                String deviceID = etDialogAddApplianceDeviceID.getText().toString().trim();
                String channelNO = etDialogAddApplianceChannelNo.getText().toString().trim();

                // Only emptiness after trim is checked here. An ID field that Integer.valueOf
                // cannot read shows the same toast below.
                if (StringUtils.isEmpty(comment)
                        || StringUtils.isEmpty(subnetID)
                        || StringUtils.isEmpty(deviceID)
                        || StringUtils.isEmpty(channelNO)) {
                    showToast(getResources().getString(R.string.add_a_new_appliance_null));
                } else {
                    if (!StringUtils.isEmpty(comment)
                            && !StringUtils.isEmpty(subnetID)
                            && !StringUtils.isEmpty(deviceID)
                            && !StringUtils.isEmpty(channelNO)) {
                        tbl_Appliance appliance = new tbl_Appliance();
                        // Integer.valueOf rejects text such as "12a" or a value beyond int range
                        // like "3000000000". The catch shows the same toast, and the break leaves
                        // the switch, so no event is posted and the form stays open.
                        try {
                            appliance.setSubnetID(Integer.valueOf(subnetID));
                            appliance.setDeviceID(Integer.valueOf(deviceID));
                            appliance.setChannel(Integer.valueOf(channelNO));
                        } catch (NumberFormatException e) {
                            showToast(getResources().getString(R.string.add_a_new_appliance_null));
                            break;
                        }
                        appliance.setApplianceRemark(comment);
                        // Brightness is set to 0 in both modes, because no field of the form
                        // supplies it.
                        appliance.setBrightness(0);
                        appliance.setApplianceImageName(applianceImageName);
                        // The room id comes from the arguments, not from the prefilled appliance,
                        // so an edited appliance is posted with the room this fragment was opened
                        // for.
                        appliance.setRoomID(Integer.valueOf(roomIdPosition.toString()));

                        // The posted appliance is a new object that holds only the fields set
                        // above. Subscribers to either event decide how it is stored.
                        if (editOrAddAppliance){
                            EventBus.getDefault().post(SettingIsEditAppliance.getInstance(appliance));
                        }else {
                            EventBus.getDefault().post(SettingIsAddAppliance.getInstance(appliance));
                        }

                        // pop runs only after an event has been posted; both toast paths above
                        // leave the user on the form.
                        pop();
                    }
                }
                break;
        }
    }

    /**
     * Builds an icon picker as an AlertDialog holding a 3-column grid of the 18 drawables
     * appliance_0_s to appliance_17_s. A tap posts the grid position, which equals the icon index
     * because the list is filled in index order, and then dismisses the dialog through the dialog
     * field.
     */
    public void showSelectRoomApplianceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyleHidden);
        View dialogView = View.inflate(getContext(), R.layout.item_popup_select_icon_picture, null);
        GridView gridView = dialogView.findViewById(R.id.gvSelectPicture);

        ArrayList<Map<String, Integer>> list = new ArrayList<Map<String, Integer>>();

        int end = 18;
        for (int i = 0; i < end; i++) {
            Map<String, Integer> map = new HashMap<String, Integer>();
            // A name with no matching drawable resolves to id 0 for that cell.
            int cur = getResources().getIdentifier("appliance_" + i + "_s", "drawable", requireContext().getPackageName());
            map.put("ItemImage", cur);
            list.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(getContext(), list, R.layout.item_select_appliance_picture, new String[]{"ItemImage"}, new int[]{R.id.ivApplianceItem});

        gridView.setNumColumns(3);
        gridView.setAdapter(adapter);
        // dialog is assigned by create below before show runs, so it is already set by the time
        // any item can be tapped.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            EventBus.getDefault().post(SettingSelectPictureAppliance.getInstance(position));
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling, including the outside tap allowed on the line above, dismisses the dialog.
        dialog.setOnCancelListener(DialogInterface::dismiss);
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }
}
