/*
 * Displays an air device's address details taken from Intent extras, and can save a picture of one
 * region of the screen as a JPEG file. initViews fills the ButterKnife-bound fields from the
 * extras. In onClick, the view area closes the screen and the download area calls getBitmap and
 * then onSaveBitmap. onSaveBitmap writes the JPEG into a TIS folder and asks the media scanner to
 * index it. Errors during the snapshot or the write are logged and not rethrown.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.MacInfo;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class SaveBitmapActivity extends BaseActivity {
    @BindView(R.id.tvModifyAirInformationIPDialog)
    TextView tvModifyAirInformationIPDialog;
    @BindView(R.id.etModifyAirInformationCommentDialog)
    EditText etModifyAirInformationCommentDialog;
    @BindView(R.id.etModifyAirInformationNetIDDialog)
    EditText etModifyAirInformationNetIDDialog;
    @BindView(R.id.etModifyAirInformationDevIDDialog)
    EditText etModifyAirInformationDevIDDialog;
    @BindView(R.id.tvModifyAirInformationMacDialog)
    TextView tvModifyAirInformationMacDialog;
    @BindView(R.id.llModifyAirInformationViewDialog)
    LinearLayout llModifyAirInformationViewDialog;


    /**
     * No presenter is created; all behaviour lives in this activity.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        // Layout that the @BindView ids and the @OnClick ids refer to.
        return R.layout.activity_dialog_save_bitmap;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        // Bundle getters return null for a missing string and 0 for a missing int. An absent IP
        // therefore shows as "IP:null", and absent ids show as "0".
        Bundle bundle = getIntent().getExtras();
        String ip = bundle.getString("airDeviceIP");
        String remarks = bundle.getString("airDeviceRemark");
        int subnetID = bundle.getInt("airDeviceSubnetID");
        int deviceID = bundle.getInt("airDeviceDeviceID");
        // The MAC extra must have been put as a Serializable MacInfo, or this cast throws.
        MacInfo macInfo = (MacInfo) bundle.getSerializable("airDeviceMacInfo");

        tvModifyAirInformationIPDialog.setText(String.valueOf("IP:" + ip));
        etModifyAirInformationCommentDialog.setText(remarks);
        // Ids are shown as decimal text, e.g. subnet 1 becomes "1", so the edit fields start with
        // the passed values.
        etModifyAirInformationNetIDDialog.setText(String.valueOf(subnetID));
        etModifyAirInformationDevIDDialog.setText(String.valueOf(deviceID));
        tvModifyAirInformationMacDialog.setText(macInfo.macToString());
    }



    @OnClick({R.id.llModifyAirInformationDownloadDialog, R.id.llModifyAirInformationViewDialog,
            R.id.llModifyAirInformationSaveDialog})
    public void onClick(View view) {

        switch (view.getId()) {
            // Tapping the shown region closes the screen without saving.
            case R.id.llModifyAirInformationViewDialog:
                finish();
                break;
            case R.id.llModifyAirInformationDownloadDialog:
                try {
                    // If getBitmap returns null, compress throws inside onSaveBitmap's own try.
                    // That error is logged there, and no file is scanned and no toast is shown.
                    Bitmap mBitmap = getBitmap(llModifyAirInformationViewDialog);
                    Logger.d("save===e===mBitmap========" + mBitmap);
                    onSaveBitmap(mBitmap);
                }catch (Exception e){
                    Logger.d("save===e===1========" + e);
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Snapshots the whole window, then cuts out a rectangle the size of view at view's position
     * in the window.
     */
    private Bitmap getBitmap(View view) throws Exception{
        View cacheView = getWindow().getDecorView();
        cacheView.setDrawingCacheEnabled(true);
        cacheView.buildDrawingCache();
        // getDrawingCache can return null, for instance for a zero-sized or very large window. In
        // that case null is returned unchanged.
        Bitmap bitmap = cacheView.getDrawingCache();

        if (bitmap != null) {
            // The crop must fit the snapshot. Example: a view at (40, 200) that is 600 by 300
            // needs a snapshot at least 640 wide and 500 high.
            int outWidth = view.getWidth();
            int outHeight = view.getHeight();
            int[] viewLocationArray = new int[2];
            view.getLocationInWindow(viewLocationArray);
            Logger.d("save=======bitmap.getWidth()==880==" + bitmap.getWidth() + "===bitmap.getHeight()==675==" + bitmap.getHeight() + "===outWidth==880==" + outWidth + "===outHeight==545==" + outHeight + "===viewLocationArray[0]==100==" + viewLocationArray[0] + "===viewLocationArray[1]==843==" + viewLocationArray[1]);

            // Crop the view's area out of the window snapshot, using the view's y in the window
            int viewTop = viewLocationArray[1];
            // Throws if the rectangle falls outside the snapshot.
            bitmap=Bitmap.createBitmap(bitmap,viewLocationArray[0],viewTop,outWidth,outHeight);
            cacheView.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    private void onSaveBitmap(Bitmap bitmap) {
        String savePath;
        // Saves under the external storage root plus "/TIS/" when that storage is mounted,
        // otherwise under the download cache directory.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            savePath = Environment.getExternalStorageDirectory().toString()
                    + File.separator + "TIS/";
        } else {
            savePath = Environment.getDownloadCacheDirectory().toString()
                    + File.separator + "TIS/";
        }
        File saveDir = new File(savePath);
        // The result of mkdirs is not checked. If the directory cannot be made, opening the stream
        // throws and the catch below ends the method.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond
        // target one file and the later overwrites the earlier.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(saveDir, fileName);

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting, trading file size for the least compression
            // loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            Logger.d("save===e===2========" + bitmap);
            e.printStackTrace();
            // Returning here skips scanning and the toast, so the user sees no success message on
            // failure.
            return;
        } finally {
            // Runs on both paths. Any exception from closing is ignored, so it cannot replace the
            // original error.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        // For a ".jpg" path this yields "jpg", and the MIME map turns that into a JPEG type for
        // the scanner request.
        String extension = MimeTypeMap.getFileExtensionFromUrl(imageFile.getAbsolutePath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Asks the media scanner to index the new file so that gallery apps can list it.
        MediaScannerConnection.scanFile(SaveBitmapActivity.this,new String[]{imageFile.getAbsolutePath()},new String[]{mimeType}, null);

        MediaScannerConnection.scanFile(this, new String[]{imageFile.getPath()}, null, null);
        Uri uri = Uri.fromFile(imageFile);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        // Reached only when writing completed without throwing.
        showToast("Save successfully");

    }

}
