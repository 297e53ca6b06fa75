/*
 * Holds the app's shared fixed values: string identifiers, table names, a database version,
 * numbered device types, network ports and device operation codes. It also has three static
 * helpers: a base-URL lookup by number, a runtime permission check that can open the system
 * dialog, and a microphone probe that briefly records audio. The helpers keep no state between
 * calls and work only from their arguments and the current Android state. requestPermission
 * expects its Context to be an Activity, because it casts the context for both the rationale check
 * and the request call.
 */
package com.caldebex.smartcontrol.model.constant;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;

/**
 * Every member is static, so callers use these values and helpers through the class name and never
 * need an instance.
 */
public class Constants {

    public static final String CONNECT_SERVER_TYPE = "CONNECT_SERVER_TYPE";
    public static final String IS_ALLOW_MOBLIE_NETWORK = "is_allow_mobile_netWork";
    /**
     * The value has a slash at both ends, so it can be joined between a base directory and a file
     * name without adding separators.
     */
    public static final String DB_PATH = "/TIS-Smarthome/";
    /*公共配置项*/
    public static final Boolean IS_DEBUG = false;
    public static final String UPLOAD_DB_LIST = "upload_db_list";
    /**
     * Both hosts are private and are reached only through getHost, and each ends with a slash so a
     * relative path can be appended directly.
     */
    private static final String MAIN_URL_HOST = "http://www.main-host.example/";
    private static final String TWO_URL_HOST = "https://api.caiyunapp.com/";

    /**
     * Maps a host number to a base URL with a switch: 1 gives the main host and 2 gives the second
     * host. Any other number, for example 0 or 3, matches no case because the switch has no
     * default.
     */
    public static String getHost(int hostType) {
        switch (hostType) {

            case 1: {
                return MAIN_URL_HOST;
            }
            case 2: {
                return TWO_URL_HOST;
            }

        }
        // Reached for every hostType other than 1 and 2, so callers get an empty string rather
        // than null or an exception and have to check for it themselves.
        return "";
    }

    public static final String VERSION_UPDATE_CONTENT = "version_update_content";
    // 当前手机JPUSH 别名
    public static final String DEFAULT_JPUSH_GID = "current_jpush_gid";
    /**
     * 间隔 查询天气的时间
     **/
    public static final String WEATHER_TIME = "WEATHER_TIME";
    /**
     * DEFAULT_DB_NAME holds an actual name, while CURRENT_DB_NAME and OTHER_DB below are
     * identifier strings, so they should not be swapped for one another.
     */
    public static final String DEFAULT_DB_NAME = "Home";
    public static final String CURRENT_DB_NAME = "current_db_name";
    public static final String OTHER_DB = "other_db";

