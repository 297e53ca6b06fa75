/*
 * Binds a list of room entities to rows that show the room name and a rounded image, and reports
 * the chosen room ID through a listener. For each row, convert builds a PNG path and a JPG path
 * for a room photo under the app's external files directory, in a subfolder named after the
 * database name stored in Hawk. It deletes the JPG when a PNG exists, then uses Glide to load
 * either that photo file or a drawable named by the icon name. The owner must call
 * setmOnSelectRoomClickLister before any row is clicked, because the click handler calls the
 * listener without a null check.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;
import java.util.Objects;

public class ZigbeeSelectRoomAdapter extends BaseQuickAdapter<RoomManagerEntity, BaseViewHolder> {

    /**
     * Used both for Glide requests and for turning drawable names into resource IDs.
     */
    private Context context;
    private OnSelectRoomClickLister mOnSelectRoomClickLister;

    public ZigbeeSelectRoomAdapter(List<RoomManagerEntity> data, Context context) {
        super(R.layout.item_zigbee_select_room, data);
        this.context = context;
    }

    /**
     * Called by the base adapter for each bound row; the views are looked up by ID again on every
     * bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, RoomManagerEntity item) {

        RelativeLayout rlZigbeeSelectRoomItem = helper.itemView.findViewById(R.id.rlZigbeeSelectRoomItem);
        TextView tvZigbeeSelectRoomItem = helper.itemView.findViewById(R.id.tvZigbeeSelectRoomItem);
        ImageView ivZigbeeSelectRoomItem = helper.itemView.findViewById(R.id.ivZigbeeSelectRoomItem);

        tvZigbeeSelectRoomItem.setText(item.getRoomName());

        // Both photo paths share this folder: with database name X and room ID 5, the PNG path
        // ends in /TIS-Smarthome/X/photo_Room_5.png.
        String dbName = Hawk.get("current_db_name");
        File photoPath = App.getInstance().getExternalFilesDir(null);
        // Throws NullPointerException at once if getExternalFilesDir returns null, for example
        // when external storage is unavailable.
        Objects.requireNonNull(photoPath);
        String photo_jpg_Path = photoPath.getPath() + "/TIS-Smarthome/" + dbName + "/photo_room_" + item.getRoomID() + ".jpg";
        photoPath = App.getInstance().getExternalFilesDir(null);
        Objects.requireNonNull(photoPath);
        String photo_png_Path = photoPath.getPath() + "/TIS-Smarthome/" + dbName + "/photo_Room_" + item.getRoomID() + ".png";

        // When both files exist the JPG is deleted, so the PNG wins and only one photo per room
        // stays on disk.
        if (new File(photo_png_Path).exists()) {
            if (new File(photo_jpg_Path).exists()) {
                new File(photo_jpg_Path).delete();
            }
        }

        // The icon name must contain an underscore; without one indexOf returns -1 and substring
        // throws. A name such as photo_3 loads the PNG if present, otherwise the JPG path, even if
        // that file is missing.
        if (item.getIconName().substring(0, item.getIconName().indexOf("_")).equals("photo")) {
            File f;
            if (new File(photo_png_Path).exists()) {
                f = new File(photo_png_Path);
            } else {
                f = new File(photo_jpg_Path);
            }
            // Disk caching is off for this request, while the memory cache stays in use.
            Glide.with(context)
                    .asBitmap()
                    .load(f)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            // The corner radius scales with the target height using integer
                            // division: an output 160 px high gets 20 px corners.
                            int radius = outHeight / 8;
                            return TransformationUtils.roundedCorners(pool, toTransform, radius);
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                        }
                    }).into(ivZigbeeSelectRoomItem);
        } else {
            // Any other icon name is treated as a drawable resource name; getIdentifier returns 0
            // if no drawable has that name.
            int resId = context.getResources().getIdentifier(item.getIconName(), "drawable", context.getApplicationContext().getPackageName());
            Glide.with(context)
                    .asBitmap()
                    .load(resId)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            int radius = outHeight / 8;
                            return TransformationUtils.roundedCorners(pool, toTransform, radius);
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                        }
                    }).into(ivZigbeeSelectRoomItem);
        }

        rlZigbeeSelectRoomItem.setOnClickListener(v -> {
            // The room ID is converted through its string form to an int before it is passed on;
            // notifyDataSetChanged then rebinds every row.
            mOnSelectRoomClickLister.onClick(Integer.valueOf(item.getRoomID().toString()));
            notifyDataSetChanged();
        });
    }

    public void setmOnSelectRoomClickLister(OnSelectRoomClickLister mOnSelectRoomClickLister) {
        this.mOnSelectRoomClickLister = mOnSelectRoomClickLister;
    }

    /**
     * Callback through which the host receives the ID of the tapped room.
     */
    public interface OnSelectRoomClickLister {
        void onClick(int roomId);
    }
}
