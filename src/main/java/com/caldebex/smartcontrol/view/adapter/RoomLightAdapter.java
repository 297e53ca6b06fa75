/*
 * Shows each stored light as a tile with controls for switching it, setting its brightness,
 * opening a colour control and stepping a scene. convert chooses the visible controls from the
 * light type: 0 and 7 show a plain switch, 7 also shows scene up and down buttons, 1 shows a
 * brightness slider, and 2 and 6 show a colour swatch. It then paints the on or off look from the
 * brightness through setLightState and attaches listeners. Releasing the slider saves the value to
 * the item, the database and Hawk before sending a UDP command. Tapping a tile repaints it and
 * reports its position to the listener set through setOnLightControlLister. Holding a scene button
 * stores the light in Hawk and starts one of two adapter-wide timers that resend scene data until
 * release.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.LightRgbControlUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;
import com.caldebex.smartcontrol.view.view.RoundTriangleView;

import java.util.List;

public class RoomLightAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {

    private Context context;

    /**
     * Called with the adapter position of a tapped tile, after the tile has been repainted and,
     * for type 7, after the item has been saved.
     */
    public interface OnLightControlLister {
        void onLightControl(int position);
    }


    private OnLightControlLister mOnLightControlLister;

    public void setOnLightControlLister(OnLightControlLister onLightControlLister) {
        mOnLightControlLister = onLightControlLister;
    }

    public RoomLightAdapter(List<tbl_Light> datas, Context context) {
        super(R.layout.item_room_light, datas);
        this.context = context;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        ShapeRelativeLayout rlRoomLightItem = helper.itemView.findViewById(R.id.rlRoomLightItem);
        ImageView ivRoomLightControlIcon = helper.itemView.findViewById(R.id.ivRoomLightControlIcon);
        LinearLayout llRoomLightScene = helper.itemView.findViewById(R.id.llRoomLightScene);
        RelativeLayout rlRoomLightBrightness = helper.itemView.findViewById(R.id.rlRoomLightBrightness);
        TextView tvRoomLightBrightness = helper.itemView.findViewById(R.id.tvRoomLightBrightness);
        TextView tvRoomLightControlName = helper.itemView.findViewById(R.id.tvRoomLightControlName);
        ImageView ivRoomLightSceneUP = helper.itemView.findViewById(R.id.ivRoomLightSceneUP);
        ImageView ivRoomLightSceneDown = helper.itemView.findViewById(R.id.ivRoomLightSceneDown);
        SeekBar seekBarRoomLightBrightness = helper.itemView.findViewById(R.id.seekBarRoomLightBrightness);
        RoundTriangleView rtlRoomLightRGB = helper.itemView.findViewById(R.id.rtlRoomLightRGB);

        tvRoomLightControlName.setText(item.getLightRemark());

        // The swatch passes the light's name, subnet, device, channel and type to
        // LightRgbControlUtils, which shows the colour control.
        rtlRoomLightRGB.setOnClickListener(v -> LightRgbControlUtils.getInstance().showLightRGB(item.getLightRemark(),
                item.getSubnetID(), item.getDeviceID(), item.getChannel(), item.getLightType(), context));

        // Icon names stored on the item are resolved to drawable IDs at bind time, and
        // getIdentifier gives 0 for a name with no matching drawable. Both IDs are captured by the
        // listeners set below.
        int lightOnIcon = context.getResources().getIdentifier(item.getIconNameOfLightOn(),
                "drawable", context.getApplicationContext().getPackageName());
        int lightOfIcon = context.getResources().getIdentifier(item.getIconNameOfLightOff(),
                "drawable", context.getApplicationContext().getPackageName());

        Logger.d("logger===========getLightType==" + item.getLightType() + "======getBrightness==" + item.getBrightness());

        //灯亮度
        seekBarRoomLightBrightness.setProgress(item.getBrightness());
        // Binding again replaces the listener from an earlier bind of this recycled view.
        // onProgressChanged keeps the percent label in step with both drags and setProgress calls.
        seekBarRoomLightBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvRoomLightBrightness.setText(seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A row with no adapter position returns -1, and the release is then dropped, so
                // nothing is saved or sent.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                item.setBrightness(seekBar.getProgress());
                tbl_LightSelectDao.updateOneData(item);

                // The saved slider value is keyed by room ID and row position rather than by the
                // light itself, so it belongs to whichever light sits at that position. A later
                // tap on the tile reads it back to switch the light on at that level.
                String brightnessKey = "light_Brightness_" + item.getRoomID() + "_" + helper.getAdapterPosition();
                if (Hawk.contains(brightnessKey)) {
                    Hawk.delete(brightnessKey);
                }
                Hawk.put(brightnessKey, seekBar.getProgress());

                // Releasing the slider at 0 paints the tile off, and any other value paints it on.
                if (item.getBrightness() == 0) {
                    setLightState(0, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                } else {
                    setLightState(1, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                }
                // The UDP command is sent last, after the item, the database row and the Hawk
                // value already hold the new level.
                UdpClient.getInstance().controlRoomLightOnOff(helper.getAdapterPosition(), item.getRoomID(), true);
            }
        });

        //场景按钮：长按时定时发送场景数据，松开后停止
        ivRoomLightSceneUP.setOnLongClickListener(v -> {
            // The last long-pressed light replaces any stored one, and onTick reads it back from
            // Hawk, so the timer holds no reference to the row. Cancelling and then starting
            // begins a fresh 20-second run on each long press.
            if (Hawk.contains("SceneUP")) {
                Hawk.delete("SceneUP");
            }
            Hawk.put("SceneUP", item);
            if (countDownTimerUP != null) {
                countDownTimerUP.cancel();
                countDownTimerUP.start();
            }
            Logger.d("logger===countDownTimerUP===开始===");
            return false;
        });
        // On release or cancel, the stored light is removed and the timer stops. Returning false
        // passes the event on to the view, so the long press is still detected.
        ivRoomLightSceneUP.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (Hawk.contains("SceneUP")) {
                    Hawk.delete("SceneUP");
                }
                countDownTimerUP.cancel();
                Logger.d("logger===countDownTimerUP===结束===");
            }
            return false;
        });

        // Mirrors the up button, using the SceneDown key and the down timer.
        ivRoomLightSceneDown.setOnLongClickListener(v -> {
            if (Hawk.contains("SceneDown")) {
                Hawk.delete("SceneDown");
            }
            Hawk.put("SceneDown", item);
            if (countDownTimerDown != null) {
                countDownTimerDown.cancel();
                countDownTimerDown.start();
            }
            Logger.d("logger===countDownTimerDown===开始===");
            return false;
        });

        ivRoomLightSceneDown.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (Hawk.contains("SceneDown")) {
                    Hawk.delete("SceneDown");
                }
                countDownTimerDown.cancel();
                Logger.d("logger===countDownTimerDown===结束===");
            }
            return false;
        });


        // Each handled type sets the visibility of all three optional controls, because a recycled
        // row may have shown a different type before.
        switch (item.getLightType()) {
            case 0:
            case 7:
                rlRoomLightBrightness.setVisibility(View.GONE);
                rtlRoomLightRGB.setVisibility(View.GONE);
                if (item.getLightType() == 7) {
                    llRoomLightScene.setVisibility(View.VISIBLE);
                } else {
                    llRoomLightScene.setVisibility(View.GONE);
                }

                if (item.getBrightness() == 0) {
                    setLightState(0, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                } else {
                    setLightState(1, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                }
                break;

            case 1:
                llRoomLightScene.setVisibility(View.GONE);
                rlRoomLightBrightness.setVisibility(View.VISIBLE);
                rtlRoomLightRGB.setVisibility(View.GONE);

                //亮度为0即关灯
                tvRoomLightBrightness.setText(item.getBrightness() + "%");
                if (item.getBrightness() == 0) {
                    setLightState(0, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                } else {
                    setLightState(1, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                }
                break;

            case 2:
            case 6:
                llRoomLightScene.setVisibility(View.GONE);
                rlRoomLightBrightness.setVisibility(View.GONE);
                rtlRoomLightRGB.setVisibility(View.VISIBLE);
                // An off light shows a black swatch. For a light that is on, the colour comes from
                // Hawk, keyed by subnet, device and channel, with the prefix rgb_color_ for type 2
                // and z_rgb_ for type 6.
                int selectedColorA;
                if (item.getBrightness() == 0) {
                    selectedColorA = Color.BLACK;
                    setLightState(0, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                } else {
                    setLightState(1, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
                    String rgbKey;
                    if (item.getLightType() == 2) {
                        rgbKey = "rgb_color_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    } else {
                        rgbKey = "z_rgb_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    }
                    boolean isContain = Hawk.contains(rgbKey);
                    if (isContain) {
                        selectedColorA = (int) Hawk.get(rgbKey);
                    } else {
                        // A paired zigbee light's level << 16 | hue << 8 | saturation gives its colour
                        int b = item.getBrightness();
                        // For example, brightness 0x326496 gives hue 100 × 360 / 254 ≈ 141.7°,
                        // saturation 150 / 254 ≈ 0.59 and value 50 / 100 = 0.5. Brightness of 100
                        // or less gives black. The result is cached, so later binds read it from
                        // Hawk instead of computing it again.
                        selectedColorA = b > 100 ? Color.HSVToColor(new float[]{(b >> 8 & 0xFF) * 360 / 254f, (b & 0xFF) / 254f, (b >> 16 & 0xFF) / 100f}) : Color.BLACK;
                        Hawk.put(rgbKey, selectedColorA);
                    }
                }

                Logger.d("color==start===item.getLightType()===" + item.getLightType());
                // Integer.toHexString gives the colour as ARGB, for example #FF000000 for black;
                // the string is used only for the log.
                String colorS = "#" + Integer.toHexString(selectedColorA).toUpperCase();
                Logger.d("color==start===selectedColor===" + colorS);

                rtlRoomLightRGB.setRoundBg(selectedColorA);
                break;

            default:
                break;
        }

        rlRoomLightItem.setOnClickListener(v -> {
            Logger.e("logger===mOnLightControlLister===========" + helper.getAdapterPosition());
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // This uses the brightness from before the click: 0 switches on, anything else
            // switches off. Switching on restores the slider value saved for this room and
            // position, or 100 if none or 0 is saved. setProgress updates only the label and never
            // reaches onStopTrackingTouch, so the item changes here only for type 7.
            if (item.getBrightness() == 0) {
                String keyStr = "light_Brightness_" + item.getRoomID() + "_" + helper.getAdapterPosition();
                int lightBrightnessValue = 100;
                if (Hawk.contains(keyStr) && (int) Hawk.get(keyStr) > 0) {
                    lightBrightnessValue = Hawk.get(keyStr);
                }
                seekBarRoomLightBrightness.setProgress(lightBrightnessValue);
                setLightState(1, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
            } else {
                seekBarRoomLightBrightness.setProgress(0);
                setLightState(0, rlRoomLightItem, lightOnIcon, lightOfIcon, ivRoomLightControlIcon, tvRoomLightControlName);
            }

            // Colour lights also test the brightness from before the click. A light that was off
            // gets its cached colour, or black when nothing is cached, and black is then stored as
            // the cache. A light that was on gets black.
            if (item.getLightType() == 2 || item.getLightType() == 6) {
                int selectedColor;
                if (item.getBrightness() == 0) {
                    String rgbKey;
                    if (item.getLightType() == 2) {
                        rgbKey = "rgb_color_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    } else {
                        rgbKey = "z_rgb_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    }
                    boolean isContain = Hawk.contains(rgbKey);
                    if (isContain) {
                        selectedColor = (int) Hawk.get(rgbKey);
                    } else {
                        selectedColor = Color.BLACK;
                        Hawk.put(rgbKey, selectedColor);
                    }

                    Logger.d("color==start===item.getLightType()===" + item.getLightType());
                    String colorS = "#" + Integer.toHexString(selectedColor).toUpperCase();
                    Logger.d("color==start===selectedColor===" + colorS);
                } else {
                    selectedColor = Color.BLACK;
                }

                rtlRoomLightRGB.setRoundBg(selectedColor);
            }

            // Type 7 flips the item between 100 and 0 and saves it, so the next tap and the next
            // bind see the new state.
            if (item.getLightType() == 7) {
                if (item.getBrightness() == 0) {
                    item.setBrightness(100);
                } else {
                    item.setBrightness(0);
                }
                tbl_LightSelectDao.updateOneData(item);
            }

            // The listener is called without a null check, so it has to be set before any tile can
            // be tapped.
            mOnLightControlLister.onLightControl(helper.getAdapterPosition());
        });
    }

    /**
     * Paints one tile. State 0 gives grey name text, the off icon and the background gradient; any
     * other value gives white text, the on icon and the on gradient. Colours are read through
     * mContext, which is inherited from BaseQuickAdapter, rather than through the context field.
     */
    private void setLightState(int lightState, ShapeRelativeLayout rlRoomLightItem, int lightOnIcon,
                               int lightOfIcon, ImageView ivRoomLightControlIcon, TextView tvRoomLightControlName) {
        if (lightState == 0) {
            tvRoomLightControlName.setTextColor(mContext.getResources().getColor(R.color.color_B1B1B1));
            ivRoomLightControlIcon.setImageResource(lightOfIcon);
            rlRoomLightItem.getShapeDrawableBuilder()
                    .setSolidGradientColors(mContext.getResources().getColor(R.color.main_background_start),
                            mContext.getResources().getColor(R.color.main_background_end))
                    .intoBackground();
        } else {
            tvRoomLightControlName.setTextColor(mContext.getResources().getColor(R.color.white));
            ivRoomLightControlIcon.setImageResource(lightOnIcon);
            rlRoomLightItem.getShapeDrawableBuilder()
                    .setSolidGradientColors(mContext.getResources().getColor(R.color.light_on_start),
                            mContext.getResources().getColor(R.color.light_on_end))
                    .intoBackground();
        }
    }


    /**
     * Runs for 20 seconds (5000 × 4 ms) and ticks every 200 ms, so one held press can send about
     * 100 scene packets. Each tick rebuilds a three-byte packet from the light stored under
     * SceneUP: its channel, its USID and a fixed third byte. A light with an empty subnet, device
     * or channel makes the tick return without sending.
     */
    CountDownTimer countDownTimerUP = new CountDownTimer(5000 * 4, 200) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerUP===事件===" + millisUntilFinished);
            if (Hawk.contains("SceneUP")) {
                tbl_Light tblLight = Hawk.get("SceneUP");
                if (StringUtils.isEmpty(tblLight.getSubnetID()) || StringUtils.isEmpty(tblLight.getDeviceID()) || StringUtils.isEmpty(tblLight.getChannel())) {
                    return;
                }
                // Subnet, device and channel are stored as strings, so a non-numeric value makes
                // parseInt throw NumberFormatException inside onTick.
                int subnetID = Integer.parseInt(tblLight.getSubnetID());
                int deviceID = Integer.parseInt(tblLight.getDeviceID());
                byte[] sceneDataB = new byte[3];
                // The byte cast keeps only the low 8 bits, so channel 300 would go out as 44.
                sceneDataB[0] = (byte) Integer.parseInt(tblLight.getChannel());
                sceneDataB[1] = (byte) (tblLight.getUSID());
                sceneDataB[2] = 7;
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetID, deviceID, sceneDataB);
            } else {
                // A tick with no stored light shows a toast instead of sending anything.
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Works like the up timer but reads SceneDown and uses a different fixed third byte. Both
     * timers are adapter fields, so all rows share one up run and one down run, and a long press
     * on any row restarts the shared run.
     */
    CountDownTimer countDownTimerDown = new CountDownTimer(5000 * 4, 200) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerDown===事件===" + millisUntilFinished);
            if (Hawk.contains("SceneDown")) {
                tbl_Light tblLight = Hawk.get("SceneDown");
                if (StringUtils.isEmpty(tblLight.getSubnetID()) || StringUtils.isEmpty(tblLight.getDeviceID()) || StringUtils.isEmpty(tblLight.getChannel())) {
                    return;
                }
                int subnetID = Integer.parseInt(tblLight.getSubnetID());
                int deviceID = Integer.parseInt(tblLight.getDeviceID());
                byte[] sceneDataB = new byte[3];
                sceneDataB[0] = (byte) Integer.parseInt(tblLight.getChannel());
                sceneDataB[1] = (byte) (tblLight.getUSID());
                sceneDataB[2] = -121;
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetID, deviceID, sceneDataB);
            } else {
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {

        }
    };


}
