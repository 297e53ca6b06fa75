/*
 * A dialog that zips the project folders named in a Hawk list, posts the zip to an upload endpoint
 * and shows the code the server returns. onClick sends both send buttons to upload(toOther).
 * upload builds the zip with zipProjects, sends it asynchronously and parses the JSON reply off
 * the main thread. It then passes the code and time to uploadDone on the UI thread. The
 * isUploading flag is set in upload and cleared in uploadDone; while it is set, further presses
 * start no new request.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.view.base.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads the projects listed under Hawk "upload_db_list" to the cloud server (Hawk
 * "cloud_http_address"): their folders and version.xml are zipped as a received project is
 * unpacked (one folder per project), POSTed to /uploadDb, and the server's code is shown. "Send to
 * server" shows the code with its time; "Send to other" shows only the code, large, for the other
 * tablet's download dialog.
 */
public class DialogDbUploadActivity extends BaseActivity {

    @BindView(R.id.tvDialogDbUploadSendServerCode)
    TextView tvDialogDbUploadSendServerCode;
    @BindView(R.id.tvDialogDbUploadSendServerTime)
    TextView tvDialogDbUploadSendServerTime;
    @BindView(R.id.llDialogDbUploadAll)
    LinearLayout llDialogDbUploadAll;
    @BindView(R.id.llDialogDbUploadSendOther)
    LinearLayout llDialogDbUploadSendOther;
    @BindView(R.id.tvDialogDbUploadCode)
    TextView tvDialogDbUploadCode;

    /**
     * Read and written on the UI thread only: set just before enqueue, and cleared in uploadDone.
     */
    private boolean isUploading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_db_upload;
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
        // Starts on the send-to-server panel. uploadDone switches to the send-other panel only
        // after a successful send to other.
        llDialogDbUploadAll.setVisibility(View.VISIBLE);
        llDialogDbUploadSendOther.setVisibility(View.GONE);
    }

    @OnClick({R.id.rlDialogDbUpload, R.id.sllDialogDbUploadSendServer, R.id.sllDialogDbUploadSendOther})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlDialogDbUpload:
                finish();
                break;
            case R.id.sllDialogDbUploadSendServer:
                upload(false);
                break;
            case R.id.sllDialogDbUploadSendOther:
                upload(true);
                break;
            default:
                break;
        }
    }

    private void upload(boolean toOther) {
        // Presses are ignored while a request is pending. The check comes before zipping, so a
        // repeated press does not rebuild upload.zip.
        if (isUploading) {
            return;
        }
        File zip = zipProjects();
        // null means no listed name matched a project folder. This includes an empty or unset
        // list.
        if (zip == null) {
            showToast("Please select database first");
            return;
        }
        isUploading = true;
        // The server-code label doubles as progress text, and uploadDone clears it on failure.
        tvDialogDbUploadSendServerCode.setText("Uploading...");
        String url = "http://" + Hawk.get("cloud_http_address", "203.0.113.10:6001") + "/uploadDb";
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/zip"), zip)).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.d("logger===uploadDb===" + e.getMessage());
                runOnUiThread(() -> uploadDone(toOther, null, null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body. A null body becomes "", which the null check or
                // the catch below turns into a failure.
                String body = response.body() == null ? "" : response.body().string();
                JSONObject parsed;
                try {
                    JSONObject json = JSONObject.parseObject(body);
                    // Success needs a JSON object whose integer "code" is 0; "data" then carries
                    // the upload code and time. getIntValue reads a missing "code" as 0, so
                    // {"data":{"code":"A1","time":"t"}} also counts as success.
                    parsed = json == null || json.getIntValue("code") != 0 ? null : json.getJSONObject("data");
                } catch (RuntimeException e) {
                    Logger.d("logger===uploadDb===" + e.getMessage());
                    parsed = null;
                }
                // Copied into an effectively final local so the lambda below can capture it.
                JSONObject data = parsed;
                runOnUiThread(() -> uploadDone(toOther, data == null ? null : data.getString("code"),
                        data == null ? null : data.getString("time")));
            }
        });
    }

    private void uploadDone(boolean toOther, String code, String time) {
        isUploading = false;
        // A null code covers a network failure, an unparsable or nonzero reply, and a data object
        // without "code". On success time can still be null, in which case it shows as "Time:
        // null".
        if (code == null) {
            tvDialogDbUploadSendServerCode.setText("");
            showToast("Upload failed");
            return;
        }
        // Send to other replaces the whole panel with the code alone. Send to server keeps the
        // panel and fills its two labels.
        if (toOther) {
            llDialogDbUploadAll.setVisibility(View.GONE);
            llDialogDbUploadSendOther.setVisibility(View.VISIBLE);
            tvDialogDbUploadCode.setText(code);
        } else {
            tvDialogDbUploadSendServerCode.setText("Code: " + code);
            tvDialogDbUploadSendServerTime.setText("Time: " + time);
        }
    }

    /** The listed project folders plus version.xml in one zip; null when nothing is listed. */
    private File zipProjects() {
        // An unset key yields an empty list, so the method returns null.
        List<String> names = Hawk.get("upload_db_list", new ArrayList<>());
        // Projects live under the app's external files dir plus Constants.DB_PATH. Listed names
        // that are not existing directories there are skipped without notice.
        File root = new File(getExternalFilesDir(null).getPath() + Constants.DB_PATH);
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File folder = new File(root, name);
            if (folder.isDirectory()) {
                files.add(folder);
            }
        }
        if (files.isEmpty()) {
            return null;
        }
        // version.xml is added only when at least one project folder was found, and only if the
        // file exists.
        File version = new File(root, "version.xml");
        if (version.exists()) {
            files.add(version);
        }
        // The zip always has the same name, so each upload overwrites the previous upload.zip.
        File zip = new File(getExternalFilesDir(null), "upload.zip");
        FileUtils.getInstance().zipFolder(files, zip.getPath());
        return zip;
    }
}
