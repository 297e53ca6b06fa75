/*
 * Sends light control, light status and version query commands as UDP datagrams and waits for the
 * matching reply. Each send method clears its CurrentUdpState flag and calls sendUdpData. That
 * method builds the frame with UDPUtils, picks the destination from the Hawk
 * "current_network_setting" value and the stored network rows, sends it on the socket from App,
 * and starts a thread running receiveUdpData. The receiver reads the shared socket until
 * checkByteArray accepts a reply whose code is 0x0032, 0x0034 or 0xEFFE. It then sets that flag
 * and calls the current listener. Senders poll the flag every 10 ms for up to 1000 ms per attempt,
 * try up to 10 times, and stop early once isRun is cleared.
 */
package com.caldebex.smartcontrol.util.udpsenderlib;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrol.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrol.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrol.model.udpsocket.UdpClient;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is shared by every caller. Send commands run one at a time, and each overwrites
 * the listener, socket and packet fields. Progress is tracked in the static
 * CurrentUdpState flags.
 */
public class UDPSender {

    private static volatile UDPSender udpSender;//使用volatile关键字修饰,防止指令重排,导致的错误现象

    /**
     * Replaced by connect() on every send and read afresh by each receiver thread on every
     * receive. disConnect sets it to null.
     */
    private DatagramSocket mSocket;
    private DatagramPacket sendPacket;
    /**
     * Overwritten by every send method. Receiver threads call whichever listener is stored at the
     * moment a matching reply arrives.
     */
    private UDPListener listener;

