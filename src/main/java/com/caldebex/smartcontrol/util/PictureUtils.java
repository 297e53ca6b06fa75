/*
 * Loads room and favourite images into ImageViews with Glide and builds the room list for
 * room-management screens. The picture name decides between a photo file in the app's external
 * files directory and a bundled drawable. Photo files live in a folder per database, named by the
 * current_db_name value in Hawk, so the path helpers return different files after that value
 * changes. Every loader skips Glide's disk cache and keeps the view's current drawable as
 * placeholder. Most also round the corners, and favourite images also skip the memory cache.
 * getRoomListData reads rooms through tbl_RoomSelectDao and can append an add-room entry.
 */
package com.caldebex.smartcontrol.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@SuppressLint("CheckResult")
public class PictureUtils {

    private PictureUtils() {
    }

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile PictureUtils pictureUtils;

    public static PictureUtils getInstance() {
        if (pictureUtils == null) {
            synchronized (PictureUtils.class) {
                if (pictureUtils == null) {
                    pictureUtils = new PictureUtils();
                }
            }
        }
        return pictureUtils;
    }

    /**
     * Example: roomId 5 gives photo_room_5.jpg inside the current database's folder.
     * getExternalFilesDir can return null when shared storage is unavailable, and requireNonNull
     * then throws NullPointerException. A missing current_db_name puts the text "null" into the
     * path.
     */
    public String getRoomJpgPath(int roomId) {
        String dbName = Hawk.get("current_db_name");
        File file = App.getInstance().getExternalFilesDir(null);
        Objects.requireNonNull(file);
        return file.getPath() + "/TIS-Smarthome/" + dbName + "/photo_room_" + roomId + ".jpg";
    }

    /**
     * Differs from the JPEG path in extension and in the capital R of photo_Room_, so roomId 5
     * maps to photo_Room_5.png.
     */
    public String getRoomPngPath(int roomId) {
        String dbName = Hawk.get("current_db_name");
        File file = App.getInstance().getExternalFilesDir(null);
        Objects.requireNonNull(file);
        return file.getPath() + "/TIS-Smarthome/" + dbName + "/photo_Room_" + roomId + ".png";
    }

    /**
     * Example: room 2 with favourite 7 gives photo_FAV_2_7.png in the current database folder.
     */
    public String getRoomFavPngPath(int roomId, int favourite_id) {
        String dbName = Hawk.get("current_db_name");
        File file = App.getInstance().getExternalFilesDir(null);
        Objects.requireNonNull(file);
        return file.getPath() + "/TIS-Smarthome/" + dbName + "/photo_FAV_" + roomId + "_" + favourite_id + ".png";
    }