    public static final String CURRENT_ROOM_ID = "current_room_id";
    // 本地缓存的DB版本
    public static final String DB_VERSION = "5.0";
    /**
     * From here to TBL_HEALTH_SENSOR_HOME, each table value is lower-case with a tbl_ prefix, even
     * where the constant name itself does not start with TBL_.
     */
    public static final String TBL_APPLIANCE_ROOM_SETTING = "tbl_appliance_room_setting"; // 房间内设置
    public static final String TBL_CURTAIN_ROOM_SETTING = "tbl_curtain_room_setting"; // CURTAIN 窗帘
    public static final String TBL_LIGHT_ROOM_FLOOR_HEATER = "tbl_light_room_floor_heater"; // 地暖
    public static final String TBL_LIGHT_ROOM_AUDIO = "tbl_light_room_audio"; // 音乐
    public static final String TBL_LIGHT_ROOM_AUDIO_SYN_PLAY = "tbl_light_room_audio_syn_play"; // 同步播放的音乐
    public static final String TBL_LIGHT_ROOM_TV_OLD_FAV = "tbl_light_room_tv_old_fav";
    public static final String TBL_LIGHT_ROOM_TV_OLD_TV = "tbl_light_room_tv_old_tv";
    public static final String TBL_LIGHT_ROOM_TV_OLD_DVD = "tbl_light_room_tv_old_dvd";
    public static final String TBL_LIGHT_ROOM_TV_VERSION = "tbl_light_room_tv_version";
    public static final String TBL_LIGHT_ROOM_TV_OLD_TV_BOX_IP_TV = "tbl_light_room_tv_old_tv_box_ip_tv";
    public static final String TBL_LIGHT_ROOM_TV_OLD_AVR = "tbl_light_room_tv_old_avr";
    public static final String TBL_LIGHT_ROOM_TV_OLD_PROJECTOR = "tbl_light_room_tv_old_projector";
    public static final String TBL_LIGHT_ROOM_TV_NEW = "tbl_light_room_tv_new"; // 电视表
    public static final String TBL_LIGHT_ROOM_AIR_CONDITIONER = "tbl_light_room_air_conditioner";//空调
    public static final String TBL_WEATHER_HOME = "tbl_weather_home"; //天气
    public static final String TBL_CAMERA_HOME = "tbl_camera_home"; //首页摄像头
    public static final String TBL_ROOM_CAMERA_ROOM = "tbl_room_camera_room"; //房间摄像头
    public static final String TBL_CAMERA_ROOM_SETTING = "tbl_camera_room_setting"; //房间摄像头绑定的摄像头id
    public static final String TBL_SENSOR_HOME = "tbl_sensor_home"; //传感器
    public static final String TBL_SECURITY_HOME = "tbl_security_home"; //安防
    public static final String TBL_LIGHT_HOME = "tbl_light_home"; //详情
    public static final String TBL_MOODS_HOME = "tbl_moods_home"; //mood场景
    public static final String TBL_MOODS_ROOM_SETTING = "tbl_moods_room_setting"; //房间场景对应的id
    public static final String TBL_POWER_METER_HOME = "tbl_power_meter_home"; //电表
    public static final String TBL_WATER_METER_HOME = "tbl_water_meter_home"; //水表
    public static final String TBL_WATER_MANAGER_HOME = "tbl_water_manager_home"; //水箱
    public static final String TUYA_TEMP_PWD = "tbl_tuya_temp_pwd"; //涂鸦临时设备key
    public static final String TUYA_HOME_ID = "tbl_tuya_home_id"; //涂鸦Home_id
    public static final String TUYA_HOME_DEVICE = "tbl_tuya_home_device"; //涂鸦家庭设备
    public static final String TUYA_LOCAL_KEY = "tbl_tuya_local_key"; //涂鸦设备的localKey
    public static final String TUYA_DEVICE_INFO = "tbl_tuya_device_info"; //涂鸦设备的信息

    public static final String TBL_HEALTH_SENSOR_HOME = "tbl_health_sensor_home"; //健康传感器
    public static final String TBL_HOME_CAMERA_TUYA_DATA = "TBL_HOME_CAMERA_TUYA_DATA"; //涂鸦camera
    public static final String NETWORK_LOGIN = "network_login_new"; // 电脑端
    public static final String SETTING_LOGIN = "setting_login_new"; // 设置
    public static final String ADDRESS_LOGIN = "address_login_new";
    public static final String LOCK_PASSWORD = "lock_password";
    public static final String LOCK_PASSWORD_NEW = "lock_password_new";
    public static final String CURRENT_NETWORK_SETTING = "current_network_setting"; // 网络设置
    /*
     * 底层通讯的接口，addres地址是设备地址
     */
    public static final String CURRENT_IP_ADDRESS = "current_ip_address";
    public static final String DEVICE_ADDRESS = "device_address";
    public static final String ENERGY_METER_ACTIVITY_ENTITY = "EnergyMeterActivityEntity"; //能量表activity 数据
    public static final String HOME_MESSAGES = "Home_messages"; //设备警告消息
    public static final String isLightPlanSave = "isLightPlanSave";
    public static final String ROOM_PLAN_DATA = "Room_Plan_Data";    //房间场景

