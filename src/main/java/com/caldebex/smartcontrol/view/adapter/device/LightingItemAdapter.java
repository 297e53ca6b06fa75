/*
 * Binds each light record to a list row, choosing which controls the row shows from the light type
 * and keeping the row's on/off look, slider and colour swatch in step with stored values. A
 * finished slider drag saves the level to the light table and to Hawk under a position-based key,
 * then sends a room light command over UDP. A row tap flips the slider between zero and the
 * remembered level, and then reports the row position to the registered listener. Long-pressing a
 * scene arrow stores that light in Hawk and starts one of two adapter-wide countdown timers, which
 * resend a three-byte scene message until the finger lifts. Lifting the finger deletes the Hawk
 * key and cancels the timer, so every row shares those two timers and their keys.
 */
package com.caldebex.smartcontrol.view.adapter.device;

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

public class LightingItemAdapter extends BaseQuickAdapter<tbl_Light, BaseViewHolder> {
    private final Context context;
    /**
     * Receives the adapter position of a tapped row; it is called at the end of every row tap, so
     * it must be set before rows can be tapped.
     */
    private OnLightControlLister mOnLightControlLister;
    public void setOnLightControlLister(OnLightControlLister onLightControlLister){
        mOnLightControlLister = onLightControlLister;
    }

    /**
     * Inflates each row from the lighting item layout; the context is kept for the drawable
     * lookup, the RGB control dialog and colour resources.
     */
    public LightingItemAdapter(List<tbl_Light> list, Context context) {
        super(R.layout.item_fragment_device_lighting_item, list);
        this.context = context;
    }

