/*
 * Binds each curtain record to a list row, picking the icon animation and which controls appear
 * from the record's curtain type, and wiring the sliders and open/stop/close buttons to either UDP
 * commands or Tuya data-point publishes. When a slider is released, UDP-type rows go through
 * setCurtainData, which also writes the new percentage to the local database, while type 5 goes
 * through setTuyaData. The settings icon on type-5 rows calls getTuyaCurtainData. That method
 * reads the home's device list asynchronously and opens showCurtainSettingDialog, which can in
 * turn open showCurtainSettingCalibrationDialog. The calibration dialog tracks its two-step
 * progress in the shared stepNum field.
 */
package com.caldebex.smartcontrol.view.adapter.device;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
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
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.view.VerticalSeekBar;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

/**
 * Each row inflates item_fragment_device_curtain_item and is filled from one tbl_Curtain of the
 * list passed to the constructor.
 */
public class CurtainItemAdapter extends BaseQuickAdapter<tbl_Curtain, BaseViewHolder> {

    /**
     * Used for fonts and as the parent context of both settings dialogs.
     */
    private Context context;
    /**
     * Redraws every row from its record when it receives what == 0 and ignores other codes. The
     * only sender is the Sy slider release, which posts with a 100 ms delay. The no-argument
     * constructor ties the handler to the looper of the thread that builds the adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Shared by every calibration dialog this adapter opens. It is reset to 1 when one opens and
     * incremented by each Next press; 2 means calibration has started and any later value ends it.
     */
    private int stepNum = 1;//涂鸦窗帘判断点击哪一步

    public CurtainItemAdapter(List<tbl_Curtain> data, Context context) {
        super(R.layout.item_fragment_device_curtain_item,data);
        this.context = context;
    }

