package com.caldebex.smartcontrol.util.esptouch;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi configuration by packet lengths: the SSID, password and BSSID are sent as UDP packets
 * whose lengths carry the bytes (a device that is not yet on the network can only see lengths),
 * to the target address (Hawk "esptouch_target_address", default the broadcast address) on port
 * 7001. A configured device answers on port 18266 with one byte (SSID + password length), its
 * 6-byte BSSID and its 4-byte IPv4 address.
 */
public class EsptouchTask implements IEsptouchTask {
    private static final int TARGET_PORT = 7001;
    private static final int LISTEN_PORT = 18266;
    private static final int TIMEOUT_MILLIS = 60000;
    private static final int LENGTH_BASE = 40;

    private final String apSsid;
    private final String apBssid;
    private final String apPassword;
    private final boolean isSsidHidden;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, boolean isSsidHidden, Context context) {
        this.apSsid = apSsid == null ? "" : apSsid;
        this.apBssid = apBssid == null ? "" : apBssid;
        this.apPassword = apPassword == null ? "" : apPassword;
        this.isSsidHidden = isSsidHidden;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        byte[] ssid = apSsid.getBytes(StandardCharsets.UTF_8);
        byte[] pwd = apPassword.getBytes(StandardCharsets.UTF_8);
        int lengthSum = (ssid.length + pwd.length) & 0xff;
        try (DatagramSocket sender = new DatagramSocket();
             DatagramSocket listener = new DatagramSocket(null)) {
            sender.setBroadcast(true);
            listener.setReuseAddress(true);
            listener.bind(new InetSocketAddress(LISTEN_PORT));
            listener.setSoTimeout(20);
            InetAddress target = InetAddress.getByName(Hawk.get("esptouch_target_address", "255.255.255.255"));
            byte[] datum = datum(ssid, pwd);
            long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
            byte[] buf = new byte[64];
            int index = 0;
            while (System.currentTimeMillis() < end && results.size() < expectTaskResultCount) {
                // one packet of the guide (4 fixed lengths) and then the datum, round and round
                int length = index < 4 ? 515 - index : LENGTH_BASE + (datum[index - 4] & 0xff);
                sender.send(new DatagramPacket(new byte[length], length, target, TARGET_PORT));
                index = (index + 1) % (datum.length + 4);
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                try {
                    listener.receive(in);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                if (in.getLength() < 11 || (buf[0] & 0xff) != lengthSum) {
                    continue;
                }
                StringBuilder bssid = new StringBuilder();
                for (int i = 1; i <= 6; i++) {
                    bssid.append(String.format("%02x", buf[i] & 0xff));
                }
                boolean known = false;
                for (IEsptouchResult r : results) {
                    known |= bssid.toString().equals(r.getBssid());
                }
                if (known) {
                    continue;
                }
                InetAddress address = InetAddress.getByAddress(new byte[]{buf[7], buf[8], buf[9], buf[10]});
                Logger.d("esptouch===answer===" + bssid + "===" + address.getHostAddress());
                results.add(new Result(true, bssid.toString(), address));
            }
        } catch (Exception e) {
            Logger.d("esptouch===failed===" + e.getMessage());
        }
        if (results.isEmpty()) {
            results.add(new Result(false, null, null));
        }
        return results;
    }

    /**
     * The bytes to carry, each as two packets: the index of the pair and one nibble per packet
     * (length = base + (index << 5 | 16 | nibble) for the high nibble, without the 16 for the low
     * one, index modulo 8). Content: hidden flag, SSID length, password length, SSID, password,
     * BSSID.
     */
    private byte[] datum(byte[] ssid, byte[] pwd) {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        plain.write(isSsidHidden ? 1 : 0);
        plain.write(ssid.length);
        plain.write(pwd.length);
        plain.write(ssid, 0, ssid.length);
        plain.write(pwd, 0, pwd.length);
        String[] parts = apBssid.split(":");
        if (parts.length == 6) {
            for (String part : parts) {
                plain.write(Integer.parseInt(part, 16));
            }
        }
        byte[] bytes = plain.toByteArray();
        byte[] lengths = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int slot = (i % 8) << 5;
            lengths[i * 2] = (byte) (slot | 16 | ((bytes[i] >> 4) & 0x0f));
            lengths[i * 2 + 1] = (byte) (slot | (bytes[i] & 0x0f));
        }
        return lengths;
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc;
        private final String bssid;
        private final InetAddress inetAddress;

        Result(boolean suc, String bssid, InetAddress inetAddress) {
            this.suc = suc;
            this.bssid = bssid;
            this.inetAddress = inetAddress;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public InetAddress getInetAddress() {
            return inetAddress;
        }
    }
}
