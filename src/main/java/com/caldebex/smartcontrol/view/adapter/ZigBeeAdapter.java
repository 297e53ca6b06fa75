/*
 * Binds each ZigbeeEntity into an item_zigbee row: it sets the description, channel or zone, type
 * and status labels, a battery icon and a device image chosen from the numeric type code and, for
 * some types, from substrings of the version text. Tapping a row opens a dialog activity picked by
 * type and passes the row index under "zPosition". The delete area forwards the tapped position to
 * the delete listener. zAddOrUpdateType sets the text colors: 0 uses normal colors and 1 uses the
 * add color until the row is tapped. Any other value starts a background thread that posts timed
 * messages to handlerData, which recolors the texts on the handler's thread and asks the refresh
 * listener to refresh on the first step.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeColorLightActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeCurtainActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeDimmableLightActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeOnOffLightActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeRemoteActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogZigbeeSensorActivity;

import java.util.List;

public class ZigBeeAdapter extends BaseQuickAdapter<ZigbeeEntity, BaseViewHolder> {
    /**
     * Both callbacks are called without a null check, so they need to be set before a delete tap,
     * before a tap on a row whose zAddOrUpdateType is 1, and before any blink starts.
     */
    private OnDeleteClickLister mDeleteClickListener;
    private OnRefreshClickLister mRefreshClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    public void setOnRefreshClickListener(OnRefreshClickLister refreshClickListener) {
        mRefreshClickListener = refreshClickListener;
    }

    /**
     * Used for font setup, color lookups and starting the dialog activities, so it has to be able
     * to start activities.
     */
    private Context context;

    /**
     * The given list becomes the adapter's data, and each entry is bound into one item_zigbee row.
     */
    public ZigBeeAdapter(List<ZigbeeEntity> data, Context context) {
        super(R.layout.item_zigbee, data);
        this.context = context;
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each view property that one
     * branch changes has to be set again on the other branches; that is why visibility and colors
     * are reset explicitly below.
     */
    @Override
    protected void convert(BaseViewHolder holder, ZigbeeEntity entity) {
        RelativeLayout rlZigBeeClick = holder.itemView.findViewById(R.id.rlZigbeeItem);
        TextView tvzComment = holder.itemView.findViewById(R.id.tvZigbeeCommentItem);
        TextView tvzChannelNo = holder.itemView.findViewById(R.id.tvZigbeeChannelNoItem);
        TextView tvzType = holder.itemView.findViewById(R.id.tvZigbeeTypeItem);
        TextView tvzIsOnLine = holder.itemView.findViewById(R.id.tvZigbeeIsOnLineItem);
        ImageView ivzBattery = holder.itemView.findViewById(R.id.ivZigbeeBatteryItem);
        ImageView ivzTypeImg = holder.itemView.findViewById(R.id.ivZigbeeTypeImgItem);
        LinearLayout llzDelete = holder.itemView.findViewById(R.id.llZigbeeItemDelete);
        // Fonts are applied again on every bind, because a recycled holder may come from any row.
        FontsUtils.getInstance().setTwoFonts(tvzComment, context);
        FontsUtils.getInstance().setTwoFonts(tvzChannelNo, context);
        FontsUtils.getInstance().setTwoFonts(tvzType, context);
        FontsUtils.getInstance().setTwoFonts(tvzIsOnLine, context);

        tvzComment.setText(entity.getzComment());
        // Battery icon choice depends on both the percentage and the power source code; see
        // setBattery.
        setBattery(entity.getzBatteryPercent(), entity.getzPowerSource(), ivzBattery);

        // The default branch makes the image INVISIBLE, so a recycled holder must be made visible
        // again before a known type is bound.
        ivzTypeImg.setVisibility(View.VISIBLE);

        // Each known code sets the type label, a range-checked channel or zone label, a status
        // label and an image. Codes that match no case fall to default.
        switch (entity.getzType()) {
            case 17:
                tvzType.setText("Type: OnOff Light");
                // Lights accept channels 1 to 128. For example, 0 or 129 shows "Unused" and 5
                // shows "Channel NO: 5".
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 128) {
                    tvzChannelNo.setText("Channel NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Channel NO: Unused");
                }
                // Online code 0 is offline, 1 shows on/off with the level when on, and 2 is
                // tampered. Any other value sets no text here, so the view keeps whatever text it
                // last had.
                if (entity.getzIsOnLine() == 0) {
                    tvzIsOnLine.setText("Statue: Offline");
                } else if (entity.getzIsOnLine() == 1) {
                    if (entity.getzIsOnOrOff() == 0) {
                        tvzIsOnLine.setText("Statue: Off");
                    } else {
                        tvzIsOnLine.setText("Statue: On" + "  " + "Level: " + entity.getzLevel() + "%");
                    }
                } else if (entity.getzIsOnLine() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                // Checks run in order and the first match wins, with matching done on lowercased
                // text. For example, "Light-2G-SW" lowercases to "light-2g-sw", which contains
                // "2g" and "sw" and gets the 2g switch icon. A version that contains both "plug"
                // and "fl" gets the plug icon. Versions that are empty or match nothing fall back
                // to the 1g switch icon.
                if (!StringUtils.isEmpty(entity.getzVersion())) {
                    if (entity.getzVersion().toLowerCase().contains("plug".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_plug);
                    } else if (entity.getzVersion().toLowerCase().contains("fl".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_1_fl);
                    } else if (entity.getzVersion().toLowerCase().contains("1g".toLowerCase()) && entity.getzVersion().toLowerCase().contains("sw".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_dio_1g_sw);
                    } else if (entity.getzVersion().toLowerCase().contains("2g".toLowerCase()) && entity.getzVersion().toLowerCase().contains("sw".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_dio_2g_sw);
                    } else if (entity.getzVersion().toLowerCase().contains("2g".toLowerCase()) && entity.getzVersion().toLowerCase().contains("glass".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_glass_2g_white_front);
                    } else if (entity.getzVersion().toLowerCase().contains("3g".toLowerCase()) && entity.getzVersion().toLowerCase().contains("glass".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_glass_3g_white_front);
                    } else if (entity.getzVersion().toLowerCase().contains("4g".toLowerCase()) && entity.getzVersion().toLowerCase().contains("glass".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_glass_4g_white_front);
                    } else if (entity.getzVersion().toLowerCase().contains("6g".toLowerCase()) && entity.getzVersion().toLowerCase().contains("glass".toLowerCase())) {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_glass_6g_white_front);
                    } else {
                        ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_dio_1g_sw);
                    }
                } else {
                    ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_dio_1g_sw);
                }
                break;
            case 18:
                tvzType.setText("Type: Dimmable Light");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 128) {
                    tvzChannelNo.setText("Channel NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Channel NO: Unused");
                }
                if (entity.getzIsOnLine() == 0) {
                    tvzIsOnLine.setText("Statue: Offline");
                } else if (entity.getzIsOnLine() == 1) {
                    if (entity.getzIsOnOrOff() == 0) {
                        tvzIsOnLine.setText("Statue: Off");
                    } else {
                        tvzIsOnLine.setText("Statue: On" + "  " + "Level: " + entity.getzLevel() + "%");
                    }
                } else if (entity.getzIsOnLine() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                // "FL" is lowercased before the search, so any letter case of "fl" in the version
                // selects the fl dimmer icon.
                if (!StringUtils.isEmpty(entity.getzVersion()) && entity.getzVersion().toLowerCase().contains("FL".toLowerCase())) {
                    ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_dimmer_1_fl);
                } else {
                    ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_dimmer);
                }
                break;
            case 19:
                tvzType.setText("Type:Color Dimmable Light");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 128) {
                    tvzChannelNo.setText("Channel NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Channel NO: Unused");
                }
                if (entity.getzIsOnLine() == 0) {
                    tvzIsOnLine.setText("Statue: Offline");
                } else if (entity.getzIsOnLine() == 1) {
                    if (entity.getzIsOnOrOff() == 0) {
                        tvzIsOnLine.setText("Statue: Off");
                    } else {
                        tvzIsOnLine.setText("Statue: On" + "  " + "Level: " + entity.getzLevel() + "%");
                    }
                } else if (entity.getzIsOnLine() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_light_rgb);
                break;
            case 81:
                tvzType.setText("Type: Remote Key");
                // Remote keys use a narrower range: channels 1 to 32 are shown and anything else
                // is "Unused".
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 32) {
                    tvzChannelNo.setText("Channel NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Channel NO: Unused");
                }
                // Only 0 means wall remote; every other value, including negatives, reads as hand
                // remote.
                if (entity.getzRemoteKeyStatus() == 0) {
                    tvzIsOnLine.setText("Statue: wall remote");
                } else {
                    tvzIsOnLine.setText("Statue: hand remote");
                }
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_remote_key_51_dio_4g_sw);
                break;
            case 65:
                tvzType.setText("Type: Curtain");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 128) {
                    tvzChannelNo.setText("Channel NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Channel NO: Unused");
                }
                // Curtains have no status, so the text is cleared to stop a recycled view from
                // showing another row's status.
                tvzIsOnLine.setText("");
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_curtain_41_dio_3g_sw);
                break;
            case 33:
                tvzType.setText("Type: Contact Switch");
                // Sensor types label the number as a zone and accept 1 to 64. For example, 65
                // shows "Zone NO: Unused".
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 64) {
                    tvzChannelNo.setText("Zone NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Zone NO: Unused");
                }
                // Sensor status codes are 0 normal, 1 detected and 2 tampered. Other values leave
                // the previous text in place.
                if (entity.getzSensorStatus() == 0) {
                    tvzIsOnLine.setText("Statue: Normal");
                } else if (entity.getzSensorStatus() == 1) {
                    tvzIsOnLine.setText("Statue: Detected");
                } else if (entity.getzSensorStatus() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                // The image match is case-insensitive. Versions without "door", including empty
                // ones, get the cur_5a sensor image.
                if (!StringUtils.isEmpty(entity.getzVersion()) && entity.getzVersion().toLowerCase().contains("Door".toLowerCase())) {
                    ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_door);
                } else {
                    ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_door_cur_5a);
                }
                break;
            case 34:
                tvzType.setText("Type: Motion Sensor");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 64) {
                    tvzChannelNo.setText("Zone NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Zone NO: Unused");
                }
                if (entity.getzSensorStatus() == 0) {
                    tvzIsOnLine.setText("Statue: Normal");
                } else if (entity.getzSensorStatus() == 1) {
                    tvzIsOnLine.setText("Statue: Detected");
                } else if (entity.getzSensorStatus() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_pir_22);
                break;
            case 35:
                tvzType.setText("Type: Fire Sensor");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 64) {
                    tvzChannelNo.setText("Zone NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Zone NO: Unused");
                }
                if (entity.getzSensorStatus() == 0) {
                    tvzIsOnLine.setText("Statue: Normal");
                } else if (entity.getzSensorStatus() == 1) {
                    tvzIsOnLine.setText("Statue: Detected");
                } else if (entity.getzSensorStatus() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                // Only versions containing "smk" in any case get the plain smoke icon; all others,
                // including empty ones, get the smk_co icon.
                if (!StringUtils.isEmpty(entity.getzVersion()) && entity.getzVersion().toLowerCase().contains("SMK".toLowerCase())) {
                    ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_smk);
                } else {
                    ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_smk_co);
                }
                break;
            case 36:
                tvzType.setText("Type: Water Sensor");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 64) {
                    tvzChannelNo.setText("Zone NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Zone NO: Unused");
                }
                if (entity.getzSensorStatus() == 0) {
                    tvzIsOnLine.setText("Statue: Normal");
                } else if (entity.getzSensorStatus() == 1) {
                    tvzIsOnLine.setText("Statue: Detected");
                } else if (entity.getzSensorStatus() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_wtr_24);
                break;
            case 37:
                tvzType.setText("Type: Key Chain");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 64) {
                    tvzChannelNo.setText("Zone NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Zone NO: Unused");
                }
                // Key chains show no status, so the text is cleared for the same recycling reason
                // as curtains.
                tvzIsOnLine.setText("");
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_key_25);
                break;
            case 38:
                tvzType.setText("Type: GasSensor");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 64) {
                    tvzChannelNo.setText("Zone NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Zone NO: Unused");
                }
                if (entity.getzSensorStatus() == 0) {
                    tvzIsOnLine.setText("Statue: Normal");
                } else if (entity.getzSensorStatus() == 1) {
                    tvzIsOnLine.setText("Statue: Detected");
                } else if (entity.getzSensorStatus() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_gas_26);
                break;
            case 39:
                tvzType.setText("Type: SirenSensor");
                if (entity.getzChannelNo() > 0 && entity.getzChannelNo() <= 64) {
                    tvzChannelNo.setText("Zone NO: " + entity.getzChannelNo());
                } else {
                    tvzChannelNo.setText("Zone NO: Unused");
                }
                if (entity.getzSensorStatus() == 0) {
                    tvzIsOnLine.setText("Statue: Normal");
                } else if (entity.getzSensorStatus() == 1) {
                    tvzIsOnLine.setText("Statue: Detected");
                } else if (entity.getzSensorStatus() == 2) {
                    tvzIsOnLine.setText("Statue: Tampered");
                }
                ivzTypeImg.setImageResource(R.drawable.icon_tis_bee_sensor_siren_27);
                break;
            default:
                tvzType.setText("Type: Unknown");
                // Unknown types print the raw channel number with no range check.
                tvzChannelNo.setText("Channel NO: " + entity.getzChannelNo());
                tvzIsOnLine.setText("Statue: Unknown");
                // INVISIBLE hides the image but keeps its layout space, so the row's geometry
                // stays the same as for known types.
                ivzTypeImg.setVisibility(View.INVISIBLE);
                break;
        }
        // Set again on every bind because the lambda captures this bind's entity and TextViews; a
        // listener kept from an earlier bind would act on the previous row's entity.
        rlZigBeeClick.setOnClickListener(v ->
        {
            // A negative position (RecyclerView.NO_POSITION) means the holder is no longer tied to
            // a data row, for example during removal, so the tap is ignored.
            if (holder.getAdapterPosition() < 0) {
                return;
            }
            Bundle bundle = new Bundle();
            // The activity receives only the row index, not the entity. Type 37 and unknown codes
            // have no case here and open nothing, but the color reset below still runs for them.
            switch (entity.getzType()) {
                case 17:
                    bundle.putInt("zPosition", holder.getAdapterPosition());
                    Intent zOnOffLight = new Intent(context, DialogZigbeeOnOffLightActivity.class);
                    zOnOffLight.putExtras(bundle);
                    context.startActivity(zOnOffLight);
                    break;
                case 18:
                    bundle.putInt("zPosition", holder.getAdapterPosition());
                    Intent zDimmableLight = new Intent(context, DialogZigbeeDimmableLightActivity.class);
                    zDimmableLight.putExtras(bundle);
                    context.startActivity(zDimmableLight);
                    break;
                case 19:
                    bundle.putInt("zPosition", holder.getAdapterPosition());
                    Intent zColorDimmableLight = new Intent(context, DialogZigbeeColorLightActivity.class);
                    zColorDimmableLight.putExtras(bundle);
                    context.startActivity(zColorDimmableLight);
                    break;
                case 81:
                    bundle.putInt("zPosition", holder.getAdapterPosition());
                    Intent zRemoteKey = new Intent(context, DialogZigbeeRemoteActivity.class);
                    zRemoteKey.putExtras(bundle);
                    context.startActivity(zRemoteKey);
                    break;
                case 65:
                    bundle.putInt("zPosition", holder.getAdapterPosition());
                    Intent zCurtain = new Intent(context, DialogZigbeeCurtainActivity.class);
                    zCurtain.putExtras(bundle);
                    context.startActivity(zCurtain);
                    break;
                // All alarm sensor codes except key chain (37) share one sensor dialog.
                case 33:
                case 34:
                case 35:
                case 36:
                case 38:
                case 39:
                    bundle.putInt("zPosition", holder.getAdapterPosition());
                    Intent zSensor = new Intent(context, DialogZigbeeSensorActivity.class);
                    zSensor.putExtras(bundle);
                    context.startActivity(zSensor);
                    break;
            }
            // A tap on a newly added row clears its add highlight at once by restoring the normal
            // colors. It then reports the position so the owner can refresh that row.
            if (entity.getzAddOrUpdateType() == 1) {
                tvzComment.setTextColor(context.getResources().getColor(R.color.white));
                tvzChannelNo.setTextColor(context.getResources().getColor(R.color.white));
                tvzType.setTextColor(context.getResources().getColor(R.color.white));
                tvzIsOnLine.setTextColor(context.getResources().getColor(R.color.btn_btn_color_end));
                mRefreshClickListener.onRefreshClick(holder.getAdapterPosition());
            }
        });
        // The delete listener is attached only once per view. It reads the position at tap time
        // from the holder, which stays with the view, so it stays correct after recycling without
        // being set again.
        if (!llzDelete.hasOnClickListeners()) {
            llzDelete.setOnClickListener(v ->
            {
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                mDeleteClickListener.onDeleteClick(holder.getAdapterPosition());
            });
        }
        // The color mode is chosen from zAddOrUpdateType: 0 means normal colors, 1 means a steady
        // add color, and any other value starts the blink.
        if (entity.getzAddOrUpdateType() != 0) {
            if (entity.getzAddOrUpdateType() == 1) {
                tvzComment.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
                tvzChannelNo.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
                tvzType.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
                tvzIsOnLine.setTextColor(context.getResources().getColor(R.color.zigbee_textview_add_color));
            } else {
                // Blink the item texts three times, alternating update color and normal color
                new Thread(() -> {
                    // A new thread starts on every bind of such a row, so each rebind starts
                    // another blink sequence for the same views.
                    int i = 0;
                    // The blink stops if the holder is rebound to another row while it runs.
                    int blinkPosition = holder.getAdapterPosition();
                    // Six steps at 500 ms intervals take about three seconds. Even steps (0, 2, 4)
                    // send the update color and odd steps (1, 3, 5) send normal colors, so the row
                    // ends in normal colors.
                    while (i < 6) {
                        try {
                            if (holder.getAdapterPosition() != blinkPosition) {
                                return;
                            }
                            // obtainMessage takes a pooled message already targeted at
                            // handlerData, so the view changes run on the handler's thread and not
                            // on this worker thread.
                            Message message = handlerData.obtainMessage();
                            // The array order matters to the handler: index 3 is the status text,
                            // which gets a different normal color from the other three.
                            TextView[] textViews = new TextView[4];
                            textViews[0] = tvzComment;
                            textViews[1] = tvzChannelNo;
                            textViews[2] = tvzType;
                            textViews[3] = tvzIsOnLine;
                            message.obj = textViews;
                            if (i % 2 == 0) {
                                // Only even steps need the position, because the handler uses it
                                // for the refresh call. A detached holder ends the blink before a
                                // refresh is requested for an invalid row.
                                if (holder.getAdapterPosition() < 0) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putInt("index", i);
                                // The position is captured when the message is built, not when the
                                // handler reads it.
                                bundle.putInt("position", holder.getAdapterPosition());
                                message.setData(bundle);
                                message.what = 0;
                            } else {
                                // Odd steps carry no bundle, because restoring the normal colors
                                // needs only the views.
                                message.what = 1;
                            }
                            // A zero delay queues the message right away, the same as sendMessage.
                            handlerData.sendMessageDelayed(message, 0);
                            // Sleeping after the send spaces the color changes; the last
                            // normal-color message is followed by one final sleep before the loop
                            // ends.
                            Thread.sleep(500);
                            i++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }).start();
            }
        } else {
            tvzComment.setTextColor(context.getResources().getColor(R.color.white));
            tvzChannelNo.setTextColor(context.getResources().getColor(R.color.white));
            tvzType.setTextColor(context.getResources().getColor(R.color.white));
            tvzIsOnLine.setTextColor(context.getResources().getColor(R.color.btn_btn_color_end));
        }
    }

    /**
     * type is the power source code. 0 hides the icon, 3 picks an icon by percentage, and every
     * other value shows the low-battery icon.
     */
    private void setBattery(int percent, int type, ImageView ivBattery) {
        // Made visible first because the type 0 branch hides it and the holder may be reused.
        ivBattery.setVisibility(View.VISIBLE);
        if (type == 0) {
            ivBattery.setVisibility(View.INVISIBLE);
        } else if (type == 3) {
            // Buckets are (0,35], (35,65], (65,85] and (85,100]. For example, 70 gives the 75 icon
            // and 36 gives the 50 icon. A value of 0, a negative value or anything above 100 gives
            // the low icon.
            if (percent > 0 && percent <= 35) {
                ivBattery.setImageResource(R.drawable.icon_battery_25);
            } else if (percent > 35 && percent <= 65) {
                ivBattery.setImageResource(R.drawable.icon_battery_50);
            } else if (percent > 65 && percent <= 85) {
                ivBattery.setImageResource(R.drawable.icon_battery_75);
            } else if (percent > 85 && percent <= 100) {
                ivBattery.setImageResource(R.drawable.icon_battery_100);
            } else {
                ivBattery.setImageResource(R.drawable.icon_battery_low);
            }
        } else {
            ivBattery.setImageResource(R.drawable.icon_battery_low);
        }
    }

    /**
     * Receives the adapter position read when delete is tapped, never a negative one.
     */
    public interface OnDeleteClickLister {

        void onDeleteClick(int itemPosition);
    }

    /**
     * Called from a tap on a row in add mode and from the first step of each blink, each time with
     * that row's adapter position.
     */
    public interface OnRefreshClickLister {

        void onRefreshClick(int itemPosition);
    }

    /**
     * Created without an explicit Looper, so it handles messages on the looper of the thread that
     * builds the adapter. That thread has to be the UI thread, because the handler changes view
     * colors.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 0 is the update-color step sent by the blink thread on even steps.
                case 0:
                    int index = msg.getData().getInt("index");
                    int position = msg.getData().getInt("position");
                    Logger.d("logger===循环下标===" + index + "===列表下标===" + position);
                    // Only step 0 asks for a refresh, so each blink sequence triggers one refresh
                    // and not three.
                    if (index == 0) {
                        mRefreshClickListener.onRefreshClick(position);
                    }
                    TextView[] tvs1 = (TextView[]) msg.obj;
                    tvs1[0].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                    tvs1[1].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                    tvs1[2].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                    tvs1[3].setTextColor(context.getResources().getColor(R.color.zigbee_textview_update_color));
                    break;
                case 1:
                    // what 1 restores the same normal colors that a row with zAddOrUpdateType 0
                    // gets in convert: white for three texts and btn_btn_color_end for the status.
                    TextView[] tvs = (TextView[]) msg.obj;
                    tvs[0].setTextColor(context.getResources().getColor(R.color.white));
                    tvs[1].setTextColor(context.getResources().getColor(R.color.white));
                    tvs[2].setTextColor(context.getResources().getColor(R.color.white));
                    tvs[3].setTextColor(context.getResources().getColor(R.color.btn_btn_color_end));
                    break;
            }
        }
    };
}
