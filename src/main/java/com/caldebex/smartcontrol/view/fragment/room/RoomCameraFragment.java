/*
 * Shows the current room's camera as a live RTSP stream, or a room picture when the room has no
 * camera. init() releases any previous player, builds a new LibVLC instance and player, and reads
 * the room's first camera. It then picks a local or remote address from the stored network setting
 * and asks the camera for its ONVIF profiles on a worker thread. The first profile's RTSP URL is
 * rebuilt with the chosen address and the credentials, then posted to mHandler, which plays it on
 * the main thread. mGeneration ties each lookup to the player it was started for: stopCamera bumps
 * it, and messages carrying an older value are dropped.
 */
package com.caldebex.smartcontrol.view.fragment.room;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.event.HomeCamera;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.activity.home.CameraActivity;
import com.caldebex.smartcontrol.view.base.BaseFragment;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.OnvifSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public class RoomCameraFragment extends BaseFragment {

    @BindView(R.id.llRoomCameraDefault)
    LinearLayout llRoomCameraDefault;
    @BindView(R.id.ivRoomCameraDefault)
    ImageView ivRoomCameraDefault;
    @BindView(R.id.rlRoomCamera)
    RelativeLayout rlRoomCamera;
    @BindView(R.id.vlcRoomCamera)
    VLCVideoLayout vlcRoomCamera;
    @BindView(R.id.tvRoomCameraTitle)
    TextView tvRoomCameraTitle;
    /**
     * Created together in init and released together in stopCamera; both are null between a
     * teardown and the next init, which the handler checks before playing.
     */
    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;
    /**
     * Passed to attachViews as its texture-view and subtitle flags.
     */
    private final static boolean USE_TEXTURE_VIEW = false;
    private final static boolean ENABLE_SUBTITLES = true;
    /**
     * Written in init on the main thread and read again inside the ONVIF callback on another
     * thread to build the play URL.
     */
    private volatile String ipOrDomain = "";//当前连接的IP地址或域名
    // Bumped on every teardown so that results from an earlier lookup are ignored.
    private int mGeneration = 0;
    /**
     * Empty means no stream has started for the current generation; onClick refuses to open the
     * full-screen player in that case.
     */
    private String cameraUrl = "";//当前视频播放地址，用于跳转全屏跳转

    /**
     * The stream restarts every time the fragment is shown again; hiding it does not stop the
     * player.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_camera;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Pending messages are removed and the generation bumped before the player is touched, so a
     * play message already queued or still to come from a running lookup cannot reach a released
     * player. The player is stopped and detached only while it has media and is playing, then
     * released, followed by the LibVLC instance it was created from.
     */
    private void stopCamera() {
        mHandler.removeCallbacksAndMessages(null);
        mGeneration++;
        if (mMediaPlayer != null) {
            if (mMediaPlayer.hasMedia() && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.detachViews();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mLibVLC != null) {
            mLibVLC.release();
            mLibVLC = null;
        }
    }

    /**
     * Handles what == 0 only: obj carries the play URL and arg1 the generation that was current
     * when the lookup started.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Stale results are discarded: if init captured generation 3 and the fragment was
                // then shown again, stopCamera moved it to 4 and a message with arg1 3 returns
                // here. A null player means the view was destroyed.
                if (msg.arg1 != mGeneration || mMediaPlayer == null) {
                    return;
                }

                // The backgrounds turn black only once a stream is actually about to play.
                rlRoomCamera.setBackgroundColor(getResources().getColor(R.color.black));
                tvRoomCameraTitle.setBackgroundColor(getResources().getColor(R.color.black));

                String playUrl = (String) msg.obj;
                cameraUrl = playUrl;
                mMediaPlayer.attachViews(vlcRoomCamera, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
                Uri uri = Uri.parse(playUrl);
                // The local Media reference is released right after being handed to the player,
                // which keeps its own.
                Media media = new Media(mLibVLC, uri);
                mMediaPlayer.setMedia(media);
                media.release();
                mMediaPlayer.play();


            }
        }
    };


    @Override
    protected void initViews() {
        init();
    }

    /**
     * Delivered on the main thread; the camera view reloads only when the event's isEqual flag is
     * set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomCameraData(HomeCamera msg) {
        if (msg.isEqual) {
            init();
        }
    }

    /**
     * Rebuilds the whole view for the current room and assumes the bound views exist. Any early
     * return below leaves the new player created but idle until the next init or teardown.
     */
    private void init() {
        stopCamera();
        cameraUrl = "";
        // Captured after stopCamera has bumped the counter, so it identifies this call's lookup
        // only.
        final int generation = mGeneration;
        // RTSP over TCP, with zero live, file and network caching to keep latency low.
        ArrayList<String> options = new ArrayList<>();
        options.add("--rtsp-tcp");
        options.add("--live-caching=0");
        options.add("--file-caching=0");
        options.add("--network-caching=0");

        mLibVLC = new LibVLC(requireContext(), options);
        mMediaPlayer = new MediaPlayer(mLibVLC);

        int RoomNum = (Integer) Hawk.get("current_room_id");

        // Only the first camera stored for the room is used.
        if (tbl_HkCameraSelectDao.queryAllByTheRoomId(RoomNum).size() > 0) {
            llRoomCameraDefault.setVisibility(View.VISIBLE);
            ivRoomCameraDefault.setVisibility(View.GONE);
            List<tbl_HkCamera> mHKCameraList = tbl_HkCameraSelectDao.queryAllByTheRoomId(RoomNum);
            String title = mHKCameraList.get(0).getComment(),
                    ip = mHKCameraList.get(0).getIp_domain(),
                    remote_ip = mHKCameraList.get(0).getRemote_ip_domain(),
                    port = mHKCameraList.get(0).getPort(),
                    name = mHKCameraList.get(0).getUser(),
                    pwd = mHKCameraList.get(0).getPassword();

            tvRoomCameraTitle.setText(title);

            Logger.d("logger==================================================");
            // Defaults to "0" when the key is absent. "0" uses only the local address; any other
            // value tries the remote address first.
            String current_network_setting = "0";
            if (Hawk.contains("current_network_setting")) {
                current_network_setting = (String) Hawk.get("current_network_setting");
            }
            Logger.d("logger===当前网络设置 3默认 0 局域网 1 服务器 2域名");

            Logger.d("logger===当前网络方式是===" + current_network_setting);
            if (current_network_setting.equals("0")) {//本地网络
                ipOrDomain = AppUtils.IpOrDomain(ip);
                Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
                if (StringUtils.isEmpty(ipOrDomain)) {
                    showToast("Please enter the correct IP/Domain");
                    return;
                }
            } else {
                // E.g. setting "1" with an empty remote address: a toast is shown and the local
                // address is tried; if that is empty too, no lookup is started.
                ipOrDomain = AppUtils.IpOrDomain(remote_ip);
                Logger.d("logger===当前选择远程IP是===" + ipOrDomain);
                if (StringUtils.isEmpty(ipOrDomain)) {
                    showToast("Please enter the correct Remote IP/Domain");
                    ipOrDomain = AppUtils.IpOrDomain(ip);
                    Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
                    if (StringUtils.isEmpty(ipOrDomain)) {
                        showToast("Please enter the correct IP/Domain");
                        return;
                    }
                }
            }

            String serverName = ipOrDomain + ":" + port;
            Device device = new Device(serverName, name, pwd,
                    "http://" + serverName + "/onvif/Media", "http://" + serverName + "/onvif/device_service");

            // The ONVIF query runs off the main thread; its result reaches the UI only through
            // mHandler.
            Thread mGetProfileThread = new Thread(() -> OnvifSdk.getDeviceInfo(getContext(), device, (isSuccess, o, msg) -> {
                if (isSuccess) {
                    // The result object is converted to CameraEntity by serializing it to JSON and
                    // parsing that back.
                    CameraEntity mCameraEntity = JSONObject.parseObject(JSONObject.toJSONString(o), CameraEntity.class);
                    LogClientUtils.d("tag", "Camera===获取摄像头信息设备===成功===" + JSONObject.toJSONString(o));

                    if (mCameraEntity.getProfiles().size() > 0) {
                        String rtsp = mCameraEntity.getProfiles().get(0).getRtspUrl();
                        LogClientUtils.d("tag", "Camera===getRtspUrl===成功===" + rtsp);
                        if (!StringUtils.isEmpty(rtsp)) {
                            String[] mixUrl = rtsp.split("rtsp://");
                            String playUrl;
                            if (mixUrl.length == 2) {
                                String[] playUrls = mixUrl[1].split(":", 2);
                                int slash = mixUrl[1].indexOf('/');
                                if (playUrls.length == 2 || slash >= 0) {
                                    String portAndPath = playUrls.length == 2 ? ":" + playUrls[1] : mixUrl[1].substring(slash);
                                    // User and password are percent-encoded so that a ':' or '@'
                                    // inside them does not break the URL's authority part.
                                    playUrl = "rtsp://" + Uri.encode(name) + ":" + Uri.encode(pwd) + "@" + ipOrDomain + portAndPath;
                                    // The logged form leaves out the credentials.
                                    Logger.d("Camera===playUrl===" + "rtsp://" + ipOrDomain + portAndPath);
                                    // cameraUrl is set on the main thread when the message is handled.
                                    Message msg0 = new Message();
                                    msg0.what = 0;
                                    msg0.arg1 = generation;
                                    msg0.obj = playUrl;
                                    mHandler.sendMessage(msg0);
                                }
                            }
                        }
                    }

                } else {
                    // No message is sent on failure, so cameraUrl stays empty and a click shows
                    // the error toast.
                    showToast("Failed to get camera information device");
                    LogClientUtils.d("tag", "Camera===获取摄像头信息设备===失败===" + msg);
                }

            }));

            mGetProfileThread.start();
        } else {
            // No camera: the room's picture or icon is shown instead of the stream.
            llRoomCameraDefault.setVisibility(View.GONE);
            ivRoomCameraDefault.setVisibility(View.VISIBLE);
            String txt_PRODUCTNAME = (String) Hawk.get("current_db_name");
            File external = App.getInstance().getExternalFilesDir(null);
            Objects.requireNonNull(external);
            // imageUriPNG holds the ".jpg" path and imageUriJPG the ".png" path.
            String imageUriPNG = external.getPath() + "/TIS-Smarthome/" + txt_PRODUCTNAME + "/" + "photo_room_" + RoomNum + ".jpg";
            File external1 = App.getInstance().getExternalFilesDir(null);
            Objects.requireNonNull(external1);
            String imageUriJPG = external1.getPath() + "/TIS-Smarthome/" + txt_PRODUCTNAME + "/" + "photo_room_" + RoomNum + ".png";
            // When both files exist, the ".jpg" one is deleted so only the ".png" remains.
            if (new File(imageUriJPG).exists()) {
                if (new File(imageUriPNG).exists()) {
                    new File(imageUriPNG).delete();
                }
            }


            String iconName = tbl_RoomSelectDao.queryByTheRoomID(Long.valueOf(String.valueOf(RoomNum))).getIconName();
            // Rooms without an icon name fall back to "room_1".
            if (StringUtils.isEmpty(iconName)) {
                iconName = "room_1";
            }
            // The text before the first underscore picks the source: "photo_room_3" gives "photo"
            // and loads a stored file, while "room_1" gives "room" and is looked up as a drawable
            // of that name.
            String imageDefault = iconName.substring(0, iconName.indexOf("_"));
            if (imageDefault.equals("photo")) {
                File file;
                // The ".png" file is preferred; otherwise the ".jpg" path is used.
                if (new File(imageUriJPG).exists()) {
                    file = new File(imageUriJPG);
                } else {
                    file = new File(imageUriPNG);
                }
                ivRoomCameraDefault.setImageURI(Uri.fromFile(file));
            } else {
                @SuppressLint("DiscouragedApi") int resourceId = requireActivity().getResources().getIdentifier(iconName, "drawable", requireActivity().getApplicationContext().getPackageName());
                ivRoomCameraDefault.setImageResource(resourceId);
            }


        }

    }


    /**
     * Opens the full-screen player with the URL of the stream now playing; before a stream starts,
     * or after a failed lookup, only a toast is shown.
     */
    @OnClick(R.id.llRoomCameraDefault)
    public void onClick() {
        if (!StringUtils.isEmpty(cameraUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("playUrl", cameraUrl);
            startActivity(CameraActivity.class, bundle);
        } else {
            showToast("Get Play address error");
        }
    }

    @Override
    public void onDestroyView() {//销毁的时候释放播放器
        super.onDestroyView();
        // Also bumps the generation, so a lookup still running cannot start playback once the
        // views are gone.
        stopCamera();
    }

}
