/*
 * Edits one shared schedule for a list of lights and stores and sends it. initViews loads the
 * lights, builds levels with one entry per light by matching the stored schedule, and fills min,
 * week, timeType and timeOffset from the matches before the header is drawn. Row check boxes and
 * seek bars change levels; the header time picker, all-lights box and day boxes change min, levels
 * and week. save() rebuilds the whole stored list from this state, writes it to Hawk, and then
 * sends one frame per channel group on a background thread. initViews must run before onClick or
 * save, because both use lightAdapter and levels.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.entity.LightPlanEndEntity;
import com.caldebex.smartcontrol.model.entity.LightPlanFragmentSaveEntity;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Light schedule 4 of the room's schedule-capable lights (Hawk "RoomLightPlanDataEnd"): a name,
 * one time of day and weekdays for all rows, and per light on/off and level. save() keeps it in
 * Hawk (RoomLightPlan4FragmentTitle / RoomLightPlan4FragmentEntity) and writes each light's
 * schedule with 0x2024 {0x29, 0, 1, 1, ch-1, no, 0x80, type, offset, minHi, minLo, week, on/off,
 * level}, the frame of the AC schedules.
 */
public class RoomLightPlan4Fragment extends BaseFragment {
    @BindView(R.id.rlvRoomPlan1)
    RecyclerView rlvRoomPlan1;
    @BindView(R.id.etRoomPlanTitle)
    EditText etRoomPlanTitle;
    @BindView(R.id.tvRoomLightPlanTimeAll)
    TextView tvRoomLightPlanTimeAll;
    @BindView(R.id.tvRoomLightPlanTimeOffsetAll)
    TextView tvRoomLightPlanTimeOffsetAll;
    @BindView(R.id.tvRoomLightPlanTimeHourAll)
    TextView tvRoomLightPlanTimeHourAll;
    @BindView(R.id.tvRoomLightPlanTimeMinuteAll)
    TextView tvRoomLightPlanTimeMinuteAll;

