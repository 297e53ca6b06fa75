/*
 * Binds each floor-heater row to its tbl_AirConditioner record and turns taps on the row into UDP
 * control frames. convert fills the labels from the record's remark, room name, status, current
 * temperature and unit. It then wires the power and up/down buttons. Their handlers call
 * togglePower or stepSetpoint, which pick a frame layout by channel and pass it to
 * UdpClient.checkFloorHeaterModify with the record's subnet and device IDs. Neither sender changes
 * the record, so the row shows a new state only after the entity is updated and the row is bound
 * again.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.entity.device.FloorHeaterEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;

import java.util.List;

public class FloorHeaterAdapter extends BaseQuickAdapter<FloorHeaterEntity, BaseViewHolder> {
    /**
     * Context given by the owner; it is used for fonts on each bind and for TimeUtils inside the
     * click handlers.
     */
    private final Context mContext;

    public FloorHeaterAdapter(List<FloorHeaterEntity> data, Context context) {
        super(R.layout.item_fragment_device_floor_heater, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FloorHeaterEntity item) {
        // Views are looked up again on every bind, and all three listeners below are reassigned
        // each time. A recycled row therefore always acts on the item it currently shows.
        final TextView tvDeviceFloorHeaterRoomName = helper.itemView.findViewById(R.id.tvDeviceFloorHeaterRoomName);
        final TextView tvDeviceFloorHeaterName = helper.itemView.findViewById(R.id.tvDeviceFloorHeaterName);
        final ImageView ivDeviceFloorHeaterOnOff = helper.itemView.findViewById(R.id.ivDeviceFloorHeaterOnOff);
        final RelativeLayout rlDeviceFloorHeaterTemperatureDown = helper.itemView.findViewById(R.id.rlDeviceFloorHeaterTemperatureDown);
        final RelativeLayout rlDeviceFloorHeaterTemperatureUp = helper.itemView.findViewById(R.id.rlDeviceFloorHeaterTemperatureUp);
        final TextView tvDeviceFloorHeaterTemperature = helper.itemView.findViewById(R.id.tvDeviceFloorHeaterTemperature);
        final TextView tvDeviceFloorHeaterTemperatureUnit = helper.itemView.findViewById(R.id.tvDeviceFloorHeaterTemperatureUnit);
        //设置字体样式
        FontsUtils.getInstance().setTwoFonts(tvDeviceFloorHeaterRoomName, mContext);
        FontsUtils.getInstance().setTwoFonts(tvDeviceFloorHeaterName, mContext);
        FontsUtils.getInstance().setOneFonts(tvDeviceFloorHeaterTemperature, mContext);
        FontsUtils.getInstance().setOneFonts(tvDeviceFloorHeaterTemperatureUnit, mContext);
        // An empty remark falls back to a label taken from the unit number: 2 gives Floor1 and 3
        // gives Floor2. Any other number leaves the name view's text as it was.
        if ((StringUtils.isEmpty(item.getFloorHeater().getRemark()))) {
            if (item.getFloorHeater().getAirConditionerNO() == 2) {
                tvDeviceFloorHeaterName.setText("Floor1");
            } else if (item.getFloorHeater().getAirConditionerNO() == 3) {
                tvDeviceFloorHeaterName.setText("Floor2");
            }
        } else {
            tvDeviceFloorHeaterName.setText(item.getFloorHeater().getRemark());
        }
        // A room name of "666" hides the room label; any other name is shown in it.
        if (item.getRoomName().equals("666")) {
            tvDeviceFloorHeaterRoomName.setVisibility(View.GONE);
        } else {
            tvDeviceFloorHeaterRoomName.setVisibility(View.VISIBLE);
            tvDeviceFloorHeaterRoomName.setText(item.getRoomName());
        }
        // Status 0 shows OFF in the temperature slot and hides the unit. Any other status shows
        // the current temperature, followed by ℃ for unit 0 or ℉ for any other unit value.
        if (item.getFloorHeater().getStatus() == 0) {
            ivDeviceFloorHeaterOnOff.setImageResource(R.drawable.icon_checkbox_off);
            tvDeviceFloorHeaterTemperatureUnit.setVisibility(View.GONE);
            tvDeviceFloorHeaterTemperature.setText("OFF");
        } else {
            ivDeviceFloorHeaterOnOff.setImageResource(R.drawable.icon_checkbox_on);
            tvDeviceFloorHeaterTemperatureUnit.setVisibility(View.VISIBLE);
            tvDeviceFloorHeaterTemperature.setText(String.valueOf(item.getFloorHeater().getCurrentTemperature()));
            if (item.getFloorHeater().getTemperatureUnit() == 0) {
                tvDeviceFloorHeaterTemperatureUnit.setText("℃");
            } else {
                tvDeviceFloorHeaterTemperatureUnit.setText("℉");
            }
        }
        // Each of the three buttons acts only when TimeUtils.isClickAllowed(500) returns true.
        // Each reads the record from item at the moment of the tap, not at bind time.
        ivDeviceFloorHeaterOnOff.setOnClickListener(view -> {
            if (TimeUtils.getInstance(mContext).isClickAllowed(500)) {
                togglePower(item.getFloorHeater());
            }
        });
        rlDeviceFloorHeaterTemperatureDown.setOnClickListener(view -> {
            if (TimeUtils.getInstance(mContext).isClickAllowed(500)) {
                stepSetpoint(false, item.getFloorHeater());
            }
        });
        rlDeviceFloorHeaterTemperatureUp.setOnClickListener(view -> {
            if (TimeUtils.getInstance(mContext).isClickAllowed(500)) {
                stepSetpoint(true, item.getFloorHeater());
            }
        });
    }

    /**
     * The value byte is 1 when the stored status is 0 and 0 otherwise, so each tap asks for the
     * opposite of what the row shows. Channel 1 uses a five-byte frame and channel 2 a three-byte
     * frame. Any other channel uses a four-byte frame that carries the channel number itself.
     */
    private void togglePower(tbl_AirConditioner item) {
        byte[] frame;
        int channel = item.getChannel();
        if (item.getStatus() == 0) {
            if (channel == 1) {
                frame = new byte[]{0x14, 0x01, 0x00, 0x00, 0x00};
            } else if (channel == 2) {
                frame = new byte[]{0x23, 0x14, 0x01};
            } else {
                frame = new byte[]{0x2E, (byte) channel, 0x03, 0x01};
            }
        } else {
            if (channel == 1) {
                frame = new byte[]{0x14, 0x00, 0x00, 0x00, 0x00};
            } else if (channel == 2) {
                frame = new byte[]{0x23, 0x14, 0x00};
            } else {
                frame = new byte[]{0x2E, (byte) channel, 0x03, 0x00};
            }
        }
        // Subnet and device IDs are narrowed to bytes for the call.
        UdpClient.getInstance().checkFloorHeaterModify((byte) item.getSubnetID(), (byte) item.getDeviceID(), frame);
    }

    /**
     * Steps the setpoint one degree from the current temperature and sends it only if the result
     * stays within the stored limits. Example: current 24, limits "16" and "30", step up gives 25,
     * which is in range. On channel 3 this sends {0x2E, 3, 0x04, 25}.
     */
    private void stepSetpoint(boolean isUp, tbl_AirConditioner item) {
        int temperature;
        if (isUp) {
            temperature = item.getCurrentTemperature() + 1;
        } else {
            temperature = item.getCurrentTemperature() - 1;
        }
        // If either limit is empty, nothing is sent and no message is shown. A limit that is not a
        // number makes Integer.parseInt throw.
        if (StringUtils.isEmpty(item.getLowLimit())) {
            return;
        }
        if (StringUtils.isEmpty(item.getHighLimit())) {
            return;
        }
        int lowLimitTemp = Integer.parseInt(item.getLowLimit());
        int highLimitTemp = Integer.parseInt(item.getHighLimit());
        if (temperature >= lowLimitTemp && temperature <= highLimitTemp) {
            byte[] frame;
            if (item.getChannel() == 1) {
                frame = new byte[]{0x18, (byte) temperature, 0x00, 0x00, 0x00};
            } else if (item.getChannel() == 2) {
                frame = new byte[]{0x23, 0x18, (byte) temperature};
            } else {
                frame = new byte[]{0x2E, (byte) item.getChannel(), 0x04, (byte) temperature};
            }
            UdpClient.getInstance().checkFloorHeaterModify((byte) item.getSubnetID(), (byte) item.getDeviceID(), frame);
        } else {
            if (temperature < lowLimitTemp) {
                ToastUtils.show("It's already below the lowest regulating temperature");
            } else if (temperature > lowLimitTemp) {
                ToastUtils.show("It has exceeded the maximum regulating temperature");
            }
        }
    }

}
