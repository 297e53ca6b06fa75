/*
 * initViews reads the target from the extras, names it on screen and sends a single 0x2010 request
 * whose payload depends on whether the channel is the device's own meter. The reply listener
 * checks the reply's length and markers, reads three floats at offsets chosen by the same flag and
 * writes them to the screen on the UI thread. A failed request shows the lost toast.
 */
package com.caldebex.smartcontrol.view.activity.room;

import android.widget.TextView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Energy use of one metered light channel: asks the dimmer's meter (0x2010 {channel, 0x65}) and
 * shows the voltage, current and power of the reply [channel, 0x65, F8, 3 volts, 3 amps, 3 watts]
 * (big-endian floats from byte 12, 24 and 36). Channel Constants.LightDetailChannel is the device's
 * own meter: 0x2010 {0x01}, reply [0x01, F8, volts, amps, watts] (floats from byte 11, 15 and 19).
 */
public class EnergyConsumptionActivity extends BaseActivity {
    private TextView tvEnergyConsumptionName;
    private TextView tvEnergyConsumptionVoltage;
    private TextView tvEnergyConsumptionCurrent;
    private TextView tvEnergyConsumptionPower;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_consumption;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        tvEnergyConsumptionName = findViewById(R.id.tvEnergyConsumptionName);
        tvEnergyConsumptionVoltage = findViewById(R.id.tvEnergyConsumptionVoltage);
        tvEnergyConsumptionCurrent = findViewById(R.id.tvEnergyConsumptionCurrent);
        tvEnergyConsumptionPower = findViewById(R.id.tvEnergyConsumptionPower);
        findViewById(R.id.ivEnergyConsumptionBack).setOnClickListener(v -> finish());

        // A missing extra reads as 0 for each of the three values.
        int subnetID = getIntent().getIntExtra("getSubnetID", 0);
        int deviceID = getIntent().getIntExtra("getDeviceID", 0);
        int channel = getIntent().getIntExtra("getChannel", 0);
        // own selects both the request payload and the reply layout below, so the two always
        // agree.
        boolean own = channel == Constants.LightDetailChannel;
        // Subnet 1, device 20 and channel 3 show "1-20 channel 3"; the device's own meter shows
        // just "1-20".
        tvEnergyConsumptionName.setText(subnetID + "-" + deviceID + (own ? "" : " channel " + channel));

        UdpClient.getInstance().sendHomePowerMeterDataTo2010(subnetID, deviceID, own ? new byte[]{0x01} : new byte[]{(byte) channel, 0x65},
                new UdpClient.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] cmd) {
                        // A reply that is too short or has the wrong markers is ignored without a
                        // message. The lengths cover the last float: own needs 19 + 4 = 23 bytes,
                        // the other layout 36 + 4 = 40.
                        if (own ? cmd.length < 23 || cmd[9] != 0x01 || (cmd[10] & 0xFF) != 0xF8 : cmd.length < 40 || (cmd[10] & 0xFF) != 0x65) {
                            return;
                        }
                        // Each wrap starts the buffer at the given offset, and getFloat reads four
                        // bytes there in ByteBuffer's default big-endian order.
                        float volts = ByteBuffer.wrap(cmd, own ? 11 : 12, 4).getFloat();
                        float amps = ByteBuffer.wrap(cmd, own ? 15 : 24, 4).getFloat();
                        float watts = ByteBuffer.wrap(cmd, own ? 19 : 36, 4).getFloat();
                        runOnUiThread(() -> {
                            // Locale.US keeps a decimal point whatever the device's language, with
                            // one, two and three decimals for volts, amps and watts.
                            tvEnergyConsumptionVoltage.setText(String.format(Locale.US, "%.1f V", volts));
                            tvEnergyConsumptionCurrent.setText(String.format(Locale.US, "%.2f A", amps));
                            tvEnergyConsumptionPower.setText(String.format(Locale.US, "%.3f W", watts));
                        });
                    }

                    @Override
                    public void sendFailure() {
                        // A failure shows the lost toast for this subnet and device on the UI
                        // thread; the figures already on screen stay as they are.
                        runOnUiThread(() -> showLostToast(subnetID, deviceID));
                    }
                });
    }
}
