/*
 * Binds each stored curtain record to a list row that has a Lottie animation, position sliders,
 * open/stop/close buttons and a slat control, and turns user input into device commands. Curtain
 * types 0 to 4 are driven over UDP through the UdpClient singleton, where the type chooses the
 * packet method and the payload layout. Type 5 goes through the Tuya SDK as a JSON data-point
 * publish. Slider releases on non-Tuya rows also write the new percentage back to the stored
 * curtain row through tbl_CurtainSelectDao. The Tuya settings icon fetches the home's device list
 * and opens a settings dialog; one of its options opens a two-step calibration dialog that uses
 * the stepNum field.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.view.VerticalSeekBar;
import com.caldebex.smartcontrol.view.view.VerticalSeekBar2;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *     desc   : 房间内窗帘控制界面 adapter
 * </pre>
 */
public class RoomCurtainAdapter extends BaseQuickAdapter<tbl_Curtain, BaseViewHolder> {

    /**
     * Context for both dialogs built in this adapter, held for the adapter's lifetime.
     */
    private Activity activity;
    /**
     * Calibration step counter; it is reset to 1 each time the calibration dialog opens and
     * advanced by that dialog's Next button. It is one field, so every calibration dialog this
     * adapter shows shares it.
     */
    private int stepNum = 1;

    /**
     * Hands the list to the base adapter with the item_room_curtain row layout; the items of this
     * list are the ones passed to convert.
     */
    public RoomCurtainAdapter(List<tbl_Curtain> mlistCurtain, Activity activity) {
        super(R.layout.item_room_curtain, mlistCurtain);
        this.activity=activity;
    }

