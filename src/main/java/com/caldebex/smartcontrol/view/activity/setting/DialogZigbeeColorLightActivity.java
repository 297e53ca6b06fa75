/*
 * Edits one Zigbee colour light entry taken from the list stored in Hawk under "zigbee_list_data":
 * its comment, its channel, and its hue, saturation and brightness. initViews loads the entry at
 * the intent's "zPosition" index and wires a colour picker and two gradient bars that convert
 * between Android HSV (hue 0-360, saturation and value 0-1) and the device ranges (hue and
 * saturation 0-254, level 0-100). sendToChangeColor sends colour changes when the brightness bar
 * is released or the preview is tapped. saveData sends comment and channel changes after a
 * one-second delayed check, and again on destroy. Successful sends write the entity back into the
 * Hawk list, and a room choice stores a light row whose brightness packs the colour.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.model.entity.ZigbeeRoomDataEntity;
import com.caldebex.smartcontrol.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrol.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrol.server.TisZigbeeService;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.util.ZigbeeDeviceDataUtils;
import com.caldebex.smartcontrol.util.holocolorpicker.ColorPicker;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogZigbeeColorLightActivity extends BaseActivity {
    @BindView(R.id.cpDialogZigbeeRGBColorChoice)
    ColorPicker cpDialogZigbeeRGBColorChoice;
    @BindView(R.id.ivDialogZigbeeColorLightStaturation)
    ImageView ivDialogZigbeeColorLightStaturation;
    @BindView(R.id.ivDialogZigbeeColorLightLevel)
    ImageView ivDialogZigbeeColorLightLevel;
    @BindView(R.id.ivDialogZigbeeColorLightGet)
    ImageView ivDialogZigbeeColorLightGet;
    @BindView(R.id.rlvDialogZigbeeColorLight)
    RecyclerView rlvDialogZigbeeColorLight;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.llDialogZigbeeColorLightSave)
    LinearLayout llDialogZigbeeColorLightSave;
    @BindView(R.id.etDialogZigbeeColorLightChannel)
    ShapeEditText etDialogZigbeeColorLightChannel;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.etDialogZigbeeColorLightComment)
    ShapeEditText etDialogZigbeeColorLightComment;
    @BindView(R.id.llDialogZigbeeColorLight)
    LinearLayout llDialogZigbeeColorLight;
    @BindView(R.id.tv01)
    TextView tv01;

    /**
     * Shared service instance that sends both the settings frame in saveData and the colour frame
     * in sendToChangeColor.
     */
    private TisZigbeeService tisZigbeeService;
    /**
     * Record bytes copied unchanged into bytes 1 and 2 of the settings frame.
     */
    private byte recordHigh = 0;
    private byte recordLow = 0;
    private int subnetID = 0;
    private int deviceID = 0;
    private String comment = "";
    /**
     * Channel currently typed in the edit box; set to Integer.MAX_VALUE when the text does not
     * parse, so the delayed check treats it as above 128.
     */
    private int channelNo = 0;
    /**
     * Channel as loaded from the entity; saveData(true) puts it back into the edit box when
     * another entry already uses the typed channel.
     */
    private int channelNoEt = 0;
    /**
     * Device hue 0-254, derived from hsvHue as hsvHue * 254 / 360 whenever the picker moves.
     */
    private int hue = 0;
    private float hsvHue = 0;
    /**
     * Device saturation 0-254; hsvSaturation holds the same value on the 0-1 scale.
     */
    private int staturation = 0;
    private float hsvSaturation = 0;
    /**
     * Device brightness 0-100; hsvValue holds it on the 0-1 scale.
     */
    private int level = 0;
    private float hsvValue = 0;
    private ZigbeeEntity zigbeeEntity;
    /**
     * Index of the edited entry in zigbeeEntityList; checkChannelNo skips this index and both send
     * callbacks write back to it.
     */
    private int position = 0;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_color_light;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, DialogZigbeeColorLightActivity.this);
        FontsUtils.getInstance().setTwoFonts(tv02, DialogZigbeeColorLightActivity.this);
        FontsUtils.getInstance().setTwoFonts(tv03, DialogZigbeeColorLightActivity.this);
        FontsUtils.getInstance().setTwoFonts(tv04, DialogZigbeeColorLightActivity.this);
        FontsUtils.getInstance().setTwoFonts(tv05, DialogZigbeeColorLightActivity.this);

        tisZigbeeService = TisZigbeeService.getInstance();

        // The Hawk list must exist and hold an entry at the "zPosition" index, or the lookups
        // below fail.
        Bundle bundle = getIntent().getExtras();
        zigbeeEntityList = (List<ZigbeeEntity>) Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNoEt = channelNo = zigbeeEntity.getzChannelNo();
        hue = zigbeeEntity.getzHue();
        staturation = zigbeeEntity.getzStaturation();
        level = zigbeeEntity.getzLevel();

        tv01.setText(zigbeeEntity.getzVersion());
        etDialogZigbeeColorLightComment.setText(comment);
        etDialogZigbeeColorLightChannel.setText(String.valueOf(channelNo));

        // Integer arithmetic runs before the float assignment, so hue 127 gives 127 * 360 = 45720,
        // then 45720 / 254 = 180.
        hsvHue = hue * 360 / 254;
        Logger.d("color===666===色调硬件范围0-254===" + hue + "===android范围 0-360===" + hsvHue);
        // Saturation 127 gives 127 * 100 / 254 = 50, then 50 / 100f = 0.5.
        hsvSaturation = staturation * 100 / 254 / 100f;
        Logger.d("color===666===饱和度硬件范围0-254===" + staturation + "===android范围 0-1===" + hsvSaturation);
        // The two integer steps cancel, so level 50 becomes 50 / 100f = 0.5.
        hsvValue = level * 100 / 100 / 100f;
        Logger.d("color===666===亮度硬件范围0-100===" + level + "===android范围 0-1===" + hsvValue);

        // The preview gets the full colour. The saturation bar starts from the same hue at
        // saturation 1, and the brightness bar from value 1, so each bar's pixels vary only the
        // component it controls.
        cpDialogZigbeeRGBColorChoice.setColor(Color.HSVToColor(new float[]{hsvHue, hsvSaturation, hsvValue}));
        setRGBColorGet(Color.HSVToColor(new float[]{hsvHue, hsvSaturation,hsvValue}));
        setRGBColorStaturation(Color.HSVToColor(new float[]{hsvHue, 1, hsvValue}));
        setRGBColorLevel(Color.HSVToColor(new float[]{hsvHue, hsvSaturation,1}));

        etDialogZigbeeColorLightComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                comment = editable.toString();
            }
        });

        // Each non-empty edit posts its own delayed 0xFF message. Messages already queued are not
        // removed, so fast typing runs the check once per edit, each one second after that edit.
        etDialogZigbeeColorLightChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable.toString())) {
                    try {
                        // Integer.valueOf also accepts negative text such as "-3". That value
                        // passes the > 128 check and is refused by the 1-128 range test in
                        // saveData.
                        channelNo = Integer.valueOf(editable.toString());
                    } catch (NumberFormatException e) {
                        channelNo = Integer.MAX_VALUE;
                    }
                    Message message = handlerData.obtainMessage();
                    message.what = 0xFF;
                    handlerData.sendMessageDelayed(message, 1000);
                }
            }
        });

        // Only hue is taken from the picker, and saturation and value stay as set by the bars. For
        // example, hsvHue 180 gives hue (int)(180 * 254 / 360) = 127.
        cpDialogZigbeeRGBColorChoice.setOnColorChangedListener(color -> {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            hsvHue = hsv[0];
            hue = (int) (hsvHue * 254 / 360);
            Logger.d("color===666===色调硬件范围0-254===" + hue + "===android范围 0-360===" + hsvHue);
            setRGBColorGet(Color.HSVToColor(new float[]{hsvHue, hsvSaturation, hsvValue}));
            setRGBColorStaturation(Color.HSVToColor(new float[]{hsvHue, 1, hsvValue}));
            setRGBColorLevel(Color.HSVToColor(new float[]{hsvHue, hsvSaturation, 1}));
        });

        // The saturation bar runs from the full-saturation colour on the left to white on the
        // right. The saturation of the touched pixel becomes the new saturation. Touches here only
        // update state and the other previews; nothing is sent until the brightness bar is
        // released or the preview is tapped.
        ivDialogZigbeeColorLightStaturation.setOnTouchListener((view, event) -> {
            final int evX = (int) event.getX();
            final int evY = (int) event.getY();
            int action = event.getAction();
            // Coordinates on the edge or outside the view are ignored, so getPixel is only reached
            // with positive in-view coordinates, and the bitmap size is checked again below.
            if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) && evX > 0 && evX < ivDialogZigbeeColorLightStaturation.getWidth() && evY > 0 && evY < ivDialogZigbeeColorLightStaturation.getHeight()) {
                Bitmap bmp = DrawableToBitmap(ivDialogZigbeeColorLightStaturation.getDrawable(), ivDialogZigbeeColorLightLevel);
                if (evX < bmp.getWidth() && evY < bmp.getHeight()) {
                    int color = bmp.getPixel(evX, evY);
                    int r = Color.red(color);
                    int g = Color.green(color);
                    int b = Color.blue(color);
                    int w = Color.alpha(color);
                    int wi = Color.argb(w, r, g, b);
                    Log.i("color", "R=" + r / 255 * 100 + "===G===" + g / 255 * 100 + "===b===" + b / 255 * 100 + "===w===" + w / 255 * 100 + "===w===" + Integer.toHexString(wi));
                    float[] hsv = new float[3];
                    Color.colorToHSV(color, hsv);
                    hsvSaturation = hsv[1];
                    // Truncates toward zero, so a pixel saturation of 0.5 gives 127.
                    staturation = (int)(hsvSaturation * 254);
                    Logger.d("color===666===饱和度硬件范围0-254===" + staturation + "===android范围 0-1===" + hsvSaturation);
                    setRGBColorGet(Color.HSVToColor(new float[]{hsvHue, hsvSaturation, hsvValue}));
                    // The saturation bar itself is not redrawn while it is being dragged; only the
                    // preview and the brightness bar change.
                    setRGBColorLevel(Color.HSVToColor(new float[]{hsvHue, hsvSaturation,1}));
                }
            }
            return true;
        });

        // The brightness bar runs from black to the full-value colour, so the value component of
        // the touched pixel is the brightness. Moves update state, and the release sends the
        // colour to the device.
        ivDialogZigbeeColorLightLevel.setOnTouchListener((view, event) -> {
            final int evX = (int) event.getX();
            final int evY = (int) event.getY();
            int action = event.getAction();
            if (action == MotionEvent.ACTION_MOVE) {
                if (evX > 0 && evX < ivDialogZigbeeColorLightLevel.getWidth() && evY > 0 && evY < ivDialogZigbeeColorLightLevel.getHeight()) {
                    Bitmap bmp = DrawableToBitmap(ivDialogZigbeeColorLightLevel.getDrawable(), ivDialogZigbeeColorLightLevel);
                    if (evX < bmp.getWidth() && evY < bmp.getHeight()) {
                        int color = bmp.getPixel(evX, evY);
                        float[] hsv = new float[3];
                        Color.colorToHSV(color, hsv);
                        hsvValue = hsv[2];
                        // For example, a pixel value of 0.734 gives level 73, within 0-100.
                        level = (int) (hsvValue * 100);
                        Logger.d("color===666===亮度硬件范围0-100===" + level + "===android范围 0-1===" + hsvValue);
                        setRGBColorGet(Color.HSVToColor(new float[]{hsvHue, hsvSaturation, hsvValue}));
                        setRGBColorStaturation(Color.HSVToColor(new float[]{hsvHue, 1, hsvValue}));
                    }
                }
            } else if (action == MotionEvent.ACTION_UP) {
                Logger.d("color===666===" + "亮度硬件范围0-100===" + level + "===android范围 0-1===============================================2============"+ hsvValue);
                // Sent on every release, even when the finger was lifted outside the bar, using
                // whatever hue, saturation and level are current.
                sendToChangeColor();
            }
            return true;
        });

        // Looks up the room entries already linked to this subnet, device and channel. A non-empty
        // result shows the list and hides the save section, and an empty result does the reverse.
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            rlvDialogZigbeeColorLight.setVisibility(View.VISIBLE);
            llDialogZigbeeColorLightSave.setVisibility(View.GONE);
        } else {
            rlvDialogZigbeeColorLight.setVisibility(View.GONE);
            llDialogZigbeeColorLightSave.setVisibility(View.VISIBLE);
        }
        initZigBeeAdapter();
    }

    /**
     * Creates the adapter and its delete handler only once, but sets the adapter on the
     * RecyclerView on every call.
     */
    private void initZigBeeAdapter() {
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            rlvDialogZigbeeColorLight.setLayoutManager(new GridLayoutManager(this, 1));
            // Inside this lambda, position is the adapter row being deleted, not the activity's
            // position field.
            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                // Device type 0 is deleted from the light selection table and type 1 from the
                // curtain selection table. Any other type is only removed from the on-screen list.
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0) {
                    tbl_LightSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if(zigbeeRoomDataEntityList.get(position).getDeviceType() == 1){
                    tbl_CurtainSelectDao.delete(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                // Recomputes visibility the same way as initViews, so deleting the last row brings
                // the save section back.
                if (zigbeeRoomDataEntityList.size() > 0) {
                    rlvDialogZigbeeColorLight.setVisibility(View.VISIBLE);
                    llDialogZigbeeColorLightSave.setVisibility(View.GONE);
                } else {
                    rlvDialogZigbeeColorLight.setVisibility(View.GONE);
                    llDialogZigbeeColorLightSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeColorLight.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * Paints the current colour as a filled oval behind the preview image.
     */
    private void setRGBColorGet(int color) {
        GradientDrawable rbra = new GradientDrawable();
        rbra.setShape(GradientDrawable.OVAL);
        rbra.setUseLevel(false);
        rbra.setColor(color);
        ivDialogZigbeeColorLightGet.setBackground(rbra);
    }

    /**
     * Left-to-right gradient from the given colour to white, read back by the saturation touch
     * handler.
     */
    private void setRGBColorStaturation(int color) {
        int[] arrayColors;
        arrayColors = new int[]{color, Color.WHITE};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, arrayColors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ivDialogZigbeeColorLightStaturation.setImageDrawable(drawable);
    }

    /**
     * Left-to-right gradient from black to the given colour, read back by the brightness touch
     * handler.
     */
    private void setRGBColorLevel(int color) {
        int[] arrayColors;
        arrayColors = new int[]{Color.BLACK, color};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, arrayColors);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        ivDialogZigbeeColorLightLevel.setImageDrawable(drawable);
    }

    /**
     * Renders the drawable at the size of the given view, so pixel coordinates match touch
     * coordinates on that view. Opaque drawables use RGB_565, and all others use ARGB_8888.
     * Bitmap.createBitmap throws if the view has not been laid out and its width or height is
     * zero.
     */
    private Bitmap DrawableToBitmap(Drawable drawable, ImageView vie) {
        int w = vie.getWidth();
        int h = vie.getHeight();
        int i = drawable.getOpacity();
        Bitmap.Config config = i != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued channel checks so none run against the destroyed views. The final
        // saveData(false) then sends once more, and on a duplicate channel it only returns without
        // rewriting the edit box.
        handlerData.removeCallbacksAndMessages(null);
        saveData(false);
        // Posts the entity as it stands now, whether or not the last send succeeded.
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    /**
     * Created with the default constructor while the activity is built, so messages are handled on
     * that thread's looper and may touch the views.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0xFF:
                    // Writing "128" into the edit box fires the channel watcher again, which sets
                    // channelNo to 128 and queues another check that then goes on to
                    // saveData(true).
                    if (channelNo > 128) {
                        etDialogZigbeeColorLightChannel.setText("128");
                        ToastUtils.show("Please enter a number in the range of 1 to 128");
                    } else {
                        saveData(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * flag is true when called from the delayed channel check and false from onDestroy. It only
     * decides whether a duplicate channel is reset in the edit box.
     */
    private void saveData(boolean flag) {
        String channelNoSet = etDialogZigbeeColorLightChannel.getText().toString().trim();
        // An empty channel box sends nothing, even if the comment changed.
        if (StringUtils.isEmpty(channelNoSet)) {
            return;
        }
        if (checkChannelNo()) {
            Logger.d("logger==============checkChannelNo=========" + flag);
            if (flag) {
                // Setting the text fires the channel watcher again and queues a check for the
                // original channel.
                etDialogZigbeeColorLightChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }
        int getChannel = channelNo;
        // 0 and negative channels reach this test and get the range toast instead of a frame.
        if (getChannel >= 1 && getChannel <= 128) {
            // Frame layout: [0] is 0x7C, [1..2] are the record bytes, [3..12] hold the comment
            // bytes and [13] the channel. Unused comment bytes stay 0. Comment bytes past the
            // 10th are not sent.
            byte[] sendData = new byte[14];
            sendData[0] = (byte) 0x7C;
            sendData[1] = recordHigh;
            sendData[2] = recordLow;
            RegexManger regexManger = new RegexManger();
            // getBytes uses the platform default charset, and it is called again on each loop
            // pass.
            String sComment = regexManger.getAcsii(comment);
            for (int i = 0; i < sComment.getBytes().length && i < 10; i++) {
                sendData[3 + i] = sComment.getBytes()[i];
            }
            // Offset 0x0D is 13, the last byte. Channels up to 128 are written as their low eight
            // bits, so 128 is stored as the byte value -128.
            sendData[0x0D] = (byte) getChannel;
            tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, sendData, new TisZigbeeService.UDPListener() {
                @Override
                public void sendSuccess(byte[] bytes) {
                    zigbeeEntity.setzComment(comment);
                    zigbeeEntity.setzChannelNo(getChannel);
                    zigbeeEntityList.set(position, zigbeeEntity);
                    // The whole list is written back under the same key, and the update event lets
                    // other screens refresh that row.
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
        } else {
            ToastUtils.show("Please enter a number in the range of 1 to 128");
        }
    }

    /**
     * Returns true when any other entry of type 17, 18, 19 or 65 already uses channelNo. For
     * example, with channelNo 5 and a type-18 entry at another index on channel 5, it returns
     * true; an entry on channel 5 with any other type does not count.
     */
    private boolean checkChannelNo() {
        boolean check = false;
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if ((zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 17) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 18) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 19) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 65)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    /**
     * Delivered on the main thread. It saves a new light row for the chosen room, with type 6 and
     * the fixed on/off icon names, then closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent zigbeeSelectRoomEvent) {
        tbl_Light light = new tbl_Light();
        light.setSubnetID(String.valueOf(subnetID));
        light.setDeviceID(String.valueOf(deviceID));
        light.setChannel(String.valueOf(channelNo));
        light.setLightRemark(comment);
        light.setLightType(6);
        light.setIconNameOfLightOn("light_01_on");
        light.setIconNameOfLightOff("light_01_off");
        light.setRoomID(zigbeeSelectRoomEvent.selectRoomID);
        Logger.d("color===色调范围0-254==="+hue + "===饱和度范围0-254==="+staturation+"===亮度范围0-100==="+level);
        // level, hue and saturation packed into one int as brightness
        int changeColor = (level << 16 | hue << 8 | staturation);
        Logger.d("color===亮度=色调=饱和度组成的数字===" + changeColor);
        Logger.d("color===分离后的=========================亮度范围0-100===" + ((changeColor & 0xFF0000) >> 16) + "===色调范围0-254===" + ((changeColor & 0x00FF00) >> 8) + "===饱和度范围0-254===" + (changeColor & 0x0000FF));
        light.setBrightness(changeColor);
        tbl_LightSelectDao.insert(light);
        ToastUtils.show(R.string.save_succeed);
        finish();
    }

    @OnClick({R.id.ivDialogZigbeeColorLightClose, R.id.sllDialogZigbeeColorLightCancel, R.id.sllDialogZigbeeColorLightSave, R.id.ivDialogZigbeeColorLightGet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogZigbeeColorLightClose:
            case R.id.sllDialogZigbeeColorLightCancel:
                finish();
                break;
            case R.id.sllDialogZigbeeColorLightSave:
                // This local channelNo hides the field of the same name for the rest of this case.
                String channelNo = etDialogZigbeeColorLightChannel.getText().toString().trim();
                if (StringUtils.isEmpty(channelNo)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                // Only checks that the channel box is not empty; range and duplicate checks are
                // not applied on this path.
                startActivity(DialogZigbeeSelectRoomActivity.class);
                break;
            case R.id.ivDialogZigbeeColorLightGet:
                sendToChangeColor();
                break;
            default:
                break;
        }
    }

    /**
     * The payload is channel, level, hue, a zero byte, then saturation. Values up to 254 are cast
     * to byte without losing bits; for example, hue 254 is sent as 0xFE.
     */
    private void sendToChangeColor() {
        // Sends only when isClickAllowed returns true; otherwise the tap or release is dropped
        // without feedback.
        if (!TimeSixUtils.getInstance().isClickAllowed()) {
            return;
        }
        Logger.d("color===色调范围0-254==="+hue + "===饱和度范围0-254==="+staturation+"===亮度范围0-100==="+level);
        tisZigbeeService.sendZigbeeTo2034((byte) subnetID, (byte) deviceID, new byte[]{(byte) channelNo, (byte) level, (byte) hue, (byte) 0x00, (byte) staturation}, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {
                zigbeeEntity.setzHue(hue);
                zigbeeEntity.setzStaturation(staturation);
                zigbeeEntity.setzLevel(level);
                zigbeeEntityList.set(position, zigbeeEntity);
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
            }

            @Override
            public void sendFailure() {
                showLostToast(subnetID, deviceID);
            }
        });
    }


}
