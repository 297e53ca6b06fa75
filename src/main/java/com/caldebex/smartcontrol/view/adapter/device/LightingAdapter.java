/*
 * Binds each light of a room list to a tile whose look depends on the light's type: plain on/off,
 * on/off with scene up/down buttons, a brightness bar, or an RGB colour swatch. Tapping the tile
 * switches between off and a remembered brightness, then reports the row to the
 * OnLightControlLister. Releasing the brightness bar saves the value to the database and Hawk and
 * sends a room light command over UDP. Long-pressing a scene button stores that light in Hawk
 * under SceneUP or SceneDown and starts one of two adapter-wide timers. That timer resends a scene
 * frame every 200 ms until the finger lifts. Hawk keys built from room, index, subnet, device and
 * channel carry remembered brightness and colour from one bind to the next.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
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
import com.caldebex.smartcontrol.model.entity.device.LightingEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.LightRgbControlUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;
import com.caldebex.smartcontrol.view.view.RoundTriangleView;

import java.util.List;

/**
 * 灯光控制
 */
public class LightingAdapter extends BaseQuickAdapter<LightingEntity, BaseViewHolder> {
    private final Context context;
    /**
     * Receives the adapter position and the item's index after every tile click. It is called
     * without a null check, so it must be set before the list can be tapped.
     */
    private LightingAdapter.OnLightControlLister mOnLightControlLister;

    public interface OnLightControlLister {
        void onLightControl(int position, int index);
    }

    public void setOnLightControlLister(OnLightControlLister onLightControlLister) {
        this.mOnLightControlLister = onLightControlLister;
    }

