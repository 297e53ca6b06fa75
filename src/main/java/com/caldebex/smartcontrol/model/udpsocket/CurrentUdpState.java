/*
 * Shared static state with no instances: each field is read and written directly as
 * CurrentUdpState.name, so a value set in one place is seen everywhere in the process. Most fields
 * are on/off flags named after four-hex-digit codes, all starting false; the rest hold the current
 * air conditioner and floor heater settings and addresses.
 */
package com.caldebex.smartcontrol.model.udpsocket;

/**
 * Udp Socket 界面状态标志
 */
public class CurrentUdpState {
    /**
     * 视频播放界面
     */
    public static boolean isEF01 = false;
    /**
     * 异常状态界面
     */
    public static boolean isEFFE = false;
    /**
     * 是否登陆
     */
    public static boolean isRun = false;
    /**
     * 音频播放界面
     */
    public static boolean is0105 = false;
    /**
     * 场景播放界面
     * 灯光情景修改界面
     */
    public static boolean is0011 = false;
    /**
     * 窗帘界面
     */
    public static boolean is011F = false;
    /**
     * 空调界面
     */
    public static boolean is00B7 = false;
    /**
     * 场景按键界面
     */
    public static boolean is010D = false;
    /**
     * 场景界面
     */
    public static boolean is012D = false;
    /**
     * 健康检测首页参数
     */
    public static boolean isA10A = false;
    public static boolean isA111 = false;
    public static boolean isA119 = false;
    /**
     * 健康检测Message8A参数
     */
    public static boolean isA117 = false;
    /**
     * 健康检测Message89参数
     */
    public static boolean isA10C = false;

    /**
     * Uncommented flags follow the same pattern: public, static, false until assigned.
     */
    public static boolean isA10E = false;
    /**
     * 出去模式对话框
     */
    public static boolean isDA01 = false;
    /**
     * F004 Message6D 参数
     */
    public static boolean isF004 = false;
    public static boolean isF006 = false;
    /**
     * 调光灯界面
     */
    public static boolean is0032 = false;
    public static boolean is0034 = false;
    /**
     * 环境监测设备界面 修改界面
     */
    public static boolean isE121 = false;
    /**
     * 温湿度传感器-温湿度界面
     */
    public static boolean isE3E1 = false;
    /**
     * 绑定广播
     */
    public static boolean is2011 = false;
    public static boolean is2013 = false;
    public static boolean isLoginServer = false;
    public static boolean isLoginDomain = false;
    /**
     * 空调列表界面标志
     */
    public static boolean isHaveAirDevice = false;
    public static boolean isHaveHotAirDevice = false;

    /**
     * 空调类型
     */
    public static int mAirConditionerType;
    /**
     * Air conditioner mode, the cool and heat setpoints, fan speed and status default to 0 until
     * set.
     */
    public static int mAirConditionerMode;
    public static int mAirConditionerCoolTemperature;
    public static int mAirConditionerHeatTemperature;

    public static int mAirConditionerSpeed;
    public static int mAirConditionerStatue;
    /**
     * Subnet and device IDs are kept as byte, so values above 127 read back as negative numbers
     * when widened to int; for example 200 is stored as -56.
     */
    public static byte mAirConditionerSubnetID;
    public static byte mAirConditionerDeviceID;
    public static int mAirConditionerChannelID;



    /***点击 设备空调 保存数据**/
    public static int mAirConditionerTemperatureUnit;
    /**
     * Dry and auto setpoints, like the temperature unit, start at 0 until assigned.
     */
    public static int mAirConditionerDryTemperature;
    public static int mAirConditionerAutoTemperature;
    /**
     * 暖风机
     */
    public static boolean isE0F9 = false;
    public static boolean isE0FB = false;
    /**
     * DH模块
     */
    public static boolean is02E1 = false;
    public static boolean is02E3 = false;
    /**
     * 音响列表界面
     */
    public static boolean is1945 = false;
    /**
     * 音响界面
     */
    public static boolean is1901 = false;
    /**
     * 地暖界面
     */
    public static boolean isE01D = false;

    /**
     * Floor heater type and channel start at 0 until set.
     */
    public static int floorHeaterType;

    /**
     * Byte, like the air conditioner IDs, so 0x80 and above appear negative as int.
     */
    public static byte floorHeaterSubnetID;

    public static byte floorHeaterDeviceID;

    public static int floorHeaterChannel;
    public static int audioQueryType;
    /**
     * Int fields, not booleans despite the is prefix; they start at 0.
     */
    public static int isEFFEType;
    public static int isOtherF004;
    /**
     * 服务器界面
     */
    public static boolean is2021=false;
    public static boolean is2021Server=false;
    public static boolean is2035=false;
    public static boolean is2037=false;
    public static  boolean isDialogHomeMessageActivityRun = false;

    /**
     * 除湿器界面
     */
    public static boolean isE0ED = false;
    public static boolean isE0EF = false;

    /**
     * 摄像机界面
     */
    public static boolean isD907 = false;

    /**
     * 多媒体设备R433接收到登录指令
     */
    public static boolean is2025=false;
    /**
     * 空调控制界面
     */
    public static boolean isE3E8=false;

    /**
     * 烟感界面
     */
    public static boolean isE3D9=false;

    /**
     * Both start at -1 rather than the int default of 0, which keeps an unset value apart from a
     * stored 0.
     */
    public static int currentAirConditionerNO=-1;
    public static int currentFloorHeaterNO=-1;
    public static boolean isE125=false;
    public static boolean isA13F=false;

}
