/*
 * Runs the home screen. It keeps a clock that updates every three seconds and shows the current
 * weather from the OpenWeatherMap current-weather endpoint. It also shows a swipeable room gallery
 * with an indicator, quick light switches for room 0, and a live camera panel for room 0. The
 * camera panel either plays an ONVIF camera through LibVLC after resolving its RTSP address, or
 * opens a Tuya IPC camera over P2P after logging in with the first stored smart-lock account.
 * Light brightness arrives as EventBus events, carrying UDP replies or cached B7 data, which
 * rewrite rows in the light table and then redraw the light adapter.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.api.RetrofitTool;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.entity.HomeWeatherEntity;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrol.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrol.model.event.HomeCamera;
import com.caldebex.smartcontrol.model.event.HomeGoToRooms;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.HomeRefreshData;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrol.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.B6b7Utils;
import com.caldebex.smartcontrol.util.BtnClickUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.GlideUtils;
import com.caldebex.smartcontrol.util.GreendaoUtils;
import com.caldebex.smartcontrol.util.LightUtils;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;
import com.caldebex.smartcontrol.util.gallery.GalleryRecyclerView;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;
import com.caldebex.smartcontrol.view.activity.home.CameraActivity;
import com.caldebex.smartcontrol.view.activity.main.MainActivity;
import com.caldebex.smartcontrol.view.adapter.HomeLightControlAdapter;
import com.caldebex.smartcontrol.view.adapter.HomeRoomsAdapter;
import com.caldebex.smartcontrol.view.adapter.HomeRoomsIncatorAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.fragment.device.DeviceFragment;
import com.caldebex.smartcontrol.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrol.view.view.RoundHomeTuyaSurfaceView;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.OnvifSdk;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description: 主页面Fragment
 */
public class HomeFragment extends BaseProFragment implements MainActivity.OnClickFragmentHome {

    @BindView(R.id.ivHomeWeather)
    ImageView ivHomeWeather;//当前的天气状态

    @BindView(R.id.tvHomeHour)
    TextView tvHomeHour;//时间小时
    @BindView(R.id.tvHomeAmOrPm)
    TextView tvHomeAmOrPm;//是上午还是下午
    @BindView(R.id.tvHomeTemp)
    TextView tvHomeTemp;//当期那的温度
    @BindView(R.id.tvHomeTempUnit)
    TextView tvHomeTempUnit;//温度单位
    @BindView(R.id.tvHomeTime)
    TextView tvHomeTime;//当前的时间和日期
    @BindView(R.id.tvHomeLocation)
    TextView tvHomeLocation;//当前所在的位置

    /**
     * The ten tile captions are only styled here: initData gives each the second font and no other
     * code in this class changes them.
     */
    @BindView(R.id.tvHomeText01)
    TextView tvHomeText01;
    @BindView(R.id.tvHomeText02)
    TextView tvHomeText02;
    @BindView(R.id.tvHomeText03)
    TextView tvHomeText03;
    @BindView(R.id.tvHomeText04)
    TextView tvHomeText04;
    @BindView(R.id.tvHomeText05)
    TextView tvHomeText05;
    @BindView(R.id.tvHomeText06)
    TextView tvHomeText06;
    @BindView(R.id.tvHomeText07)
    TextView tvHomeText07;
    @BindView(R.id.tvHomeText08)
    TextView tvHomeText08;
    @BindView(R.id.tvHomeText09)
    TextView tvHomeText09;
    @BindView(R.id.tvHomeText10)
    TextView tvHomeText10;

    @BindView(R.id.tvHomeRoomsTitle)
    TextView tvHomeRoomsTitle;//房间列表的标题
    @BindView(R.id.rlvHomeRoomsIndicator)
    RecyclerView rlvHomeRoomsIndicator;//房间列表滑动下面的指示器
    /**
     * Room gallery whose unselected items are drawn scaled and faded; initRooms sets its adapter,
     * selection listener and initial position on every reload.
     */
    @BindView(R.id.grvHomeRooms)
    GalleryRecyclerView grvHomeRooms;//房间列表的 核心布局 因为这里面有动画效果

    @BindView(R.id.rlvHomeLightControl)
    RecyclerView rlvHomeLightControl;//快捷灯光控制

    /**
     * LibVLC renders into this layout once mHandler receives a built RTSP URL; its container
     * flHomeCameraData is shown only for display type 1.
     */
    @BindView(R.id.vlcHomeCameraData)
    VLCVideoLayout vlcHomeCameraData;//要播放视频/显示视频画面的VLCVideoLayout控件
    /**
     * Tuya video surface, made visible only for display type 2 and hidden again when the account
     * is missing or invalid, the home query fails, or no camera device is found.
     */
    @BindView(R.id.vlcHomeTuyaCameraData)
    RoundHomeTuyaSurfaceView vlcHomeTuyaCameraData;//要播放视频/显示视频画面的Tuya控件
    @BindView(R.id.ivHomeCameraDefault)
    ImageView ivHomeCameraDefault;//默认显示图片
    /**
     * Container of the ONVIF video and the default image; hidden for display types 0 and 2 and
     * when mHandler reports a failed device query.
     */
    @BindView(R.id.flHomeCameraData)
    FrameLayout flHomeCameraData;//当前的布局
    /**
     * 摄像头序号
     */
    @BindView(R.id.tvHomeCameraNum01)
    ShapeTextView tvHomeCameraNum01;
    @BindView(R.id.tvHomeCameraNum02)
    ShapeTextView tvHomeCameraNum02;
    @BindView(R.id.tvHomeCameraNum03)
    ShapeTextView tvHomeCameraNum03;
    @BindView(R.id.tvHomeCameraNum04)
    ShapeTextView tvHomeCameraNum04;

    /**
     * 涂鸦摄像头
     */
    private ITuyaSmartCameraP2P mCameraP2P;

    /**
     * 新建一个handler消息处理器
     * <p>
     * 时间Handler函数
     */
    private Handler handler = new Handler();
    /**
     * 定义Runnable
     */
    private Runnable runnable = new Runnable() {
        // Each tick redraws the clock; getCuTime returns early when its views are null, so a tick
        // after the views are gone changes nothing.
        public void run() {
            getCuTime();
            // Reposting itself keeps the clock running every three seconds until removeCallbacks
            // is called, which initViews does before posting and onDestroyView does on teardown.
            handler.postDelayed(this, 3 * 1000);
        }
    };

    /**
     * 摄像头用于登录的ip或域名
     */
    private String ipOrDomain = "";

    /**
     * LibVLC相关设置
     */
    private LibVLC mLibVLC1 = null;
    /**
     * Player and its LibVLC instance are rebuilt on each ONVIF reload and freed together in
     * stopCamera; mHandler checks both for null before playing.
     */
    private MediaPlayer mMediaPlayer1 = null;
    /**
     * Zero-based index of the camera shown, shared by the ONVIF camera list and the Tuya device
     * list; an index at or past the end of either list stops setup before anything connects.
     */
    private int cameraIndex = 0;

    /**
     * RTSP URL built by the last successful ONVIF lookup; the video click handler passes it to
     * CameraActivity and shows a toast when it is still empty.
     */
    private String homePlayUrl = "";

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 点击主页时重新加载数据
     */
    @Override
    public void onClickHome() {
        //主页面初始加载天气
        getWeather(false);
        //主页面初始加载房间图片
        initRooms();
        //主页面初始加载摄像头图片
        initCameraImg();
        //主页面初始加载摄像头视频
        cameraIndex = 0;
        // cameraIndex is reset to 0 just before this call so initCameraData picks the first camera
        // in the list.
        initCameraData();
        //主页面初始加载灯光控制按钮
        initLightAdapter();
        initLightData();
    }

    /**
     * 刷新主页的天气、房间图片及摄像头
     *
     * @param eventHomeRefreshData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshData(HomeRefreshData eventHomeRefreshData) {
        // Same reload as onClickHome, except that weather is requested with true, which skips the
        // WEATHER_TIME expiry check in getWeather and always sends a request.
        if (eventHomeRefreshData.isEqual) {
            Logger.d("logger===========开始刷新home数据==");
            //主页面指令加载天气
            getWeather(true);
            //主页面指令加载房间图片
            initRooms();
            //主页面指令加载摄像头
            initCameraImg();
            //主页面初始加载摄像头视频
            cameraIndex = 0;
            initCameraData();
            //主页面初始加载灯光控制按钮
            initLightAdapter();
            initLightData();
        }
    }

    @Override
    protected void initViews() {
        // The steps run in order inside one try, so an exception in any step skips every later
        // step, including the light refresh and replaceMoodsData, and is only printed.
        try {
            //每3秒刷新一次
            if (runnable != null) {
                //停止Timer
                handler.removeCallbacks(runnable);
                // Removing first means a repeated initViews never leaves two tick chains running;
                // the first tick comes three seconds later, which is why getCuTime is also called
                // directly below.
                handler.postDelayed(runnable, 3 * 1000);
            }

            //初始化基础数据
            initData();
            //获取当前日期和时间方法
            getCuTime();
            //判断时间是否到期然后获取天气
            getWeather(true);
            //滑动的房间布局
            initRooms();
            //快捷开关
            initLightAdapter();
            //获取灯光状态
            initLightData();

            // Runs last, after the room gallery and light switches have been set up.
            GreendaoUtils.getInstance().replaceMoodsData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化基础数据
     */
    private void initData() {
        /**
         * 设置样式
         */
        FontsUtils.getInstance().setOneFonts(tvHomeHour, requireContext());//时间小时
        FontsUtils.getInstance().setOneFonts(tvHomeAmOrPm, requireContext());//是上午还是下午
        FontsUtils.getInstance().setOneFonts(tvHomeTemp, requireContext());//当期那的温度
        FontsUtils.getInstance().setOneFonts(tvHomeTempUnit, requireContext());//温度单位
        FontsUtils.getInstance().setTwoFonts(tvHomeTime, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeLocation, requireContext());

        // All ten tile captions get the second font, the same style as the date and location
        // lines.
        FontsUtils.getInstance().setTwoFonts(tvHomeText01, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText02, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText03, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText04, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText05, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText06, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText07, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText08, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText09, requireContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeText10, requireContext());

        //初始化摄像头图片
        initCameraImg();
        //初始化摄像头视频
        setHomeCamera(0);
    }

