// Part of the bus stand-in (see BusStandIn): the cloud server's HTTP side and the Wi-Fi audio
// players. On --addr:--http-port: GET /getSoftVersion, POST messages (any other POST path, JSON
// {ClientID, StartTime}), GET /data/2.5/weather and /data/2.5/forecast (computed for lat/lon),
// POST /uploadDb (project zip, answers a code) and GET /downloadDb?code=... (the zip).
// On each --player address:--player-port: /httpapi.asp?command=... with the player's state,
// /description.xml; SSDP M-SEARCH answers on --addr:--ssdp-port.
package bus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudHttp {
    static String softVersion = "1_1.0.0";
    static String registeredGid = "";
    static final List<String[]> messages = new ArrayList<>();
    static final Map<String, byte[]> projects = new HashMap<>();
    static final Map<String, Player> playerByIp = new LinkedHashMap<>();

    static class Player {
        String ip, name, master = "";
        int mode = 10, loop = 0, vol = 30, mute = 0, track = 1, progressStart;
        String status = "play";
        long start = System.currentTimeMillis(), paused;
        String firmware = "4.6.415145", mcu = "5";
        boolean updateAvailable = true;
        long upgradeStart;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    static synchronized void addMessage(String content, int type) {
        messages.add(new String[]{now("yyyy-MM-dd HH:mm:ss.SSS"), content, BusStandIn.mac, String.valueOf(type)});
        System.out.println("state message added: " + content);
    }

    static void start() throws Exception {
        addMessage("Bus stand-in started", 0);
        HttpServer cloud = HttpServer.create(new InetSocketAddress(InetAddress.getByName(BusStandIn.addr), BusStandIn.httpPort), 0);
        cloud.createContext("/", CloudHttp::cloud);
        cloud.start();
        System.out.println("cloud http on " + BusStandIn.addr + ":" + BusStandIn.httpPort);
        for (String spec : BusStandIn.players) {
            Player p = new Player();
            p.ip = spec.split("=")[0];
            p.name = spec.contains("=") ? spec.split("=", 2)[1] : "Player-" + p.ip.substring(p.ip.lastIndexOf('.') + 1);
            if (!InetAddress.getByName(p.ip).isLoopbackAddress()) throw new IllegalArgumentException("player not loopback: " + p.ip);
            playerByIp.put(p.ip, p);
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(p.ip), BusStandIn.playerPort), 0);
            s.createContext("/", ex -> player(p, ex));
            s.start();
            System.out.println("player " + p.name + " on " + p.ip + ":" + BusStandIn.playerPort);
        }
        Thread ssdp = new Thread(CloudHttp::ssdp);
        ssdp.setDaemon(true);
        ssdp.start();
    }

    static void reply(HttpExchange ex, int code, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    static void reply(HttpExchange ex, String body) throws java.io.IOException {
        System.out.println("  http reply " + (body.length() > 160 ? body.substring(0, 160) + "..." : body));
        reply(ex, 200, body.startsWith("{") ? "application/json" : "text/plain", body.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    static byte[] body(HttpExchange ex) throws java.io.IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toByteArray();
        }
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // ---------------------------------------------------------------- cloud server

    static void cloud(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> qs = query(ex);
            System.out.println("recv http " + ex.getRequestMethod() + " " + ex.getRequestURI());
            if (path.endsWith("/getSoftVersion")) {
                reply(ex, "{\"code\":0,\"msg\":\"success\",\"data\":{\"versionNumber\":" + q(softVersion)
                        + ",\"softType\":" + q(qs.getOrDefault("softType", "0")) + ",\"appType\":" + q(qs.getOrDefault("appType", "3"))
                        + ",\"content\":\"Maintenance release\",\"url\":" + q("http://" + BusStandIn.addr + ":" + BusStandIn.httpPort + "/app.apk") + "}}");
            } else if (path.endsWith("/data/2.5/weather")) {
                reply(ex, weatherNow(qs));
            } else if (path.endsWith("/data/2.5/forecast")) {
                reply(ex, forecast(qs));
            } else if (path.toLowerCase(Locale.ROOT).contains("upload")) {
                byte[] zip = body(ex);
                String code;
                synchronized (projects) {
                    do {
                        code = String.format("%06d", new Random().nextInt(1000000));
                    } while (projects.containsKey(code));
                    projects.put(code, zip);
                }
                System.out.println("state project stored under code " + code + " (" + zip.length + " bytes)");
                reply(ex, "{\"code\":0,\"msg\":\"success\",\"data\":{\"code\":" + q(code) + ",\"time\":" + q(now("yyyy-MM-dd HH:mm:ss")) + "}}");
            } else if (path.toLowerCase(Locale.ROOT).contains("download")) {
                byte[] zip;
                synchronized (projects) {
                    zip = projects.get(qs.getOrDefault("code", ""));
                }
                if (zip == null) {
                    reply(ex, "{\"code\":1,\"msg\":\"no project for this code\"}");
                } else {
                    System.out.println("  http reply project zip " + zip.length + " bytes");
                    reply(ex, 200, "application/zip", zip);
                }
            } else if ("POST".equals(ex.getRequestMethod())) {
                reply(ex, messagesSince(new String(body(ex), StandardCharsets.UTF_8)));
            } else {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            System.out.println("http error " + e);
            try {
                reply(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1).trim() : "";
    }

    /** Messages newer than StartTime ("yyyy-MM-dd HH:mm:ss"; empty = all). */
    static synchronized String messagesSince(String json) {
        String start = field(json, "StartTime");
        System.out.println("  messages for client " + field(json, "ClientID") + " since '" + start + "'");
        StringBuilder list = new StringBuilder();
        for (String[] m : messages) {
            if (!start.isEmpty() && !start.equals("null") && m[0].substring(0, 19).compareTo(start) <= 0) continue;
            if (list.length() > 0) list.append(',');
            list.append("{\"firewareTime\":").append(q(m[0])).append(",\"content\":").append(q(m[1]))
                    .append(",\"macAddress\":").append(q(m[2])).append(",\"type\":").append(q(m[3])).append('}');
        }
        String until = messages.isEmpty() ? now("yyyy-MM-dd HH:mm:ss") : messages.get(messages.size() - 1)[0].substring(0, 19);
        return "{\"code\":0,\"msg\":\"success\",\"data\":{\"startTime\":" + q(until) + ",\"msg\":[" + list + "]}}";
    }

    // ---------------------------------------------------------------- weather API

    static double num(Map<String, String> qs, String k, double def) {
        try {
            return Double.parseDouble(qs.get(k));
        } catch (Exception e) {
            return def;
        }
    }

    /** Sunrise and sunset (unix seconds) for the place and day, by the usual solar declination formula. */
    static long[] sun(double lat, double lon, LocalDate day) {
        int n = day.getDayOfYear();
        double decl = -23.44 * Math.cos(2 * Math.PI / 365 * (n + 10));
        double cosH = -Math.tan(Math.toRadians(lat)) * Math.tan(Math.toRadians(decl));
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15.0;
        double noonUtc = 12 - lon / 15.0;
        long midnight = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        return new long[]{midnight + (long) ((noonUtc - h) * 3600), midnight + (long) ((noonUtc + h) * 3600)};
    }

    /** Temperature (°C) at a place and time: warmer near the equator, in summer and in the afternoon. */
    static double temperature(double lat, double lon, long t) {
        LocalDate d = LocalDate.ofEpochDay(Math.floorDiv(t, 86400));
        double season = Math.cos(2 * Math.PI * (d.getDayOfYear() - 15) / 365.0) * (lat >= 0 ? -1 : 1);
        double localHour = ((t % 86400) / 3600.0 + lon / 15.0 + 24) % 24;
        return 27 - Math.abs(lat) * 0.35 + 8 * season * Math.min(1, Math.abs(lat) / 30)
                + 5 * Math.sin((localHour - 9) / 24 * 2 * Math.PI);
    }

    static String[] sky(double lat, double lon, long t, boolean day) {
        long k = Math.floorMod((long) (lat * 7 + lon * 13) + t / 10800, 5);
        String[][] s = {{"01", "Clear", "clear sky"}, {"02", "Clouds", "few clouds"}, {"03", "Clouds", "scattered clouds"},
                {"10", "Rain", "light rain"}, {"04", "Clouds", "broken clouds"}};
        String[] w = s[(int) k];
        return new String[]{w[0] + (day ? "d" : "n"), w[1], w[2], String.valueOf(800 + k)};
    }

    static String weatherNow(Map<String, String> qs) {
        // Missing or unparsable lat and lon fall back to a fixed default place, and no appid key
        // is read. The public weather API this imitates requires a key and rejects a request that
        // gives no location.
        double lat = num(qs, "lat", -34.93), lon = num(qs, "lon", 138.6);
        long t = System.currentTimeMillis() / 1000;
        long[] sun = sun(lat, lon, LocalDate.now(ZoneOffset.UTC));
        String[] w = sky(lat, lon, t, t > sun[0] && t < sun[1]);
        // The temperature is always in degrees Celsius and any units parameter is ignored. The
        // public API gives Kelvin unless units are requested.
        double temp = Math.round(temperature(lat, lon, t) * 100) / 100.0;
        // Every value is computed from position and clock, not observed. feels_like equals temp,
        // pressure and wind speed are fixed, the wind direction depends only on longitude,
        // timezone is whole hours from longitude, and name holds the coordinates rather than a
        // place name.
        return "{\"coord\":{\"lon\":" + lon + ",\"lat\":" + lat + "},\"weather\":[{\"id\":" + w[3] + ",\"main\":" + q(w[1])
                + ",\"description\":" + q(w[2]) + ",\"icon\":" + q(w[0]) + "}],\"main\":{\"temp\":" + temp
                + ",\"feels_like\":" + temp + ",\"temp_min\":" + (temp - 2) + ",\"temp_max\":" + (temp + 2)
                + ",\"pressure\":1016,\"humidity\":" + (55 + (int) (Math.abs(lat) % 30)) + "},\"wind\":{\"speed\":4.1,\"deg\":"
                + Math.floorMod((long) lon * 3, 360) + "},\"dt\":" + t + ",\"sys\":{\"sunrise\":" + sun[0] + ",\"sunset\":" + sun[1]
                + "},\"timezone\":" + (long) (lon / 15) * 3600 + ",\"name\":" + q(String.format(Locale.US, "%.2f,%.2f", lat, lon))
                + ",\"cod\":200}";
    }

    static String forecast(Map<String, String> qs) {
        double lat = num(qs, "lat", -34.93), lon = num(qs, "lon", 138.6);
        long t0 = System.currentTimeMillis() / 1000 / 10800 * 10800 + 10800;
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            long t = t0 + i * 10800L;
            long[] sun = sun(lat, lon, LocalDate.ofEpochDay(t / 86400));
            String[] w = sky(lat, lon, t, t > sun[0] && t < sun[1]);
            double temp = Math.round(temperature(lat, lon, t) * 100) / 100.0;
            if (i > 0) list.append(',');
            // dt_txt is formatted in the JVM's default time zone, while the public forecast gives
            // it in UTC. On a machine not set to UTC, it does not match dt.
            list.append("{\"dt\":").append(t).append(",\"main\":{\"temp\":").append(temp).append(",\"temp_min\":").append(temp - 1)
                    .append(",\"temp_max\":").append(temp + 1).append(",\"humidity\":60},\"weather\":[{\"id\":").append(w[3])
                    .append(",\"main\":").append(q(w[1])).append(",\"description\":").append(q(w[2])).append(",\"icon\":").append(q(w[0]))
                    .append("}],\"dt_txt\":").append(q(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(t * 1000))))
                    .append('}');
        }
        // The city object carries only coordinates. The public forecast answer also gives the
        // place's name, country, timezone and sun times.
        return "{\"cod\":\"200\",\"message\":0,\"cnt\":40,\"list\":[" + list + "],\"city\":{\"coord\":{\"lat\":" + lat + ",\"lon\":" + lon + "}}}";
    }

    // ---------------------------------------------------------------- Wi-Fi audio players

    static final String[] SONGS = {"Morning Light", "Blue Harbour", "Slow River", "City Lights", "Quiet Hours"};

    static String hexText(String s) {
        StringBuilder b = new StringBuilder();
        for (byte x : s.getBytes(StandardCharsets.UTF_8)) b.append(String.format("%02X", x & 0xFF));
        return b.toString();
    }

    static int position(Player p) {
        long ms = "play".equals(p.status) ? System.currentTimeMillis() - p.start : p.paused;
        return (int) (ms % 215000);
    }

    static void set(Player p, String what, Object from, Object to) {
        if (!String.valueOf(from).equals(String.valueOf(to))) System.out.println("state player " + p.ip + " " + what + " " + from + "->" + to);
    }

    static void player(Player p, HttpExchange ex) {
        try {
            System.out.println("recv http " + p.ip + " " + ex.getRequestURI());
            if (ex.getRequestURI().getPath().endsWith("description.xml")) {
                reply(ex, 200, "text/xml", ("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                        + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>" + p.name
                        + "</friendlyName><manufacturer>Stand-in</manufacturer><modelName>WiFi Audio</modelName><UDN>uuid:player-"
                        + p.ip + "</UDN></device></root>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String raw = ex.getRequestURI().getRawQuery();
            String cmd = raw == null ? "" : URLDecoder.decode(raw.replaceFirst("^command=", ""), StandardCharsets.UTF_8);
            String out;
            synchronized (playerByIp) {
                out = playerCommand(p, cmd);
            }
            reply(ex, out);
        } catch (Exception e) {
            System.out.println("player error " + e);
        }
    }

    static String playerCommand(Player p, String cmd) {
        String[] c = cmd.split(":");
        switch (c[0]) {
            case "getPlayerStatus":
                return "{\"type\":\"0\",\"ch\":\"0\",\"mode\":\"" + p.mode + "\",\"loop\":\"" + p.loop + "\",\"eq\":\"0\",\"status\":\""
                        + p.status + "\",\"curpos\":\"" + position(p) + "\",\"offset_pts\":\"0\",\"totlen\":\"215000\",\"Title\":\""
                        + hexText(SONGS[p.track - 1]) + "\",\"Artist\":\"" + hexText("Stand-in Band") + "\",\"Album\":\""
                        + hexText("Loopback") + "\",\"alarmflag\":\"0\",\"plicount\":\"" + SONGS.length + "\",\"plicurr\":\"" + p.track
                        + "\",\"vol\":\"" + p.vol + "\",\"mute\":\"" + p.mute + "\",\"iuri\":\"\",\"uri\":\"\"}";
            case "getStatusEx":
                return "{\"DeviceName\":" + q(p.name) + ",\"firmware\":" + q(p.firmware) + ",\"mcu_ver\":" + q(p.mcu)
                        + ",\"uuid\":" + q("player-" + p.ip) + ",\"apcli0\":" + q(p.ip) + ",\"group\":" + q(p.master.isEmpty() ? "0" : "1") + "}";
            case "getMvRemoteUpdateStatus":
                if (p.upgradeStart > 0) return "25";
                return p.updateAvailable ? "40" : "0";
            case "getMvRemoteUpdateStart":
                p.upgradeStart = System.currentTimeMillis();
                set(p, "upgrade", "idle", "running");
                return "OK";
            case "getMvRomBurnPrecent": {
                int pct = p.upgradeStart == 0 ? 0 : (int) Math.min(100, (System.currentTimeMillis() - p.upgradeStart) / 250);
                if (pct == 100 && p.upgradeStart > 0) {
                    set(p, "firmware", p.firmware, "4.6.415160");
                    p.firmware = "4.6.415160";
                    p.updateAvailable = false;
                    p.upgradeStart = 0;
                }
                return "{\"status\":\"" + (pct == 100 ? "0" : "1") + "\",\"progress\":\"" + pct + "\"}";
            }
            case "restoreToDefault": {
                Player d = new Player();
                set(p, "settings", "custom", "default");
                p.vol = d.vol;
                p.mode = d.mode;
                p.loop = d.loop;
                p.mute = 0;
                p.master = "";
                return "OK";
            }
            case "wlanGetApListEx":
                return "{\"res\":\"2\",\"aplist\":[{\"ssid\":\"" + hexText("HomeNet") + "\",\"bssid\":\"02:00:00:00:00:01\",\"rssi\":\"70\","
                        + "\"channel\":\"6\",\"auth\":\"WPA2PSK\",\"encry\":\"AES\",\"extch\":\"0\"},{\"ssid\":\"" + hexText("HomeNet-Guest")
                        + "\",\"bssid\":\"02:00:00:00:00:02\",\"rssi\":\"52\",\"channel\":\"11\",\"auth\":\"OPEN\",\"encry\":\"NONE\",\"extch\":\"0\"}]}";
            case "wlanConnectApEx":
                set(p, "wifi", "ap", cmd.substring(cmd.indexOf(':') + 1));
                return "OK";
            case "multiroom":
                if (c.length > 1 && c[1].equals("getSlaveList")) {
                    StringBuilder list = new StringBuilder();
                    int n = 0;
                    for (Player s : playerByIp.values()) {
                        if (!s.master.equals(p.ip)) continue;
                        if (n++ > 0) list.append(',');
                        list.append("{\"name\":").append(q(s.name)).append(",\"ip\":").append(q(s.ip)).append(",\"volume\":")
                                .append(s.vol).append(",\"mute\":").append(s.mute).append(",\"channel\":0}");
                    }
                    return "{\"slaves\":" + n + ",\"wmrm_version\":\"4.2\",\"slave_list\":[" + list + "]}";
                }
                if (c.length > 2 && c[1].equals("SlaveKickout")) {
                    Player s = playerByIp.get(c[2]);
                    if (s == null || !s.master.equals(p.ip)) return "Failed";
                    set(s, "master", s.master, "");
                    s.master = "";
                    return "OK";
                }
                return "Failed";
            case "ConnectMasterAp": { // ConnectMasterAp:JoinGroupMaster:eth<master>:wifi0.0.0.0
                String master = c.length > 2 ? c[2].replaceFirst("^eth", "") : "";
                if (!playerByIp.containsKey(master) || master.equals(p.ip)) return "Failed";
                set(p, "master", p.master, master);
                p.master = master;
                return "OK";
            }
            case "setPlayerCmd":
                return playerSet(p, c);
            default:
                return "unknown command";
        }
    }

    static String playerSet(Player p, String[] c) {
        String what = c.length > 1 ? c[1] : "";
        String v = c.length > 2 ? c[2] : "";
        switch (what) {
            case "pause":
                if ("play".equals(p.status)) p.paused = System.currentTimeMillis() - p.start;
                set(p, "status", p.status, "pause");
                p.status = "pause";
                break;
            case "resume":
            case "play":
                if (!"play".equals(p.status)) p.start = System.currentTimeMillis() - p.paused;
                set(p, "status", p.status, "play");
                p.status = "play";
                break;
            case "prev":
            case "next": {
                int to = (p.track - 1 + (what.equals("next") ? 1 : -1) + SONGS.length) % SONGS.length + 1;
                set(p, "track", p.track, to);
                p.track = to;
                p.start = System.currentTimeMillis();
                p.paused = 0;
                break;
            }
            case "playindex": {
                int to = Math.max(1, Math.min(SONGS.length, Integer.parseInt(v) + 1));
                set(p, "track", p.track, to);
                p.track = to;
                p.start = System.currentTimeMillis();
                p.status = "play";
                break;
            }
            case "vol": {
                int to = Math.max(0, Math.min(100, Integer.parseInt(v)));
                set(p, "vol", p.vol, to);
                p.vol = to;
                break;
            }
            case "mute":
                set(p, "mute", p.mute, Integer.parseInt(v));
                p.mute = Integer.parseInt(v);
                break;
            case "loopmode":
                set(p, "loop", p.loop, Integer.parseInt(v));
                p.loop = Integer.parseInt(v);
                break;
            case "switchmode": {
                int mode = v.equals("line-in") ? 40 : v.equals("bluetooth") ? 41 : v.equals("udisk") ? 11 : v.equals("wifi") ? 10 : -1;
                if (mode < 0) return "Failed";
                set(p, "mode", p.mode, mode);
                p.mode = mode;
                break;
            }
            default:
                return "Failed";
        }
        return "OK";
    }

    // ---------------------------------------------------------------- SSDP search answers

    static void ssdp() {
        try (DatagramSocket s = new DatagramSocket(null)) {
            s.setReuseAddress(true);
            s.bind(new InetSocketAddress(InetAddress.getByName(BusStandIn.addr), BusStandIn.ssdpPort));
            System.out.println("ssdp answers on " + BusStandIn.addr + ":" + BusStandIn.ssdpPort);
            byte[] buf = new byte[2048];
            while (true) {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                s.receive(in);
                String req = new String(buf, 0, in.getLength(), StandardCharsets.US_ASCII);
                // Every player answers any M-SEARCH whatever its ST, MAN or MX header, echoing ST
                // back, and the answer goes out at once. A UPnP device answers only a search
                // target it matches and waits a random delay of up to MX seconds.
                if (!req.startsWith("M-SEARCH")) continue;
                Matcher st = Pattern.compile("(?im)^ST:\\s*(.*)$").matcher(req);
                String target = st.find() ? st.group(1).trim() : "ssdp:all";
                System.out.println("recv ssdp M-SEARCH " + target + " from " + in.getAddress().getHostAddress() + ":" + in.getPort());
                for (Player p : playerByIp.values()) {
                    String port = BusStandIn.playerPort == 80 ? "" : ":" + BusStandIn.playerPort;
                    String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://" + p.ip + port
                            + "/description.xml\r\nSERVER: Linux UPnP/1.0 WiFiAudio/1.0\r\nST: " + target + "\r\nUSN: uuid:player-" + p.ip
                            + "::" + target + "\r\n\r\n";
                    byte[] a = answer.getBytes(StandardCharsets.US_ASCII);
                    // Sent from the player's own address, as a player on the LAN answers.
                    try (DatagramSocket from = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(p.ip), 0))) {
                        from.send(new DatagramPacket(a, a.length, in.getAddress(), in.getPort()));
                    }
                    System.out.println("  ssdp answer " + p.name + " at " + p.ip);
                }
            }
        } catch (Exception e) {
            System.out.println("ssdp stopped: " + e);
        }
    }
}
