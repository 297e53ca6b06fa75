/*
 * Lets the user edit the comment of one Zigbee device taken from the Hawk-stored list and, when
 * the screen is destroyed, sends that comment to the device. initViews reads the list under
 * "zigbee_list_data", picks the entry at the "zPosition" extra, copies its fields and keeps
 * comment in step with the text box. onDestroy calls saveData, which packs a 14-byte frame and
 * sends it through TisZigbeeService. Only a successful send updates the entry, rewrites the stored
 * list and posts a ZigbeeUpdateListEvent; a failure shows the lost-device toast instead.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogZigbeeRemoteActivity extends BaseActivity {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.llDialogZigbeeRemote)
    LinearLayout llDialogZigbeeRemote;
    @BindView(R.id.etDialogZigbeeRemoteComment)
    ShapeEditText etDialogZigbeeRemoteComment;

    private TisZigbeeService tisZigbeeService;

    private ZigbeeEntity zigbeeEntity;   //传入的zigbee设备数据
    /**
     * Record numbers copied from the entry; they go back unchanged as frame bytes 1 and 2.
     */
    private byte recordHigh = 0;
    private byte recordLow = 0;
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * Starts as the stored comment and is replaced on every edit; saveData sends whatever it holds
     * when the screen is destroyed.
     */
    private String comment = "";
    /**
     * Never changed in this class, so byte 13 of the frame carries the stored channel back.
     */
    private int channelNo = 0;
    /**
     * Index of the edited entry in zigbeeEntityList; it is reused to replace that entry and in
     * both posted events.
     */
    private int position = 0;

    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_remote;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

        FontsUtils.getInstance().setTwoFonts(tv01, this);
        FontsUtils.getInstance().setTwoFonts(tv02, this);
        tisZigbeeService = TisZigbeeService.getInstance();
        Bundle bundle = getIntent().getExtras();
        // The list must already be stored and hold the index passed in, since no null or range
        // check follows.
        zigbeeEntityList = Hawk.get("zigbee_list_data");
        // getInt returns 0 if the extra is absent, so the first entry is edited then.
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        tv01.setText(zigbeeEntity.getzVersion());       // Version

        etDialogZigbeeRemoteComment.setText(comment);
        etDialogZigbeeRemoteComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the local field changes here; nothing is sent or stored until onDestroy.
                comment = editable.toString();
            }
        });

    }

    /**
     * Frame layout: 0x7C, record high, record low, ten comment bytes, channel. "Kitchen" fills
     * bytes 3..9 and leaves 10..12 at 0; "Living Room 1" sends only "Living Roo".
     */
    private void saveData() {
        byte[] data = new byte[14];
        data[0] = 0x7C;
        data[1] = recordHigh;
        data[2] = recordLow;
        // The text is converted by RegexManger.getAcsii first; getBytes then uses the platform
        // default charset.
        String acsii = new RegexManger().getAcsii(comment);
        // The comment occupies bytes 3..12; longer text is cut off
        for (int i = 0; i < acsii.getBytes().length && i + 3 < 13; i++) {
            data[i + 3] = acsii.getBytes()[i];
        }

        // The cast keeps the low 8 bits, so 300 becomes 44.
        data[13] = (byte) channelNo;

        // Subnet and device IDs above 127 become negative bytes but keep the same bit pattern.
        tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, data, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {

                // The entry changes only after a successful send, so a failed send leaves the
                // stored list as it was.
                zigbeeEntity.setzComment(comment);
                zigbeeEntity.setzChannelNo(channelNo);
                zigbeeEntityList.set(position, zigbeeEntity);
                // The old list is removed and the whole updated list written back under the same
                // key.
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
                EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
            }

            @Override
            public void sendFailure() {

                showLostToast(subnetID, deviceID);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveData();
        // This event is posted at once, whatever the send outcome; the entry holds the new comment
        // only if sendSuccess has already run.
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));

    }
}
