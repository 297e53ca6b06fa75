// Stand-in for the ONVIF client library com.wp.android_onvif: WS-Discovery. It sends one Probe
// for network video transmitters over UDP to the given address, port 3702, collects the
// ProbeMatches that arrive within three seconds and reports one Device per camera address.
package com.wp.android_onvif.onvif;

import android.content.Context;

import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.LogClientUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindDevicesThread extends Thread {
    public static final int PORT = 3702;
    private static final int WAIT_MS = 3000;
    private static final Pattern XADDRS = Pattern.compile("<(?:\\w+:)?XAddrs>([^<]*)</(?:\\w+:)?XAddrs>");

    public interface FindDevicesListener {
        void searchResult(ArrayList<Device> devices);
    }

    private final String ipAddress;
    private final FindDevicesListener listener;

    public FindDevicesThread(Context context, String ipAddress, FindDevicesListener listener) {
        this.ipAddress = ipAddress;
        this.listener = listener;
    }

    static String probe(String messageId) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<e:Envelope xmlns:e=\"http://www.w3.org/2003/05/soap-envelope\""
                + " xmlns:w=\"http://schemas.xmlsoap.org/ws/2004/08/addressing\""
                + " xmlns:d=\"http://schemas.xmlsoap.org/ws/2005/04/discovery\""
                + " xmlns:dn=\"http://www.onvif.org/ver10/network/wsdl\">"
                + "<e:Header><w:MessageID>uuid:" + messageId + "</w:MessageID>"
                + "<w:To e:mustUnderstand=\"true\">urn:schemas-xmlsoap-org:ws:2005:04:discovery</w:To>"
                + "<w:Action e:mustUnderstand=\"true\">http://schemas.xmlsoap.org/ws/2005/04/discovery/Probe</w:Action>"
                + "</e:Header><e:Body><d:Probe><d:Types>dn:NetworkVideoTransmitter</d:Types></d:Probe></e:Body>"
                + "</e:Envelope>";
    }

    @Override
    public void run() {
        ArrayList<Device> devices = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            String messageId = UUID.randomUUID().toString();
            byte[] out = probe(messageId).getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(out, out.length, InetAddress.getByName(ipAddress), PORT));
            long end = System.currentTimeMillis() + WAIT_MS;
            byte[] buf = new byte[65535];
            while (true) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                socket.setSoTimeout((int) left);
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(in);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String reply = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                if (!reply.contains("ProbeMatch") || !reply.contains(messageId)) {
                    continue;
                }
                Matcher m = XADDRS.matcher(reply);
                if (!m.find()) {
                    continue;
                }
                // XAddrs may list several URLs; the first is the device service.
                String serviceUrl = m.group(1).trim().split("\\s+")[0];
                URL url = new URL(serviceUrl);
                String hostPort = url.getHost() + ":" + (url.getPort() == -1 ? 80 : url.getPort());
                if (seen.add(hostPort)) {
                    devices.add(new Device(hostPort, "", "", "http://" + hostPort + "/onvif/Media", serviceUrl));
                }
            }
        } catch (Exception e) {
            LogClientUtils.d("onvif", "discovery failed: " + e);
        }
        listener.searchResult(devices);
    }
}