    /**
     * Runs for each row binding. Every listener is registered again here and captures this
     * binding's item and helper, so a recycled row always acts on the record it currently shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, tbl_Curtain item) {
        //图标
        LottieAnimationView lavRoomCurtain = helper.itemView.findViewById(R.id.lavRoomCurtain);
        //窗帘名称
        TextView tvRoomCurtainName = helper.itemView.findViewById(R.id.tvRoomCurtainName);
        // Percentage label, made visible only while a position slider is being dragged.
        TextView tvRoomCurtainBrightness = helper.itemView.findViewById(R.id.tvRoomCurtainBrightness);
        // The field named vsbRoomCurtain is found under the ...Horizontal id and sbRoomCurtain
        // under the ...Vertical id. The visibility switches below refer to ids, so keep these
        // pairings in mind when editing them.
        VerticalSeekBar vsbRoomCurtain = helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal);
        SeekBar sbRoomCurtain = helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical);
        ImageView ivRoomCurtainTuyaSetting = helper.itemView.findViewById(R.id.ivRoomCurtainTuyaSetting);
        LinearLayout llRoomCurtainLR = helper.itemView.findViewById(R.id.llRoomCurtainLR);
        ImageView ivRoomCurtainLROpen = helper.itemView.findViewById(R.id.ivRoomCurtainLROpen);
        ImageView ivRoomCurtainLRStop = helper.itemView.findViewById(R.id.ivRoomCurtainLRStop);
        ImageView ivRoomCurtainLRClose = helper.itemView.findViewById(R.id.ivRoomCurtainLRClose);
        // Only type-1 rows show this bar; its release sends a command and never stores a value.
        SeekBar seekBarRoomCurtainSy = helper.itemView.findViewById(R.id.seekBarRoomCurtainSy);
        //窗帘名称设置
        tvRoomCurtainName.setText(item.getCurtainRemark());
        FontsUtils.getInstance().setTwoFonts(tvRoomCurtainName,context);
        //设置图标
        switch (item.getIconName()){
            case "curtain_01":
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
            default:
                lavRoomCurtain.setAnimation("curtain01.json");
                break;
        }
        //按窗帘类型显示控件
        switch (item.getCurtainType()){
            case 0:
                helper.itemView.findViewById(R.id.ivRoomCurtainTuyaSetting).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.llRoomCurtainLR).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainSy).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.GONE);
                // curtain_01 uses left/right arrow images; every other icon uses down/up.
                if(item.getIconName().equals("curtain_01")){
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_left);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_right);
                }else {
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_down);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_up);
                }
                break;
            case 1:
                helper.itemView.findViewById(R.id.ivRoomCurtainTuyaSetting).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.llRoomCurtainLR).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainSy).setVisibility(View.VISIBLE);
                // For curtain_01 the bar under the ...Vertical id (sbRoomCurtain) is shown,
                // otherwise the one under ...Horizontal (vsbRoomCurtain); this pattern repeats for
                // types 2 and 5.
                if(item.getIconName().equals("curtain_01")){
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.GONE);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.VISIBLE);
                }else {
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.VISIBLE);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.GONE);
                }
                break;
            case 2:
                helper.itemView.findViewById(R.id.ivRoomCurtainTuyaSetting).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.llRoomCurtainLR).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainSy).setVisibility(View.GONE);
                if(item.getIconName().equals("curtain_01")){
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.GONE);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.VISIBLE);
                }else {
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.VISIBLE);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.GONE);
                }
                break;
            case 3:
            case 4:
                helper.itemView.findViewById(R.id.ivRoomCurtainTuyaSetting).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.llRoomCurtainLR).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainSy).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.GONE);
                if(item.getIconName().equals("curtain_01")){
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_left);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_right);
                }else {
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_down);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_up);
                }
                break;
            case 5:
                helper.itemView.findViewById(R.id.ivRoomCurtainTuyaSetting).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.llRoomCurtainLR).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.seekBarRoomCurtainSy).setVisibility(View.GONE);
                if(item.getIconName().equals("curtain_01")){
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_left);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_right);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.GONE);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.VISIBLE);
                }else {
                    ivRoomCurtainLROpen.setImageResource(R.drawable.icon_curtain_down);
                    ivRoomCurtainLRClose.setImageResource(R.drawable.icon_curtain_up);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessHorizontal).setVisibility(View.VISIBLE);
                    helper.itemView.findViewById(R.id.seekBarRoomCurtainBrightnessVertical).setVisibility(View.GONE);
                }
                break;
        }
        //是否反转
        int progress = item.getReverseControl()==0?100-item.getPercentage():item.getPercentage();
        // Both bars are loaded whether or not they are visible, so switching which one shows needs
        // no extra setup.
        vsbRoomCurtain.setProgress(100 - progress);
        sbRoomCurtain.setProgress(progress);
        Logger.d(progress/100.0f+"");

        // The animation frame fraction equals the number the visible bar displays, e.g. 30 becomes
        // 0.30.
        lavRoomCurtain.setProgress(Float.valueOf((100-progress)/100.0f));
        // Only visible on type-5 rows; it opens the device settings flow.
        ivRoomCurtainTuyaSetting.setOnClickListener(v -> getTuyaCurtainData(item.getTuyaID()));
        //滑动调节开合
        vsbRoomCurtain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.d(seekBar.getProgress()/100.0f+"");
                tvRoomCurtainBrightness.setText(seekBar.getProgress()+"%");
                lavRoomCurtain.setProgress(Float.valueOf(seekBar.getProgress()/100.0f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvRoomCurtainBrightness.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvRoomCurtainBrightness.setVisibility(View.GONE);
                // A position of -1 means the row is no longer bound to the list. Returning avoids
                // sending a command for a record that may be gone.
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                int Progress = seekBar.getProgress();
                // Type 5 publishes data point "2" with the raw value. Other types go to
                // setCurtainData, which sends only for types 1 and 2 but stores the percentage for
                // every type.
                if(item.getCurtainType() == 5){
                    setTuyaData(item.getTuyaID(),"2","",Progress);
                }else {
                    setCurtainData(Progress,item);
                }
            }
        });
        // This bar is inverted: the label, the animation and the sent value are all 100 minus the
        // raw progress. For example, a raw value of 80 shows 20%, sets the animation to 0.20 and
        // sends 20.
        sbRoomCurtain.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.d((100-seekBar.getProgress())/100.0f+"");
                tvRoomCurtainBrightness.setText((100-seekBar.getProgress())+"%");
                lavRoomCurtain.setProgress(Float.valueOf((100-seekBar.getProgress())/100.0f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvRoomCurtainBrightness.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvRoomCurtainBrightness.setVisibility(View.GONE);
                // Same unbound-row guard as the other position bar.
                if(helper.getAdapterPosition() == -1){
                    return;
                }
                int Progress = seekBar.getProgress();
                if(item.getCurtainType() == 5){
                    setTuyaData(item.getTuyaID(),"2","",100-Progress);
                }else {
                    setCurtainData(100-Progress,item);
                }
            }
        });
        //suspension SeekBar
        seekBarRoomCurtainSy.setProgress(50);
        // The bar is reset to 50 on every binding, so it acts as a two-way trigger rather than a
        // stored value. A release in either half sends sendDataToE01CFanZhuan with an empty
        // payload, but only when BtnClickUtils.isClickAllowed permits.
        seekBarRoomCurtainSy.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.d(seekBar.getProgress()/100.0f+"");
                lavRoomCurtain.setProgress(Float.valueOf(seekBar.getProgress()/100.0f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 50 is the dividing point; a release at exactly 50 counts as the upper half.
                if(seekBar.getProgress() >= 50){
                    Logger.d("curtain====vsbRoomCurtainSy==调节扇叶0===");
                    if(BtnClickUtils.getInstance().isClickAllowed()){
                        UdpClient.getInstance().sendDataToE01CFanZhuan((byte) item.getSubnetID() , (byte) item.getDeviceID() , new byte[]{});
                    }
                }else {
                    Logger.d("curtain====vsbRoomCurtainSy==调节扇叶100===");
                    if(BtnClickUtils.getInstance().isClickAllowed()){
                        UdpClient.getInstance().sendDataToE01CFanZhuan((byte) item.getSubnetID() , (byte) item.getDeviceID() , new byte[]{});
                    }
                }
                //延迟刷新列表
                Message message = Message.obtain();
                message.what = 0;
                mHandler.sendMessageDelayed(message,100);
            }
        });

        //左右点击事件
        ivRoomCurtainLROpen.setOnClickListener(v -> {
            if(item.getCurtainType() == 5){
                lavRoomCurtain.setProgress(0);
                setTuyaData(item.getTuyaID(),"1","open",0);
            }else if(item.getCurtainType() == 0){
                byte[] sendBytes;
                // Reverse swaps the action byte between the values used by open and close; the
                // close listener mirrors this.
                if(item.getReverseControl() == 0){
                    sendBytes = item.getSwitchNo()==0 ? new byte[]{0x01,0x01} : new byte[]{(byte) item.getSwitchNo(),0x01};
                }else {
                    sendBytes = item.getSwitchNo()==0 ? new byte[]{0x01,0x02} : new byte[]{(byte) item.getSwitchNo(),0x02};
                }
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), sendBytes);
            }else if(item.getCurtainType() == 3){
                byte[] sendBytes;
                if(item.getReverseControl() == 0){
                    // The (byte) cast keeps only the low 8 bits of the switch number.
                    // sendDataTo0031 takes subnet and device ids uncast, unlike the other senders.
                    sendBytes = new byte[]{(byte) item.getSwitchNo(),0x64,0x00,0x00};
                }else {
                    sendBytes = new byte[]{(byte) item.getSwitchNo2(),0x64,0x00,0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), sendBytes);
            }else if(item.getCurtainType() == 4){
                byte[] sendBytes;
                if(item.getReverseControl() == 0){
                    // The -1 literal is stored as the byte 0xFF.
                    sendBytes = new byte[]{(byte) item.getSwitchNo(),-1,0x00,0x00,0x00};
                }else {
                    sendBytes = new byte[]{(byte) item.getSwitchNo2(),-1,0x00,0x00,0x00};
                }
                UdpClient.getInstance().sendDataToE01C((byte) item.getSubnetID(), (byte) item.getDeviceID(), sendBytes);
            }
        });
        // Stop never depends on reverse. Type 3 sends two frames, one for switchNo and one for
        // switchNo2, each with a zero second byte. Type 4 sends a two-byte frame addressed with
        // switchNo3. Types 1 and 2 send nothing.
        ivRoomCurtainLRStop.setOnClickListener(v -> {
            if(item.getCurtainType() == 5){
                setTuyaData(item.getTuyaID(),"1","stop",0);
            }else if(item.getCurtainType() == 0){
                byte[] sendBytes = item.getSwitchNo()==0 ? new byte[]{0x01,0x00} : new byte[]{(byte) item.getSwitchNo(),0x00};
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), sendBytes);
            }else if(item.getCurtainType() == 3){
                byte[] sendBytes = new byte[]{(byte) item.getSwitchNo(),0x00,0x00,0x00};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), sendBytes);
                byte[] sendBytes2 = new byte[]{(byte) item.getSwitchNo2(),0x00,0x00,0x00};
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), sendBytes2);
            }else if(item.getCurtainType() == 4){
                byte[] sendBytes = new byte[]{(byte) item.getSwitchNo3(),-1};
                UdpClient.getInstance().sendDataToE01C((byte) item.getSubnetID(), (byte) item.getDeviceID(), sendBytes);
            }
        });
        // Mirror of open. Each reverse branch uses the bytes the opposite branch of open uses; for
        // example, type 3 with reverse 0 sends switchNo2 here and switchNo in open. Type 5 snaps
        // the animation fully closed.
        ivRoomCurtainLRClose.setOnClickListener(v -> {
            if(item.getCurtainType() == 5){
                lavRoomCurtain.setProgress(1);
                setTuyaData(item.getTuyaID(),"1","close",0);
            }else if(item.getCurtainType() == 0){
                byte[] sendBytes;
                if(item.getReverseControl() == 0){
                    sendBytes = item.getSwitchNo()==0 ? new byte[]{0x01,0x02} : new byte[]{(byte) item.getSwitchNo(),0x02};
                }else {
                    sendBytes = item.getSwitchNo()==0 ? new byte[]{0x01,0x01} : new byte[]{(byte) item.getSwitchNo(),0x01};
                }
                UdpClient.getInstance().sendDataToSwitchControl((byte) item.getSubnetID(), (byte) item.getDeviceID(), sendBytes);
            }else if(item.getCurtainType() == 3){
                byte[] sendBytes;
                if(item.getReverseControl() == 0){
                    sendBytes = new byte[]{(byte) item.getSwitchNo2(),0x64,0x00,0x00};
                }else {
                    sendBytes = new byte[]{(byte) item.getSwitchNo(),0x64,0x00,0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), sendBytes);
            }else if(item.getCurtainType() == 4){
                byte[] sendBytes;
                if(item.getReverseControl() == 0){
                    sendBytes = new byte[]{(byte) item.getSwitchNo2(),-1,0x00,0x00,0x00};
                }else {
                    sendBytes = new byte[]{(byte) item.getSwitchNo(),-1,0x00,0x00,0x00};
                }
                UdpClient.getInstance().sendDataToE01C((byte) item.getSubnetID(), (byte) item.getDeviceID(), sendBytes);
            }
        });
    }

    /**
     * 设置窗帘数据并保存
     * @param progress 设置滑动
     * @param item 设置对象
     */
    private void setCurtainData(int progress, tbl_Curtain item){
        // progress is the value the user saw on the label. Only types 1 and 2 send a frame; all
        // other types skip straight to saving.
        switch (item.getCurtainType()){
            case 0:
            case 3:
            case 4:
            case 5:
                break;
            case 1:
                byte sendData[];
                if(item.getReverseControl() == 0){
                    // Type 1 falls back to channel 0x01 when switchNo is 0, while type 2 always
                    // uses switchNo. With reverse 0 the value is sent unchanged; otherwise
                    // 100-progress is sent, so 30 becomes 70.
                    sendData = item.getSwitchNo()==0 ? new byte[]{0x01,(byte) progress,0x00,0x00} : new byte[]{(byte) item.getSwitchNo(),(byte) progress,0x00,0x00};
                }else {
                    sendData = item.getSwitchNo()==0 ? new byte[]{0x01,(byte) (100-progress),0x00,0x00} : new byte[]{(byte) item.getSwitchNo(),(byte) (100-progress),0x00,0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), sendData);
                break;
            case 2:
                byte sendData02[];
                if(item.getReverseControl() == 0){
                    sendData02 = new byte[]{(byte) item.getSwitchNo(),(byte) progress,0x00,0x00};
                }else {
                    sendData02 = new byte[]{(byte) item.getSwitchNo(),(byte) (100-progress) ,0x00,0x00};
                }
                UdpClient.getInstance().sendDataTo0031(item.getSubnetID(), item.getDeviceID(), sendData02);
                break;
        }
        //数据保存
        tbl_Curtain dateCurtain = tbl_CurtainSelectDao.queryByTheRoomIDAndCurtainID(item.getRoomID(),item.getCurtainID());
        dateCurtain.setPercentage(item.getReverseControl() == 0 ? progress : 100 - progress);
        tbl_CurtainSelectDao.updateOneData(dateCurtain);
    }

