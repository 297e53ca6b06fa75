/*
 * Edits the single weather device for room 0 and stages it in Hawk under "tbl_weather_home"
 * whenever a field or the mode changes. initViews fills the form from the first stored row and
 * shows the server rows only when its type is not 0. Only after that does it attach listeners,
 * which call saveData in local mode or saveServerData in server mode. Both save methods clear
 * weatherList and rebuild it with at most one entry, so the staged list is empty whenever a
 * required field is blank or an ID will not parse. The MAC field also inserts '-' separators while
 * the user types.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 首页天气设备设置的fragment
 */
public class HomePageAddWeatherDevicesFragment extends BaseFragment {

    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.rbHomeSettingAddWeatherLocal)
    RadioButton rbHomeSettingAddWeatherLocal;
    @BindView(R.id.rbHomeSettingAddWeatherServer)
    RadioButton rbHomeSettingAddWeatherServer;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.etWeatherSubnetID)
    ShapeEditText etWeatherSubnetID;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.etWeatherDeviceID)
    ShapeEditText etWeatherDeviceID;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv05)
    TextView tv05;
    @BindView(R.id.etWeatherServerMac)
    ShapeEditText etWeatherServerMac;
    @BindView(R.id.tv06)
    TextView tv06;
    @BindView(R.id.etWeatherServerPassword)
    ShapeEditText etWeatherServerPassword;
    @BindView(R.id.tv07)
    TextView tv07;
    @BindView(R.id.etWeatherServerIP)
    ShapeEditText etWeatherServerIP;

    /**
     * Holds the loaded rows at first. After that it is the staging list that every save clears and
     * refills before writing it to Hawk.
     */
    private List<tbl_Weather> weatherList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_weather_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tvTop, getContext());
        FontsUtils.getInstance().setTwoFonts(tv01, getContext());
        FontsUtils.getInstance().setTwoFonts(tv02, getContext());
        FontsUtils.getInstance().setTwoFonts(tv03, getContext());
        FontsUtils.getInstance().setTwoFonts(tv04, getContext());
        FontsUtils.getInstance().setTwoFonts(tv05, getContext());
        FontsUtils.getInstance().setTwoFonts(tv06, getContext());
        FontsUtils.getInstance().setTwoFonts(tv07, getContext());

        // Only the first row for room 0 is used. Any further rows are loaded but never read.
        weatherList = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
        if (weatherList.size() > 0) {
            String subnetID = String.valueOf(weatherList.get(0).getSubnetID());
            String deviceID = String.valueOf(weatherList.get(0).getDeviceID());
            String macStr = weatherList.get(0).getIP_port_mac();
            String passWordStr = weatherList.get(0).getPassword();
            String serverIP = weatherList.get(0).getServerIP();

            // These setText calls and the setChecked calls below run before any listener is
            // attached, so loading the stored row writes nothing to Hawk.
            etWeatherSubnetID.setText(subnetID);
            etWeatherDeviceID.setText(deviceID);
            //Local or Server
            if (weatherList.get(0).getType() == 0) {
                // Type 0 means local mode, which hides the three server labels and fields. Any
                // other type value is shown as server mode.
                rbHomeSettingAddWeatherLocal.setChecked(true);

                tv05.setVisibility(View.GONE);
                tv06.setVisibility(View.GONE);
                tv07.setVisibility(View.GONE);
                etWeatherServerMac.setVisibility(View.GONE);
                etWeatherServerPassword.setVisibility(View.GONE);
                etWeatherServerIP.setVisibility(View.GONE);


            } else {
                // Server mode shows the MAC, password and IP rows and fills them from the stored
                // row.
                rbHomeSettingAddWeatherServer.setChecked(true);
                tv05.setVisibility(View.VISIBLE);
                tv06.setVisibility(View.VISIBLE);
                tv07.setVisibility(View.VISIBLE);
                etWeatherServerMac.setVisibility(View.VISIBLE);
                etWeatherServerPassword.setVisibility(View.VISIBLE);
                etWeatherServerIP.setVisibility(View.VISIBLE);
                etWeatherServerMac.setText(macStr);
                etWeatherServerPassword.setText(passWordStr);
                etWeatherServerIP.setText(serverIP);

            }
        } else {
            // With no stored row, the form starts in local mode with every field empty.
            rbHomeSettingAddWeatherLocal.setChecked(true);

            tv05.setVisibility(View.GONE);
            tv06.setVisibility(View.GONE);
            tv07.setVisibility(View.GONE);
            etWeatherServerMac.setVisibility(View.GONE);
            etWeatherServerPassword.setVisibility(View.GONE);
            etWeatherServerIP.setVisibility(View.GONE);
        }

        /*切换Local/Server模式并按对应模式保存*/
        rbHomeSettingAddWeatherLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener sits only on the Local button, so its unchecked state is what switches
            // to server mode. Each switch stages the list at once in the new mode. For example,
            // choosing Server while the password is blank stages an empty list.
            if (isChecked) {
                Logger.d("Weather======0==");
                tv05.setVisibility(View.GONE);
                tv06.setVisibility(View.GONE);
                tv07.setVisibility(View.GONE);
                etWeatherServerMac.setVisibility(View.GONE);
                etWeatherServerPassword.setVisibility(View.GONE);
                etWeatherServerIP.setVisibility(View.GONE);
                saveData();
            } else {
                Logger.d("Weather======1==");
                tv05.setVisibility(View.VISIBLE);
                tv06.setVisibility(View.VISIBLE);
                tv07.setVisibility(View.VISIBLE);
                etWeatherServerMac.setVisibility(View.VISIBLE);
                etWeatherServerPassword.setVisibility(View.VISIBLE);
                etWeatherServerIP.setVisibility(View.VISIBLE);
                saveServerData();
            }
        });

        /*输入MAC时自动插入分隔符"-"*/
        etWeatherServerMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Reads each change as start, before (characters replaced) and count (characters
            // added) to keep the XX-XX-XX-... layout.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("logger===mac===========================");
                Logger.d("logger===mac===text===" + s);
                Logger.d("logger===mac===start===" + start);
                Logger.d("logger===mac===before===" + before);
                Logger.d("logger===mac===count===" + count);
                // Each listed pair replaces a span with one character fewer, such as a
                // single-character delete (1 to 0). Returning here keeps the branches below from
                // re-adding a '-' the user just erased. For example, backspacing "AB-" to "AB"
                // would otherwise hit length 2 and get "AB-" back.
                if (before == 21 && count == 20 || before == 18 && count == 17 || before == 15 && count == 14 || before == 12 && count == 11 || before == 9 && count == 8 || before == 6 && count == 5 || before == 3 && count == 2 || before == 1 && count == 0) {
                    return;
                } else {
                    int length = s.toString().length();
                    //此处的5-17为例子，因为格式为(XX-XX-XX-XX-XX-XX)
                    Logger.d("logger===mac===5===" + length);
                    // At a separator length the dash is appended and the cursor moved to the end,
                    // so typing the second character turns "AB" into "AB-". That setText re-enters
                    // this watcher with start 0, before 2 and count 3. The next branch then sees
                    // the text already ends in '-' and changes nothing.
                    if (length == 2 || length == 5 || length == 8 || length == 11 || length == 14 || length == 17 || length == 20) {
                        etWeatherServerMac.setText(s + "-");
                        etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                    }else if ((start == 2 || before == 2) && length == 3 || (start == 5 || before == 5) && length == 6 || (start == 8 || before == 8) && length == 9 || (start == 11 || before == 11) && length == 12 || (start == 14 || before == 14) && length == 15 || (start == 17 || before == 17) && length == 18 || (start == 20 || before == 20) && length == 21) {
                        String str = s.toString();
                        String preStr = str.substring(0, str.length() - 1);
                        String endStr = str.substring(str.length() - 1);
                        if (!endStr.equals("-")) {
                            Logger.d("logger===mac===6===" + preStr);
                            Logger.d("logger===mac===7===" + endStr);
                            etWeatherServerMac.setText(preStr + "-" + endStr);
                            etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // ID edits save in whichever mode is selected, so each keystroke stages the list again.
        etWeatherSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (rbHomeSettingAddWeatherLocal.isChecked()) {
                    saveData();
                } else {
                    saveServerData();
                }
            }
        });

        etWeatherDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (rbHomeSettingAddWeatherLocal.isChecked()) {
                    saveData();
                } else {
                    saveServerData();
                }
            }
        });

        // Unlike the ID fields, the MAC, password and IP fields always save through
        // saveServerData, whatever mode is selected.
        etWeatherServerMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveServerData();

            }
        });

        etWeatherServerPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A single-character delete empties the whole password field rather than removing
                // just that character.
                if (before == 1 && count == 0) {
                    etWeatherServerPassword.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveServerData();

            }
        });

        etWeatherServerIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveServerData();
            }
        });


    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Local-mode save. It needs both IDs non-blank after trimming and stores type 0 with an empty
     * MAC, password and server IP.
     */
    private void saveData() {
        /*获取输入框内的值*/
        String subnetID = etWeatherSubnetID.getText().toString().trim();
        String deviceID = etWeatherDeviceID.getText().toString().trim();
        // The key is deleted and the list cleared on every call, so what is stored afterwards
        // reflects only the current inputs.
        if (Hawk.contains("tbl_weather_home")) {
            Hawk.delete("tbl_weather_home");
        }
        if (weatherList.size() > 0) {
            weatherList.clear();
        }
        if (!StringUtils.isEmpty(subnetID) && !StringUtils.isEmpty(deviceID)) {
            tbl_Weather weatherTbl = new tbl_Weather();
            weatherTbl.setRoomID(0);
            // Non-digit text or a value outside int range, e.g. "3000000000", stages an empty
            // list, as a blank ID does.
            try {
                weatherTbl.setSubnetID(Integer.valueOf(subnetID));
                weatherTbl.setDeviceID(Integer.valueOf(deviceID));
            } catch (NumberFormatException e) {
                Hawk.put("tbl_weather_home", weatherList);
                return;
            }
            weatherTbl.setType(0);
            weatherTbl.setIP_port_mac("");
            weatherTbl.setPassword("");
            weatherTbl.setServerIP("");
            weatherList.add(weatherTbl);
            Logger.d("weather===当前数据库的Home weather数据===" + weatherList.size());
        }
        // Also reached when either ID is blank, which stages an empty list.
        Hawk.put("tbl_weather_home", weatherList);
    }

    /**
     * Server-mode save. All five fields must be non-blank after trimming, and the entry gets type
     * 1 with the MAC, password and server IP as typed.
     */
    private void saveServerData() {
        /*获取输入框内的值*/
        String subnetID = etWeatherSubnetID.getText().toString().trim();
        String deviceID = etWeatherDeviceID.getText().toString().trim();
        String netConnectMac = etWeatherServerMac.getText().toString().trim();
        String netConnectPassward = etWeatherServerPassword.getText().toString().trim();
        String netConnectServerPC = etWeatherServerIP.getText().toString().trim();
        if (Hawk.contains("tbl_weather_home")) {
            Hawk.delete("tbl_weather_home");
        }
        if (weatherList.size() > 0) {
            weatherList.clear();
        }
        if (!StringUtils.isEmpty(subnetID) && !StringUtils.isEmpty(deviceID) && !StringUtils.isEmpty(netConnectMac) && !StringUtils.isEmpty(netConnectPassward) && !StringUtils.isEmpty(netConnectServerPC)) {
            tbl_Weather weatherTbl = new tbl_Weather();
            weatherTbl.setRoomID(0);
            // An ID that will not parse stages the list already emptied above, just as a blank
            // field does.
            try {
                weatherTbl.setSubnetID(Integer.valueOf(subnetID));
                weatherTbl.setDeviceID(Integer.valueOf(deviceID));
            } catch (NumberFormatException e) {
                Hawk.put("tbl_weather_home", weatherList);
                return;
            }
            weatherTbl.setType(1);
            weatherTbl.setIP_port_mac(netConnectMac);
            weatherTbl.setPassword(netConnectPassward);
            weatherTbl.setServerIP(netConnectServerPC);
            weatherList.add(weatherTbl);
            Logger.d("weather===当前数据库的Home weather数据===" + weatherList.size());
        }
        // Each call ends by staging a list of zero or one entry.
        Hawk.put("tbl_weather_home", weatherList);
    }

}
