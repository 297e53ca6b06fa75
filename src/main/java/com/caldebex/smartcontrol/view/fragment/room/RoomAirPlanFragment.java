/*
 * Shows and edits the timed temperature schedules of one channel on a networked device, exchanging
 * UDP frames through UdpClient. A load goes from setData, which clears the shared list and sends a
 * request, to onCmd2025Event, which parses the matching reply into planAirInfoEntityList and posts
 * a message to handlerData, which redraws the list or shows a lost-connection toast. The add,
 * modify and delete buttons in showEnterDialog validate the input and call setAirPlanData, which
 * sends a 0x29 frame. When a 0x29 reply arrives, the handler resets airType to 9 and calls setData
 * again after 500 ms, so the list is reloaded from the device after every change.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.PlanAirInfoEntity;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2025Event;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;
import com.caldebex.smartcontrol.view.adapter.RoomAirPlanAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Room Air Plan
 */
public class RoomAirPlanFragment extends BaseProFragment {

    @BindView(R.id.sflRoomAirPlan)
    SmartRefreshLayout sflRoomAirPlan;
    @BindView(R.id.rlvRoomAirPlan)
    RecyclerView rlvRoomAirPlan;

    /**
     * Device address and channel read from the fragment arguments. getChannel is 1-based in this
     * class and goes out as getChannel-1 in every frame; replies are matched against that same
     * 0-based value.
     */
    private int getSubnetID = 0;
    private int getDeviceID = 0;
    private int getChannel = 0;
    private int temperatureUnit = 0; //0:C  1:F
    private boolean isFloorHeat = false; //Floor Heating
    /**
     * Third byte of the list request; initViews sets it to 0 and nothing else here changes it.
     */
    private int packageNo = 0;
    /**
     * Command byte of the list request, chosen in setData: 42 with floor heating, 40 otherwise.
     * onCmd2025Event compares reply byte 9 against it, so it must hold the value last sent.
     */
    private int requestNum = 0;
    /**
     * Load mode: 9 for a plain list load, 0 after Add, 2 after Update or Delete. A list reply
     * parsed while it is not 9 posts message 8, which handlerData ignores apart from ending the
     * refresh; the 0x29 reply path resets it to 9 before reloading.
     */
    private int airType = 9;

    private RoomAirPlanAdapter roomAirPlanAdapter;

    /**
     * Shared by the adapter, which is built on this same list instance, and by the parser, which
     * appends to it. setData and setAirPlanData empty it before each request so a reply's records
     * are not added to stale ones.
     */
    private List<PlanAirInfoEntity.DataBean> planAirInfoEntityList = new ArrayList<>();

