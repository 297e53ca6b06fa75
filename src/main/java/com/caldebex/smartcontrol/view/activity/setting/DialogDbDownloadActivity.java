/*
 * A dialog that takes a code typed by the user, fetches a zip for it over HTTP and forwards that
 * zip to a server on the loopback address. initViews wires a tap on rlDialogDbDownload to close
 * the dialog and the button to download(). download() sends the first request asynchronously. Its
 * callback runs on an OkHttp thread, sends the second request synchronously with the same client,
 * and reports every outcome through tvState on the UI thread.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.widget.EditText;
import android.widget.TextView;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Fetches the projects uploaded under a code from the cloud server (GET /downloadDb?code= on Hawk
 * "cloud_http_address") and hands the zip to this tablet's own project receiver (the local server
 * on Hawk local_server_port), which unpacks it, lists the projects and posts SettingIsGetDB as for
 * a project pushed by another tablet.
 */
public class DialogDbDownloadActivity extends BaseActivity {

    private EditText etCode;
    /**
     * Status line for the download. Every network outcome is written here through runOnUiThread,
     * because the callbacks do not run on the main thread.
     */
    private TextView tvState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_db_download;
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
        etCode = findViewById(R.id.etDialogDbDownloadCode);
        tvState = findViewById(R.id.tvDialogDbDownloadState);
        findViewById(R.id.rlDialogDbDownload).setOnClickListener(v -> finish());
        findViewById(R.id.sllDialogDbDownload).setOnClickListener(v -> download());
    }

    private void download() {
        // Trimmed first, so a code of only spaces fails the empty check, and surrounding spaces
        // never reach the query string.
        String code = etCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            showToast("Please enter the code");
            return;
        }
        tvState.setText("Downloading...");
        // Host and port come from Hawk, with the fallback used when the key is unset. The code is
        // appended after "code=".
        String url = "http://" + Hawk.get("cloud_http_address", "203.0.113.10:6001") + "/downloadDb?code=" + code;
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.d("logger===downloadDb===" + e.getMessage());
                runOnUiThread(() -> tvState.setText("Download failed"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String type = response.header("Content-Type", "");
                // The body is read before the type check. A null body becomes an empty array,
                // which would still be forwarded if the type says zip.
                byte[] zip = response.body() == null ? new byte[0] : response.body().bytes();
                // Any Content-Type containing "zip" passes, for example application/zip. A missing
                // header falls back to "" and is treated as no project.
                if (!type.contains("zip")) {
                    // the server answers JSON when it has no project for the code
                    runOnUiThread(() -> tvState.setText("No project for this code"));
                    return;
                }
                // The port comes from Hawk under Constants.LOCAL_SERVER_PORT, or 8080 when unset.
                // The zip is posted to the root path on this device.
                String local = "http://127.0.0.1:" + Hawk.get(Constants.LOCAL_SERVER_PORT, 8080) + "/";
                Response received;
                try {
                    // execute() blocks, but it is called on the callback's worker thread, so the
                    // UI thread is not held.
                    received = client.newCall(new Request.Builder().url(local)
                            .post(RequestBody.create(MediaType.parse("application/zip"), zip)).build()).execute();
                } catch (IOException e) {
                    Logger.d("logger===receiveDb===" + e.getMessage());
                    runOnUiThread(() -> tvState.setText("Download failed"));
                    return;
                }
                // Closing releases the connection. isSuccessful() below reads the stored status
                // code, so it still works after close.
                received.close();
                runOnUiThread(() -> {
                    // A 2xx status closes the dialog. Any other status keeps it open with the
                    // failure text, so the user can press download again.
                    tvState.setText(received.isSuccessful() ? "Receive the data" : "Download failed");
                    if (received.isSuccessful()) {
                        finish();
                    }
                });
            }
        });
    }
}