    /**
     * Called by the base adapter for each row bind. It looks up every child view again, sets
     * visibility by curtain type, seeds the sliders and animation from the stored percentage, and
     * installs listeners that close over this item and holder. A recycled row therefore gets new
     * listeners for its new item on every bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_Curtain item) {
        LottieAnimationView lavRoomCurtain = helper.itemView.findViewById(R.id.lavRoomCurtain);
        TextView tvRoomCurtainName = helper.itemView.findViewById(R.id.tvRoomCurtainName);
        TextView tvRoomCurtainBrightness = helper.itemView.findViewById(R.id.tvRoomCurtainBrightness);
        ImageView ivRoomCurtainTuyaSetting = helper.itemView.findViewById(R.id.ivRoomCurtainTuyaSetting);
        VerticalSeekBar seekBarRoomCurtainBrightnessHorizontal = helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal);
        SeekBar seekBarRoomCurtainBrightnessVertical = helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical);
        LinearLayout llRoomCurtainLR = helper.itemView.findViewById(R.id.llRoomCurtainLR);
        ImageView ivRoomCurtainLROpen = helper.itemView.findViewById(R.id.ivRoomCurtainLROpen);
        ImageView ivRoomCurtainLRStop = helper.itemView.findViewById(R.id.ivRoomCurtainLRStop);
        ImageView ivRoomCurtainLRClose = helper.itemView.findViewById(R.id.ivRoomCurtainLRClose);
        VerticalSeekBar2 vsbRoomCurtainSy = helper.itemView.findViewById(R.id.vsbRoomCurtainSy);

        tvRoomCurtainName.setText(item.getCurtainRemark());

        // getIconName must not be null, because a string switch and the equals calls further down
        // throw NullPointerException on null. Any name other than curtain_02 to curtain_04 falls
        // into the default shared with curtain_01 and gets the curtain01.json animation.
        switch (item.getIconName()) {
            case "curtain_01":
            default:
                lavRoomCurtain.setAnimation("curtain01.json");
                break;
            case "curtain_02":
                lavRoomCurtain.setAnimation("curtain02.json");
                break;
            case "curtain_03":
                lavRoomCurtain.setAnimation("curtain03.json");
                break;
            case "curtain_04":
                lavRoomCurtain.setAnimation("curtain04.json");
                break;
        }

        //按窗帘类型显示控制方式，5为Tuya窗帘
        switch (item.getCurtainType()){
            // Type 1 shows the slat control plus one position slider. curtain_01 icons get the
            // plain SeekBar, and every other icon gets the VerticalSeekBar; types 2 and 5 repeat
            // the same choice. A type value outside 0 to 5 matches no case, so this switch sets no
            // visibility for it.
            case 1:
                ivRoomCurtainTuyaSetting.setVisibility(View.GONE);
                llRoomCurtainLR.setVisibility(View.GONE);
                vsbRoomCurtainSy.setVisibility(View.VISIBLE);
                if (item.getIconName().equals("curtain_01")) {
                    seekBarRoomCurtainBrightnessHorizontal.setVisibility(View.GONE);
                    seekBarRoomCurtainBrightnessVertical.setVisibility(View.VISIBLE);
                } else {
                    seekBarRoomCurtainBrightnessHorizontal.setVisibility(View.VISIBLE);
                    seekBarRoomCurtainBrightnessVertical.setVisibility(View.GONE);
                }
                break;
            // Type 2 is type 1 without the slat control, so it shows only the position slider.
            case 2:
                ivRoomCurtainTuyaSetting.setVisibility(View.GONE);
                llRoomCurtainLR.setVisibility(View.GONE);
                vsbRoomCurtainSy.setVisibility(View.GONE);
                if (item.getIconName().equals("curtain_01")) {
                    seekBarRoomCurtainBrightnessHorizontal.setVisibility(View.GONE);
                    seekBarRoomCurtainBrightnessVertical.setVisibility(View.VISIBLE);
                } else {
                    seekBarRoomCurtainBrightnessHorizontal.setVisibility(View.VISIBLE);
                    seekBarRoomCurtainBrightnessVertical.setVisibility(View.GONE);
                }
                break;
            // Types 0, 3 and 4 show only the open/stop/close buttons. curtain_01 gets left/right
            // arrow icons, and other icons get down/up arrows on the same open and close buttons.
            case 0:
            case 3:
            case 4:
                ivRoomCurtainTuyaSetting.setVisibility(View.GONE);
                llRoomCurtainLR.setVisibility(View.VISIBLE);
                vsbRoomCurtainSy.setVisibility(View.GONE);
                seekBarRoomCurtainBrightnessHorizontal.setVisibility(View.GONE);
                seekBarRoomCurtainBrightnessVertical.setVisibility(View.GONE);
                if (item.getIconName().equals("curtain_01")) {
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_left);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_right);
                } else {
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_down);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_up);
                }
                break;
            // Type 5 is the only type that shows the Tuya settings icon, and it shows it together
            // with the buttons and one position slider.
            case 5:
                ivRoomCurtainTuyaSetting.setVisibility(View.VISIBLE);
                llRoomCurtainLR.setVisibility(View.VISIBLE);
                vsbRoomCurtainSy.setVisibility(View.GONE);
                if (item.getIconName().equals("curtain_01")) {
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_left);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_right);
                    seekBarRoomCurtainBrightnessHorizontal.setVisibility(View.GONE);
                    seekBarRoomCurtainBrightnessVertical.setVisibility(View.VISIBLE);
                } else {
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_down);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_up);
                    seekBarRoomCurtainBrightnessHorizontal.setVisibility(View.VISIBLE);
                    seekBarRoomCurtainBrightnessVertical.setVisibility(View.GONE);
                }
                break;
        }

        //当前百分比
        float progressValue = 0;
        // Turns the stored percentage into the displayed values. With reverse control 0 and a
        // stored 30, percentage becomes 70, so the horizontal slider shows 30, the vertical slider
        // 70 and the animation 0.30. With reverse control on, the same stored 30 gives horizontal
        // 70, vertical 30 and animation 0.70. progressValue is only logged.
        int percentage = 0;
        if (item.getReverseControl() == 0) {
            //非反向
            percentage = 100 - item.getPercentage();
            progressValue=(100 - item.getPercentage()) / 100f;
        } else {
            //反向
            percentage = item.getPercentage();
            progressValue=item.getPercentage() / 100f;
        }

        // The two sliders run in opposite directions, so each gets the complement of the other;
        // the release handlers below undo the same flip before sending.
        seekBarRoomCurtainBrightnessHorizontal.setProgress(100 - percentage);
        seekBarRoomCurtainBrightnessVertical.setProgress(percentage);
        Logger.d("" + progressValue);
        // Animation frame 0 is the open look and 1 the closed look, matching what the Tuya open
        // and close buttons set below.
        lavRoomCurtain.setProgress((100 - percentage) / 100f);

        //Tuya配置
        ivRoomCurtainTuyaSetting.setOnClickListener(view -> {
            // Fetches live device state first and opens the settings dialog only if that lookup
            // finds this device.
            getTuyaCurtainData(item.getTuyaID());
        });

        //窗帘调节水平SeekBar
        seekBarRoomCurtainBrightnessHorizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress maps straight to the label and the animation; for example, 45 shows 45%
                // and animation frame 0.45.
                float progress = seekBar.getProgress() / 100f; //0.0----1.0
                Logger.d("" + progress);
                tvRoomCurtainBrightness.setText(seekBar.getProgress() + "%");
                lavRoomCurtain.setProgress(progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The percentage label is visible only while a finger is on the bar.
                tvRoomCurtainBrightness.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvRoomCurtainBrightness.setVisibility(View.GONE);
                // -1 is RecyclerView's NO_POSITION, meaning the row is no longer bound to an
                // adapter position, so the release is dropped without sending anything.
                int position = helper.getAdapterPosition();
                if (position == -1) {
                    return;
                }
                // The value goes out unchanged. Tuya rows publish it as integer data point 2, and
                // other rows go to setCurtainData, which applies reverse control itself.
                int levelProgress = seekBar.getProgress();
                if (item.getCurtainType() == 5) {
                    setTuyaData(item.getTuyaID(), "2", "", levelProgress);
                } else {
                    setCurtainData(levelProgress, item);
                }
            }
        });

        //窗帘调节垂直SeekBar
        seekBarRoomCurtainBrightnessVertical.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // This bar is inverted: progress 70 shows 30% and animation frame 0.30.
                float progress = (100 -seekBar.getProgress()) / 100f; //0.0----1.0
                Logger.d("" + progress);
                tvRoomCurtainBrightness.setText(100 - seekBar.getProgress() + "%");
                lavRoomCurtain.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvRoomCurtainBrightness.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvRoomCurtainBrightness.setVisibility(View.GONE);
                int position = helper.getAdapterPosition();
                if (position == -1) {
                    return;
                }
                // Inverts back before sending, so progress 70 is sent as 30, the same value the
                // other bar would send for that curtain position.
                int levelProgress = seekBar.getProgress();
                if (item.getCurtainType() == 5) {
                    setTuyaData(item.getTuyaID(), "2", "", 100 - levelProgress);
                } else {
                    setCurtainData(100 - levelProgress, item);
                }

            }
        });

        // The slat control rests at the midpoint. Each release is judged only by which side of 50
        // it ends on, and then the thumb is put back to 50 so the next gesture starts centred.
        vsbRoomCurtainSy.setProgress(50f);
        vsbRoomCurtainSy.setOnSlideChangeListener(new VerticalSeekBar2.OnSlideChangeListener() {
            @Override
            public void onSlideStopTouch(View child, float percentage) {
                // Both sides send the same sendDataToE01CFanZhuan call with an empty payload, and
                // only the log text differs. Either send is skipped when
                // BtnClickUtils.isClickAllowed returns false.
                if (percentage >= 50f) {
                    Logger.d("curtain====vsbRoomCurtainSy==调节扇叶100===");
                    if (BtnClickUtils.getInstance().isClickAllowed()) {
                        // The & 0xFF mask and byte cast keep only the low eight bits, so an id
                        // above 255 wraps; for example, 300 becomes 44.
                        UdpClient.getInstance().sendDataToE01CFanZhuan((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), new byte[]{});
                    }
                } else {
                    Logger.d("curtain====vsbRoomCurtainSy==调节扇叶0===");
                    if (BtnClickUtils.getInstance().isClickAllowed()) {
                        UdpClient.getInstance().sendDataToE01CFanZhuan((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), new byte[]{});
                    }
                }
                //还原为50
                vsbRoomCurtainSy.setProgress(50f);
            }

            @Override
            public void OnSlideChangeListener(View child, float percentage) {

            }
        });

        //打开
        ivRoomCurtainLROpen.setOnClickListener(view -> {
            // Branches by type. Type 5 sets the animation to open (0) before publishing "open" to
            // data point 1, without waiting for the publish result. Types 0, 3 and 4 each build
            // their own UDP payload, and types 1 and 2 have no branch here.
            if (item.getCurtainType() == 5) {
                lavRoomCurtain.setProgress(0);
                setTuyaData(item.getTuyaID(), "1", "open", 0);
            } else if (item.getCurtainType() == 0) {
                // The type 0 payload is [channel, action]. A switch number of 0 falls back to
                // channel 1, and reverse control swaps actions 0x01 and 0x02 between open and
                // close. For example, switch 3 without reverse control gives {0x03, 0x01}.
                byte[] data;
                if (item.getReverseControl() == 0) {
                    //非反向
                    data = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x01} : new byte[]{(byte) (item.getSwitchNo() & 0xFF), 0x01};
                } else {
                    //反向
                    data = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x02} : new byte[]{(byte) (item.getSwitchNo() & 0xFF), 0x02};
                }
                UdpClient.getInstance().sendDataToSwitchControl((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), data);
            } else if (item.getCurtainType() == 3) {
                // Type 3 drives two channels: open writes to switchNo and close to switchNo2, or
                // the other way round under reverse control. It uses the four-byte layout that
                // setCurtainData sends, with 0x64 in the second position.
                byte[] data = null;
                if (item.getReverseControl() == 0) {//非反向
                    data = new byte[]{(byte) (item.getSwitchNo() & 0xFF), 0x64, 0x00, 0x00};
                }else{
                    data = new byte[]{(byte) (item.getSwitchNo2() & 0xFF), 0x64, 0x00, 0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), data);
            } else if (item.getCurtainType() == 4) {
                // Type 4 uses a five-byte E01C payload with 0xff in the second position; as with
                // type 3, reverse control swaps which of switchNo and switchNo2 opens.
                byte[] data = null;
                if (item.getReverseControl() == 0) {//非反向
                    data = new byte[]{(byte) (item.getSwitchNo() & 0xFF), (byte) 0xff, 0x00, 0x00, 0x00};
                }else{
                    data = new byte[]{(byte) (item.getSwitchNo2() & 0xFF), (byte) 0xff, 0x00, 0x00, 0x00};
                }
                UdpClient.getInstance().sendDataToE01C((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), data);
            }
        });
        //停止
        ivRoomCurtainLRStop.setOnClickListener(view -> {
            // Stop leaves the animation where it is. Type 0 sends action 0x00 using the same
            // channel rule as open, and type 3 sends a zero level to both channels as two separate
            // packets. Type 4 sends a two-byte payload on switchNo3, a channel that open and close
            // do not use.
            if (item.getCurtainType() == 5) {
                setTuyaData(item.getTuyaID(), "1", "stop", 0);
            } else if (item.getCurtainType() == 0) {
                byte[] data = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x00} : new byte[]{(byte) (item.getSwitchNo() & 0xFF), 0x00};
                UdpClient.getInstance().sendDataToSwitchControl((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), data);
            } else if (item.getCurtainType() == 3) {
                byte[] data = {(byte) (item.getSwitchNo() & 0xFF), 0x00, 0x00, 0x00};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), data);
                byte[] data1 = {(byte) (item.getSwitchNo2() & 0xFF), 0x00, 0x00, 0x00};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), data1);
            } else if (item.getCurtainType() == 4) {
                byte[] data = {(byte) (item.getSwitchNo3() & 0xFF), (byte) 0xff};
                UdpClient.getInstance().sendDataToE01C((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), data);
            }
        });
        //关闭
        ivRoomCurtainLRClose.setOnClickListener(view -> {
            // Close mirrors open. Type 5 sets the animation to closed (1) before publishing
            // "close", and every byte choice below matches the open branch with the action or
            // channel swapped.
            if (item.getCurtainType() == 5) {
                lavRoomCurtain.setProgress(1);
                setTuyaData(item.getTuyaID(), "1", "close", 0);
            } else if (item.getCurtainType() == 0) {
                byte[] data;
                if (item.getReverseControl() == 0) {
                    //非反向
                    data = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x02} : new byte[]{(byte) (item.getSwitchNo() & 0xFF), 0x02};
                } else {
                    //反向
                    data = item.getSwitchNo() == 0 ? new byte[]{0x01, 0x01} : new byte[]{(byte) (item.getSwitchNo() & 0xFF), 0x01};
                }

                UdpClient.getInstance().sendDataToSwitchControl((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), data);
            } else if (item.getCurtainType() == 3) {
                byte[] data = null;
                if (item.getReverseControl() == 0) {//非反向
                    data = new byte[]{(byte) (item.getSwitchNo2() & 0xFF), 0x64, 0x00, 0x00};
                }else{
                    data = new byte[]{(byte) (item.getSwitchNo() & 0xFF), 0x64, 0x00, 0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), data);
            } else if (item.getCurtainType() == 4) {
                byte[] data = null;
                if (item.getReverseControl() == 0) {//非反向
                    data = new byte[]{(byte) (item.getSwitchNo2() & 0xFF), (byte) 0xff, 0x00, 0x00, 0x00};
                }else{
                    data = new byte[]{(byte) (item.getSwitchNo() & 0xFF), (byte) 0xff, 0x00, 0x00, 0x00};
                }                UdpClient.getInstance().sendDataToE01C((byte) (item.getSubnetID() & 0xFF), (byte) (item.getDeviceID() & 0xFF), data);
            }
        });
    }

    /**
     * Sends an absolute position to a type 1 or type 2 curtain and then records it. Under reverse
     * control the value sent is inverted; for example, 30 goes out as 70. The byte cast holds
     * exactly for the 0 to 100 slider range. Types other than 1 and 2 send nothing but still reach
     * the storage step.
     */
    private void setCurtainData(int levelProgress, tbl_Curtain curtainBean) {
        switch (curtainBean.getCurtainType()) {
            // Type 1 substitutes channel 1 when switchNo is 0, while type 2 below sends switchNo
            // as it is.
            case 1:
                byte[] data1 = null;
                if (curtainBean.getReverseControl() == 0) {
                    //非反向
                    data1 = curtainBean.getSwitchNo() == 0 ? new byte[]{0x01, (byte) levelProgress, 0x00, 0x00} : new byte[]{(byte) (curtainBean.getSwitchNo() & 0xFF), (byte) levelProgress, 0x00, 0x00};
                }else{
                    //反向
                    data1 = curtainBean.getSwitchNo() == 0 ? new byte[]{0x01, (byte) (100 - levelProgress), 0x00, 0x00} : new byte[]{(byte) (curtainBean.getSwitchNo() & 0xFF), (byte) (100 - levelProgress), 0x00, 0x00};
                }
                // sendDataTo0031 takes the subnet and device ids without the masking used for the
                // other senders.
                UdpClient.getInstance().sendDataTo0031(curtainBean.getSubnetID(), curtainBean.getDeviceID(), data1);
                break;
            case 2:
                byte[] data2 = null;
                if (curtainBean.getReverseControl() == 0) {
                    //非反向
                    data2 = new byte[]{(byte) (curtainBean.getSwitchNo() & 0xFF), (byte) levelProgress, 0x00, 0x00};
                }else{
                    //反向
                    data2 = new byte[]{(byte) (curtainBean.getSwitchNo() & 0xFF), (byte) (100 - levelProgress), 0x00, 0x00};
                }
                UdpClient.getInstance().sendDataTo0031(curtainBean.getSubnetID(), curtainBean.getDeviceID(), data2);
                break;
        }
        // Re-reads the stored row by room and curtain id and updates that row, not the bound item
        // object. The stored value is reverse-adjusted; for example, level 30 under reverse
        // control stores 70. convert then turns 70 back into horizontal slider position 30.
        tbl_Curtain storedCurtain = tbl_CurtainSelectDao.queryByTheRoomIDAndCurtainID(curtainBean.getRoomID(), curtainBean.getCurtainID());
        storedCurtain.setPercentage(curtainBean.getReverseControl() == 0 ? levelProgress : 100 - levelProgress);
        tbl_CurtainSelectDao.updateOneData(storedCurtain);
    }