    /**
     * Packs the device address, channel, temperature unit and floor-heating flag into arguments;
     * initViews reads them back under the same keys, so the fragment must be created here for
     * initViews to find them.
     */
    public static RoomAirPlanFragment newInstance(String param1,int SubnetID, int DeviceID, int Channel,int unit,boolean isFloorHeating) {
        Bundle args = new Bundle();
        RoomAirPlanFragment fragment = new RoomAirPlanFragment();
        args.putString("fromName", param1);
        args.putInt("SubnetID",SubnetID);
        args.putInt("DeviceID",DeviceID);
        args.putInt("Channel",Channel);
        args.putInt("temperatureUnit",unit);
        args.putBoolean("isFloorHeat",isFloorHeating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_air_plan;
    }

    @Override
    protected void initViews() {
        // getArguments() is dereferenced directly, so these reads expect the Bundle set in
        // newInstance.
        getSubnetID = getArguments().getInt("SubnetID");
        getDeviceID = getArguments().getInt("DeviceID");
        getChannel = getArguments().getInt("Channel");
        temperatureUnit = getArguments().getInt("temperatureUnit");
        isFloorHeat = getArguments().getBoolean("isFloorHeat");

        // Starts in list mode so the first reply goes to message 0 and fills the list.
        packageNo = 0;
        airType = 9;

        // The adapter must exist before a load starts, because setData calls notifyDataSetChanged
        // on it when the list is not empty.
        initAdapter();

        sflRoomAirPlan.autoRefresh();
        // Each pull or auto refresh runs setData, which sends a new list request; the reply ends
        // the refresh through handlerData.
        sflRoomAirPlan.setOnRefreshListener(sflRoomAirPlan -> setData());
    }

    /**
     * Binds the shared list to a one-column grid. Tapping a row opens the dialog in modify mode,
     * pre-filled with that entry's on/off value, temperature, minutes since midnight, day flags
     * and schedule number.
     */
    private void initAdapter() {
        roomAirPlanAdapter = new RoomAirPlanAdapter(planAirInfoEntityList,getContext());

        rlvRoomAirPlan.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rlvRoomAirPlan.setAdapter(roomAirPlanAdapter);

        roomAirPlanAdapter.setOnItemClickListener((adapter, view, position) ->
                showEnterDialog(false,
                        planAirInfoEntityList.get(position).getChannelValue(),
                        planAirInfoEntityList.get(position).getTemperature(),
                        planAirInfoEntityList.get(position).getMin(),
                        planAirInfoEntityList.get(position).getWeekArray(),
                        planAirInfoEntityList.get(position).getScheduleNo()
                ));
    }

    /**
     * Sends a three-byte list request: command, 0-based channel and packageNo. For example, with
     * floor heating on channel 3 the payload is {42, 2, 0}. The reply is handled in
     * onCmd2025Event.
     */
    private void setData(){
        if (isFloorHeat){
            requestNum = 42;
        }else {
            requestNum = 40;
        }

        // Clears and redraws before sending, so the reply's records land in an empty list.
        if (planAirInfoEntityList.size() > 0){
            planAirInfoEntityList.clear();
            roomAirPlanAdapter.notifyDataSetChanged();
        }

        // Sets the shared UDP run flag in CurrentUdpState before sending.
        CurrentUdpState.isRun = true;

        UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID,
                new byte[]{(byte) requestNum, (byte) (getChannel-1), (byte) packageNo});
    }

