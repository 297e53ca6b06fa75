/*
 * initViews takes the message list and the tapped position from the extras and shows that
 * message's time and content. The close button only finishes the dialog.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.List;

/**
 * Dialog showing one message of the notification list: the list and the tapped position come in
 * the extras "messageXmlEntityList" and "getAdapterPosition".
 */
public class DialogMessageActivity extends BaseActivity {

    @BindView(R.id.tvDialogMessageTime)
    TextView tvDialogMessageTime;
    @BindView(R.id.tvDialogMessageContent)
    TextView tvDialogMessageContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_message;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        int position = bundle.getInt("getAdapterPosition");
        // The extra must be a Serializable list of MessageXmlEntity, and the position must be a
        // valid index in it; the cast is not checked.
        List<MessageXmlEntity> messageXmlEntityList = (List<MessageXmlEntity>) bundle.getSerializable("messageXmlEntityList");
        MessageXmlEntity message = messageXmlEntityList.get(position);
        // The time is shown as the entity's getFirewareTime returns it, with no formatting here.
        tvDialogMessageTime.setText(message.getFirewareTime());
        tvDialogMessageContent.setText(message.getContent());
    }

    @OnClick({R.id.tvDialogMessageClose})
    public void onClick(View v) {
        // Finishing sets no result, so the caller learns nothing from the close.
        finish();
    }
}