    /**
     * Runs for every bind, including recycled rows, so each listener below captures this row's
     * item and holder afresh and replaces the one set on the previous bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_Light item) {
        ShapeRelativeLayout rlDeviceLightingItem = helper.itemView.findViewById(R.id.rlDeviceLightingItem);
        ImageView ivDeviceLightingItemIcon = helper.itemView.findViewById(R.id.ivDeviceLightingItemIcon);
        TextView tvDeviceLightingItemName = helper.itemView.findViewById(R.id.tvDeviceLightingItemName);

        LinearLayout llDeviceLightingItemScene = helper.itemView.findViewById(R.id.llDeviceLightingItemScene);
        ImageView ivDeviceLightingItemSceneUP = helper.itemView.findViewById(R.id.ivDeviceLightingItemSceneUP);
        ImageView ivDeviceLightingItemSceneDown = helper.itemView.findViewById(R.id.ivDeviceLightingItemSceneDown);

        RelativeLayout rlDeviceLightingItemBrightness = helper.itemView.findViewById(R.id.rlDeviceLightingItemBrightness);
        SeekBar seekBarDeviceLightingItemBrightness = helper.itemView.findViewById(R.id.seekBarDeviceLightingItemBrightness);

        RoundTriangleView rtlDeviceLightingItemRGB = helper.itemView.findViewById(R.id.rtlDeviceLightingItemRGB);

        // Looks up the on-state icon by name among the app's drawables; getIdentifier gives 0 when
        // no drawable has that name.
        int resid = context.getResources().getIdentifier(item.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName());

        tvDeviceLightingItemName.setText(item.getLightRemark());

        // Stores this light as the target of the up timer, replacing any light stored by another
        // row, then cancels and starts the timer so the 20 s countdown begins again from the full
        // length.
        ivDeviceLightingItemSceneUP.setOnLongClickListener(v -> {
            if(Hawk.contains("SceneUP")){
                Hawk.delete("SceneUP");
            }
            Hawk.put("SceneUP",item);
            if(countDownTimerUP!=null){
                countDownTimerUP.cancel();
                countDownTimerUP.start();
            }
            Logger.d("logger===countDownTimerUP===开始===");

            return false;
        });
        // Returning false lets the view's own touch handling run, which is what detects the long
        // press; on lift or cancel the key is removed and the up timer stops sending.
        ivDeviceLightingItemSceneUP.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

                if(Hawk.contains("SceneUP")){
                    Hawk.delete("SceneUP");
                }
                countDownTimerUP.cancel();
                Logger.d("logger===countDownTimerUP===结束===");
            }
            return false;
        });

        // Same as the up arrow, but through the "SceneDown" key and the down timer.
        ivDeviceLightingItemSceneDown.setOnLongClickListener(v -> {
            if(Hawk.contains("SceneDown")){
                Hawk.delete("SceneDown");
            }
            Hawk.put("SceneDown",item);

            if(countDownTimerDown!=null){
                countDownTimerDown.cancel();
                countDownTimerDown.start();
            }
            Logger.d("logger===countDownTimerDown===开始===");

            return false;
        });
        // Lift or cancel ends the down timer's repeated sends and clears its key.
        ivDeviceLightingItemSceneDown.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                if(Hawk.contains("SceneDown")){
                    Hawk.delete("SceneDown");
                }
                countDownTimerDown.cancel();
                Logger.d("logger===countDownTimerDown===结束===");
            }
            return false;
        });

        // Hands the light's name, address parts and type to the shared RGB control helper, which
        // shows colour control for this light.
        rtlDeviceLightingItemRGB.setOnClickListener(v -> {
            LightRgbControlUtils.getInstance().showLightRGB(item.getLightRemark(), item.getSubnetID(),item.getDeviceID(),item.getChannel(),item.getLightType(),context);
        });

        // onProgressChanged does nothing, so this setProgress and the one in the row tap handler
        // send nothing; only the end of a user drag acts.
        seekBarDeviceLightingItemBrightness.setProgress(item.getBrightness());
        seekBarDeviceLightingItemBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


                // getAdapterPosition returns -1 when the row is no longer bound to a position, and
                // the key and UDP call below both need a valid position.
                if (helper.getAdapterPosition() == -1)
                    return;

                item.setBrightness(seekBar.getProgress());
                tbl_LightSelectDao.updateOneData(item);

                // The saved level is keyed by row position rather than by light, so row 3 uses
                // "room_light_3"; the row tap handler reads the same key to restore it.
                String hawkTag_brightness = "room_light_"+helper.getAdapterPosition();
                if (Hawk.contains(hawkTag_brightness)) {
                    Hawk.delete(hawkTag_brightness);
                }
                Hawk.put(hawkTag_brightness,(seekBar.getProgress()));

                // A level of 0 draws the row as off, and any other level draws it as on.
                if (item.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                }

                // Sends the room light command with the row position, the item's room id and true.
                UdpClient.getInstance().controlRoomLightOnOff(helper.getAdapterPosition(),item.getRoomID(),true);
            }
        });


        // 按灯类型显示对应控件，其他类型不处理
        switch (item.getLightType()) {
            // Type 1 shows only the brightness slider.
            case 1:
                llDeviceLightingItemScene.setVisibility(View.GONE);
                rlDeviceLightingItemBrightness.setVisibility(View.VISIBLE);
                rtlDeviceLightingItemRGB.setVisibility(View.GONE);
                if (item.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                }
                break;

            // Types 2 and 6 show only the colour swatch; the swatch stays 0 while the light is
            // off.
            case 2:
            case 6:
                llDeviceLightingItemScene.setVisibility(View.GONE);
                rlDeviceLightingItemBrightness.setVisibility(View.GONE);
                rtlDeviceLightingItemRGB.setVisibility(View.VISIBLE);

                int selectedColor = 0;
                if (item.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);

                    String rgbKey;
                    if (item.getLightType() == 2) {
                        // For type 2 with subnet "1", device "23" and channel "4", the key is
                        // "rgb_color_1_23_4"; type 6 uses the "z_rgb_" prefix instead.
                        rgbKey = "rgb_color_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    } else {
                        rgbKey = "z_rgb_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    }
                    if (Hawk.contains(rgbKey)) {
                        selectedColor = Hawk.get(rgbKey);
                        // A stored Color.BLACK is rewritten as 0, and a missing key is created as
                        // 0, so the swatch never shows opaque black.
                        if (selectedColor == Color.BLACK) {
                            Hawk.delete(rgbKey);
                            Hawk.put(rgbKey, 0);
                            selectedColor = 0;
                        }
                    } else {
                        Hawk.put(rgbKey, 0);
                        selectedColor = 0;
                    }

                    Logger.d("color==start===item.getLightType()===" + item.getLightType());
                    Logger.d("color==start===selectedColor===#" + Integer.toHexString(selectedColor).toUpperCase());
                }
                rtlDeviceLightingItemRGB.setRoundBg(selectedColor);
                break;

            // Types 7 and 0 hide the slider and swatch; only type 7 shows the scene arrows.
            case 7:
            case 0:
                rlDeviceLightingItemBrightness.setVisibility(View.GONE);
                rtlDeviceLightingItemRGB.setVisibility(View.GONE);

                if (item.getLightType() == 7) {
                    llDeviceLightingItemScene.setVisibility(View.VISIBLE);
                } else {
                    llDeviceLightingItemScene.setVisibility(View.GONE);
                }

                if (item.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                }
                break;
        }

        /**
         * 灯光打开/关闭控制
         */
        rlDeviceLightingItem.setOnClickListener(v -> {

            if (helper.getAdapterPosition() == -1)
                return;

            // 关闭时恢复上次保存的亮度，否则关灯
            if (item.getBrightness() == 0) {
                // Reads the level saved by the slider under this row's position key.
                String hawkTag_brightness = "room_light_"+helper.getAdapterPosition();
                // With no saved level, or a saved level of 0, the light comes back at 100.
                int value = 100;
                if (Hawk.contains(hawkTag_brightness)) {
                    value = Hawk.get(hawkTag_brightness);
                }
                if (value == 0) {
                    value = 100;
                }
                // Only the slider and the look change here; the item's own brightness is updated
                // in this handler for type 7 alone.
                seekBarDeviceLightingItemBrightness.setProgress(value);
                setLightState(1, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
            } else {
                seekBarDeviceLightingItemBrightness.setProgress(0);
                setLightState(0, rlDeviceLightingItem, resid, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
            }

            // RGB 灯：刷新颜色显示
            if (item.getLightType() == 2 || item.getLightType() == 6) {
                int selectedColor = 0;
                // For types 2 and 6 the item still holds the level from before the tap, so 0 here
                // means the light is being turned on and its stored colour is loaded; turning off
                // resets the swatch to 0.
                if (item.getBrightness() == 0) {
                    String rgbKey;
                    if (item.getLightType() == 2) {
                        rgbKey = "rgb_color_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    } else {
                        rgbKey = "z_rgb_" + item.getSubnetID() + "_" + item.getDeviceID() + "_" + item.getChannel();
                    }
                    if (Hawk.contains(rgbKey)) {
                        selectedColor = Hawk.get(rgbKey);
                        if (selectedColor == Color.BLACK) {
                            Hawk.delete(rgbKey);
                            Hawk.put(rgbKey, 0);
                            selectedColor = 0;
                        }
                    } else {
                        Hawk.put(rgbKey, 0);
                        selectedColor = 0;
                    }

                    Logger.d("color==start===item.getLightType()===" + item.getLightType());
                    Logger.d("color==start===selectedColor===#" + Integer.toHexString(selectedColor).toUpperCase());
                }
                rtlDeviceLightingItemRGB.setRoundBg(selectedColor);
            }
            // 场景灯：切换亮度并保存
            if (item.getLightType() == 7) {
                // A scene light toggles between 0 and 100, and the new level is written to the
                // light table.
                item.setBrightness((item.getBrightness()==0)?100:0);
                tbl_LightSelectDao.updateOneData(item);
            }

            // Reports the tapped row's position after the row's look has been updated.
            mOnLightControlLister.onLightControl(helper.getAdapterPosition());
        });
    }

    /**
     * Sets the icon on every call; state 0 greys the name, draws the off gradient and tints the
     * icon, and any other value draws white text, the on gradient and clears the tint.
     */
    private void setLightState(int state, ShapeRelativeLayout shapeRelativeLayout, int iconId, ImageView imageViewRgbLight, TextView tvDeviceLightingItemName) {
        imageViewRgbLight.setImageResource(iconId);
        if (state == 0) {
            tvDeviceLightingItemName.setTextColor(mContext.getResources().getColor(R.color.color_B1B1B1));

            shapeRelativeLayout.getShapeDrawableBuilder()
                    .setSolidGradientColors(mContext.getResources().getColor(R.color.main_background_start), mContext.getResources().getColor(R.color.main_background_end))
                    .intoBackground();
            imageViewRgbLight.setColorFilter(context.getResources().getColor(R.color.main_background_center));
        } else {
            tvDeviceLightingItemName.setTextColor(mContext.getResources().getColor(R.color.white));

            shapeRelativeLayout.getShapeDrawableBuilder()
                    .setSolidGradientColors(mContext.getResources().getColor(R.color.light_on_start), mContext.getResources().getColor(R.color.light_on_end))
                    .intoBackground();
            imageViewRgbLight.setColorFilter(null);
        }
    }

    //灯光场景按钮1
    CountDownTimer countDownTimerUP = new CountDownTimer(20000, 200) {
        // Fires every 200 ms for up to 20 s, about 100 sends, while the up arrow is held; each
        // tick re-reads the light from Hawk, so the latest long-pressed row is used.
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerUP===事件===" + millisUntilFinished);

            if (Hawk.contains("SceneUP")) {
                tbl_Light mLight = Hawk.get("SceneUP");
                    // Subnet, device and channel must all be non-empty before parsing; a
                    // non-numeric value makes Integer.parseInt throw a NumberFormatException.
                    if (!StringUtils.isEmpty(mLight.getSubnetID()) &&
                            !StringUtils.isEmpty(mLight.getDeviceID()) &&
                            !StringUtils.isEmpty(mLight.getChannel())) {
                     int  subnetId1 = Integer.parseInt(mLight.getSubnetID());
                     int  deviceId1 = Integer.parseInt(mLight.getDeviceID());
                        // Message bytes are the channel, the low byte of the USID and a fixed 0x87
                        // for the up direction.
                        byte[] msg = new byte[3];
                            msg[0] = (byte) Integer.parseInt(mLight.getChannel());
                            msg[1] = (byte) (mLight.getUSID() & 0xff);
                            msg[2] = (byte) (0x87 & 0xff);
                        UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetId1,deviceId1,msg);
                    }}else {
                // Shows a toast on every tick while the key is absent.
                ToastUtils.show("No data");
                }
        }
        // Nothing happens at the end, so sending simply stops after 20 s even if the arrow is
        // still held.
        @Override
        public void onFinish() {}
    };

    //灯光场景按钮2
    CountDownTimer countDownTimerDown = new CountDownTimer(20000, 200) {
        // Mirrors the up timer, but reads the "SceneDown" key.
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerDown===事件===" + millisUntilFinished);
            if (Hawk.contains("SceneDown")) {
                tbl_Light mLight = Hawk.get("SceneDown");
                if (!StringUtils.isEmpty(mLight.getSubnetID()) &&
                        !StringUtils.isEmpty(mLight.getDeviceID()) &&
                        !StringUtils.isEmpty(mLight.getChannel())) {
                    int  subnetId1 = Integer.parseInt(mLight.getSubnetID());
                    int  deviceId1 = Integer.parseInt(mLight.getDeviceID());
                    byte[] msg = new byte[3];
                    msg[0] = (byte) Integer.parseInt(mLight.getChannel());
                    msg[1] = (byte) (mLight.getUSID() & 0xff);
                    // The down direction differs from the up direction only in this third byte,
                    // which is 7 here.
                    msg[2] = 7;
                    UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetId1,deviceId1,msg);
                }}else {
                ToastUtils.show("No data");
            }
        }
        @Override
        public void onFinish() {}
    };

    /**
     * Implemented by the screen that owns the list, to act on a row tap given its adapter
     * position.
     */
    public interface OnLightControlLister{
        void onLightControl(int position);
    }
}
