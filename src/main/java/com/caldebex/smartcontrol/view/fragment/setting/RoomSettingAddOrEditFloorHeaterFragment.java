/*
 * Shows a form for adding or editing one floor heater in a room and turns the entered values into
 * a tbl_AirConditioner record that is sent out on the EventBus. newInstance packs the mode flag,
 * room id and slot index into the arguments. initViews reads them back and then does one of two
 * things: in edit mode it fills the form from the record stored under "editFloorHeaterPosition" in
 * TblAirConditionSingInstance's map, and in add mode it prefills a default name. On save, onClick
 * checks and parses the fields, builds a new record, posts an edit or add event and pops the
 * fragment. The fragment writes nothing to storage itself; the record leaves only through the
 * event.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.event.SettingIsAddFloorHeater;
import com.caldebex.smartcontrol.model.event.SettingIsEditFloorHeater;
import com.caldebex.smartcontrol.model.singinstance.TblAirConditionSingInstance;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on BaseProFragment for the initViews and getLayoutId hooks it overrides and for the
 * showToast and pop calls it makes.
 */
public class RoomSettingAddOrEditFloorHeaterFragment extends BaseProFragment {

    /**
     * The comment, subnet, device and channel fields are filled by initViews and read back,
     * trimmed, by onClick.
     */
    @BindView(R.id.etDialogAddFloorHeaterComment)
    ShapeEditText etDialogAddFloorHeaterComment;

    @BindView(R.id.etDialogAddFloorHeaterSubnetID)
    ShapeEditText etDialogAddFloorHeaterSubnetID;

    @BindView(R.id.etDialogAddFloorHeaterDeviceID)
    ShapeEditText etDialogAddFloorHeaterDeviceID;

    @BindView(R.id.etDialogAddFloorHeaterChannelNo)
    ShapeEditText etDialogAddFloorHeaterChannelNo;

    /**
     * Labels tv01 to tv05 each get a font through FontsUtils, and tv01 also carries the add or
     * modify title.
     */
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

    /**
     * When true the form is in edit mode: it is prefilled from the shared map, and save posts
     * SettingIsEditFloorHeater. When false it is in add mode and save posts
     * SettingIsAddFloorHeater.
     */
    private  boolean editOrAddFloorHeater = false;

    /**
     * Room id taken from the arguments; on save it becomes the record's int room ID by way of its
     * decimal string.
     */
    private Long roomIdPosition;

    /**
     * Heater slot in the room. Slot 0 selects the Floor1 name and airConditionerNO 2; any other
     * value selects Floor2 and 3.
     */
    private int index =0;