    public LightingAdapter(List<LightingEntity> data, Context context) {
        super(R.layout.item_fragment_device_lighting, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LightingEntity item) {
        final TextView tvDeviceLightingRoomName = helper.itemView.findViewById(R.id.tvDeviceLightingRoomName);
        final ShapeRelativeLayout rlDeviceLightingItem = helper.itemView.findViewById(R.id.rlDeviceLightingItem);
        final ImageView ivDeviceLightingItemIcon = helper.itemView.findViewById(R.id.ivDeviceLightingItemIcon);
        final TextView tvDeviceLightingItemName = helper.itemView.findViewById(R.id.tvDeviceLightingItemName);
        final LinearLayout llDeviceLightingItemScene = helper.itemView.findViewById(R.id.llDeviceLightingItemScene);
        final ImageView ivDeviceLightingItemSceneUP=helper.itemView.findViewById(R.id.ivDeviceLightingItemSceneUP);
        final ImageView ivDeviceLightingItemSceneDown=helper.itemView.findViewById(R.id.ivDeviceLightingItemSceneDown);
        final RelativeLayout rlDeviceLightingItemBrightness = helper.itemView.findViewById(R.id.rlDeviceLightingItemBrightness);
        final SeekBar seekBarDeviceLightingItemBrightness = helper.itemView.findViewById(R.id.seekBarDeviceLightingItemBrightness);
        final TextView tvDeviceLightingItemBrightness = helper.itemView.findViewById(R.id.tvDeviceLightingItemBrightness);
        final RoundTriangleView rtlDeviceLightingItemRGB = helper.itemView.findViewById(R.id.rtlDeviceLightingItemRGB);

        // Every listener below captures this same record, so a brightness change made through it
        // by one handler is seen by the others of this bind.
        final tbl_Light mTbl_light = item.getTbl_light();
        //1、设置roomName
        if (item.getRoomName().equals("666")) {
            tvDeviceLightingRoomName.setVisibility(View.GONE);
        } else {
            tvDeviceLightingRoomName.setVisibility(View.VISIBLE);
            tvDeviceLightingRoomName.setText(item.getRoomName());
        }
        //2、设置字体样式
        FontsUtils.getInstance().setTwoFonts(tvDeviceLightingRoomName, context);
        // A long press replaces the light stored under SceneUP and restarts the shared up timer.
        // Returning false leaves the event unconsumed.
        ivDeviceLightingItemSceneUP.setOnLongClickListener(view -> {
            if (Hawk.contains("SceneUP")) {
                Hawk.delete("SceneUP");
            }
            Hawk.put("SceneUP", mTbl_light);
            if (countDownTimerUP!=null){
                countDownTimerUP.cancel();
                countDownTimerUP.start();
            }
            Logger.d("logger===countDownTimerUP==="+"开始===");
            return false;
        });
        // Actions 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL, so lifting or losing the
        // finger clears SceneUP and stops the timer. Returning false lets the view carry on with
        // its own touch handling, which is what detects the long press in the first place.
        ivDeviceLightingItemSceneUP.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                if (Hawk.contains("SceneUP")) {
                    Hawk.delete("SceneUP");
                }
                countDownTimerUP.cancel();
                Logger.d("logger===countDownTimerUP==="+"结束===");
            }
            return false;
        });
        // Works like the up button, using SceneDown and the down timer.
        ivDeviceLightingItemSceneDown.setOnLongClickListener(view -> {
            if (Hawk.contains("SceneDown")) {
                Hawk.delete("SceneDown");
            }
            Hawk.put("SceneDown", mTbl_light);
            if (countDownTimerDown!=null){
                countDownTimerDown.cancel();
                countDownTimerDown.start();
            }
            Logger.d("logger===countDownTimerDown==="+"开始===");
            return false;
        });
        ivDeviceLightingItemSceneDown.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                if (Hawk.contains("SceneDown")) {
                    Hawk.delete("SceneDown");
                }
                countDownTimerDown.cancel();
                Logger.d("logger===countDownTimerDown==="+"结束===");
            }
            return false;
        });
        //3、设置名称和图标
        final int imageUrlOn = context.getResources().getIdentifier(mTbl_light.getIconNameOfLightOn(), "drawable", context.getApplicationContext().getPackageName());
        final int imageUrlOff = context.getResources().getIdentifier(mTbl_light.getIconNameOfLightOff(), "drawable", context.getApplicationContext().getPackageName());
        tvDeviceLightingItemName.setText(mTbl_light.getLightRemark());
        //4、设置RGB
        rtlDeviceLightingItemRGB.setOnClickListener(v -> LightRgbControlUtils.getInstance().showLightRGB(mTbl_light.getLightRemark(), mTbl_light.getSubnetID(), mTbl_light.getDeviceID(),
                mTbl_light.getChannel(), mTbl_light.getLightType(), context));
        seekBarDeviceLightingItemBrightness.setProgress(mTbl_light.getBrightness());
        seekBarDeviceLightingItemBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Runs for user drags and for setProgress calls alike, so the percentage label
                // also follows the changes a tile click makes.
                tvDeviceLightingItemBrightness.setText(seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // -1 is RecyclerView.NO_POSITION: the row is no longer bound to a position, so the
                // change is ignored.
                if (helper.getAdapterPosition() == -1) {
                    return;
                }
                //1、亮度
                mTbl_light.setBrightness(seekBar.getProgress());
                tbl_LightSelectDao.updateOneData(mTbl_light);
                //记忆亮度
                String key = "light_Brightness_" + mTbl_light.getRoomID() + "_" + item.getIndex();
                if (Hawk.contains(key)) {
                    Hawk.delete(key);
                }
                Hawk.put(key, seekBar.getProgress());
                //2、就灯光亮度进行控制
                if (mTbl_light.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                }
                UdpClient.getInstance().controlRoomLightOnOff(item.getIndex(),mTbl_light.getRoomID(),true);
            }
        });

        //4、控制状态
        switch (mTbl_light.getLightType()) {
            case 0:      //开关
            case 7:
                //设置布局
                rlDeviceLightingItemBrightness.setVisibility(View.GONE);
                rtlDeviceLightingItemRGB.setVisibility(View.GONE);
                //场景按钮只在类型7显示
                if (mTbl_light.getLightType() == 7) {
                    llDeviceLightingItemScene.setVisibility(View.VISIBLE);
                } else {
                    llDeviceLightingItemScene.setVisibility(View.GONE);
                }
                //更新样式
                if (mTbl_light.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                }
                break;
            case 1:    //调光
                //设置布局
                llDeviceLightingItemScene.setVisibility(View.GONE);
                rlDeviceLightingItemBrightness.setVisibility(View.VISIBLE);
                rtlDeviceLightingItemRGB.setVisibility(View.GONE);
                //设置文字
                tvDeviceLightingItemBrightness.setText(mTbl_light.getBrightness() + "%");
                //更新样式
                if (mTbl_light.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                }
                break;
            case 2:  //RGB调光
            case 6:
                //设置布局
                llDeviceLightingItemScene.setVisibility(View.GONE);
                rlDeviceLightingItemBrightness.setVisibility(View.GONE);
                rtlDeviceLightingItemRGB.setVisibility(View.VISIBLE);
                //更新样式
                int selectedColor=Color.BLACK;
                if (mTbl_light.getBrightness() == 0) {
                    setLightState(0, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                } else {
                    setLightState(1, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
                    //设置颜色
                    String RGBkey="";
                    if (mTbl_light.getLightType()==2){
                      RGBkey= "rgb_color_" + mTbl_light.getSubnetID() + "_" + mTbl_light.getDeviceID() + "_" + mTbl_light.getChannel();
                    }else {
                        RGBkey = "z_rgb_" + mTbl_light.getSubnetID() + "_" + mTbl_light.getDeviceID() + "_" + mTbl_light.getChannel();
                    }
                    if (Hawk.contains(RGBkey)){
                        selectedColor=Hawk.get(RGBkey);
                    }else {
                        Hawk.put(RGBkey,Color.BLACK);
                    }
                }
                rtlDeviceLightingItemRGB.setRoundBg(selectedColor);
                break;
        }


        //5、设置灯光点击事件
        rlDeviceLightingItem.setOnClickListener(v -> {
            // Ignores clicks on a row that has no adapter position.
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            //1、设置seekBar
            if (mTbl_light.getBrightness() == 0) {
                String key = "light_Brightness_" + mTbl_light.getRoomID() + "_" + item.getIndex();
                int savedBrightness=100;
                if (Hawk.contains(key) && (int) Hawk.get(key) > 0) {
                    savedBrightness=Hawk.get(key);
                }else {
                    savedBrightness=100;
                }
                seekBarDeviceLightingItemBrightness.setProgress(savedBrightness);
                setLightState(1, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
            } else {
                seekBarDeviceLightingItemBrightness.setProgress(0);
                setLightState(0, rlDeviceLightingItem, imageUrlOn, imageUrlOff, ivDeviceLightingItemIcon, tvDeviceLightingItemName);
            }
            // For RGB types the swatch follows the same pre-click brightness. Turning on shows the
            // saved colour, seeding black if none is saved; turning off shows black.
            if ((mTbl_light.getLightType() == 2)||(mTbl_light.getLightType() == 6)){
                int rgbColor=Color.BLACK;
                if (mTbl_light.getBrightness() == 0) {
                    //设置颜色
                    String RGBkey="";
                    if (mTbl_light.getLightType()==2){
                        RGBkey= "rgb_color_" + mTbl_light.getSubnetID() + "_" + mTbl_light.getDeviceID() + "_" + mTbl_light.getChannel();
                    }else {
                        RGBkey = "z_rgb_" + mTbl_light.getSubnetID() + "_" + mTbl_light.getDeviceID() + "_" + mTbl_light.getChannel();
                    }
                    if (Hawk.contains(RGBkey)){
                        rgbColor=Hawk.get(RGBkey);
                    }else {
                        Hawk.put(RGBkey,Color.BLACK);
                    }
                    Logger.d("color==start==="+"item.getLightType()==="+mTbl_light.getLightType());
                    Logger.d("color==start==="+"selectedColor==="+"#" + Integer.toHexString(rgbColor).toUpperCase());
                }
                rtlDeviceLightingItemRGB.setRoundBg(rgbColor);
            }
            //3、点击切换灯光状态
            if (mTbl_light.getLightType()==7){
                mTbl_light.setBrightness(mTbl_light.getBrightness() != 0 ? 0 : 100);
                tbl_LightSelectDao.updateOneData(mTbl_light);
            }
            //4、请求回调
            mOnLightControlLister.onLightControl(helper.getAdapterPosition(), item.getIndex());
        });
    }

    /**
     * @param type          是否是打开关闭状态
     * @param rlBg          要设置背景的view
     * @param imageUrlOn    ic on
     * @param imageUrlOff   ic off
     * @param ivIcon        设置图标的view
     * @param tvDeviceLight 设置灯光的name
     */
    private void setLightState(int type, ShapeRelativeLayout rlBg, int imageUrlOn, int imageUrlOff, ImageView ivIcon, TextView tvDeviceLight) {
        if (type == 0) {
            tvDeviceLight.setTextColor(mContext.getResources().getColor(R.color.color_B1B1B1));
            ivIcon.setImageResource(imageUrlOff);
            rlBg.getShapeDrawableBuilder().setSolidGradientColors(mContext.getResources().getColor(R.color.main_background_start), mContext.getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvDeviceLight.setTextColor(mContext.getResources().getColor(R.color.white));
            ivIcon.setImageResource(imageUrlOn);
            rlBg.getShapeDrawableBuilder().setSolidGradientColors(mContext.getResources().getColor(R.color.light_on_start), mContext.getResources().getColor(R.color.light_on_end)).intoBackground();
        }
    }

    /**
     * One timer per adapter, shared by the up button of every row. It runs for 20 s and ticks
     * every 200 ms, so a held press sends roughly 100 frames. A long press on another row restarts
     * it with that row's light.
     */
    CountDownTimer countDownTimerUP = new CountDownTimer(20000, 200) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerUP==="+"事件==="+millisUntilFinished);
            // Each tick rereads SceneUP, so it always sends for the light most recently stored.
            // The tick is skipped if subnet, device or channel is empty, and a missing key shows
            // No data instead.
            if (Hawk.contains("SceneUP")){
                tbl_Light sceneInfo=Hawk.get("SceneUP");
                if (StringUtils.isEmpty(sceneInfo.getSubnetID())){return;}
                if (StringUtils.isEmpty(sceneInfo.getDeviceID())){return;}
                if (StringUtils.isEmpty(sceneInfo.getChannel())){return;}
                int subnetID= Integer.parseInt(sceneInfo.getSubnetID());
                int deviceID=Integer.parseInt(sceneInfo.getDeviceID());
                byte chan=(byte) Integer.parseInt(sceneInfo.getChannel());
                byte usid=(byte) sceneInfo.getUSID();
                byte data=(byte) 0x07;
                // The frame is channel, USID and a fixed data byte; it differs from the down
                // timer's frame only in that last byte.
                byte[] frame =new byte[]{chan,usid,data};
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetID, deviceID, frame);
            }else {
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Mirrors the up timer, reading SceneDown and sending 0x87 as the data byte.
     */
    CountDownTimer countDownTimerDown = new CountDownTimer(20000, 200) {
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.d("logger===countDownTimerDown==="+"事件==="+millisUntilFinished);
            if (Hawk.contains("SceneDown")){
                tbl_Light sceneInfo=Hawk.get("SceneDown");
                if (StringUtils.isEmpty(sceneInfo.getSubnetID())){return;}
                if (StringUtils.isEmpty(sceneInfo.getDeviceID())){return;}
                if (StringUtils.isEmpty(sceneInfo.getChannel())){return;}
                int subnetID= Integer.parseInt(sceneInfo.getSubnetID());
                int deviceID=Integer.parseInt(sceneInfo.getDeviceID());
                byte chan=(byte) Integer.parseInt(sceneInfo.getChannel());
                byte usid=(byte) sceneInfo.getUSID();
                byte data=(byte) 0x87;
                byte[] frame =new byte[]{chan,usid,data};
                UdpClient.getInstance().sendMoodsDataToSceneLightForLongClick(subnetID, deviceID, frame);
            }else {
                ToastUtils.show("No data");
            }
        }

        @Override
        public void onFinish() {

        }
    };
}
