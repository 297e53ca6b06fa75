/*
 * Lists audio devices by name and IP. For a device that reports slaves, a nested list of those
 * slaves is added through SettingUpnpItemAdapter. Tapping a row's icon opens a bottom popup for
 * choosing which devices play in sync with that device. The popup list is stored in Hawk under
 * "audioPlaySynEntities" when it opens. On confirm, the type read back from Hawk for each row is
 * compared with the type in the popup adapter, and any changes are posted on EventBus as
 * SettingAudioSynData. The activity window is dimmed while the popup is open.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.AudioListEntity;
import com.caldebex.smartcontrol.model.entity.AudioPlaySynEntity;
import com.caldebex.smartcontrol.model.entity.AudioSlaveListEntity;
import com.caldebex.smartcontrol.model.entity.AudioSynRefreshEntity;
import com.caldebex.smartcontrol.model.event.SettingAudioSynData;
import com.caldebex.smartcontrol.util.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingUpnpAdapter extends BaseQuickAdapter<AudioListEntity, BaseViewHolder> {

    /**
     * This is the same list handed to the base adapter; the popup scans it to build its
     * candidates.
     */
    private List<AudioListEntity> audioListEntityList;
    private Context context;
    private Activity activity;

    public SettingUpnpAdapter(List<AudioListEntity> data, Context context, Activity activity) {
        super(R.layout.item_setting_upnp, data);
        this.audioListEntityList = data;
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioListEntity s) {

        TextView tvUpnpItem = holder.itemView.findViewById(R.id.tvUpnpItem);
        TextView tvUpnpIpItem = holder.itemView.findViewById(R.id.tvUpnpIpItem);
        ImageView ivUpnpItem = holder.itemView.findViewById(R.id.ivUpnpItem);
        RecyclerView rlvUpnpItem = holder.itemView.findViewById(R.id.rlvUpnpItem);

        tvUpnpItem.setText(s.getName());
        tvUpnpIpItem.setText(s.getIpAddress());
        // The nested slave list is shown only when the slave count is nonzero.
        if (s.getAudioSlaveListEntity().getSlaves() != 0) {
            rlvUpnpItem.setVisibility(View.VISIBLE);
        } else {
            rlvUpnpItem.setVisibility(View.GONE);
        }

        ivUpnpItem.setOnClickListener(view -> {
            pwPlaySynDevices(s.getIpAddress(), s);
        });

        // A new inner adapter is made on every bind, so the nested rows always reflect the current
        // entity. A one-span grid works as a plain vertical list.
        SettingUpnpItemAdapter upnpItemAdapter = new SettingUpnpItemAdapter(s.getAudioSlaveListEntity().getSlave_list());
        rlvUpnpItem.setLayoutManager(new GridLayoutManager(context, 1));
        rlvUpnpItem.setAdapter(upnpItemAdapter);


    }


    private WindowManager.LayoutParams params;

    private void pwPlaySynDevices(String ip, AudioListEntity audioListEntity) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.item_setting_upnp_play_syn, null);
        PopupWindow pwPlaySyn = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView rlvPwUpnpPlaySyn = contentView.findViewById(R.id.rlvPwUpnpPlaySyn);
        ShapeTextView tvPwUpnpPlaySynConfirm = contentView.findViewById(R.id.tvPwUpnpPlaySynConfirm);

        List<AudioPlaySynEntity> audioPlaySynEntities = new ArrayList<>();
        // The chosen device always goes first with type 0. The confirm handler relies on index 0
        // being this master and uses its IP as the sync target.
        audioPlaySynEntities.add(new AudioPlaySynEntity(audioListEntity.getName(), audioListEntity.getIpAddress(), 0));


        if (audioListEntityList != null && audioListEntityList.size() > 0) {
            //第一层循环,获取音频列表
            for (int i = 0; i < audioListEntityList.size(); i++) {
                AudioListEntity audioListEntity1 = audioListEntityList.get(i);

                // A device with slaves adds its slaves (type 1) only when it is the chosen one. A
                // device without slaves other than the chosen one is added as a candidate (type
                // 2). For example, given A with slaves B and C, D with none, and E with slaves,
                // opening on A yields A(0), B(1), C(1), D(2), and E is left out.
                boolean slaves = audioListEntity1.getAudioSlaveListEntity().getSlaves() != 0;
                if (slaves) {

                    //和音频匹配IP,找到这个音频列表的从设备数组
                    if (ip.equals(audioListEntity1.getIpAddress())) {

                        if (audioListEntity1.getAudioSlaveListEntity() != null) {
                            //循环获取从设备
                            List<AudioSlaveListEntity.SlaveListDTO> slaveListDTOS = audioListEntity1.getAudioSlaveListEntity().getSlave_list();

                            if (slaveListDTOS != null && slaveListDTOS.size() > 0) {
                                for (int j = 0; j < slaveListDTOS.size(); j++) {
                                    audioPlaySynEntities.add(new AudioPlaySynEntity(slaveListDTOS.get(j).getName(), slaveListDTOS.get(j).getIp(), 1));
                                }
                            }
                        }


                    }
                } else {

                    //没有从设备
                    if (!ip.equals(audioListEntity1.getIpAddress())) {
                        audioPlaySynEntities.add(new AudioPlaySynEntity(audioListEntity1.getName(), audioListEntity1.getIpAddress(), 2));
                    }
                }

            }

        }
        if (Hawk.contains("audioPlaySynEntities")) {
            Hawk.delete("audioPlaySynEntities");
        }
        // Stores the list as it stands when the popup opens, before any toggles, so confirm has
        // the starting types to compare against.
        Hawk.put("audioPlaySynEntities", audioPlaySynEntities);


        SettingUpnpPlaySynAdapter settingUpnpPlaySynAdapter = new SettingUpnpPlaySynAdapter(audioPlaySynEntities);
        rlvPwUpnpPlaySyn.setLayoutManager(new GridLayoutManager(context, 1));
        rlvPwUpnpPlaySyn.setAdapter(settingUpnpPlaySynAdapter);


        tvPwUpnpPlaySynConfirm.setOnClickListener(view -> {

            List<AudioPlaySynEntity> audioPlaySynListData = (List<AudioPlaySynEntity>) Hawk.get("audioPlaySynEntities");
            // Confirm acts only when the stored list is non-empty and has as many rows as the
            // adapter; otherwise the popup stays open.
            if (audioPlaySynListData.size() > 0 && audioPlaySynListData.size() == settingUpnpPlaySynAdapter.getData().size()) {

                List<AudioSynRefreshEntity> audioSynRefreshEntities = new ArrayList<>();


                for (int i = 0; i < audioPlaySynListData.size(); i++) {

                    String ip1 = settingUpnpPlaySynAdapter.getData().get(i).getIpAddress();

                    String ip2 = settingUpnpPlaySynAdapter.getData().get(0).getIpAddress();

                    int a1 = audioPlaySynListData.get(i).getDeviceType();
                    int a2 = settingUpnpPlaySynAdapter.getData().get(i).getDeviceType();

                    Logger.d("logger===tvPwUpnpPlaySynConfirm===ip1===" + ip1);
                    Logger.d("logger===tvPwUpnpPlaySynConfirm===ip2===" + ip2);
                    Logger.d("logger===tvPwUpnpPlaySynConfirm===a1===" + a1);
                    Logger.d("logger===tvPwUpnpPlaySynConfirm===a2===" + a2);

                    // Only rows whose type changed are reported, as (row IP, master IP, new type).
                    // For example, D toggled from 2 to 1 yields (D, A, 1), and B unchecked from 1
                    // to 2 yields (B, A, 2).
                    if (a1 != a2) {
                        audioSynRefreshEntities.add(new AudioSynRefreshEntity(ip1, ip2, a2));
                    }

                }

                Logger.d("logger===tvPwUpnpPlaySynConfirm===size===" + audioSynRefreshEntities.size());

                // The event is posted only if something changed, but the popup closes either way.
                if (audioSynRefreshEntities.size() > 0) {
                    EventBus.getDefault().post(SettingAudioSynData.getInstance(audioSynRefreshEntities));
                }

                pwPlaySyn.dismiss();
            }


        });


        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup dismiss it.
        pwPlaySyn.setBackgroundDrawable(new BitmapDrawable());
        pwPlaySyn.setOutsideTouchable(true);
        pwPlaySyn.setFocusable(true);


        //设置所需要的动画，在xml中自己编写
        pwPlaySyn.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        pwPlaySyn.setAnimationStyle(R.style.popWindow_anim_style_bottom_up_to_top);


        // The window attributes are kept in a field so the dismiss listener can restore full
        // opacity on the same object.
        params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);


        pwPlaySyn.setOnDismissListener(() -> {
            params.alpha = 1.0f;
            activity.getWindow().setAttributes(params);
        });

    }
}