    /**
     * Runs on the main thread for every Cmd2025Event. Frames of 11 bytes or fewer, null frames and
     * frames that match neither a list reply nor a 0x29 reply all post message 1. A reply for
     * another channel therefore also shows the lost-connection toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2025Event(Cmd2025Event cmd2025Event) {
        Message message = handlerData.obtainMessage();
        Logger.d("airPlanPre===getData=====cmd2025Event===" + (cmd2025Event.getCmd() != null));
        // At least 12 bytes are needed so that indexes 9 to 11 can be read below.
        if (cmd2025Event.getCmd() != null && cmd2025Event.getCmd().length > 11) {
            byte[] udpData = cmd2025Event.getCmd();
            Logger.d("airPlanPre===getData=====requestNum===" + requestNum);
            Logger.d("airPlanPre===getData=====getChannel===" + (getChannel-1));
            // A list reply repeats the request command in byte 9 and the 0-based channel in byte
            // 10, and has 0xF8 in byte 11.
            if ((udpData[9] & 0xFF) == requestNum && (udpData[10] & 0xFF) == (getChannel-1) && (udpData[11] & 0xFF) == 0xF8){
                int butNum = 8;
                // Records are 10 bytes each, starting at offset 9+j with j starting at 8, which is
                // index 17. The loop runs while j is below byte 0 minus 11, and while the record's
                // last byte at 9+j+9 lies inside the array. For example, byte 0 = 39 gives len 28,
                // so j = 8 and j = 18 read two records at indexes 17 and 27, and the loop stops at
                // j = 28.
                int len = (udpData[0] & 0xFF) - 11;//Length
                for (int j = butNum; j < len && 9 + j + 9 < udpData.length; j = j + 10) {
                    PlanAirInfoEntity.DataBean airBean = new PlanAirInfoEntity.DataBean();
                    airBean.setSubnetID(udpData[1] & 0xFF);
                    airBean.setDeviceID(udpData[2] & 0xFF);
                    // The device sends channels 0-based; +1 stores them in the same 1-based form
                    // as getChannel.
                    airBean.setChannel((udpData[9+j] & 0xFF) + 1);
                    airBean.setScheduleNo(udpData[9+j+1] & 0xFF);
                    airBean.setControl(udpData[9+j+2] & 0xFF);
                    airBean.setTimeType(udpData[9+j+3] & 0xFF);
                    airBean.setTimeOffset(udpData[9+j+4] & 0xFF);
                    // Minutes since midnight as a big-endian 16-bit value; for example, bytes
                    // 0x01, 0x2C give 300, shown as 05:00.
                    int min = (((udpData[9 + j + 5] & 0xFF) << 8) + (udpData[9 + j + 6] & 0xFF));
                    airBean.setMin(min);
                    // The day bitmask becomes a 7-element array with Sunday at index 0, the layout
                    // showEnterDialog expects.
                    int[] weekArray = byteChangeBit(udpData[9+j+7] & 0xFF);
                    airBean.setWeekArray(weekArray);
                    airBean.setChannelValue(udpData[9+j+8] & 0xFF);
                    airBean.setTemperature(udpData[9+j+9] & 0xFF);
                    planAirInfoEntityList.add(airBean);
                }

                // Only a plain load, airType 9, asks the handler to redraw the list.
                if (airType == 9){
                    message.what = 0;
                    handlerData.sendMessage(message);
                }else {
                    Logger.d("airPlanPre===getData=====8====收到0x29的数据222===" + airType);
                    message.what = 8;
                    handlerData.sendMessage(message);
                }
            }else if ((udpData[9] & 0xFF) == 0x29 && (udpData[10] & 0xFF) == 0x00 && (udpData[11] & 0xFF) == 0xF8){
                Logger.d("airPlanPre===getData====2=====收到0x29的数据111===" + airType);
                message.what = 2;
                handlerData.sendMessageDelayed(message,500);
            }else {
                message.what = 1;
                handlerData.sendMessage(message);
            }
        }else {
            message.what = 1;
            handlerData.sendMessage(message);
        }
    }

    /**
     * Convert to binary
     *
     * @param num
     * @return
     */
    private int[] byteChangeBit(int num) {
        int[] arr = new int[7];
        Arrays.fill(arr, 0);
        String str = Integer.toBinaryString(num);
        if (!StringUtils.isEmpty(str)) {
            char[] chars = str.toCharArray();
            int i = 0;
            int n = 0;
            while (i < chars.length) {
                if (++n > 7) {
                    break;
                }
                // Reads the binary string from its right end, so arr[i] is bit i of num.
                arr[i] = Integer.parseInt(String.valueOf(chars[chars.length - 1 - i]));
                i++;
            }
            return arr;
        }
        return null;
    }

    /**
     * Turns the reply parser's results into UI actions. Every message first ends the pull refresh,
     * then 0 redraws the list, 2 reloads it in plain mode, 1 shows the lost-connection toast, and
     * any other value, such as 8, does nothing more.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            sflRoomAirPlan.finishRefresh();
            switch (msg.what) {
                case 0: //show list
                    if (roomAirPlanAdapter != null){
                        // The adapter was built on this same list, so this redraws the records
                        // that onCmd2025Event appended.
                        roomAirPlanAdapter.replaceData(planAirInfoEntityList);
                    }
                    break;
                case 2: //Get all the data
                    // airType is reset before setData so the coming list reply takes the message 0
                    // path and redraws the list.
                    airType = 9;
                    setData();
                    break;
                case 1: //Failure
                    ToastUtils.show(getSubnetID + "-" + getDeviceID + " lost connection");
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.btnRoomAirPlanAdd)
    public void onClick() {
        // The dialog opens only when isClickAllowed returns true.
        if (!BtnClickUtils.getInstance().isClickAllowed()) {
            return;
        }

        // Add mode with zero values and a null day array; showEnterDialog then clears every day
        // flag and leaves the temperature field empty.
        showEnterDialog(true,0,0,0,null,0);
    }

    /**
     * Day flags of the open dialog, 0 or 1. showEnterDialog resets or loads them, its day buttons
     * toggle them, and the Add, Update and Delete handlers pack them into the day bitmask.
     */
    private int isSun = 0; //(Sunday) [0：Closed 1：Open]
    private int isMon = 0; //(Monday)
    private int isTue = 0; //(Tuesday)
    private int isWed = 0; //(Wednesday)
    private int isThu = 0; //(Thursday)
    private int isFri = 0; //(Friday)
    private int isSat = 0; //(Saturday)