    public void setRoomPicture(int itemsID, String picName, Context context, ImageView imageView) {
        String photoPath = getRoomJpgPath(itemsID);
        String pngPath = getRoomPngPath(itemsID);
        // When both formats exist the JPEG is deleted, so only the PNG remains and is the one
        // loaded below.
        if (new File(pngPath).exists() && new File(photoPath).exists()) {
            new File(photoPath).delete();
        }
        // The prefix is the text before the first underscore: "photo_x" gives "photo" and
        // "icon_bed" gives "icon". A name with no underscore makes indexOf return -1, and
        // substring then throws StringIndexOutOfBoundsException.
        String photoName = picName.substring(0, picName.indexOf("_"));
        if (photoName.equals("photo")) {
            File file = null;
            // Uses the PNG when present, otherwise the JPEG path.
            if (new File(pngPath).exists()) {
                file = new File(pngPath);
            } else {
                file = new File(photoPath);
            }
            Glide.with(context).asBitmap().load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .placeholder(imageView.getDrawable())
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap inputBitmap, int outWidth, int outHeight) {
                            // The corner radius is an eighth of the target height, e.g. 30 px for
                            // a 240 px tall target.
                            return TransformationUtils.roundedCorners(pool, inputBitmap, outHeight / 8);
                        }

                        // Left empty, so the transformation adds nothing to the cache key. Disk
                        // caching is turned off for this request by DiskCacheStrategy.NONE.
                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                        }
                    })
                    .into(imageView);
        } else {
            // getIdentifier looks up a drawable by name in the app package and returns 0 when none
            // matches.
            int resID
                    = context.getResources().getIdentifier(picName, "drawable", context.getApplicationContext().getPackageName());
            Glide.with(context).asBitmap().load(resID)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .placeholder(imageView.getDrawable())
                    .transform(new BitmapTransformation() {
                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap inputBitmap, int outWidth, int outHeight) {
                            return TransformationUtils.roundedCorners(pool, inputBitmap, outHeight / 8);
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Same rounded-corner load as setRoomPicture, but for a file the caller supplies.
     */
    public void setPictureFile(Context context, File file, ImageView imageView) {
        Glide.with(context).asBitmap().load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .transform(new BitmapTransformation() {
                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap inputBitmap, int outWidth, int outHeight) {
                        return TransformationUtils.roundedCorners(pool, inputBitmap, outHeight / 8);
                    }

                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                    }
                })
                .into(imageView);
    }

    /**
     * Same rounded-corner load, for an in-memory bitmap.
     */
    public void setPictureBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).asBitmap().load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .transform(new BitmapTransformation() {
                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap inputBitmap, int outWidth, int outHeight) {
                        return TransformationUtils.roundedCorners(pool, inputBitmap, outHeight / 8);
                    }

                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                    }
                })
                .into(imageView);
    }

    /**
     * Same rounded-corner load, for a drawable resource ID.
     */
    public void setPictureID(Context context, int floorResourceID, ImageView imageView) {
        Glide.with(context).asBitmap().load(floorResourceID)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .transform(new BitmapTransformation() {
                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap inputBitmap, int outWidth, int outHeight) {
                        return TransformationUtils.roundedCorners(pool, inputBitmap, outHeight / 8);
                    }

                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                    }
                })
                .into(imageView);
    }

    /**
     * Favourite images use only the PNG path and no rounding. skipMemoryCache(true) together with
     * no disk cache makes each call decode the file again, so a file replaced at the same path
     * shows up on the next call.
     */
    public void setRoomFavPicture(int roomId, int favId, String picName, Context context, ImageView imageView) {
        String pngPath = getRoomFavPngPath(roomId, favId);
        // Same prefix rule as setRoomPicture, including the exception for a name without an
        // underscore.
        String photoName = picName.substring(0, picName.indexOf("_"));
        if (photoName.equals("photo")) {
            Glide.with(context).asBitmap().load(new File(pngPath))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .placeholder(imageView.getDrawable())
                    .into(imageView);
        } else {
            int resID
                    = context.getResources().getIdentifier(picName, "drawable", context.getApplicationContext().getPackageName());
            Glide.with(context).asBitmap().load(resID)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .placeholder(imageView.getDrawable())
                    .into(imageView);
        }
    }

    /**
     * Returns null rather than an empty list when there is nothing to show.
     */
    public List<RoomManagerEntity> getRoomListData(boolean showAdd) {
        List<RoomManagerEntity> roomManagerEntityList = new ArrayList<>();
        List<tbl_Room> tbl_roomList = tbl_RoomSelectDao.queryAll();
        if (tbl_roomList != null && tbl_roomList.size() > 0) {
            // Sorts rooms by ID ascending so the loop below, which starts at index 1, always skips
            // the room with the lowest ID.
            Collections.sort(tbl_roomList, (o1, o2) -> o1.getID() - o2.getID());
            for (int i = 1; i < tbl_roomList.size(); i++) {
                roomManagerEntityList.add(new RoomManagerEntity(tbl_roomList.get(i).getRoomID(), tbl_roomList.get(i).getID(), tbl_roomList.get(i).getIconName(), tbl_roomList.get(i).getRoomName()));
            }
            // Orders the built entities by their own getID value.
            Collections.sort(roomManagerEntityList, (o1, o2) -> o1.getID() - o2.getID());
            if (showAdd) {
                // The add entry uses -1 for both IDs and the icon_add_new_rooms drawable name. It
                // is appended only when at least one room was read.
                roomManagerEntityList.add(new RoomManagerEntity(-1L, -1, "icon_add_new_rooms", ""));
            }
        }
        // Examples: one room with showAdd false leaves the list empty, so null is returned. One
        // room with showAdd true returns a list holding only the add entry.
        return roomManagerEntityList.size() > 0 ? roomManagerEntityList : null;
    }

}
