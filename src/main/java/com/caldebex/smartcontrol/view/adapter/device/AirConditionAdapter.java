/*
 * Binds each air-conditioner entry of a list to a card that shows its name, room, power switch,
 * setpoint, and fan and mode icons, and turns taps on that card into control datagrams sent
 * through the UdpClient singleton. Units whose airConditionerType is 0 get a full state packet
 * from setAirChange or togglePower. Any other type gets a three-byte code from setIRAirChange,
 * setIRAirSpeedChange, setIRAirModeChange or togglePower. For those other types the change is
 * first written to the local table by setIRDBChange, which then swaps the matching list entries
 * and rebinds every card. The field typeChange tells setIRDBChange which change to store, so each
 * caller assigns it just before the call.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrol.model.entity.device.AirConditionEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;

import java.util.List;

/**
 * DESC：空调适配器
 */
public class AirConditionAdapter extends BaseQuickAdapter<AirConditionEntity, BaseViewHolder> {
    /**
     * Selects which field setIRDBChange writes: 1 and 2 set power, 3 to 5 set the cool, heat or
     * auto setpoint, 9 to 12 set a fan speed, and 13 to 16 set a mode. It is never reset, so a
     * call to setIRDBChange without assigning it first would repeat the previous change; every
     * caller assigns it just before calling.
     */
    private int typeChange = 0;
    /**
     * Written by convert for the item being bound and overwritten by the next bind, so it only
     * reflects the most recently bound card; the on/off listener therefore captures a per-item
     * copy instead of reading this field when tapped.
     */
    private boolean isAirOn = false;

    /**
     * Used for font loading in convert and for inflating the fan and mode popup layouts.
     */
    private final Context context;

    /**
     * Every row uses the single item layout; the list is handed to BaseQuickAdapter, whose
     * getData() is later read and updated in place by setIRDBChange.
     */
    public AirConditionAdapter(List<AirConditionEntity> List, Context context) {
        super(R.layout.item_fragment_device_air_condition, List);
        this.context = context;
    }

