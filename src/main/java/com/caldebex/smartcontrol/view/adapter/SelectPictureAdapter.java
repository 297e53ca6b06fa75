/*
 * Shows a grid of selectable pictures. Each entity's image ID is loaded through Glide as a bitmap
 * and drawn with rounded corners, and the corner radius grows with the height of the target.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.SelectPictureEntity;

import java.security.MessageDigest;
import java.util.List;

public class SelectPictureAdapter extends BaseQuickAdapter<SelectPictureEntity, BaseViewHolder> {

    /**
     * Passed to Glide.with, which ties each image request to this context's lifecycle.
     */
    private Context context;

    public SelectPictureAdapter(List<SelectPictureEntity> data, Context context) {
        super(R.layout.item_select_room_picture, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectPictureEntity item) {
        ImageView ivPicture = helper.itemView.findViewById(R.id.ivRoomItem);

        // Loaded images are never written to the disk cache but may be kept in memory, and they
        // appear without Glide's default animation.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .dontAnimate()
                .transform(new BitmapTransformation() {
                    // The body is empty, so this transformation adds nothing to the cache key.
                    @Override
                    public void updateDiskCacheKey(MessageDigest md) {

                    }
                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,int outWidth, int outHeight) {
                        // The radius is one eighth of the output height. For example, a 240 px
                        // tall target gets 30 px corners. Integer division gives 0, which means
                        // square corners, for heights under 8.
                        int corners = outHeight / 8;
                        return TransformationUtils.roundedCorners(pool, toTransform,corners);
                    }
                });

        Glide.with(context)
                .asBitmap()
                .load(item.getImgID())
                .apply(requestOptions)
                .into(ivPicture);
    }
}
