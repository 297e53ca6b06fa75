/*
 * Shows an expandable two-level list of light color sequences. Each FirstNode row is a sequence
 * with a name, a repeat count, a run button and a delete button, and its SecondNode rows are color
 * steps. While the user types, name and count edits are tracked in mType, mText and mPosition.
 * They are sent over UDP to the device given by mSubnetID and mDeviceID only when the host calls
 * setKeyBoardState(false). Sequence numbers come from getSequenceIndex, which counts the
 * FirstNodes above a row. clear, addData and refreshData change the backing list one item at a
 * time, with a notification for each.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.sequence.FirstNode;
import com.caldebex.smartcontrol.model.entity.sequence.SecondNode;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.RegexManger;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LightColorSequenceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type keys registered with the two row layouts in the constructor.
     */
    public final static int TYPE_LEVEL_0 = 0;
    public final static int TYPE_LEVEL_1 = 1;
    /**
     * Must be set before a delete tap reaches it.
     */
    private OnDeleteClickLister mDeleteClickListener;

    /**
     * Views passed to AppUtils.hideSoftKeyboard. Each bound view of either item type is appended
     * once, and nothing in this class removes them.
     */
    private List<View> viewList;

    /**
     * Turns the edited name into the ASCII text packed into the name frame.
     */
    private RegexManger mRegex;

    /**
     * Last keyboard state the host reported. The name edit icon opens the soft input only while
     * this is false.
     */
    private boolean mKeyBoard = false;

    /**
     * Which field was focused last: 0 is the name, 1 is the count. mText and mPosition hold that
     * field's current text and sequence index until the keyboard closes.
     */
    private int mType = 0;

    private String mText = "";
    private int mPosition = 0;

    private Context context;

    /**
     * Cast to byte on every send.
     */
    private int mSubnetID, mDeviceID;
    /**
     * Count table. The slot at index + 1 holds the count for the sequence at that index among the
     * sequences. setKeyBoardState writes edits into this same array.
     */
    private byte[] numArray;


    /**
     * The count array is kept by reference, so setKeyBoardState's edits also change the caller's
     * array.
     */
    public LightColorSequenceAdapter(List<MultiItemEntity> data, Context context, int subnetID, int deviceID, byte[] bytes) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_light_color_sequence_0);
        addItemType(TYPE_LEVEL_1, R.layout.item_light_color_sequence_1);
        viewList = new ArrayList<>();
        mRegex = new RegexManger();

        this.context = context;
        this.mSubnetID = subnetID;
        this.mDeviceID = deviceID;
        this.numArray = bytes;
    }

    /**
     * Counts FirstNodes that come before the given node, matched by identity, so child step rows
     * are not counted. For [F0, S, S, F1], F1 gives 1. A node not in the list gives the total
     * number of FirstNodes.
     */
    private int getSequenceIndex(MultiItemEntity node) {
        int index = 0;
        for (MultiItemEntity entity : getData()) {
            if (entity == node) {
                break;
            }
            if (entity instanceof FirstNode) {
                index++;
            }
        }
        return index;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type picks a sequence row or a step row.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final FirstNode level0 = (FirstNode) item;

                LinearLayout llSc0 = helper.itemView.findViewById(R.id.llLightColorSequenceItem0);
                LinearLayout llDelete = helper.itemView.findViewById(R.id.llLightColorSequenceDelete);
                EditText tvName = helper.itemView.findViewById(R.id.etLightColorSequenceName);
                ImageView ivNameEdit = helper.itemView.findViewById(R.id.ivLightColorSequenceNameEdit);
                EditText etNum = helper.itemView.findViewById(R.id.etLightColorSequenceNum);
                TextView tvRun = helper.itemView.findViewById(R.id.tvLightColorSequenceRun);

                // The contains check keeps a rebound view from being added twice.
                if (!viewList.contains(tvRun)) {
                    viewList.add(tvRun);
                }

                // The name stays read-only until the edit icon is tapped.
                tvName.setEnabled(false);

                // Each field keeps its watcher in a tag under its own id. The old watcher is
                // removed before setText so the rebind does not fire the previous row's watcher
                // and overwrite mText and mPosition.
                Object oldNameWatcher = tvName.getTag(R.id.etLightColorSequenceName);
                if (oldNameWatcher instanceof TextWatcher) {
                    tvName.removeTextChangedListener((TextWatcher) oldNameWatcher);
                }
                Object oldNumWatcher = etNum.getTag(R.id.etLightColorSequenceNum);
                if (oldNumWatcher instanceof TextWatcher) {
                    etNum.removeTextChangedListener((TextWatcher) oldNumWatcher);
                }

                // Text is set after the old watchers are removed and before the new ones are
                // added, so binding does not count as an edit.
                helper.setText(R.id.etLightColorSequenceName, level0.getName())
                        .setText(R.id.etLightColorSequenceNum, level0.getCount() + "");

                // Enables and focuses the name with the cursor at the end, then toggles the soft
                // input only if the keyboard is not already reported open.
                ivNameEdit.setOnClickListener(v -> {
                    // 处理FirstNode中子View的数据
                    String text = tvName.getText().toString().trim();
                    tvName.setEnabled(true);
                    tvName.setFocusable(true);
                    tvName.setFocusableInTouchMode(true);
                    tvName.requestFocus();//获取焦点光标出现
                    tvName.setSelection(text.length());// 设置光标位置;
                    InputMethodManager imm = (InputMethodManager)
                            context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    Logger.d( "getSequenceData===isOpen="+mKeyBoard);
                    if (!mKeyBoard) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//没有显示则显示
                    }
                });

                // Position -1 means the holder is detached. On focus the field's current text is
                // recorded as a type 0 edit, so closing the keyboard without typing resends the
                // unchanged name.
                tvName.setOnFocusChangeListener((v, hasFocus) -> {

                    // 处理FirstNode中子View的数据

                    if (helper.getAdapterPosition() == -1) {
                        return;
                    }

                    if (hasFocus) {
                        mType = 0;
                        mPosition = getSequenceIndex(level0);
                        mText = tvName.getText().toString().trim();
                    }

                });

                TextWatcher nameWatcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    // Keeps mText up to date as the user types. mType was already set when the
                    // field got focus.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // 处理FirstNode中子View的数据

                        if (helper.getAdapterPosition() == -1) {
                            return;
                        }

                        mPosition = getSequenceIndex(level0);
                        mText = tvName.getText().toString().trim();



                    }
                };
                tvName.addTextChangedListener(nameWatcher);
                tvName.setTag(R.id.etLightColorSequenceName, nameWatcher);

                // Same as the name field, but it records the edit as type 1 (count).
                etNum.setOnFocusChangeListener((v, hasFocus) -> {

                    // 处理FirstNode中子View的数据

                    if (helper.getAdapterPosition() == -1) {
                        return;
                    }

                    if (hasFocus) {
                        mType = 1;
                        mPosition = getSequenceIndex(level0);
                        mText = etNum.getText().toString().trim();

                    }

                });
                TextWatcher numWatcher = new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 处理FirstNode中子View的数据

                        if (helper.getAdapterPosition() == -1) {
                            return;
                        }

                        mPosition = getSequenceIndex(level0);
                        mText = etNum.getText().toString().trim();

                    }
                };
                etNum.addTextChangedListener(numWatcher);
                etNum.setTag(R.id.etLightColorSequenceNum, numWatcher);

                // Hides the keyboard before the throttle check, so it closes even when the run is
                // not sent.
                tvRun.setOnClickListener(v -> {

                    AppUtils.hideSoftKeyboard(context, viewList);

                    // The packet is sent only when isClickAllowed returns true.
                    boolean boxResult = TimeUtils.getInstance(context).isClickAllowed();
                    if (boxResult) {
                        CurrentUdpState.isRun = true;
                        // The payload is 0x01 followed by the sequence's index. The
                        // cast keeps only the low 8 bits, so index 256 is sent as 0.
                        UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, new byte[]{(byte) 0x01, (byte) getSequenceIndex(level0)});
                    }
                });

                // Expands or collapses the sequence's step rows at the current adapter position.
                llSc0.setOnClickListener(v -> {
                    if (helper.getAdapterPosition() == -1) {
                        return;
                    }

                    int pos = helper.getAdapterPosition();
                    if (level0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });

                llDelete.setOnClickListener(v -> {
                    if (helper.getAdapterPosition() == -1) {
                        return;
                    }

                    // Passes the adapter position, which counts step rows too, not the sequence
                    // index.
                    mDeleteClickListener.onDeleteClick(v, helper.getAdapterPosition());
                });

                break;
            case TYPE_LEVEL_1:
                final SecondNode level1 = (SecondNode) item;

                // Stored channels run 0 to 100 and are scaled to 0 to 255 with integer division,
                // so 50 becomes 127.
                int r = level1.getRed() * 255 / 100;
                int g = level1.getGreen() * 255 / 100;
                int b = level1.getBlue() * 255 / 100;
                Logger.d( "getSequenceData===r="+r+"=g="+g+"=b="+b);
                Logger.d( "getSequenceData===s="+level1.getStepTime()+"=f="+level1.getFadeTime());

                LinearLayout llSc1 = helper.itemView.findViewById(R.id.llLightColorSequenceItem1);
                if (!viewList.contains(llSc1)) {
                    viewList.add(llSc1);
                }

                // Step numbers are stored from 0 and shown from 1.
                helper.setText(R.id.tvLightColorSequenceStepNo, (level1.getStepNo() + 1) + "")
                        .setBackgroundColor(R.id.tvLightColorSequenceRGBColor, Color.rgb(r, g, b))
                        .setText(R.id.tvLightColorSequenceStepTime, level1.getStepTime() + "")
                        .setText(R.id.tvLightColorSequenceFadeTime, level1.getFadeTime() + "");

                // Tapping a step row only dismisses the keyboard.
                llSc1.setOnClickListener(v -> {
                    AppUtils.hideSoftKeyboard(context, viewList);
                });
                break;
        }
    }

    /**
     * Called by the host when the keyboard opens or closes. On close it sends the last focused
     * field's pending edit. The pending values stay set afterwards, so a later close event sends
     * them again.
     */
    public void setKeyBoardState(boolean keyboard) {
        mKeyBoard = keyboard;
        Logger.d( "getSequenceData===isKeyBoard="+mKeyBoard+"=mType="+mType+"=mText="+mText+"=mPosition="+mPosition);

        if (!mKeyBoard) {
            switch (mType) {
                case 0:
                    // An empty name sends nothing.
                    if (StringUtils.isEmpty(mText)) {
                        return;
                    }

                    // A 25-byte frame: bytes 0 to 3 are fixed, byte 4 is the sequence index and
                    // bytes 5 to 24 hold the name. A longer name is cut at 20 bytes and a shorter
                    // one is padded with zeros.
                    byte[] nameFrame = new byte[4 + 21];
                    nameFrame[0] = (byte) 0x3b;//协议头
                    nameFrame[1] = (byte) 0;//索引分割
                    nameFrame[2] = (byte) 1;//索引分割
                    nameFrame[3] = (byte) 1;//索引分割
                    nameFrame[4] = (byte) mPosition;//索引


                    String acsii = mRegex.getAcsii(mText);

                    for (int i = 0; i < 20; i++) {

                        if (i < acsii.length()) {
                            nameFrame[5 + i] = acsii.getBytes()[i];
                        } else {
                            nameFrame[5 + i] = 0;
                        }
                    }

                    CurrentUdpState.isRun = true;
                    UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, nameFrame);

                    break;

                case 1:

                    // An empty count table sends nothing.
                    if (numArray.length > 0) {
                        // Empty text counts as 0, and text that is not an integer throws
                        // NumberFormatException. The byte cast keeps the low 8 bits, so 300 is
                        // stored as 44.
                        int num = StringUtils.isEmpty(mText) ? 0 : Integer.parseInt(mText);

                        // The outgoing frame is 0x41 followed by the whole count table, one byte
                        // longer than numArray.
                        byte[] numAddArray = new byte[numArray.length + 1];
                        numAddArray[0] = (byte) 0x41;
                        // 保存修改后的次数
                        numArray[mPosition + 1] = (byte) num;


                        // Copies numArray shifted right by one. Since the slot was just updated,
                        // both branches write the same bytes. With numArray {a, 3, 5}, mPosition 1
                        // and num 7, numArray becomes {a, 3, 7} and {0x41, a, 3, 7} is sent.
                        // mPosition + 1 must be a valid index.
                        for (int i = 0; i < numArray.length; i++) {
                            if (i == (mPosition + 1)) {
                                numAddArray[i + 1] = (byte) num;
                            } else {
                                numAddArray[i + 1] = numArray[i];
                            }
                        }

                        CurrentUdpState.isRun = true;
                        UdpClient.getInstance().sendDataTo2024((byte) mSubnetID, (byte) mDeviceID, numAddArray);
                    }

                    break;
            }
        }

    }

    /**
     * Removes items one by one through the iterator, with a removal notice for each. An empty list
     * returns at once.
     */
    public void clear() {
        if (getData().size() <= 0) {
            return;
        }

        Iterator<MultiItemEntity> iterator = getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity entity = iterator.next();
            int position = getData().indexOf(entity);
            iterator.remove();
            notifyItemRemoved(position);
        }
    }

    /**
     * Inserts at the top. Each item goes in at the same position, so [A, B] ends up as B then A.
     */
    public void addData(List<MultiItemEntity> data) {
        addData(0, data);
    }

    public void addData(int position, List<MultiItemEntity> data) {
        if (data != null && data.size() > 0) {
            for (MultiItemEntity item : data) {
                getData().add(position, item);
                notifyItemInserted(position);
            }
        }

    }

    /**
     * Empties the list, then inserts the new items in their given order from position 0.
     */
    public void refreshData(List<MultiItemEntity> multiItemEntities) {
        clear();
        if (multiItemEntities != null && multiItemEntities.size() > 0) {

            int size = multiItemEntities.size();
            for (int i = 0; i < size; i++) {
                getData().add(i, multiItemEntities.get(i));
                notifyItemInserted(i);
            }
        }

    }

    /**
     * postion is the adapter position of the tapped sequence row.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int postion);
    }


}
