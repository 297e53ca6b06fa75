/*
 * Fills one row per camera message with its time, text and optional snapshot, and forwards taps
 * and long presses on the row to one listener. The snapshot string either holds a plain image
 * address, loaded through a Fresco controller, or an address and a key joined by "@", loaded by
 * the decrypting image view. Rows without a snapshot hide the image view. The listener may be
 * null, in which case taps do nothing and long presses are not consumed.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.util.StringUtils;
import com.tuya.drawee.view.DecryptImageView;
import com.tuya.smart.ipc.messagecenter.bean.CameraMessageBean;

import java.util.List;

public class CameraTuyaInfoAdapter extends BaseQuickAdapter<CameraMessageBean, BaseViewHolder> {
    /**
     * Optional. Each handler reads it when the event fires, so setting it after binding still
     * takes effect.
     */
    private OnItemListener listener;

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public CameraTuyaInfoAdapter(List<CameraMessageBean> data) {
        super(R.layout.item_camera_tuya_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraMessageBean item) {
        TextView tvStartTime = (TextView) helper.itemView.findViewById(R.id.tv_time_range_start_time);
        TextView tvDes = (TextView) helper.itemView.findViewById(R.id.tv_alarm_detection_description);
        DecryptImageView ivSnapshot = (DecryptImageView) helper.itemView.findViewById(R.id.iv_time_range_snapshot);
        tvStartTime.setText(item.getDateTime());
        tvDes.setText(item.getMsgContent());
        String src = item.getAttachPics();
        helper.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onLongClick(item);
            // The long press is consumed when a listener handles it, so no click fires when it
            // ends.
            return listener != null;
        });
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
        // With no snapshot, only time and text are set, and the image view is hidden.
        if (StringUtils.isEmpty(src)) {
            ivSnapshot.setVisibility(View.GONE);
            return;
        }
        // Recycled rows may have been hidden by an earlier item, so visibility is restored every
        // time.
        ivSnapshot.setVisibility(View.VISIBLE);
        // "@" separates the image URL from its decryption key
        if (src.contains("@")) {
            // Splits at the last "@", so any earlier "@" stays in the address. For example,
            // "a@b@k" gives address "a@b" and key "k".
            int pos = src.lastIndexOf("@");
            try {
                String key = src.substring(pos + 1);
                // The key is turned into bytes with the platform default charset.
                ivSnapshot.setImageURI(src.substring(0, pos), key.getBytes());
            } catch (Exception e) {
                // A failure is only printed. The view stays visible without a new image being set.
                e.printStackTrace();
            }

        } else {
            // If parsing throws, uri stays null and the controller is still built with it.
            Uri uri = null;
            try {
                uri = Uri.parse(src);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .build();
            ivSnapshot.setController(controller);
        }

    }

    public interface OnItemListener {
        void onItemClick(CameraMessageBean content);

        void onLongClick(CameraMessageBean bean);
    }
}
