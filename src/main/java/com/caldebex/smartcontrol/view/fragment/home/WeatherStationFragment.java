/*
 * Shows live weather station readings on a pull-to-refresh screen. Each refresh reads the first
 * station row stored for room 0 and sends a two-byte request, either directly to the device or
 * through a server depending on the row's type. Replies arrive as Cmd2021Event on the main thread
 * and are handled in two steps. A reply with 248 at byte 10 stores the wind speed unit and sends
 * command 4; a reply with 248 at byte 11 fills every reading and ends the refresh. The station
 * fields loaded by the refresh listener are shared by the first request and by the follow-up
 * request sent from the reply handler.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrol.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;
import com.caldebex.smartcontrol.view.base.BaseFragment;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherStationFragment extends BaseFragment {

    @BindView(R.id.sflHomeWeatherStation)
    SmartRefreshLayout sflHomeWeatherStation;
    @BindView(R.id.tvHomeWeatherStationTemperature)
    TextView tvHomeWeatherStationTemperature;
    @BindView(R.id.tvHomeWeatherStationWindDirection)
    TextView tvHomeWeatherStationWindDirection;
    @BindView(R.id.tvHomeWeatherStationUVIndex)
    TextView tvHomeWeatherStationUVIndex;
    @BindView(R.id.tvHomeWeatherStationWindSpeed)
    TextView tvHomeWeatherStationWindSpeed;
    @BindView(R.id.tvHomeWeatherStationHumidity)
    TextView tvHomeWeatherStationHumidity;
    @BindView(R.id.tvHomeWeatherStationRain)
    TextView tvHomeWeatherStationRain;

    /**
     * The value persists between replies because the unit arrives in one reply and the speed in a
     * later one. It stays empty, or keeps an earlier unit, if no unit reply carries a code from 1
     * to 3.
     */
    private String windSpeedUnit = "";
    /**
     * 0 sends requests directly to the device. Any other value sends them through the server and
     * shifts every reply offset by 32.
     */
    private int weatherType = 0;
    private int subnetID = -1;
    private int deviceID = -1;
    private String serverMac = "";
    private String serverPwd = "";
    private String serverIP = "";


    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather_station;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the screen is shown again, the readings are cleared and a new refresh starts. When
        // it is hidden, only a running refresh is stopped; the null check covers views that are no
        // longer bound.
        if (!hidden) {
            init();
        } else {
            if (sflHomeWeatherStation != null) {
                sflHomeWeatherStation.finishRefresh();
            }
        }
    }

    @Override
    protected void initViews() {
        init();
    }

    private void init() {
        tvHomeWeatherStationTemperature.setText("");
        tvHomeWeatherStationWindDirection.setText("");
        tvHomeWeatherStationUVIndex.setText("");
        tvHomeWeatherStationWindSpeed.setText("");
        tvHomeWeatherStationHumidity.setText("");
        tvHomeWeatherStationRain.setText("");
        sflHomeWeatherStation.autoRefresh();
        sflHomeWeatherStation.setOnRefreshListener(refreshLayout -> {
            // Only the first row is used. With no row there is no station to ask, so the refresh
            // ends at once. Both paths send command 16.
            List<tbl_Weather> list = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
            if (list.size() > 0) {
                subnetID = list.get(0).getSubnetID();
                deviceID = list.get(0).getDeviceID();
                serverMac = list.get(0).getIP_port_mac();
                serverPwd = list.get(0).getPassword();
                serverIP = list.get(0).getServerIP();
                weatherType = list.get(0).getType();
                if (weatherType == 0) {
                    getDataTo2020(16);

                } else {
                    getDataTo2020Server(16, serverMac, serverPwd, serverIP);
                }

            } else {
                sflHomeWeatherStation.finishRefresh();
            }
        });
    }


    /**
     * The payload is always two bytes, the command followed by 0. It goes to the subnet and device
     * IDs loaded by the last refresh.
     */
    private void getDataTo2020(int cmd) {
        byte[] cmds = new byte[2];
        cmds[0] = (byte) cmd;
        cmds[1] = 0;
        UdpClient.getInstance().sendDataTo2020(subnetID, deviceID, cmds);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2021EventData(Cmd2021Event event) {
        // A null payload is treated as no reply: the refresh stops, and the event's subnet and
        // device IDs are passed to showLostToast.
        if (event.getCmd() != null) {
            setDataTo2020(event.getCmd());
        } else {
            sflHomeWeatherStation.finishRefresh();
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    private void setDataTo2020(byte[] cmd) {

        // server replies carry a 32-byte prefix before the payload
        int weatherDate;
        if (weatherType == 0) {
            weatherDate = 0;
        } else {
            weatherDate = 32;
        }

        // This check ensures that bytes 10 and 11, plus the offset, exist. A shorter reply is
        // ignored and the refresh keeps running.
        if (cmd.length <= 11 + weatherDate) {
            return;
        }

        Logger.d("weather===" + 10 + "====" + ((long) cmd[10 + weatherDate] & 0xff));

        Logger.d("weather===" + 11 + "====" + ((long) cmd[11 + weatherDate] & 0xff));


        // For a unit reply, the byte after the marker selects the unit, and any other code leaves
        // windSpeedUnit unchanged. Command 4 then follows the same path as the first request.
        if (((long) cmd[10 + weatherDate] & 0xff) == 248) {
            //风速单位
            switch ((int) ((long) cmd[11 + weatherDate] & 0xff)) {
                case 0x01: {
                    windSpeedUnit = "m/s";
                }
                break;
                case 0x02: {
                    windSpeedUnit = "km/h";
                }
                break;
                case 0x03: {
                    windSpeedUnit = "mph";
                }
                break;
            }

            if (weatherType == 0) {
                getDataTo2020(4);
            } else {
                getDataTo2020Server(4, serverMac, serverPwd, serverIP);
            }
        }

        // Both marker checks run on every reply, so a payload with 248 at both bytes goes through
        // both branches.
        if (((long) cmd[11 + weatherDate] & 0xff) == 248) {
            // The UV index at byte 32, plus the offset, is the last byte read, so a shorter reply
            // only ends the refresh.
            if (cmd.length <= 32 + weatherDate) {
                sflHomeWeatherStation.finishRefresh();
                return;
            }
            //风向
            Logger.d("logger===weather===WindDirection======================" + ((long) cmd[12 + weatherDate] & 0xff));

            // Only single-bit values are mapped. Any other value leaves the direction text as it
            // was, which is empty after init.
            switch ((int) ((long) cmd[12 + weatherDate] & 0xff)) {
                case 0x80:
                    tvHomeWeatherStationWindDirection.setText("North West");
                    break;
                case 0x40:
                    tvHomeWeatherStationWindDirection.setText("West");
                    break;
                case 0x20:
                    tvHomeWeatherStationWindDirection.setText("South West");
                    break;
                case 0x10:
                    tvHomeWeatherStationWindDirection.setText("South");
                    break;
                case 0x08:
                    tvHomeWeatherStationWindDirection.setText("South East");
                    break;
                case 0x04:
                    tvHomeWeatherStationWindDirection.setText("East");
                    break;
                case 0x02:
                    tvHomeWeatherStationWindDirection.setText("North East");
                    break;
                case 0x01:
                    tvHomeWeatherStationWindDirection.setText("North");
                    break;
            }

            //温度
            float temp = ByteBuffer.wrap(new byte[]{
                    cmd[13 + weatherDate], cmd[14 + weatherDate], cmd[15 + weatherDate], cmd[16 + weatherDate]
            }).order(ByteOrder.BIG_ENDIAN).getFloat();
            // The four big-endian bytes form a float, which BigDecimal rounds half up to one
            // decimal: a reading of 23.46 is shown as 23.5℃.
            BigDecimal bigDecimal = new BigDecimal(temp);
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            double number = bigDecimal.doubleValue();
            Logger.d("logger===weather===temp===================1===" + temp);
            Logger.d("logger===weather===temp===================2===" + number);
            // Humidity comes from byte 17 as a single unsigned byte, so 0x41 is shown as 65%.
            tvHomeWeatherStationTemperature.setText(String.valueOf(number + "℃"));


            //湿度
            tvHomeWeatherStationHumidity.setText(String.valueOf(((long) cmd[17 + weatherDate] & 0xff) + "%"));


            //风速
            float windSpeed = ByteBuffer.wrap(new byte[]{
                    cmd[18 + weatherDate], cmd[19 + weatherDate], cmd[20 + weatherDate], cmd[21 + weatherDate]
            }).order(ByteOrder.BIG_ENDIAN).getFloat();

            // Wind speed is not rounded and has the stored unit appended: 3.5 with m/s is shown as
            // 3.5m/s.
            tvHomeWeatherStationWindSpeed.setText(String.valueOf(windSpeed + windSpeedUnit));


            //降雨量
            int rainfalla = (((cmd[26 + weatherDate] & 0xff) * 256) + (cmd[27 + weatherDate] & 0xff));
            // Rainfall is an unsigned 16-bit big-endian value: bytes 0x01 and 0x2C give 1 × 256 +
            // 44 = 300, shown as 300mm.
            Logger.d("logger===weather===temp===================2===" + rainfalla);
            tvHomeWeatherStationRain.setText(String.valueOf(rainfalla + "mm"));

            //紫外线强度
            tvHomeWeatherStationUVIndex.setText(String.valueOf((long) cmd[32 + weatherDate] & 0xff));


            // A full readings reply is the only path in this method that ends a refresh and fills
            // the view texts.
            sflHomeWeatherStation.finishRefresh();
        }

    }

    /**
     * Sends the same two-byte payload as getDataTo2020, adding the stored password, MAC and server
     * IP in that argument order.
     */
    private void getDataTo2020Server(int cmd, String mac, String pwd, String ip) {
        byte[] cmds = new byte[2];
        cmds[0] = (byte) cmd;
        cmds[1] = 0;
        UdpClient.getInstance().sendDataTo2020Server(pwd, mac, ip, subnetID, deviceID, cmds);

    }

}
