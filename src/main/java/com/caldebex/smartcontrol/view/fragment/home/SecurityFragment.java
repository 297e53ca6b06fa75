/*
 * Drives a home security panel with four arming modes shown as grey icons, only the current mode
 * in colour. It also sends mode and panic commands over UDP to the device in the first stored
 * security selection. init() reloads that selection, clears the password flags, queries the device
 * and wires the panic and slide-to-unlock controls. Device replies arrive as EventBus events on
 * the main thread and become Handler messages that recolour the icons through switchImg. A mode
 * click goes through setData, which opens the password dialog first; a correct password calls
 * setData again to send the command.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrol.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.GlideUtils;
import com.caldebex.smartcontrol.util.ImgGreyUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.CustomSlideToUnlockView;
import com.caldebex.smartcontrol.view.view.countdowncircleprogress.BaseCountDownCircleProgressView;
import com.caldebex.smartcontrol.view.view.countdowncircleprogress.CountDownCircleProgressView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: Home -> Security
 */
public class SecurityFragment extends BaseProFragment {
    /**
     * Delay between ACTION_DOWN on the panic icon and the 999 message. Releasing the icon sooner
     * cancels the timer, so nothing is sent.
     */
    private static final int LONGTIME = 500; //长按间隔时间，单位毫秒(ms)

