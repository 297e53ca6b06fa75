/*
 * sendData reads the discovery address and starts a fresh thread running search. search sends a
 * single M-SEARCH for media renderers and then receives answers until a fixed deadline. It skips
 * answers whose LOCATION header is missing or already seen, fetches each new description over HTTP
 * and turns it into a UPnPDevice. OnFoundNewDevice fires once per new LOCATION, and OnFinish
 * always comes last with the devices gathered, even after OnError.
 */
package com.caldebex.smartcontrol.util.upnp;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.model.entity.UPnPDevice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds UPnP players by SSDP: sends an M-SEARCH to the discovery address (Hawk
 * "upnp_discovery_address", default the SSDP multicast group) on port 1900, collects the answers
 * for a few seconds and reads each answer's description for its name. Runs on its own thread; the
 * listener is called from that thread.
 */
public class UPnPDiscovery {
    private static final int SSDP_PORT = 1900;
    private static final int SEARCH_MILLIS = 3000;
    private static volatile UPnPDiscovery instance;

    public interface OnDiscoveryListener {
        void OnStart();

        void OnFoundNewDevice(UPnPDevice device);

        void OnFinish(List<UPnPDevice> devices);

        void OnError(Exception ex);
    }

    public static UPnPDiscovery getInstance() {
        if (instance == null) {
            synchronized (UPnPDiscovery.class) {
                if (instance == null) {
                    instance = new UPnPDiscovery();
                }
            }
        }
        return instance;
    }

    public void sendData(Activity activity, OnDiscoveryListener listener) {
        String address = Hawk.get("upnp_discovery_address", "239.255.255.250");
        // Each call starts its own thread, and nothing stops or waits for an earlier search, so
        // two calls run side by side and each reports to its own listener.
        new Thread(() -> search(address, listener)).start();
    }

    private void search(String address, OnDiscoveryListener listener) {
        listener.OnStart();
        List<UPnPDevice> devices = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            // The ST line limits answers to MediaRenderer devices. MX: 2 lets devices delay their
            // answer by up to two seconds, which falls inside the three-second listening window.
            String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + address + ":" + SSDP_PORT + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n"
                    + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n";
            byte[] data = request.getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(address), SSDP_PORT));
            // The deadline is fixed once, after the send. Each receive waits only for the time
            // left: an answer at 2500 ms leaves a 500 ms timeout, and the next wait ends the loop.
            long end = System.currentTimeMillis() + SEARCH_MILLIS;
            // The buffer is reused for every receive, which works because each answer becomes a
            // String before the next receive. A datagram over 2048 bytes is cut to the buffer's
            // size.
            byte[] buf = new byte[2048];
            while (true) {
                int left = (int) (end - System.currentTimeMillis());
                if (left <= 0) {
                    break;
                }
                socket.setSoTimeout(left);
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(in);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String answer = new String(buf, 0, in.getLength(), StandardCharsets.US_ASCII);
                String location = header(answer, "LOCATION");
                String host = in.getAddress().getHostAddress();
                // Duplicates are found by description URL, not by sender, so a device that answers
                // twice is reported once. A host that gives two different URLs yields two devices.
                if (location == null || seen.contains(location)) {
                    continue;
                }
                seen.add(location);
                // describe blocks on HTTP inside the loop, and that time counts against the
                // deadline; if it runs past the deadline, the next pass sees left <= 0 and stops.
                UPnPDevice device = describe(host, location);
                devices.add(device);
                listener.OnFoundNewDevice(device);
            }
        } catch (Exception e) {
            // A failure in sending or receiving ends the search: OnError runs here, and OnFinish
            // below still runs with the devices found before the failure.
            listener.OnError(e);
        }
        listener.OnFinish(devices);
    }

    private static String header(String answer, String name) {
        // The match ignores case and works per line. The header name must start a line, and the
        // value is trimmed, so the trailing \r of a CRLF line is dropped. A line "location:   X
        // \r" yields X, and a missing header yields null.
        Matcher m = Pattern.compile("(?im)^" + name + ":\\s*(.*?)\\s*$").matcher(answer);
        return m.find() ? m.group(1) : null;
    }

    /**
     * The device's description (friendly name, model, type); a device whose description can't be
     * read keeps only its address.
     */
    private static UPnPDevice describe(String host, String location) {
        // If the fetch fails, xml stays empty, so the device is named by its host and its model
        // and type are empty strings.
        String xml = "";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int n;
                // read returns -1 at end of stream, which ends the loop. The whole body is
                // collected before it is decoded.
                while ((n = in.read(b)) > 0) {
                    out.write(b, 0, n);
                }
                // The body is always decoded as UTF-8, whatever encoding the document declares.
                xml = out.toString("UTF-8");
            }
        } catch (Exception ignored) {
        }
        return new UPnPDevice(host, location, tag(xml, "friendlyName", host), tag(xml, "modelName", ""), tag(xml, "deviceType", ""));
    }

    private static String tag(String xml, String name, String fallback) {
        // Only the first element in document order counts, and it must have no attributes and only
        // plain text inside. Entities such as &amp; are returned as they stand. A miss gives the
        // fallback.
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : fallback;
    }
}