    private UDPSender() {

    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both passed the outer check from each constructing an instance.
     */
    public static UDPSender getInstance() {
        if (udpSender == null) {
            synchronized (UDPSender.class) {
                if (udpSender == null) {
                    udpSender = new UDPSender();
                }
            }
        }
        return udpSender;
    }


    /**
     * Only the first pass of the loop does anything, because it sets mSocket to null and the later
     * passes find nothing. Closing the socket makes any receiver thread blocked in receive() throw
     * a SocketException, which ends that thread.
     */
    private void disConnect() {
        for (int i = 0; i < 10; i++) {
            if (null != mSocket) {
                if (!mSocket.isClosed())
                    mSocket.close();
                if (mSocket.isConnected())
                    mSocket.disconnect();
                mSocket = null;
            }
        }
    }

    /**
     * A connected socket is closed before App's socket is taken. Any exception is printed and
     * swallowed, so mSocket may be left null, and the send that follows then fails inside
     * sendUdpData's own catch.
     */
    private void connect() {

        try {
            if (null != mSocket && mSocket.isConnected()) {
                mSocket.close();
                mSocket = null;
            }

            mSocket = App.getInstance().GetUDPSocket();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * sendSuccess gets the reply bytes returned by checkByteArray. sendFailure is called only by
     * sendDataTo0033, after all its attempts go unanswered.
     */
    public interface UDPListener {
        // 发送成功
        void sendSuccess(byte[] backData);

        // 发送失败
        void sendFailure();
    }

    /**
     * 0031 开关灯
     */
    public void sendDataTo0031(int position, int roomID, ArrayList<byte[]> arrayBackList, boolean isOn, UDPListener udpListener) {


        // 模仿多次发送UDP包
        CurrentUdpState.isRun = true;
        // Returns at once. An outer thread loads the light at index position among the room's
        // lights, works out the brightness byte, and checks the device against arrayBackList. An
        // inner thread then does the send-and-wait retries. Setting isRun here means an earlier
        // stop request does not cancel this command.
        CurrentUdpState.is0032 = false;

        // 开灯或关灯时发送的 31 开灯、关灯、调光 协议(不包含头和尾)
        new Thread(() -> {
            try {
                // 我需要知道我点击的是哪个房间的 --- 以便查询该房间下所有的灯
                List<tbl_Light> light = tbl_LightSelectDao.queryAllByTheRoomId(roomID);
                // Subnet, device ID and channel are stored as strings and parsed. A non-numeric
                // value, or a position past the end of the list, throws into the outer catch, and
                // nothing is sent.
                int subNetIDValue = Integer.parseInt(light.get(position).getSubnetID());
                int devIDValue = Integer.parseInt(light.get(position).getDeviceID());
                byte channel = (byte) Integer.parseInt(light.get(position).getChannel());
                byte controlBirghtness = (byte) light.get(position).getBrightness();
                byte lightType = (byte) light.get(position).getLightType();

                Logger.d("logger======controlLightOnOff===========getLightType==" + lightType + "======getBrightness==" + controlBirghtness);
                // With isOn true the stored brightness is sent unchanged. With isOn false it is
                // toggled. Type 0 flips between 0 and 0x64 (100). Type 1 does the same, except
                // that when turning on it uses the level saved in Hawk under
                // "room_light_<position>" if that level is non-zero. Any other type gets 0.
                // Example: type 1, stored brightness 0, saved value 40 gives 40.
                if (!isOn) {
                    switch (lightType) {
                        case 0:// 开关灯
                            if (controlBirghtness != 0) {
                                controlBirghtness = 0;
                            } else {
                                controlBirghtness = 0x64;
                            }
                            break;
                        case 1:// 调光灯

                            String controlBirghtnessKey = "room_light_" + position;
                            if (Hawk.contains(controlBirghtnessKey)) {
                                if (controlBirghtness != 0) {
                                    controlBirghtness = 0;
                                } else {
                                    int intValue = Hawk.get(controlBirghtnessKey);
                                    if (intValue != 0) {
                                        controlBirghtness = (byte) intValue;
                                    } else {
                                        controlBirghtness = 0x64;
                                    }
                                }
                            } else {
                                if (controlBirghtness != 0) {
                                    controlBirghtness = 0;
                                } else {
                                    controlBirghtness = 0x64;
                                }
                            }
                            break;
                        default:
                            controlBirghtness = 0;
                            break;
                    }
                }

                int value1 = channel;
                int value2 = controlBirghtness;

                // Payload is channel, brightness and two zero bytes. UDPUtils.getByteCmd adds the
                // frame around it.
                byte[] dataByteOn = new byte[]{(byte) value1, (byte) value2, 0x00, 0x00};

                int deviceIndexOn = getPosition(subNetIDValue, devIDValue, arrayBackList);

                if (deviceIndexOn != -1) { // 回复内容里是存在该设备的情况下 ， 备注：触摸设备回复的内容里也有 该触摸设备所在的IP和 端口
                    // 查询本次回复的 0032内容里第 deviceIndexOn 个回复设备IP的 下标值为9的int值 ，是多少个回路(路)的触摸设备
                    byte[] byteDevice = arrayBackList.get(deviceIndexOn);
                    // Byte 9 of the matching reply is read as the number of channels the device
                    // has, and the command goes out only when the light's channel is within it.
                    // Example: channel 3 on a device reporting 4 is sent. On a device reporting 2,
                    // event 9 is posted instead.
                    int intDevice = byteDevice[9] & 0xff;
                    if (intDevice >= channel) {
                        // 多次发送的线程
                        new Thread(() -> {
                            // Locking the singleton makes this retry loop wait for, and exclude,
                            // the synchronized send methods and other 0031 loops. The listener is
                            // assigned inside the lock so that it belongs to the loop currently
                            // sending.
                            synchronized (UDPSender.this) {
                            listener = udpListener;
                            CurrentUdpState.is0032 = false;
                            int i1 = 0;
                            // Each attempt sends once and then polls is0032 100 times at 10 ms,
                            // about 1 s. Up to 10 attempts give roughly 10 s before the loop gives
                            // up without any callback. An exception, such as an interrupt during
                            // sleep, ends the loop.
                            while (i1 < 10) {
                                try {
                                    // 关闭页面时，修改isRun为false，代表停止循环发送UDP包
                                    if (!CurrentUdpState.isRun) {
                                        return;
                                    }
                                    sendUdpData(dataByteOn, subNetIDValue, devIDValue, 0x31, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY);
                                    int j = 0;
                                    boolean received = false;
                                    // 每10毫秒判断一次是否收到数据，共计1000毫秒
                                    while (j < 1000) {
                                        Thread.sleep(10);
                                        if (CurrentUdpState.is0032) {
                                            j += 10;
                                            Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================" + true);
                                            received = true;
                                            break;
                                        }
                                        j += 10;
                                    }
                                    // 如果接收到数据了，则停止发送UDP包。
                                    // 如果没有接收到数据，循环10次发送UDP包。
                                    if (received) {
                                        break;
                                    }
                                    i1++;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    break;
                                }
                            }
                            }
                        }).start();
                    } else {
                        // Device found, but its reported channel count is below the light's
                        // channel.
                        EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(9));
                    }
                } else {
                    // No entry in arrayBackList matches this light's subnet and device ID.
                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(8));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    // 获取存在IP地址 ,是否还存在该 触摸屏设备
    private int getPosition(int subNetIDValue, int devIDValue, ArrayList<byte[]> arrayBackList) {
        // Returns the index of the first entry whose unsigned bytes 1 and 2 equal the subnet and
        // device IDs, or -1 if there is none. Example: an entry starting {?, 0x01, 0x0A} matches
        // subnet 1, device 10. The else branch only logs, since position1 is already -1.
        int position1 = -1;
        if (arrayBackList.size() > 0) {
            for (int i1 = 0; i1 < arrayBackList.size(); i1++) {
                byte[] data1 = arrayBackList.get(i1);
                if ((data1[1] & 0xff) == subNetIDValue && (data1[2] & 0xff) == devIDValue) {
                    position1 = i1;
                    break;
                }
            }
        } else {
            position1 = -1;
            Logger.d("nothing devices");
        }
        return position1;
    }

    /**
     * Blocks the calling thread for up to about 10 s, until the receiver sets is0032.
     */
    public synchronized void sendDataTo0031ForRGB(int subNetIDValue, int devIDValue, byte[] dataByteOn, UDPListener udpListener) {

        // Sends the caller's payload as given, with the same retry loop as the inner thread of
        // sendDataTo0031, but it sleeps on the caller's own thread. Like that loop, it reports
        // nothing when every attempt goes unanswered.
        listener = udpListener;

        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;

        int i1 = 0;
        while (i1 < 10) {
            try {
                // 关闭页面时，修改isRun为false，代表停止循环发送UDP包
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendUdpData(dataByteOn, subNetIDValue, devIDValue, 0x31, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY);
                int j = 0;
                boolean received = false;
                // 每10毫秒判断一次是否收到数据，共计1000毫秒
                while (j < 1000) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0032) {
                        j += 10;
                        Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================" + true);
                        received = true;
                        break;
                    }
                    j += 10;
                }
                // 如果接收到数据了，则停止发送UDP包。
                // 如果没有接收到数据，循环10次发送UDP包。
                if (received) {
                    break;
                }
                i1++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    // sendDataTo0033
    public synchronized void sendDataTo0033(int subnetId, int deviceId, UDPListener mListener) {
        // Sends a 0x33 query with an empty payload and waits for a 0x0034 reply. The for loop
        // counts every pass, so there are at most 10 attempts.
        listener = mListener;

        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;

        try {
            for (int i = 0; i < 10; i++) {
                // 关闭页面时，修改isRun为false，代表停止循环发送UDP包
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendUdpData(null, subnetId, deviceId, 0x33, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY);
                int j = 0;
                boolean received = false;
                // 每10毫秒判断一次是否收到数据，共计1000毫秒
                while (j < 1000) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0034) {
                        j += 10;
                        Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================" + true);
                        received = true;
                        break;
                    }
                    j += 10;
                }
                // 如果接收到数据了，则停止发送UDP包。
                // 如果没有接收到数据，循环10次发送UDP包。
                if (received) {
                    break;
                }
            }

            // Reached only when the loop runs out or breaks on a reply. An isRun stop returns
            // earlier and skips both the failure callback and disConnect. Closing the socket here
            // also ends any receiver threads still waiting on it.
            if (!CurrentUdpState.is0034) {
                listener.sendFailure();
            }
            disConnect();
        } catch (Exception e) {
            disConnect();
            e.printStackTrace();
        }
    }

    // sendDataToEFFD
    public synchronized void sendDataToEFFD(int udpSubNet, int udpDevID, UDPListener mListener) {
        // Sends a 0xEFFD query with an empty payload and waits for an 0xEFFE reply. Unlike
        // sendDataTo0033, it never calls sendFailure and leaves the socket open.
        listener = mListener;

        CurrentUdpState.isRun = true;
        CurrentUdpState.isEFFE = false;

        int i = 0;
        while (i < 10) {
            try {
                // 关闭页面时，修改isRun为false，代表停止循环发送UDP包
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendUdpData(null, udpSubNet, udpDevID, 0xeffd, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY);
                int j = 0;
                boolean received = false;
                // 每10毫秒判断一次是否收到数据，共计1000毫秒
                while (j < 1000) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isEFFE) {
                        j += 10;
                        Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================" + true);
                        received = true;
                        break;
                    }
                    j += 10;
                }
                // 如果接收到数据了，则停止发送UDP包。
                // 如果没有接收到数据，循环10次发送UDP包。
                if (received) {
                    break;
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    // UDP消息发送
    private void sendUdpData(byte[] controlLightData, int receiverSubNetId, int receiverDeviceId,
                             int controlType, int[] getDeviceCodeArray) {

        // connect() runs before every send, so each attempt may take a fresh socket from App. A
        // null payload is framed with length 0. Subnet and device IDs are narrowed to bytes for
        // the frame.
        try {
            //建立连接
            connect();

            byte[] cmdByteData;

            // 获取封装后的data数组
            if (controlLightData != null) {
                cmdByteData = UDPUtils.getInstance().getByteCmd(controlLightData,
                        (short) controlLightData.length, controlType, (byte) receiverSubNetId, (byte) receiverDeviceId);
            } else {
                cmdByteData = UDPUtils.getInstance().getByteCmd(null, (short) 0,
                        controlType, (byte) receiverSubNetId, (byte) receiverDeviceId);
            }

            int udpPortSend = Constants.DEFAULT_UDP_PORT;

            String str_setWhichServer = Hawk.get("current_network_setting");

            List<tbl_Network> networkList = tbl_NetworkSelectDao.queryAll();

            int num = -1;
            switch (str_setWhichServer) {
                case "0":
                    num = 1;
                    break;
                case "1":
                    num = 2;
                    break;
                case "2":
                    num = 3;
                    break;
                case "3":
                    num = 0;
                    break;
            }
            // The stored setting maps "0" to 1, "1" to 2, "2" to 3 and "3" to 0. Cases 0 and 1
            // broadcast, 2 uses the first network row's server IP, and 3 resolves its domain name.
            // Any other string matches no case and leaves sendPacket as it was. A null setting
            // makes the string switch throw a NullPointerException, and an empty network table
            // makes get(0) throw. Both land in the catch below.
            switch (num) {
                case 0:
                case 1: // Local Network
                    sendPacket = new DatagramPacket(cmdByteData, cmdByteData.length,
                            InetAddress.getByName("255.255.255.255"), udpPortSend);
                    break;
                case 2: // User Defined Address
                    sendPacket = new DatagramPacket(cmdByteData, cmdByteData.length,
                            InetAddress.getByName(networkList.get(0).getServerIP()), udpPortSend);
                    break;
                case 3: // Domain Name
                    sendPacket = new DatagramPacket(cmdByteData, cmdByteData.length,
                            InetAddress.getByName(networkList.get(0).getDomain_name()), udpPortSend);
                    break;
            }

            // 发送udp包到服务器
            mSocket.send(sendPacket);
            // 再次获取一次 0032 的 udp包
            new Thread(() -> receiveUdpData(receiverSubNetId, receiverDeviceId, getDeviceCodeArray)).start();

        } catch (Exception f) {
            // Any failure before or during the send is printed, and no receiver thread is started
            // for that attempt. Every successful send starts another receiver, so retries can
            // leave several threads reading the same socket.
            f.printStackTrace();
        }
    }

    // UDP消息接收
    private void receiveUdpData(int onDeviceSubNetId, int onDeviceId, int[] getDeviceCodeArray) {

        // Loops until a reply with a known code arrives or an exception ends it. Replies with
        // other codes are ignored and the thread keeps waiting.
        try {
            //接收server回应----
            DatagramPacket receivePacket;
            while (true) {

                // A new 1024-byte buffer for each packet. Per DatagramPacket, a longer datagram is
                // cut to the buffer size.
                byte[] buffer = new byte[1024];
                receivePacket = new DatagramPacket(buffer, buffer.length);
                mSocket.receive(receivePacket);

                byte[] getData = receivePacket.getData();

                // Byte 16 is read as the length of the section starting at offset 16, capped at
                // the bytes actually received past 16. Example: 30 bytes received and byte 16
                // equal to 20 gives min(20, 14) = 14. Fewer than 16 bytes received gives 0.
                int getDataActualLength = Math.min(getData[16] & 0xff,
                        Math.max(0, receivePacket.getLength() - 16));

                byte[] getDataActual = new byte[getDataActualLength];

                StringBuilder sb = new StringBuilder();
                // Builds a two-digit uppercase hex dump for the log only, e.g. 0x0A becomes "0A ".
                for (int i = 0; i < getDataActualLength; i++) {
                    getDataActual[i] = getData[i + 16];
                    String hexstr = Integer.toHexString(getDataActual[i] & 0xFF);
                    if (hexstr.length() == 1) {
                        hexstr = '0' + hexstr;
                    }
                    sb.append(hexstr.toUpperCase()).append(" ");
                }

                Logger.d("logger===getData===" + sb);

                // 0xcc/0xcc	非回复性质的 UDP \ SocketTcp
                if ((getData[0] & 0xff) != 0xcc && (getData[1] & 0xff) != 0xcc || UdpClient.hasDeviceMarker(getData)) {

                    // Reached when neither byte 0 nor byte 1 is 0xcc, or when the device marker
                    // follows the IP. A null result skips the packet, and the loop keeps waiting.
                    byte[] receiveDataActual = UDPUtils.getInstance().checkByteArray(
                            getData, getDeviceCodeArray, (byte) onDeviceSubNetId, (byte) onDeviceId);

                    if (receiveDataActual != null) {

                        Logger.d("logger===UDPSender======收到0032的状态数据=======" + (receiveDataActual[5] & 0xff));
                        Logger.d("logger===UDPSender======收到0032的状态数据=======" + (receiveDataActual[6] & 0xff));

                        // Bytes 5 and 6 of the accepted reply hold its operation code. The flag is
                        // set before the listener runs, so the polling sender stops resending even
                        // if the callback is slow. Returning then ends this receiver thread.
                        if ((receiveDataActual[5] & 0xff) == 0x00 && (receiveDataActual[6] & 0xff) == 0x32) {
                            Logger.d("logger===UDPSender======收到0032的状态数据=======" + (receiveDataActual[6] & 0xff));
                            // 此处添加一个全局变量 如果有0032 则接收到数据
                            CurrentUdpState.is0032 = true;
                            listener.sendSuccess(receiveDataActual);
                            return;
                        } else if (receiveDataActual[5] == 0x00 && receiveDataActual[6] == 0x34) {
                            Logger.d("logger===UDPSender======收到0034的状态数据=======" + (receiveDataActual[6] & 0xff));
                            // 此处添加一个全局变量 如果有0034 则接收到数据
                            CurrentUdpState.is0034 = true;
                            listener.sendSuccess(receiveDataActual);
                            return;
                        } else if (((receiveDataActual[5] & 0xff) == 0xef) && ((receiveDataActual[6] & 0xff) == 0xfe)) {
                            Logger.d("logger===UDPSender======收到isEFFE的状态数据=======" + receiveDataActual[6]);
                            // 此处添加一个全局变量 如果有EFFE 则接收到数据
                            CurrentUdpState.isEFFE = true;
                            listener.sendSuccess(receiveDataActual);
                            return;
                        }
                    }
                }
            }

        } catch (Exception f) {
            // Reached when the socket is closed by disConnect or another connect(), or when
            // mSocket is null. Either way, this receiver stops.
            f.printStackTrace();

            String string = f.getMessage();
            Logger.d("logger===UDPSender======接收异常==="+string );
        }
    }


}
