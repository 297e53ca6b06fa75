/*
 * Shows a full-screen popup for choosing a light's color and sends the chosen color to the device.
 * showLightRGB reads the stored color and white level from Hawk, using keys built from the subnet,
 * device and channel strings. It opens RGB sliders for light type 2 and hue/saturation/level
 * sliders for every other type. The color wheel and slider listeners keep cuColor, r/g/b and the
 * HSV fields in step, and the confirm tap reads those fields. For type 2 with no TCP connection,
 * sendRGBData sends one color component per UDP exchange and moves to the next entry from
 * onCompleted. With a TCP connection, background threads send each component. Other types get one
 * Zigbee packet carrying level, hue and saturation. All state lives in fields of the one shared
 * instance, so opening a new popup overwrites the previous popup's values.
 */
package com.caldebex.smartcontrol.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.entity.LightRGBDataEntity;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.holocolorpicker.ColorPicker;
import com.caldebex.smartcontrol.util.udpsender.UDPResult;
import com.caldebex.smartcontrol.util.udpsender.UDPResultCallback;
import com.caldebex.smartcontrol.util.udpsender.UDPSender;

import java.util.ArrayList;
import java.util.List;

public class LightRgbControlUtils {

    /**
     * volatile makes the double-checked locking in getInstance work: without it, another thread
     * could see a reference to an instance that is not fully built.
     */
    private static volatile LightRgbControlUtils lightRgbControlUtils = null;

