/*
 * The form is filled once in initViews. In edit mode it reads a light from the shared singleton
 * map, splits its "_"-joined IDs across up to four field rows and infers the list entry from the
 * type and the group count. The type and icon pickers do not change the form directly; they post
 * EventBus events that come back to the two @Subscribe handlers, which update typeIndex or the
 * icon names and refresh the views. save reads only the rows the current type shows, joins them
 * again, and posts an add or edit event with a new tbl_Light before popping the fragment.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.entity.SelectRoomSettingLightEntity;
import com.caldebex.smartcontrol.model.event.SettingIsAddLight;
import com.caldebex.smartcontrol.model.event.SettingIsEditLight;
import com.caldebex.smartcontrol.model.event.SettingSelectLightType;
import com.caldebex.smartcontrol.model.event.SettingSelectPictureLight;
import com.caldebex.smartcontrol.model.singinstance.TblLightSingInstance;
import com.caldebex.smartcontrol.util.DialogListUtil;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.SelectRoomSettingLightAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adds or edits one light of a room. A light has one channel group (relay, dimmer, UPB) or three
 * or four (RGB, RGBW); the groups are stored "_"-joined in SubnetID, DeviceID and Channel.
 */
public class RoomSettingAddOrEditLightFragment extends BaseProFragment {