    /**
     * Publishes one Tuya data point through the lock manager's Wi-Fi lock object for deviceId. An
     * empty strValue gives an integer payload; for example, ("2", "", 40) gives {"2": 40}.
     * Otherwise the value is quoted and intValue is ignored; for example, ("1", "open", 0) gives
     * {"1": "open"}. Values are concatenated without escaping, so they must not contain quotes.
     * Results are only logged, so callers get no success or failure signal.
     */
    private void setTuyaData(String deviceId, String dpsId, String strValue, int intValue) {
        ITuyaWifiLock wifiLock = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(deviceId);
        String dps = "";
        if (StringUtils.isEmpty(strValue)) {
            dps = "{\"" + dpsId + "\": " + intValue + "}";
        } else {
            dps = "{\"" + dpsId + "\": " + "\"" + strValue + "\"}";
        }
        Logger.d("logger===setTuyaData===dps========" + dps);
        wifiLock.publishDps(dps, new IResultCallback() {
            @Override
            public void onError(String s, String s1) {
                Logger.d("logger===setTuyaData===失败========" + s);
            }

            @Override
            public void onSuccess() {
                Logger.d("logger===ssetTuyaData===成功========");
            }
        });
    }

    /**
     * 获取Tuya窗帘配置数据
     */
    private void getTuyaCurtainData(String deviceId) {
        // Needs a home id saved in Hawk under tbl_tuya_home_id as a Long, because the cast below
        // throws otherwise. Without the key the user sees the offline toast and no request is
        // made.
        if (!Hawk.contains("tbl_tuya_home_id")) {
            ToastUtils.show("The current device is not online");
            return;
        }
        Object mHomeId = Hawk.get("tbl_tuya_home_id");
       // The home-detail request is asynchronous; everything after it runs in the callbacks.
       TuyaHomeSdk.newHomeInstance((Long) mHomeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // At least one device in the home must have category wf_zig_wfcon. The loop stops
                // at the first match, so count ends as either 0 or 1.
                Logger.d("logger===getDeviceList======" + bean.getDeviceList().size());
                int count = 0;
                for (int i=0;i<bean.getDeviceList().size();i++){
                    if (bean.getDeviceList().get(i).getCategoryCode().equals("wf_zig_wfcon")){
                        count++;
                        break;
                    }
                }
                if(count ==0){
                    ToastUtils.show("The current device is not online");
                    return;
                }
                // Looks for the device whose category contains clkg and whose id equals deviceId.
                // Data points 1, 2, 3, 8 and 14 must all be present, because requireNonNull throws
                // on a missing one; only 14 and 8 feed the dialog. If no device matches, the loop
                // ends without a dialog or a message.
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    Logger.d("logger=====================================================");
                    Logger.d("logger=========" + bean.getDeviceList().get(i).getName());
                    Logger.d("logger=========" + bean.getDeviceList().get(i).getDevId());
                    Logger.d("logger=========" + bean.getDeviceList().get(i).getCategoryCode());
                    Logger.d("logger=========" + bean.getDeviceList().get(i).getDps().toString());
                    if (bean.getDeviceList().get(i).getCategoryCode().contains("clkg") && bean.getDeviceList().get(i).getDevId().equals(deviceId)) {
                        DeviceBean deviceBean = bean.getDeviceList().get(i);
                        String str01 = Objects.requireNonNull(deviceBean.getDps().get("1")).toString();
                        String str02 = Objects.requireNonNull(deviceBean.getDps().get("2")).toString();
                        String str03 = Objects.requireNonNull(deviceBean.getDps().get("3")).toString();
                        String str08 = Objects.requireNonNull(deviceBean.getDps().get("8")).toString();
                        String str14 = Objects.requireNonNull(deviceBean.getDps().get("14")).toString();
                        Logger.w("logger=====================================================");
                        Logger.w("logger=========str01===" + str01);
                        Logger.w("logger=========str02===" + str02);
                        Logger.w("logger=========str03===" + str03);
                        Logger.w("logger=========str08===" + str08);
                        Logger.w("logger=========str14===" + str14);
                        //打开设置窗口，并回显数据
                        showCurtainSettingDialog(deviceId,str14,str08);
                        break;
                    }
                }
            }
            @Override
            public void onError(String code, String error) {
                // Any failure of the home-detail request gives the same generic toast, and the
                // error code and text are dropped.
                ToastUtils.show("Failed to get data");
            }
        });
    }

    /**
     * One dialog holds three panels that are swapped by visibility: the main list, the indicator
     * light mode choice and the motor direction choice. str14 is the current light mode and str08
     * the current direction. Both are read once, so the check marks show the state when the dialog
     * opened, not choices published later. Each option publishes its data point and closes the
     * dialog at once.
     */
    public void showCurtainSettingDialog(String deviceId,String str14,String str08) {
        // create() runs before the view is attached, so the content goes onto the dialog itself
        // through setView at the end of this method.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AuthenticateUserDialogStyle);
        AlertDialog alertDialog = dialogBuilder.create();
        View dialogView = View.inflate(activity, R.layout.dialog_curtain_setting_main, null);
        ImageView ivMainSettingBack = dialogView.findViewById(R.id.ivMainSettingBack);
        TextView tvMainSettingTitle = dialogView.findViewById(R.id.tvMainSettingTitle);
        LinearLayout llDialogCurtainSettingMain = dialogView.findViewById(R.id.llDialogCurtainSettingMain);
        LinearLayout llDialogCurtainSettingMainMode = dialogView.findViewById(R.id.llDialogCurtainSettingMainMode);
        TextView tvDialogCurtainSettingMainMode = dialogView.findViewById(R.id.tvDialogCurtainSettingMainMode);
        LinearLayout llDialogCurtainSettingMainReversal = dialogView.findViewById(R.id.llDialogCurtainSettingMainReversal);
        TextView tvDialogCurtainSettingMainReversal = dialogView.findViewById(R.id.tvDialogCurtainSettingMainReversal);
        LinearLayout llDialogCurtainSettingMainCalibration = dialogView.findViewById(R.id.llDialogCurtainSettingMainCalibration);
        LinearLayout llDialogCurtainSettingLightMode = dialogView.findViewById(R.id.llDialogCurtainSettingLightMode);
        LinearLayout llDialogCurtainSettingLightMode01 = dialogView.findViewById(R.id.llDialogCurtainSettingLightMode01);
        ImageView ivDialogCurtainSettingLightMode01 = dialogView.findViewById(R.id.ivDialogCurtainSettingLightMode01);
        LinearLayout llDialogCurtainSettingLightMode02 = dialogView.findViewById(R.id.llDialogCurtainSettingLightMode02);
        ImageView ivDialogCurtainSettingLightMode02 = dialogView.findViewById(R.id.ivDialogCurtainSettingLightMode02);
        LinearLayout llDialogCurtainSettingLightMode03 = dialogView.findViewById(R.id.llDialogCurtainSettingLightMode03);
        ImageView ivDialogCurtainSettingLightMode03 = dialogView.findViewById(R.id.ivDialogCurtainSettingLightMode03);
        LinearLayout llDialogCurtainSettingMotorReversal = dialogView.findViewById(R.id.llDialogCurtainSettingMotorReversal);
        LinearLayout llDialogCurtainSettingMotorReversal01 = dialogView.findViewById(R.id.llDialogCurtainSettingMotorReversal01);
        ImageView ivDialogCurtainSettingMotorReversal01 = dialogView.findViewById(R.id.ivDialogCurtainSettingMotorReversal01);
        LinearLayout llDialogCurtainSettingMotorReversal02 = dialogView.findViewById(R.id.llDialogCurtainSettingMotorReversal02);
        ImageView ivDialogCurtainSettingMotorReversal02 = dialogView.findViewById(R.id.ivDialogCurtainSettingMotorReversal02);
        TextView tvMainSettingClose = dialogView.findViewById(R.id.tvMainSettingClose);
        llDialogCurtainSettingMain.setVisibility(View.VISIBLE);
        llDialogCurtainSettingLightMode.setVisibility(View.GONE);
        llDialogCurtainSettingMotorReversal.setVisibility(View.GONE);
        ivMainSettingBack.setVisibility(View.GONE);
        tvMainSettingTitle.setText("Setting");
        // relay, pos and any other value map to the three summary texts, and any str08 other than
        // forward reads as Back.
        if (str14.equals("relay")) {
            tvDialogCurtainSettingMainMode.setText("On/off status can be communicated by indicator status");
        } else if (str14.equals("pos")) {
            tvDialogCurtainSettingMainMode.setText("Lights up when disconnected, Can indicate switch position at night");
        } else {
            tvDialogCurtainSettingMainMode.setText("Turn off the indicator");
        }
        if (str08.equals("forward")) {
            tvDialogCurtainSettingMainReversal.setText("Forward");
        } else {
            tvDialogCurtainSettingMainReversal.setText("Back");
        }

        //指示灯模式页面
        llDialogCurtainSettingMainMode.setOnClickListener(view -> {
            // The light mode panel marks exactly one of its three options, using the same
            // relay/pos/other split as the summary.
            llDialogCurtainSettingMain.setVisibility(View.GONE);
            llDialogCurtainSettingLightMode.setVisibility(View.VISIBLE);
            llDialogCurtainSettingMotorReversal.setVisibility(View.GONE);
            ivMainSettingBack.setVisibility(View.VISIBLE);
            tvMainSettingTitle.setText("Light Mode");
            if (str14.equals("relay")) {
                ivDialogCurtainSettingLightMode01.setVisibility(View.VISIBLE);
                ivDialogCurtainSettingLightMode02.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode03.setVisibility(View.INVISIBLE);
            } else if (str14.equals("pos")) {
                ivDialogCurtainSettingLightMode01.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode02.setVisibility(View.VISIBLE);
                ivDialogCurtainSettingLightMode03.setVisibility(View.INVISIBLE);
            } else {
                ivDialogCurtainSettingLightMode01.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode02.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode03.setVisibility(View.VISIBLE);
            }
        });

        // The three light mode options write the string values relay, pos and none to data point
        // 14.
        llDialogCurtainSettingLightMode01.setOnClickListener(view -> {
            setTuyaData(deviceId, "14", "relay", 0);
            alertDialog.dismiss();
        });

        llDialogCurtainSettingLightMode02.setOnClickListener(view -> {
            setTuyaData(deviceId, "14", "pos", 0);
            alertDialog.dismiss();
        });

        llDialogCurtainSettingLightMode03.setOnClickListener(view -> {
            setTuyaData(deviceId, "14", "none", 0);
            alertDialog.dismiss();
        });

        //电机换向页面
        llDialogCurtainSettingMainReversal.setOnClickListener(view -> {
            // The motor panel marks forward, or back for any other value; the two options below
            // write forward or back to data point 8.
            llDialogCurtainSettingMain.setVisibility(View.GONE);
            llDialogCurtainSettingLightMode.setVisibility(View.GONE);
            llDialogCurtainSettingMotorReversal.setVisibility(View.VISIBLE);
            ivMainSettingBack.setVisibility(View.VISIBLE);
            tvMainSettingTitle.setText("Motor reversal 1");
            if (str08.equals("forward")) {
                ivDialogCurtainSettingMotorReversal01.setVisibility(View.VISIBLE);
                ivDialogCurtainSettingMotorReversal02.setVisibility(View.INVISIBLE);
            } else {
                ivDialogCurtainSettingMotorReversal01.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingMotorReversal02.setVisibility(View.VISIBLE);
            }
        });

        llDialogCurtainSettingMotorReversal01.setOnClickListener(view -> {
            setTuyaData(deviceId, "8", "forward", 0);
            alertDialog.dismiss();
        });

        llDialogCurtainSettingMotorReversal02.setOnClickListener(view -> {
            setTuyaData(deviceId, "8", "back", 0);
            alertDialog.dismiss();
        });

        //行程校准
        llDialogCurtainSettingMainCalibration.setOnClickListener(view -> {
            // Calibration opens in its own dialog, and this one is dismissed right after.
            showCurtainSettingCalibrationDialog(deviceId);
            alertDialog.dismiss();
        });

        //返回主设置页面
        ivMainSettingBack.setOnClickListener(view -> {
            // The back arrow restores the main panel and hides itself, the same state the dialog
            // opens in.
            llDialogCurtainSettingMain.setVisibility(View.VISIBLE);
            llDialogCurtainSettingLightMode.setVisibility(View.GONE);
            llDialogCurtainSettingMotorReversal.setVisibility(View.GONE);
            ivMainSettingBack.setVisibility(View.GONE);
            tvMainSettingTitle.setText("Setting");
        });

        tvMainSettingClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        // Outside taps do not dismiss, and the zero spacing in setView lets the inflated layout
        // fill the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setView(dialogView, 0, 0, 0, 0);
        alertDialog.show();
    }

    /**
     * A two-step calibration wizard for data point 3. Opening it resets stepNum to 1. The first
     * Next makes it 2, publishes start and replaces the instructions. The second makes it 3,
     * publishes end, shows the success toast and closes. Cancel only dismisses and publishes
     * nothing.
     */
    public void showCurtainSettingCalibrationDialog(String deviceId) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AuthenticateUserDialogStyle);
        AlertDialog alertDialog = dialogBuilder.create();
        View dialogView = View.inflate(activity, R.layout.dialog_curtain_setting_calibration, null);
        TextView tvCurtainCalibrationTitle = dialogView.findViewById(R.id.tvCurtainCalibrationTitle);
        TextView tvCurtainCalibration01 = dialogView.findViewById(R.id.tvCurtainCalibration01);
        TextView tvCurtainCalibration02 = dialogView.findViewById(R.id.tvCurtainCalibration02);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnNext = dialogView.findViewById(R.id.btnNext);

        stepNum =1;
        tvCurtainCalibration01.setText("1. Confirm that the curtain is in the fully open and suspended state");
        tvCurtainCalibration02.setText("2. Click the next button to start the calibration");

        //点击确定按钮
        btnNext.setOnClickListener(view -> {
            // Any step past 2 takes the else branch, so a Next pressed after start always ends
            // calibration.
            stepNum++;
            if (stepNum == 2) {
                setTuyaData(deviceId, "3", "start", 0);
                tvCurtainCalibrationTitle.setText("Calibrating");
                tvCurtainCalibration01.setText("1. Click the device close button to determine if the curtain is running to full closed state");
                tvCurtainCalibration02.setText("2. Click any key of the device to pause and click click the next button");
            } else {
                // The success toast appears as soon as the publish call returns, because
                // setTuyaData reports no device result back to this method.
                setTuyaData(deviceId, "3", "end", 0);
                ToastUtils.show("Calibration successful");
                alertDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setView(dialogView, 0, 0, 0, 0);
        alertDialog.show();
    }

}