    /**
     * Copies of the dialog's on/off state and schedule number, kept in fields so the click lambdas
     * read the current values.
     */
    private int isONoOrOffDialog = 0; //On or Off [0：Closed 1：Open]
    private int scheduleNoDialog = 0;

    /**
     * Builds a full-screen PopupWindow for one schedule. Add mode shows Add and Cancel with empty
     * fields. Modify mode shows Update and Delete and fills the temperature, hour, minute and day
     * flags from the arguments. Every submit path validates the fields, dismisses the popup and
     * sends through setAirPlanData.
     */
    public void showEnterDialog(boolean isAdd, int isOnOrOff, int temperature, int min, int[] weekArray, int scheduleNo) {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.activity_dialog_room_air_plan, null);
        PopupWindow popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        RelativeLayout rlDialog = (RelativeLayout) popView.findViewById(R.id.rlDialogRoomAirPlan);
        RelativeLayout rlDialogData = (RelativeLayout) popView.findViewById(R.id.rlDialogRoomAirPlanData);
        EditText etTemp = (EditText) popView.findViewById(R.id.etDialogRoomAirPlanTemp);
        EditText etHour = (EditText) popView.findViewById(R.id.etDialogRoomAirPlanHour);
        EditText etMin = (EditText) popView.findViewById(R.id.etDialogRoomAirPlanMin);

        ShapeTextView tvSun = (ShapeTextView) popView.findViewById(R.id.tvDialogRoomAirPlanSun);
        ShapeTextView tvMon = (ShapeTextView) popView.findViewById(R.id.tvDialogRoomAirPlanMon);
        ShapeTextView tvTue = (ShapeTextView) popView.findViewById(R.id.tvDialogRoomAirPlanTue);
        ShapeTextView tvWed = (ShapeTextView) popView.findViewById(R.id.tvDialogRoomAirPlanWed);
        ShapeTextView tvThu = (ShapeTextView) popView.findViewById(R.id.tvDialogRoomAirPlanThu);
        ShapeTextView tvFri = (ShapeTextView) popView.findViewById(R.id.tvDialogRoomAirPlanFri);
        ShapeTextView tvSat = (ShapeTextView) popView.findViewById(R.id.tvDialogRoomAirPlanSat);
        ImageView ivOnOrOff = (ImageView) popView.findViewById(R.id.ivRoomAirPlanOnOrOff);

        TextView tv01 = (TextView) popView.findViewById(R.id.tv01);

        TextView tvAdd = (TextView) popView.findViewById(R.id.tvDialogRoomAirPlanAdd);
        TextView tvCancel = (TextView) popView.findViewById(R.id.tvDialogRoomAirPlanCancel);
        TextView tvUpdate = (TextView) popView.findViewById(R.id.tvDialogRoomAirPlanUpdate);
        TextView tvDelete = (TextView) popView.findViewById(R.id.tvDialogRoomAirPlanDelete);

        scheduleNoDialog = scheduleNo;
        isONoOrOffDialog = isOnOrOff;
        // 1 shows the checked icon; any other value shows unchecked, and a tap toggles between 0
        // and 1.
        if (isONoOrOffDialog == 1){
            ivOnOrOff.setImageResource(R.drawable.icon_checkbox_on);
        }else {
            ivOnOrOff.setImageResource(R.drawable.icon_checkbox_off);
        }

        ivOnOrOff.setOnClickListener(view -> {
            if (isONoOrOffDialog == 0){
                isONoOrOffDialog = 1;
                ivOnOrOff.setImageResource(R.drawable.icon_checkbox_on);
            }else {
                isONoOrOffDialog = 0;
                ivOnOrOff.setImageResource(R.drawable.icon_checkbox_off);
            }
        });

        if (isAdd) {
            tv01.setText("Add Schedule");
            tvAdd.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);

            etTemp.setText("");
            etHour.setText("00");
            etMin.setText("00");