    public static final String MessageTimeStamp = "MessageTimeStamp";
    public static final String RoomIconName = "RoomIconName";
    public static final String HomeIconName = "HomeIconName";
    /**
     * Unlike the other identifiers, this value contains @, . and *, which act as pattern symbols
     * if the string is ever passed to a regular-expression method such as String.matches or
     * String.split.
     */
    public static final String LightDetailName = "@.*LightDetailName"; //房间照明详情
    public static final String ElectricMeterPrice = "ElectricMeterPrice";//电费率
    public static final String LOCAL_SERVER_PORT = "local_server_port";
    public static final String LOCAL_MUSIC_SERVER_PORT = "local_music_server_port";
    public static final String SOURCE_MUSIC_URL = "source_music_url";
    public static final String WIFI_PLAYER_TYPE = "WIFI_PLAYER_TYPE";
    public static final String ROOM_DADA_REFRESH = "ROOM_DADA_REFRESH";
    public static final String SYSTEM_NETWORK = "system_network";
    public static final String weatherCity = "weatherCity";
    public static final String weatherCity_Change = "weatherCity_Change";
    public static final String weatherLatitude = "weatherLatitude";
    public static final String weatherLongitude = "weatherLongitude";
    public static final String weatherCountry = "weatherCountry";
    public static final int LightDetailChannel = 999;
    public static final String ROOM_AC_PLAN_DATA = "Room_Ac_Plan_Data";
    public static final String NetworkPort = "networkPort";
    public static final String DEVICE_INFO = "DEVICE_INFO";
    public static final String SMART_LOCK_DATA = "SMART_LOCK_DATA";
    /**
     * Held as a string of digits with no leading plus sign, so any caller that needs a plus prefix
     * or a number has to add it or parse it.
     */
    public static final String COUNTRY_CODE = "86";
    public static final String B6_AIR_PLAN = "B6_AIR_PLAN";
    public static final String B6_IPPORT_VERSION = "B6_IPPORT_VERSION";
    public static final String B7_DATA_AIR = "B7_DATA_AIR";
    public static final String B7_DATA_FLOOR = "B7_DATA_FLOOR";
    public static final String B7_DATA_LIGHT = "B7_DATA_LIGHT";
    public static final String B7_DATA_SECURITY = "B7_DATA_SECURITY";
    public static final String RoomLightDetailData = "RoomLightDetailData";
    /**
     * Plans 1 to 4 each have an Entity and a Title identifier, so supporting another plan means
     * adding a matching pair with the next number.
     */
    public static final String RoomLightPlan1FragmentEntity = "RoomLightPlan1FragmentEntity";
    public static final String RoomLightPlan1FragmentTitle = "RoomLightPlan1FragmentTitle";
    public static final String RoomLightPlan2FragmentEntity = "RoomLightPlan2FragmentEntity";
    public static final String RoomLightPlan2FragmentTitle = "RoomLightPlan2FragmentTitle";
    public static final String RoomLightPlan3FragmentEntity = "RoomLightPlan3FragmentEntity";
    public static final String RoomLightPlan3FragmentTitle = "RoomLightPlan3FragmentTitle";
    public static final String RoomLightPlan4FragmentEntity = "RoomLightPlan4FragmentEntity";
    public static final String RoomLightPlan4FragmentTitle = "RoomLightPlan4FragmentTitle";
    public static final String RoomLightPlanData = "RoomLightPlanData";
    public static final String RoomLightPlanDataEnd = "RoomLightPlanDataEnd";
    public static final String ZIGBEE_LIST_DATA = "zigbee_list_data";
    public static final String planInfoEntityList = "planInfoEntityList";


