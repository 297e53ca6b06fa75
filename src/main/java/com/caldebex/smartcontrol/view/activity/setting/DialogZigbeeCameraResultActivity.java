/*
 * A dialog that shows a scanned code passed in the intent and, on Send, sends it to the device
 * named by the extras through TisZigbeeService. initViews reads the extras and wires the two
 * buttons. send() builds the payload. The listener callbacks, which may arrive off the main
 * thread, switch to the UI thread to post the event and close, or to show the lost-connection
 * toast.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.event.ZigbeeCameraSendOkEvent;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;

/**
 * Shows the text read from a zigbee device's QR code and, on Send, hands it to the gateway
 * (extras zSubnetID, zDeviceID) with the permit-join frame {0x78, code bytes}; the gateway's answer
 * posts ZigbeeCameraSendOkEvent so the search page starts its join countdown.
 */
public class DialogZigbeeCameraResultActivity extends BaseActivity {

    /**
     * Both IDs stay 0 when the activity starts without extras. getInt also gives 0 for a missing
     * key.
     */
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * Defaults to "" so send() still works without extras, sending just the leading byte.
     */
    private String cameraResult = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_camera_result;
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            subnetID = bundle.getInt("zSubnetID");
            deviceID = bundle.getInt("zDeviceID");
            cameraResult = bundle.getString("zCameraResult", "");
        }
        TextView tvResult = findViewById(R.id.tvDialogZigbeeCameraResult);
        tvResult.setText(cameraResult);
        findViewById(R.id.tvDialogZigbeeCameraResultCancel).setOnClickListener(v -> finish());
        findViewById(R.id.tvDialogZigbeeCameraResultSend).setOnClickListener(v -> send());
    }

    private void send() {
        // US-ASCII gives one byte per character, and characters outside ASCII become '?'.
        byte[] code = cameraResult.getBytes(StandardCharsets.US_ASCII);
        // One extra byte holds the leading command byte. For example, "AB12" gives 5 bytes: 0x78
        // followed by the four code bytes.
        byte[] data = new byte[code.length + 1];
        data[0] = 0x78;
        System.arraycopy(code, 0, data, 1, code.length);
        // The IDs are narrowed to byte, so values above 127 pass only their low eight bits.
        TisZigbeeService.getInstance().sendZigbeeTo2024((byte) subnetID, (byte) deviceID, data, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {
                runOnUiThread(() -> {
                    // Posted on the UI thread just before finish(). On failure the dialog stays
                    // open, so Send can be pressed again.
                    EventBus.getDefault().post(ZigbeeCameraSendOkEvent.getInstance(true));
                    finish();
                });
            }

            @Override
            public void sendFailure() {
                runOnUiThread(() -> showLostToast(subnetID, deviceID));
            }
        });
    }
}
