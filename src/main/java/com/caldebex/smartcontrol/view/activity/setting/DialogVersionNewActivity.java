package com.caldebex.smartcontrol.view.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.AppVersionEntity;
import com.caldebex.smartcontrol.view.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The new version offer of the "devices" channel: shows the version stored under
 * "version_update_content" and, on Update, hands the package address on the update server
 * (Hawk "cloud_http_address") to the system, which downloads and installs it.
 */
public class DialogVersionNewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_version_new;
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
        TextView tvVersion = findViewById(R.id.tvDialogVersionNew);
        AppVersionEntity appVersionEntity = Hawk.get("version_update_content");
        if (appVersionEntity != null && appVersionEntity.getData() != null) {
            // "<version code>_<name>": the name part is shown
            String[] number = appVersionEntity.getData().getVersionNumber().split("_", 2);
            tvVersion.setText("New version " + number[number.length - 1]);
        }
        findViewById(R.id.tvDialogVersionNewCancel).setOnClickListener(v -> finish());
        findViewById(R.id.tvDialogVersionNewUpdate).setOnClickListener(v -> {
            String url = "http://" + Hawk.get("cloud_http_address", "203.0.113.10:6001") + "/app.apk";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        });
    }
}