    /**
     * 释放LibVLC
     */
    private void stopCamera() {
        //释放LibVLC
        if (mMediaPlayer1 != null) {
            // Both log lines read player state before teardown; the second one logs isPlaying
            // under the hasMedia label.
            Logger.d("aaa===mMediaPlayer1.hasMedia()===================" + mMediaPlayer1.hasMedia());
            Logger.d("aaa===mMediaPlayer1.hasMedia()===================" + mMediaPlayer1.isPlaying());
            // Stop and detach happen only when media is loaded and playing, while release below
            // runs in every case, so a paused or never-started player is still freed.
            if (mMediaPlayer1.hasMedia() && mMediaPlayer1.isPlaying()) {
                mMediaPlayer1.stop();
                mMediaPlayer1.detachViews();
            }
            // The player is released before the LibVLC instance it was built from, and both are
            // nulled so the null check in mHandler drops a play message that arrives after
            // teardown.
            mMediaPlayer1.release();
            mMediaPlayer1 = null;
        }
        if (mLibVLC1 != null) {
            mLibVLC1.release();
            mLibVLC1 = null;
        }

        //涂鸦
        if (mCameraP2P != null) {
            // Removes the listener registered in ininTuyaCamera, then destroys the session;
            // nulling the field lets startPreview and the next setup see that no session exists.
            mCameraP2P.removeOnP2PCameraListener();
            mCameraP2P.destroyP2P();
            mCameraP2P = null;
        }
    }

