/*
 * Shows a grid or list of rooms from which exactly one can be chosen; it marks the choice and
 * reports the chosen room ID. Each row's picture comes from one of two sources. Icon names
 * starting with "photo" load a saved room photo from the app's external files folder for the home
 * named in Hawk. Other names use a bundled drawable. The selected row hides its overlay and gets
 * the true greyscale variant. A tap records the new position, calls OnSelectRoomClickLister with
 * the room ID and rebinds every row, so the mark moves to the tapped room.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.util.ImgGreyUtils;
import com.caldebex.smartcontrol.view.view.GlideRoundTransform;

import java.io.File;
import java.util.List;

/**
 * @describe：SettingModifyAirSelectRoomAdapter
 */
public class SettingModifyAirSelectRoomAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {

    /**
     * -1 means no room is selected yet, so every row starts with its overlay shown.
     */
    private int mPosition = -1;//0: 第一条item选中
    private OnSelectRoomClickLister mOnSelectRoomClickLister;
    /**
     * Used to resolve drawable names and as the Glide context in setImg.
     */
    private Context context;

    public SettingModifyAirSelectRoomAdapter(List<RoomManagerEntity> data, Context context) {
        super(R.layout.item_modify_air_select_room, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {
        RelativeLayout rlRoomItem = helper.itemView.findViewById(R.id.rlModifyAirSelectRoomItem);
        View vSelectOverlay = helper.itemView.findViewById(R.id.vModifyAirSelectRoomItem);
        TextView tvRoomName = helper.itemView.findViewById(R.id.tvModifyAirSelectRoomItem);
        ImageView ivRoomIcon = helper.itemView.findViewById(R.id.ivModifyAirSelectRoomItem);

        tvRoomName.setText(item.getRoomName());
        Bitmap mediaBitmap = null;

        Bitmap toGrayBitmap = null;


        // The folder segment is the current home's name, stored in Hawk under "current_db_name".
        String homeName = (String) Hawk.get("current_db_name");
        File fileDir = App.getInstance().getExternalFilesDir(null);
        File photoJpgPath = new File(fileDir.getPath() + "/TIS-Smarthome/" + homeName + "/photo_room_" + item.getRoomID()+ ".jpg");
        File fileDir2 = App.getInstance().getExternalFilesDir(null);
        // The PNG name uses "photo_Room_", with a capital R, while the JPG uses "photo_room_".
        // Both end in the room ID, for example photo_Room_7.png and photo_room_7.jpg for room 7.
        File photoPngPath = new File(fileDir2.getPath() + "/TIS-Smarthome/" + homeName + "/photo_Room_" + item.getRoomID() + ".png");


        // When both files exist, the JPG is deleted, so the PNG is the one that stays and gets
        // shown.
        if (new File(photoPngPath.toString()).exists()) {
            if (new File(photoJpgPath.toString()).exists()) {
                new File(photoJpgPath.toString()).delete();
            }
        }

        // The prefix is the text before the first underscore. For example, "photo_7" gives "photo"
        // and loads a file, while "room_bed" gives "room" and loads a drawable.
        if (item.getIconName().substring(0, item.getIconName().indexOf("_")).equals("photo")) {
            if (new File(photoPngPath.toString()).exists()) {
                mediaBitmap = BitmapFactory.decodeFile(photoPngPath.toString());
            } else {
                mediaBitmap = BitmapFactory.decodeFile(photoJpgPath.toString());
            }
        }else {
            int id = context.getResources().getIdentifier(item.getIconName(),"drawable",context.getApplicationContext().getPackageName());
            mediaBitmap = BitmapFactory.decodeResource(context.getResources(), id);
        }

        // Compared with the adapter position, so the mark belongs to a position and not to a
        // particular room.
        if (helper.getAdapterPosition() == mPosition) {//判断当前选中条目第几条
            vSelectOverlay.setVisibility(View.GONE);
            toGrayBitmap = ImgGreyUtils.getInstance().toGrayScale(mediaBitmap, true);
        } else {
            toGrayBitmap = ImgGreyUtils.getInstance().toGrayScale(mediaBitmap, false);
            vSelectOverlay.setVisibility(View.VISIBLE);
        }
        setImg(toGrayBitmap,ivRoomIcon);

        rlRoomItem.setOnClickListener(v -> {
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            // Set before the callback and the refresh, so the rebinding that follows already sees
            // the new selection.
            mPosition = helper.getAdapterPosition();
            // The room ID is converted through its string form to an int.
            mOnSelectRoomClickLister.onClick(Integer.valueOf(item.getRoomID().toString()));
            //刷新列表
            notifyDataSetChanged();
        });

    }

    private void setImg(Bitmap toGrayBitmap, ImageView view) {

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(toGrayBitmap).dontAnimate();
        // The source is an in-memory Bitmap that changes with the selection state, so nothing is
        // cached on disk.
        RequestBuilder<Bitmap> transition = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
        // GlideRoundTransform(50) rounds the corners, matching the radius of 50 used for mood
        // icons.
        transition.transform(new GlideRoundTransform(50)).into(view);
    }

    public interface OnSelectRoomClickLister {
        void onClick(int roomID);
    }

    public void setOnSelectRoomClickLister(OnSelectRoomClickLister onSelectRoomClickLister) {
        mOnSelectRoomClickLister = onSelectRoomClickLister;
    }
}