    @BindView(R.id.sflHomeSecurity)
    SmartRefreshLayout sflHomeSecurity;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.ivHomeSecurityPanic)
    ImageView ivHomeSecurityPanic;
    @BindView(R.id.ivHomeSecurityVacation)
    ImageView ivHomeSecurityVacation;
    @BindView(R.id.tvHomeSecurityVacation)
    TextView tvHomeSecurityVacation;
    @BindView(R.id.ivHomeSecurityAway)
    ImageView ivHomeSecurityAway;
    @BindView(R.id.tvHomeSecurityAway)
    TextView tvHomeSecurityAway;
    @BindView(R.id.ivHomeSecurityNight)
    ImageView ivHomeSecurityNight;
    @BindView(R.id.tvHomeSecurityNight)
    TextView tvHomeSecurityNight;
    @BindView(R.id.ivHomeSecurityDisarm)
    ImageView ivHomeSecurityDisarm;
    @BindView(R.id.tvHomeSecurityDisarm)
    TextView tvHomeSecurityDisarm;
    @BindView(R.id.lavHomeSecurityTouch)
    LottieAnimationView lavHomeSecurityTouch;
    @BindView(R.id.stkHomeSecurityTouch)
    CustomSlideToUnlockView stkHomeSecurityTouch;
    @BindView(R.id.llHomeSecurityTouch)
    LinearLayout llHomeSecurityTouch;
    @BindView(R.id.rlHomeSecurityCircle)
    RelativeLayout rlHomeSecurityCircle;
    @BindView(R.id.cdpvHomeSecurityCircle)
    CountDownCircleProgressView cdpvHomeSecurityCircle;
    @BindView(R.id.tvHomeSecurityCircleTime)
    TextView tvHomeSecurityCircleTime;

    /**
     * A new timer and task are created on every press of the panic icon. Both are cancelled on
     * release and in onDestroyView.
     */
    private Timer timer;        // 定时器
    private TimerTask timerTask;
    /**
     * isPw is set after the SecurityPassword value matched and isAidPw after the aidPassword value
     * matched. setData reads both to decide whether to prompt or send, and init clears them.
     */
    private boolean isPw = false;
    private boolean isAidPw = false;
    /**
     * Holds the most recent password dialog; the confirm and cancel listeners dismiss it through
     * this field.
     */
    private AlertDialog dialog;
    /**
     * The value -1 means no security selection has been loaded. The 999 message and setData both
     * check for it before talking to the device.
     */
    private int subnetID = -1;
    private int deviceID = -1;
    private int areaNo = -1;
    // 999: long press on panic finished; otherwise the index of the mode to light up
    private Handler handlerSecurity = new Handler() {
        // Runs on the thread that created the fragment, so the TimerTask's background thread can
        // post here safely to update views.
        @Override
        public void handleMessage(Message msg) {
            // The panic countdown starts only when a device is known; otherwise the user is asked
            // to set the security information.
            if (msg.what == 999) {
                if (subnetID == -1 || deviceID == -1) {
                    showToast("Please set the security information");
                } else {
                    startCountDown();
                }
            } else {
                // Values 0 to 3 light that icon. Any other value, such as -1 or 666, matches no
                // case in switchImg and leaves every icon grey.
                switchImg(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * @param formName 谁要展示它
     */
    public static SecurityFragment newInstance(String formName) {
        Bundle args = new Bundle();
        SecurityFragment fragment = new SecurityFragment();
        // The argument key is "fromName", even though the parameter is spelled formName.
        args.putString("fromName", formName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, init resets the password flags, reloads the
        // device selection and queries the device's state.
        if (!hidden) {
            init();
        }
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeSecurityVacation, getContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeSecurityAway, getContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeSecurityNight, getContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeSecurityDisarm, getContext());
        FontsUtils.getInstance().setOneFonts(tvHomeSecurityCircleTime, getContext());

        sflHomeSecurity.autoRefresh();
        // init runs from this refresh listener and from onHiddenChanged; initViews itself never
        // calls it directly.
        sflHomeSecurity.setOnRefreshListener(refreshLayout -> {
            sflHomeSecurity.finishRefresh();
            init();
        });
        // The value 666 matches no case, so all four mode icons start out grey until the device
        // reports its mode.
        switchImg(666);
    }

    private void init() {
        // The password flags are cleared, so any mode change after a refresh or re-show asks for
        // the password again.
        isPw = false;
        isAidPw = false;
        subnetID = -1;
        deviceID = -1;
        areaNo = -1;
        // The default passwords are written only when the keys are missing, so values already
        // stored survive.
        if (!Hawk.contains("SecurityPassword")) {
            Hawk.put("SecurityPassword", "1234");
        }
        if (!Hawk.contains("aidPassword")) {
            Hawk.put("aidPassword", "9999");
        }
        llHomeSecurityTouch.setVisibility(View.GONE);
        // Only the first row of the selection table is used. The byte cast keeps just the low 8
        // bits of areaNo, so an area of 3 sends the payload {3}.
        if (tbl_SecuritySelectDao.queryAll().size() > 0) {
            List<tbl_Security> list = tbl_SecuritySelectDao.queryAll();
            subnetID = list.get(0).getSubnetID();
            deviceID = list.get(0).getDeviceID();
            areaNo = list.get(0).getAreaNo();
            byte[] bytes = new byte[]{(byte) areaNo};
            // The device's answer arrives as a Cmd011FEvent and sets the lit icon.
            UdpClient.getInstance().sendDataTo011E(subnetID, deviceID, bytes);
        }

        // Returning true consumes the DOWN event, so this view also receives the UP or CANCEL
        // event that stops the timer.
        ivHomeSecurityPanic.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            Message message = handlerSecurity.obtainMessage();
                            message.what = 999;
                            handlerSecurity.sendMessageDelayed(message, 0);
                        }
                    };
                    // The first run comes 500 ms after the press and the next only a day later, so
                    // in practice each press posts 999 at most once.
                    timer.schedule(timerTask, LONGTIME, 24 * 60 * 60 * 1000);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Releasing before 500 ms stops the 999 message. Releasing during the
                    // two-second countdown hides the ring and aborts the panic before onFinish can
                    // send anything.
                    if (null != timerTask) {
                        timerTask.cancel();
                    }
                    if (null != timer) {
                        timer.cancel();
                    }
                    rlHomeSecurityCircle.setVisibility(View.GONE);
                    cdpvHomeSecurityCircle.stopCountDown();
                    break;
            }
            return true;
        });


        // Completing the slide only resets the slider, stops the animation and hides the panel; it
        // sends no command.
        stkHomeSecurityTouch.setmCallBack(new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onSlide(int dis) {
            }

            @Override
            public void onUnlocked() {
                stkHomeSecurityTouch.resetView();
                lavHomeSecurityTouch.pauseAnimation();
                llHomeSecurityTouch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a two-second progress ring; the panic command is sent only if the ring reaches
     * onFinish.
     */
    private void startCountDown() {
        rlHomeSecurityCircle.setVisibility(View.VISIBLE);
        tvHomeSecurityCircleTime.setText("0");
        cdpvHomeSecurityCircle.startCountDown(2000, new BaseCountDownCircleProgressView.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed whole seconds. For example, 1500 ms left truncates to 1 and shows
                // 1, and 400 ms left truncates to 0 and shows 2.
                long time = 2 - TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                Log.d("aa", "aaa===2============" + time);
                tvHomeSecurityCircleTime.setText("" + time);
            }

            @Override
            public void onFinish() {
                rlHomeSecurityCircle.setVisibility(View.GONE);
                cdpvHomeSecurityCircle.stopCountDown();
                llHomeSecurityTouch.setVisibility(View.VISIBLE);
                lavHomeSecurityTouch.playAnimation();

                // Sends 010C with scenario 4 and reset flag 0 for the loaded area, while the
                // slide-to-unlock panel stays visible.
                getDataTo010C(4, 0);
            }
        });
    }

    /**
     * 切换界面点亮某图
     *
     * @param type 0：Vacation、1：Away、2：Night、3：Disarm
     */
    private void switchImg(int type) {
        // All four drawables are decoded and greyed on every call; then only the chosen one is
        // reloaded with the true flag, which gives it colour.
        Bitmap temp;
        Bitmap bitmapVacation = BitmapFactory.decodeResource(this.requireContext().getResources(), R.drawable.security_01);
        temp = ImgGreyUtils.getInstance().toGrayScale(bitmapVacation, false);//变灰
        GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityVacation, 50f);

        Bitmap bitmapAway = BitmapFactory.decodeResource(this.requireContext().getResources(), R.drawable.security_02);
        temp = ImgGreyUtils.getInstance().toGrayScale(bitmapAway, false);//变灰
        GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityAway, 50f);

        Bitmap bitmapNight = BitmapFactory.decodeResource(this.requireContext().getResources(), R.drawable.security_03);
        temp = ImgGreyUtils.getInstance().toGrayScale(bitmapNight, false);//变灰
        GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityNight, 50f);

        Bitmap bitmapDisarm = BitmapFactory.decodeResource(this.requireContext().getResources(), R.drawable.security_04);
        temp = ImgGreyUtils.getInstance().toGrayScale(bitmapDisarm, false);//变灰
        GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityDisarm, 50f);

        // The indexes follow the icon order Vacation, Away, Night, Disarm, which is the order the
        // reply handlers map device modes into.
        switch (type) {
            case 0:
                temp = ImgGreyUtils.getInstance().toGrayScale(bitmapVacation, true);
                GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityVacation, 50f);
                break;
            case 1:
                temp = ImgGreyUtils.getInstance().toGrayScale(bitmapAway, true);
                GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityAway, 50f);
                break;
            case 2:
                temp = ImgGreyUtils.getInstance().toGrayScale(bitmapNight, true);
                GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityNight, 50f);
                break;
            case 3:
                temp = ImgGreyUtils.getInstance().toGrayScale(bitmapDisarm, true);
                GlideUtils.getInstance().loadRoundBitmap(requireContext(), temp, ivHomeSecurityDisarm, 50f);
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.rlHomeSecurity, R.id.llHomeSecurityTouch, R.id.rlHomeSecurityVacation, R.id.rlHomeSecurityAway,
            R.id.rlHomeSecurityNight, R.id.rlHomeSecurityDisarm, R.id.ivHomeSecurityZones, R.id.ivHomeSecurityLogs})
    public void onClick(View view) {
        // Clicks on rlHomeSecurity and llHomeSecurityTouch reach the default branch and do nothing
        // here.
        switch (view.getId()) {
            //安防布撤防日志
            case R.id.ivHomeSecurityLogs:
                // Reuses a logs screen already on the stack by popping back to it, instead of
                // pushing a second copy.
                if (findFragmentByClass(SecurityLogsFragment.class) == null) {
                    start(SecurityLogsFragment.newInstance());
                } else {
                    popTo(SecurityLogsFragment.class, false);
                }
                break;
            //安防防区
            case R.id.ivHomeSecurityZones:
                if (findFragmentByClass(SecurityZonesFragment.class) == null) {
                    start(SecurityZonesFragment.newInstance());
                } else {
                    popTo(SecurityZonesFragment.class, false);
                }
                break;
            //假期
            case R.id.rlHomeSecurityVacation:
                // The mode codes sent are Vacation 1, Away 2, Night 3 and Disarm 6; the 011F
                // handler maps 6 back to the Disarm icon.
                setData(1);
                break;
            //外出
            case R.id.rlHomeSecurityAway:
                setData(2);
                break;
            //夜晚
            case R.id.rlHomeSecurityNight:
                setData(3);
                break;
            //解除
            case R.id.rlHomeSecurityDisarm:
                setData(6);
                break;
            default:
                break;
        }
    }

    private void setData(int type) {
        // With neither flag set, the password dialog opens. With exactly one flag set, the command
        // is sent with payload {areaNo, mode, 0, 0}, but only if a device and area are loaded.
        if (isPw || isAidPw) {
            if (isPw && !isAidPw) {
                if (subnetID != -1 && deviceID != -1 && areaNo != -1) {
                    // securityType is recorded before sending so the 0105 reply handler knows
                    // which password unlocked the command.
                    securityType = 1;
                    byte[] bytes = new byte[]{(byte) areaNo, (byte) type, 0, 0};
                    UdpClient.getInstance().sendDataTo0104(subnetID, deviceID, bytes);
                }
            } else if (!isPw && subnetID != -1 && deviceID != -1 && areaNo != -1) {
                securityType = 2;
                byte[] bytes = new byte[]{(byte) areaNo, (byte) type, 0, 0};
                UdpClient.getInstance().sendDataTo0104(subnetID, deviceID, bytes);
            }
        } else {
            securityType = 0;
            showPwdDialog(type);
        }
    }

    //安防输入密码(0105)返回
    private int securityType = 0; //0未输入密码、1用户密码、2安装员密码

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0105EventData(Cmd0105Event event) {
        if (event.getCmd() != null) {
            setDataTo0104(event.getCmd());
            if (securityType == 2) {
                getDataTo010C(0, 32);
            }
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    private void setDataTo0104(byte[] text) {
        Message message = handlerSecurity.obtainMessage();
        // Byte 10 of the reply, read as unsigned, holds the mode. 1, 2 and 3 map to indexes 0, 1
        // and 2, and 4 or higher (such as 6) maps to Disarm at 3. A 0 maps to -1, which leaves
        // every icon grey.
        int type = text[10] & 0xFF;
        if (type < 4) {
            message.what = type - 1;
        } else {
            message.what = 3;
        }
        // A zero delay still queues the message, so the icon changes on the handler's next loop
        // pass rather than inside this call.
        handlerSecurity.sendMessageDelayed(message, 0);
    }

    private void getDataTo010C(int lastScenario, int isPlatformReset) {
        byte[] bytes = new byte[]{(byte) areaNo, (byte) lastScenario, (byte) isPlatformReset, 0};
        // subnetID and deviceID are narrowed to bytes here, while the other senders in this class
        // receive them as ints.
        UdpClient.getInstance().sendDataTo010C((byte) subnetID, (byte) deviceID, bytes);
    }

    //查询安防资料返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd011FEventData(Cmd011FEvent event) {
        // Mode bytes 1 to 3 light indexes 0 to 2, and 0 or 6 lights Disarm. Other values post no
        // message, so the icons stay as they were.
        if (event.getCmd() != null) {
            Message message = handlerSecurity.obtainMessage();
            int type = event.getCmd()[10] & 0xFF;
            if (type < 4 && type != 0) {
                message.what = type - 1;
                handlerSecurity.sendMessageDelayed(message, 0);
            } else if (type == 6 || type == 0) {
                message.what = 3;
                handlerSecurity.sendMessageDelayed(message, 0);
            }
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * 安防输入密码
     * 密码点击监听事件
     */
    public void showPwdDialog(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle);
        View view = View.inflate(getContext(), R.layout.dialog_security_pwd, null);
        EditText etPassword = view.findViewById(R.id.etPassword);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();
        // Forces the soft keyboard open so the user can type into the focused password field right
        // away.
        InputMethodManager inputManager = (InputMethodManager) this.requireContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

        btnConfirm.setOnClickListener(v -> {
            String pwd = etPassword.getText().toString().trim();
            if (StringUtils.isEmpty(pwd)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            // The trimmed input is compared with both stored passwords; when it matches both, the
            // SecurityPassword branch wins.
            String securityPwd = Hawk.get("SecurityPassword");
            String aidPwd = Hawk.get("aidPassword");
            if (!(pwd.equals(securityPwd) || pwd.equals(aidPwd))) {
                // On a mismatch both flags are cleared and the dialog stays open, so the user can
                // try again.
                isPw = false;
                isAidPw = false;
                ToastUtils.show("Unlock error");
            } else {
                // When the entered text matches both stored passwords, it is treated as the user
                // password.
                if (pwd.equals(securityPwd)) {
                    isPw = true;
                    ToastUtils.show("Unlock successfully");
                    // setData runs again with a flag now set, so it takes a sending branch instead
                    // of reopening the dialog.
                    setData(type);
                    dialog.dismiss();
                } else if (!pwd.equals(securityPwd)) {
                    isAidPw = true;
                    ToastUtils.show("Unlock successfully");
                    setData(type);
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The dialog is assigned after the listeners are built; they read the field only on click,
        // when it is already set.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // A tap outside or the back key cancels the dialog, and this listener then dismisses it;
        // the flags stay unchanged.
        dialog.setOnCancelListener(DialogInterface::dismiss);

        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Announces through HomeIsVisible that the "Main" screen is visible again once this view
        // is torn down.
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
        if (lavHomeSecurityTouch != null) {
            lavHomeSecurityTouch.pauseAnimation();
        }
        // The timer and task are cancelled and cleared, so no 999 message can arrive after the
        // views are gone.
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
}