    /**
     * 当前用户更新摄像头视频时用到
     *
     * @param eventHomeCameraData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCameraData(HomeCamera eventHomeCameraData) {
        // Switches back to the first camera through setHomeCamera, which repaints the number
        // highlights and reloads the stream.
        if (eventHomeCameraData.isEqual) {
            setHomeCamera(0);
        }
    }

    /**
     * 设置当前摄像头
     *
     * @param TheIndex 从第0开始
     */
    private void setHomeCamera(int TheIndex) {
        // The index must be stored before initCameraData runs, because that method reads
        // cameraIndex to choose which camera to open.
        this.cameraIndex = TheIndex;

        // All four labels are first reset to the background gradient, so afterwards exactly one
        // keeps the button gradient, or none for an index above 3.
        tvHomeCameraNum01.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        tvHomeCameraNum02.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        tvHomeCameraNum03.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();
        tvHomeCameraNum04.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.main_background_start), requireContext().getResources().getColor(R.color.main_background_end)).intoBackground();

        // Labels use 1-based names for 0-based indexes; for example, index 2 highlights
        // tvHomeCameraNum03.
        switch (TheIndex) {
            case 0:
                tvHomeCameraNum01.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                break;
            case 1:
                tvHomeCameraNum02.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                break;
            case 2:
                tvHomeCameraNum03.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                break;
            case 3:
                tvHomeCameraNum04.getShapeDrawableBuilder().setSolidGradientColors(requireContext().getResources().getColor(R.color.btn_btn_color_start), requireContext().getResources().getColor(R.color.btn_btn_color_end)).intoBackground();
                break;
        }
        // The reload runs even when the index equals the current one, so tapping the active label
        // restarts its stream.
        initCameraData();
    }

    /**
     * 初始加载主页上的摄像头控件
     */
    private void initCameraData() {

        //先把所有的（用到）摄像头编号隐藏
        tvHomeCameraNum01.setVisibility(View.GONE);
        // All four labels are hidden before every load; later steps show only as many as there are
        // cameras, and for Tuya that happens after the asynchronous device lookup.
        tvHomeCameraNum02.setVisibility(View.GONE);
        tvHomeCameraNum03.setVisibility(View.GONE);
        tvHomeCameraNum04.setVisibility(View.GONE);

        //返回到当前房间的id的所有实体
        tbl_Room tbl_Room = tbl_RoomSelectDao.queryByTheRoomID(0L);

        /**
         * 根据房间的显示类型加载 {0不显示，1 ONVIF摄像头，2 涂鸦摄像头}
         */
        if (tbl_Room.getDisplayType() == 0) {
            //停止摄像头信息
            stopCamera();
            //隐藏摄像头布局
            flHomeCameraData.setVisibility(View.GONE);
            // Display type 0 stops any running stream and hides both video containers.
            vlcHomeTuyaCameraData.setVisibility(View.GONE);
        } else if (tbl_Room.getDisplayType() == 1) {
            //显示摄像头布局
            flHomeCameraData.setVisibility(View.VISIBLE);
            // Display type 1 shows the ONVIF container and hides the Tuya surface before any
            // network work starts.
            vlcHomeTuyaCameraData.setVisibility(View.GONE);

            /**
             * LibVLC相关配置信息
             */
            //停止摄像头信息
            stopCamera();
            // These options make LibVLC carry RTSP over TCP and set live, file and network caching
            // to zero, so playback starts with as little buffering delay as possible.
            ArrayList<String> options = new ArrayList<>();
            options.add("--rtsp-tcp");
            options.add("--live-caching=0");
            options.add("--file-caching=0");
            options.add("--network-caching=0");

            // A fresh LibVLC instance and player are built on every reload, after stopCamera has
            // freed the previous pair; mHandler uses them once the stream URL is known.
            mLibVLC1 = new LibVLC(requireContext(), options);
            mMediaPlayer1 = new MediaPlayer(mLibVLC1);

            //返回房间id=0的摄像头列表数据
            List<tbl_HkCamera> tbl_HkCameras = tbl_HkCameraSelectDao.queryAllByTheRoomId(0);

            //具体配置摄像头信息
            if (tbl_HkCameras.size() > 0) {

                // An index beyond the list ends setup here with every label hidden and nothing
                // played; for example, index 3 with two cameras.
                if (cameraIndex >= tbl_HkCameras.size()) {
                    return;
                }

                // Labels take each camera's comment text. Only counts of one to four have a
                // branch, so with five or more cameras no label is shown, although the stream for
                // cameraIndex still loads.
                if (tbl_HkCameras.size() == 1) {
                    tvHomeCameraNum01.setVisibility(View.VISIBLE);
                    tvHomeCameraNum01.setText(tbl_HkCameras.get(0).getComment());
                }
                if (tbl_HkCameras.size() == 2) {
                    tvHomeCameraNum01.setVisibility(View.VISIBLE);
                    tvHomeCameraNum02.setVisibility(View.VISIBLE);
                    tvHomeCameraNum01.setText(tbl_HkCameras.get(0).getComment());
                    tvHomeCameraNum02.setText(tbl_HkCameras.get(1).getComment());
                }
                if (tbl_HkCameras.size() == 3) {
                    tvHomeCameraNum01.setVisibility(View.VISIBLE);
                    tvHomeCameraNum02.setVisibility(View.VISIBLE);
                    tvHomeCameraNum03.setVisibility(View.VISIBLE);
                    tvHomeCameraNum01.setText(tbl_HkCameras.get(0).getComment());
                    tvHomeCameraNum02.setText(tbl_HkCameras.get(1).getComment());
                    tvHomeCameraNum03.setText(tbl_HkCameras.get(2).getComment());
                }
                if (tbl_HkCameras.size() == 4) {
                    tvHomeCameraNum01.setVisibility(View.VISIBLE);
                    tvHomeCameraNum02.setVisibility(View.VISIBLE);
                    tvHomeCameraNum03.setVisibility(View.VISIBLE);
                    tvHomeCameraNum04.setVisibility(View.VISIBLE);
                    tvHomeCameraNum01.setText(tbl_HkCameras.get(0).getComment());
                    tvHomeCameraNum02.setText(tbl_HkCameras.get(1).getComment());
                    tvHomeCameraNum03.setText(tbl_HkCameras.get(2).getComment());
                    tvHomeCameraNum04.setText(tbl_HkCameras.get(3).getComment());
                }

                //返回当前的ip和端口
                String Ip_domain = tbl_HkCameras.get(cameraIndex).getIp_domain();
                String remote_ip_domain = tbl_HkCameras.get(cameraIndex).getRemote_ip_domain();
                String port = tbl_HkCameras.get(cameraIndex).getPort();
                String user = tbl_HkCameras.get(cameraIndex).getUser();
                String password = tbl_HkCameras.get(cameraIndex).getPassword();

                Logger.d("logger==================================================");

                // When no network setting is stored, the local address is used; any stored value
                // other than "0" tries the remote address first.
                String connectType = "0";//默认局域网

                // The stored value is used as a String, because the comparison below calls equals
                // with "0".
                if (Hawk.contains("current_network_setting")) {
                    connectType = Hawk.get("current_network_setting");
                }

                /**
                 * 当前网络方式
                 */
                Logger.d("logger===当前网络设置 3默认 0 局域网 1 服务器 2域名");
                Logger.d("logger===当前网络方式是===" + connectType);

                // Local mode uses only the camera's local address; when AppUtils.IpOrDomain
                // returns an empty string, loading stops with a toast and the new player stays
                // idle.
                if (connectType.equals("0")) {
                    ipOrDomain = AppUtils.IpOrDomain(Ip_domain);
                    Logger.d("logger===当前选择本地IP是===" + ipOrDomain);

                    if (StringUtils.isEmpty(ipOrDomain)) {
                        showToast("Please enter the correct IP/Domain");
                        return;
                    }
                } else {
                    // Remote mode tries the remote address first. If that gives nothing, the user
                    // gets a toast and the local address is tried; loading stops only when both
                    // are empty.
                    ipOrDomain = AppUtils.IpOrDomain(remote_ip_domain);
                    Logger.d("logger===当前选择远程IP是===" + ipOrDomain);

                    if (StringUtils.isEmpty(ipOrDomain)) {
                        showToast("Please enter the correct Remote IP/Domain");

                        ipOrDomain = AppUtils.IpOrDomain(Ip_domain);
                        Logger.d("logger===当前选择本地IP是===" + ipOrDomain);

                        if (StringUtils.isEmpty(ipOrDomain)) {
                            showToast("Please enter the correct IP/Domain");
                            return;
                        }
                    }
                }

                String IpDomain = ipOrDomain + ":" + port;

                Device device = new Device(IpDomain, user, password, "http://" + IpDomain + "/onvif/Media", "http://" + IpDomain + "/onvif/device_service");
                // The device query answers through a callback, and its results go to mHandler as
                // messages, so playback and view changes run on the thread that created mHandler.
                OnvifSdk.getDeviceInfo(getContext(), device, (b, deviceInfo, Msg) -> {
                    if (b) {
                        // deviceInfo is converted to CameraEntity by writing it to JSON and
                        // parsing that back; only the first profile's RTSP URL is used.
                        CameraEntity cameraEntity = JSONObject.parseObject(JSONObject.toJSONString(deviceInfo), CameraEntity.class);
                        Logger.d("Camera===获取摄像头信息设备===成功===" + JSONObject.toJSONString(deviceInfo));

                        // An empty profile list, an empty URL or a URL that does not split into
                        // two parts sends no message, so the container stays shown with nothing
                        // playing.
                        if (cameraEntity.getProfiles().size() > 0) {
                            String RtspUrl = cameraEntity.getProfiles().get(0).getRtspUrl();

                            Logger.d("Camera===getRtspUrl===成功===" + RtspUrl);
                            if (StringUtils.isEmpty(RtspUrl) == false) {
                                String[] split = RtspUrl.split("rtsp://");

                                if (split.length == 2) {
                                    String[] split1 = split[1].split(":", 2);
                                    int pathStart = split[1].indexOf("/");
                                    // portAndPath keeps everything after the reported host:
                                    // ":554/stream1" when a port is present, "/stream1" when only
                                    // a path follows, and an empty string when neither does.
                                    String portAndPath = split1.length == 2 ? ":" + split1[1] : (pathStart >= 0 ? split[1].substring(pathStart) : "");
                                    // The reported host is replaced by ipOrDomain, so the stream
                                    // is fetched from the address chosen above. The user and
                                    // password are URL-encoded so that characters such as '@' or
                                    // ':' in them do not split the URL.
                                    String playUrl = "rtsp://" + Uri.encode(user) + ":" + Uri.encode(password) + "@" + ipOrDomain + portAndPath;
                                    Logger.d("Camera===playUrl===" + playUrl);

                                    // Stored before playback so that tapping the video can reopen
                                    // the same stream in CameraActivity.
                                    homePlayUrl = playUrl;
                                    Message message = new Message();
                                    message.what = 0;
                                    message.obj = playUrl;
                                    // Message 0 carries the play URL; mHandler attaches the player
                                    // to the layout and starts muted playback.
                                    mHandler.sendMessage(message);
                                }
                            }
                        }
                    } else {
                        // Message 1 carries the library's error text; mHandler hides the ONVIF
                        // container and shows a toast.
                        Message message = new Message();
                        message.what = 1;
                        message.obj = Msg;
                        mHandler.sendMessage(message);
                    }
                });
            }
        } else if (tbl_Room.getDisplayType() == 2) {
            //隐藏摄像头布局
            flHomeCameraData.setVisibility(View.GONE);
            // Display type 2 hides the ONVIF container, shows the Tuya surface and starts the
            // login, home and camera chain.
            vlcHomeTuyaCameraData.setVisibility(View.VISIBLE);

            //初始加载主页上的涂鸦摄像头控件
            initTuyaData();
        }
    }

    private void initTuyaData() {
        // Only the first stored smart-lock row is used, and its email and password serve as the
        // Tuya account; with no row, the surface is hidden and a toast asks the user to enter the
        // account.
        if (tbl_TuyaSmartLockSelectDao.queryAll() != null && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
            tbl_TuyaSmartLock tbl_TuyaSmartLock = tbl_TuyaSmartLockSelectDao.queryAll().get(0);

            login(tbl_TuyaSmartLock.getEmail(), tbl_TuyaSmartLock.getPassword());
        } else {
            vlcHomeTuyaCameraData.setVisibility(View.GONE);
            showToast("Please go to the smart lock and enter your correct account and password");
        }
    }

    /**
     * 涂鸦智能的List<DeviceBean>
     */
    private List<DeviceBean> deviceList = new ArrayList<>();

    /**
     * Starts the Tuya chain login, then queryHomeList, then ininTuyaCamera, then connect, then
     * startPreview; each step starts only from the previous step's success callback.
     */
    public void login(String account, String pwd) {
        try {
            // A non-email account is rejected locally, without calling the SDK, and hides the
            // surface.
            if (ValidatorUtil.isEmail(account)) {
                // The first argument is the SDK's country-code parameter, fixed here at "86". A
                // login error is only logged, so the surface stays visible with no video.
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", account, pwd, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        queryHomeList();
                        Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        Logger.d("logger===login登录失败==================" + code);
                        Logger.d("logger===login登录失败==================" + error);
                    }
                });
            } else {
                vlcHomeTuyaCameraData.setVisibility(View.GONE);
                showToast("Please enter your vaild email");
            }
        } catch (Exception e) {
            Logger.d("logger===login错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * Only the first home returned is used. An empty list does nothing, and a query error hides
     * the surface.
     */
    private void queryHomeList() {
        try {
            //查询家庭列表
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {
                    Logger.d("logger===queryHomeList成功==================" + homeBeans.size());

                    if (homeBeans.size() > 0) {//如果有值
                        if (Hawk.contains("tbl_tuya_home_id")) {
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        // The chosen home id is stored under tbl_tuya_home_id in Hawk, replacing
                        // any earlier value, before the camera lookup starts.
                        Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());
                        ininTuyaCamera(homeBeans.get(0).getHomeId());
                    }
                }

                @Override
                public void onError(String errorCode, String error) {
                    vlcHomeTuyaCameraData.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Logger.d("logger===queryHomeList错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * Loads the home's devices, keeps those the IPC core reports as cameras, fills the number
     * labels, and opens a P2P session for the device at cameraIndex.
     */
    private void ininTuyaCamera(long homeId) {
        //请求家庭数据
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {

            @Override
            public void onSuccess(HomeBean bean) {

                // deviceList is a field reused across reloads, so it is emptied before being
                // refilled from this home.
                if (deviceList.size() > 0) {
                    deviceList.clear();
                }

                // When getCameraInstance returns null, no device passes the filter below, the list
                // stays empty and the surface is hidden.
                ITuyaIPCCore mCameraInstance = TuyaIPCSdk.getCameraInstance();
                //先过滤出摄像头
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    if(mCameraInstance != null) {
                        boolean ipcDevice = mCameraInstance.isIPCDevice(bean.getDeviceList().get(i).getDevId());
                        Logger.d("logger===tuya===camera=========是否是摄像头" + ipcDevice);
                        if (ipcDevice) {
                            deviceList.add(bean.getDeviceList().get(i));
                        }
                    }
                }

                if (deviceList.size() > 0) {

                    // The filtered camera list is cached in Hawk under TBL_HOME_CAMERA_TUYA_DATA,
                    // replacing any earlier list, even when cameraIndex turns out to be out of
                    // range.
                    if (Hawk.contains("TBL_HOME_CAMERA_TUYA_DATA")) {
                        Hawk.delete("TBL_HOME_CAMERA_TUYA_DATA");
                    }
                    Hawk.put("TBL_HOME_CAMERA_TUYA_DATA", deviceList);

                    // As in the ONVIF path, an index at or past the end of the list stops before
                    // the labels are filled or a session is made.
                    if (cameraIndex >= deviceList.size()) {
                        return;
                    }

                    // Labels take each device's name; only counts of one to four have a branch.
                    if (deviceList.size() == 1) {
                        tvHomeCameraNum01.setVisibility(View.VISIBLE);
                        tvHomeCameraNum01.setText(deviceList.get(0).getName());
                    }

                    if (deviceList.size() == 2) {
                        tvHomeCameraNum01.setVisibility(View.VISIBLE);
                        tvHomeCameraNum02.setVisibility(View.VISIBLE);

                        tvHomeCameraNum01.setText(deviceList.get(0).getName());
                        tvHomeCameraNum02.setText(deviceList.get(1).getName());
                    }

                    if (deviceList.size() == 3) {
                        tvHomeCameraNum01.setVisibility(View.VISIBLE);
                        tvHomeCameraNum02.setVisibility(View.VISIBLE);
                        tvHomeCameraNum03.setVisibility(View.VISIBLE);

                        tvHomeCameraNum01.setText(deviceList.get(0).getName());
                        tvHomeCameraNum02.setText(deviceList.get(1).getName());
                        tvHomeCameraNum03.setText(deviceList.get(2).getName());
                    }

                    if (deviceList.size() == 4) {
                        tvHomeCameraNum01.setVisibility(View.VISIBLE);
                        tvHomeCameraNum02.setVisibility(View.VISIBLE);
                        tvHomeCameraNum03.setVisibility(View.VISIBLE);
                        tvHomeCameraNum04.setVisibility(View.VISIBLE);

                        tvHomeCameraNum01.setText(deviceList.get(0).getName());
                        tvHomeCameraNum02.setText(deviceList.get(1).getName());
                        tvHomeCameraNum03.setText(deviceList.get(2).getName());
                        tvHomeCameraNum04.setText(deviceList.get(3).getName());
                    }

                    // The device id at cameraIndex is chosen, and any earlier session is torn down
                    // before a new one is created for it.
                    String localId = deviceList.get(cameraIndex).getDevId();
                    if (mCameraP2P != null) {
                        mCameraP2P.removeOnP2PCameraListener();
                        mCameraP2P.destroyP2P();
                        mCameraP2P = null;
                    }
                    if (mCameraInstance != null) {
                        Logger.d("logger===camera===getP2PType============" + mCameraInstance.getP2PType(localId));
                        //创建IPC的P2P
                        mCameraP2P = mCameraInstance.createCameraP2P(localId);
                    }

                    // The callback fires when the surface creates its video view; it binds the P2P
                    // session to that view, so it must be set before createVideoView below.
                    vlcHomeTuyaCameraData.setViewCallback(new AbsVideoViewCallback() {
                        @Override
                        public void onCreated(Object view) {
                            super.onCreated(view);
                            if (mCameraP2P != null) {
                                //create p2p view 创建P2P
                                mCameraP2P.generateCameraView(view);
                            }
                        }
                    });

                    //摄像头的视图容器，需要自己动态创建更新
                    vlcHomeTuyaCameraData.createVideoView(localId);

                    // Checked after the view is created: when no P2P object exists, the user gets
                    // a toast and no connection is attempted.
                    if (mCameraP2P == null) {
                        showToast("The device is not supported");
                        return;
                    }
                    // p2p listener
                    mCameraP2P.registerP2PCameraListener(new AbsP2pCameraListener() {
                        // The listener only forwards to the base class; session status changes are
                        // not acted on.
                        @Override
                        public void onSessionStatusChanged(Object o, int i, int i1) {
                            super.onSessionStatusChanged(o, i, i1);
                        }
                    });

                    //连接p2p
                    mCameraP2P.connect(localId, new OperationDelegateCallBack() {
                        // Preview starts only after the P2P connection reports success; a failure
                        // is only logged.
                        @Override
                        public void onSuccess(int i, int i1, String s) {
                            Logger.d("logger===camera===onSuccess============" + s);

                            startPreview();
                        }

                        @Override
                        public void onFailure(int i, int i1, int i2) {
                            // On a failed connection the surface stays visible with no video and
                            // no retry is made.
                            Logger.d("logger===camera===onFailure============" + i);

                        }
                    });
                } else {
                    // A home with no camera devices hides the Tuya surface.
                    vlcHomeTuyaCameraData.setVisibility(View.GONE);
                }
            }

            // Errors from the home-detail request are ignored, so the surface keeps whatever
            // visibility it had.
            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Starts live video on the current session and does nothing when no session exists.
     */
    private void startPreview() {
        if (mCameraP2P != null) {
            // The value 4 is passed unchanged as the SDK's first argument; both outcomes are only
            // logged.
            mCameraP2P.startPreview(4, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    Logger.d("logger===camera===onSuccess============开始播放实时视频成功");
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    Logger.d("logger===camera===onSuccess============开始播放实时视频失败");
                }
            });
        }
    }

    /**
     * 初始加载主页上的摄像头图片
     */
    private void initCameraImg() {

        // Room-0 images live under the app's external files directory, in a folder named by
        // current_db_name.
        String name = Hawk.get("current_db_name");

        //找到存放图片的位置
        File file = App.getInstance().getExternalFilesDir(null); //路径为  /storage/emulated/0/Android/data/包名/files
        // requireNonNull throws NullPointerException when the external files directory is
        // unavailable, instead of building a path that starts with "null".
        Objects.requireNonNull(file);
        String path_Room_0_jpg = file.getPath() + "/TIS-Smarthome/" + name + "/photo_room_0.jpg";

        //找到存放图片的位置
        File file2 = App.getInstance().getExternalFilesDir(null); //路径为  /storage/emulated/0/Android/data/包名/files
        Objects.requireNonNull(file2);
        // The PNG file name has a capital R in "Room" while the JPG name does not; both names must
        // match the files as saved.
        String path_Room_0_png = file2.getPath() + "/TIS-Smarthome/" + name + "/photo_Room_0.png";

        //找到存放图片的位置
        File file3 = App.getInstance().getExternalFilesDir(null); //路径为  /storage/emulated/0/Android/data/包名/files
        Objects.requireNonNull(file3);
        String beforePath = file3.getPath() + "/before_picture";
        // Makes sure the before_picture folder exists; this method does not read it.
        if (new File(beforePath).exists() == false) {
            new File(beforePath).mkdir();
        }

        // When both formats exist the JPG is deleted, so the PNG is the one loaded below.
        if (new File(path_Room_0_png).exists() && new File(path_Room_0_jpg).exists()) {
            new File(path_Room_0_jpg).delete();
        }

        /**
         * 取出当前主页的背景
         */
        //返回房间id=0的房间列表数据
        tbl_Room tbl_Room = tbl_RoomSelectDao.queryByTheRoomID(0L);
        String iconName = tbl_Room.getIconName();
        // Room 0 with no icon falls back to "room_1"; the chosen name is then stored in Hawk as
        // HomeIconName, replacing any earlier value.
        if (StringUtils.isEmpty(iconName)) {//如果木有定义图片 随便赋一个图片
            iconName = "room_1";
        }

        if (Hawk.contains("HomeIconName")) {
            Hawk.delete("HomeIconName");
        }
        Hawk.put("HomeIconName", iconName);

        // The icon name must contain an underscore, and the text before the first one selects the
        // source. For example, "photo_room_0" gives "photo" and loads the saved file, preferring
        // the PNG, while "room_1" gives "room" and is looked up as a drawable.
        int lastIndex = iconName.indexOf("_");
        String substring = iconName.substring(0, lastIndex);
        boolean equals = substring.equals("photo");
        if (equals) {
            File fileImg = null;
            if (new File(path_Room_0_png).exists()) {
                fileImg = new File(path_Room_0_png);
            } else {
                fileImg = new File(path_Room_0_jpg);
            }

            GlideUtils.getInstance().setRadiusImg(getContext(), fileImg, ivHomeCameraDefault);
        } else {
            // The drawable is found by its name in this app's package; getIdentifier returns 0
            // when no drawable has that name.
            int resourceId = requireActivity().getResources().getIdentifier(iconName, "drawable", requireActivity().getApplicationContext().getPackageName());
            GlideUtils.getInstance().setRadiusImg(getContext(), resourceId, ivHomeCameraDefault);
        }
    }

    /**
     * 获取当前日期和时间
     */
    private void getCuTime() {
        // Guards against ticks that arrive while these views are null.
        if (tvHomeAmOrPm == null || tvHomeHour == null || tvHomeTime == null) {
            return;
        }

        // Months are indexed by the 0-based Calendar.MONTH and days by DAY_OF_WEEK minus 1.
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};
        String[] days = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        Calendar cal = Calendar.getInstance();//获取当前日期
        //当前为上午时间
        if (cal.get(Calendar.AM_PM) == 0) {
            // Calendar.AM_PM is 0 before noon and 1 from noon on.
            tvHomeAmOrPm.setText("AM");
        } else {
            tvHomeAmOrPm.setText("PM");
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // HOUR is the 12-hour field, running 0 to 11, and is padded and remapped below.
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        int dayForWeek = cal.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); this check keeps days[dayForWeek - 1]
        // in range.
        if (dayForWeek < 1 || dayForWeek > 7) {
            return;
        }

        // The day of the month is padded to two digits; for example, 3 becomes "03" and 17 stays
        // "17".
        String dayText = day < 10 ? "0" + day : "" + day;

        String hourText;
        // At 12:05 PM HOUR is 0, so "00" becomes "12" and the clock shows "12:05" with "PM"; at
        // 9:07 AM it shows "09:07".
        if (hour < 10) {
            hourText = "0" + hour;
            //12小时制下0点显示为12
            if (hourText.equals("00")) {
                hourText = "12";
            }
        } else {
            hourText = "" + hour;
        }

        String minuteText = minute < 10 ? "0" + minute : "" + minute;

        tvHomeHour.setText(hourText + ":" + minuteText);
        // weekIndex is 0-based: Sunday is 0 and Saturday is 6.
        int weekIndex = dayForWeek - 1;
        // For example, a Wednesday on day 3 of month index 8 shows "Wed. Sept 03, " followed by
        // the year.
        tvHomeTime.setText(days[weekIndex] + ". " + months[month] + " " + dayText + ", " + year);

        {
            // Each block reads the day of the month one, two and three days ahead; Calendar.add
            // rolls over months and years, so the 31st plus one day gives 1.
            Calendar cal2 = Calendar.getInstance();//获取当前日期
            cal2.add(Calendar.DATE, 1);//增加一个天数，至于增加多少天，在此设置，1为增加一天，-1为减少一天，以此类推
            day = cal2.get(Calendar.DATE);
        }

        {
            Calendar cal2 = Calendar.getInstance();//获取当前日期
            cal2.add(Calendar.DATE, 2);//增加一个天数，至于增加多少天，在此设置，1为增加一天，-1为减少一天，以此类推
            day = cal2.get(Calendar.DATE);
        }

        {
            Calendar cal2 = Calendar.getInstance();//获取当前日期
            cal2.add(Calendar.DATE, 3);//增加一个天数，至于增加多少天，在此设置，1为增加一天，-1为减少一天，以此类推
            day = cal2.get(Calendar.DATE);
        }

        String day01 = "";
        // The weekday names for the next three days wrap past Saturday. With weekIndex 5 (Friday),
        // day01 is "Sat", day02 index 7 wraps to "Sun", and day03 index 8 wraps to "Mon".
        if (weekIndex + 1 == 7) {
            day01 = days[0];
        } else {
            day01 = days[weekIndex + 1];
        }

        String day02 = "";
        if (weekIndex + 2 == 7) {
            day02 = days[0];
        } else if (weekIndex + 2 == 8) {
            day02 = days[1];
        } else {
            day02 = days[weekIndex + 2];
        }

        String day03 = "";
        if (weekIndex + 3 == 7) {
            day03 = days[0];
        } else if (weekIndex + 3 == 8) {
            day03 = days[1];
        } else if (weekIndex + 3 == 9) {
            day03 = days[2];
        } else {
            day03 = days[weekIndex + 3];
        }
    }

    /**
     * 获取的城市名称数据
     */
    private void getWeather(boolean isEqual) {
        // These defaults are used only when neither the location table nor the per-database Hawk
        // keys supply a location.
        String Id = Hawk.get("current_db_name");
        String Country = "Australia";
        String City = "Adelaide";
        float Latitude = Float.valueOf(-34.88F);
        float Longitude = Float.valueOf(138.6F);

        // A stored location row wins; its country is not read, so Country keeps its default on
        // this path.
        if (tbl_LocationSelectDao.queryAll() != null && tbl_LocationSelectDao.queryAll().size() > 0) {
            List<tbl_Location> tbl_Locations = tbl_LocationSelectDao.queryAll();
            City = tbl_Locations.get(0).getCity();
            Latitude = tbl_Locations.get(0).getLatitude();
            Longitude = tbl_Locations.get(0).getLongitude();
        } else {
            // The Hawk keys are scoped by current_db_name and all four must exist. The coordinates
            // replace the defaults only when both strings are non-empty, and Float.valueOf throws
            // NumberFormatException on text that is not a number.
            if (Hawk.contains("weatherCountry_" + Id) && Hawk.contains("weatherCity_" + Id)
                    && Hawk.contains("weatherLatitude_" + Id) && Hawk.contains("weatherLongitude_" + Id)) {
                Country = Hawk.get("weatherCountry_" + Id);
                City = Hawk.get("weatherCity_" + Id);
                String getLatitude = Hawk.get("weatherLatitude_" + Id);
                String getLongitude = Hawk.get("weatherLongitude_" + Id);

                if (StringUtils.isEmpty(getLatitude) == false && StringUtils.isEmpty(getLongitude) == false) {
                    Latitude = Float.valueOf(getLatitude);
                    Longitude = Float.valueOf(getLongitude);
                }
            }

            //返回所有位置数据
            List<tbl_Location> tbl_Locations = tbl_LocationSelectDao.queryAll();
            // The table is emptied and one row is written with the resolved values, so the next
            // call takes the first branch and reads that row back.
            if (tbl_Locations != null) {
                tbl_LocationSelectDao.deleteAll();
            }

            Logger.d("logger===location======" + Country);
            Logger.d("logger===location======" + City);
            Logger.d("logger===location======" + Latitude);
            Logger.d("logger===location======" + Longitude);
            //更新本地数据库
            tbl_Location tbl_Location = new tbl_Location(Country, Latitude, City, Longitude);
            tbl_LocationSelectDao.insert(tbl_Location);
        }
        // The city is shown before the request is made, so it updates even when the request is
        // skipped or fails.
        tvHomeLocation.setText(City);

        //OpenWeatherMap API key
        String apiKey = "YOUR_OPENWEATHERMAP_API_KEY";
        // Id is reused as the Hawk key that holds the city of the last request for this database.
        Id = "weatherCity_Change_" + Id;
        // When the city equals the last requested one, a non-forced call with an unexpired
        // WEATHER_TIME returns without a request. A forced call, a missing WEATHER_TIME or an
        // expired one refreshes WEATHER_TIME and continues.
        if (Hawk.contains(Id)) {
            if (Hawk.get(Id).equals(City)) {
                if (isEqual == false && Hawk.contains("WEATHER_TIME")) {
                    boolean isTime = TimeUtils.getInstance(getContext()).isDue((String) Hawk.get("WEATHER_TIME"));
                    Logger.d("logger===WEATHER_TIME===是否到期===" + isTime);
                    if (isTime == false) {
                        return;
                    }
                }

                // The expiry is refreshed only when the city is unchanged; a new city skips this
                // step and requests at once.
                Hawk.put("WEATHER_TIME", TimeUtils.getInstance(getContext()).newStringWithDateInfo(60, "true"));
                Logger.d("logger===WEATHER_TIME===请求成功===");
            }
        }
        // The current city is recorded so that the next call can tell whether it changed.
        Hawk.put(Id, City);

        // The base host comes from Hawk under RetrofitTool.WEATHER_API_HOST, with the public
        // endpoint as the default. units=metric gives the temperature in Celsius, and the key is
        // sent as appid.
        RxHttp.get(Hawk.get(RetrofitTool.WEATHER_API_HOST, "https://api.openweathermap.org/") + "data/2.5/weather?" + "lat=" + Latitude + "&lon=" + Longitude + "&units=metric&lang=en&appid=" + apiKey)
                .asString()
                .to(RxLife.toMain(this))//解决内存泄漏问题
                .subscribe(s -> {
                    // RxLife.toMain delivers this callback on the main thread and stops it when
                    // the fragment's lifecycle ends, so the views below are updated on the UI
                    // thread.
                    Logger.d("logger===getPlayerStatus===请求成功===今日===" + s);
                    HomeWeatherEntity RespWeather = JSONObject.parseObject(s, HomeWeatherEntity.class);

                    // Only a body code of 200 updates the screen; any other code shows a toast and
                    // leaves the old values.
                    if (RespWeather.getCod() == 200) {

                        NumberFormat numberInstance = NumberFormat.getNumberInstance();
                        // 设置精确到小数点后2位
                        numberInstance.setMaximumFractionDigits(2);

                        Calendar c = Calendar.getInstance();
                        int cunTime = c.get(Calendar.HOUR_OF_DAY);
                        int i = cunTime / 3;
                        int i2 = cunTime % 3;

                        //四舍五入取整
                        int temp = (int) Math.floor(RespWeather.getMain().getTemp() + 0.5);
                        // Adding 0.5 and flooring rounds half up: 21.5 gives 22, -3.5 gives -3,
                        // and -3.6 gives -4.
                        String setTodayTmp = temp + "";

                        tvHomeTemp.setText(setTodayTmp);
                        // Only the first weather entry's icon code selects the image.
                        setWeatherType(RespWeather.getWeather().get(0).getIcon());

                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    // Network and parsing failures share this path, which shows the same toast and
                    // puts "-" in place of the temperature.
                    Logger.d("logger===getPlayerStatus===请求失败===今日===" + throwable.getMessage());
                    showToast("Obtaining weather data has reached the upper limit");

                    tvHomeTemp.setText("-");
                });
    }

    /**
     * 显示当前的天气类型
     *
     * @param getWeatherType
     */
    private void setWeatherType(String getWeatherType) {
        //并显示天气类型
        switch (getWeatherType) {
            // The day (d) and night (n) variants of each icon code share one image; a code not
            // listed leaves the previous image in place.
            case "01d"://晴
            case "01n"://晴
                ivHomeWeather.setImageResource(R.drawable.icon_weather_qing);
                break;
            case "02d"://多云转晴
            case "02n"://多云转晴
                ivHomeWeather.setImageResource(R.drawable.icon_weather_duoyunzhuanqing);
                break;

            // Codes 03 and 04 both map to the cloudy image.
            case "03d"://多云
            case "03n"://多云
            case "04d"://多云
            case "04n"://多云
                ivHomeWeather.setImageResource(R.drawable.icon_weather_duoyun);
                break;

            // Codes 09 and 10 both map to the rain image.
            case "09d"://下雨
            case "09n"://下雨
            case "10d"://下雨
            case "10n"://下雨
                ivHomeWeather.setImageResource(R.drawable.icon_weather_xiayu);
                break;

            case "11d"://雷电雨
            case "11n"://雷电雨
                ivHomeWeather.setImageResource(R.drawable.icon_weather_leidianyu);
                break;

            case "13d"://下雪
            case "13n"://下雪
                ivHomeWeather.setImageResource(R.drawable.icon_weather_xiaxue);
                break;

            // Code 50 maps to the fog image and is the last case handled.
            case "50d"://雾
            case "50n"://雾
                ivHomeWeather.setImageResource(R.drawable.icon_weather_wu);
                break;
        }
    }

    /**
     * 初始加载主页上的房间控件
     */
    private void initRooms() {
        try {
            //返回房间列表
            List<RoomManagerEntity> mList = PictureUtils.getInstance().getRoomListData(false);
            // A null list leaves the gallery as it was, while an empty list still installs empty
            // adapters and clears the title.
            if (mList == null) {
                return;
            }
            // 设置是否以透明度的效果展示
            // 设置是否以缩放的效果展示
            // 设置未选中的项的缩放大小
            // 设置未选中的项透明度大小
            grvHomeRooms.setCanAlpha(true);
            grvHomeRooms.setCanScale(true);
            grvHomeRooms.setBaseScale(0.5f);
            grvHomeRooms.setBaseAlpha(0.5f);

            //设置适配器
            HomeRoomsAdapter homeRoomsAdapter = new HomeRoomsAdapter(mList, getContext());
            // The lambda keeps this load's mList, so a tapped position is looked up in the list
            // that built the adapter.
            homeRoomsAdapter.setOnItemClickListener((adapter, view, position) -> {
                setSelect(position, mList);
            });
            grvHomeRooms.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            grvHomeRooms.setAdapter(homeRoomsAdapter);

            // The indicator adapter is kept in a field so the selection listener can move its
            // highlight; it starts at index 0.
            homeRoomsIncatorAdapter = new HomeRoomsIncatorAdapter(mList, 0);
            rlvHomeRoomsIndicator.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rlvHomeRoomsIndicator.setAdapter(homeRoomsIncatorAdapter);

            // The title starts with the first room's name, before any selection event arrives.
            if (mList.size() == 0) {
                tvHomeRoomsTitle.setText("");
            } else {
                tvHomeRoomsTitle.setText(mList.get(0).getRoomName());
            }

            FontsUtils.getInstance().setTwoFonts(tvHomeRoomsTitle, requireContext());
            // 设置选中监听器
            grvHomeRooms.setOnViewSelectedListener((view, position) -> {
                // Position -1 is ignored, so the indicator and title keep their last values.
                if (position == -1) {
                    return;
                }
                if (homeRoomsIncatorAdapter != null) {
                    homeRoomsIncatorAdapter.setDataIndex(position);
                    homeRoomsIncatorAdapter.notifyDataSetChanged();
                }
                // The title follows the selected gallery item, using the same list the adapters
                // were built from.
                tvHomeRoomsTitle.setText(mList.get(position).getRoomName());
            });
            // 选中第2项
            grvHomeRooms.setSelectPosition(2);
        } catch (Exception e) {
            // Any exception from building the gallery is logged and swallowed, leaving the room
            // area however far setup got.
            Logger.d("logger===Exception===3============" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 点击某个房间
     *
     * @param position
     */
    private void setSelect(int position, List<RoomManagerEntity> entity) {
        // RoomID is converted through its string form to an int; text that is not a valid int
        // throws NumberFormatException.
        int id = Integer.valueOf(entity.get(position).getRoomID().toString());
        start(RoomFragment.newInstance(getString(R.string.app_title_main), id, entity.get(position).getRoomName()));
        // The event carries the room name so its subscribers can show it as the visible title.
        EventBus.getDefault().post(HomeIsVisible.getInstance(entity.get(position).getRoomName()));
    }

    @OnClick({R.id.rlHomeWeather, R.id.sllHomeRooms, R.id.srlHomeRooms, R.id.sllHomeIntercom, R.id.sllHomeMoods,
            R.id.sllHomeSecurity, R.id.sllHomeEnergy, R.id.sllHomeAllDevices, R.id.sllHomeHealth, R.id.srlHomeCamera,
            R.id.ivHomeCameraDefault, R.id.vlcHomeCameraData, R.id.tvHomeCameraNum01, R.id.tvHomeCameraNum02,
            R.id.tvHomeCameraNum03, R.id.tvHomeCameraNum04, R.id.vlcHomeTuyaCameraData, R.id.sllHomeDoorLock,
            R.id.sllHomeWaterMeter})
    public void onClick(View v) {
        // Clicks are dropped unless isClickAllowed returns true.
        if (BtnClickUtils.getInstance().isClickAllowed() == false) {
            // A rejected click does nothing at all, including the camera-switch and video cases.
            return;
        }
        switch (v.getId()) {
            // Each navigation case opens a child screen with the main title and posts
            // HomeIsVisible with that screen's title string.
            case R.id.srlHomeCamera:
            case R.id.ivHomeCameraDefault:
                start(CameraFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_all_cameras)));
                break;
            case R.id.sllHomeWaterMeter:
                start(WaterMeterFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_water_meter)));
                break;
            case R.id.sllHomeEnergy:
                start(EnergyMeterFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_energy_meter)));
                break;
            case R.id.sllHomeDoorLock:
                start(SmartLockFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_door_lock)));
                break;
            case R.id.sllHomeSecurity:
                start(SecurityFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_security)));
                break;
            case R.id.sllHomeHealth:
                start(HealthSensorFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_health)));
                break;
            case R.id.sllHomeMoods:
                start(MoodsFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_moods)));
                break;
            case R.id.rlHomeWeather:
                start(WeatherFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_weather)));
                break;
            case R.id.sllHomeAllDevices:
                start(DeviceFragment.newInstance(getString(R.string.app_title_main)));
                EventBus.getDefault().post(HomeIsVisible.getInstance(getString(R.string.app_home_all_devices)));

                break;
            // The rooms list is reached by posting HomeGoToRooms rather than starting a fragment
            // here.
            case R.id.srlHomeRooms:
                EventBus.getDefault().post(HomeGoToRooms.getInstance(true));
                break;

            // The four number labels select camera indexes 0 to 3 through setHomeCamera.
            case R.id.tvHomeCameraNum01:
                setHomeCamera(0);
                break;
            case R.id.tvHomeCameraNum02:
                setHomeCamera(1);
                break;
            case R.id.tvHomeCameraNum03:
                setHomeCamera(2);
                break;
            case R.id.tvHomeCameraNum04:
                setHomeCamera(3);
                break;

            // Both video views share one action.
            case R.id.vlcHomeCameraData:
            case R.id.vlcHomeTuyaCameraData:
                // homePlayUrl is set only by the ONVIF path, so the Tuya view opens CameraActivity
                // only when an ONVIF URL was built earlier.
                if (StringUtils.isEmpty(homePlayUrl) == false) {
                    Bundle bundle = new Bundle();
                    bundle.putString("playUrl", homePlayUrl);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
        }
    }

    /**
     * 当前布局内的灯
     */
    private HomeLightControlAdapter homeLightControlAdapter;
    private HomeRoomsIncatorAdapter homeRoomsIncatorAdapter;

    /**
     * 快捷开关界面
     */
    private void initLightAdapter() {

        // A null result leaves the previous adapter, if any, in place.
        List<tbl_Light> tbl_Lights = tbl_LightSelectDao.queryAllByTheRoomId(0);
        if (tbl_Lights == null) {
            return;
        }

        // The list is queried again for the adapter, so the adapter holds its own copy of the
        // room-0 lights.
        homeLightControlAdapter = new HomeLightControlAdapter(tbl_LightSelectDao.queryAllByTheRoomId(0), getContext());
        // A tap passes the light's position to controlRoomLightOnOff, but only when the TimeUtils
        // throttle allows it; the list redraws later, when the reply event updates the table.
        homeLightControlAdapter.setOnHomeLightControlLister(position -> {
            // A tap sends the light command only when isClickAllowed returns true.
            if (TimeUtils.getInstance(getContext()).isClickAllowed()) {
                // The reply to this command arrives as a Cmd0032Event, which updateFormControl
                // matches by subnet, device and channel.
                UdpClient.getInstance().controlRoomLightOnOff(position, 0, false);
            }
        });
        rlvHomeLightControl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rlvHomeLightControl.setAdapter(homeLightControlAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the clock and releases both kinds of camera, because the views they draw into are
        // gone.
        handler.removeCallbacks(runnable);

        //停止摄像头信息
        stopCamera();
    }

    /**
     * 初始化灯光数据
     */
    private void initLightData() {
        // Server type 0 and an absent setting both ask for B7 data when B6b7Utils allows it and
        // otherwise query each light. Type 1 always asks for B7 data, type 2 always queries each
        // light, and any other value does nothing.
        if (Hawk.contains("CONNECT_SERVER_TYPE")) {
            int type = Hawk.get("CONNECT_SERVER_TYPE");

            if (type == 0) {
                if (B6b7Utils.getInstance().isCanGetB7Data()) {
                    UdpClient.getInstance().get00B7Data();
                } else {
                    //检测灯光是否被其他地方被打开
                    checkHomeLightState();
                }
            } else if (type == 1) {
                UdpClient.getInstance().get00B7Data();
            } else if (type == 2) {
                //检测灯光是否被其他地方被打开
                checkHomeLightState();
            }
        } else {
            if (B6b7Utils.getInstance().isCanGetB7Data()) {
                UdpClient.getInstance().get00B7Data();
            } else {
                //检测灯光是否被其他地方被打开
                checkHomeLightState();
            }
        }
    }

    /**
     * 主页面获取B7数据后刷新控件
     *
     * @param eventB7DataRefresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent eventB7DataRefresh) {
        // refreshType is -1 for failure and 0 for success; other values change nothing.
        Logger.d("logger===B7DataRefreshEvent====" + eventB7DataRefresh.refreshType);
        //{0成功，-1失败}
        if (eventB7DataRefresh.refreshType == -1) {//失败
            ToastUtils.show("Failed to get data");
            return;
        }

        // The cached B7 light list is stored under a key scoped by current_db_name.
        String currentPageLightData = "B7_DATA_LIGHT_" + (String) Hawk.get("current_db_name");
        if (eventB7DataRefresh.refreshType == 0) {//成功
            if (Hawk.contains(currentPageLightData)) {
                // Runs only when the cache key exists, so upDateLight can read the cached list
                // without a null check.
                UdpClient.getInstance().checkCuNetwork();
                //更新灯
                upDateLight(currentPageLightData);
            }
        }
    }

    /**
     * 更新灯的缓存
     *
     * @param currentPageLightData
     */
    private void upDateLight(String currentPageLightData) {
        // Unchecked cast of the cached list written under this key.
        List<LightDevicesEntity> lightDevicesEntities = (List<LightDevicesEntity>) Hawk.get(currentPageLightData);

        /**
         * 然后把相关数据更新到数据库
         */
        List<tbl_Light> tbl_Lights = tbl_LightSelectDao.queryAllByTheRoomId(0);
        // Only UDP lights (type 0) are matched, by subnet, device and channel, all parsed from the
        // stored strings.
        for (int i = 0; i < tbl_Lights.size(); i++) {
            if (tbl_Lights.get(i).getLightType() == 0) {
                int subnetID = Integer.parseInt(tbl_Lights.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tbl_Lights.get(i).getDeviceID());
                int channel = Integer.parseInt(tbl_Lights.get(i).getChannel());

                for (int j = 0; j < lightDevicesEntities.size(); j++) {
                    if (lightDevicesEntities.get(j).getSubnetID() == subnetID
                            && lightDevicesEntities.get(j).getDeviceID() == deviceID && lightDevicesEntities.get(j).getChannel() == channel) {
                        tbl_Light tbl_Light = tbl_LightSelectDao.queryByTheID(tbl_Lights.get(i).getID());
                        // For example, cached light 1/20/3 with level 75 sets brightness to 75 and
                        // level 0 sets it to 0; a level above 100 keeps the old brightness, but
                        // the row is still written.
                        if (lightDevicesEntities.get(j).getLevel() == 0) {
                            Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                            tbl_Light.setBrightness(0);
                        } else if (lightDevicesEntities.get(j).getLevel() > 0 && lightDevicesEntities.get(j).getLevel() <= 100) {
                            Logger.d("logger======lightChange==ChannelPosition()==更新了亮度==" + lightDevicesEntities.get(j).getLevel());
                            tbl_Light.setBrightness(lightDevicesEntities.get(j).getLevel());
                        }
                        tbl_LightSelectDao.updateOneData(tbl_Light);
                    }
                }
            }
        }

        /**
         * 然后更新控件状态
         */
        if (homeLightControlAdapter != null) {
            homeLightControlAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 定义命令接受器
     */
    private ArrayList<byte[]> lightState = new ArrayList<byte[]>();
    /**
     * Both collections are emptied at the start of every checkHomeLightState run.
     */
    private Set<String> setLightState = new HashSet<>();

    /**
     * 检测灯光是否被其他地方被打开
     * <p>
     * 进行所有灯光状态的检测
     */
    private void checkHomeLightState() {
        /**
         * 如果 ArrayList有值，重置
         */
        if (lightState.size() > 0) {
            lightState.clear();
        }

        if (setLightState.size() > 0) {
            setLightState.clear();
        }

        //取出所有需要查询的灯光数据
        List<tbl_Light> tbl_Lights = LightUtils.getInstance().getLightList(0);
        // Nothing is sent when room 0 has no lights.
        if (tbl_Lights.size() > 0) {
            // A worker thread sends the queries so the main thread is not blocked. A parse error
            // in any light's IDs ends the loop, leaving later lights unqueried.
            new Thread(() -> {
                try {
                    Logger.d("checkLightOnOff======size===" + tbl_Lights.size());
                    for (int i = 0; i < tbl_Lights.size(); i++) {
                        int lightType = tbl_Lights.get(i).getLightType();//{0UDP类型的，1RS232类型的}
                        int subnetID = Integer.parseInt(tbl_Lights.get(i).getSubnetID());
                        int deviceID = Integer.parseInt(tbl_Lights.get(i).getDeviceID());
                        int channel = Integer.parseInt(tbl_Lights.get(i).getChannel());

                        Logger.d("checkLightOnOff======================================================");
                        Logger.d("checkLightOnOff======getLightType======" + lightType);
                        Logger.d("checkLightOnOff======getLightID========" + tbl_Lights.get(i).getLightID());
                        Logger.d("checkLightOnOff======getLightRemark====" + tbl_Lights.get(i).getLightRemark());
                        Logger.d("checkLightOnOff======getSubnetID=======" + subnetID);
                        Logger.d("checkLightOnOff======getDeviceID=======" + deviceID);
                        Logger.d("checkLightOnOff======getChannel========" + channel);

                        //获取指定位置的命令
                        if (lightType == 0) {//{0UDP类型的，1RS232类型的}
                            // One status query goes out per UDP light, keyed by subnet and device
                            // only, so lights on the same device each trigger their own query.
                            UdpClient.getInstance().checkLightOnOff(subnetID, deviceID);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * 定义灯光指令32的接收器
     *
     * @param eventCmdLight
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0032EventData(Cmd0032Event eventCmdLight) {
        // A null command means no reply was received; the user is told which subnet and device was
        // lost.
        if (eventCmdLight.getCmd() != null) {//如果当前数据为正常数据
            updateFormControl(eventCmdLight.getCmd());
        } else {
            showLostToast(eventCmdLight.getSubnetID(), eventCmdLight.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0034EventData(Cmd0034Event eventCmdLight) {
        // Status replies go through checkLightState, which reads a brightness for every channel of
        // the device.
        if (eventCmdLight.getCmd() != null) {//如果当前数据为正常数据
            checkLightState(eventCmdLight.getCmd());
        } else {
            showLostToast(eventCmdLight.getSubnetID(), eventCmdLight.getDeviceID());
        }
    }

    /**
     * 根据灯光控制的回复更新开关状态
     */
    private void updateFormControl(byte[] cmd) {
        // Bytes are masked with 0xff to read them as unsigned 0 to 255: byte 1 is the subnet, byte
        // 2 the device and byte 9 the channel. A reply that matches no light from
        // getLightListOther(0) is dropped.
        if (isContainsLight(cmd[1] & 0xff, cmd[2] & 0xff, cmd[9] & 0xff, 0) == false) {
            return;
        }

        // The room-0 light table is scanned for the row with the same subnet, device and channel.
        List<tbl_Light> tbl_Lights = tbl_LightSelectDao.queryAllByTheRoomId(0);
        for (int i = 0; i < tbl_Lights.size(); i++) {
            if (tbl_Lights.get(i).getLightType() == 0) {//灯光类型{0UDP类型，1RS232类型}
                int subnetID = Integer.parseInt(tbl_Lights.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tbl_Lights.get(i).getDeviceID());
                int channel = Integer.parseInt(tbl_Lights.get(i).getChannel());

                // For example, cmd[1]=1, cmd[2]=20 and cmd[9]=3 update only the light stored with
                // subnet "1", device "20" and channel "3".
                if ((cmd[1] & 0xff) == subnetID && (cmd[2] & 0xff) == deviceID && (cmd[9] & 0xff) == channel) {
                    // Byte 10 is the status: 0xF8 applies the level in byte 11, 0xF5 is only
                    // logged, and any other value is ignored.
                    if ((cmd[10] & 0xff) == 0xF8) {//如果第10位为 F8 为判断为成功
                        tbl_Light tbl_Light = tbl_LightSelectDao.queryByTheID(tbl_Lights.get(i).getID());
                        // A level of 0 turns the light off and 1 to 100 sets the brightness; a
                        // level above 100 keeps the old brightness, but the row is still written.
                        if ((cmd[11] & 0xff) == 0) {
                            Logger.d("===lightChange==ChannelPosition()==关更新了状态==" + (cmd[11] & 0xff));
                            tbl_Light.setBrightness(0);
                        } else if ((cmd[11] & 0xff) > 0 && (cmd[11] & 0xff) <= 100) {
                            Logger.d("===lightChange==ChannelPosition()==开更新了状态==" + (cmd[11] & 0xff));
                            tbl_Light.setBrightness(cmd[11] & 0xff);
                        }
                        tbl_LightSelectDao.updateOneData(tbl_Light);
                    } else if ((cmd[10] & 0xff) == 0xF5) {//如果第10位为 F5 为判断为失败
                        Logger.d("===updateFormControl==开启失败==");
                    }
                }
            }
        }

        /**
         * 然后更新控件状态
         */
        if (homeLightControlAdapter != null) {
            // Redrawn even when nothing matched, so the switches always reflect the table.
            homeLightControlAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断当前灯的数据 是否与接收到的指令相等
     *
     * @param SubnetID  接收到的指令的 1个key
     * @param DeviceID  接收到的指令的 2个key
     * @param Channel   接收到的指令的 3个key
     * @param typeIndex {0表示是32指令，1表示34}
     * @return
     */
    private boolean isContainsLight(int SubnetID, int DeviceID, int Channel, int typeIndex) {
        boolean isHave = false;
        // The candidates come from LightUtils.getLightListOther(0), not from the room-0 table that
        // is updated afterwards.
        List<tbl_Light> tbl_LightsOther = LightUtils.getInstance().getLightListOther(0);

        Logger.d("logger===当前页面=============================有" + tbl_LightsOther.size() + "个不一样的灯");

        // An empty candidate list returns false, so every reply is dropped.
        if (tbl_LightsOther.size() > 0) {
            for (int i = 0; i < tbl_LightsOther.size(); i++) {
                int subnetID = Integer.parseInt(tbl_LightsOther.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tbl_LightsOther.get(i).getDeviceID());
                int channel = Integer.parseInt(tbl_LightsOther.get(i).getChannel());

                Logger.d("logger===当前页面设备 " + subnetID + "-" + deviceID + "-" + channel);

                /**
                 * 32指令比较通道，34指令只比较子网ID和设备ID
                 */
                if (typeIndex == 0) {
                    // Type 0 (command 32) must match subnet, device and channel.
                    if (subnetID == SubnetID && deviceID == DeviceID && channel == Channel) {//当前数据与接收到的指令相等
                        isHave = true;
                        break;
                    }
                } else {
                    // Type 1 (command 34) matches subnet and device only; the Channel argument is
                    // not compared.
                    if (subnetID == SubnetID && deviceID == DeviceID) {//当前数据与接收到的指令相等
                        isHave = true;
                        break;
                    }
                }
            }
        }

        // The match result is logged together with the reply's subnet, device and channel.
        Logger.d("logger===类型" + typeIndex + "===局域网设备 " + SubnetID + "-" + DeviceID + "-" + Channel + " 与当前页面灯数据是否匹配===" + isHave);
        return isHave;
    }

    /**
     * 获取当前灯光的状态  主要是针对亮度是否改变
     *
     * @param cmd
     */
    private void checkLightState(byte[] cmd) {
        /**
         * 判断当前的灯光数据 是否与 接收到的指令相等（只比较子网ID和设备ID）
         */
        if (isContainsLight(cmd[1] & 0xff, cmd[2] & 0xff, 1, 1) == false) {
            // A reply for a device with no light in the candidate list is dropped before any table
            // access.
            return;
        }

        // Byte 9 of a 34 reply is the device's channel count, and the channel levels follow from
        // byte 10.
        List<tbl_Light> tbl_Lights = tbl_LightSelectDao.queryAllByTheRoomId(0);
        for (int i = 0; i < tbl_Lights.size(); i++) {
            if (tbl_Lights.get(i).getLightType() == 0) {//灯光类型{0UDP类型，1RS232类型}
                int subnetID = Integer.parseInt(tbl_Lights.get(i).getSubnetID());
                int deviceID = Integer.parseInt(tbl_Lights.get(i).getDeviceID());
                int channel = Integer.parseInt(tbl_Lights.get(i).getChannel());

                // A light qualifies when its channel lies between 1 and the channel count. For
                // example, with cmd[9]=4, channel 2 reads cmd[11] and channel 5 is skipped;
                // channel 0 is excluded so that byte 9 is never read as a level.
                if ((cmd[1] & 0xff) == subnetID && (cmd[2] & 0xff) == deviceID && (cmd[9] & 0xff) >= channel && channel > 0) {
                    //取到对应通道的亮度值
                    int lightBrightness = (cmd[channel + 9] & 0xff);
                    // The row is loaded by ID so that only its brightness changes.
                    tbl_Light tbl_Light = tbl_LightSelectDao.queryByTheID(tbl_Lights.get(i).getID());
                    // A level of 0 writes brightness 0.
                    if (lightBrightness == 0) {
                        Logger.d("logger======lightChange==ChannelPosition()==更新了0==");
                        tbl_Light.setBrightness(0);
                        tbl_LightSelectDao.updateOneData(tbl_Light);
                    } else {//判断并更新亮度
                        // Levels from 1 to 100 are written; a level above 100 leaves the row
                        // unwritten.
                        if (lightBrightness > 0 && lightBrightness <= 100) {
                            Logger.d("logger======lightChange==ChannelPosition()==更新了100==" + lightBrightness);
                            tbl_Light.setBrightness(lightBrightness);
                            tbl_LightSelectDao.updateOneData(tbl_Light);
                        }
                    }
                }
            }
        }

        /**
         * 然后更新控件状态
         */
        if (homeLightControlAdapter != null) {
            // The adapter is redrawn after every matched reply, whether or not any row changed.
            homeLightControlAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 网络播放显示
     */
    private boolean useTextureView = false;
    /**
     * attachViews below passes a literal true for subtitles instead of this field.
     */
    private boolean enableSubtitles = true;
    /**
     * Handler bound to the looper of the thread that constructs the fragment; it turns the ONVIF
     * callback results into player and view changes on that thread.
     */
    private Handler mHandler = new Handler() {
        // 当有消息发送出来的时候就执行Handler的这个方法
        @Override
        public void handleMessage(Message msg) {
            // 处理UI
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 0:
                        // 取流成功，绑定到视频控件并播放
                        if (vlcHomeCameraData == null || mMediaPlayer1 == null || mLibVLC1 == null) {
                            // Drops a play message that arrives after the view is gone or after
                            // stopCamera freed the player or LibVLC.
                            return;
                        }
                        // msg.obj holds the full RTSP URL, with the user and password encoded in
                        // it.
                        String playUrl = (String) msg.obj;
                        // useTextureView is false, so LibVLC renders through a SurfaceView inside
                        // the layout.
                        mMediaPlayer1.attachViews(vlcHomeCameraData, null, true, useTextureView);
                        final Media media = new Media(mLibVLC1, Uri.parse(playUrl));
                        mMediaPlayer1.setMedia(media);
                        // Released right after setMedia, because the player keeps its own
                        // reference to the media it was given.
                        media.release();
                        // Playback starts immediately, and the volume is then set to 0 so the home
                        // preview is silent.
                        mMediaPlayer1.play();
                        // 静音播放
                        mMediaPlayer1.setVolume(0);
                        break;
                    case 1:
                        // 获取摄像头信息失败
                        String msg1 = (String) msg.obj;
                        // Hides the ONVIF container and shows a toast; the library's error text is
                        // only logged.
                        flHomeCameraData.setVisibility(View.GONE);
                        showToast("Failed to get camera information device");
                        Logger.d("Camera===获取摄像头信息设备===失败===" + msg1);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
