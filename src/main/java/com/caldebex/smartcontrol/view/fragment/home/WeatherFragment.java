/*
 * Builds a home-screen weather panel from two sources: the OpenWeatherMap current-weather and
 * forecast endpoints, and a local weather station reached over UDP. initViews sets fonts, fills
 * the four forecast day labels from the calendar, resolves a location (location table first, then
 * Hawk keys, then built-in defaults) to request both web endpoints, and then sends command 16 to
 * the station stored for room 0. Station replies arrive as Cmd2021Event on the main thread. A
 * reply marked 0xF8 at byte 10 sets the wind speed unit and triggers command 4, whose reply
 * carries the readings. The station fields loaded from the database are shared by the send
 * helpers, the reply parser and the web error handlers.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.api.RetrofitTool;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.model.entity.HomeWeatherEntity;
import com.caldebex.smartcontrol.model.entity.HomeWeatherOtherDayEntity;
import com.caldebex.smartcontrol.model.event.HomeIsVisible;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class WeatherFragment extends BaseProFragment {
    @BindView(R.id.ivMainWeather)
    ImageView ivMainWeather;
    @BindView(R.id.ivMainWeather01)
    ImageView ivMainWeather01;
    @BindView(R.id.ivMainWeather02)
    ImageView ivMainWeather02;
    @BindView(R.id.ivMainWeather03)
    ImageView ivMainWeather03;
    @BindView(R.id.ivMainWeather04)
    ImageView ivMainWeather04;
    @BindView(R.id.tvMainLocation)
    TextView tvMainLocation;
    @BindView(R.id.tvMainTemp)
    TextView tvMainTemp;
    @BindView(R.id.tvMainTemp01)
    TextView tvMainTemp01;
    @BindView(R.id.tvMainTemp02)
    TextView tvMainTemp02;
    @BindView(R.id.tvMainTemp03)
    TextView tvMainTemp03;
    @BindView(R.id.tvMainTemp04)
    TextView tvMainTemp04;
    @BindView(R.id.tvMainTempUnit)
    TextView tvMainTempUnit;
    @BindView(R.id.tvMainWeatherData01)
    TextView tvMainWeatherData01;
    @BindView(R.id.tvMainWeatherData02)
    TextView tvMainWeatherData02;
    @BindView(R.id.tvMainWeatherData03)
    TextView tvMainWeatherData03;
    @BindView(R.id.tvMainWeatherData04)
    TextView tvMainWeatherData04;
    @BindView(R.id.tvMainWeatherType)
    TextView tvMainWeatherType;
    @BindView(R.id.tvWeatherRainMeter)
    TextView tvWeatherRainMeter;
    @BindView(R.id.tvWeatherStationHumidity)
    TextView tvWeatherStationHumidity;
    @BindView(R.id.tvWeatherStationTemperature)
    TextView tvWeatherStationTemperature;
    @BindView(R.id.tvWeatherStationUVIndex)
    TextView tvWeatherStationUVIndex;
    @BindView(R.id.tvWeatherStationWindDirection)
    TextView tvWeatherStationWindDirection;
    @BindView(R.id.tvWeatherStationWindSpeed)
    TextView tvWeatherStationWindSpeed;
    @BindView(R.id.tvWeatherStationWindSpeedUnit)
    TextView tvWeatherStationWindSpeedUnit;
    @BindView(R.id.tvWeatherSunrise)
    TextView tvWeatherSunrise;
    @BindView(R.id.tvWeatherSunset)
    TextView tvWeatherSunset;

    /**
     * Unit label taken from the station's unit reply; it stays empty until such a reply arrives,
     * so readings shown before it have no unit text.
     */
    private String windSpeedUnit = "";
    /**
     * 0 means the station is addressed directly and replies are parsed from byte 0; any other
     * value routes requests through a server and shifts every parsed index by 32 bytes.
     */
    private int weatherType = 0;
    /**
     * Stays -1 while no station row exists for room 0; the web error handlers test this to decide
     * whether to blank the station fields as well.
     */
    private int subnetID = -1;
    private int deviceID = -1;
    /**
     * Server connection details copied from the station row; they are only sent when weatherType
     * is non-zero.
     */
    private String serverMac = "";
    private String serverPwd = "";
    private String serverIP = "";


    /**
     * Stores fromName in the fragment arguments under "fromName", which Android keeps across
     * fragment re-creation.
     */
    public static WeatherFragment newInstance(String fromName) {
        Bundle args = new Bundle();
        WeatherFragment weatherFragment = new WeatherFragment();
        args.putString("fromName", fromName);
        weatherFragment.setArguments(args);
        return weatherFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    protected void initViews() {
        // Fonts are applied before any data is loaded; the station fields get theirs in
        // getWeatherStation.
        FontsUtils.getInstance().setOneFonts(tvMainTemp,getContext());
        FontsUtils.getInstance().setOneFonts(tvMainTempUnit,getContext());
        FontsUtils.getInstance().setOneFonts(tvMainTemp01,getContext());
        FontsUtils.getInstance().setOneFonts(tvMainTemp02,getContext());
        FontsUtils.getInstance().setOneFonts(tvMainTemp03,getContext());
        FontsUtils.getInstance().setOneFonts(tvMainTemp04,getContext());

        FontsUtils.getInstance().setOneFonts(tvWeatherSunrise,getContext());
        FontsUtils.getInstance().setOneFonts(tvWeatherSunset,getContext());

        FontsUtils.getInstance().setOneFonts(tvWeatherRainMeter,getContext());

        FontsUtils.getInstance().setTwoFonts(tvMainLocation,getContext());
        FontsUtils.getInstance().setTwoFonts(tvMainWeatherType,getContext());

        // The day labels are local and set at once, the two web requests complete later on the
        // main thread, and the station query sends its first UDP command immediately.
        getCuTime();
        getWeather();
        getWeatherStation();
    }

    // 获取当前时间
    private void getCuTime(){
        // Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1 and
        // Saturday as 7.
        String[] Week = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

        Calendar mCalendar = Calendar.getInstance();
        Logger.d("logger===" + mCalendar.get(Calendar.YEAR) + "/" + (mCalendar.get(Calendar.MONTH) + 1) + "/"
                + mCalendar.get(Calendar.DAY_OF_MONTH) + " " + mCalendar.get(Calendar.HOUR) + ":"
                + mCalendar.get(Calendar.MINUTE)+":"+mCalendar.get(Calendar.SECOND));

        int w = mCalendar.get(Calendar.DAY_OF_WEEK);

        if (w < 1 || w > 7) {
            return;
        }
        // zero-based index of today in Week
        w = w - 1;

        // Each day uses a fresh Calendar moved forward, so month ends roll over: on 30 April,
        // adding 1 gives 1 May, shown as "01".
        Calendar mCalendar01 = Calendar.getInstance();
        mCalendar01.add(Calendar.DATE, 1);
        int data01i = mCalendar01.get(Calendar.DATE);
        // Day of month is zero-padded to two digits: 5 becomes "05", 12 stays "12".
        String data01 = data01i < 10 ? "0" + data01i : "" + data01i;

        Calendar mCalendar02 = Calendar.getInstance();
        mCalendar02.add(Calendar.DATE, 2);
        int data02i = mCalendar02.get(Calendar.DATE);
        String data02 = data02i < 10 ? "0" + data02i : "" + data02i;

        Calendar mCalendar03 = Calendar.getInstance();
        mCalendar03.add(Calendar.DATE, 3);
        int data03i = mCalendar03.get(Calendar.DATE);
        String data03 = data03i < 10 ? "0" + data03i : "" + data03i;

        Calendar mCalendar04 = Calendar.getInstance();
        mCalendar04.add(Calendar.DATE, 4);
        int data04i = mCalendar04.get(Calendar.DATE);
        String data04 = data04i < 10 ? "0" + data04i : "" + data04i;

        Logger.d("logger===data01==" + data02);
        Logger.d("logger===data02==" + data02);
        Logger.d("logger===data03==" + data03);
        Logger.d("logger===data04==" + data04);

        String Week01Str;
        String Week02Str;
        String Week03Str;
        String Week04Str;

        // Weekday names wrap past Saturday by hand; on Saturday w is 6, so w + 1 = 7 maps to
        // Week[0], "Sun".
        if ((w + 1) == 7) {
            Week01Str = Week[0];
        } else {
            Week01Str = Week[w + 1];
        }
        Logger.d("logger===Week01Str==" + Week01Str);


        if ((w + 2) == 7) {
            Week02Str = Week[0];
        } else if ((w + 2) == 8) {
            Week02Str = Week[1];
        } else {
            Week02Str = Week[w + 2];
        }
        Logger.d("logger===Week02Str==" + Week02Str);


        // w + 3 ranges from 3 to 9, and 7, 8, 9 wrap to Sun, Mon, Tue; on Friday (w = 5) it is 8,
        // so the third day reads "Mon".
        if ((w + 3) == 7) {
            Week03Str = Week[0];
        } else if ((w + 3) == 8) {
            Week03Str = Week[1];
        } else if ((w + 3) == 9) {
            Week03Str = Week[2];
        } else {
            Week03Str = Week[w + 3];
        }
        Logger.d("logger===Week03Str==" + Week03Str);


        // w + 4 ranges from 4 to 10, with 7 through 10 mapped back to indices 0 through 3; on
        // Thursday (w = 4) it is 8, giving "Mon".
        if ((w + 4) == 7) {
            Week04Str = Week[0];
        } else if ((w + 4) == 8) {
            Week04Str = Week[1];
        } else if ((w + 4) == 9) {
            Week04Str = Week[2];
        } else if ((w + 4) == 10) {
            Week04Str = Week[3];
        } else {
            Week04Str = Week[w + 4];
        }
        Logger.d("logger===Week04Str==" + Week04Str);

        // Labels read like "Mon 07": weekday name, a space, then the padded day of month.
        tvMainWeatherData01.setText(Week01Str + " " + data01);
        tvMainWeatherData02.setText(Week02Str + " " + data02);
        tvMainWeatherData03.setText(Week03Str + " " + data03);
        tvMainWeatherData04.setText(Week04Str + " " + data04);
    }


    // 获取天气信息
    private void getWeather() {
        // Fallback location used when neither the location table nor the Hawk keys supply one.
        float Latitude = -34.88f;
        float Longitude = 138.60f;
        String Country = "Australia";
        String City = "Adelaide";

        // Suffix that scopes the saved Hawk location keys per database name.
        String current_db_name = Hawk.get("current_db_name");

        // The first row of the location table wins; the table is only written in the else branch,
        // so after the first run later calls read the row stored there.
        if (tbl_LocationSelectDao.queryAll() != null
                && tbl_LocationSelectDao.queryAll().size() > 0) {
            List<tbl_Location> locationList = tbl_LocationSelectDao.queryAll();
            Country =  locationList.get(0).getCountry();
            City =  locationList.get(0).getCity();
            Latitude =  locationList.get(0).getLatitude();
            Longitude =  locationList.get(0).getLongitude();
        } else {
            // All four keys must be present; if any is missing, the defaults are kept for all four
            // values.
            if (Hawk.contains("weatherCountry_" + current_db_name) &&
                    Hawk.contains("weatherCity_" + current_db_name) &&
                    Hawk.contains("weatherLatitude_" + current_db_name) &&
                    Hawk.contains("weatherLongitude_" + current_db_name)) {

                Country = Hawk.get("weatherCountry_" + current_db_name);
                City = Hawk.get("weatherCity_" + current_db_name);

                String Latitude_ = Hawk.get("weatherLatitude_" + current_db_name);
                String Longitude_ = Hawk.get("weatherLongitude_" + current_db_name);

                // Coordinates are stored as strings; an empty string keeps the default coordinate,
                // and Float.valueOf throws NumberFormatException on text that is not a number.
                if (!StringUtils.isEmpty(Latitude_) && !StringUtils.isEmpty(Longitude_)) {
                    Latitude = Float.valueOf(Latitude_);
                    Longitude = Float.valueOf(Longitude_);
                }
            }

            // Clears the table before inserting so a single location row remains for the next
            // call.
            if (tbl_LocationSelectDao.queryAll() != null) {
                tbl_LocationSelectDao.deleteAll();
            }

            tbl_LocationSelectDao.insert(new tbl_Location(Country, Latitude, City, Longitude));
        }

        // Shown as "City, Country", e.g. "Adelaide, Australia" with the defaults.
        tvMainLocation.setText(City + ", " + Country);

        // ------------------------------------------------------------------- 天气信息
        String url = Hawk.get(RetrofitTool.WEATHER_API_HOST, "https://api.openweathermap.org/") + "data/2.5/weather?"
                + "lat=" + Latitude + "&lon=" + Longitude + "&units=metric&lang=en&appid=YOUR_OPENWEATHERMAP_APP_ID";


        // The host comes from Hawk under RetrofitTool.WEATHER_API_HOST, with the public endpoint
        // as fallback, and metric units make temperatures arrive in Celsius. RxLife.toMain
        // delivers results on the main thread, bound to this fragment's lifecycle, so the
        // callbacks can touch views.
        RxHttp.get(url)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getPlayerStatus===请求成功===今日===" + s);
                    HomeWeatherEntity homeWeatherEntity = JSONObject.parseObject(s, HomeWeatherEntity.class);
                    // The current-weather cod is compared as a number, while the forecast reply
                    // below compares cod as a string.
                    if (homeWeatherEntity.getCod() == 200) {
                        NumberFormat instance = NumberFormat.getNumberInstance();
                        instance.setMaximumFractionDigits(2);

                        // 获取主数据 摄氏度
                        setWeatherTemp(homeWeatherEntity.getMain().getTemp(), tvMainTemp);

                        // 获取天气类型 icon
                        setWeatherType(homeWeatherEntity.getWeather().get(0).getIcon(), ivMainWeather, true);

                        // Formats in the device's default time zone, so sunrise and sunset show
                        // device-local time, not the location's time.
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

                        // 日出
                        long getSunrise_ = Long.valueOf(homeWeatherEntity.getSys().getSunrise());
                        // The value is in seconds since the epoch; multiplying the long by 1000
                        // gives the milliseconds Date expects, e.g. 1700000000 becomes
                        // 1700000000000.
                        String getSunrise = format.format(new Date(getSunrise_ * 1000));

                        Logger.d("logger===666===getSunrise===" + getSunrise_);
                        Logger.d("logger===666===getSunrise===" + getSunrise);

                        tvWeatherSunrise.setText(getSunrise);

                        // 日落
                        long getSunset_ = Long.valueOf(homeWeatherEntity.getSys().getSunset());
                        String getSunset = format.format(new Date(getSunset_ * 1000));

                        Logger.d("logger===666===getSunrise===" + getSunset_);
                        Logger.d("logger===666===getSunrise===" + getSunset);

                        tvWeatherSunset.setText(getSunset);
                    } else {
                        // A reply that parses but carries another cod leaves every view unchanged
                        // apart from this toast.
                        showToast("Request failure");
                    }
                }, throwable -> {
                    // Any error, including network and parse errors, lands here. It blanks today's
                    // and all four forecast temperatures and the weather label, so a failure of
                    // either request also clears values the other request may have set.
                    Logger.d("logger===getPlayerStatus===请求失败===今日===" + throwable.getMessage());
                    showToast("Obtaining weather data has reached the upper limit");

                    tvMainTemp.setText("-");
                    tvMainTemp01.setText("-");
                    tvMainTemp02.setText("-");
                    tvMainTemp03.setText("-");
                    tvMainTemp04.setText("-");
                    tvMainWeatherType.setText("-");
                    // Station fields are blanked only when no station is configured, so live
                    // station readings are kept otherwise.
                    if (subnetID == -1) {
                        tvWeatherStationHumidity.setText("-");
                        tvWeatherStationUVIndex.setText("-");
                        tvWeatherStationTemperature.setText("-");
                        tvWeatherStationWindSpeed.setText("-");
                        tvWeatherStationWindSpeedUnit.setText("-");
                        tvWeatherStationWindDirection.setText("-");
                    }
                });


        // 其他天气数据
        String url04days = Hawk.get(RetrofitTool.WEATHER_API_HOST, "https://api.openweathermap.org/") + "data/2.5/forecast?"
                + "lat=" + Latitude + "&lon=" + Longitude + "&units=metric&lang=en&appid=YOUR_OPENWEATHERMAP_APP_ID";

        // Runs alongside the current-weather request; the two complete independently and in either
        // order.
        RxHttp.get(url04days)
                .asString()
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    Logger.d("logger===getPlayerStatus===请求成功===今日===" + s);
                    HomeWeatherOtherDayEntity homeWeatherOtherDayEntity = JSONObject.parseObject(s, HomeWeatherOtherDayEntity.class);
                    // Exactly 40 entries are required so that the fixed indices below exist; any
                    // other count is treated as a failure.
                    if (homeWeatherOtherDayEntity.getCod().equals("200") && homeWeatherOtherDayEntity.getList().size() == 40) {
                        NumberFormat instance = NumberFormat.getNumberInstance();
                        instance.setMaximumFractionDigits(2);

                        // 获取主数据 摄氏度
                        List<HomeWeatherOtherDayEntity.ListDTO> dayList = new ArrayList<>();
                        // Picks four entries eight apart; at the forecast's three-hour step each
                        // is 24 hours after the one before, at the same time of day.
                        dayList.add(homeWeatherOtherDayEntity.getList().get(11));
                        dayList.add(homeWeatherOtherDayEntity.getList().get(19));
                        dayList.add(homeWeatherOtherDayEntity.getList().get(27));
                        dayList.add(homeWeatherOtherDayEntity.getList().get(35));

                        // Forecast temperatures are rounded the same way as today's.
                        setWeatherTemp(dayList.get(0).getMain().getTemp(), tvMainTemp01);
                        setWeatherTemp(dayList.get(1).getMain().getTemp(), tvMainTemp02);
                        setWeatherTemp(dayList.get(2).getMain().getTemp(), tvMainTemp03);
                        setWeatherTemp(dayList.get(3).getMain().getTemp(), tvMainTemp04);

                        // 获取天气类型 icon
                        setWeatherType(dayList.get(0).getWeather().get(0).getIcon(), ivMainWeather01, false);
                        setWeatherType(dayList.get(1).getWeather().get(0).getIcon(), ivMainWeather02, false);
                        setWeatherType(dayList.get(2).getWeather().get(0).getIcon(), ivMainWeather03, false);
                        setWeatherType(dayList.get(3).getWeather().get(0).getIcon(), ivMainWeather04, false);
                    } else {
                        showToast("Request failure");
                    }
                }, throwable -> {
                    // Same blanking as the current-weather error handler, including the check on
                    // subnetID.
                    Logger.d("logger===getPlayerStatus===请求失败===今日===" + throwable.getMessage());
                    showToast("Obtaining weather data has reached the upper limit");

                    tvMainTemp.setText("-");
                    tvMainTemp01.setText("-");
                    tvMainTemp02.setText("-");
                    tvMainTemp03.setText("-");
                    tvMainTemp04.setText("-");
                    tvMainWeatherType.setText("-");
                    if (subnetID == -1) {
                        tvWeatherStationHumidity.setText("-");
                        tvWeatherStationUVIndex.setText("-");
                        tvWeatherStationTemperature.setText("-");
                        tvWeatherStationWindSpeed.setText("-");
                        tvWeatherStationWindSpeedUnit.setText("-");
                        tvWeatherStationWindDirection.setText("-");
                    }
                });
    }

    // Rounds the temperature to the nearest whole degree
    private void setWeatherTemp(double temp, TextView tvTemp) {
        // Math.round rounds halves upward: 21.5 becomes 22 and -2.5 becomes -2.
        int data = (int) Math.round(temp);
        tvTemp.setText(data+"");
    }

    /**
     * d：白天
     * n: 夜晚
     * 01 晴
     * 02 多云转晴
     * 03 多云（散点）
     * 04 多云（破碎）
     * 09 阵雨
     * 10 下雨
     * 11 雷雨
     * 13 下雪
     * 50 有雾
     */
    private void setWeatherType(String iconType, ImageView weatherImage, boolean ifMain) {
        // Icon codes are two digits plus d or n, and day and night share a case. A code not listed
        // matches no case, so the image and label keep their previous content.
        switch (iconType) {
            case "01d":
            case "01n":
                if (ifMain) {
                    tvMainWeatherType.setText("Clear Day");
                }
                weatherImage.setImageResource(R.drawable.icon_weather_qing);
                break;

            // 02 gets its own image but shares the "Cloudy Day" label with 03 and 04.
            case "02d":
            case "02n":
                if (ifMain) {
                    tvMainWeatherType.setText("Cloudy Day");
                }
                weatherImage.setImageResource(R.drawable.icon_weather_duoyunzhuanqing);
                break;

            case "03d":
            case "03n":
            case "04d":
            case "04n":
                if (ifMain) {
                    tvMainWeatherType.setText("Cloudy Day");
                }
                weatherImage.setImageResource(R.drawable.icon_weather_duoyun);
                break;

            case "09d":
            case "09n":
            case "10d":
            case "10n":
                if (ifMain) {
                    tvMainWeatherType.setText("Rain Day");
                }
                weatherImage.setImageResource(R.drawable.icon_weather_xiayu);
                break;

            case "11d":
            case "11n":
                if (ifMain) {
                    tvMainWeatherType.setText("Thunderstorm Day");
                }
                weatherImage.setImageResource(R.drawable.icon_weather_leidianyu);
                break;

            case "13d":
            case "13n":
                if (ifMain) {
                    tvMainWeatherType.setText("Snow Day");
                }
                weatherImage.setImageResource(R.drawable.icon_weather_xiaxue);
                break;

            case "50d":
            case "50n":
                if (ifMain) {
                    tvMainWeatherType.setText("Haze Day");
                }
                weatherImage.setImageResource(R.drawable.icon_weather_wu);
                break;

        }

    }

    // 获取气象站信息
    private void getWeatherStation() {
        // Station fonts are set here on every call, whether or not a station exists.
        FontsUtils.getInstance().setOneFonts(tvWeatherStationHumidity,getContext());
        FontsUtils.getInstance().setOneFonts(tvWeatherStationUVIndex,getContext());
        FontsUtils.getInstance().setOneFonts(tvWeatherStationTemperature,getContext());
        FontsUtils.getInstance().setOneFonts(tvWeatherStationWindSpeed,getContext());
        FontsUtils.getInstance().setOneFonts(tvWeatherStationWindSpeedUnit,getContext());
        FontsUtils.getInstance().setOneFonts(tvWeatherStationWindDirection,getContext());

        // Only the first station row for room id 0 is used; its ids and server details are kept in
        // fields for the reply parser and later requests.
        List<tbl_Weather> weatherList = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
        if (weatherList.size() > 0) {
            subnetID = weatherList.get(0).getSubnetID();
            deviceID = weatherList.get(0).getDeviceID();
            serverMac = weatherList.get(0).getIP_port_mac();
            serverPwd = weatherList.get(0).getPassword();
            serverIP = weatherList.get(0).getServerIP();
            weatherType = weatherList.get(0).getType();
            // Command 16 is the first request; its reply sets the wind speed unit and leads to
            // command 4.
            if (weatherType == 0) {
                getDataTo2020(16);
            } else {
                getDataTo2020Server(16, serverMac, serverPwd, serverIP);
            }
        } else {
            // With no station, every station field shows "-" and subnetID stays -1.
            tvWeatherStationHumidity.setText("-");
            tvWeatherStationTemperature.setText("-");
            tvWeatherStationUVIndex.setText("-");
            tvWeatherStationWindSpeed.setText("-");
            tvWeatherStationWindSpeedUnit.setText("-");
            tvWeatherStationWindDirection.setText("-");
        }
    }


    private void getDataTo2020(int cmd) {
        // Payload is the command byte followed by a zero; the cast keeps only the low 8 bits of
        // cmd.
        byte[] bytes = {(byte) cmd, 0};
        UdpClient.getInstance().sendDataTo2020(subnetID, deviceID, bytes);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2021EventData(Cmd2021Event event) {
        // Every Cmd2021Event goes to the parser; events without a payload are dropped.
        if (event.getCmd() != null) {
            setDataTo2020(event.getCmd());
        }
    }

    private void setDataTo2020(byte[] packet) {
        int offset;
        // Server-routed replies carry 32 extra leading bytes, so every index below is shifted by
        // offset.
        if (weatherType == 0) {
            offset = 0;
        } else {
            offset = 32;
        }
        // Bytes 10 and 11 (plus offset) must exist, so shorter packets are ignored; with offset 32
        // a packet needs at least 44 bytes.
        if (packet.length <= 11 + offset) {
            return;
        }
        Logger.d("weather===10====" + (packet[10 + offset] & 0xFF));
        Logger.d("weather===11====" + (packet[11 + offset] & 0xFF));
        // Byte 10 equal to 0xF8 marks the unit reply, with byte 11 holding 1, 2 or 3; any other
        // code leaves windSpeedUnit unchanged. Each such reply then requests command 4 over the
        // same route.
        if ((packet[(10 + offset)] & 0xFF) == 0xf8) {
            // 获取所有数据
            switch (packet[(11 + offset)] & 0xFF) {
                case 1:
                    windSpeedUnit = "m/s";
                    break;
                case 2:
                    windSpeedUnit = "km/h";
                    break;
                case 3:
                    windSpeedUnit = "mph";
                    break;
            }
            if (weatherType == 0) {
                getDataTo2020(4);
            } else {
                getDataTo2020Server(4, serverMac, serverPwd, serverIP);
            }
        }
        // Byte 11 equal to 0xF8 marks the readings reply. The packet must reach byte 32 (plus
        // offset), the UV index, so it needs at least 33 bytes, or 65 with offset 32.
        if ((packet[(11 + offset)] & 0xFF) == 0xf8 && packet.length > 32 + offset) {
            // 风向
            switch (packet[(12 + offset)] & 0xFF) {
                // Wind direction is a single-bit flag, one bit per compass point; zero or several
                // bits set fall to the default text.
                case 1: // N
                    tvWeatherStationWindDirection.setText("North");
                    break;
                case 2: // NE
                    tvWeatherStationWindDirection.setText("North East");
                    break;
                case 4: // E
                    tvWeatherStationWindDirection.setText("East");
                    break;
                case 8: // SE
                    tvWeatherStationWindDirection.setText("South East");
                    break;
                case 16: // S
                    tvWeatherStationWindDirection.setText("South");
                    break;
                case 32: // SW
                    tvWeatherStationWindDirection.setText("South West");
                    break;
                case 64: // W
                    tvWeatherStationWindDirection.setText("West");
                    break;
                case 128: // NW
                    tvWeatherStationWindDirection.setText("North West");
                    break;
                default:
                    tvWeatherStationWindDirection.setText("Unknow");
                    break;
            }

            // 温度
            byte temp0 = packet[13 + offset];
            byte temp1 = packet[14 + offset];
            byte temp2 = packet[15 + offset];
            byte temp3 = packet[16 + offset];
            // Bytes 13 to 16 form a big-endian IEEE 754 float.
            ByteBuffer buf = ByteBuffer.wrap(new byte[]{temp0, temp1, temp2, temp3});
            buf.order(ByteOrder.BIG_ENDIAN);
            float temp = buf.getFloat();
            // Rounded half-up to one decimal before the int cast, which then truncates toward
            // zero: 23.96 becomes 24.0 and shows 24, while 23.94 becomes 23.9 and shows 23.
            BigDecimal temp_ = new BigDecimal(temp).setScale(1, BigDecimal.ROUND_HALF_UP);
            double temp_Double = temp_.doubleValue();

            Logger.d("logger===weather===temp===================1===" + temp);
            Logger.d("logger===weather===temp===================2===" + temp_Double);

            tvWeatherStationTemperature.setText((int) temp_Double + "°");
            // 湿度
            int humidity_ = packet[(17 + offset)] & 0xFF;
            // Humidity is one unsigned byte shown as a percentage, so values run from 0 to 255.
            tvWeatherStationHumidity.setText(humidity_ + "%");

            // 风速
            byte windSpeed0 = packet[18 + offset];
            // Wind speed is another big-endian float in bytes 18 to 21; the int cast drops the
            // fraction, so 5.9 shows as 5.
            byte windSpeed1 = packet[19 + offset];
            byte windSpeed2 = packet[20 + offset];
            byte windSpeed3 = packet[21 + offset];
            ByteBuffer buf_windSpeed = ByteBuffer.wrap(new byte[]{windSpeed0, windSpeed1, windSpeed2, windSpeed3});
            buf_windSpeed.order(ByteOrder.BIG_ENDIAN);
            float windSpeed = buf_windSpeed.getFloat();
            tvWeatherStationWindSpeed.setText((int) windSpeed + "");

            tvWeatherStationWindSpeedUnit.setText(windSpeedUnit);

            // 雨量
            int rainMeter_Hight = packet[26 + offset] & 0xFF;
            int rainMeter_Low = packet[27 + offset] & 0xFF;
            // Rainfall is a 16-bit unsigned value, high byte first: bytes 0x01 and 0x2C give 1 *
            // 256 + 44 = 300.
            int rainMeter = (rainMeter_Hight * 256) + (rainMeter_Low);
            Logger.d("logger===weather===temp===================2===" + rainMeter);
            tvWeatherRainMeter.setText(rainMeter + "");

            // UV指数
            tvWeatherStationUVIndex.setText(String.valueOf(packet[(32 + offset)] & 0xFF));
        }
    }


    private void getDataTo2020Server(int cmd, String serverMac, String serverPwd, String serverIP) {
        byte[] bytes = {(byte) cmd, 0};
        // Sends the same two-byte payload through the server route; the parameters carry the same
        // values as the fields of the same names.
        UdpClient.getInstance().sendDataTo2020Server(
                serverPwd,
                serverMac,
                serverIP,
                subnetID,
                deviceID,
                bytes);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts a HomeIsVisible event built with "Main" on the default EventBus each time this
        // fragment's view is destroyed, after the base class has done its own teardown.
        EventBus.getDefault().post(HomeIsVisible.getInstance("Main"));
    }
}
