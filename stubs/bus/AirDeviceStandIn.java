// Stand-in for an air device (a Wi-Fi air-conditioner controller) waiting for its Wi-Fi
// configuration (EspTouch), for running the app on one machine. It receives the app's EspTouch
// packets (the bytes are carried in the packets' lengths: a guide of lengths 515..512, then two
// packets a byte), reads the Wi-Fi name and password, answers on the port the app listens on
// (18266) with [SSID + password length, its BSSID, its IPv4 address], and then announces itself on
// the bus with a 0x000F frame (name, 0xFC, address, MAC) to the app's receive port. Its settings
// (name 0x0010, address 0xF005, relay, channels, IR, C/F) are then answered on the bus by the bus
// stand-in (BusStandIn) at its bus address.
//
// Start: java -cp target/classes bus.AirDeviceStandIn [options]
//   --addr 127.0.0.4        its address: the EspTouch packets come here (the app's setting
//                           esptouch_target_address), and it reports it as its IPv4 address
//   --port 7001             port of the EspTouch packets
//   --answer-port 18266     port the app listens on for the answer
//   --reply-addr A          where the 0x000F announcement goes (default: the EspTouch sender)
//   --reply-port 6000       the app's receive port (its networkPort)
//   --id 1/148              its bus address (subnet/device)
//   --type 0x8085           its device type
//   --name "AIR DEVICE"     its name (up to 20 ASCII characters)
//   --mac 53-43-00-00-00-00-01-94   its 8-byte MAC (default from --id, as the bus stand-in's F003 answer);
//                           its BSSID is the last six bytes
package bus;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AirDeviceStandIn {
    static String addr = "127.0.0.4";
    static int port = 7001;
    static int answerPort = 18266;
    static String replyAddr = null;
    static int replyPort = 6000;
    static int sub = 1, dev = 148;
    static int type = 0x8085;
    static String name = "AIR DEVICE";
    static String mac = null;

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            String v = i + 1 < args.length ? args[i + 1] : "";
            switch (a) {
                case "--addr": addr = v; i++; break;
                case "--port": port = Integer.parseInt(v); i++; break;
                case "--answer-port": answerPort = Integer.parseInt(v); i++; break;
                case "--reply-addr": replyAddr = v; i++; break;
                case "--reply-port": replyPort = Integer.parseInt(v); i++; break;
                case "--id": sub = Integer.parseInt(v.split("/")[0]); dev = Integer.parseInt(v.split("/")[1]); i++; break;
                case "--type": type = Integer.decode(v); i++; break;
                case "--name": name = v; i++; break;
                case "--mac": mac = v; i++; break;
                default:
                    System.out.println("unknown option " + a);
                    System.exit(2);
            }
        }
        for (String s : new String[]{addr, replyAddr == null ? addr : replyAddr}) {
            if (!InetAddress.getByName(s).isLoopbackAddress()) {
                System.out.println("only loopback addresses: " + s);
                System.exit(2);
            }
        }
        byte[] macBytes = new byte[8];
        if (mac == null) {
            macBytes = new byte[]{0x53, 0x43, 0, 0, 0, 0, (byte) sub, (byte) dev};
        } else {
            String[] parts = mac.split("-");
            for (int i = 0; i < parts.length && i < 8; i++) macBytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        byte[] ip = InetAddress.getByName(addr).getAddress();
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(addr), port));
        System.out.println("air device " + sub + "/" + dev + " \"" + name + "\" waits for EspTouch on udp " + addr + ":" + port
                + ", mac " + BusStandIn.hex(macBytes, 0, 8));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        boolean inDatum = false;
        boolean answered = false;
        int high = -1;
        long last = 0;
        byte[] buf = new byte[1024];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            socket.receive(packet);
            long now = System.currentTimeMillis();
            // a pause ends a run: the next packets are another configuration
            if (now - last > 2000) {
                answered = false;
                inDatum = false;
                bytes.reset();
            }
            last = now;
            int length = packet.getLength();
            if (length >= 512 && length <= 515) {
                // the guide; the first guide packet after a datum closes it
                if (length == 515 && inDatum && !answered) {
                    answered = configured(bytes.toByteArray(), socket, packet.getAddress(), ip, macBytes);
                }
                inDatum = length == 512;
                bytes.reset();
                high = -1;
                continue;
            }
            int value = length - 40;
            if (!inDatum || value < 0 || value > 255) {
                continue;
            }
            int slot = value >> 5;
            if ((value & 16) != 0) {
                high = slot == bytes.size() % 8 ? value & 0x0f : -1;
            } else if (high >= 0 && slot == bytes.size() % 8) {
                bytes.write(high << 4 | (value & 0x0f));
                high = -1;
            } else {
                // a packet was lost: wait for the next round
                inDatum = false;
            }
        }
    }

    /**
     * One whole datum: hidden flag, SSID length, password length, SSID, password and the
     * router's BSSID. Answers the app and announces itself; false when the datum doesn't add up.
     */
    static boolean configured(byte[] d, DatagramSocket socket, InetAddress app, byte[] ip, byte[] macBytes) throws Exception {
        if (d.length < 3) return false;
        int ssidLength = d[1] & 0xff;
        int pwdLength = d[2] & 0xff;
        int plain = 3 + ssidLength + pwdLength;
        if (d.length != plain && d.length != plain + 6) return false;
        String ssid = new String(d, 3, ssidLength, StandardCharsets.UTF_8);
        System.out.println("recv EspTouch ssid=\"" + ssid + "\" password of " + pwdLength + " bytes hidden=" + d[0]
                + (d.length > plain ? " router bssid=" + BusStandIn.hex(d, plain, 6) : "") + " from " + app.getHostAddress());

        byte[] answer = new byte[11];
        answer[0] = (byte) (ssidLength + pwdLength);
        System.arraycopy(macBytes, 2, answer, 1, 6);
        System.arraycopy(ip, 0, answer, 7, 4);
        socket.send(new DatagramPacket(answer, answer.length, app, answerPort));
        System.out.println("  answer to " + app.getHostAddress() + ":" + answerPort + ": " + BusStandIn.hex(answer, 0, answer.length));

        // 0x000F: name (20 bytes), 0xFC, its IPv4 address, its MAC
        byte[] payload = new byte[33];
        byte[] text = name.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(text, 0, payload, 0, Math.min(20, text.length));
        payload[20] = (byte) 0xFC;
        System.arraycopy(ip, 0, payload, 21, 4);
        System.arraycopy(macBytes, 0, payload, 25, 8);
        Devices.Dev self = new Devices.Dev(sub, dev);
        self.typeHi = type >> 8;
        self.typeLo = type & 0xff;
        byte[] frame = BusStandIn.deviceDatagram(self, 0x000F, 0xFF, 0xFF, payload);
        System.arraycopy(ip, 0, frame, 0, 4);
        InetAddress to = replyAddr != null ? InetAddress.getByName(replyAddr) : app;
        socket.send(new DatagramPacket(frame, frame.length, to, replyPort));
        System.out.println(String.format("  announce 0x000F from %d/%d type 0x%04X to %s:%d: %s", sub, dev, type,
                to.getHostAddress(), replyPort, BusStandIn.hex(payload, 0, payload.length)));
        return true;
    }
}
