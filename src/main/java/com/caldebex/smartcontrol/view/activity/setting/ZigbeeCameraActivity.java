/*
 * Opens a camera preview that decodes only QR codes inside a central area and posts each decoded
 * text as a ZigbeeCameraEvent on the default EventBus. initViews makes the system bars
 * transparent, builds the decode settings and starts the camera with this activity as the result
 * callback. onDestroy releases the scanner before the base teardown. A flash button toggles the
 * torch, and a back button leaves through normal back handling. A successful scan does not finish
 * the activity by itself.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CameraScan;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.event.ZigbeeCameraEvent;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class ZigbeeCameraActivity extends BaseActivity implements CameraScan.OnScanResultCallback {
    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;

    /**
     * Created in initViews and released in onDestroy. onDestroy calls release without a null
     * check, so it needs initViews to have run.
     */
    private CameraScan mCameraScan;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zigbee_camera;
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
        ImmersionBar.with(this).transparentBar().init();

        DecodeConfig decodeConfig = new DecodeConfig();
        // The decode area is 80% of the preview and sits centred, since both offsets are zero.
        // With full-area scanning off, codes outside that area are not decoded.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)  //只识别二维码
                .setFullAreaScan(false)  //设置是否全区域识别
                .setAreaRectRatio(0.8f)  //设置识别区域比例
                .setAreaRectVerticalOffset(0)  //设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0);  //设置识别区域水平方向偏移量
        mCameraScan = new DefaultCameraScan(this, previewView);
        // startCamera is the last call in the chain, so the callback, vibration, auto zoom and
        // analyzer are all set before frames are analysed.
        mCameraScan.setOnScanResultCallback(this)               //设置二维码回调
                .setVibrate(true)                           //设置识别成功是否震动
                .setNeedAutoZoom(true)                      //设置是否需要自动缩放
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig))   //设置解析器
                .startCamera();                             //启动摄像头

    }

    @Override
    public boolean onScanResultCallback(Result result) {
        Logger.d("Zigbee=======result.getText()："+result.getText());
        Logger.d("Zigbee=======result.getText()长度："+result.getText().length());
        // The raw decoded text is posted as it is. Interpreting it is left to whoever receives the
        // event.
        EventBus.getDefault().post(ZigbeeCameraEvent.getInstance(result.getText()));
        //识别成功后不继续识别
        return false;
    }

    @Override
    protected void onDestroy() {
        mCameraScan.release();
        super.onDestroy();
    }

    @OnClick({R.id.ivBack,R.id.ivFlash})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivBack:
                // Goes through onBackPressed so the standard back behaviour applies, which ends in
                // onDestroy and the scanner release.
                onBackPressed();
                break;
            case R.id.ivFlash:
                // Ignores taps before the scanner exists. Otherwise it flips the torch to the
                // opposite of its current state.
                if(mCameraScan!=null){
                    boolean isTorch = mCameraScan.isTorchEnabled();
                    mCameraScan.enableTorch(!isTorch);
                }
                break;
        }
    }
}