    /**
     * 设置涂鸦窗帘配置
     * @param tuyaID 设备id
     * @param dpsId 数据id
     * @param strValue 数据 - 字符串
     * @param intValue 数据 - 整型
     */
    private void setTuyaData(String tuyaID,String dpsId,String strValue,int intValue){
        // Publishes a one-key JSON object through the device handle that the lock manager returns
        // for tuyaID. The result is only logged, so callers get no success or failure signal.
        ITuyaWifiLock lock = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(tuyaID);
        String dps;
        // If StringUtils.isEmpty reports strValue empty, intValue is written unquoted: ("2","",40)
        // gives {"2": 40}. Otherwise strValue is quoted: ("1","open",0) gives {"1": "open"}.
        // Nothing is escaped, so strValue must not contain quote characters.
        if(StringUtils.isEmpty(strValue)){
            dps = "{"+"\""+dpsId+"\": "+intValue+"}";
        }else {
            dps = "{"+"\""+dpsId+"\": \""+strValue+"\"}";
        }
        Logger.d("logger===setTuyaData===dps========"+dps);
        lock.publishDps(dps, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Logger.d("logger===setTuyaData===失败========"+code);
            }

            @Override
            public void onSuccess() {
                Logger.d("logger===ssetTuyaData===成功========");
            }
        });
    }

    /**
     * 获取涂鸦窗帘配置
     * @param tuyaID 设备id
     */
    private void getTuyaCurtainData(String tuyaID){
        // A home id must already be stored under tbl_tuya_home_id; without one the user only sees
        // an offline message.
        if(!Hawk.contains("tbl_tuya_home_id")){
            ToastUtils.show("The current device is not online");
            return;
        }
        TuyaHomeSdk.newHomeInstance((long)Hawk.get("tbl_tuya_home_id")).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // First pass: the second search runs only if any device in the home has category
                // wf_zig_wfcon; otherwise the offline toast appears even when the target device
                // itself is listed.
                boolean check = false;
                Logger.d("logger===getDeviceList======"+bean.getDeviceList().size());
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    if(bean.getDeviceList().get(i).getCategoryCode().equals("wf_zig_wfcon")){
                        check = true;
                        break;
                    }
                }
                if(check){
                    for (int i = 0; i < bean.getDeviceList().size(); i++) {
                        Logger.d("logger=====================================================");
                        Logger.d("logger========="+bean.getDeviceList().get(i).getName());
                        Logger.d("logger========="+bean.getDeviceList().get(i).getDevId());
                        Logger.d("logger========="+bean.getDeviceList().get(i).getCategoryCode());
                        Logger.d("logger========="+bean.getDeviceList().get(i).getDps().toString());
                        // Second pass: the first device whose category contains "clkg" and whose
                        // id equals tuyaID. If none matches, the method ends silently with no
                        // dialog and no toast.
                        if(bean.getDeviceList().get(i).getCategoryCode().contains("clkg")&&bean.getDeviceList().get(i).getDevId().equals(tuyaID)){
                            // Each of keys 1, 2, 3, 8 and 14 must be present in the dps map, since
                            // toString is called on the value directly. Only 14 and 8 reach the
                            // dialog; the rest are logged.
                            String str01 = bean.getDeviceList().get(i).getDps().get("1").toString();//Control
                            String str02 = bean.getDeviceList().get(i).getDps().get("2").toString();//Position
                            String str03 = bean.getDeviceList().get(i).getDps().get("3").toString();//Calibration
                            String str08 = bean.getDeviceList().get(i).getDps().get("8").toString();//Configure motor reversal
                            String str14 = bean.getDeviceList().get(i).getDps().get("14").toString();//Configure indicator mode
                            Logger.w("logger=====================================================");
                            Logger.w("logger=========str01==="+str01);
                            Logger.w("logger=========str02==="+str02);
                            Logger.w("logger=========str03==="+str03);
                            Logger.w("logger=========str08==="+str08);
                            Logger.w("logger=========str14==="+str14);
                            showCurtainSettingDialog(tuyaID,str14,str08);
                            break;
                        }
                    }
                }else {
                    ToastUtils.show("The current device is not online");
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A failed home lookup shows a toast and opens no dialog.
                ToastUtils.show("Failed to get data");
            }
        });
    }

    /**
     * 显示涂鸦自定义配置窗口
     * @param tuyaID 设备id
     * @param modeName 指示灯模式
     * @param turnName 电机方向
     */
    public void showCurtainSettingDialog(final String tuyaID, final String modeName, final String turnName){
        // One inflated view holds three panels (main, light mode, motor reversal) that are
        // switched by visibility; the back icon returns to main. Picking any option publishes it
        // and closes the dialog. modeName comes from data point 14 and turnName from 8.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AuthenticateUserDialogStyle);
        AlertDialog dialog = builder.create();

        View view = View.inflate(context, R.layout.dialog_curtain_setting_main, null);
        ImageView ivMainSettingBack = view.findViewById(R.id.ivMainSettingBack);
        TextView tvMainSettingTitle = view.findViewById(R.id.tvMainSettingTitle);
        LinearLayout llDialogCurtainSettingMain = view.findViewById(R.id.llDialogCurtainSettingMain);
        LinearLayout llDialogCurtainSettingMainMode = view.findViewById(R.id.llDialogCurtainSettingMainMode);
        TextView tvDialogCurtainSettingMainMode = view.findViewById(R.id.tvDialogCurtainSettingMainMode);
        LinearLayout llDialogCurtainSettingMainReversal = view.findViewById(R.id.llDialogCurtainSettingMainReversal);
        TextView tvDialogCurtainSettingMainReversal = view.findViewById(R.id.tvDialogCurtainSettingMainReversal);
        LinearLayout llDialogCurtainSettingMainCalibration = view.findViewById(R.id.llDialogCurtainSettingMainCalibration);
        LinearLayout llDialogCurtainSettingLightMode = view.findViewById(R.id.llDialogCurtainSettingLightMode);
        LinearLayout llDialogCurtainSettingLightMode01 = view.findViewById(R.id.llDialogCurtainSettingLightMode01);
        ImageView ivDialogCurtainSettingLightMode01 = view.findViewById(R.id.ivDialogCurtainSettingLightMode01);
        LinearLayout llDialogCurtainSettingLightMode02 = view.findViewById(R.id.llDialogCurtainSettingLightMode02);
        ImageView ivDialogCurtainSettingLightMode02 = view.findViewById(R.id.ivDialogCurtainSettingLightMode02);
        LinearLayout llDialogCurtainSettingLightMode03 = view.findViewById(R.id.llDialogCurtainSettingLightMode03);
        ImageView ivDialogCurtainSettingLightMode03 = view.findViewById(R.id.ivDialogCurtainSettingLightMode03);
        LinearLayout llDialogCurtainSettingMotorReversal = view.findViewById(R.id.llDialogCurtainSettingMotorReversal);
        LinearLayout llDialogCurtainSettingMotorReversal01 = view.findViewById(R.id.llDialogCurtainSettingMotorReversal01);
        ImageView ivDialogCurtainSettingMotorReversal01 = view.findViewById(R.id.ivDialogCurtainSettingMotorReversal01);
        LinearLayout llDialogCurtainSettingMotorReversal02 = view.findViewById(R.id.llDialogCurtainSettingMotorReversal02);
        ImageView ivDialogCurtainSettingMotorReversal02 = view.findViewById(R.id.ivDialogCurtainSettingMotorReversal02);
        TextView tvMainSettingClose = view.findViewById(R.id.tvMainSettingClose);
        //默认界面显示
        llDialogCurtainSettingMain.setVisibility(View.VISIBLE);
        llDialogCurtainSettingLightMode.setVisibility(View.GONE);
        llDialogCurtainSettingMotorReversal.setVisibility(View.GONE);
        ivMainSettingBack.setVisibility(View.GONE);
        tvMainSettingTitle.setText("Setting");
        //初始化数据
        if(modeName.equals("relay")){
            tvDialogCurtainSettingMainMode.setText("On/off status can be communicated by indicator status");
        }else if(modeName.equals("pos")){
            tvDialogCurtainSettingMainMode.setText("Lights up when disconnected, Can indicate switch position at night");
        }else {
            tvDialogCurtainSettingMainMode.setText("Turn off the indicator");
        }
        if(turnName.equals("forward")){
            tvDialogCurtainSettingMainReversal.setText("Forward");
        }else {
            tvDialogCurtainSettingMainReversal.setText("Back");
        }
        //进入灯光模式设置
        llDialogCurtainSettingMainMode.setOnClickListener(v -> {
            //设置界面显示
            llDialogCurtainSettingMain.setVisibility(View.GONE);
            llDialogCurtainSettingLightMode.setVisibility(View.VISIBLE);
            llDialogCurtainSettingMotorReversal.setVisibility(View.GONE);
            ivMainSettingBack.setVisibility(View.VISIBLE);
            tvMainSettingTitle.setText("Light Mode");
            //数据显示
            if(modeName.equals("relay")){
                ivDialogCurtainSettingLightMode01.setVisibility(View.VISIBLE);
                ivDialogCurtainSettingLightMode02.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode03.setVisibility(View.INVISIBLE);
            }else if(modeName.equals("pos")){
                ivDialogCurtainSettingLightMode01.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode02.setVisibility(View.VISIBLE);
                ivDialogCurtainSettingLightMode03.setVisibility(View.INVISIBLE);
            }else {
                ivDialogCurtainSettingLightMode01.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode02.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingLightMode03.setVisibility(View.VISIBLE);
            }
        });
        llDialogCurtainSettingLightMode01.setOnClickListener(v -> {
            //设置数据
            setTuyaData(tuyaID,"14","relay",0);
            dialog.dismiss();
        });
        llDialogCurtainSettingLightMode02.setOnClickListener(v -> {
            //设置数据
            setTuyaData(tuyaID,"14","pos",0);
            dialog.dismiss();
        });
        llDialogCurtainSettingLightMode03.setOnClickListener(v -> {
            //设置数据
            setTuyaData(tuyaID,"14","none",0);
            dialog.dismiss();
        });
        llDialogCurtainSettingMainReversal.setOnClickListener(v -> {
            //设置界面显示
            llDialogCurtainSettingMain.setVisibility(View.GONE);
            llDialogCurtainSettingLightMode.setVisibility(View.GONE);
            llDialogCurtainSettingMotorReversal.setVisibility(View.VISIBLE);
            ivMainSettingBack.setVisibility(View.VISIBLE);
            tvMainSettingTitle.setText("Motor reversal 1");
            //数据显示
            if(turnName.equals("forward")){
                ivDialogCurtainSettingMotorReversal01.setVisibility(View.VISIBLE);
                ivDialogCurtainSettingMotorReversal02.setVisibility(View.INVISIBLE);
            }else {
                ivDialogCurtainSettingMotorReversal01.setVisibility(View.INVISIBLE);
                ivDialogCurtainSettingMotorReversal02.setVisibility(View.VISIBLE);
            }
        });
        llDialogCurtainSettingMotorReversal01.setOnClickListener(v -> {
            // Each motor-direction row publishes its string on data point 8.
            setTuyaData(tuyaID,"8","forward",0);
            dialog.dismiss();
        });
        llDialogCurtainSettingMotorReversal02.setOnClickListener(v -> {
            setTuyaData(tuyaID,"8","back",0);
            dialog.dismiss();
        });
        // Opens the calibration dialog, then closes this one, so only one settings window remains.
        llDialogCurtainSettingMainCalibration.setOnClickListener(v -> {
            //显示校准窗口
            showCurtainSettingCalibrationDialog(tuyaID);
            dialog.dismiss();
        });
        //点击返回按钮回到主页
        ivMainSettingBack.setOnClickListener(v -> {
            //设置界面显示
            llDialogCurtainSettingMain.setVisibility(View.VISIBLE);
            llDialogCurtainSettingLightMode.setVisibility(View.GONE);
            llDialogCurtainSettingMotorReversal.setVisibility(View.GONE);
            ivMainSettingBack.setVisibility(View.GONE);
            tvMainSettingTitle.setText("Setting");
        });
        //点击关闭按钮
        tvMainSettingClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //点击外部不关闭
        dialog.setCanceledOnTouchOutside(false);
        //内容View
        dialog.setView(view,0, 0, 0, 0);
        //对话框显示
        dialog.show();
    }

    /**
     * Two-step calibration. The first Next publishes "start" on data point 3 and switches the
     * instructions; the second publishes "end", shows success and closes. Cancel closes without
     * publishing anything, so cancelling after the first step sends no "end". The success toast
     * appears whatever the publish result, because setTuyaData only logs it.
     */
    public void showCurtainSettingCalibrationDialog(final String tuyaID){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AuthenticateUserDialogStyle);
        AlertDialog dialog = builder.create();

        View view = View.inflate(context, R.layout.dialog_curtain_setting_calibration, null);
        TextView tvCurtainCalibrationTitle = view.findViewById(R.id.tvCurtainCalibrationTitle);
        TextView tvCurtainCalibration01 = view.findViewById(R.id.tvCurtainCalibration01);
        TextView tvCurtainCalibration02 = view.findViewById(R.id.tvCurtainCalibration02);
        Button btnCancel = view.findViewById(R.id.btnCancel);//取消按钮
        Button btnNext = view.findViewById(R.id.btnNext);//下一步
        //初始化步骤和提示
        stepNum = 1;
        tvCurtainCalibration01.setText("1. Confirm that the curtain is in the fully open and suspended state");
        tvCurtainCalibration02.setText("2. Click the next button to start the calibration");
        //点击下一步按钮
        btnNext.setOnClickListener(v->{
            stepNum ++;
            // A single Next from step 1 reaches 2; every later press falls to the else branch.
            if(stepNum == 2){
                setTuyaData(tuyaID,"3","start",0);
                tvCurtainCalibrationTitle.setText("Calibrating");
                tvCurtainCalibration01.setText("1. Click the device close button to determine if the curtain is running to full closed state");
                tvCurtainCalibration02.setText("2. Click any key of the device to pause and click click the next button");
            }else {
                setTuyaData(tuyaID,"3","end",0);
                ToastUtils.show("Calibration successful");
                dialog.dismiss();
            }
        });
        //点击取消按钮
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //点击外部不关闭
        dialog.setCanceledOnTouchOutside(false);
        //内容View
        dialog.setView(view,0, 0, 0, 0);
        //对话框显示
        dialog.show();
    }
}
