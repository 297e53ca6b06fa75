/*
 * Shows a list of rooms, each row with the room's name and picture, and reports row taps to a
 * listener. The owner passes the room list to setDataChanged, which stores it and refreshes the
 * whole list. onBindViewHolder then reads the entry at each position to fill in the row's name. It
 * hands the room ID and icon name to PictureUtils for the picture, and it wires a click handler
 * that reports the tapped view and its position.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrol.util.PictureUtils;
import com.caldebex.smartcontrol.view.base.BaseAdapter;

import java.util.List;

public class SettingRoomManagerAdapter extends BaseAdapter<SettingRoomManagerAdapter.ViewHolder> {
    private Context context;
    private List<RoomManagerEntity> mDataList;


    /**
     * The listener is called without a null check, so it must be set before any row can be tapped.
     */
    public void setOnRoomItemClickLister(OnRoomItemClickLister mOnRoomItemClickLister) {
        this.mOnRoomItemClickLister = mOnRoomItemClickLister;
    }

    private OnRoomItemClickLister mOnRoomItemClickLister;

    public interface OnRoomItemClickLister {
        void onItemClick(View view, int position);
    }

    public SettingRoomManagerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the caller's list by reference and redraws every row. Changes made to that list later
     * are shown only after another refresh.
     */
    public void setDataChanged(List<RoomManagerEntity> mDataList) {
        this.mDataList = mDataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setDataChanged call, counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout comes from the inflater that the base adapter supplies. It is not
        // attached to the parent here, because RecyclerView attaches it itself.
        return new ViewHolder(getInflater().inflate(R.layout.item_fragment_room_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvRoomManager.setText(mDataList.get(position).getRoomName());
        // Converts the room ID to an int through its string form. An ID whose text is not a whole
        // number within int range throws NumberFormatException.
        int roomID = Integer.parseInt(String.valueOf(mDataList.get(position).getRoomID()));
        String roomImageName = mDataList.get(position).getIconName();
        PictureUtils.getInstance().setRoomPicture(roomID, roomImageName, context, holder.ivRoomManager);
        // The lambda keeps the position given at bind time, so a row that has moved since then
        // reports its old index until it is bound again.
        holder.rlRoomManager.setOnClickListener(v ->{
            if (position==-1){
                return;
            }
            mOnRoomItemClickLister.onItemClick(v,position);
        });
    }

    /**
     * Looks up the row's child views once, when the holder is created, so that binds can reuse
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRoomManager;
        public ImageView ivRoomManagerDelete;
        public TextView tvRoomManager;
        public ImageView ivRoomManager;


        public ViewHolder(View v) {
            super(v);
            rlRoomManager = (RelativeLayout) v.findViewById(R.id.rlRoomManager);
            ivRoomManagerDelete = (ImageView) v.findViewById(R.id.ivRoomManagerDelete);
            tvRoomManager = (TextView) v.findViewById(R.id.tvRoomManager);
            ivRoomManager = (ImageView) v.findViewById(R.id.ivRoomManager);
        }
    }

}
