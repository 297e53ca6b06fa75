/*
 * Shows the settings About page. initViews styles the text views, fills two editable fields from
 * Hawk storage and writes each non-empty edit back, shows the installed version and colours the
 * notice text. It also sets the update banner's visibility from an update record read from Hawk
 * under version_update_content. Tapping the banner runs goToDownload, which picks an update route
 * from the build's channel name, and the two notice text views open a web page in the browser.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.AppVersionEntity;
import com.caldebex.smartcontrol.util.AppUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.layout.ShapeRelativeLayout;
import com.caldebex.smartcontrol.view.activity.setting.DialogVersionNewActivity;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

public class AboutFragment extends BaseProFragment {

    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.tv06)
    TextView tv06;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.tv08)
    TextView tv08;
    @BindView(R.id.tv09)
    TextView tv09;
    @BindView(R.id.etAboutName)
    EditText etAboutName;
    @BindView(R.id.etAboutPhone)
    EditText etAboutPhone;
    @BindView(R.id.tvAboutDbVersion)
    TextView tvAboutDbVersion;
    @BindView(R.id.tvAboutVersion)
    TextView tvAboutVersion;
    @BindView(R.id.rlAboutVersionNew)
    ShapeRelativeLayout rlAboutVersionNew;


    /**
     * Puts the caller's string in the arguments under fromName; setArguments must run before the
     * fragment is attached.
     */
    public static AboutFragment newInstance(String e) {
        Bundle b = new Bundle();
        AboutFragment f = new AboutFragment();
        b.putString("fromName", e);
        f.setArguments(b);
        return f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void initViews() {

        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        FontsUtils.getInstance().setTwoFonts(tv07, getContext());
        FontsUtils.getInstance().setTwoFonts(tv08, getContext());
        FontsUtils.getInstance().setTwoFonts(tv09, getContext());
        FontsUtils.getInstance().setTwoFonts(tv09, getContext());

        FontsUtils.getInstance().setOneFonts(tvAboutDbVersion, getContext());
        FontsUtils.getInstance().setOneFonts(tvAboutVersion, getContext());

        // The field starts empty when nothing is saved yet; the cast assumes the stored value is a
        // String.
        String name = "";
        if (Hawk.contains("etAboutName")) {
            name = (String) Hawk.get("etAboutName");
        }
        etAboutName.setText(name);
        etAboutName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is saved, so clearing the field keeps the last stored name,
                // which comes back the next time initViews runs.
                if (!StringUtils.isEmpty(s.toString())) {
                    if (Hawk.contains("etAboutName")) {
                        Hawk.delete("etAboutName");
                    }
                    Hawk.put("etAboutName", s.toString());
                }

            }
        });

        String phone = "";
        if (Hawk.contains("etAboutPhone")) {
            phone = (String) Hawk.get("etAboutPhone");
        }
        etAboutPhone.setText(phone);
        etAboutPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name field: empty input is not written, so the stored phone
                // survives a cleared field.
                if (!StringUtils.isEmpty(s.toString())) {
                    if (Hawk.contains("etAboutPhone")) {
                        Hawk.delete("etAboutPhone");
                    }
                    Hawk.put("etAboutPhone", s.toString());
                }

            }
        });
        tvAboutDbVersion.setText("v.5.0");


        //App软件版本显示
        tvAboutVersion.setText("v." + AppUtils.getVersionName(requireActivity()));

        // The span bounds below are fixed character offsets into this literal, so any edit to the
        // sentence means recalculating them.
        SpannableStringBuilder str = new SpannableStringBuilder("This is a free application designed by Acme Controls to provide users with remote and convenient control options over smart products. Our Privacy Policy can be found here");
        // yellowSpan uses the white colour resource over offsets 0 to 165; redSpan uses a fixed
        // colour over 166 to 170.
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(requireContext().getResources().getColor(R.color.white));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#AB484C"));
        // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of a range take on its
        // colour.
        str.setSpan(yellowSpan, 0, 165, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(redSpan, 166, 170, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv07.setText(str);

        if (Hawk.contains("version_update_content")){

            AppVersionEntity appVersionEntity= Hawk.get("version_update_content");

            int vCode = AppUtils.getVersionCode(getContext());
            // The part before the first underscore is read as an integer version code. For
            // example, 12_xyz gives 12, and 12 against an installed code of 11 shows the banner. A
            // non-integer prefix makes parseInt throw.
            int newValues=Integer.parseInt(appVersionEntity.getData().getVersionNumber().split("_")[0]);
            if (newValues>vCode){
                rlAboutVersionNew.setVisibility(View.VISIBLE);
            }else {
                rlAboutVersionNew.setVisibility(View.GONE);
            }
        }else {
            // Without a stored update record, the banner stays hidden.
            rlAboutVersionNew.setVisibility(View.GONE);
        }

    }


    /**
     * Opens the system details page for this app's package; FLAG_ACTIVITY_NEW_TASK starts it in a
     * task of its own.
     */
    private void GetAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        startActivity(localIntent);
    }


    @OnClick({R.id.tv07, R.id.tv08,R.id.rlAboutVersionNew,R.id.llAbout})
    public void onClick(View view) {
        Intent intent;
        // Both notice text views share one branch that opens a web address with ACTION_VIEW;
        // llAbout is registered, but its case does nothing.
        switch (view.getId()) {

            case R.id.rlAboutVersionNew:
                goToDownload();
                break;
            case R.id.tv07:
            case R.id.tv08:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.vendor.example/"));
                startActivity(intent);
                break;
            case R.id.llAbout:

                break;
        }
    }


    /**
     * Picks an update route from AppUtils.getChannelName: google goes to AppUtils.goToGoogle,
     * devices goes through DialogVersionNewActivity, and any other or empty name does nothing.
     */
    private void goToDownload() {
        String channelName = AppUtils.getChannelName(getActivity());
        if (!StringUtils.isEmpty(channelName)) {
            if (channelName.equals("google")) {
                AppUtils.goToGoogle(requireContext());
            } else if (channelName.equals("devices")) {//渠道来源于设备的更新
                // From Android 8.0 on, installing packages needs the per-app unknown-sources
                // permission. When canRequestPackageInstalls is false, the user is sent to that
                // settings page for this package instead and has to tap the banner again
                // afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上系统
                    boolean haveInstallPermission = getActivity().getPackageManager().canRequestPackageInstalls();
                    if (haveInstallPermission) {
                        startActivity(DialogVersionNewActivity.class);
                    } else {
                        //跳转页面授权
                        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivity(intent);
                    }
                } else {
                    // Before 8.0 there is no per-app install permission to check, so the dialog
                    // starts directly.
                    startActivity(DialogVersionNewActivity.class);
                }
            }
        }
    }
}