    /**
     * putLong unboxes roomId, so passing a null roomId throws NullPointerException here rather
     * than later.
     */
    public static RoomSettingAddOrEditFloorHeaterFragment newInstance(String fromName,boolean editOrAddFloorHeater,Long roomId,int index) {
        Bundle bundle = new Bundle();
        RoomSettingAddOrEditFloorHeaterFragment frag = new RoomSettingAddOrEditFloorHeaterFragment();
        bundle.putString("fromName", fromName);
        bundle.putBoolean("editOrAddFloorHeater", editOrAddFloorHeater);
        bundle.putLong("roomIdPosition", roomId);
        bundle.putInt("index", index);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initViews() {
        // Values are read from the arguments set by newInstance. Absent keys would give false, 0
        // and 0, which means add mode, room 0 and slot 0.
        editOrAddFloorHeater = getArguments().getBoolean("editOrAddFloorHeater");
        roomIdPosition = getArguments().getLong("roomIdPosition");
        index = getArguments().getInt("index");

        if(editOrAddFloorHeater){
            tv01.setText(R.string.modify_a_new_floor);
            // In edit mode the record is read from the singleton's map. If nothing is stored under
            // that key, every field keeps its layout contents.
            tbl_AirConditioner floorHeater = TblAirConditionSingInstance.getInstance().mMap.get("editFloorHeaterPosition");
            if(floorHeater!=null){
                etDialogAddFloorHeaterComment.setText(floorHeater.getRemark());
                etDialogAddFloorHeaterSubnetID.setText(String.valueOf(floorHeater.getSubnetID()));
                etDialogAddFloorHeaterDeviceID.setText(String.valueOf(floorHeater.getDeviceID()));
                // A channel of 0 or 1 is shown as "1", and any other value is shown as itself; for
                // example, channel 4 shows "4".
                if(floorHeater.getChannel()!=0 && floorHeater.getChannel()!=1){
                    etDialogAddFloorHeaterChannelNo.setText(String.valueOf(floorHeater.getChannel()));
                }else{
                    etDialogAddFloorHeaterChannelNo.setText("1");
                }
            }
        }else {
            tv01.setText(R.string.add_a_new_floor);
            // Add mode prefills only the name: index 0 gives "Floor1" and anything else gives
            // "Floor2". The three numeric fields start empty, so save rejects the form until they
            // are filled.
            if(index==0){
                etDialogAddFloorHeaterComment.setText("Floor1");
            }else{
                etDialogAddFloorHeaterComment.setText("Floor2");
            }
            etDialogAddFloorHeaterSubnetID.setText("");
            etDialogAddFloorHeaterDeviceID.setText("");
            etDialogAddFloorHeaterChannelNo.setText("");
        }


        // Fonts are applied after the title text is set, in both modes.
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_floor_heater;
    }

    /**
     * Bound to both the outer layout and the save icon, but only a click on the save icon leads to
     * any work.
     */
    @OnClick({R.id.llRoomSettingAddOrEdit,R.id.ivAddOrEditSave})
    public void onClick(View view) {
        if (view.getId() == R.id.ivAddOrEditSave) {
            String comment = etDialogAddFloorHeaterComment.getText().toString().trim();
            String subnetID = etDialogAddFloorHeaterSubnetID.getText().toString().trim();
            String deviceID = etDialogAddFloorHeaterDeviceID.getText().toString().trim();
            String channelNo = etDialogAddFloorHeaterChannelNo.getText().toString().trim();
            // All three numeric fields must be non-blank after trimming; the comment may be left
            // empty.
            if(!StringUtils.isEmpty(subnetID)&&!StringUtils.isEmpty(deviceID)&&!StringUtils.isEmpty(channelNo)){
                tbl_AirConditioner floorHeater = new tbl_AirConditioner();
                // The room id passes through its decimal string; for example, 12L becomes 12.
                floorHeater.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                // Slot 0 maps to number 2 and every other slot maps to 3, as the inline note
                // states.
                if(index==0){
                    floorHeater.setAirConditionerNO(2);//2-Floor1, 3-Floor2
                }else {
                    floorHeater.setAirConditionerNO(3);
                }
                // Text that is not numeric or does not fit in an int, such as "1a" or
                // "99999999999", throws NumberFormatException. The same toast as for blank fields
                // is then shown, and nothing is posted or popped.
                try {
                    floorHeater.setSubnetID(Integer.valueOf(subnetID));
                    floorHeater.setDeviceID(Integer.valueOf(deviceID));
                    floorHeater.setChannel(Integer.valueOf(channelNo));
                } catch (NumberFormatException e) {
                    showToast(getResources().getString(R.string.add_a_new_light_null));
                    return;
                }
                // A blank name falls back to the slot default, matching the prefill in initViews.
                if(!StringUtils.isEmpty(comment)){
                    floorHeater.setRemark(comment);
                }else{
                    if(index==0){
                        floorHeater.setRemark("Floor1");
                    }else {
                        floorHeater.setRemark("Floor2");
                    }
                }
                // A new record is posted in both modes. The record read in initViews is not
                // reused, so the posted object carries only the fields set above.
                if(editOrAddFloorHeater){
                    EventBus.getDefault().post(SettingIsEditFloorHeater.getInstance(floorHeater));
                }else{
                    EventBus.getDefault().post(SettingIsAddFloorHeater.getInstance(floorHeater));
                }
                // The form closes only on success; after any failed check the user stays on it
                // with a toast.
                pop();
            }else{
                showToast(getResources().getString(R.string.add_a_new_light_null));
            }
        }

    }
}