    /**
     * Implement this method and use the helpers to bind properties to the item.
     *
     * @param helper A fully initialized helper.
     * @param entity The air conditioner item entity that used to bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, AirConditionEntity entity) {
        // Views are looked up on every bind, and recycled rows keep whatever state the previous
        // item left, so each branch below must set every view it relies on.
        TextView tvDeviceAirConditionRoomName = helper.itemView.findViewById(R.id.tvDeviceAirConditionRoomName);
        TextView tvDeviceAirConditionName = helper.itemView.findViewById(R.id.tvDeviceAirConditionName);
        ImageView ivDeviceAirConditionOnOff = helper.itemView.findViewById(R.id.ivDeviceAirConditionOnOff);
        TextView tvDeviceAirConditionTemperature = helper.itemView.findViewById(R.id.tvDeviceAirConditionTemperature);
        TextView tvDeviceAirConditionTemperatureUnit = helper.itemView.findViewById(R.id.tvDeviceAirConditionTemperatureUnit);
        RelativeLayout rlDeviceAirConditionTemperatureDown = helper.itemView.findViewById(R.id.rlDeviceAirConditionTemperatureDown);
        RelativeLayout rlDeviceAirConditionTemperatureUp = helper.itemView.findViewById(R.id.rlDeviceAirConditionTemperatureUp);
        RelativeLayout rlDeviceAirConditionSpeed = helper.itemView.findViewById(R.id.rlDeviceAirConditionSpeed);
        ImageView ivDeviceAirConditionSpeed = helper.itemView.findViewById(R.id.ivDeviceAirConditionSpeed);
        RelativeLayout rlDeviceAirConditionMode = helper.itemView.findViewById(R.id.rlDeviceAirConditionMode);
        ImageView ivDeviceAirConditionMode = helper.itemView.findViewById(R.id.ivDeviceAirConditionMode);

        // Fonts are applied again on each bind; the large temperature text gets a different font
        // helper from the three labels.
        FontsUtils.getInstance().setTwoFonts(tvDeviceAirConditionRoomName, context);
        FontsUtils.getInstance().setTwoFonts(tvDeviceAirConditionName, context);
        FontsUtils.getInstance().setOneFonts(tvDeviceAirConditionTemperature, context);
        FontsUtils.getInstance().setTwoFonts(tvDeviceAirConditionTemperatureUnit, context);

        // A non-empty remark wins as the display name; otherwise airConditionerNO 0 shows "AC1"
        // and 1 shows "AC2", and any other number sets no text, leaving whatever the recycled view
        // held.
        String remark = entity.getAirConditioner().getRemark();
        if (StringUtils.isEmpty(remark)) {
            if (entity.getAirConditioner().getAirConditionerNO() == 0) {
                tvDeviceAirConditionName.setText("AC1");
            } else if (entity.getAirConditioner().getAirConditionerNO() == 1) {
                tvDeviceAirConditionName.setText("AC2");
            }
        } else {
            tvDeviceAirConditionName.setText(entity.getAirConditioner().getRemark());
        }

        // A room name equal to the string "666" hides the room label, so the card shows only the
        // unit name; any other name is shown as is.
        if (entity.getRoomName().equals("666")) {
            tvDeviceAirConditionRoomName.setVisibility(View.GONE);
        } else {
            tvDeviceAirConditionRoomName.setVisibility(View.VISIBLE);
            tvDeviceAirConditionRoomName.setText(entity.getRoomName());
        }

        // Status 0 collapses the card to the switch and an "OFF" label; status 1 reveals the four
        // controls and fills in speed, mode and temperature. Other status values take neither
        // branch, so the views and isAirOn keep their earlier values.
        int status = entity.getAirConditioner().getStatus();
        if (status == 0) {
            isAirOn = false;
            ivDeviceAirConditionOnOff.setImageResource(R.drawable.icon_checkbox_off);
            rlDeviceAirConditionTemperatureDown.setVisibility(View.GONE);
            rlDeviceAirConditionTemperatureUp.setVisibility(View.GONE);
            rlDeviceAirConditionSpeed.setVisibility(View.GONE);
            rlDeviceAirConditionMode.setVisibility(View.GONE);
            tvDeviceAirConditionTemperature.setText("OFF");
            tvDeviceAirConditionTemperatureUnit.setVisibility(View.GONE);
        } else if (status == 1) {
            isAirOn = true;
            ivDeviceAirConditionOnOff.setImageResource(R.drawable.icon_checkbox_on);
            rlDeviceAirConditionTemperatureDown.setVisibility(View.VISIBLE);
            rlDeviceAirConditionTemperatureUp.setVisibility(View.VISIBLE);
            rlDeviceAirConditionSpeed.setVisibility(View.VISIBLE);
            rlDeviceAirConditionMode.setVisibility(View.VISIBLE);
            tvDeviceAirConditionTemperatureUnit.setVisibility(View.VISIBLE);

            // Speed values outside 0 to 3 set no icon, leaving the one from an earlier bind.
            int speed = entity.getAirConditioner().getSpeed();
            switch (speed) {
                case 0://auto
                    ivDeviceAirConditionSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_auto);
                    break;
                case 1://high
                    ivDeviceAirConditionSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_high);
                    break;
                case 2://medium
                    ivDeviceAirConditionSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_medium);
                    break;
                case 3://low
                    ivDeviceAirConditionSpeed.setImageResource(R.drawable.icon_devices_air_condition_fan_low);
                    break;
            }

            // Mode 2 is fan-only and shows "Fan" without a unit, while 0, 1 and 3 each show their
            // own stored setpoint, so switching mode changes which number appears without any
            // conversion.
            int mode = entity.getAirConditioner().getMode();
            switch (mode) {
                case 0://cool
                    // TemperatureUnit 0 picks the Celsius sign and any other value picks
                    // Fahrenheit, but the stored number is shown unchanged either way; for
                    // example, a cool setpoint of 24 reads "24℉" when the unit is 1.
                    if (entity.getAirConditioner().getTemperatureUnit() == 0) {
                        tvDeviceAirConditionTemperature.setText("" + entity.getAirConditioner().getCurrentCoolTemperature());
                        tvDeviceAirConditionTemperatureUnit.setText("℃");
                    } else {
                        tvDeviceAirConditionTemperature.setText("" + entity.getAirConditioner().getCurrentCoolTemperature());
                        tvDeviceAirConditionTemperatureUnit.setText("℉");
                    }
                    ivDeviceAirConditionMode.setImageResource(R.drawable.icon_devices_air_condition_cool);
                    break;
                case 1://heat
                    if (entity.getAirConditioner().getTemperatureUnit() == 0) {
                        tvDeviceAirConditionTemperature.setText("" + entity.getAirConditioner().getCurrentHeatTemperature());
                        tvDeviceAirConditionTemperatureUnit.setText("℃");
                    } else {
                        tvDeviceAirConditionTemperature.setText("" + entity.getAirConditioner().getCurrentHeatTemperature());
                        tvDeviceAirConditionTemperatureUnit.setText("℉");
                    }
                    ivDeviceAirConditionMode.setImageResource(R.drawable.icon_devices_air_condition_heat);
                    break;
                case 3://auto
                    if (entity.getAirConditioner().getTemperatureUnit() == 0) {
                        tvDeviceAirConditionTemperature.setText("" + entity.getAirConditioner().getCurrentAutoTemperature());
                        tvDeviceAirConditionTemperatureUnit.setText("℃");
                    } else {
                        tvDeviceAirConditionTemperature.setText("" + entity.getAirConditioner().getCurrentAutoTemperature());
                        tvDeviceAirConditionTemperatureUnit.setText("℉");
                    }
                    ivDeviceAirConditionMode.setImageResource(R.drawable.icon_devices_air_condition_auto);
                    break;
                case 2://fan
                    tvDeviceAirConditionTemperature.setText("Fan");
                    tvDeviceAirConditionTemperatureUnit.setVisibility(View.GONE);
                    ivDeviceAirConditionMode.setImageResource(R.drawable.icon_devices_air_condition_fan);
                    break;
            }
        }

        // on/off state of this item at bind time
        final boolean itemAirOn = isAirOn;
        // Updates the views immediately from itemAirOn, then togglePower sends the opposite of the
        // stored status. Switching on here does not refill the temperature text or show the unit,
        // which stay "OFF" and hidden until the row is bound again, for example after
        // setIRDBChange calls notifyDataSetChanged.
        ivDeviceAirConditionOnOff.setOnClickListener(v -> {
            // The handler runs only when isClickAllowed returns true for 300; the other controls pass
            // 500.
            if (TimeSixUtils.getInstance().isClickAllowed(300)) {
                // Reads itemAirOn rather than isAirOn, so a tap acts on this card's state at bind
                // time even after other rows have been bound.
                if (itemAirOn) {
                    ivDeviceAirConditionOnOff.setImageResource(R.drawable.icon_checkbox_off);
                    rlDeviceAirConditionTemperatureDown.setVisibility(View.GONE);
                    rlDeviceAirConditionTemperatureUp.setVisibility(View.GONE);
                    rlDeviceAirConditionSpeed.setVisibility(View.GONE);
                    rlDeviceAirConditionMode.setVisibility(View.GONE);
                    tvDeviceAirConditionTemperature.setText("OFF");
                    tvDeviceAirConditionTemperatureUnit.setVisibility(View.GONE);
                } else {
                    ivDeviceAirConditionOnOff.setImageResource(R.drawable.icon_checkbox_on);
                    rlDeviceAirConditionTemperatureDown.setVisibility(View.VISIBLE);
                    rlDeviceAirConditionTemperatureUp.setVisibility(View.VISIBLE);
                    rlDeviceAirConditionSpeed.setVisibility(View.VISIBLE);
                    rlDeviceAirConditionMode.setVisibility(View.VISIBLE);
                }
                // togglePower picks on or off from the captured row's getStatus(), not from
                // itemAirOn.
                togglePower(entity.getAirConditioner());
            }
        });

        // Setpoint, speed and mode buttons pass 500 to isClickAllowed, a longer interval than the
        // on/off switch.
        rlDeviceAirConditionTemperatureDown.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                lowerSetpoint(entity.getAirConditioner());
            }
        });

        // Up and down both act on the setpoint of the current mode; in fan-only mode 2 the buttons
        // are visible, but neither setpoint method has a case for it, so a tap does nothing.
        rlDeviceAirConditionTemperatureUp.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                raiseSetpoint(entity.getAirConditioner());
            }
        });

        // Each tap inflates a new popup; its choices read the row's values at the moment of the
        // choice, not when the menu opened.
        rlDeviceAirConditionSpeed.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                showFanMenu(entity.getAirConditioner());
            }
        });

        // Mode changes go through showModeMenu, which checks the per-mode flags in the function
        // string before sending to a type 0 unit.
        rlDeviceAirConditionMode.setOnClickListener(v -> {
            if (TimeSixUtils.getInstance().isClickAllowed(500)) {
                showModeMenu(entity.getAirConditioner());
            }
        });
    }

    /**
     * 降低当前模式的温度
     */
    private void lowerSetpoint(tbl_AirConditioner airCon) {
        // Lowers the setpoint of the current mode by one degree after checking it against that
        // mode's lower limit. It then either sends a full state packet (type 0) or records the new
        // value and sends an IR code (other types). Only modes 0, 1 and 3 are handled; any other
        // mode falls through with no effect and no message.
        int functionCoolLow;
        int functionHeatLow;
        int functionAutoLow;

        int subnetID = airCon.getSubnetID();
        int deviceID = airCon.getDeviceID();
        int channel = airCon.getChannel();
        int speed = airCon.getSpeed();
        int mode = airCon.getMode();
        int status = airCon.getStatus();
        int currentCoolTemperature = airCon.getCurrentCoolTemperature();
        int currentHeatTemperature = airCon.getCurrentHeatTemperature();
        int currentAutoTemperature = airCon.getCurrentAutoTemperature();
        int currentDryTemperature = airCon.getCurrentDryTemperature();
        int airConditionerType = airCon.getAirConditionerType();

        // lowLimit holds three integers joined by "_" in cool, heat, auto order; for example,
        // "16_18_20" gives cool 16, heat 18 and auto 20. A string with any other number of parts
        // falls back to 17 for all three, and a non-numeric part makes Integer.parseInt throw
        // NumberFormatException.
        String lowLimit = airCon.getLowLimit();
        String[] low;
        if (!StringUtils.isEmpty(lowLimit) && (low = lowLimit.split("_")).length == 3) {
            functionCoolLow = Integer.parseInt(low[0]);
            functionHeatLow = Integer.parseInt(low[1]);
            functionAutoLow = Integer.parseInt(low[2]);
        } else {
            functionCoolLow = 17;
            functionHeatLow = 17;
            functionAutoLow = 17;
        }

        // The limit is checked against the new value: with a cool limit of 17 and a current cool
        // setpoint of 18, newC is 17 and is sent; the next tap gives 16, which only shows the
        // toast.
        switch (mode) {
            case 0:
                int newC = currentCoolTemperature - 1;
                if (newC < functionCoolLow) {
                    ToastUtils.show("It's already below the lowest regulating temperature");
                } else {
                    // Type 0 receives every setpoint plus mode, speed and status in one packet,
                    // with only the changed field replaced. The other types are told only the new
                    // value, and the local row is updated first through setIRDBChange, which also
                    // rebinds the list.
                    if (airConditionerType == 0) {
                        setAirChange(subnetID, deviceID, channel, mode, speed, status, newC, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                    } else {
                        typeChange = 3;
                        setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), newC, currentHeatTemperature, currentAutoTemperature);
                        // Cool values are sent as is, heat adds 20 and auto adds 40 before
                        // setIRAirChange. A setpoint of 25 therefore goes out as 25, 45 or 65
                        // depending on mode, plus 100 on channel 1.
                        setIRAirChange(subnetID, deviceID, channel, newC);
                    }
                }
                break;
            case 1:
                int newH = currentHeatTemperature - 1;
                if (newH < functionHeatLow) {
                    ToastUtils.show("It's already below the lowest regulating temperature");
                } else {
                    if (airConditionerType == 0) {
                        setAirChange(subnetID, deviceID, channel, mode, speed, status, currentCoolTemperature, newH, currentAutoTemperature, currentDryTemperature);
                    } else {
                        typeChange = 4;
                        setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, newH, currentAutoTemperature);
                        setIRAirChange(subnetID, deviceID, channel, newH + 20);
                    }
                }
                break;
            case 3:
                int newA = currentAutoTemperature - 1;
                if (newA < functionAutoLow) {
                    ToastUtils.show("It's already below the lowest regulating temperature");
                } else {
                    if (airConditionerType == 0) {
                        setAirChange(subnetID, deviceID, channel, mode, speed, status, currentCoolTemperature, currentHeatTemperature, newA, currentDryTemperature);
                    } else {
                        typeChange = 5;
                        setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, newA);
                        setIRAirChange(subnetID, deviceID, channel, newA + 40);
                    }
                }
                break;
        }
    }

    /**
     * 升高当前模式的温度
     */
    private void raiseSetpoint(tbl_AirConditioner airCon) {
        // Mirrors lowerSetpoint using the upper limit: the new value may equal the limit but not
        // exceed it, and the same value offsets and typeChange codes 3 to 5 are used.
        int functionCoolHigh;
        int functionHeatHigh;
        int functionAutoHigh;

        int subnetID = airCon.getSubnetID();
        int deviceID = airCon.getDeviceID();
        int channel = airCon.getChannel();
        int speed = airCon.getSpeed();
        int mode = airCon.getMode();
        int status = airCon.getStatus();
        int currentCoolTemperature = airCon.getCurrentCoolTemperature();
        int currentHeatTemperature = airCon.getCurrentHeatTemperature();
        int currentAutoTemperature = airCon.getCurrentAutoTemperature();
        int currentDryTemperature = airCon.getCurrentDryTemperature();
        int airConditionerType = airCon.getAirConditionerType();

        // highLimit uses the same cool_heat_auto format as lowLimit and defaults to 30 for each
        // mode when empty or not exactly three parts. For example, "30_28_26" caps heat at 28, so
        // a heat setpoint already at 28 produces only the toast.
        String highLimit = airCon.getHighLimit();
        String[] high;
        if (!StringUtils.isEmpty(highLimit) && (high = highLimit.split("_")).length == 3) {
            functionCoolHigh = Integer.parseInt(high[0]);
            functionHeatHigh = Integer.parseInt(high[1]);
            functionAutoHigh = Integer.parseInt(high[2]);
        } else {
            functionCoolHigh = 30;
            functionHeatHigh = 30;
            functionAutoHigh = 30;
        }

        switch (mode) {
            case 0:
                int newC = currentCoolTemperature + 1;
                if (newC > functionCoolHigh) {
                    ToastUtils.show("It has exceeded the maximum regulating temperature");
                } else {
                    if (airConditionerType == 0) {
                        setAirChange(subnetID, deviceID, channel, mode, speed, status, newC, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                    } else {
                        typeChange = 3;
                        setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), newC, currentHeatTemperature, currentAutoTemperature);
                        setIRAirChange(subnetID, deviceID, channel, newC);
                    }
                }
                break;
            case 1:
                int newH = currentHeatTemperature + 1;
                if (newH > functionHeatHigh) {
                    ToastUtils.show("It has exceeded the maximum regulating temperature");
                } else {
                    if (airConditionerType == 0) {
                        setAirChange(subnetID, deviceID, channel, mode, speed, status, currentCoolTemperature, newH, currentAutoTemperature, currentDryTemperature);
                    } else {
                        typeChange = 4;
                        setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, newH, currentAutoTemperature);
                        setIRAirChange(subnetID, deviceID, channel, newH + 20);
                    }
                }
                break;
            case 3:
                int newA = currentAutoTemperature + 1;
                if (newA > functionAutoHigh) {
                    ToastUtils.show("It has exceeded the maximum regulating temperature");
                } else {
                    if (airConditionerType == 0) {
                        setAirChange(subnetID, deviceID, channel, mode, speed, status, currentCoolTemperature, currentHeatTemperature, newA, currentDryTemperature);

                    } else {
                        typeChange = 5;
                        setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, newA);
                        setIRAirChange(subnetID, deviceID, channel, newA + 40);
                    }
                }
                break;
        }
    }

    /**
     * Shows a full-screen popup with four fan speed choices and a background that closes it. For
     * type 0 each choice is gated by a flag from the function string; the other types need no flag
     * and instead turn the choice into a code that depends on the current mode.
     */
    private void showFanMenu(tbl_AirConditioner airCon) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popup_fan, null);

        // The window fills the screen in both directions; tapping rlAirFanBg dismisses it without
        // sending anything.
        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout rlAirFanBg = contentView.findViewById(R.id.rlAirFanBg);
        ImageView ivAirFanLow = contentView.findViewById(R.id.ivAirFanLow);
        ImageView ivAirFanMed = contentView.findViewById(R.id.ivAirFanMed);
        ImageView ivAirFanHigh = contentView.findViewById(R.id.ivAirFanHigh);
        ImageView ivAirFanAuto = contentView.findViewById(R.id.ivAirFanAuto);

        ivAirFanLow.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int mode = airCon.getMode();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            // function is expected to hold eight "_"-separated flags: the speed buttons read
            // indexes 0 to 3 (auto, high, medium, low) and the mode buttons read 4 to 7 (cool,
            // heat, fan, auto). When it is empty or has another count, a speed is treated as
            // allowed by the default of 1, so "1_1_1" still lets low be sent.
            String function = airCon.getFunction();
            int low = 1;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    low = Integer.parseInt(func[3]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                // Speed 3 is the value convert draws as low; the packet carries mode, status and
                // setpoints unchanged and replaces only the speed.
                if (low == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 3, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                // The row is updated before any code is sent, and only when the mode is not 2,
                // since the switch below has no code for mode 2. In that case typeChange is still
                // set to 10, but nothing is stored or sent and the toast appears.
                typeChange = 10;
                if (mode != 2) {
                    setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                }
                // The code is the speed choice offset by mode: low is 13, 33 or 53 for cool, heat
                // or auto; medium is 14, 34 or 54; high is 15, 35 or 55; and auto is 16, 36 or 56.
                // Each gains 100 on channel 1 inside setIRAirSpeedChange.
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 13);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 33);
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 53);
                        break;
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                }
            }
            // Dismissal follows every outcome, including refusals, so one tap on a choice always
            // closes the menu.
            popWindow.dismiss();
        });

        // Same flow as low, using index 2 of function, speed value 2 and typeChange 9.
        ivAirFanMed.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int mode = airCon.getMode();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            String function = airCon.getFunction();
            int medium = 1;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    medium = Integer.parseInt(func[2]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                if (medium == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 2, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 9;
                if (mode != 2) {
                    setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                }
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 14);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 34);
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 54);
                        break;
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                }
            }
            popWindow.dismiss();
        });

        // Same flow as low, using index 1 of function, speed value 1 and typeChange 11.
        ivAirFanHigh.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int mode = airCon.getMode();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            String function = airCon.getFunction();
            int high = 1;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    high = Integer.parseInt(func[1]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                if (high == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 1, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 11;
                if (mode != 2) {
                    setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                }
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 15);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 35);
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 55);
                        break;
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                }
            }
            popWindow.dismiss();
        });

        // Same flow as low, using index 0 of function, speed value 0 and typeChange 12.
        ivAirFanAuto.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int mode = airCon.getMode();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            String function = airCon.getFunction();
            int auto = 1;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    auto = Integer.parseInt(func[0]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                if (auto == 1) {
                    setAirChange(subnetID, deviceID, channel, mode, 0, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 12;
                if (mode != 2) {
                    setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                }
                switch (mode) {
                    case 0:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 16);
                        break;
                    case 1:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 36);
                        break;
                    case 3:
                        setIRAirSpeedChange(subnetID, deviceID, channel, 56);
                        break;
                    case 2:
                        ToastUtils.show("This device is not allowed to switch this mode.");
                        break;
                }
            }
            popWindow.dismiss();
        });

        rlAirFanBg.setOnClickListener(v -> {
            popWindow.dismiss();
        });

        // Clipping is disabled so the full-screen window may extend beyond the screen bounds; it
        // opens centred with the bottom-up animation style.
        popWindow.setClippingEnabled(false);
        popWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        popWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * Full-screen popup offering cool, heat, auto and fan-only, built like showFanMenu. Here the
     * flags from function default to 0, so a type 0 unit with an empty or malformed function
     * string refuses every mode change. Other types skip the flag check and always store and send
     * the chosen mode.
     */
    private void showModeMenu(tbl_AirConditioner airCon) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popup_mode, null);

        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout rlAirModeBg = contentView.findViewById(R.id.rlAirModeBg);
        ImageView ivAirModeHeat = contentView.findViewById(R.id.ivAirModeHeat);
        ImageView ivAirModeCool = contentView.findViewById(R.id.ivAirModeCool);
        ImageView ivAirModeAuto = contentView.findViewById(R.id.ivAirModeAuto);
        ImageView ivAirModeFan = contentView.findViewById(R.id.ivAirModeFan);

        ivAirModeHeat.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int speed = airCon.getSpeed();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            // Heat reads index 5; for example, "1_1_1_1_1_0_1_1" blocks heat on a type 0 unit,
            // while cool, read from index 4, stays allowed.
            String function = airCon.getFunction();
            int heat = 0;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    heat = Integer.parseInt(func[5]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                if (heat == 1) {
                    // Mode 1 is heat in convert's numbering; speed, status and all setpoints go
                    // out unchanged.
                    setAirChange(subnetID, deviceID, channel, 1, speed, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                // Unlike the fan menu, the row is stored and the code sent whatever the current
                // mode is, so a unit in fan-only mode can leave mode 2 this way.
                typeChange = 14;
                setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                // Mode codes follow an offset pattern: cool 12, heat 32, auto 52 and fan-only 31,
                // each plus 100 on channel 1, so heat on channel 1 goes out as 132.
                setIRAirModeChange(subnetID, deviceID, channel, 32);
            }
            popWindow.dismiss();
        });

        // Cool reads index 4 of function and sets mode 0, with typeChange 13 for the stored row.
        ivAirModeCool.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int speed = airCon.getSpeed();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            String function = airCon.getFunction();
            int cool = 0;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    cool = Integer.parseInt(func[4]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                if (cool == 1) {
                    setAirChange(subnetID, deviceID, channel, 0, speed, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 13;
                setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                setIRAirModeChange(subnetID, deviceID, channel, 12);
            }
            popWindow.dismiss();
        });

        // Auto reads index 7 of function and sets mode 3, matching convert's auto case, with
        // typeChange 15.
        ivAirModeAuto.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int speed = airCon.getSpeed();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            String function = airCon.getFunction();
            int auto = 0;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    auto = Integer.parseInt(func[7]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                if (auto == 1) {
                    setAirChange(subnetID, deviceID, channel, 3, speed, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 15;
                setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                setIRAirModeChange(subnetID, deviceID, channel, 52);
            }
            popWindow.dismiss();
        });

        // Fan-only reads index 6 of function and sets mode 2, with typeChange 16.
        ivAirModeFan.setOnClickListener(v -> {
            int subnetID = airCon.getSubnetID();
            int deviceID = airCon.getDeviceID();
            int channel = airCon.getChannel();
            int speed = airCon.getSpeed();
            int status = airCon.getStatus();
            int currentCoolTemperature = airCon.getCurrentCoolTemperature();
            int currentHeatTemperature = airCon.getCurrentHeatTemperature();
            int currentAutoTemperature = airCon.getCurrentAutoTemperature();
            int currentDryTemperature = airCon.getCurrentDryTemperature();

            String function = airCon.getFunction();
            int fan = 0;
            if (!StringUtils.isEmpty(function)) {
                String[] func = function.split("_");
                if (func.length == 8) {
                    fan = Integer.parseInt(func[6]);
                }
            }

            int airConditionerType = airCon.getAirConditionerType();
            if (airConditionerType == 0) {
                if (fan == 1) {
                    setAirChange(subnetID, deviceID, channel, 2, speed, status, currentCoolTemperature, currentHeatTemperature, currentAutoTemperature, currentDryTemperature);
                } else {
                    ToastUtils.show("This device is not allowed to switch this mode.");
                }
            } else {
                typeChange = 16;
                setIRDBChange(airCon.getRoomID(), airCon.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
                setIRAirModeChange(subnetID, deviceID, channel, 31);
            }
            popWindow.dismiss();
        });

        rlAirModeBg.setOnClickListener(v -> popWindow.dismiss());

        popWindow.setClippingEnabled(false);
        popWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
        popWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 普通空调唯一的发送命令方法
     */
    private void setAirChange(int subnetID, int deviceID, int channel, int mode, int speed, int status, int currentCoolTemperature,
                              int currentHeatTemperature, int currentAutoTemperature, int currentDryTemperature) {
        // Packet for type 0 units: status, cool setpoint, the byte getModeAndSpeedByte returns for
        // mode and speed, a constant 1, the heat, auto and dry setpoints, and a trailing 0.
        // Channel 1 sends these 8 bytes alone; any other channel prepends channel minus one, so
        // channel 2 sends 9 bytes starting with 1. Each int is narrowed by a byte cast, keeping
        // only its low 8 bits.
        byte[] bytes;
        if (channel == 1) {
            bytes = new byte[]{(byte) status, (byte) currentCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed), 1,
                    (byte) currentHeatTemperature, (byte) currentAutoTemperature, (byte) currentDryTemperature, (byte) 0};

        } else {
            bytes = new byte[]{(byte) (channel - 1), (byte) status, (byte) currentCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed), 1,
                    (byte) currentHeatTemperature, (byte) currentAutoTemperature, (byte) currentDryTemperature, (byte) 0};
        }
        //查找AC1和AC2的通道号才对应相应的控制命令
        UdpClient.getInstance().checkAirConditionerChanger((byte) subnetID, (byte) deviceID, bytes);
    }

    /**
     * IR空调发送温度命令
     */
    private void setIRAirChange(int subnetID, int deviceID, int channel, int temperature) {
        // An IR setpoint command is three bytes: the code, then two zeros. Channel 1 adds 100 to
        // the code and other channels send it unchanged. The byte cast wraps values above 127: a
        // heat setpoint of 25 becomes 45, then 145 on channel 1, which is stored as -111.
        byte[] bytes;
        if (channel == 1) {
            bytes = new byte[]{(byte) (temperature + 100), 0, 0};

        } else {
            bytes = new byte[]{(byte) temperature, 0, 0};
        }
        //查找AC1和AC2的通道号才对应相应的控制命令
        UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deviceID, bytes);
    }

    /**
     * 点击OnOff按钮的状态变更
     */
    private void togglePower(tbl_AirConditioner airBean) {
        // Flips the stored status rather than reading the switch: a status of 0 sends on, and any
        // other value sends off.
        int subnetID = airBean.getSubnetID();
        int deviceID = airBean.getDeviceID();
        int channel = airBean.getChannel();
        int mode = airBean.getMode();
        int speed = airBean.getSpeed();
        int currentCoolTemperature = airBean.getCurrentCoolTemperature();
        int currentHeatTemperature = airBean.getCurrentHeatTemperature();
        int currentAutoTemperature = airBean.getCurrentAutoTemperature();
        int currentDryTemperature = airBean.getCurrentDryTemperature();
        int airConditionerType = airBean.getAirConditionerType();

        byte[] bytes;
        // For type 0 the packet has setAirChange's layout, with the status byte forced to 1 or 0
        // and every other field taken from the row, so mode, speed and setpoints are resent
        // unchanged.
        if (airConditionerType == 0) {
            if (airBean.getStatus() == 0) {
                if (channel == 1) {
                    bytes = new byte[]{1, (byte) currentCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed), 1,
                            (byte) currentHeatTemperature, (byte) currentAutoTemperature, (byte) currentDryTemperature, (byte) 0};
                } else {
                    bytes = new byte[]{(byte) (channel - 1), 1, (byte) currentCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed), 1,
                            (byte) currentHeatTemperature, (byte) currentAutoTemperature, (byte) currentDryTemperature, (byte) 0};
                }
            } else {
                if (channel == 1) {
                    bytes = new byte[]{0, (byte) currentCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed), 1,
                            (byte) currentHeatTemperature, (byte) currentAutoTemperature, (byte) currentDryTemperature, (byte) 0};
                } else {
                    bytes = new byte[]{(byte) (channel - 1), 0, (byte) currentCoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed), 1,
                            (byte) currentHeatTemperature, (byte) currentAutoTemperature, (byte) currentDryTemperature, (byte) 0};
                }
            }
            UdpClient.getInstance().checkAirConditionerChanger((byte) subnetID, (byte) deviceID, bytes);
        } else {//IR空调
            // IR power uses 11 to switch on and 10 to switch off, plus 100 on channel 1 (111 and
            // 110), the same channel offset the other IR commands apply.
            if (airBean.getStatus() == 0) {//开启空调
                Logger.d("==main==1开空调===" + channel);
                typeChange = 1;
                if (channel == 1) {
                    Logger.d("==main==11开空调");
                    bytes = new byte[]{111, 0, 0};
                } else {
                    Logger.d("==main==12开空调");
                    bytes = new byte[]{11, 0, 0};
                }
            } else {//关空调
                Logger.d("==main==2关空调======" + channel);
                typeChange = 2;
                if (channel == 1) {
                    Logger.d("==main==21关空调");
                    bytes = new byte[]{110, 0, 0};
                } else {
                    Logger.d("==main==22关空调");
                    bytes = new byte[]{10, 0, 0};
                }
            }
            // The row is updated before the datagram is sent; the setpoints passed here are
            // unused, because typeChange 1 or 2 only touches status.
            setIRDBChange(airBean.getRoomID(), airBean.getAirConditionerNO(), currentCoolTemperature, currentHeatTemperature, currentAutoTemperature);
            UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deviceID, bytes);
        }
    }

    /**
     * 改变Speed
     */
    private void setIRAirSpeedChange(int subnetID, int deviceID, int channel, int speedType) {
        // Speed codes arrive already offset by mode from showFanMenu; this method only adds 100
        // for channel 1, so 16 becomes 116, and pads with two zero bytes.
        byte[] bytes;
        if (channel == 1) {
            bytes = new byte[]{(byte) (speedType + 100), 0, 0};

        } else {
            bytes = new byte[]{(byte) speedType, 0, 0};
        }
        UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deviceID, bytes);
    }

    /**
     * 改变Mode模式
     */
    private void setIRAirModeChange(int subnetID, int deviceID, int channel, int modeType) {
        // Same three-byte form as setIRAirSpeedChange, for mode codes; for example, cool on
        // channel 3 sends 12, 0, 0.
        byte[] bytes;
        if (channel == 1) {
            bytes = new byte[]{(byte) (modeType + 100), 0, 0};
        } else {
            bytes = new byte[]{(byte) modeType, 0, 0};
        }
        UdpClient.getInstance().checkIRAirConditionerChanger((byte) subnetID, (byte) deviceID, bytes);
    }

    /**
     * Stores one IR change and refreshes the list: it reads the row for this room and unit number,
     * deletes it, changes the field chosen by typeChange, and inserts the object again. It then
     * replaces every matching list entry and rebinds all rows. Of the three setpoint arguments,
     * only the one matching typeChange 3, 4 or 5 is used.
     */
    private void setIRDBChange(int roomID, int airConditionerNO, int currentCoolTemperature, int currentHeatTemperature, int currentAutoTemperature) {
        tbl_AirConditioner airCon = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, airConditionerNO);
        // Deleting and then calling insertOneData replaces the row as a whole rather than updating
        // fields in place.
        tbl_AirConditionerSelectDao.deleteOneData(roomID, airConditionerNO);
        Logger.d("logger===main==修改IR空调参数===" + typeChange);
        // typeChange values outside the listed cases, such as 0 or 6 to 8, change no field, yet
        // the row is still deleted and reinserted and the list rebuilt.
        switch (typeChange) {
            case 1://开空调
                airCon.setStatus(1);
                break;
            case 2://关空调
                airCon.setStatus(0);
                break;
            case 3://调整冷度
                airCon.setCurrentCoolTemperature(currentCoolTemperature);
                break;
            case 4://调整热度
                airCon.setCurrentHeatTemperature(currentHeatTemperature);
                break;
            case 5://调整auto度
                airCon.setCurrentAutoTemperature(currentAutoTemperature);
                break;

            // These values match convert's speed icons: 9 stores medium (2), 10 low (3), 11 high
            // (1) and 12 auto (0).
            case 9://调整风速
                airCon.setSpeed(2);
                break;
            case 10://调整风速
                airCon.setSpeed(3);
                break;
            case 11://调整风速
                airCon.setSpeed(1);
                break;
            case 12://调整风速
                airCon.setSpeed(0);
                break;

            // These values match convert's modes: 13 stores cool (0), 14 heat (1), 15 auto (3) and
            // 16 fan-only (2).
            case 13://调整模式
                airCon.setMode(0);
                break;
            case 14://调整模式
                airCon.setMode(1);
                break;
            case 15://调整模式
                airCon.setMode(3);
                break;
            case 16://调整模式
                airCon.setMode(2);
                break;
        }
        tbl_AirConditionerSelectDao.insertOneData(airCon);
        // Scans the whole list, so duplicate entries for the same room and unit number are all
        // replaced; each new AirConditionEntity keeps the old room name and wraps the updated row.
        for (int i = 0; i < getData().size(); i++) {
            AirConditionEntity entity = getData().get(i);
            if (entity.getAirConditioner().getRoomID() == roomID && entity.getAirConditioner().getAirConditionerNO() == airConditionerNO) {
                getData().set(i, new AirConditionEntity(roomID, entity.getRoomName(), airCon));
            }
        }
        // Rebinding every row redraws each card from its stored status, which also fills in the
        // temperature text and unit that the on/off listener leaves as "OFF" and hidden.
        notifyDataSetChanged();
    }
}
