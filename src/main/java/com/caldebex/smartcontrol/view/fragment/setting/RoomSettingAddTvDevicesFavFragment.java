/*
 * Lets the user pick an icon for each of ten favourite buttons in a room's TV settings. The icon
 * can be a bundled drawable or a cropped photo from the camera or album. initViews builds ten
 * default entries, merges in stored records from a Hawk cache or the database, and hands the list
 * to an adapter in a non-scrolling one-column grid. When the adapter reports a picture click, the
 * row is kept in index. The drawable dialog and the photo callback later write the chosen icon
 * name into that entry, call saveFav, and refresh only that row.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrol.model.entity.SelectPictureEntity;
import com.caldebex.smartcontrol.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.GlideEngine;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.adapter.SelectPictureAdapter;
import com.caldebex.smartcontrol.view.adapter.SettingVpFavAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesFavFragment extends BaseProFragment {
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.tv06)
    TextView tv06;

    @BindView(R.id.rlvVpFav)
    RecyclerView rlvVpFav;
    /**
     * Held as a field so the item-click listener, which is created before the dialog itself, can
     * dismiss it.
     */
    private AlertDialog dialog;

    private SettingVpFavAdapter settingVpFavAdapter;
    /**
     * Room id taken from the "position" argument. Each use converts it to int through its string
     * form, which throws NumberFormatException for values outside the int range.
     */
    private Long roomId = 0L;
    /**
     * Row whose picture is being changed. The adapter's select-image listener sets it, and the
     * dialog and the photo callback read it later, so it must be set before either of them runs.
     */
    private int index = 0;
    /**
     * Ten entries, one per favourite button, addressed by button ID. A stored button ID outside
     * 0..9 makes the merge in initViews throw IndexOutOfBoundsException.
     */
    private List<SettingRoomVpFavEntity> settingRoomVpFavEntityList = new ArrayList<>();

    /**
     * Packs fromName and position into the arguments. Only position is read in this class, as the
     * room id.
     */
    public static RoomSettingAddTvDevicesFavFragment newInstance(String fromName, Long position) {
        Bundle bundle = new Bundle();
        RoomSettingAddTvDevicesFavFragment fragment = new RoomSettingAddTvDevicesFavFragment();
        bundle.putString("fromName", fromName);
        bundle.putLong("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_fav;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        // Channel type given to every default entry and used as the type filter for the database
        // query.
        int channelTypeAll = 2;
        roomId = getArguments().getLong("position");
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll0 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll1 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll2 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll3 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll4 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll5 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll6 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll7 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll8 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansAll9 = new ArrayList<>();
        // Each entry gets five data slots, with 0..4 as the second constructor argument. Stored
        // channel types must therefore lie in 0..4 to address a slot below.
        int buttonID = 5;
        for (int i = 0; i < buttonID; i++) {
            dataBeansAll0.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll1.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll2.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll3.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll4.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll5.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll6.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll7.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll8.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansAll9.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
        }
        // All ten entries share the room id and channel type 2, with -1 in the two fields after
        // the room id. The default icon names fav_button_0 to fav_button_9 match the drawables
        // offered in showSelectPictureDialog.
        SettingRoomVpFavEntity e0 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_0", dataBeansAll0);
        SettingRoomVpFavEntity e1 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_1", dataBeansAll1);
        SettingRoomVpFavEntity e2 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_2", dataBeansAll2);
        SettingRoomVpFavEntity e3 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_3", dataBeansAll3);
        SettingRoomVpFavEntity e4 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_4", dataBeansAll4);
        SettingRoomVpFavEntity e5 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_5", dataBeansAll5);
        SettingRoomVpFavEntity e6 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_6", dataBeansAll6);
        SettingRoomVpFavEntity e7 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_7", dataBeansAll7);
        SettingRoomVpFavEntity e8 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_8", dataBeansAll8);
        SettingRoomVpFavEntity e9 = new SettingRoomVpFavEntity(Integer.valueOf(roomId.toString()), -1, -1, channelTypeAll, "fav_button_9", dataBeansAll9);
        settingRoomVpFavEntityList.add(e0);
        settingRoomVpFavEntityList.add(e1);
        settingRoomVpFavEntityList.add(e2);
        settingRoomVpFavEntityList.add(e3);
        settingRoomVpFavEntityList.add(e4);
        settingRoomVpFavEntityList.add(e5);
        settingRoomVpFavEntityList.add(e6);
        settingRoomVpFavEntityList.add(e7);
        settingRoomVpFavEntityList.add(e8);
        settingRoomVpFavEntityList.add(e9);
        Logger.d("Fav====settingRoomVpFavEntityList===" + settingRoomVpFavEntityList.size());
        Logger.d("Fav====settingRoomVpFavEntityList===Hawk===" + Hawk.contains("tbl_light_room_tv_old_fav"));

        List<tbl_Tv> oldTVFaviconList;
        // Records come from Hawk when the key exists. Otherwise the database result is stored
        // under that key, so later runs read Hawk instead of querying.
        if (Hawk.contains("tbl_light_room_tv_old_fav")) {
            oldTVFaviconList = Hawk.get("tbl_light_room_tv_old_fav");
        } else {
            oldTVFaviconList = tbl_TvSelectDao.queryAllByTheRoomIdAndType(Integer.valueOf(roomId.toString()), channelTypeAll);
            Hawk.put("tbl_light_room_tv_old_fav", oldTVFaviconList);
        }
        Logger.d("fav=====1====" + oldTVFaviconList.size());
        if (oldTVFaviconList.size() > 0) {
            for (int i = 0; i < oldTVFaviconList.size(); i++) {
                Logger.d("fav=====getButtonID====" + oldTVFaviconList.get(i).getButtonID());
                Logger.d("fav=====getChannelType====" + oldTVFaviconList.get(i).getChannelType());
                Logger.d("fav=====getSubnetID====" + oldTVFaviconList.get(i).getSubnetID());
                Logger.d("fav=====getDeviceID====" + oldTVFaviconList.get(i).getDeviceID());
                Logger.d("fav=====getChannel====" + oldTVFaviconList.get(i).getChannel());
                Logger.d("fav=====getStatus====" + oldTVFaviconList.get(i).getStatus());
                Logger.d("fav=====getFavIconName====" + oldTVFaviconList.get(i).getFavIconName());
                Logger.d("fav=========================================================");
                // Each record updates the entry at its button ID and the slot at its channel type;
                // for example, button ID 3 with channel type 2 updates entry 3, slot 2.
                settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).setSubnetID(oldTVFaviconList.get(i).getSubnetID());
                settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).setDeviceID(oldTVFaviconList.get(i).getDeviceID());
                // An empty stored icon name leaves the default fav_button_N name in place.
                if (!StringUtils.isEmpty(oldTVFaviconList.get(i).getFavIconName()))
                    settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).setFavIconName(oldTVFaviconList.get(i).getFavIconName());
                // Negative stored channel and status values are both written as -1.
                if (oldTVFaviconList.get(i).getChannel() >= 0)
                    settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).getData().get(oldTVFaviconList.get(i).getChannelType()).setChannel(oldTVFaviconList.get(i).getChannel());
                else
                    settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).getData().get(oldTVFaviconList.get(i).getChannelType()).setChannel(-1);
                if (oldTVFaviconList.get(i).getStatus() >= 0)
                    settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).getData().get(oldTVFaviconList.get(i).getChannelType()).setStatus(oldTVFaviconList.get(i).getStatus());
                else
                    settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).getData().get(oldTVFaviconList.get(i).getChannelType()).setStatus(-1);
                // The slot also takes the record's button ID and channel type, replacing the
                // values it was created with.
                settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).getData().get(oldTVFaviconList.get(i).getChannelType()).setButtonID(oldTVFaviconList.get(i).getButtonID());
                settingRoomVpFavEntityList.get(oldTVFaviconList.get(i).getButtonID()).getData().get(oldTVFaviconList.get(i).getChannelType()).setChannelType(oldTVFaviconList.get(i).getChannelType());
            }
        }

        // The adapter gets this list and the room id as int. The handlers below edit entries of
        // this list before calling saveFav.
        settingVpFavAdapter = new SettingVpFavAdapter(settingRoomVpFavEntityList, getContext(), Integer.valueOf(roomId.toString()));
        // One column with vertical scrolling disabled, so the rows never scroll inside this
        // RecyclerView.
        rlvVpFav.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpFav.setAdapter(settingVpFavAdapter);

        // The position is stored first because the dialog and the photo callback run later and
        // only see index.
        settingVpFavAdapter.setSelectImgListener(position -> {
            index = position;
            //选择背景图片
            showPictureMenu();
        });
    }

    /**
     * Each choice dismisses the popup before handing off to the drawable dialog or to EasyPhotos.
     */
    private void showPictureMenu() {
        //自定义一个条目的布局文件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_popup_select_picture, null);
        //参数1--填充布局
        //参数2和三--宽和高   因为是占满窗口  所以都写-1
        PopupWindow popupWindow = new PopupWindow(view, -1, -1);
        RelativeLayout rlSelectPicture = view.findViewById(R.id.rlSelectPicture);
        LinearLayout llSelectImage = view.findViewById(R.id.llSelectImage);
        LinearLayout llSelectPhoto = view.findViewById(R.id.llSelectPhoto);
        LinearLayout llSelectGallery = view.findViewById(R.id.llSelectGallery);

        //自带图库
        llSelectImage.setOnClickListener(v -> {
            showSelectPictureDialog();
            popupWindow.dismiss();
        });

        //照片
        llSelectPhoto.setOnClickListener(v -> {
            popupWindow.dismiss();
            // Camera and album both crop to a 100:56 aspect ratio and report to the same callback.
            EasyPhotos.createCamera(this)
                    .isCrop(true)
                    .setAspectRatio(100.0f, 56.0f)
                    .start(callback);
        });

        //图库
        llSelectGallery.setOnClickListener(v -> {
            popupWindow.dismiss();
            EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                    .isCrop(true)
                    .setAspectRatio(100.0f, 56.0f)
                    .start(callback);
        });

        //点击空白处取消弹出窗口
        rlSelectPicture.setOnClickListener(v -> popupWindow.dismiss());

        //设置popWindow的属性
        popupWindow.setClippingEnabled(false);
        //设置popWindow的显示和消失动画
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);
    }

    /**
     * Handles the camera or album result. Only the first photo is used, and nothing happens when
     * the list is null or empty.
     */
    private SelectCallback callback = new SelectCallback() {
        @Override
        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
            if ((photos != null) && (photos.size() > 0)) {
                Log.d("aaa", "logger===[图片名称]： " + photos.get(0).name + "\n" +
                        "[宽]：" + photos.get(0).width + "\n" +
                        "[高]：" + photos.get(0).height + "\n" +
                        "[文件大小,单位bytes]：" + photos.get(0).size + "\n" +
                        "[日期，时间戳，毫秒]：" + photos.get(0).time + "\n" +
                        "[图片压缩地址]：" + photos.get(0).compressPath + "\n" +
                        "[图片裁剪地址]：" + photos.get(0).cropPath + "\n" +
                        "[图片地址]：" + photos.get(0).filePath + "\n" +
                        "[有效地址]：" + photos.get(0).getAvailablePath() + "\n" +
                        "[图片类型]：" + photos.get(0).type + "\n" +
                        "[是否选择原图]：" + photos.get(0).selectedOriginal);

                // These two File objects are only used to log the sizes before and after
                // compression.
                File originalFile = new File(photos.get(0).filePath);
                File compressFile = new File(photos.get(0).getAvailablePath());
                Logger.d("logger===takeSuccess===原图图片路径===" + photos.get(0).filePath);
                Logger.d("logger===takeSuccess===压缩成功路径===" + photos.get(0).getAvailablePath());
                Logger.d("logger===takeSuccess===图片来源路径===" + photos.get(0).type);
                Logger.d("logger===takeSuccess===原图图片大小为：" + FileUtils.getInstance().imageSize(originalFile.length()));
                Logger.d("logger===takeSuccess===压缩成功后的图片大小为：" + FileUtils.getInstance().imageSize(compressFile.length()));

                // Any existing picture at the room's favourite path for this index is deleted
                // before the new bitmap is saved.
                String imagUrl = PictureUtils.getInstance().getRoomFavPngPath(Integer.valueOf(roomId.toString()), index);
                File file = new File(imagUrl);

                if (file.exists()) {
                    file.delete();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(photos.get(0).getAvailablePath());
                // For room 3 and index 2 this is /photo_FAV_3_2.png. The icon name stored below is
                // photo_FAV_3_2, without the slash or extension.
                String photoFavName = "/photo_FAV" + "_" + Integer.valueOf(roomId.toString()) + "_" + index + ".png";
                //保存房间图
                FileUtils.getInstance().saveBitmapFile(bitmap, photoFavName);


                if (settingRoomVpFavEntityList != null && settingRoomVpFavEntityList.size() > 0) {
                    String iconName = "photo_FAV_" + Integer.valueOf(roomId.toString()) + "_" + index;
                    settingRoomVpFavEntityList.get(index).setFavIconName(iconName);
                    if (settingVpFavAdapter != null) {
                        // saveFav runs after the entry is edited so it sees the new icon name.
                        // Then only that row is rebound, with the ivSettingVpFav id as payload.
                        settingVpFavAdapter.saveFav();
                        settingVpFavAdapter.notifyItemChanged(index, R.id.ivSettingVpFav);
                    }
                }
            }
        }
    };

    /**
     * Shows the bundled icons fav_button_0 to fav_button_9 in three columns. Picking one sets that
     * name on the entry at index.
     */
    public void showSelectPictureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyleHidden);
        View v = View.inflate(getContext(), R.layout.item_popup_select_room_picture, null);
        RecyclerView rlvSelectRoomPicture = v.findViewById(R.id.rlvSelectRoomPicture);
        List<SelectPictureEntity> pictureList = new ArrayList<>();
        for (int i = 0; i <= 9; i++) {
            // getIdentifier resolves the drawable by name at run time and returns 0 when no such
            // resource exists.
            int resId = getResources().getIdentifier("fav_button_" + i, "drawable", requireContext().getPackageName());
            pictureList.add(new SelectPictureEntity(resId, "fav_button_" + i));
        }

        SelectPictureAdapter adapter = new SelectPictureAdapter(pictureList, getContext());
        rlvSelectRoomPicture.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvSelectRoomPicture.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Stores the picked item's getRoomIcon value. The dialog closes even if the list is
            // empty.
            if (settingRoomVpFavEntityList != null && settingRoomVpFavEntityList.size() > 0) {
                settingRoomVpFavEntityList.get(index).setFavIconName(pictureList.get(position).getRoomIcon());
                if (settingVpFavAdapter != null) {
                    settingVpFavAdapter.saveFav();
                    settingVpFavAdapter.notifyItemChanged(index, R.id.ivSettingVpFav);
                }
            }
            dialog.dismiss();
        });

        // Assigned here, before show, so the field is non-null by the time an item click dismisses
        // it.
        dialog = builder.create();
        //点击空白处是否可关闭弹框
        dialog.setCanceledOnTouchOutside(true);
        //点击返回键是否能关闭弹框
        dialog.setOnCancelListener(dialog -> {
            dialog.dismiss();
        });
        // Zero spacing lets the inflated layout fill the dialog.
        dialog.setView(v, 0, 0, 0, 0);
        dialog.show();
    }
}