            isSun = 0; //(Sunday)
            isMon = 0; //(Monday)
            isTue = 0; //(Tuesday)
            isWed = 0; //(Wednesday)
            isThu = 0; //(Thursday)
            isFri = 0; //(Friday)
            isSat = 0; //(Saturday)
        } else {
            tv01.setText("Modify Schedule");
            tvAdd.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);

            etTemp.setText(String.valueOf(temperature));
            // Splits the stored minutes into the two fields; for example, 450 gives "07" and "30".
            etHour.setText(setTimeData(min, 1));
            etMin.setText(setTimeData(min, 2));

            // When the array is null or not seven long, the day flags keep whatever the previous
            // dialog left in them.
            if (weekArray != null && weekArray.length == 7) {
                isSun = weekArray[0]; //(Sunday)
                isMon = weekArray[1]; //(Monday)
                isTue = weekArray[2]; //(Tuesday)
                isWed = weekArray[3]; //(Wednesday)
                isThu = weekArray[4]; //(Thursday)
                isFri = weekArray[5]; //(Friday)
                isSat = weekArray[6]; //(Saturday)
            }
        }

        // Paints each day button from its flag: 0 uses the main_background gradient, 1 the
        // btn_btn_color gradient. The toggle listeners below switch between the same two pairs.
        if (isSun == 0) {
            tvSun.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                    requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvSun.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                    requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
        }
        if (isMon == 0) {
            tvMon.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                    requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvMon.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                    requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
        }
        if (isTue == 0) {
            tvTue.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                    requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvTue.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                    requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
        }
        if (isWed == 0) {
            tvWed.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                    requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvWed.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                    requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
        }
        if (isThu == 0) {
            tvThu.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                    requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvThu.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                    requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
        }
        if (isFri == 0) {
            tvFri.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                    requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvFri.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                    requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
        }
        if (isSat == 0) {
            tvSat.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                    requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        } else {
            tvSat.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                    requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
        }

        // Each day button flips its flag between 0 and 1 and repaints itself, so the painted state
        // always matches the flag packed on submit.
        tvSun.setOnClickListener(view -> {
            if (isSun == 0) {
                isSun = 1;
                tvSun.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                        requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
            } else {
                isSun = 0;
                tvSun.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                        requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
            }
        });
        tvMon.setOnClickListener(view -> {
            if (isMon == 0) {
                isMon = 1;
                tvMon.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                        requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
            } else {
                isMon = 0;
                tvMon.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                        requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
            }
        });
        tvTue.setOnClickListener(view -> {
            if (isTue == 0) {
                isTue = 1;
                tvTue.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                        requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
            } else {
                isTue = 0;
                tvTue.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                        requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
            }
        });
        tvWed.setOnClickListener(view -> {
            if (isWed == 0) {
                isWed = 1;
                tvWed.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                        requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
            } else {
                isWed = 0;
                tvWed.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                        requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
            }
        });
        tvThu.setOnClickListener(view -> {
            if (isThu == 0) {
                isThu = 1;
                tvThu.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                        requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
            } else {
                isThu = 0;
                tvThu.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                        requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
            }
        });
        tvFri.setOnClickListener(view -> {
            if (isFri == 0) {
                isFri = 1;
                tvFri.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                        requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
            } else {
                isFri = 0;
                tvFri.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                        requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
            }
        });
        tvSat.setOnClickListener(view -> {
            if (isSat == 0) {
                isSat = 1;
                tvSat.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start),
                        requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
            } else {
                isSat = 0;
                tvSat.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start),
                        requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
            }
        });

        tvCancel.setOnClickListener(view -> popupWindow.dismiss());

        // Temperature must be 15 to 35 in Celsius (unit 0) or 59 to 95 in Fahrenheit, inclusive;
        // out of range resets the field to the lower bound and stops. Add accepts hours 0 to 23
        // and minutes 0 to 59 only.
        tvAdd.setOnClickListener(view -> {
            String sTemp = etTemp.getText().toString().trim();
            String sHour = etHour.getText().toString().trim();
            String sMin = etMin.getText().toString().trim();
            if (StringUtils.isEmpty(sTemp)) {
                ToastUtils.show("Please enter the temperature");
                return;
            }
            if (StringUtils.isEmpty(sHour) || StringUtils.isEmpty(sMin)) {
                ToastUtils.show("Please enter the time");
                return;
            }

            int temp = Integer.valueOf(sTemp);
            int hour = Integer.valueOf(sHour);
            int minute = Integer.valueOf(sMin);
            if (temperatureUnit == 0) { //C
                if (temp < 15 || temp > 35) {
                    etTemp.setText("15");
                    String sErrorEnter = "Temperature above 15 and below 35";
                    ToastUtils.show(sErrorEnter);
                    return;
                }
            }else { //F
                if (temp < 59 || temp > 95) {
                    etTemp.setText("59");
                    String sErrorEnter = "Temperature above 59 and below 95";
                    ToastUtils.show(sErrorEnter);
                    return;
                }
            }

            if (hour > 23) {
                etHour.setText("");
                ToastUtils.show("Please enter the correct time");
                return;
            }
            if (minute > 59) {
                etMin.setText("");
                ToastUtils.show("Please enter the correct time");
                return;
            }

            // For example, 07:30 gives 450, which setAirPlanData sends as bytes 0x01, 0xC2.
            int minAll = hour * 60 + minute;

            // next schedule number follows the last one in the list
            int newScheduleNo = 0;
            // An empty list gives schedule 0; otherwise the new number is one past the last
            // entry's, which relies on the device listing schedules in ascending order.
            int size = planAirInfoEntityList.size();
            if (size > 0){
                newScheduleNo = planAirInfoEntityList.get(size - 1).getScheduleNo() + 1;
            }

            //WeeKarray
            String sBinStr = new StringBuilder().append(isSat).
                    append(isFri).
                    append(isThu).
                    append(isWed).
                    append(isTue).
                    append(isMon).
                    append(isSun).
                    toString();
            int weeKarray = Integer.parseInt(sBinStr, 2);

            popupWindow.dismiss();

            // Marks a change in progress, so a list reply arriving before the 0x29 reply does not
            // redraw the list.
            airType = 0;

            setAirPlanData(newScheduleNo, 0x80, minAll, weeKarray, isONoOrOffDialog, temp);
        });

        // Update keeps the edited entry's schedule number and sends control 0x80. Unlike Add, it
        // also accepts 24:00, stored as 1440 minutes, which setTimeData shows as hour 00.
        tvUpdate.setOnClickListener(view -> {
            String sTemp = etTemp.getText().toString().trim();
            String sHour = etHour.getText().toString().trim();
            String sMin = etMin.getText().toString().trim();
            if (StringUtils.isEmpty(sTemp)) {
                ToastUtils.show("Please enter the temperature");
                return;
            }
            if (StringUtils.isEmpty(sHour) || StringUtils.isEmpty(sMin)) {
                ToastUtils.show("Please enter the time");
                return;
            }

            int temp = Integer.valueOf(sTemp);
            int hour = Integer.valueOf(sHour);
            int minute = Integer.valueOf(sMin);
            if (temperatureUnit == 0) { //C
                if (temp < 15 || temp > 35) {
                    etTemp.setText("15");
                    String sErrorEnter = "Temperature above 15 and below 35";
                    ToastUtils.show(sErrorEnter);
                    return;
                }
            }else { //F
                if (temp < 59 || temp > 95) {
                    etTemp.setText("59");
                    String sErrorEnter = "Temperature above 59 and below 95";
                    ToastUtils.show(sErrorEnter);
                    return;
                }
            }

            if (hour == 24 && minute > 0) {
                etHour.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }
            if (hour > 24) {
                etHour.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }
            if (minute > 59) {
                etMin.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }

            int minAll = hour * 60 + minute;

            //WeeKarray
            String sBinStr = new StringBuilder().append(isSat).
                    append(isFri).
                    append(isThu).
                    append(isWed).
                    append(isTue).
                    append(isMon).
                    append(isSun).
                    toString();
            int weeKarray = Integer.parseInt(sBinStr, 2);

            popupWindow.dismiss();

            airType = 2;

            setAirPlanData(scheduleNoDialog, 0x80, minAll, weeKarray, isONoOrOffDialog, temp);
        });

        // Delete runs the same checks as Update and sends the entry's schedule number with control
        // 0xFF and the current field values.
        tvDelete.setOnClickListener(view -> {
            String sTemp = etTemp.getText().toString().trim();
            String sHour = etHour.getText().toString().trim();
            String sMin = etMin.getText().toString().trim();
            if (StringUtils.isEmpty(sTemp)) {
                ToastUtils.show("Please enter the temperature");
                return;
            }
            if (StringUtils.isEmpty(sHour) || StringUtils.isEmpty(sMin)) {
                ToastUtils.show("Please enter the time");
                return;
            }

            int temp = Integer.valueOf(sTemp);
            int hour = Integer.valueOf(sHour);
            int minute = Integer.valueOf(sMin);
            if (temperatureUnit == 0) { //C
                if (temp < 15 || temp > 35) {
                    etTemp.setText("15");
                    String sErrorEnter = "Temperature above 15 and below 35";
                    ToastUtils.show(sErrorEnter);
                    return;
                }
            }else { //F
                if (temp < 59 || temp > 95) {
                    etTemp.setText("59");
                    String sErrorEnter = "Temperature above 59 and below 95";
                    ToastUtils.show(sErrorEnter);
                    return;
                }
            }

            if (hour == 24 && minute > 0) {
                etHour.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }
            if (hour > 24) {
                etHour.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }
            if (minute > 59) {
                etMin.setText("00");
                ToastUtils.show("Please enter the correct time");
                return;
            }

            int minAll = hour * 60 + minute;

            //WeeKarray
            String sBinStr = new StringBuilder().append(isSat).
                    append(isFri).
                    append(isThu).
                    append(isWed).
                    append(isTue).
                    append(isMon).
                    append(isSun).
                    toString();
            int weeKarray = Integer.parseInt(sBinStr, 2);

            popupWindow.dismiss();

            airType = 2;

            setAirPlanData(scheduleNoDialog, 0xFF, minAll, weeKarray, isONoOrOffDialog, temp);
        });

        // A tap on the dimmed area outside the form dismisses the popup.
        rlDialog.setOnClickListener(view -> popupWindow.dismiss());

        // An empty listener makes the form panel consume its own taps, so a tap inside the form
        // does not reach rlDialog and close the popup.
        rlDialogData.setOnClickListener(view -> {

        });

        // Focus lets the popup's EditText fields take keyboard input.
        popupWindow.setFocusable(true); //Get Focus
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Submit configuration
     * @param scheduleNo
     * @param control
     * @param min
     * @param weeKarray
     * @param isONoOrOff
     * @param temp
     */
    private void setAirPlanData(int scheduleNo, int control, int min, int weeKarray, int isONoOrOff, int temp){
        // The list is emptied here because the reload that follows the reply appends fresh
        // records.
        if (planAirInfoEntityList.size() > 0){
            planAirInfoEntityList.clear();
            roomAirPlanAdapter.notifyDataSetChanged();
        }

        CurrentUdpState.isRun = true;

        //Submit data
        UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID,
                new byte[]{(byte) 0x29, (byte) 0x00, (byte) 0x01, 0x01, (byte) (getChannel-1),
                        (byte) scheduleNo, (byte) control, (byte) 0x01, (byte) 0x01, (byte) (min>>8 & 0xFF),
                        (byte) (min & 0xFF), (byte) weeKarray, (byte) isONoOrOff, (byte) temp});
    }

    /**
     * Convert Time
     *
     * @param time
     * @return
     */
    private String setTimeData(int time, int type) {
        String sTime = "00:00";
        int h1 = time / 60;
        int h2 = time % 60;

        String h = "00";
        if (h1 == 0 || h1 == 24) {
            h = "00";
        } else if (h1 > 0 && h1 < 10) {
            h = "0" + h1;
        } else {
            h = String.valueOf(h1);
        }

        String m = "00";
        if (h2 == 0) {
            m = "00";
        } else if (h2 > 0 && h2 < 10) {
            m = "0" + h2;
        } else {
            m = String.valueOf(h2);
        }

        if (type == 0) {
            sTime = h + ":" + m;
        } else if (type == 1) {
            sTime = h;
        } else {
            sTime = m;
        }

        return sTime;
    }

}