    /**
     * Goes into each bean as its schedule number, and from there into the frame's sixth byte.
     */
    private static final int SCHEDULE_NO = 4;
    /** Week bits: bit 0 Sunday .. bit 6 Saturday. */
    private int week = 0;
    /**
     * Minutes since midnight, 0..1439 when set through the picker; for example 7:30 is 450.
     */
    private int min = 0;
    /**
     * timeType and timeOffset are never edited here; they keep 1 unless a stored schedule
     * overrides them, and they are written back unchanged.
     */
    private int timeType = 1;
    private int timeOffset = 1;
    /**
     * Index i here matches index i in levels, and save() depends on that pairing.
     */
    private List<LightPlanEndEntity> lights = new ArrayList<>();
    /** Level per light row, 0 is off. */
    private final List<Integer> levels = new ArrayList<>();
    private BaseQuickAdapter<LightPlanEndEntity, BaseViewHolder> lightAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_light_plan4;
    }

    @Override
    protected void initViews() {
        lights = Hawk.get("RoomLightPlanDataEnd", new ArrayList<>());
        List<LightPlanFragmentSaveEntity> saved = Hawk.get(Constants.RoomLightPlan4FragmentEntity, new ArrayList<>());
        // For each light, the matching stored level is added, or 0 if none matches, so levels
        // stays the same length as lights.
        for (int i = 0; i < lights.size(); i++) {
            levels.add(savedLevel(saved, lights.get(i)));
        }
        // "Plan 4" is shown only until a title has been saved once.
        etRoomPlanTitle.setText(Hawk.get(Constants.RoomLightPlan4FragmentTitle, "Plan 4"));
        // Must follow the savedLevel loop, because that loop is what loads min and week from
        // storage.
        showTime();
        showWeek();

        lightAdapter = new BaseQuickAdapter<LightPlanEndEntity, BaseViewHolder>(R.layout.item_room_light_plan, lights) {
            @Override
            protected void convert(BaseViewHolder helper, LightPlanEndEntity item) {
                // Read at bind time to pick this row's level; the listeners below read the
                // position again when they fire, since the row may have moved by then.
                int position = helper.getAdapterPosition();
                helper.setText(R.id.tvRoomLightPlanNameItem, item.getName());
                CheckBox cbOnOrOff = helper.itemView.findViewById(R.id.rlRoomLightPlanOnOrOffItem);
                SeekBar seekBar = helper.itemView.findViewById(R.id.seekBarRoomLightPlanBrightness);
                // Detaching the listeners first stops setChecked and setProgress from firing the
                // previous row's listeners with recycled values.
                cbOnOrOff.setOnCheckedChangeListener(null);
                seekBar.setOnSeekBarChangeListener(null);
                cbOnOrOff.setChecked(levels.get(position) > 0);
                seekBar.setProgress(levels.get(position));
                // Checking a row sets its level to 100 and unchecking sets it to 0, so the seek
                // bar loses any level in between.
                cbOnOrOff.setOnCheckedChangeListener((v, isChecked) -> {
                    levels.set(helper.getAdapterPosition(), isChecked ? 100 : 0);
                    // Rebinding the row brings the seek bar to 100 or 0 to match the new level.
                    notifyItemChanged(helper.getAdapterPosition());
                });
                // Only the end of a drag is stored, so one drag makes a single change and a single
                // rebind.
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar s) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar s) {
                        // A drag down to 0 also clears the check box when the row is rebound,
                        // because the box shows level > 0.
                        levels.set(helper.getAdapterPosition(), s.getProgress());
                        notifyItemChanged(helper.getAdapterPosition());
                    }
                });
            }
        };
        rlvRoomPlan1.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        rlvRoomPlan1.setAdapter(lightAdapter);
    }

    /**
     * Takes the time, weekdays and level of a light from the stored schedule.
     */
    private int savedLevel(List<LightPlanFragmentSaveEntity> saved, LightPlanEndEntity light) {
        // Every matching light overwrites min, week, timeType and timeOffset, so after initViews
        // these hold the values of the last light that matched.
        for (LightPlanFragmentSaveEntity entity : saved) {
            for (LightPlanFragmentSaveEntity.DataBean bean : entity.getData()) {
                // An RGB light is read from its first channel group.
                if (String.valueOf(bean.getSubnetIDInt()).equals(light.getSubnetID().split("_")[0])
                        && String.valueOf(bean.getDeviceIDInt()).equals(light.getDeviceID().split("_")[0])
                        && String.valueOf(bean.getChannelInt()).equals(light.getChannel().split("_")[0])) {
                    min = bean.getMin();
                    week = bean.getWeekInt();
                    timeType = bean.getTimeType();
                    timeOffset = bean.getTimeOffset();
                    return bean.getChannelValue();
                }
            }
        }
        // With no match the light starts at level 0 and the shared time fields are left as they
        // were.
        return 0;
    }

    private void showTime() {
        tvRoomLightPlanTimeAll.setText("Time");
        tvRoomLightPlanTimeOffsetAll.setText(String.valueOf(timeOffset));
        // For example min 450 shows "07" and "30"; Locale.US keeps the digits ASCII.
        tvRoomLightPlanTimeHourAll.setText(String.format(Locale.US, "%02d", min / 60));
        tvRoomLightPlanTimeMinuteAll.setText(String.format(Locale.US, "%02d", min % 60));
    }

    /**
     * Index i matches bit i of week, so SUN at index 0 is bit 0.
     */
    private static final int[] DAY_IDS = {R.id.cbRoomLightPlanSUNAll, R.id.cbRoomLightPlanMONAll, R.id.cbRoomLightPlanTUEAll,
            R.id.cbRoomLightPlanWEDAll, R.id.cbRoomLightPlanTHUAll, R.id.cbRoomLightPlanFRIAll, R.id.cbRoomLightPlanSATAll};

    private void showWeek() {
        for (int i = 0; i < DAY_IDS.length; i++) {
            ((CheckBox) getView().findViewById(DAY_IDS[i])).setChecked((week >> i & 1) == 1);
        }
    }

    @OnClick({R.id.llRoomLightPlanTimeAll, R.id.cbRoomLightPlanNameAll, R.id.cbRoomLightPlanMONAll, R.id.cbRoomLightPlanTUEAll,
            R.id.cbRoomLightPlanWEDAll, R.id.cbRoomLightPlanTHUAll, R.id.cbRoomLightPlanFRIAll, R.id.cbRoomLightPlanSATAll,
            R.id.cbRoomLightPlanSUNAll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llRoomLightPlanTimeAll:
                // The picker opens on the current time, in 24-hour form.
                new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
                    // For example 18:45 gives 18*60+45 = 1125.
                    min = hour * 60 + minute;
                    showTime();
                }, min / 60, min % 60, true).show();
                break;
            case R.id.cbRoomLightPlanNameAll: {
                // All lights on (full level) or all off.
                boolean on = ((CheckBox) view).isChecked();
                for (int i = 0; i < levels.size(); i++) {
                    levels.set(i, on ? 100 : 0);
                }
                // All rows are rebound so every check box and seek bar shows the new level.
                lightAdapter.notifyDataSetChanged();
                break;
            }
            default:
                // Each tapped day flips its bit; for example TUE is index 2, so week ^= 4.
                for (int i = 0; i < DAY_IDS.length; i++) {
                    if (DAY_IDS[i] == view.getId()) {
                        week ^= 1 << i;
                    }
                }
                // Reapplies all seven boxes from week, so their checked state always follows the
                // bits rather than the box's own toggle.
                showWeek();
                break;
        }
    }

    /**
     * Keeps the schedule and sends it to each light's device, one frame after another.
     */
    public void save() {
        List<LightPlanFragmentSaveEntity> saved = new ArrayList<>();
        for (int i = 0; i < lights.size(); i++) {
            LightPlanEndEntity light = lights.get(i);
            // An RGB light joins its channel groups with "_": each group gets its own frame.
            String[] subnets = light.getSubnetID().split("_");
            String[] devices = light.getDeviceID().split("_");
            String[] channels = light.getChannel().split("_");
            // subnets, devices and channels must have the same number of "_" groups and hold only
            // digits; otherwise indexing or parseInt throws before anything is stored.
            for (int k = 0; k < channels.length; k++) {
                int subnetID = Integer.parseInt(subnets[k]);
                int deviceID = Integer.parseInt(devices[k]);
                // Every group of a light gets that light's one level along with the shared time,
                // weekdays and schedule number.
                LightPlanFragmentSaveEntity.DataBean bean = new LightPlanFragmentSaveEntity.DataBean(subnetID, deviceID,
                        Integer.parseInt(channels[k]), SCHEDULE_NO, 0x80, timeType, timeOffset, min, week, levels.get(i));
                LightPlanFragmentSaveEntity entity = null;
                // Beans are grouped under one entity per subnet and device pair, so lights on the
                // same device share one stored entry.
                for (LightPlanFragmentSaveEntity e : saved) {
                    if (e.getSubnetID() == subnetID && e.getDeviceID() == deviceID) {
                        entity = e;
                    }
                }
                if (entity == null) {
                    entity = new LightPlanFragmentSaveEntity(subnetID, deviceID, new ArrayList<>());
                    saved.add(entity);
                }
                entity.getData().add(bean);
            }
        }
        // The stored list is replaced as a whole and is not merged with what was saved before.
        Hawk.put(Constants.RoomLightPlan4FragmentTitle, etRoomPlanTitle.getText().toString());
        Hawk.put(Constants.RoomLightPlan4FragmentEntity, saved);

        // The frames are sent off the main thread, one after another in list order; save() returns
        // before any of them is sent.
        new Thread(() -> {
            for (LightPlanFragmentSaveEntity entity : saved) {
                for (LightPlanFragmentSaveEntity.DataBean bean : entity.getData()) {
                    // This is set before every send, not just once.
                    CurrentUdpState.isRun = true;
                    UdpClient.getInstance().sendDataToLightPlan2024((byte) entity.getSubnetID(), (byte) entity.getDeviceID(),
                            getScheduleFrame(bean));
                }
            }
        }).start();
        // The toast appears once Hawk is written, which may be before any frame is sent.
        showToast("Saved");
    }

    /**
     * Builds 14 bytes; the channel is sent zero-based, so channel 1 becomes 0.
     */
    static byte[] getScheduleFrame(LightPlanFragmentSaveEntity.DataBean bean) {
        // min is split big-endian, so 450 gives 0x01 and 0xC2; the on/off byte is 1 whenever the
        // level is above 0, followed by the level itself, for example 100.
        return new byte[]{(byte) 0x29, (byte) 0x00, (byte) 0x01, 0x01, (byte) (bean.getChannelInt() - 1),
                (byte) bean.getScheduleNo(), (byte) bean.getControl(), (byte) bean.getTimeType(), (byte) bean.getTimeOffset(),
                (byte) (bean.getMin() >> 8 & 0xFF), (byte) (bean.getMin() & 0xFF), (byte) bean.getWeekInt(),
                (byte) (bean.getChannelValue() > 0 ? 1 : 0), (byte) bean.getChannelValue()};
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