    private LightRgbControlUtils() {
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static LightRgbControlUtils getInstance() {
        if (lightRgbControlUtils == null) {
            synchronized (LightRgbControlUtils.class) {
                if (lightRgbControlUtils == null) {
                    lightRgbControlUtils = new LightRgbControlUtils();
                }
            }
        }
        return lightRgbControlUtils;
    }

    /**
     * The current color as a packed ARGB int. Every listener rewrites it; the confirm tap, the TCP
     * thread and sendRGBData read it, and it is persisted under colorKey.
     */
    private int cuColor;
    //hsb模式
    private float getHue = 0.0F;
    /**
     * getHue holds degrees 0-360 and getStaturation and getLevel hold 0-1, the ranges
     * Color.colorToHSV produces. The saturation and level slider listeners and the wheel listener
     * in HSB mode rebuild cuColor from these three values.
     */
    private float getStaturation = 0.0F;
    /**
     * Brightness 0-100, written by the level slider and recomputed from getLevel before the Zigbee
     * packet is built.
     */
    private int level = 0;
    private float getLevel = 0.0F;
    /**
     * r, g and b are 0-255 channel values converted from slider progress with *255/100. w is the
     * white slider progress, stored and sent unscaled.
     */
    private int r = 0, g = 0, b = 0, w = 0;
    /**
     * Selects the component sendRGBData sends: 0 is red, 1 is green and any other value is blue.
     * The confirm tap resets it to 0, and each onCompleted increments it in step with removing the
     * list head.
     */
    private int sendNum = 0;
    /**
     * Hawk key for the stored color. Its prefix depends on the light type, and it is set only in
     * showLightRGB, so sendRGBData relies on showLightRGB having run first.
     */
    private String colorKey;
    private String colorKeyW;
    /**
     * Queue of subnet/device/channel targets for sendRGBData. Entries 0, 1 and 2 receive red,
     * green and blue; the head stays in the list until its UDP exchange completes.
     */
    List<LightRGBDataEntity> lightRGBDataEntityList = new ArrayList<>();


    /**
     * For light type 2, the ID strings are underscore-joined lists whose entries 0-2 address the
     * red, green and blue channels and whose optional entry 3 addresses white. For other types
     * they must parse as single integers. context is cast to Activity, so a non-Activity context
     * throws ClassCastException.
     */
    public void showLightRGB(String getTagName, String getSubnetID, String getDeviceID, String getChannel, int getLightType, Context context) {
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.activity_light_color_control, null);
        ImageView ivClose = popupWindow_view.findViewById(R.id.ivClose);
        TextView tvRGBColorRemark = popupWindow_view.findViewById(R.id.tvRGBColorRemark);
        ColorPicker cpRGBColorChoice = popupWindow_view.findViewById(R.id.cpRGBColorChoice);
        Button btnRGBColorChoice = popupWindow_view.findViewById(R.id.btnRGBColorChoice);
        ImageView ivRGBColorGet = popupWindow_view.findViewById(R.id.ivRGBColorGet);

        RelativeLayout rlRGBColorSaturation = popupWindow_view.findViewById(R.id.rlRGBColorSaturation);
        ImageView ivRGBColorSaturation = popupWindow_view.findViewById(R.id.ivRGBColorSaturation);
        SeekBar seekBarRGBColorSaturation = popupWindow_view.findViewById(R.id.seekBarRGBColorSaturation);

        RelativeLayout rlRGBColorLevel = popupWindow_view.findViewById(R.id.rlRGBColorLevel);
        ImageView ivRGBColorLevel = popupWindow_view.findViewById(R.id.ivRGBColorLevel);
        SeekBar seekBarRGBColorLevel = popupWindow_view.findViewById(R.id.seekBarRGBColorLevel);

        RelativeLayout rlRGBColorR = popupWindow_view.findViewById(R.id.rlRGBColorR);
        ImageView ivRGBColorR = popupWindow_view.findViewById(R.id.ivRGBColorR);
        SeekBar seekBarRGBColorR = popupWindow_view.findViewById(R.id.seekBarRGBColorR);

        RelativeLayout rlRGBColorG = popupWindow_view.findViewById(R.id.rlRGBColorG);
        ImageView ivRGBColorG = popupWindow_view.findViewById(R.id.ivRGBColorG);
        SeekBar seekBarRGBColorG = popupWindow_view.findViewById(R.id.seekBarRGBColorG);

        RelativeLayout rlRGBColorB = popupWindow_view.findViewById(R.id.rlRGBColorB);
        ImageView ivRGBColorB = popupWindow_view.findViewById(R.id.ivRGBColorB);
        SeekBar seekBarRGBColorB = popupWindow_view.findViewById(R.id.seekBarRGBColorB);

        RelativeLayout rlRGBColorW = popupWindow_view.findViewById(R.id.rlRGBColorW);
        ImageView ivRGBColorW = popupWindow_view.findViewById(R.id.ivRGBColorW);
        SeekBar seekBarRGBColorW = popupWindow_view.findViewById(R.id.seekBarRGBColorW);

        // A background drawable plus outside-touchable and focusable lets a tap outside the
        // content or the back key dismiss the popup.
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

        // Paints each channel slider's track in its pure color, with white as 255,255,255.
        LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorR, Color.rgb(255, 0, 0));
        LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorG, Color.rgb(0, 255, 0));
        LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorB, Color.rgb(0, 0, 255));
        LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorW, Color.rgb(255, 255, 255));

        //初始化w滑条
        colorKeyW = "z_rgb_w_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
        if (Hawk.contains(colorKeyW)) {
            w = Hawk.get(colorKeyW);
        } else {
            w = 50;
            Hawk.put(colorKeyW, w);
        }
        seekBarRGBColorW.setProgress(w);
        // The button text also serves as the mode flag: "RGB" means the RGB sliders are showing.
        // The toggle and the wheel listener both branch on this text.
        if (getLightType == 2) {
            colorKey = "rgb_color_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
            rlRGBColorSaturation.setVisibility(View.GONE);
            rlRGBColorLevel.setVisibility(View.GONE);
            rlRGBColorR.setVisibility(View.VISIBLE);
            rlRGBColorG.setVisibility(View.VISIBLE);
            rlRGBColorB.setVisibility(View.VISIBLE);
            rlRGBColorW.setVisibility(View.VISIBLE);
            btnRGBColorChoice.setText("RGB");
        } else {
            colorKey = "z_rgb_" + getSubnetID + "_" + getDeviceID + "_" + getChannel;
            rlRGBColorSaturation.setVisibility(View.VISIBLE);
            rlRGBColorLevel.setVisibility(View.VISIBLE);
            rlRGBColorR.setVisibility(View.GONE);
            rlRGBColorG.setVisibility(View.GONE);
            rlRGBColorB.setVisibility(View.GONE);
            rlRGBColorW.setVisibility(View.GONE);
            btnRGBColorChoice.setText("HSB");
        }

        // With no stored color, cuColor becomes 0, which converts to hue 0, saturation 0 and value
        // 0, so the HSB sliders start at saturation progress 100 and level 0.
        if (Hawk.contains(colorKey)) {
            cuColor = Hawk.get(colorKey);
        } else {
            cuColor = 0;
            Hawk.put(colorKey, cuColor);
        }
        tvRGBColorRemark.setText(getTagName);
        //取色板初始化
        cpRGBColorChoice.setColor(cuColor);
        LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);

        // These setProgress calls run before any listener is attached, so they do not rewrite
        // cuColor. For example, 0xFF80FF00 gives r=128, g=255 and b=0, which set the sliders to
        // 50, 100 and 0.
        if (getLightType == 2) {
            //获取颜色中R、G、B的值
            r = (cuColor & 0xff0000) >> 16;
            g = (cuColor & 0x00ff00) >> 8;
            b = (cuColor & 0x0000ff);
            seekBarRGBColorR.setProgress(r * 100 / 255);
            seekBarRGBColorG.setProgress(g * 100 / 255);
            seekBarRGBColorB.setProgress(b * 100 / 255);
        } else {
            //modify  hsv
            float[] hsv = new float[3];
            // The int cast drops the fractional part of the hue. The saturation slider is
            // inverted: saturation 0.25 gives progress 100-25=75, and value 0.6 gives level
            // progress 60.
            Color.colorToHSV(cuColor, hsv);
            getHue = (int) hsv[0];
            getStaturation = hsv[1];
            getLevel = hsv[2];
            float getSatur = getStaturation * 100;
            float getLev = getLevel * 100;
            Logger.d("logger===饱和度：" + getStaturation + " 亮度：" + getLevel);
            Logger.d("logger===饱和度进度：" + (getStaturation * 100) + " 亮度进度：" + (getLevel * 100));
            Logger.d("logger===饱和度进度：" + (Math.round(getSatur)) + " 亮度进度：" + (Math.round(getLev)));
            seekBarRGBColorSaturation.setProgress(100 - (Math.round(getSatur)));
            seekBarRGBColorLevel.setProgress(Math.round(getLev));
            // The saturation track is drawn at full saturation and the level track at full value,
            // both in the current hue.
            LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorSaturation, Color.HSVToColor(new float[]{getHue, 1.0F, getLevel}));
            LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, Color.HSVToColor(new float[]{getHue, getStaturation, 1.0F}));
        }

        //RGB||HSB
        btnRGBColorChoice.setOnClickListener(v -> {
            String getRgbOrHsv = btnRGBColorChoice.getText().toString().trim();
            if (getRgbOrHsv.equals("RGB")) {
                rlRGBColorSaturation.setVisibility(View.VISIBLE);
                rlRGBColorLevel.setVisibility(View.VISIBLE);
                rlRGBColorR.setVisibility(View.GONE);
                rlRGBColorG.setVisibility(View.GONE);
                rlRGBColorB.setVisibility(View.GONE);
                rlRGBColorW.setVisibility(View.GONE);
                btnRGBColorChoice.setText("HSB");
                LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorSaturation, cuColor);
                LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, cuColor);
                //modify  hsv
                float[] hsv = new float[3];
                Color.colorToHSV(cuColor, hsv);
                getHue = (int) hsv[0];
                getStaturation = hsv[1];
                getLevel = hsv[2];

                float getSatur = getStaturation * 100;
                float getLev = getLevel * 100;
                Logger.d("logger===饱和度：" + getStaturation + " 亮度：" + getLevel);
                Logger.d("logger===饱和度进度：" + (getStaturation * 100) + " 亮度进度：" + (getLevel * 100));
                Logger.d("logger===饱和度进度：" + (Math.round(getSatur)) + " 亮度进度：" + (Math.round(getLev)));
                seekBarRGBColorSaturation.setProgress(100 - (Math.round(getSatur)));
                seekBarRGBColorLevel.setProgress(Math.round(getLev));
            } else {
                rlRGBColorSaturation.setVisibility(View.GONE);
                rlRGBColorLevel.setVisibility(View.GONE);
                rlRGBColorR.setVisibility(View.VISIBLE);
                rlRGBColorG.setVisibility(View.VISIBLE);
                rlRGBColorB.setVisibility(View.VISIBLE);
                rlRGBColorW.setVisibility(View.VISIBLE);
                btnRGBColorChoice.setText("RGB");
                //获取颜色中R、G、B的值
                r = (cuColor & 0xff0000) >> 16;
                g = (cuColor & 0x00ff00) >> 8;
                b = (cuColor & 0x0000ff);
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                seekBarRGBColorR.setProgress(r * 100 / 255);
                seekBarRGBColorG.setProgress(g * 100 / 255);
                seekBarRGBColorB.setProgress(b * 100 / 255);
            }
        });

        // In RGB mode the wheel sets the whole color, and the slider updates then re-derive r, g
        // and b through their listeners. In HSB mode only the hue is taken from the wheel, while
        // saturation and level keep their slider values.
        cpRGBColorChoice.setOnColorChangedListener(selectedColor -> {
            String getRgbOrHsv = btnRGBColorChoice.getText().toString().trim();
            if (getRgbOrHsv.equals("RGB")) {
                //获取颜色中R、G、B的值
                r = Color.red(selectedColor);
                g = Color.green(selectedColor);
                b = Color.blue(selectedColor);
                cuColor = selectedColor;
                seekBarRGBColorR.setProgress(r * 100 / 255);
                seekBarRGBColorG.setProgress(g * 100 / 255);
                seekBarRGBColorB.setProgress(b * 100 / 255);
                //设置颜色
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, selectedColor);
            } else {
                float[] hsv = new float[3];
                Color.colorToHSV(selectedColor, hsv);
                getHue = hsv[0];
                cuColor = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorSaturation, Color.HSVToColor(new float[]{getHue, 1.0F, getLevel}));
                LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, Color.HSVToColor(new float[]{getHue, getStaturation, 1.0F}));
            }
        });

        seekBarRGBColorR.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer scaling loses precision: progress 50 gives 50*255/100 = 127. The preview
                // is repainted on every change, not only on release.
                r = (progress * 255) / 100;
                cuColor = Color.rgb(r, g, b);
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, Color.rgb(r, g, b));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarRGBColorG.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                g = (progress * 255) / 100;
                cuColor = Color.rgb(r, g, b);
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, Color.rgb(r, g, b));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarRGBColorB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                b = (progress * 255) / 100;
                cuColor = Color.rgb(r, g, b);
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, Color.rgb(r, g, b));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarRGBColorW.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // w is only recorded while dragging; it is saved and sent once, when tracking
                // stops.
                w = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //本地存储w数值
                if (Hawk.contains(colorKeyW)) {
                    Hawk.delete(colorKeyW);
                }
                Hawk.put(colorKeyW, w);
                // Only type 2 lights with four subnet entries send white, and they use entry 3 as
                // the address. The payload is channel, w, 0, 0, where the byte cast keeps w's low
                // 8 bits. The send runs on a new thread so that the network call stays off the UI
                // thread.
                String[] SubnetIDArray = getSubnetID.split("_");
                String[] DeviceIDArray = getDeviceID.split("_");
                String[] ChannelArray = getChannel.split("_");
                if (getLightType == 2) {
                    //控制电灯
                    if (SubnetIDArray.length == 4) {
                        int getSubnet = Integer.parseInt(SubnetIDArray[3]);
                        int getDevice = Integer.parseInt(DeviceIDArray[3]);
                        byte[] getData = new byte[4];
                        getData[0] = (byte) Integer.parseInt(ChannelArray[3]);
                        getData[1] = (byte) w;
                        getData[2] = 0x00;
                        getData[3] = 0x00;
                        new Thread(() -> {
                            try {
                                UdpClient.getInstance().controlRoomLightForRGB(getSubnet, getDevice, getData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                }
            }
        });

        seekBarRGBColorSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverted scale: progress 30 gives saturation 0.7. The level track is repainted
                // because its color depends on saturation.
                getStaturation = (float) ((100 - progress) / 100.0);
                Logger.d("color===666===饱和度硬件范围0-254===" + getStaturation + "===android范围 0-1===" + getStaturation);
                cuColor = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                LightRgbUtils.getInstance().setRGBColorLevel(ivRGBColorLevel, Color.HSVToColor(new float[]{getHue, getStaturation, 1.0F}));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarRGBColorLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 80 gives value 0.8 and level 80. The saturation track is repainted
                // because its color depends on the value.
                getLevel = (float) (progress / 100.0);
                level = progress;
                Logger.d("color===666===RGB亮度范围0-100===" + level + "===android范围 0-1===" + getLevel);
                cuColor = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                LightRgbUtils.getInstance().setRGBColorGet(ivRGBColorGet, cuColor);
                LightRgbUtils.getInstance().setRGBColorStaturation(ivRGBColorSaturation, Color.HSVToColor(new float[]{getHue, 1.0F, getLevel}));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //确认颜色
        ivRGBColorGet.setOnClickListener(view -> {
            if (getLightType == 2) {
                if (!UdpClient.getInstance().isTCPConnect()) {
                    String[] SubnetIDArray = getSubnetID.split("_");
                    String[] DeviceIDArray = getDeviceID.split("_");
                    String[] ChannelArray = getChannel.split("_");
                    // The list is rebuilt from entries 0-2 of each ID array. A device or channel
                    // array with fewer than three entries throws ArrayIndexOutOfBoundsException,
                    // and non-numeric entries throw NumberFormatException. If the subnet array has
                    // fewer than three entries, nothing is queued and nothing is sent.
                    if (lightRGBDataEntityList.size() > 0) {
                        lightRGBDataEntityList.clear();
                    }
                    if (SubnetIDArray.length >= 3) {
                        for (int i = 0; i < 3; i++) {
                            lightRGBDataEntityList.add(new LightRGBDataEntity(Integer.parseInt(SubnetIDArray[i]), Integer.parseInt(DeviceIDArray[i]), Integer.parseInt(ChannelArray[i])));
                        }
                    }
                    // sendNum must be reset before the chain starts so that the first packet, for
                    // entry 0, carries red.
                    if (lightRGBDataEntityList.size() > 0) {
                        sendNum = 0;
                        sendRGBData();
                    }
                } else {
                    //多控灯（TCP协议）
                    new Thread(() -> {
                        try {
                            Logger.d("color==selectedColor===#" + Integer.toHexString(cuColor).toUpperCase());
                            //保存
                            if (Hawk.contains(colorKey)) {
                                Hawk.delete(colorKey);
                            }
                            Hawk.put(colorKey, cuColor);

                            //获取颜色中R、G、B的值
                            int getR = (cuColor & 0xff0000) >> 16;
                            int getG = (cuColor & 0x00ff00) >> 8;
                            int getB = (cuColor & 0x0000ff);

                            String[] SubnetIDArray = getSubnetID.split("_");
                            String[] DeviceIDArray = getDeviceID.split("_");
                            String[] ChannelArray = getChannel.split("_");
                            Logger.d("color===SubnetIDArray===" + SubnetIDArray.length);
                            //单色控灯
                            if (SubnetIDArray.length == 3) {
                                for (int i = 0; i < SubnetIDArray.length; i++) {
                                    int getSubnet = Integer.parseInt(SubnetIDArray[i]);
                                    int getDevice = Integer.parseInt(DeviceIDArray[i]);
                                    int channel = Integer.parseInt(ChannelArray[i]);
                                    int getLightValue = 0;
                                    if (i == 0) {
                                        getLightValue = 100 * getR / 255;
                                    } else if (i == 1) {
                                        getLightValue = 100 * getG / 255;
                                    } else {
                                        getLightValue = 100 * getB / 255;
                                    }
                                    Logger.d("color===灯光值=" + getLightValue);
                                    Thread.sleep(200);
                                    //控制电灯
                                    byte[] getData = new byte[4];
                                    getData[0] = (byte) channel;
                                    getData[1] = (byte) getLightValue;
                                    getData[2] = 0x00;
                                    getData[3] = 0x00;
                                    new Thread(() -> {
                                        try {
                                            UdpClient.getInstance().controlRoomLightForRGB(getSubnet, getDevice, getData);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }).start();
                                }
                            } else if (SubnetIDArray.length == 4) {
                                //RGBW
                                //单色控灯
                                for (int i = 0; i < SubnetIDArray.length - 1; i++) {
                                    int getSubnet = Integer.parseInt(SubnetIDArray[i]);
                                    int getDevice = Integer.parseInt(DeviceIDArray[i]);
                                    int channel = Integer.parseInt(ChannelArray[i]);
                                    int getLightValue = 0;
                                    if (i == 0) {
                                        getLightValue = 100 * getR / 255;
                                    } else if (i == 1) {
                                        getLightValue = 100 * getG / 255;
                                    } else {
                                        getLightValue = 100 * getB / 255;
                                    }
                                    Logger.d("color===灯光值=" + getLightValue);
                                    Thread.sleep(200);
                                    //控制电灯
                                    byte[] getData = new byte[4];
                                    getData[0] = (byte) channel;
                                    getData[1] = (byte) getLightValue;
                                    getData[2] = 0x00;
                                    getData[3] = 0x00;
                                    new Thread(() -> {
                                        try {
                                            UdpClient.getInstance().controlRoomLightForRGB(getSubnet, getDevice, getData);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }).start();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            } else {
                //控制总线灯
                int subnetId = Integer.valueOf(getSubnetID);
                int deviceId = Integer.valueOf(getDeviceID);
                int channel = Integer.valueOf(getChannel);
                int getHueNew = (int) (getHue * 254 / 360);
                Logger.d("color===666===色调硬件范围0-254===" + getHueNew + "===android范围 0-360===" + getHue);
                int getStaturationNew = (int) (getStaturation * 254);
                Logger.d("color===666===饱和度硬件范围0-254===" + getStaturationNew + "===android范围 0-1===" + getStaturation);
                level = (int) (getLevel * 100);
                Logger.d("color===666===亮度硬件范围0-100===" + level + "===android范围 0-1===" + getLevel);
                int getRGBValue = Color.HSVToColor(new float[]{getHue, getStaturation, getLevel});
                String colorKey = "z_rgb_" + subnetId + "_" + deviceId + "_" + channel;
                if (Hawk.contains(colorKey)) {
                    Hawk.delete(colorKey);
                }
                Hawk.put(colorKey, getRGBValue);
                UdpClient.getInstance().sendZigbeeTo2034((byte) subnetId, (byte) deviceId, new byte[]{(byte) channel, (byte) level, (byte) getHueNew, 0, (byte) getStaturationNew});
            }
            // Dismissal does not wait for sending: the UDP chain and the threads keep running,
            // since they hold their own references.
            popupWindow.dismiss();
        });
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
    }

    //发送RGB数据
    private void sendRGBData() {
        if (lightRGBDataEntityList == null || lightRGBDataEntityList.size() == 0) {
            return;
        }
        // The head is read here and removed only in onCompleted, which ties each callback to the
        // entry it was sent for.
        LightRGBDataEntity lightData = lightRGBDataEntityList.get(0);
        //保存
        if (Hawk.contains(colorKey)) {
            Hawk.delete(colorKey);
        }
        Hawk.put(colorKey, cuColor);

        //获取颜色中R、G、B的值
        int getR = (cuColor & 0xff0000) >> 16;
        int getG = (cuColor & 0x00ff00) >> 8;
        int getB = (cuColor & 0x0000ff);
        int getLight;
        // sendNum picks the component, for example green 128 gives 100*128/255 = 50.
        if (sendNum == 0) {
            getLight = 100 * getR / 255;
        } else if (sendNum == 1) {
            getLight = 100 * getG / 255;
        } else {
            getLight = 100 * getB / 255;
        }
        Logger.d("color===灯光值=" + getLight);
        byte[] mData = new byte[4];
        mData[0] = (byte) lightData.getCha();
        mData[1] = (byte) getLight;
        mData[2] = 0x00;
        mData[3] = 0x00;
        // The 4-byte payload (channel, brightness, 0, 0) is wrapped by getCmdByte into a command
        // addressed to the entry's subnet and device.
        byte[] bytes = UdpClient.getInstance().getCmdByte(mData, (short) 4, 49, (byte) lightData.getSub(), (byte) lightData.getDev());
        UDPSender.getInstance()
                .setInstructions(bytes)

                .start(new UDPResultCallback() {
                    @Override
                    public void onNext(UDPResult data) {
                        byte[] getDataArray = data.getResultData();
                        if (getDataArray != null) {
                            // Byte 16 of the reply gives the length of the block that starts at
                            // offset 16, and the guard makes sure that block fits in the array.
                            // For example, a length of 40 with byte 16 equal to 20 passes, since
                            // 20 <= 24, and copies bytes 16-35.
                            if (getDataArray.length > 16 && (getDataArray[16] & 0xff) <= getDataArray.length - 16) {
                                //hData长度
                                int getHandleLength = getDataArray[16] & 0xff;
                                String ResultData = "";
                                byte[] getHandleData = new byte[getHandleLength];
                                // This loop only builds a hex string, with each byte padded to two
                                // digits, for the debug log.
                                for (int i = 0; i < getHandleLength; i++) {
                                    getHandleData[i] = getDataArray[i + 16];
                                    String data1 = Integer.toHexString(((int) getHandleData[i] & 0xFF));
                                    if (data1.length() == 1) {
                                        data1 = "0" + data1;
                                    }
                                    ResultData = ResultData + data1.toUpperCase() + " ";
                                }
                                Log.d("aaa", "logger===isConnect===1===UDP===" + ResultData);
                                int hDataLength = getDataArray[16] & 0xff;
                                byte[] getData = new byte[hDataLength];
                                System.arraycopy(getDataArray, 16, getData, 0, hDataLength);
                                // The checksum check covers the copied block with its last two
                                // bytes excluded, as the hDataLength - 2 argument shows.
                                boolean checkSum = UdpClient.getInstance().check(getData, hDataLength - 2);
                                //校验和
                                if (checkSum) {
                                    byte[] NomalHData = PublicMethod.checkByteArray(getDataArray, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) lightData.getSub(), (byte) lightData.getDev());
                                    if (NomalHData != null) {
                                        // A matching reply from this entry's subnet and device
                                        // whose bytes 5 and 6 are 0x00 and 0x32 stops UDPSender,
                                        // ending the exchange for this entry.
                                        if (NomalHData[5] == 0x00 && NomalHData[6] == 0x32) {
                                            //停止发送
                                            Log.e("aaa", "logger===收到设备 " + lightData.getSub() + "-" + lightData.getDev() + " 的0032命令===");
                                            UDPSender.getInstance().stop();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onLost() {
                        // A lost connection only shows a toast; nothing in this callback removes
                        // the entry or advances the chain.
                        ToastUtils.show(lightData.getSub() + "-" + lightData.getDev() + " lost connection");
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("", "onCompleted");
                        // Advancing: remove the finished head, then, if entries remain, increment
                        // sendNum so the next entry gets the next component, and send again.
                        // Removal and increment have to stay paired, or entries and components
                        // fall out of step.
                        if (lightRGBDataEntityList != null && lightRGBDataEntityList.size() > 0) {
                            Log.d("aaa", "logger===lightDataList===2===size===" + lightRGBDataEntityList.size());
                            lightRGBDataEntityList.remove(0);
                            if (lightRGBDataEntityList.size() > 0) {
                                sendNum++;
                                sendRGBData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: the chain does not advance from here, so the
                        // remaining entries are not sent.
                        Log.e("TAG", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onStart() {
                    }
                });
    }

}