    /**
     * Names in the type list, the tbl_Light type each stands for and its number of channel groups.
     */
    static final List<String> LIGHT_TYPE_NAMES = Arrays.asList("Relay", "Dimmer", "RGB", "RGBW", "UPB");
    /**
     * This array runs parallel to LIGHT_TYPE_NAMES, and both RGB and RGBW store type 2. The stored
     * type alone cannot tell them apart, so typeIndexOf also needs the group count.
     */
    static final int[] LIGHT_TYPES = {0, 1, 2, 2, 7};
    /**
     * This is the number of field rows that showType reveals and save reads. The largest value is
     * 4, which matches the four rows from groupFields.
     */
    static final int[] LIGHT_GROUPS = {1, 1, 3, 4, 1};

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
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.etDialogAddLightComment)
    ShapeEditText etDialogAddLightComment;
    @BindView(R.id.tvDialogAddLightType)
    TextView tvDialogAddLightType;
    @BindView(R.id.ivDialogAddLightIcon)
    ImageView ivDialogAddLightIcon;
    @BindView(R.id.llDialogAddLightOneChannel)
    LinearLayout llDialogAddLightOneChannel;
    @BindView(R.id.llDialogAddLightTow)
    LinearLayout llDialogAddLightTow;
    @BindView(R.id.llDialogAddLightThree)
    LinearLayout llDialogAddLightThree;
    @BindView(R.id.llDialogAddLightFour)
    LinearLayout llDialogAddLightFour;
    @BindView(R.id.llDialogAddLightUPB)
    LinearLayout llDialogAddLightUPB;
    @BindView(R.id.etDialogAddLightSubnetID)
    ShapeEditText etDialogAddLightSubnetID;
    @BindView(R.id.etDialogAddLightDeviceID)
    ShapeEditText etDialogAddLightDeviceID;
    @BindView(R.id.etDialogAddLightChannelNo)
    ShapeEditText etDialogAddLightChannelNo;
    @BindView(R.id.etDialogAddLightSubnetIDTow)
    ShapeEditText etDialogAddLightSubnetIDTow;
    @BindView(R.id.etDialogAddLightDeviceIDTow)
    ShapeEditText etDialogAddLightDeviceIDTow;
    @BindView(R.id.etDialogAddLightChannelNoTow)
    ShapeEditText etDialogAddLightChannelNoTow;
    @BindView(R.id.etDialogAddLightSubnetIDThree)
    ShapeEditText etDialogAddLightSubnetIDThree;
    @BindView(R.id.etDialogAddLightDeviceIDThree)
    ShapeEditText etDialogAddLightDeviceIDThree;
    @BindView(R.id.etDialogAddLightChannelNoThree)
    ShapeEditText etDialogAddLightChannelNoThree;
    @BindView(R.id.etDialogAddLightSubnetIDFour)
    ShapeEditText etDialogAddLightSubnetIDFour;
    @BindView(R.id.etDialogAddLightDeviceIDFour)
    ShapeEditText etDialogAddLightDeviceIDFour;
    @BindView(R.id.etDialogAddLightChannelNoFour)
    ShapeEditText etDialogAddLightChannelNoFour;
    @BindView(R.id.etDialogAddLightUPBType)
    ShapeEditText etDialogAddLightUPBType;
    @BindView(R.id.tvDialogAddLightUPBType)
    TextView tvDialogAddLightUPBType;
    @BindView(R.id.etDialogAddLightFade)
    ShapeEditText etDialogAddLightFade;
    @BindView(R.id.tvDialogAddLightFade)
    TextView tvDialogAddLightFade;

    /**
     * This is true when an existing light is being edited. It comes from the "editLightPosition"
     * argument and chooses the title and which event save posts.
     */
    private boolean editOrAddLight = false;
    /**
     * Read from the arguments and written to RoomID in save.
     */
    private Long roomIdPosition;
    /**
     * Index into LIGHT_TYPE_NAMES.
     */
    private int typeIndex = 0;
    /**
     * These are the default icon names used by a new light. The off name is always the on name
     * with "_on" changed to "_off".
     */
    private String IconNameOfLightOn = "light_01_on";
    private String IconNameOfLightOff = "light_01_off";
    /**
     * lightID and id are set only in edit mode and are copied back in save, so the edit event
     * still refers to the same stored record.
     */
    private Long lightID;
    private Long id;
    /**
     * Brightness is not shown on this form. It is carried through unchanged, and a new light keeps
     * 0.
     */
    private int brightness = 0;
    /**
     * This field is kept so the icon grid's item click can dismiss the dialog. It is assigned
     * after the listener is set, but a click can only come once the dialog is shown.
     */
    private AlertDialog dialog;

    /**
     * roomIdPosition is unboxed by putLong, so it must not be null.
     */
    public static RoomSettingAddOrEditLightFragment newInstance(String fromName, boolean editLightPosition, Long roomIdPosition) {
        final Bundle args = new Bundle();
        final RoomSettingAddOrEditLightFragment fragment = new RoomSettingAddOrEditLightFragment();
        args.putString("fromName", fromName);
        args.putBoolean("editLightPosition", editLightPosition);
        args.putLong("roomIdPosition", roomIdPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_or_edit_light;
    }

    @Override
    protected void initViews() {
        // These arguments come from newInstance, and a fragment created any other way has none.
        editOrAddLight = getArguments().getBoolean("editLightPosition");
        roomIdPosition = getArguments().getLong("roomIdPosition");
        if (editOrAddLight) {
            tv01.setText(R.string.modify_a_new_light);
            // The caller must put the light into the shared map under this key before opening the
            // screen. If no light is there, the title says modify but the fields stay empty.
            tbl_Light light = TblLightSingInstance.getInstance(getContext()).mMap.get("editLightPosition");
            if (light != null) {
                id = light.getID();
                lightID = light.getLightID();
                brightness = light.getBrightness();
                etDialogAddLightComment.setText(light.getLightRemark());
                // A stored RGB light holds values like "1_1_1" with three parts per field, while a
                // relay holds a single part with no "_".
                String[] subnet = String.valueOf(light.getSubnetID()).split("_");
                String[] device = String.valueOf(light.getDeviceID()).split("_");
                String[] channel = String.valueOf(light.getChannel()).split("_");
                // The subnet part count decides RGB against RGBW. For example, type 2 with 4 parts
                // gives index 3.
                typeIndex = typeIndexOf(light.getLightType(), subnet.length);
                ShapeEditText[][] groups = groupFields();
                // At most four rows are filled. If the device or channel fields have fewer parts
                // than subnet, the missing cells are set to empty text.
                for (int i = 0; i < groups.length && i < subnet.length; i++) {
                    groups[i][0].setText(subnet[i]);
                    groups[i][1].setText(i < device.length ? device[i] : "");
                    groups[i][2].setText(i < channel.length ? channel[i] : "");
                }
                // USID and fade are written for every type, even when their fields are hidden for
                // that type.
                etDialogAddLightUPBType.setText(String.valueOf(light.getUSID()));
                etDialogAddLightFade.setText(String.valueOf(light.getFade()));
                // Both icon names are taken only when the stored on-name is non-empty; otherwise
                // the defaults stay.
                if (!StringUtils.isEmpty(light.getIconNameOfLightOn())) {
                    IconNameOfLightOn = light.getIconNameOfLightOn();
                    IconNameOfLightOff = light.getIconNameOfLightOff();
                }
            }
        } else {
            tv01.setText(R.string.add_a_new_light);
            // A new light starts with a fade of "0".
            etDialogAddLightFade.setText("0");
        }
        // getIdentifier looks up a drawable by its name and returns 0 when there is no drawable
        // with that name.
        ivDialogAddLightIcon.setImageResource(getResources().getIdentifier(IconNameOfLightOn, "drawable", requireContext().getPackageName()));
        // This must run after typeIndex has been set, so the visible rows match the stored light.
        showType();
        TextView[] labels = {tv01, tv02, tv03, tv04, tv05, tv06, tv07, tv08, tv09, tv10, tv11, tv12, tv13, tv14, tv15, tv16};
        for (TextView label : labels) {
            FontsUtils.getInstance().setTwoFonts(label, getContext());
        }
    }

    /**
     * The list entry of a stored light: type 2 with four groups is RGBW.
     */
    static int typeIndexOf(int lightType, int groups) {
        // Without this case the loop would always return index 2 (RGB) for type 2. For example, 3
        // groups gives 2 and 4 groups gives 3. An unknown type falls back to 0, Relay.
        if (lightType == 2) {
            return groups == 4 ? 3 : 2;
        }
        for (int i = 0; i < LIGHT_TYPES.length; i++) {
            if (LIGHT_TYPES[i] == lightType) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Row i is group i. Column 0 is subnet, 1 is device and 2 is channel, and initViews and save
     * both index it this way.
     */
    private ShapeEditText[][] groupFields() {
        return new ShapeEditText[][]{
                {etDialogAddLightSubnetID, etDialogAddLightDeviceID, etDialogAddLightChannelNo},
                {etDialogAddLightSubnetIDTow, etDialogAddLightDeviceIDTow, etDialogAddLightChannelNoTow},
                {etDialogAddLightSubnetIDThree, etDialogAddLightDeviceIDThree, etDialogAddLightChannelNoThree},
                {etDialogAddLightSubnetIDFour, etDialogAddLightDeviceIDFour, etDialogAddLightChannelNoFour}};
    }

    /**
     * Shows the channel groups, the UPB field and the fade field that the chosen type uses.
     */
    private void showType() {
        tvDialogAddLightType.setText(LIGHT_TYPE_NAMES.get(typeIndex));
        int groups = LIGHT_GROUPS[typeIndex];
        llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
        // The first row always shows. For RGB (3 groups), rows two and three show and row four is
        // hidden.
        llDialogAddLightTow.setVisibility(groups >= 2 ? View.VISIBLE : View.GONE);
        llDialogAddLightThree.setVisibility(groups >= 3 ? View.VISIBLE : View.GONE);
        llDialogAddLightFour.setVisibility(groups >= 4 ? View.VISIBLE : View.GONE);
        // The UPB row appears only for type 7. The fade field appears only for dimmer (1) and
        // RGB/RGBW (2).
        llDialogAddLightUPB.setVisibility(LIGHT_TYPES[typeIndex] == 7 ? View.VISIBLE : View.GONE);
        int fade = LIGHT_TYPES[typeIndex] == 1 || LIGHT_TYPES[typeIndex] == 2 ? View.VISIBLE : View.GONE;
        etDialogAddLightFade.setVisibility(fade);
        tvDialogAddLightFade.setVisibility(fade);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectLightType(SettingSelectLightType event) {
        // lightType is the position chosen in the list dialog, so it indexes LIGHT_TYPE_NAMES and
        // is not a stored tbl_Light type.
        typeIndex = event.lightType;
        showType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureLightMessage(SettingSelectPictureLight event) {
        // Only events with isEqual set change the icon. replace swaps every "_on" in the name, not
        // just the last one.
        if (event.isEqual) {
            IconNameOfLightOn = event.lightIcon;
            IconNameOfLightOff = event.lightIcon.replace("_on", "_off");
            ivDialogAddLightIcon.setImageResource(getResources().getIdentifier(IconNameOfLightOn, "drawable", requireContext().getPackageName()));
        }
    }

    @OnClick({R.id.llRoomSettingAddOrEdit, R.id.llDialogAddLightType, R.id.sllDialogAddLightIcon, R.id.ivAddOrEditSave})
    public void onClick(View view) {
        // A click on llRoomSettingAddOrEdit falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.llDialogAddLightType:
                // The chosen position goes out over EventBus and returns through
                // onSettingSelectLightType, which updates the form.
                DialogListUtil.getInstance().showListDialog(getActivity(), LIGHT_TYPE_NAMES,
                        position -> EventBus.getDefault().post(SettingSelectLightType.getInstance(position)));
                break;
            case R.id.sllDialogAddLightIcon:
                showLightPictureDialog();
                break;
            case R.id.ivAddOrEditSave:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        String comment = etDialogAddLightComment.getText().toString().trim();
        int groups = LIGHT_GROUPS[typeIndex];
        ShapeEditText[][] fields = groupFields();
        StringBuilder subnet = new StringBuilder();
        StringBuilder device = new StringBuilder();
        StringBuilder channel = new StringBuilder();
        // Only the visible rows are read, so text left in hidden rows is ignored. Any empty cell
        // in a visible row stops the save with a toast.
        for (int i = 0; i < groups; i++) {
            String s = fields[i][0].getText().toString().trim();
            String d = fields[i][1].getText().toString().trim();
            String c = fields[i][2].getText().toString().trim();
            if (StringUtils.isEmpty(s) || StringUtils.isEmpty(d) || StringUtils.isEmpty(c)) {
                showToast(getResources().getString(R.string.add_a_new_light_null));
                return;
            }
            // The separator goes before every group after the first, so three groups give "a_b_c"
            // and one group gives no "_".
            if (i > 0) {
                subnet.append("_");
                device.append("_");
                channel.append("_");
            }
            subnet.append(s);
            device.append(d);
            channel.append(c);
        }
        String upb = etDialogAddLightUPBType.getText().toString().trim();
        // A comment is always required, and the UPB field is required only for the UPB type.
        if (StringUtils.isEmpty(comment) || (LIGHT_TYPES[typeIndex] == 7 && StringUtils.isEmpty(upb))) {
            showToast(getResources().getString(R.string.add_a_new_light_null));
            return;
        }
        String fade = etDialogAddLightFade.getText().toString().trim();
        tbl_Light tblLight = new tbl_Light();
        // The Long goes through its string form into Integer.valueOf, which throws for a value
        // outside the int range.
        tblLight.setRoomID(Integer.valueOf(roomIdPosition.toString()));
        tblLight.setSubnetID(subnet.toString());
        tblLight.setDeviceID(device.toString());
        tblLight.setChannel(channel.toString());
        tblLight.setLightType(LIGHT_TYPES[typeIndex]);
        tblLight.setLightRemark(comment);
        tblLight.setIconNameOfLightOn(IconNameOfLightOn);
        tblLight.setIconNameOfLightOff(IconNameOfLightOff);
        tblLight.setBrightness(brightness);
        // USID is set only for UPB. Integer.parseInt throws NumberFormatException if the text is
        // not a whole number.
        if (LIGHT_TYPES[typeIndex] == 7) {
            tblLight.setUSID(Integer.parseInt(upb));
        }
        // Fade is parsed whenever it has text, even if its field is hidden for the chosen type.
        // Otherwise it keeps the tbl_Light default.
        if (!StringUtils.isEmpty(fade)) {
            tblLight.setFade(Integer.parseInt(fade));
        }
        // An edit keeps the original ID and LightID. An add leaves them unset for the receiver of
        // the event.
        if (editOrAddLight) {
            tblLight.setID(id);
            tblLight.setLightID(lightID);
            EventBus.getDefault().post(SettingIsEditLight.getInstance(tblLight));
        } else {
            EventBus.getDefault().post(SettingIsAddLight.getInstance(tblLight));
        }
        // The event is posted before pop, so the light reaches the subscribers even after the
        // screen closes.
        pop();
    }

    /**
     * Three-column picker of the icons light_01_on through light_52_on.
     */
    private void showLightPictureDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyleHidden);
        final View inflate = View.inflate(getContext(), R.layout.item_popup_select_room_picture, null);
        RecyclerView mRecyclerView = inflate.findViewById(R.id.rlvSelectRoomPicture);
        List<SelectRoomSettingLightEntity> list = new ArrayList<>();
        // Numbers below 10 are padded to two digits, so 5 gives "light_05_on" and 12 gives
        // "light_12_on".
        for (int i = 1; i <= 52; i++) {
            String lightPicture = i < 10 ? "light_0" + i + "_on" : "light_" + i + "_on";
            int res = getResources().getIdentifier(lightPicture, "drawable", requireContext().getPackageName());
            list.add(new SelectRoomSettingLightEntity(res, lightPicture));
        }
        SelectRoomSettingLightAdapter adapter = new SelectRoomSettingLightAdapter(list, getContext());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The chosen name goes out with isEqual true, so onSettingSelectPictureLightMessage
            // will take it.
            EventBus.getDefault().post(SettingSelectPictureLight.getInstance(true, list.get(position).getLightIcon(), position));
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // A tap outside cancels the dialog, and the cancel listener then dismisses it.
        dialog.setOnCancelListener(DialogInterface::dismiss);
        // The zero spacing lets the grid layout fill the dialog without the default inset.
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();
    }
}