    /**
     * 手机获取APP的权限
     * 权限获取之前检测是否有权限
     */
    public static synchronized boolean requestPermission(Context context, String permission, final int requestCode, final String hintStr) {
        // Runtime permission prompts exist only from API level 23. Below that, permissions are
        // granted at install time, so the method returns true without checking. The method is
        // synchronized on the class, so two threads cannot interleave checks and requests.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // An already granted permission returns true at once. Otherwise the method always returns
        // false, whether it shows a hint or opens the system dialog, so false means "not usable
        // yet" rather than "denied".
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // The cast needs an Activity. Any other Context, such as the application context,
            // throws ClassCastException here. A true answer means the user turned the permission
            // down before without blocking further prompts.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                // In this branch only the hint toast is shown and no request is made during this
                // call, so the caller has to ask again later to get a dialog.
                ToastUtils.show(hintStr);
                return false;
            } else {
                // The dialog's outcome arrives later in the Activity's onRequestPermissionsResult,
                // tagged with this requestCode, so callers must match on the same code they passed
                // in.
                ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * 检测是否有录音权限
     */
    public static boolean hasRecordPermission() {
        // Checks microphone access by actually opening the microphone rather than reading the
        // permission state. It returns true only if an AudioRecord can be built, starts recording,
        // reaches the recording state and reads at least one byte. Every exit path releases the
        // recorder.
        int audioSource = MediaRecorder.AudioSource.DEFAULT;
        // At 8000 Hz, mono, 16-bit PCM, each sample is 2 bytes, so the 640-byte buffer below holds
        // 320 samples, which is 40 ms of audio, enough for a single read to prove that data flows.
        int sampleRateInHz = 8000;
        // 单声道输入
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // getMinBufferSize returns a negative error code for unsupported settings. The AudioRecord
        // constructor then throws IllegalArgumentException, which the catch below turns into
        // false.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        byte[] buffer = new byte[640];
        AudioRecord mAudioRecord = null;
        try {
            // Either the constructor or startRecording can throw, for example
            // IllegalStateException when the recorder did not initialize. Both go to the same
            // catch.
            mAudioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSize);
            mAudioRecord.startRecording();
        } catch (Exception e) {
            // If the constructor itself threw, the variable is still null and there is nothing to
            // release. If startRecording threw, the recorder exists and must be released to free
            // the audio input.
            if (mAudioRecord != null) {
                mAudioRecord.release();
            }
            return false;
        }
        // startRecording can return without throwing while the recorder never enters
        // RECORDSTATE_RECORDING, so the state is checked explicitly before reading.
        if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            mAudioRecord.stop();
            mAudioRecord.release();
            return false;
        }
        //根据开始录音判断是否有录音权限
        if (mAudioRecord.read(buffer, 0, buffer.length) <= 0) {
            mAudioRecord.stop();
            mAudioRecord.release();
            Log.e("ss", "No recording permission");
            return false;
        }
        // The success path also stops and releases the recorder, so no AudioRecord outlives the
        // call and the microphone is free for the caller afterwards.
        mAudioRecord.stop();
        mAudioRecord.release();
        return true;
    }

    /**
     * The WIFI_Device type numbers run from 1 to 31 with no gaps or repeats, so the next free
     * value is 32. Reusing a value would make two device types impossible to tell apart.
     */
    public static final int WIFI_Device_IPPort = 1;  //电脑端设备包头
    public static final int WIFI_Device_AIR_BUS = 2;
    public static final int WIFI_Device_Venera_3G = 3;
    public static final int WIFI_Device_Venera_TE = 4;
    public static final int WIFI_Device_AIR_SOCKET = 5;
    public static final int WIFI_Device_AIR_RGBW = 6;
    public static final int WIFI_Device_AIR_3R3Z = 7;
    public static final int WIFI_Device_AIR_AC = 8;
    public static final int WIFI_Device_AIR_4ZONE = 9;
    public static final int WIFI_Device_AIR_2R2Z = 10;
    public static final int WIFI_Device_AIR_Emitter = 11;
    public static final int WIFI_Device_Venera_2G = 12;
    public static final int WIFI_Device_AIR_Emitter_IRE_T = 13;
    public static final int WIFI_Device_ADS_2R2Z = 14;

    public static final int WIFI_Device_Ven_4S_4G_HC = 15;//ARTWAND_4R4Z_4G
    public static final int WIFI_Device_VEN_AC_4S_HC = 16;//新的 Venera AC4
    public static final int WIFI_Device_AIR_ADS_1D1Z = 17; // ARTWAND_1R1Z_ADS
    public static final int WIFI_Device_AIR_PIR = 18;   // ARTWAND_1R2Z_WIP
    public static final int WIFI_Device_AIR_ES_IR = 19;
    public static final int WIFI_Device_VENERA_AC5S = 20;  //Venera AC5S,
    public static final int WIFI_Device_MINI_IR_EMITTER = 21;
    public static final int WIFI_Device_FLOOR_HEATER = 22; // 地暖
    public static final int WIFI_Device_VENERA_1G = 23;
    public static final int WIFI_Device_AIR_IR_EMITTER = 24; // 红外学习
    public static final int WIFI_Device_ACM_3Z = 25; // 窗帘
    public static final int WIFI_Device_AIR_ACM_1D1Z = 26;
    public static final int WIFI_Device_ACM_1D_2Z = 27;
    public static final int WIFI_Device_Zigbee = 28;

    public static final int WIFI_Device_VEN_AIR_AC_3R = 29;
    public static final int WIFI_Device_VEN_AIR_AC_4R = 30;
    public static final int WIFI_Device_VEN_AIR_AC_5R = 31;
    //手机端读到的底层命令
    public static final short DEVICE_START_CODE = 0xAA;
    public static final byte CONST_START_PST_OF_LEN_OF_DATA_IN_FULL_PACKETS = 16;

    /**
     * The casts keep 0xB2 as 178 and 0xCC as 204 instead of negative byte values. Combined with H
     * as the high byte, (0xCC << 8) | 0xB2 gives 0xCCB2, which is 52402.
     */
    public static final short SELF_DEVICE_TYPE_L = (short) 0xB2;
    public static final short SELF_DEVICE_TYPE_H = (short) 0xCC;
    /**
     * In decimal the UDP port is 6000 and the TCP port is 6010. Both are below 65536 and so are
     * valid port numbers.
     */
    public static final int DEFAULT_UDP_PORT = 0x1770;
    public static final int DEFAULT_TCP_PORT = 0x177A;
    /**
     * 0x0B is 11. It has to differ from any other request code an Activity uses, or the permission
     * results cannot be told apart.
     */
    public static final int EXTERNAL_AUDIO_REQ_CODE = 0x0B;

    /**
     * From here on, each operation code appears twice with the same value: as an int, and as a
     * one-element int array. final fixes only the array reference, so any write to an element
     * would be seen by every other user of the array.
     */
    public static final int[] DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY = new int[]{0xF003};
    public static final int DEVICE_OPERATION_CODE_CHECK_IP_PORT = 0xF003;

    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY = new int[]{0xF005};
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_ID = 0xF005;  // 修改ID

    /**
     * The highest operation code in this class is 0xF005, which is 61445, so every code fits in an
     * unsigned 16-bit field. 0xF003, for example, splits into the high byte 0xF0 and the low byte
     * 0x03.
     */
    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_NAME_ARRAY = new int[]{0x10};
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_NAME = 0x10;  // 修改名字

    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE_ARRAY = new int[]{0xA10D};
    public static final int DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE = 0xA10D;

    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT_ARRAY = new int[]{0xA109};
    public static final int DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT = 0xA109;

    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING_ARRAY = new int[]{0xA110};
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING = 0xA110;

    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT_ARRAY = new int[]{0xA10B};
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT = 0xA10B;

    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC_ARRAY = new int[]{0xA116};
    public static final int DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC = 0xA116;

    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC_ARRAY = new int[]{0xA118};
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC = 0xA118;

    public static final int[] DEVICE_OPERATION_CODE_GET_IR_AIR_ARRAY = new int[]{0xD906};
    public static final int DEVICE_OPERATION_CODE_GET_IR_AIR = 0xD906;

    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_C_OR_F_ARRAY = new int[]{0xE0F8};
    public static final int DEVICE_OPERATION_CODE_GET_AIR_C_OR_F = 0xE0F8;

    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F_ARRAY = new int[]{0xE0FA};
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F = 0xE0FA;

    public static final int[] DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY = new int[]{0x31};
    public static final int DEVICE_OPERATION_CODE_LIGHT_CONTROL = 0x31;  // 灯光控制

    public static final int[] DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY = new int[]{0x33};
    public static final int DEVICE_OPERATION_CODE_LIGHT_CHECK = 0x33;  // 查询灯的状态

    public static final int[] DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK_ARRAY = new int[]{0xF03C};
    public static final int DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK = 0xF03C;  // 0xF03C：查询灯光场景的状态

    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK_ARRAY = new int[]{0xE0EC};
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK = 0xE0EC;  //0xE0EC,查询热泵单元

    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK_ARRAY = new int[]{0xE120};
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK = 0xE120;

    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE_ARRAY = new int[]{0xE124};
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE = 0xE124;

    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_ARRAY = new int[]{0x1900};
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_CHECK = 0x1900;

    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY = new int[]{0xE0EE};
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE = 0xE0EE;

    public static final int[] DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE_ARRAY = new int[]{0x1944};
    public static final int DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE = 0x1944;

    public static final int[] DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE_ARRAY = new int[]{0xA13E};
    public static final int DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE = 0xA13E;

    public static final int[] DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY = new int[]{0xE3D8};
    public static final int DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY = 0xE3D8;

    public static final int[] DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE_ARRAY = new int[]{0xE3E7};
    public static final int DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE = 0xE3E7;

    public static final int[] DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY = new int[]{0xE01C};
    /**
     * 0xE01C is also the value of DEVICE_OPERATION_CODE_MOODS_03_CHECK. A switch statement cannot
     * list both constants as case labels, because duplicate case values do not compile.
     */
    public static final int DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY = 0xE01C;

    public static final int[] DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY = new int[]{0xEFFD};
    public static final int DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION = 0xEFFD;

    public static final int[] DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY = new int[]{0x2012};
    public static final int DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA = 0x2012;

    public static final int[] DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA_ARRAY = new int[]{0x02E0};
    public static final int DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA = 0x02E0;

    public static final int[] DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA_ARRAY = new int[]{0x02E2};
    public static final int DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA = 0x02E2;

    public static final int[] DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY = new int[]{0xE3E0};
    public static final int DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01 = 0xE3E0;  // 窗帘的运动状态

    public static final int[] DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY = new int[]{0x2020};
    public static final int DEVICE_OPERATION_CODE_WEATHER_CHECK = 0x2020;  // weather

    public static final int[] DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK_ARRAY = new int[]{0x012C};
    public static final int DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK = 0x012C;  //查询是否有传感器数据

    public static final int[] DEVICE_OPERATION_CODE_SECURITY_CHECK_ARRAY = new int[]{0x011E};
    public static final int DEVICE_OPERATION_CODE_SECURITY_CHECK = 0x011E;  // 查询安防状态

    public static final int[] DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK_ARRAY = new int[]{0x0104};
    public static final int DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK = 0x0104;  // 改变安防状态

    public static final int[] DEVICE_OPERATION_CODE_PANIC_CHECK_ARRAY = new int[]{0x010C};
    public static final int DEVICE_OPERATION_CODE_PANIC_CHECK = 0x010C;  //查询紧急状态

    public static final int[] DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY = new int[]{0x2024};
    public static final int DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK = 0x2024;  // 获取健康传感器

    public static final int[] DEVICE_DOWNLOAD_CHECK_ARRAY = new int[]{0x2025};
    public static final int DEVICE_DOWNLOAD_CHECK = 0x2025;  // 安卓端APP更新命令

    public static final int[] DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY = new int[]{0x2034};
    public static final int DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK = 0x2034;  //获取zigbee灯光颜色

    public static final int[] DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE_ARRAY = new int[]{0x2036};
    public static final int DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE = 0x2036;  //根据灯光查询zigbee灯的状态

    public static final int[] DEVICE_OPERATION_CODE_MOODS_01_CHECK_ARRAY = new int[]{0x02};
    public static final int DEVICE_OPERATION_CODE_MOODS_01_CHECK = 0x02;  // IP端口地址请求

    public static final int[] DEVICE_OPERATION_CODE_MOODS_02_CHECK_ARRAY = new int[]{0x1A};
    public static final int DEVICE_OPERATION_CODE_MOODS_02_CHECK = 0x1A;

    public static final int[] DEVICE_OPERATION_CODE_MOODS_03_CHECK_ARRAY = new int[]{0xE01C};
    /**
     * Several MOODS codes repeat other constants: 03 matches 0xE01C, 04 matches 0x31, 05 matches
     * 0xE3E0, 06 matches 0xE3D8, 07 matches 0x0104 and 08 matches 0x0218. So a received code alone
     * cannot show which name was meant.
     */
    public static final int DEVICE_OPERATION_CODE_MOODS_03_CHECK = 0xE01C;

    public static final int[] DEVICE_OPERATION_CODE_MOODS_04_CHECK_ARRAY = new int[]{0x31};
    public static final int DEVICE_OPERATION_CODE_MOODS_04_CHECK = 0x31;  // 灯的开关

    public static final int[] DEVICE_OPERATION_CODE_MOODS_05_CHECK_ARRAY = new int[]{0xE3E0};
    public static final int DEVICE_OPERATION_CODE_MOODS_05_CHECK = 0xE3E0;  //窗帘的运动状态

    public static final int[] DEVICE_OPERATION_CODE_MOODS_06_CHECK_ARRAY = new int[]{0xE3D8};
    public static final int DEVICE_OPERATION_CODE_MOODS_06_CHECK = 0xE3D8;  // 地热

    public static final int[] DEVICE_OPERATION_CODE_MOODS_07_CHECK_ARRAY = new int[]{0x0104};
    public static final int DEVICE_OPERATION_CODE_MOODS_07_CHECK = 0x0104;  // 改变安防状态

    public static final int[] DEVICE_OPERATION_CODE_MOODS_08_CHECK_ARRAY = new int[]{0x0218};
    public static final int DEVICE_OPERATION_CODE_MOODS_08_CHECK = 0x0218;  //控制所有电脑端设备的音量

    public static final int[] DEVICE_OPERATION_CODE_MOODS_09_CHECK_ARRAY = new int[]{0x201A};
    public static final int DEVICE_OPERATION_CODE_MOODS_09_CHECK = 0x201A;

    public static final int[] DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY = new int[]{0x2010};
    public static final int DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK = 0x2010;  //获取表实时数据

    public static final int[] DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK_ARRAY = new int[]{0xDA00};
    public static final int DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK = 0xDA00;  //停电后默认时间

    public static final int[] CONTROL_DEVICE_VOLUME_ARRAY = new int[]{0x0218};
    /**
     * Same value, 0x0218, as DEVICE_OPERATION_CODE_MOODS_08_CHECK. Code that dispatches on the int
     * has to handle both names in a single branch.
     */
    public static final int CONTROL_DEVICE_VOLUME = 0x0218;

    public static final int[] DEVICE_OPERATION_CODE_AIR_CONFIG_ARRAY = new int[]{0x0E};
    public static final int DEVICE_OPERATION_CODE_AIR_CONFIG = 0x0E;

    // 水箱
    public static final int[] DEVICE_OPERATION_CODE_WATER_TANK_CHECK_ARRAY = new int[]{0xEF00};
    /**
     * Like the other codes, it has a matching one-element array just above. A change to one of the
     * pair has to be mirrored in the other, because nothing ties the two together.
     */
    public static final int DEVICE_OPERATION_CODE_WATER_TANK_CHECK = 0xEF00;

}
