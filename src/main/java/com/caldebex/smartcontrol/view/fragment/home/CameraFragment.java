/*
 * Shows the home panel for the room with ID 0 in one of three modes, chosen by the room's display
 * type: a still room picture, up to four live RTSP tiles fed from ONVIF cameras through LibVLC, or
 * a pager of Tuya IPC camera pages. init() is the single entry point and is reached from
 * initViews, from unhiding, and from a HomeCamera event. Every mode first tears down running
 * players through stopCamera. For ONVIF tiles, a background thread resolves each camera's stream
 * address in turn and hands it to mHandler, tagged with lookupGeneration so that results from an
 * earlier init are dropped. The Tuya mode logs in, takes the first home, keeps its IPC devices and
 * stores them in Hawk, where the pager adapter reads its page count.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockSelectDao;
import com.caldebex.smartcontrol.model.event.HomeCamera;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.activity.home.CameraActivity;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.fragment.home.camera.CameraOneFragment;
import com.caldebex.smartcontrol.view.fragment.home.camera.CameraThreeFragment;
import com.caldebex.smartcontrol.view.fragment.home.camera.CameraTwoFragment;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.LogClientUtils;
import com.wp.android_onvif.util.OnvifSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public class CameraFragment extends BaseProFragment {
    @BindView(R.id.ivHomeCameraDefault)
    ImageView ivHomeCameraDefault;
    @BindView(R.id.nsvHomeCamera)
    NestedScrollView nsvHomeCamera;
    @BindView(R.id.rlHomeCameraOneData)
    RelativeLayout rlHomeCameraOneData;
    @BindView(R.id.rlHomeCameraTwoData)
    RelativeLayout rlHomeCameraTwoData;
    @BindView(R.id.rlHomeCameraThreeData)
    RelativeLayout rlHomeCameraThreeData;
    @BindView(R.id.rlHomeCameraFourData)
    RelativeLayout rlHomeCameraFourData;

    @BindView(R.id.tvHomeCameraOneDataTitle)
    TextView tvHomeCameraOneDataTitle;
    @BindView(R.id.tvHomeCameraTwoDataTitle)
    TextView tvHomeCameraTwoDataTitle;
    @BindView(R.id.tvHomeCameraThreeDataTitle)
    TextView tvHomeCameraThreeDataTitle;
    @BindView(R.id.tvHomeCameraFourDataTitle)
    TextView tvHomeCameraFourDataTitle;

    @BindView(R.id.vlcHomeCameraOneData)
    VLCVideoLayout vlcHomeCameraOneData;
    @BindView(R.id.vlcHomeCameraTwoData)
    VLCVideoLayout vlcHomeCameraTwoData;
    @BindView(R.id.vlcHomeCameraThreeData)
    VLCVideoLayout vlcHomeCameraThreeData;
    @BindView(R.id.vlcHomeCameraFourData)
    VLCVideoLayout vlcHomeCameraFourData;
    @BindView(R.id.vpHomeCamera)
    ViewPager vpHomeCamera;


    /**
     * One LibVLC and one MediaPlayer per tile, numbered 1 to 4 for tiles one to four and for
     * handler message codes 0 to 3. All four pairs are created together in the display type 1
     * branch of init and released together by stopCamera, and they are null whenever no live view
     * is set up.
     */
    private LibVLC mLibVLC1 = null;
    private MediaPlayer mMediaPlayer1 = null;
    private LibVLC mLibVLC2 = null;
    private MediaPlayer mMediaPlayer2 = null;
    private LibVLC mLibVLC3 = null;
    private MediaPlayer mMediaPlayer3 = null;
    private LibVLC mLibVLC4 = null;
    private MediaPlayer mMediaPlayer4 = null;
    /**
     * Play URLs per tile, written by getCameraUrl once a camera's RTSP address resolves and read
     * by onClick. An empty value means the address is not resolved, so tapping that tile shows an
     * error toast instead of opening the player.
     */
    private String cameraUrl1 = "";
    private String cameraUrl2 = "";
    private String cameraUrl3 = "";
    private String cameraUrl4 = "";
    /**
     * Pager pages cached by MyPagerAdapter.getItem. Because they live on the outer fragment, they
     * outlast each adapter that ininTuyaCamera creates.
     */
    private CameraOneFragment cameraOneFragment;
    private CameraTwoFragment cameraTwoFragment;
    private CameraThreeFragment cameraThreeFragment;
    /**
     * Tuya devices that the IPC SDK reports as cameras, cleared and refilled on each home-detail
     * success and then copied to Hawk. The adapter counts pages from that Hawk copy, not from this
     * list.
     */
    private List<DeviceBean> deviceList = new ArrayList<>();
    /**
     * Host chosen by the most recent getCameraUrl call; it is read again inside that call's ONVIF
     * callback when the play URL is assembled.
     */
    private String ipOrDomain = "";
    /**
     * Bumped by every stopCamera. init, getCameraUrl and each handler message carry a snapshot,
     * and work whose snapshot no longer matches is abandoned. Example: a lookup starts with value
     * 5, the fragment is reshown and stopCamera makes it 6, so the loop check fails and a late
     * reply tagged 5 is ignored. volatile lets the background loop see increments made on the main
     * thread.
     */
    private volatile int lookupGeneration = 0;

    /**
     * Factory that stores the caller's name under the "fromName" argument key.
     */
    public static CameraFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        CameraFragment fragment = new CameraFragment();
        args.putString("fromName", fromName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread; only an event with isEqual set rebuilds the panel, which also
     * restarts any live streams.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCameraData(HomeCamera eventData) {
        if (eventData.isEqual) {
            init();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the whole display is rebuilt from the current
        // room record.
        if (!hidden) {
            init();
        }
    }

    /**
     * The generation is bumped first so that lookups in flight and messages already queued are
     * discarded before the players disappear. Each player is stopped, detached from its layout and
     * released before the LibVLC it was built from. Nulling the fields makes the handler's null
     * checks skip those tiles. Every release is null-guarded, so a repeat call only bumps the
     * generation.
     */
    private void stopCamera() {
        lookupGeneration++;
        if (mMediaPlayer1 != null) {
            mMediaPlayer1.stop();
            mMediaPlayer1.detachViews();
            mMediaPlayer1.release();
            mMediaPlayer1 = null;
        }
        if (mLibVLC1 != null) {
            mLibVLC1.release();
            mLibVLC1 = null;
        }

        if (mMediaPlayer2 != null) {
            mMediaPlayer2.stop();
            mMediaPlayer2.detachViews();
            mMediaPlayer2.release();
            mMediaPlayer2 = null;
        }
        if (mLibVLC2 != null) {
            mLibVLC2.release();
            mLibVLC2 = null;
        }

        if (mMediaPlayer3 != null) {
            mMediaPlayer3.stop();
            mMediaPlayer3.detachViews();
            mMediaPlayer3.release();
            mMediaPlayer3 = null;
        }
        if (mLibVLC3 != null) {
            mLibVLC3.release();
            mLibVLC3 = null;
        }

        if (mMediaPlayer4 != null) {
            mMediaPlayer4.stop();
            mMediaPlayer4.detachViews();
            mMediaPlayer4.release();
            mMediaPlayer4 = null;
        }
        if (mLibVLC4 != null) {
            mLibVLC4.release();
            mLibVLC4 = null;
        }
    }

    @Override
    protected void initViews() {
        // Applies the app's second font to all four tile titles once the views are bound, then
        // builds the display.
        FontsUtils.getInstance().setTwoFonts(tvHomeCameraOneDataTitle, getContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeCameraTwoDataTitle, getContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeCameraThreeDataTitle, getContext());
        FontsUtils.getInstance().setTwoFonts(tvHomeCameraFourDataTitle, getContext());
        init();
    }

    /**
     * Picks a mode from the display type of room 0: 0 for picture, 1 for ONVIF tiles, 2 for the
     * Tuya pager. Any other value matches no branch and leaves the current view and players as
     * they are.
     */
    private void init() {
        // Room 0 must exist, because the result is used without a null check.
        tbl_Room tblRoom = tbl_RoomSelectDao.queryByTheRoomID(0L);
        if (tblRoom.getDisplayType() == 0) {
            stopCamera();
            nsvHomeCamera.setVisibility(View.GONE);
            vpHomeCamera.setVisibility(View.GONE);
            ivHomeCameraDefault.setVisibility(View.VISIBLE);
            String currentSystemName = Hawk.get("current_db_name");
            // Both candidate images sit under the app's external files directory, in a folder
            // named after the current database. The two file names also differ in the case of
            // "Room", and they are used exactly as spelled here.
            String photoJpgPath = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath() + "/TIS-Smarthome/" + currentSystemName + "/photo_room_0.jpg";
            String photoPngPath = Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath() + "/TIS-Smarthome/" + currentSystemName + "/photo_Room_0.png";
            // When both files exist, the JPG is deleted so that only the PNG remains as the room
            // photo.
            if (new File(photoPngPath).exists() && new File(photoJpgPath).exists()) {
                new File(photoJpgPath).delete();
            }
            // A missing icon name falls back to "room_1". The group is the text before the first
            // underscore: "room_1" gives "room" and "photo_3" gives "photo". A name without an
            // underscore makes indexOf return -1, and substring then throws.
            String theIconName = tblRoom.getIconName();
            if (StringUtils.isEmpty(theIconName)) {
                theIconName = "room_1";
            }
            String group = (theIconName.substring(0, theIconName.indexOf("_")));
            // Photo icons load from disk, preferring the PNG. If it is absent, the JPG path is
            // used even when that file does not exist either.
            if (group.equals("photo")) {
                File mImageFile;
                if (new File(photoPngPath).exists()) {
                    mImageFile = new File(photoPngPath);
                } else {
                    mImageFile = new File(photoJpgPath);
                }
                Uri picPath = Uri.fromFile(mImageFile);
                ivHomeCameraDefault.setImageURI(picPath);
            } else {
                // Other icons name a drawable resource directly; getIdentifier returns 0 when no
                // drawable has that name.
                int imageResId = requireActivity().getResources().getIdentifier(theIconName, "drawable", requireActivity().getApplicationContext().getPackageName());
                ivHomeCameraDefault.setImageResource(imageResId);
            }
        } else if (tblRoom.getDisplayType() == 1) {
            stopCamera();
            // URLs are cleared so that tiles tapped before their new lookup completes show the
            // error toast rather than an old stream.
            cameraUrl1 = "";
            cameraUrl2 = "";
            cameraUrl3 = "";
            cameraUrl4 = "";
            // Options passed to every LibVLC instance: RTSP carried over TCP and all caching set
            // to zero, so playback stays close to live. Each tile gets its own LibVLC and player
            // built with these options.
            final ArrayList<String> args = new ArrayList<>();
            args.add("--rtsp-tcp");
            args.add("--live-caching=0");
            args.add("--file-caching=0");
            args.add("--network-caching=0");
            mLibVLC1 = new LibVLC(requireContext(), args);
            mMediaPlayer1 = new MediaPlayer(mLibVLC1);

            mLibVLC2 = new LibVLC(requireContext(), args);
            mMediaPlayer2 = new MediaPlayer(mLibVLC2);

            mLibVLC3 = new LibVLC(requireContext(), args);
            mMediaPlayer3 = new MediaPlayer(mLibVLC3);

            mLibVLC4 = new LibVLC(requireContext(), args);
            mMediaPlayer4 = new MediaPlayer(mLibVLC4);

            List<tbl_HkCamera> cameraList = tbl_HkCameraSelectDao.queryAllByTheRoomId(0);
            if (cameraList.size() > 0) {
                nsvHomeCamera.setVisibility(View.VISIBLE);
                vpHomeCamera.setVisibility(View.GONE);
                ivHomeCameraDefault.setVisibility(View.GONE);
                // Shows one tile per camera for counts 1 to 4. With more than four cameras no case
                // matches, so tile visibility stays as it was before.
                switch (cameraList.size()) {
                    case 1:
                        rlHomeCameraOneData.setVisibility(View.VISIBLE);
                        rlHomeCameraTwoData.setVisibility(View.GONE);
                        rlHomeCameraThreeData.setVisibility(View.GONE);
                        rlHomeCameraFourData.setVisibility(View.GONE);
                        break;
                    case 2:
                        rlHomeCameraOneData.setVisibility(View.VISIBLE);
                        rlHomeCameraTwoData.setVisibility(View.VISIBLE);
                        rlHomeCameraThreeData.setVisibility(View.GONE);
                        rlHomeCameraFourData.setVisibility(View.GONE);
                        break;
                    case 3:
                        rlHomeCameraOneData.setVisibility(View.VISIBLE);
                        rlHomeCameraTwoData.setVisibility(View.VISIBLE);
                        rlHomeCameraThreeData.setVisibility(View.VISIBLE);
                        rlHomeCameraFourData.setVisibility(View.GONE);
                        break;
                    case 4:
                        rlHomeCameraOneData.setVisibility(View.VISIBLE);
                        rlHomeCameraTwoData.setVisibility(View.VISIBLE);
                        rlHomeCameraThreeData.setVisibility(View.VISIBLE);
                        rlHomeCameraFourData.setVisibility(View.VISIBLE);
                        break;
                }
                // Titles come from each camera's comment field; setTitle sends index 3 and above
                // to tile four.
                for (int i = 0; i < cameraList.size(); i++) {
                    setTitle(i, cameraList.get(i).getComment());
                }
                // Cameras are resolved one after another on a worker thread, with a one-second
                // pause after each getCameraUrl call returns. The loop stops as soon as stopCamera
                // changes the generation. An interrupted sleep lands in the catch and ends the
                // loop.
                final int generation = lookupGeneration;
                new Thread(() -> {
                    try {
                        for (int n = 0; n < cameraList.size() && generation == lookupGeneration; n++) {
                            getCameraUrl(cameraList.get(n).getIp_domain(), cameraList.get(n).getRemote_ip_domain(), cameraList.get(n).getPort(), cameraList.get(n).getUser(), cameraList.get(n).getPassword(), n);
                            Thread.sleep(1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            } else {
                // With no cameras in room 0, the tiles, pager and picture are all hidden, although
                // the four players were already created above.
                nsvHomeCamera.setVisibility(View.GONE);
                vpHomeCamera.setVisibility(View.GONE);
                ivHomeCameraDefault.setVisibility(View.GONE);
            }

        } else if (tblRoom.getDisplayType() == 2) {
            // Players are stopped and the tiles and picture hidden. The pager becomes visible only
            // if initData finds stored lock credentials; otherwise it keeps whatever visibility it
            // had.
            stopCamera();
            nsvHomeCamera.setVisibility(View.GONE);
            ivHomeCameraDefault.setVisibility(View.GONE);
            initData();
        }
    }

    /**
     * Uses the email and password of the first stored smart lock record as the Tuya account. With
     * no record, the user is told to enter them on the lock screen.
     */
    private void initData() {
        if (tbl_TuyaSmartLockSelectDao.queryAll() != null && tbl_TuyaSmartLockSelectDao.queryAll().size() > 0) {
            tbl_TuyaSmartLock tuyaData = tbl_TuyaSmartLockSelectDao.queryAll().get(0);
            vpHomeCamera.setVisibility(View.VISIBLE);
            login(tuyaData.getEmail(), tuyaData.getPassword());

        } else {
            showToast("Please go to the smart lock and enter your correct account and password");
        }
    }

    /**
     * Only user names in email form are tried. A successful login chains into queryHomeList, while
     * login errors and thrown exceptions are only logged.
     */
    public void login(String userName, String pwd) {
        try {
            if (ValidatorUtil.isEmail(userName)) {
                TuyaHomeSdk.getUserInstance().loginWithEmail("86", userName, pwd, new ILoginCallback() {
                    @Override
                    public void onSuccess(User user) {
                        queryHomeList();
                        com.orhanobut.logger.Logger.d("logger===login登录成功==================");
                    }

                    @Override
                    public void onError(String code, String error) {
                        com.orhanobut.logger.Logger.d("logger===login登录失败==================" + code);
                        com.orhanobut.logger.Logger.d("logger===login登录失败==================" + error);
                    }
                });
            } else {
                showToast("Please enter your vaild email");
            }

        } catch (Exception e) {
            com.orhanobut.logger.Logger.d("logger===login错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * Only the first home is used. Its ID replaces "tbl_tuya_home_id" in Hawk before its devices
     * are loaded. An empty list or an error does nothing, so the pager keeps its previous adapter.
     */
    private void queryHomeList() {
        try {
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> homeBeans) {
                    com.orhanobut.logger.Logger.d("logger===queryHomeList成功==================" + homeBeans.size());
                    if (homeBeans.size() > 0) {
                        if (Hawk.contains("tbl_tuya_home_id")) {
                            Hawk.delete("tbl_tuya_home_id");
                        }
                        Hawk.put("tbl_tuya_home_id", homeBeans.get(0).getHomeId());
                        ininTuyaCamera(homeBeans.get(0).getHomeId());

                    }


                }

                @Override
                public void onError(String errorCode, String error) {

                }
            });
        } catch (Exception e) {
            com.orhanobut.logger.Logger.d("logger===queryHomeList错误=======" + e);
            e.printStackTrace();
        }
    }

    /**
     * Loads the home's details and keeps only devices that the IPC SDK identifies as cameras. If
     * the SDK instance is null, no device is kept.
     */
    private void ininTuyaCamera(long homeId) {
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                if (deviceList.size() > 0) {
                    deviceList.clear();
                }
                ITuyaIPCCore ipcCore = TuyaIPCSdk.getCameraInstance();
                for (int i = 0; i < homeBean.getDeviceList().size(); i++) {
                    boolean isIPCDevice = false;
                    if (ipcCore != null) {
                        isIPCDevice = ipcCore.isIPCDevice(homeBean.getDeviceList().get(i).getDevId());
                        com.orhanobut.logger.Logger.d("logger===tuya===camera=========是否是摄像头" + isIPCDevice);
                        if (isIPCDevice) {
                            deviceList.add(homeBean.getDeviceList().get(i));

                        }
                    }
                }
                // The list goes into Hawk before the adapter is attached, because getCount reads
                // the Hawk copy. With no camera found, the old Hawk entry and the old adapter are
                // left in place.
                if (deviceList.size() > 0) {
                    if (Hawk.contains("TBL_HOME_CAMERA_TUYA_DATA")) {
                        Hawk.delete("TBL_HOME_CAMERA_TUYA_DATA");
                    }
                    Hawk.put("TBL_HOME_CAMERA_TUYA_DATA", deviceList);
                    // A fresh adapter is attached on each success; its pages come from the outer
                    // fragment's cached fields.
                    vpHomeCamera.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Maps index 0, 1 and 2 to titles one, two and three; every other index, including 4 or more,
     * goes to tile four.
     */
    private void setTitle(int i, String comment) {
        if (i == 0) {
            tvHomeCameraOneDataTitle.setText(comment);
        } else if (i == 1) {
            tvHomeCameraTwoDataTitle.setText(comment);
        } else if (i == 2) {
            tvHomeCameraThreeDataTitle.setText(comment);
        } else {
            tvHomeCameraFourDataTitle.setText(comment);
        }
    }


    /**
     * Created with no explicit looper, so it runs on the looper of the thread that constructs the
     * fragment. Messages come from getCameraUrl: what is the tile index 0 to 3, arg1 is the
     * generation snapshot and obj is the play URL. A stale generation is dropped, and a what of 4
     * or more matches no case. The null checks skip tiles whose views are unbound or whose players
     * stopCamera has released.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 != lookupGeneration) {
                return;
            }
            String cameraUrl = (String) msg.obj;
            switch (msg.what) {
                case 0:
                    if (vlcHomeCameraOneData != null && mMediaPlayer1 != null && mLibVLC1 != null) {
                        // Binds the tile's video layout using the class constants: subtitles on
                        // and no TextureView. No display options are passed.
                        mMediaPlayer1.attachViews(vlcHomeCameraOneData, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
                        final Media media1 = new Media(mLibVLC1, Uri.parse(cameraUrl));
                        mMediaPlayer1.setMedia(media1);
                        // The local Media is released right after setMedia because the player
                        // holds its own reference to the media set into it.
                        media1.release();
                        mMediaPlayer1.play();
                    }
                    break;
                case 1:
                    if (vlcHomeCameraTwoData != null && mMediaPlayer2 != null && mLibVLC2 != null) {
                        mMediaPlayer2.attachViews(vlcHomeCameraTwoData, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
                        final Media media2 = new Media(mLibVLC2, Uri.parse(cameraUrl));
                        mMediaPlayer2.setMedia(media2);
                        media2.release();
                        mMediaPlayer2.play();
                    }
                    break;
                case 2:
                    if (vlcHomeCameraThreeData != null && mMediaPlayer3 != null && mLibVLC3 != null) {
                        mMediaPlayer3.attachViews(vlcHomeCameraThreeData, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
                        final Media media3 = new Media(mLibVLC3, Uri.parse(cameraUrl));
                        mMediaPlayer3.setMedia(media3);
                        media3.release();
                        mMediaPlayer3.play();
                    }
                    break;
                case 3:
                    if (vlcHomeCameraFourData != null && mMediaPlayer4 != null && mLibVLC4 != null) {
                        mMediaPlayer4.attachViews(vlcHomeCameraFourData, null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
                        final Media media4 = new Media(mLibVLC4, Uri.parse(cameraUrl));
                        mMediaPlayer4.setMedia(media4);
                        media4.release();
                        mMediaPlayer4.play();
                    }
                    break;
            }
        }
    };


    /**
     * Chooses the host from the "current_network_setting" value in Hawk, with "0" as the default.
     * "0" uses the local IP or domain. Any other value tries the remote one first and falls back
     * to the local one with a toast. If neither resolves, the method toasts and returns, and that
     * tile's URL stays empty.
     */
    private void getCameraUrl(String ip_domain, String remote_ip_domain, String port, String user, String password, int cameraNumber) {
        com.orhanobut.logger.Logger.d("logger==================================================");
        // Captured at call time, so a reply is used only if no stopCamera has run since this
        // lookup began.
        final int generation = lookupGeneration;
        String current_network_setting = "0";
        if (Hawk.contains("current_network_setting")) {
            current_network_setting = Hawk.get("current_network_setting");
        }
        com.orhanobut.logger.Logger.d("logger===当前网络设置 3默认 0 局域网 1 服务器 2域名");
        com.orhanobut.logger.Logger.d("logger===当前网络方式是===" + current_network_setting);
        if (current_network_setting.equals("0")) {
            ipOrDomain = AppUtils.IpOrDomain(ip_domain);
            com.orhanobut.logger.Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
            if (StringUtils.isEmpty(ipOrDomain)) {
                showToast("Please enter the correct IP/Domain");
                return;
            }
        } else {
            ipOrDomain = AppUtils.IpOrDomain(remote_ip_domain);
            com.orhanobut.logger.Logger.d("logger===当前选择远程IP是===" + ipOrDomain);
            if (StringUtils.isEmpty(ipOrDomain)) {
                showToast("Please enter the correct Remote IP/Domain");
                ipOrDomain = AppUtils.IpOrDomain(ip_domain);
                com.orhanobut.logger.Logger.d("logger===当前选择本地IP是===" + ipOrDomain);
                if (StringUtils.isEmpty(ipOrDomain)) {
                    showToast("Please enter the correct IP/Domain");
                    return;
                }
            }
        }
        String hostAndPort = ipOrDomain + ":" + port;
        Device mDevice = new Device(hostAndPort, user, password, "http://" + hostAndPort + "/onvif/Media", "http://" + hostAndPort + "/onvif/device_service");
        OnvifSdk.getDeviceInfo(getContext(), mDevice, (isSuccess, deviceBean, error) -> {
            if (isSuccess) {
                // The SDK's device bean is round-tripped through JSON into a CameraEntity. Only
                // the first profile's RTSP URL is used.
                CameraEntity cameraEntity = JSONObject.parseObject(JSONObject.toJSONString(deviceBean), CameraEntity.class);
                LogClientUtils.d("tag", "Camera===获取摄像头信息设备===成功===" + JSONObject.toJSONString(deviceBean));
                if (cameraEntity.getProfiles().size() > 0) {
                    String getRtspUrl = cameraEntity.getProfiles().get(0).getRtspUrl();
                    LogClientUtils.d("tag", "Camera===getRtspUrl===成功===" + getRtspUrl);
                    if (!StringUtils.isEmpty(getRtspUrl)) {
                        String temp[] = getRtspUrl.split("rtsp://");
                        if (temp.length == 2 && generation == lookupGeneration) {
                            String realStr = temp[1];
                            String realStr2[] = realStr.split(":", 2);
                            String portAndPath = realStr2.length == 2 ? ":" + realStr2[1] : (realStr.contains("/") ? realStr.substring(realStr.indexOf("/")) : "");
                            // Credentials are embedded in the play URL, the host is the configured one
                            String playUrl = "rtsp://" + Uri.encode(user) + ":" + Uri.encode(password) + "@" + ipOrDomain + portAndPath;
                            // The logged form leaves out the user and password that playUrl
                            // carries.
                            com.orhanobut.logger.Logger.d("Camera===playUrl===" + "rtsp://" + ipOrDomain + portAndPath);
                            // The message carries the tile index and the generation snapshot, so
                            // the handler can route the URL to the right player and reject stale
                            // results.
                            Message m = new Message();
                            m.what = cameraNumber;
                            m.arg1 = generation;
                            // The URL is stored for tap-to-open before it is sent; index 3 and
                            // above are stored as tile four.
                            if (cameraNumber == 0) {
                                cameraUrl1 = playUrl;
                            } else if (cameraNumber == 1) {
                                cameraUrl2 = playUrl;
                            } else if (cameraNumber == 2) {
                                cameraUrl3 = playUrl;
                            } else {
                                cameraUrl4 = playUrl;
                            }
                            m.obj = playUrl;
                            mHandler.sendMessage(m);
                        }
                    }
                }
            } else {
                // When the device query fails, the tile gets no stream and keeps an empty URL, so
                // tapping it shows the error toast.
                showToast("Failed to get camera information device");
                LogClientUtils.d("tag", "Camera===获取摄像头信息设备===失败===" + error);
            }
        });
    }

    /**
     * Supplies the Tuya camera pages. Page positions follow the device list stored in Hawk.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Only three page fragment classes exist. Position 1 maps to CameraTwoFragment, 2 to
         * CameraThreeFragment, 0 to the single cached CameraOneFragment, and every later position
         * to a new CameraOneFragment. The cached instances live in the outer fields, and their
         * "position" argument is set only when they are first created.
         */
        @Override
        public Fragment getItem(int i) {
            Bundle args = new Bundle();
            switch (i) {
                case 1:
                    if (cameraTwoFragment == null) {
                        cameraTwoFragment = new CameraTwoFragment();
                        args.putInt("position", i);
                        cameraTwoFragment.setArguments(args);
                    }
                    return cameraTwoFragment;
                case 2:
                    if (cameraThreeFragment == null) {
                        cameraThreeFragment = new CameraThreeFragment();
                        args.putInt("position", i);
                        cameraThreeFragment.setArguments(args);
                    }
                    return cameraThreeFragment;
                default:
                    if (i != 0) {
                        Fragment page = new CameraOneFragment();
                        args.putInt("position", i);
                        page.setArguments(args);
                        return page;
                    }
                    if (cameraOneFragment == null) {
                        cameraOneFragment = new CameraOneFragment();
                        args.putInt("position", i);
                        cameraOneFragment.setArguments(args);
                    }
                    return cameraOneFragment;

            }
        }

        @Override
        public int getCount() {
            // Counts pages from the Hawk copy of the camera list, or 0 if it was never stored.
            // Example: three stored cameras give pages 0 to 2, which map to the One, Two and Three
            // page classes.
            if (Hawk.contains("TBL_HOME_CAMERA_TUYA_DATA")) {
                List<DeviceBean> deviceList = Hawk.get("TBL_HOME_CAMERA_TUYA_DATA");
                return deviceList.size();
            } else {
                return 0;
            }
        }
    }

    @OnClick({R.id.llHomeCameraAll, R.id.rlHomeCameraOneData, R.id.rlHomeCameraTwoData, R.id.rlHomeCameraThreeData, R.id.rlHomeCameraFourData})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rlHomeCameraOneData:
                if (!StringUtils.isEmpty(cameraUrl1)) {
                    bundle.putString("playUrl", cameraUrl1);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }

                break;
            case R.id.rlHomeCameraTwoData:
                if (!StringUtils.isEmpty(cameraUrl2)) {
                    bundle.putString("playUrl", cameraUrl2);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraThreeData:
                if (!StringUtils.isEmpty(cameraUrl3)) {
                    bundle.putString("playUrl", cameraUrl3);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
            case R.id.rlHomeCameraFourData:
                if (!StringUtils.isEmpty(cameraUrl4)) {
                    bundle.putString("playUrl", cameraUrl4);
                    startActivity(CameraActivity.class, bundle);
                } else {
                    showToast("Get Play address error");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCamera();
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));

    }

    /**
     * Passed to attachViews for every tile: false keeps video on a surface view rather than a
     * TextureView, and true turns on subtitle rendering.
     */
    private static final boolean USE_TEXTURE_VIEW = false;
    private static final boolean ENABLE_SUBTITLES = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

}
