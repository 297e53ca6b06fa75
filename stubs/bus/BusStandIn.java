// Stand-in for the home-automation bus (its devices and the IP-port gateway) and for the cloud
// server, for running the app on one machine. UDP side: device frames (16-byte prefix
// "SMARTCLOUD" + length-prefixed bus frame with CRC-16/XMODEM) and the server frames CC CC
// (A2/A3 login, A5/A4 domain login, A6 heartbeat, A9/AA registration, B2/B3 weather relay,
// B6/B7 device snapshot). HTTP side (CloudHttp): messages, getSoftVersion, weather API,
// project upload/download, the Wi-Fi audio players' httpapi.asp and their SSDP search answers.
// Each device keeps its state (Devices); every reply is computed from it.
//
// Start: java -cp target/classes bus.BusStandIn [options]
//   --addr 127.0.0.2        loopback address of the bus (UDP) and of the cloud HTTP server
//   --port 6000             bus UDP port
//   --reply-addr A          where replies go (default: the request's source address)
//   --broadcast A           also receive on A:port, the broadcast address of the app's network
//                           (its Wi-Fi mode sends there), as the gateway on that network does
//   --reply-port 6000       the app's receive port (its networkPort)
//   --http-port 6001        cloud HTTP port (messages, getSoftVersion, weather, upload/download)
//   --tcp-port 6010         the app's TCP mode (same frames over a stream)
//   --player 127.0.0.3[=name] a Wi-Fi audio player at that loopback address (repeatable)
//   --player-port 80        port of the players' httpapi.asp
//   --ssdp-port 1900        SSDP M-SEARCH on --addr, answered from each player's address
//   --gateway 1/1 --mac 01-02-03-04-05-06-07-08 --password 1234   the IP-port gateway
//   --login-status 0        A3 status to answer (0 ok, 1 MAC, 2 offline, 3 password, 4 old)
//   --soft-version 1_1.0.0  versionNumber that getSoftVersion answers ("<code>_<name>")
//   --only 1/10,1/20        answer only these subnet/device addresses (default: every address)
//   --device kind:s/d[:n]   declare a device for the B7 snapshot before it is addressed;
//                           kind = light ac floor security (repeatable), n = light/zone channels
//   --zigbee s/d:type:ch[:name]  a device paired with the zigbee gateway s/d (type 0x11-0x13
//                           lights, 0x21-0x27 sensors, 0x41 curtain, 0x51 remote; repeatable)
// Console (stdin): sensor s/d ch 0|1 · message <text> · join s/d type ch name · state s/d
package bus;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BusStandIn {
    static String addr = "127.0.0.2";
    static int port = 6000;
    static String replyAddr = null;
    static String broadcastAddr = null;
    static int replyPort = 6000;
    /** A real bus device answers after tens of ms; the app binds its receive socket just after it sends. */
    static int replyDelay = 60;
    static int httpPort = 6001;
    static int tcpPort = 6010;
    static List<String> players = new ArrayList<>();
    static int playerPort = 80;
    static int ssdpPort = 1900;
    static int gwSub = 1, gwDev = 1;
    static String mac = "01-02-03-04-05-06-07-08";
    static String password = "1234";
    static int loginStatus = 0;
    static Set<String> only = null;

    static DatagramSocket socket;
    static byte[] ownIp = new byte[4];
    static InetAddress lastApp;
    static final Devices devices = new Devices();

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            String v = i + 1 < args.length ? args[i + 1] : "";
            switch (a) {
                case "--addr": addr = v; i++; break;
                case "--port": port = Integer.parseInt(v); i++; break;
                case "--reply-addr": replyAddr = v; i++; break;
                case "--broadcast": broadcastAddr = v; i++; break;
                case "--reply-port": replyPort = Integer.parseInt(v); i++; break;
                case "--reply-delay": replyDelay = Integer.parseInt(v); i++; break;
                case "--http-port": httpPort = Integer.parseInt(v); i++; break;
                case "--tcp-port": tcpPort = Integer.parseInt(v); i++; break;
                case "--player": players.add(v); i++; break;
                case "--player-port": playerPort = Integer.parseInt(v); i++; break;
                case "--ssdp-port": ssdpPort = Integer.parseInt(v); i++; break;
                case "--gateway": gwSub = Integer.parseInt(v.split("/")[0]); gwDev = Integer.parseInt(v.split("/")[1]); i++; break;
                case "--mac": mac = v; i++; break;
                case "--password": password = v; i++; break;
                case "--login-status": loginStatus = Integer.parseInt(v); i++; break;
                case "--soft-version": CloudHttp.softVersion = v; i++; break;
                case "--only":
                    only = new HashSet<>();
                    for (String s : v.split(",")) only.add(s.trim());
                    i++;
                    break;
                case "--device": {
                    String[] p = v.split(":");
                    Devices.Dev d = devices.get(Integer.parseInt(p[1].split("/")[0]), Integer.parseInt(p[1].split("/")[1]));
                    d.kinds.add(p[0]);
                    if (p.length > 2) d.channels = Integer.parseInt(p[2]);
                    i++;
                    break;
                }
                case "--zigbee": { // s/d:type:ch[:name] a device already paired with that zigbee gateway
                    String[] p = v.split(":");
                    devices.command("join", p[0] + " " + p[1] + " " + p[2] + (p.length > 3 ? " " + p[3] : ""));
                    i++;
                    break;
                }
                default:
                    System.out.println("unknown option " + a);
                    System.exit(2);
            }
        }
        for (String s : List.of(addr, replyAddr == null ? addr : replyAddr, broadcastAddr == null ? addr : broadcastAddr)) {
            if (!InetAddress.getByName(s).isLoopbackAddress()) {
                System.out.println("only loopback addresses: " + s);
                System.exit(2);
            }
        }
        ownIp = InetAddress.getByName(addr).getAddress();
        devices.get(gwSub, gwDev).version = "IP-PORT V2.29";
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(addr), port));
        System.out.println("bus stand-in on udp " + addr + ":" + port + ", replies to port " + replyPort
                + ", gateway " + gwSub + "/" + gwDev + " mac " + mac);
        CloudHttp.start();
        Thread tcp = new Thread(BusStandIn::tcp);
        tcp.setDaemon(true);
        tcp.start();
        Thread console = new Thread(BusStandIn::console);
        console.setDaemon(true);
        console.start();
        if (broadcastAddr != null) {
            DatagramSocket b = new DatagramSocket(null);
            b.setReuseAddress(true);
            b.bind(new InetSocketAddress(InetAddress.getByName(broadcastAddr), port));
            System.out.println("broadcasts received on " + broadcastAddr + ":" + port);
            Thread t = new Thread(() -> receive(b));
            t.setDaemon(true);
            t.start();
        }
        receive(socket);
    }

    /** Handles each datagram that arrives on s (the bus address or the network's broadcast address). */
    static void receive(DatagramSocket s) {
        byte[] buf = new byte[10240];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                s.receive(packet);
            } catch (java.io.IOException e) {
                System.out.println("receive stopped: " + e);
                return;
            }
            byte[] data = new byte[packet.getLength()];
            System.arraycopy(buf, 0, data, 0, data.length);
            try {
                lastApp = packet.getAddress();
                if (data.length >= 9 && (data[0] & 0xFF) == 0xCC && (data[1] & 0xFF) == 0xCC) {
                    serverFrame(data);
                } else {
                    deviceFrame(data);
                }
            } catch (Exception e) {
                System.out.println("error " + e);
            }
        }
    }

    // ---------------------------------------------------------------- frames

    static int crc(byte[] a, int from, int n) {
        int fcs = 0;
        for (int i = from; i < from + n; i++) {
            fcs = ((fcs << 8) ^ CRC_TABLE[((fcs >> 8) ^ a[i]) & 0xFF]) & 0xFFFF;
        }
        return fcs;
    }

    static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int c = i << 8;
            for (int j = 0; j < 8; j++) c = (c & 0x8000) != 0 ? (c << 1) ^ 0x1021 : c << 1;
            CRC_TABLE[i] = c & 0xFFFF;
        }
    }

    static String hex(byte[] a, int from, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < from + n && i < a.length; i++) s.append(String.format("%02X ", a[i] & 0xFF));
        return s.toString().trim();
    }

    /**
     * A device datagram: prefix (bus IP, "SMARTCLOUD", AA AA), then length, source, device type,
     * op code, target, payload and CRC.
     */
    static byte[] deviceDatagram(Devices.Dev src, int op, int tSub, int tDev, byte[] payload) {
        int l = 11 + payload.length;
        byte[] d = new byte[16 + l];
        System.arraycopy(ownIp, 0, d, 0, 4);
        System.arraycopy("SMARTCLOUD".getBytes(StandardCharsets.US_ASCII), 0, d, 4, 10);
        d[14] = (byte) 0xAA;
        d[15] = (byte) 0xAA;
        d[16] = (byte) l;
        d[17] = (byte) src.sub;
        d[18] = (byte) src.dev;
        d[19] = (byte) src.typeHi;
        d[20] = (byte) src.typeLo;
        d[21] = (byte) (op >> 8);
        d[22] = (byte) op;
        d[23] = (byte) tSub;
        d[24] = (byte) tDev;
        System.arraycopy(payload, 0, d, 25, payload.length);
        int c = crc(d, 16, l - 2);
        d[16 + l - 2] = (byte) (c >> 8);
        d[16 + l - 1] = (byte) c;
        return d;
    }

    /** Set on the thread that serves a TCP client (port 6010): replies go back on its stream. */
    static final ThreadLocal<java.io.OutputStream> tcpOut = new ThreadLocal<>();

    static void send(byte[] d) {
        try {
            if (tcpOut.get() != null) {
                tcpOut.get().write(d);
                tcpOut.get().flush();
                return;
            }
            InetAddress to = replyAddr != null ? InetAddress.getByName(replyAddr) : lastApp;
            if (to == null || socket == null) return;
            Thread.sleep(replyDelay);
            socket.send(new DatagramPacket(d, d.length, to, replyPort));
        } catch (Exception e) {
            System.out.println("send failed " + e);
        }
    }

    static void deviceFrame(byte[] data) {
        if (data.length < 27 || !"SMARTCLOUD".equals(new String(data, 4, 10, StandardCharsets.US_ASCII))) {
            System.out.println("recv unknown datagram " + hex(data, 0, 32));
            return;
        }
        int l = data[16] & 0xFF;
        if (l < 11 || 16 + l > data.length) {
            System.out.println("recv bad length " + l);
            return;
        }
        int c = crc(data, 16, l - 2);
        if (((data[16 + l - 2] & 0xFF) << 8 | (data[16 + l - 1] & 0xFF)) != c) {
            System.out.println("recv bad CRC " + hex(data, 16, l));
            return;
        }
        Devices.Req r = new Devices.Req();
        r.srcSub = data[17] & 0xFF;
        r.srcDev = data[18] & 0xFF;
        r.op = (data[21] & 0xFF) << 8 | (data[22] & 0xFF);
        r.sub = data[23] & 0xFF;
        r.dev = data[24] & 0xFF;
        r.p = new byte[l - 11];
        System.arraycopy(data, 25, r.p, 0, r.p.length);
        System.out.println(String.format("recv 0x%04X from %d/%d to %d/%d %s", r.op, r.srcSub, r.srcDev, r.sub, r.dev,
                devices.describe(r)));
        for (byte[] reply : handle(r)) send(reply);
    }

    /** The replies (whole datagrams) to one device request, or none for an address not simulated. */
    static List<byte[]> handle(Devices.Req r) {
        List<byte[]> out = new ArrayList<>();
        if (only != null && !only.contains(r.sub + "/" + r.dev)) {
            System.out.println("  no device at " + r.sub + "/" + r.dev);
            return out;
        }
        Devices.Dev d = devices.get(r.sub, r.dev);
        synchronized (devices) {
            for (Devices.Reply rp : devices.answer(d, r)) {
                out.add(deviceDatagram(d, rp.op, r.srcSub, r.srcDev, rp.payload));
                System.out.println(String.format("  reply 0x%04X to %d/%d: %s", rp.op, r.srcSub, r.srcDev,
                        hex(rp.payload, 0, rp.payload.length)));
            }
        }
        return out;
    }

    /** Unsolicited frame from a device (state broadcast), sent to the app's receive port. */
    static void broadcast(Devices.Dev d, int op, byte[] payload) {
        System.out.println(String.format("  broadcast 0x%04X from %d/%d: %s", op, d.sub, d.dev, hex(payload, 0, payload.length)));
        send(deviceDatagram(d, op, 0xFF, 0xFF, payload));
    }

    // ---------------------------------------------------------------- server frames (CC CC)

    static byte[] serverReply(int op, int length, byte[] body, int at) {
        byte[] d = new byte[length];
        d[0] = (byte) 0xCC;
        d[1] = (byte) 0xCC;
        d[2] = (byte) (length >> 8);
        d[3] = (byte) length;
        d[5] = (byte) op;
        if (body != null) System.arraycopy(body, 0, d, at, body.length);
        int c = crc(d, 0, length - 2);
        d[length - 2] = (byte) (c >> 8);
        d[length - 1] = (byte) c;
        return d;
    }

    static byte[] macBytes() {
        byte[] m = new byte[8];
        String[] parts = mac.split("-");
        for (int i = 0; i < parts.length && i < 8; i++) m[i] = (byte) Integer.parseInt(parts[i], 16);
        return m;
    }

    static boolean same(byte[] a, int at, byte[] b) {
        if (at + b.length > a.length) return false;
        for (int i = 0; i < b.length; i++) if (a[at + i] != b[i]) return false;
        return true;
    }

    static String ascii(byte[] a, int at, int n) {
        return new String(a, at, Math.max(0, Math.min(n, a.length - at)), StandardCharsets.US_ASCII).replace("\0", "");
    }

    static boolean crcOk(byte[] d, int len) {
        return len >= 4 && crc(d, 0, len - 2) == ((d[len - 2] & 0xFF) << 8 | (d[len - 1] & 0xFF));
    }

    static void serverFrame(byte[] data) {
        int op = data[5] & 0xFF;
        // The CRC closes the datagram; the length field can differ from it (A9 always says 52).
        int len = data.length;
        int declared = (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        if (!crcOk(data, len) && !(declared >= 4 && declared <= data.length && crcOk(data, len = declared))) {
            System.out.println(String.format("recv server 0x%02X bad CRC %s", op, hex(data, 0, data.length)));
            return;
        }
        byte[] pwd = password.getBytes(StandardCharsets.US_ASCII);
        byte[] pwd4 = new byte[4];
        System.arraycopy(pwd, 0, pwd4, 0, Math.min(4, pwd.length));
        switch (op) {
            case 0xA2: {
                boolean gid = (data[6] & 0xFF) == 0x20;
                System.out.println("recv server A2 login pwd=" + ascii(data, 8, 4) + " mac=" + hex(data, 12, 8)
                        + " own=" + (data[20] & 0xFF) + "/" + (data[21] & 0xFF) + (gid ? " gid=" + ascii(data, 22, 32) : ""));
                int status = loginStatus != 0 ? loginStatus
                        : !same(data, 12, macBytes()) ? 1 : !same(data, 8, pwd4) ? 3 : 0;
                System.out.println("  reply A3 status " + status);
                send(serverReply(0xA3, 16, new byte[]{(byte) status}, 13));
                break;
            }
            case 0xA5: {
                System.out.println("recv server A5 domain login pwd=" + ascii(data, 7, 4) + " mac=" + hex(data, 11, 8));
                int ok = same(data, 11, macBytes()) && same(data, 7, pwd4) && loginStatus == 0 ? 1 : 0;
                System.out.println("  reply A4 " + (ok == 1 ? "accepted" : "refused"));
                send(serverReply(0xA4, 16, new byte[]{(byte) ok}, 9));
                break;
            }
            case 0xA6:
                System.out.println("recv server A6 heartbeat");
                send(serverReply(0xA8, 16, null, 0));
                break;
            case 0xA9: {
                int n = data.length > 50 ? data[50] & 0xFF : 0;
                StringBuilder macs = new StringBuilder();
                for (int i = 0; i < n && 51 + i * 8 + 8 <= data.length; i++) macs.append(" [").append(hex(data, 51 + i * 8, 8)).append("]");
                System.out.println("recv server A9 register mac=" + hex(data, 8, 8) + " own=" + (data[16] & 0xFF) + "/"
                        + (data[17] & 0xFF) + " gid=" + ascii(data, 18, 32) + " projects=" + n + macs);
                CloudHttp.registeredGid = ascii(data, 18, 32);
                System.out.println("  reply AA");
                send(serverReply(0xAA, 16, new byte[]{(byte) 0xF8}, 7));
                break;
            }
            case 0xB2: {
                System.out.println("recv server B2 relay for mac " + hex(data, 11, 8));
                int inner = 19;
                byte[] datagram = new byte[Math.max(0, len - 2 - inner)];
                System.arraycopy(data, inner, datagram, 0, datagram.length);
                if (datagram.length < 27) return;
                int l = datagram[16] & 0xFF;
                Devices.Req r = new Devices.Req();
                r.srcSub = datagram[17] & 0xFF;
                r.srcDev = datagram[18] & 0xFF;
                r.op = (datagram[21] & 0xFF) << 8 | (datagram[22] & 0xFF);
                r.sub = datagram[23] & 0xFF;
                r.dev = datagram[24] & 0xFF;
                r.p = new byte[Math.max(0, l - 11)];
                System.arraycopy(datagram, 25, r.p, 0, r.p.length);
                System.out.println(String.format("  relayed 0x%04X to %d/%d %s", r.op, r.sub, r.dev, devices.describe(r)));
                for (byte[] reply : handle(r)) {
                    // B3: header, MAC @7..14, status @15, the device datagram from @16 (frame @32).
                    byte[] body = new byte[9 + reply.length];
                    System.arraycopy(macBytes(), 0, body, 0, 8);
                    System.arraycopy(reply, 0, body, 9, reply.length);
                    send(serverReply(0xB3, 7 + body.length + 2, body, 7));
                }
                break;
            }
            case 0xB6: {
                System.out.println("recv server B6 snapshot gateway " + (data[7] & 0xFF) + "/" + (data[8] & 0xFF)
                        + " mac=" + hex(data, 9, 8) + " pwd=" + ascii(data, 17, 4));
                List<byte[]> records;
                synchronized (devices) {
                    records = devices.snapshot();
                }
                byte[] body = new byte[3 + records.size() * 10];
                body[0] = data[7];
                body[1] = data[8];
                body[2] = (byte) records.size();
                for (int i = 0; i < records.size(); i++) System.arraycopy(records.get(i), 0, body, 3 + i * 10, 10);
                System.out.println("  reply B7 with " + records.size() + " records");
                send(serverReply(0xB7, 7 + body.length + 2, body, 7));
                break;
            }
            default:
                System.out.println(String.format("recv server 0x%02X %s", op, hex(data, 0, len)));
        }
    }

    // ---------------------------------------------------------------- TCP (tbl_Network Priority_server 0)

    /** The app's TCP mode: port 6010, each read is one packet, replies written back on the stream. */
    static void tcp() {
        try (java.net.ServerSocket server = new java.net.ServerSocket()) {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getByName(addr), tcpPort));
            System.out.println("tcp on " + addr + ":" + tcpPort);
            while (true) {
                java.net.Socket client = server.accept();
                new Thread(() -> {
                    try (java.net.Socket c = client) {
                        tcpOut.set(c.getOutputStream());
                        lastApp = c.getInetAddress();
                        System.out.println("tcp client " + c.getRemoteSocketAddress());
                        byte[] buf = new byte[10240];
                        int n;
                        while ((n = c.getInputStream().read(buf)) > 0) {
                            byte[] data = java.util.Arrays.copyOf(buf, n);
                            if (n >= 9 && (data[0] & 0xFF) == 0xCC && (data[1] & 0xFF) == 0xCC) serverFrame(data);
                            else deviceFrame(data);
                        }
                    } catch (Exception e) {
                        System.out.println("tcp client closed: " + e.getMessage());
                    }
                }).start();
            }
        } catch (Exception e) {
            System.out.println("tcp stopped: " + e);
        }
    }

    // ---------------------------------------------------------------- console

    static void console() {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                String[] w = line.trim().split("\\s+", 2);
                try {
                    synchronized (devices) {
                        devices.command(w[0], w.length > 1 ? w[1] : "");
                    }
                } catch (Exception e) {
                    System.out.println("? " + e);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
