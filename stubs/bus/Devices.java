// Part of the bus stand-in (see BusStandIn): the state of every simulated bus device and the
// reply each request gets, computed from that state. Reply payload layouts (index = payload byte,
// frame byte 9 + index) are those the app's screens read; they are noted at each op.
package bus;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Keeps one Dev record per subnet/device address in an insertion-ordered map keyed "sub/dev",
 * created on first lookup, and turns each decoded request into reply payloads computed from that
 * record's state. answer dispatches on the op code, updates the state, and usually replies under
 * op + 1; 2024 sub-commands reply under 2025 and audio commands under 2013, one frame per item.
 * Some answers also push an unsolicited frame through BusStandIn.broadcast before returning, and
 * many values (temperatures, meter readings, weather, track position) come from the current clock,
 * so repeated reads drift. BusStandIn's handle, its B6 branch and its console thread lock this
 * instance around answer, snapshot and command, since these change the shared maps. An F005
 * address write moves the record to a new key.
 */
public class Devices {

    static class Req {
        int srcSub, srcDev, op, sub, dev;
        byte[] p;

        int p(int i) {
            return i < p.length ? p[i] & 0xFF : 0;
        }
    }

    static class Reply {
        final int op;
        final byte[] payload;

        Reply(int op, byte[] payload) {
            this.op = op;
            this.payload = payload;
        }
    }

    static class Ac {
        int power, mode = 0, speed = 0, cool = 24, heat = 22, auto = 23, dry = 24, room = 26, unit = 0;
        int[] limits = {16, 30, 16, 30, 16, 30, 16, 30};
        int[] functions = {1, 1, 1, 1, 1, 1, 1, 1};
    }

    static class Floor {
        int power, setpoint = 22, room = 19, unit = 0, mode = 1, low = 5, high = 35;
    }

    static class Zig {
        int record, type, channel, online = 1, on, level = 100, hue, sat, battery = 95, power = 1;
        String name, version = "ZB-1.0.3";
        int enable = 1, secFlag, vacation, delay, sensor;
    }

    static class Dev {
        int sub, dev;
        final byte[] mac; // made from the first address; a move keeps it
        int typeHi = 0x80, typeLo = 0x4E;
        String version = "SC-DEV V2.29";
        final TreeSet<String> kinds = new TreeSet<>();
        int channels = 8;
        int[] level = new int[65];
        int[] curtain = new int[17];
        Ac[] ac = new Ac[9];
        Floor[] floor = new Floor[9];
        int[] areaMode = new int[9];
        int[] sensor = new int[65];
        int[] temp = {0, 24, 22, 58, 19};
        int[] tank = {0, 75, 40, 90, 10};
        int scene, sequence;
        Map<Integer, Integer> zoneVolume = new HashMap<>();
        Map<Integer, byte[]> config = new HashMap<>();
        List<int[]> schedules = new ArrayList<>();
        Map<Integer, Zig> zigbee = new LinkedHashMap<>();
        int joinSeconds;
        // meter
        float voltage = 231.4f, current = 3.2f;
        double totalKwh = 8450.0;
        // audio
        int source = 1, playing = 1, volume = 30, playMode = 3, folder = 1, track = 1, radio = 1;
        long trackStart = System.currentTimeMillis();
        // IR air conditioner (E01C codes)
        int irPower, irMode, irSpeed, irSet = 24;

        Dev(int sub, int dev) {
            this.sub = sub;
            this.dev = dev;
            mac = b(0x53, 0x43, 0, 0, 0, 0, sub, dev);
            Arrays.fill(areaMode, 6);
        }

        Ac ac(int ch) {
            if (ac[ch] == null) ac[ch] = new Ac();
            return ac[ch];
        }

        Floor floor(int ch) {
            if (floor[ch] == null) floor[ch] = new Floor();
            return floor[ch];
        }

        void grow(int ch) {
            if (ch > channels && ch < level.length) channels = ch;
        }

        String name() {
            return sub + "/" + dev;
        }
    }

    final Map<String, Dev> devices = new LinkedHashMap<>();

    synchronized Dev get(int sub, int dev) {
        return devices.computeIfAbsent(sub + "/" + dev, k -> new Dev(sub, dev));
    }

    static void change(Dev d, String what, int from, int to) {
        if (from != to) System.out.println("state " + what + " " + d.name() + " " + from + "->" + to);
    }

    static byte[] b(int... v) {
        byte[] a = new byte[v.length];
        for (int i = 0; i < v.length; i++) a[i] = (byte) v[i];
        return a;
    }

    static byte[] cat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] a = new byte[n];
        int at = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, a, at, p.length);
            at += p.length;
        }
        return a;
    }

    static byte[] f(float... v) {
        ByteBuffer bb = ByteBuffer.allocate(v.length * 4);
        for (float x : v) bb.putFloat(x);
        return bb.array();
    }

    static byte[] text(String s, int n) {
        byte[] a = new byte[n];
        Arrays.fill(a, (byte) ' ');
        byte[] t = s.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(t, 0, a, 0, Math.min(n, t.length));
        return a;
    }

    static int bcd(int v) {
        return (v / 10) << 4 | (v % 10);
    }

    /** A readable line for the request log. */
    String describe(Req r) {
        switch (r.op) {
            case 0x0031: return "ch=" + r.p(0) + " level=" + r.p(1);
            case 0x0033: return "(read channels)";
            case 0xE0EE: return "ac " + BusStandIn.hex(r.p, 0, r.p.length);
            case 0xE3D8: return "floor " + BusStandIn.hex(r.p, 0, r.p.length);
            case 0xE3E0: return "curtain sw=" + r.p(0) + " cmd=" + r.p(1);
            case 0x0104: return "area=" + r.p(0) + " mode=" + r.p(1);
            case 0x2012: return "audio cmd=" + r.p(0) + " value=" + r.p(1);
            default: return r.p.length == 0 ? "" : "payload " + BusStandIn.hex(r.p, 0, r.p.length);
        }
    }

    // The air-device settings ops (ModifyAirConfiguration): each keeps its last written payload
    // and answers [F8] + that payload (an empty request reads it). The relay-type read A10D answers
    // what A110 wrote, the C/F read E0F8 what E0FA wrote.
    static final Map<Integer, byte[]> CONFIG_DEFAULTS = new HashMap<>();
    static final Map<Integer, Integer> CONFIG_READS = Map.of(0xA10D, 0xA110, 0xE0F8, 0xE0FA);

    static {
        CONFIG_DEFAULTS.put(0x0010, text("AIR DEVICE", 20));
        CONFIG_DEFAULTS.put(0xA110, b(0, 0));
        CONFIG_DEFAULTS.put(0xA10B, b(0, 0));
        CONFIG_DEFAULTS.put(0xA118, b(0, 0));
        CONFIG_DEFAULTS.put(0xA10D, b(0));
        CONFIG_DEFAULTS.put(0xA109, b(4));
        CONFIG_DEFAULTS.put(0xA116, b(0, 0));
        CONFIG_DEFAULTS.put(0xD906, b(0, 0));
        CONFIG_DEFAULTS.put(0xE0F8, b(0));
        CONFIG_DEFAULTS.put(0xE0FA, b(0));
        CONFIG_DEFAULTS.put(0x001A, b(0, 0));
        CONFIG_DEFAULTS.put(0x201A, b(0, 0));
    }

    List<Reply> answer(Dev d, Req r) {
        List<Reply> out = new ArrayList<>();
        int reply = r.op + 1;
        switch (r.op) {
            case 0x0031: { // single channel: 0032 [ch, F8, level]
                int ch = Math.max(1, Math.min(64, r.p(0)));
                d.grow(ch);
                d.kinds.add("light");
                change(d, "light ch" + ch, d.level[ch], Math.min(100, r.p(1)));
                d.level[ch] = Math.min(100, r.p(1));
                out.add(new Reply(reply, b(ch, 0xF8, d.level[ch])));
                break;
            }
            case 0x0033: { // all channels: 0034 [N, level 1..N]
                d.kinds.add("light");
                byte[] p = new byte[1 + d.channels];
                p[0] = (byte) d.channels;
                for (int c = 1; c <= d.channels; c++) p[c] = (byte) d.level[c];
                out.add(new Reply(reply, p));
                break;
            }
            case 0x0002: // scene {area, scene}: 0003 [area, scene, F8]
                change(d, "scene area" + r.p(0), d.scene, r.p(1));
                d.scene = r.p(1);
                out.add(new Reply(reply, b(r.p(0), r.p(1), 0xF8)));
                break;
            case 0xF03C: { // scene dimming while held {ch, USID, direction 07 up / 87 down}: F03D [ch, F8, level]
                int ch = Math.max(1, Math.min(64, r.p(0)));
                int to = Math.max(0, Math.min(100, d.level[ch] + (r.p(2) == 0x07 ? 10 : -10)));
                change(d, "light ch" + ch, d.level[ch], to);
                d.level[ch] = to;
                out.add(new Reply(reply, b(ch, 0xF8, to)));
                break;
            }
            case 0x0218: { // zone amplifier {5, 1, zone code, 79 - volume}: 0219 echo + F8
                int zone = r.p(2) / 10 + 1;
                int vol = 79 - r.p(3);
                change(d, "zone volume " + zone, d.zoneVolume.getOrDefault(zone, 0), vol);
                d.zoneVolume.put(zone, vol);
                out.add(new Reply(reply, cat(r.p, b(0xF8))));
                break;
            }
            case 0x2034: case 0x2036: // zigbee light: 2035/2037 [F8, ch, on, 0, 0, level, hue, sat]
                out.add(new Reply(reply, zigbeeLight(d, r)));
                break;
            case 0xE0EC: case 0xE0EE: case 0xE120: case 0xE124: case 0x1900:
                out.add(new Reply(reply, air(d, r)));
                break;
            case 0xE3E7: { // temperatures: E3E8 [unit, t1..t4, irPower, irMode, irSpeed, irSetpoint]
                d.kinds.add("temperature");
                int[] t = currentTemps(d);
                out.add(new Reply(reply, b(0, t[1], t[2], t[3], t[4], d.irPower, d.irMode, d.irSpeed, d.irSet)));
                break;
            }
            case 0xE01C: // IR code: E01D [code, value, F8]
                infrared(d, r);
                out.add(new Reply(reply, b(r.p(0), r.p(1), 0xF8)));
                break;
            case 0x1944: case 0xA13E: case 0xE3D8:
                out.add(new Reply(reply, floor(d, r)));
                break;
            case 0xE3E0: { // curtain switch {sw, 0 stop / 1 open / 2 close}: E3E1 [sw, state, F8]
                int sw = Math.max(1, Math.min(16, r.p(0)));
                change(d, "curtain sw" + sw, d.curtain[sw], r.p(1));
                d.curtain[sw] = r.p(1);
                out.add(new Reply(reply, b(sw, d.curtain[sw], 0xF8)));
                break;
            }
            case 0x0104: { // security mode {area, mode}: 0105 [area, mode]
                int area = Math.max(1, Math.min(8, r.p(0)));
                d.kinds.add("security");
                change(d, "security area" + area, d.areaMode[area], r.p(1));
                d.areaMode[area] = r.p(1);
                out.add(new Reply(reply, b(area, d.areaMode[area])));
                break;
            }
            case 0x011E: { // read mode {area}: 011F [area, mode]
                int area = Math.max(1, Math.min(8, r.p(0)));
                d.kinds.add("security");
                out.add(new Reply(reply, b(area, d.areaMode[area])));
                break;
            }
            case 0x010C: { // panel scenario {area, scenario, reset, 0}: 010D [area, scenario, reset, F8]
                int area = Math.max(1, Math.min(8, r.p(0)));
                if (r.p(1) == 4) {
                    change(d, "security area" + area, d.areaMode[area], 4);
                    d.areaMode[area] = 4;
                    CloudHttp.addMessage("Panic alarm in area " + area + " (" + d.name() + ")", 1);
                }
                out.add(new Reply(reply, b(area, r.p(1), r.p(2), 0xF8)));
                break;
            }
            case 0x012C: { // zones {ch}: 012D [ch, N, N zone types, N states]
                d.kinds.add("security");
                out.add(new Reply(reply, cat(b(r.p(0)), zones(d))));
                break;
            }
            case 0x2024:
                out.addAll(answer2024(d, r));
                break;
            case 0x2010:
                out.add(new Reply(reply, meter(d, r)));
                break;
            case 0xDA00: { // clock: DA01 [F8, yy, mm, dd, hh, mi, ss, week]
                LocalDateTime t = LocalDateTime.now();
                out.add(new Reply(reply, b(0xF8, t.getYear() % 100, t.getMonthValue(), t.getDayOfMonth(), t.getHour(),
                        t.getMinute(), t.getSecond(), t.getDayOfWeek().getValue() % 7)));
                break;
            }
            case 0x2012:
                out.addAll(audio(d, r));
                break;
            case 0x02E0: // track count of a folder {folder}: 02E1 [folder, countHi, countLo]
                out.add(new Reply(reply, b(r.p(0), 0, TRACKS.length)));
                break;
            case 0x02E2: { // track name {folder, noHi, noLo}: 02E3 [folder, noHi, noLo, name...]
                int no = (r.p(1) << 8 | r.p(2));
                String name = no >= 1 && no <= TRACKS.length ? TRACKS[no - 1] : "";
                out.add(new Reply(reply, cat(b(r.p(0), r.p(1), r.p(2)), name.getBytes(StandardCharsets.US_ASCII))));
                break;
            }
            case 0x2020:
                out.add(new Reply(reply, weather(d, r)));
                break;
            case 0xEF00: { // tank levels: EF01 [N, level 1..N]
                d.kinds.add("tank");
                int[] t = currentTanks(d);
                out.add(new Reply(reply, b(4, t[1], t[2], t[3], t[4])));
                break;
            }
            case 0xEFFD: // version: EFFE, text bytes 0..21
                out.add(new Reply(reply, text(d.version, 22)));
                break;
            case 0x2025: // the app's own project-transfer answer to another tablet: nothing to answer
                System.out.println("  (2025 from the app, no answer)");
                break;
            case 0xF005: { // address: a write {sub, dev} moves the device there; F006 [F8, sub, dev]
                if (r.p.length == 2) {
                    String from = d.name();
                    devices.remove(from);
                    d.sub = r.p(0);
                    d.dev = r.p(1);
                    devices.put(d.name(), d);
                    System.out.println("state address " + from + "->" + d.name());
                }
                out.add(new Reply(reply, b(0xF8, d.sub, d.dev)));
                break;
            }
            case 0xF003: { // MAC: F004 [8 MAC bytes]
                byte[] mac = d.sub == BusStandIn.gwSub && d.dev == BusStandIn.gwDev ? BusStandIn.macBytes()
                        : d.mac;
                out.add(new Reply(reply, mac));
                break;
            }
            default:
                if (CONFIG_DEFAULTS.containsKey(r.op)) {
                    int key = CONFIG_READS.getOrDefault(r.op, r.op);
                    byte[] before = d.config.getOrDefault(key, CONFIG_DEFAULTS.get(key));
                    if (r.p.length > 0) {
                        if (!Arrays.equals(before, r.p)) {
                            System.out.println(String.format("state config 0x%04X %s [%s]->[%s]", r.op, d.name(),
                                    BusStandIn.hex(before, 0, before.length), BusStandIn.hex(r.p, 0, r.p.length)));
                        }
                        d.config.put(key, r.p.clone());
                    }
                    byte[] now = d.config.getOrDefault(key, CONFIG_DEFAULTS.get(key));
                    out.add(new Reply(reply, cat(b(0xF8), now)));
                } else {
                    System.out.println(String.format("  op 0x%04X not simulated", r.op));
                }
        }
        return out;
    }

    // ---------------------------------------------------------------- zigbee gateway

    byte[] zigbeeLight(Dev d, Req r) {
        int ch = r.p(0);
        Zig z = null;
        for (Zig x : d.zigbee.values()) if (x.channel == ch) z = x;
        if (z == null) {
            z = new Zig();
            z.record = d.zigbee.size() + 1;
            z.type = 0x13;
            z.channel = ch;
            z.name = "Light " + ch;
            d.zigbee.put(z.record, z);
        }
        if (r.op == 0x2034) {
            change(d, "zigbee ch" + ch + " level", z.on == 1 ? z.level : 0, r.p(1));
            z.on = r.p(1) > 0 ? 1 : 0;
            if (r.p(1) > 0) z.level = r.p(1);
            z.hue = r.p(2);
            z.sat = r.p(4);
            BusStandIn.broadcast(d, 0x2025, zigUpdate(z));
        }
        return b(0xF8, ch, z.on, 0, 0, z.on == 1 ? z.level : 0, z.on == 1 ? z.hue : 0, z.on == 1 ? z.sat : 0);
    }

    /** The 7B record layout, payload 0..64: 7B, record, F8, 0, 0, name 10, version 32, task, type, ch, fields 14. */
    static byte[] zigRecord(int head, Zig z) {
        byte[] fields = new byte[14];
        if (z.type >= 0x21 && z.type <= 0x27) {
            byte[] st = z.sensor == 1 ? b(0x3F, 0x80, 0, 0) : b(0, 0, 0, 0);
            System.arraycopy(st, 0, fields, 0, 4);
            fields[4] = (byte) z.battery;
            fields[9] = (byte) z.enable;
            fields[10] = (byte) z.secFlag;
            fields[11] = (byte) z.vacation;
            fields[12] = (byte) z.delay;
            fields[13] = (byte) z.power;
        } else if (z.type == 0x41) {
            fields[6] = (byte) z.power;
            fields[7] = (byte) z.battery;
        } else if (z.type == 0x51) {
            fields[0] = (byte) z.battery;
            fields[6] = (byte) z.power;
        } else {
            byte[] l = b(z.online, z.on, z.level, z.hue, z.sat, z.power, z.battery);
            System.arraycopy(l, 0, fields, 0, l.length);
        }
        return cat(b(head, z.record >> 8, z.record, 0xF8, 0, 0), Arrays.copyOf(z.name.getBytes(StandardCharsets.US_ASCII), 10),
                Arrays.copyOf(z.version.getBytes(StandardCharsets.US_ASCII), 32),
                b(0, z.type, z.channel), fields);
    }

    /** The 7D update report: 7D, F8, record, 0 x7, type, ch, the 14 fields of the record layout. */
    static byte[] zigUpdate(Zig z) {
        byte[] rec = zigRecord(0x7D, z);
        return cat(b(0x7D, 0xF8, z.record >> 8, z.record, 0, 0, 0, 0, 0, 0, 0), Arrays.copyOfRange(rec, 49, rec.length));
    }

    List<Reply> answer2024(Dev d, Req r) {
        List<Reply> out = new ArrayList<>();
        int sub = r.p(0);
        switch (sub) {
            case 0x14: { // health sensor: [14, 00, F8, .. noise@7-8, temp@13, hum@14, co2@31, voc@32, co@33]
                d.kinds.add("health");
                long m = System.currentTimeMillis() / 60000;
                int noise = 35 + (int) (m % 20);
                byte[] p = new byte[34];
                p[0] = 0x14;
                p[2] = (byte) 0xF8;
                p[7] = (byte) (noise >> 8);
                p[8] = (byte) noise;
                p[13] = (byte) (21 + (m / 30) % 4);
                p[14] = (byte) (45 + (m / 10) % 10);
                p[31] = (byte) (1 + (m / 15) % 2);
                p[32] = (byte) (1 + (m / 20) % 2);
                p[33] = 1;
                out.add(new Reply(0x2025, p));
                break;
            }
            case 0x60: { // water meter {60, ch}: [60, ch, F8, 14 x (yy, mm, reading*100 4 bytes)]
                d.kinds.add("water");
                LocalDateTime t = LocalDateTime.now();
                byte[] p = new byte[3 + 14 * 6];
                p[0] = 0x60;
                p[1] = (byte) r.p(1);
                p[2] = (byte) 0xF8;
                double reading = 1520.0 + (System.currentTimeMillis() / 3600000L) % 100 * 0.1;
                for (int i = 0; i < 14; i++) {
                    LocalDateTime mon = t.minusMonths(i == 0 ? 0 : i - 1);
                    if (i > 0) reading -= 9 + (mon.getMonthValue() * 7) % 6;
                    int v = (int) Math.round(Math.max(0, reading) * 100);
                    byte[] rec = b(mon.getYear() % 100, mon.getMonthValue(), v >> 24, v >> 16, v >> 8, v);
                    System.arraycopy(rec, 0, p, 3 + i * 6, 6);
                }
                out.add(new Reply(0x2025, p));
                break;
            }
            case 40: case 42: { // schedule list {40|42, ch0, package}: [req, ch0, F8, pkg, 1, n, 0, 0, n x 10 bytes]
                int ch0 = r.p(1);
                List<int[]> mine = new ArrayList<>();
                for (int[] s : d.schedules) if (s[0] == ch0) mine.add(s);
                byte[] p = new byte[8 + mine.size() * 10];
                System.arraycopy(b(sub, ch0, 0xF8, r.p(2), 1, mine.size()), 0, p, 0, 6);
                for (int i = 0; i < mine.size(); i++) {
                    for (int k = 0; k < 10; k++) p[8 + i * 10 + k] = (byte) mine.get(i)[k];
                }
                out.add(new Reply(0x2025, p));
                break;
            }
            case 0x29: { // schedule write {29, 0, 1, 1, ch0, no, control, type, offset, minHi, minLo, week, onoff, temp}
                int[] s = new int[10];
                for (int k = 0; k < 10; k++) s[k] = r.p(4 + k);
                d.schedules.removeIf(x -> x[0] == s[0] && x[1] == s[1]);
                if (s[2] != 0xFF) {
                    d.schedules.add(s);
                    System.out.println("state schedule " + d.name() + " ch" + (s[0] + 1) + " no" + s[1] + " at "
                            + ((s[5] << 8 | s[6]) / 60) + ":" + String.format("%02d", (s[5] << 8 | s[6]) % 60)
                            + " week=" + s[7] + " on=" + s[8] + " temp=" + s[9]);
                } else {
                    System.out.println("state schedule " + d.name() + " ch" + (s[0] + 1) + " no" + s[1] + " deleted");
                }
                out.add(new Reply(0x2025, b(0x29, 0, 0xF8)));
                break;
            }
            case 0x7A: { // zigbee numbers: [7A, FF, 00, F8, n hi, n lo, n x (hi, lo)] (the app reads n at payload 5)
                d.kinds.add("zigbee");
                byte[] p = new byte[6 + d.zigbee.size() * 2];
                System.arraycopy(b(0x7A, 0xFF, 0, 0xF8, d.zigbee.size() >> 8, d.zigbee.size()), 0, p, 0, 6);
                int i = 0;
                for (Zig z : d.zigbee.values()) {
                    p[6 + i * 2] = (byte) (z.record >> 8);
                    p[7 + i * 2] = (byte) z.record;
                    i++;
                }
                out.add(new Reply(0x2025, p));
                break;
            }
            case 0x7B: { // zigbee record {7B, hi, lo}
                Zig z = d.zigbee.get(r.p(1) << 8 | r.p(2));
                out.add(new Reply(0x2025, z != null ? zigRecord(0x7B, z) : b(0x7B, r.p(1), r.p(2), 0xF5)));
                break;
            }
            case 0x74: { // zigbee delete {74, hi, lo}
                Zig z = d.zigbee.remove(r.p(1) << 8 | r.p(2));
                if (z != null) System.out.println("state zigbee " + d.name() + " record " + z.record + " deleted");
                out.add(new Reply(0x2025, b(0x74, r.p(1), r.p(2), z != null ? 0xF8 : 0xF5)));
                break;
            }
            case 0x78: // zigbee permit join
                change(d, "zigbee join seconds", d.joinSeconds, 254);
                d.joinSeconds = 254;
                out.add(new Reply(0x2025, b(0x78, 0xF8, 254)));
                break;
            case 0x7C: { // zigbee rename / options {7C, hi, lo, name 10, ch, [enable, zone, vacation, delay, 4 siren]}
                Zig z = d.zigbee.get(r.p(1) << 8 | r.p(2));
                if (z != null) {
                    String name = new String(r.p, 3, Math.min(10, Math.max(0, r.p.length - 3)), StandardCharsets.US_ASCII)
                            .replace("\0", "").trim();
                    if (!name.equals(z.name)) System.out.println("state zigbee " + d.name() + " record " + z.record + " name " + z.name + "->" + name);
                    z.name = name;
                    change(d, "zigbee record " + z.record + " channel", z.channel, r.p(13));
                    z.channel = r.p(13);
                    if (r.p.length >= 18) {
                        z.enable = r.p(14);
                        z.secFlag = r.p(15);
                        z.vacation = r.p(16);
                        change(d, "zigbee record " + z.record + " delay", z.delay, r.p(17));
                        z.delay = r.p(17);
                    }
                }
                out.add(new Reply(0x2025, b(0x7C, r.p(1), r.p(2), z != null ? 0xF8 : 0xF5)));
                break;
            }
            default: { // other 2024 data (light plans, project transfer): kept per sub-command, [sub, p1, F8, kept...]
                byte[] kept = d.config.get(0x20240000 | sub);
                if (r.p.length > 2) {
                    kept = Arrays.copyOfRange(r.p, 2, r.p.length);
                    d.config.put(0x20240000 | sub, kept);
                    System.out.println(String.format("state data 2024/%02X %s [%s]", sub, d.name(), BusStandIn.hex(kept, 0, kept.length)));
                }
                out.add(new Reply(0x2025, cat(b(sub, r.p(1), 0xF8), kept == null ? new byte[0] : kept)));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- air conditioner

    /**
     * State block S (10 bytes): power, mode, speed, cool, heat, auto, dry, room temperature, unit,
     * mode and speed (mode << 4 | speed). Modes 0 cool, 1 heat, 2 fan, 3 auto, 4 dry; speeds
     * 0 auto, 1 high, 2 medium, 3 low.
     * E0ED / E0EF: [F8] + S, or with a channel request [F8, ch0] + S.
     * 1901: [F8, coolLow, coolHigh, heatLow, heatHigh, autoLow, autoHigh] or [F8, ch0, .. + dryLow, dryHigh].
     * E125: [F8, 8 flags] or [F8, ch0, 8 flags, 0, 0] (fan auto/high/medium/low, mode cool/heat/fan/auto).
     * E121: [F8, unit].
     */
    byte[] air(Dev d, Req r) {
        d.kinds.add("ac");
        boolean withCh;
        int ch0;
        byte[] p = r.p;
        if (r.op == 0xE0EE) {
            withCh = p.length >= 9;
            ch0 = withCh ? r.p(0) : 0;
            int o = withCh ? 1 : 0;
            Ac a = d.ac(Math.min(8, ch0));
            String n = "ac ch" + (ch0 + 1);
            change(d, n + " power", a.power, r.p(o));
            a.power = r.p(o);
            change(d, n + " cool", a.cool, r.p(o + 1));
            a.cool = r.p(o + 1);
            change(d, n + " mode", a.mode, r.p(o + 2) >> 4);
            a.mode = r.p(o + 2) >> 4;
            change(d, n + " speed", a.speed, r.p(o + 2) & 0xF);
            a.speed = r.p(o + 2) & 0xF;
            change(d, n + " heat", a.heat, r.p(o + 4));
            a.heat = r.p(o + 4);
            change(d, n + " auto", a.auto, r.p(o + 5));
            a.auto = r.p(o + 5);
            change(d, n + " dry", a.dry, r.p(o + 6));
            a.dry = r.p(o + 6);
            BusStandIn.broadcast(d, 0x201F, cat(b(0xF8, 0, ch0), acBlock(d, a)));
        } else {
            withCh = p.length >= 1;
            ch0 = withCh ? r.p(0) : 0;
        }
        Ac a = d.ac(Math.min(8, ch0));
        byte[] head = withCh ? b(0xF8, ch0) : b(0xF8);
        switch (r.op) {
            case 0xE120:
                return b(0xF8, a.unit);
            case 0xE124: {
                byte[] flags = new byte[8];
                for (int i = 0; i < 8; i++) flags[i] = (byte) a.functions[i];
                return withCh ? cat(head, flags, b(0, 0)) : cat(head, flags);
            }
            case 0x1900: {
                int[] l = a.limits;
                return withCh ? cat(head, b(l[0], l[1], l[2], l[3], l[4], l[5], l[6], l[7]))
                        : cat(head, b(l[0], l[1], l[2], l[3], l[4], l[5]));
            }
            default:
                return cat(head, acBlock(d, a));
        }
    }

    static byte[] acBlock(Dev d, Ac a) {
        int room = a.room + (a.power == 1 ? (a.mode == 0 ? -1 : a.mode == 1 ? 1 : 0) : 0);
        return b(a.power, a.mode, a.speed, a.cool, a.heat, a.auto, a.dry, room, a.unit, a.mode << 4 | a.speed);
    }

    /** IR unit codes (E01C): 10 off, 11 on; 12/32/52/31 mode cool/heat/auto/fan; x3..x6 fan; t, t+20, t+40 setpoints. */
    void infrared(Dev d, Req r) {
        int c = r.p(0);
        if (c >= 100) c -= 100;
        if (r.p.length != 3 || c < 10 || c > 70) return;
        d.kinds.add("ir");
        if (c == 10 || c == 11) {
            change(d, "ir power", d.irPower, c - 10);
            d.irPower = c - 10;
        } else if (c == 12 || c == 32 || c == 52 || c == 31) {
            int m = c == 12 ? 0 : c == 32 ? 1 : c == 52 ? 3 : 2;
            change(d, "ir mode", d.irMode, m);
            d.irMode = m;
        } else if (c % 20 >= 13 && c % 20 <= 16) {
            int s = c % 10 == 6 ? 0 : 6 - c % 10;
            change(d, "ir speed", d.irSpeed, s);
            d.irSpeed = s;
        } else {
            int t = c >= 57 ? c - 40 : c >= 37 ? c - 20 : c;
            change(d, "ir setpoint", d.irSet, t);
            d.irSet = t;
        }
    }

    // ---------------------------------------------------------------- floor heater

    /**
     * 1945: [unit, room, power, mode, setpoint, 0, 0, 0], with a channel request [ch0] first.
     * A13F: [F8, low, high, 0, 0], with a channel request [ch0] first.
     * E3D8 {14|18, v} channel 1, {23, 14|18, v} channel 2, {2E, ch, 3|4, v} any channel:
     * E3D9 echoes those 2, 3 or 4 bytes.
     */
    byte[] floor(Dev d, Req r) {
        d.kinds.add("floor");
        if (r.op == 0xE3D8) {
            int ch, what, v, n;
            if (r.p(0) == 0x23) {
                ch = 2; what = r.p(1) == 0x14 ? 3 : 4; v = r.p(2); n = 3;
            } else if (r.p(0) == 0x2E) {
                ch = Math.max(1, Math.min(8, r.p(1))); what = r.p(2); v = r.p(3); n = 4;
            } else {
                ch = 1; what = r.p(0) == 0x14 ? 3 : 4; v = r.p(1); n = 2;
            }
            Floor f = d.floor(ch - 1);
            if (what == 3) {
                change(d, "floor ch" + ch + " power", f.power, v);
                f.power = v;
            } else {
                change(d, "floor ch" + ch + " setpoint", f.setpoint, v);
                f.setpoint = v;
                change(d, "floor ch" + ch + " power", f.power, 1);
                f.power = 1;
            }
            return Arrays.copyOf(r.p, n);
        }
        boolean withCh = r.p.length >= 1;
        int ch0 = withCh ? Math.min(7, r.p(0)) : 0;
        Floor f = d.floor(ch0);
        byte[] body = r.op == 0x1944 ? b(f.unit, f.room + (f.power == 1 && f.setpoint > f.room ? 1 : 0), f.power, f.mode, f.setpoint, 0, 0, 0)
                : b(0xF8, f.low, f.high, 0, 0);
        return withCh ? cat(b(ch0), body) : body;
    }

    // ---------------------------------------------------------------- security zones

    byte[] zones(Dev d) {
        int n = Math.max(8, d.channels);
        byte[] p = new byte[1 + 2 * n];
        p[0] = (byte) n;
        for (int c = 1; c <= n; c++) p[n + c] = (byte) d.sensor[c];
        return p;
    }

    // ---------------------------------------------------------------- temperatures, tanks

    static int[] currentTemps(Dev d) {
        long m = System.currentTimeMillis() / 600000;
        int[] t = d.temp.clone();
        t[1] += (int) (m % 3) - 1;
        return t;
    }

    static int[] currentTanks(Dev d) {
        int[] t = d.tank.clone();
        t[1] = Math.max(0, t[1] - (int) (System.currentTimeMillis() / 3600000L % 10));
        return t;
    }

    // ---------------------------------------------------------------- power meter (2010)

    /** Monthly use in kWh, i months back (0 = this month so far). */
    static double monthUse(int i) {
        LocalDateTime t = LocalDateTime.now().minusMonths(i);
        double base = 280 + 90 * Math.cos((t.getMonthValue() - 1) / 12.0 * 2 * Math.PI);
        return i == 0 ? base * t.getDayOfMonth() / 30.0 : base;
    }

    /** Meter reading (kWh) at the end of the month i months back (0 = now). */
    static double reading(Dev d, int i) {
        double r = d.totalKwh + (System.currentTimeMillis() / 60000L % 100000) * 0.001;
        for (int k = 0; k < i; k++) r -= monthUse(k);
        return r;
    }

    /**
     * Old meters {sub[, sel]}: reply [sub(, sel...), F8, data]: 01 basic (an empty request
     * is answered as 01) (V, A, W, kWh, 0 floats),
     * D2 addresses (count, s, d ...), DC 00 summer months / 01 rent float / 02 price type,
     * D4 x y prices (4 floats) or unit (3 chars), D8 x levels (3 x 2 bytes), C9 rate points,
     * E2/E3 alerts; a single month byte m (3..15): [m, F8, reading at m-3 months back, 0 x4 floats].
     * New meters {ch, code}: [ch, code, F8, data] with CB phases, 65 V/A/W x3, B9/BA history
     * (20-byte records), CD BCD clock, CF BCD rate points, BC tariffs.
     */
    byte[] meter(Dev d, Req r) {
        d.kinds.add("meter");
        float w = d.voltage * d.current;
        byte[] p = r.p;
        int s = p.length == 0 ? 0x01 : r.p(0);
        if (p.length == 1 && s >= 3 && s <= 15) {
            return cat(b(s, 0xF8), f((float) reading(d, s - 3), 0, 0, 0, 0));
        }
        if (p.length == 2 && NEW_METER_CODES.contains(r.p(1))) {
            int code = r.p(1);
            byte[] head = b(s, code, 0xF8);
            LocalDateTime t = LocalDateTime.now();
            switch (code) {
                case 0xCB:
                    return cat(head, f(1));
                case 0x65:
                    if (s > d.channels) {
                        return b(s, code, 0xF5); // no such channel
                    }
                    return cat(head, f(d.voltage, d.voltage, d.voltage, d.current, 0, 0, w, 0, 0));
                case 0xB9: case 0xBA: {
                    int from = code == 0xB9 ? 0 : 7;
                    byte[] recs = new byte[0];
                    for (int i = from; i < from + (code == 0xB9 ? 7 : 6); i++) recs = cat(recs, f((float) reading(d, i), 0, 0, 0, 0));
                    return cat(head, recs);
                }
                case 0xCD:
                    return cat(head, b(bcd(t.getSecond()), bcd(t.getMinute()), bcd(t.getHour()), bcd(t.getDayOfWeek().getValue() % 7),
                            bcd(t.getDayOfMonth()), bcd(t.getMonthValue()), bcd(t.getYear() % 100)));
                case 0xCF: {
                    byte[] pts = new byte[24];
                    int[] rate = {0, 0, 1, 7, 0, 2, 22, 0, 1};
                    for (int i = 0; i < rate.length; i++) pts[i] = (byte) bcd(rate[i]);
                    return cat(head, pts);
                }
                case 0xBC: {
                    byte[] body = new byte[113];
                    body[0] = 0; body[1] = 0; body[2] = 0;
                    body[3] = 11; body[4] = 3; body[5] = 10; body[6] = 0;
                    System.arraycopy("AUD".getBytes(StandardCharsets.US_ASCII), 0, body, 7, 3);
                    System.arraycopy(b(0x02, 0x08, 0x04, 0xB0, 0x07, 0xD0), 0, body, 11, 6);
                    for (int k = 0; k < 4; k++) System.arraycopy(f(0.25f + 0.05f * k, 0.30f + 0.05f * k, 0.40f + 0.05f * k, 0.50f + 0.05f * k), 0, body, 17 + 16 * k, 16);
                    System.arraycopy(b(0x02, 0x08, 0x04, 0xB0, 0x07, 0xD0), 0, body, 107, 6);
                    return cat(head, body);
                }
                default:
                    return cat(head, new byte[4]);
            }
        }
        switch (s) {
            case 0x01:
                return cat(b(1, 0xF8), f(d.voltage, d.current, w, (float) reading(d, 0), 0));
            case 0xD2:
                return b(0xD2, 0xF8, 1, d.sub, d.dev);
            case 0xDC: {
                int sel = r.p(1);
                if (sel == 0) return b(0xDC, 0, 0xF8, 11, 3);
                if (sel == 1) return cat(b(0xDC, 1, 0xF8), f(10, 0, 0, 0, 0));
                return b(0xDC, 2, 0xF8, 0); // ladder prices, as the new meters' tariffs
            }
            case 0xD4: {
                int x = r.p(1), y = r.p(2);
                if (y == 2) return cat(b(0xD4, x, 2, 0xF8), "AUD".getBytes(StandardCharsets.US_ASCII));
                float base = 0.25f + 0.05f * (x * 2 + y);
                return cat(b(0xD4, x, y, 0xF8), f(base, base + 0.05f, base + 0.15f, base + 0.25f, 0));
            }
            case 0xD8:
                return b(0xD8, r.p(1), 0xF8, 0x02, 0x08, 0x04, 0xB0, 0x07, 0xD0);
            case 0xC9: {
                byte[] pts = new byte[30];
                int[] rate = {0, 0, 1, 7, 0, 2, 22, 0, 1};
                for (int i = 0; i < rate.length; i++) pts[i] = (byte) rate[i];
                return cat(b(0xC9, 0xF8), pts);
            }
            case 0xE2: case 0xE3:
                return b(s, 0xF8, 0, 0);
            default:
                return cat(p, b(0xF8));
        }
    }

    // ---------------------------------------------------------------- audio (2012)

    static final java.util.Set<Integer> NEW_METER_CODES = java.util.Set.of(0xCB, 0x65, 0xB9, 0xBA, 0xCD, 0xCF, 0xBC);

    static final String[] TRACKS = {"Morning Light", "Blue Harbour", "Slow River", "City Lights", "Quiet Hours",
            "Northern Wind", "Open Road", "Last Summer"};
    static final String[] STATIONS = {"88.3", "91.7", "95.1", "98.5", "102.3", "105.9"};
    static final int TRACK_SECONDS = 215;

    int position(Dev d) {
        return d.playing == 1 ? (int) ((System.currentTimeMillis() - d.trackStart) / 1000 % TRACK_SECONDS)
                : (int) (d.trackStart % TRACK_SECONDS);
    }

    /**
     * 2013 frames: [zone 1, source, item, value...]; items 01 play state, 04 volume, 0A play mode,
     * 70 folder (01 + STX "f/n" ETX STX name ETX), 71 track (same), 72 times (total, position,
     * 2 bytes each), 80 band, 81 radio (STX "n/m" ETX STX frequency ETX).
     * Commands: 01 play/pause, 03 source, 04 volume, 05 read all, 08 prev/next, 09 folder+track,
     * 0A mode (C0 reads), 0C radio prev/next.
     */
    List<Reply> audio(Dev d, Req r) {
        d.kinds.add("audio");
        int cmd = r.p(0), v = r.p(1);
        int items;
        switch (cmd) {
            case 0x01:
                if (v == 1 && d.playing == 0) d.trackStart = System.currentTimeMillis() - position(d) * 1000L;
                if (v == 0 && d.playing == 1) d.trackStart = position(d);
                change(d, "audio playing", d.playing, v == 1 ? 1 : 0);
                d.playing = v == 1 ? 1 : 0;
                items = 0x01;
                break;
            case 0x03:
                change(d, "audio source", d.source, v);
                d.source = v;
                items = -1;
                break;
            case 0x04:
                change(d, "audio volume", d.volume, v);
                d.volume = v;
                items = 0x04;
                break;
            case 0x08: {
                int to = (d.track - 1 + (v == 1 ? -1 : 1) + TRACKS.length) % TRACKS.length + 1;
                change(d, "audio track", d.track, to);
                d.track = to;
                d.trackStart = System.currentTimeMillis();
                items = -1;
                break;
            }
            case 0x09:
                change(d, "audio folder", d.folder, Math.max(1, v));
                d.folder = Math.max(1, v);
                change(d, "audio track", d.track, Math.max(1, Math.min(TRACKS.length, r.p(2))));
                d.track = Math.max(1, Math.min(TRACKS.length, r.p(2)));
                d.trackStart = System.currentTimeMillis();
                d.playing = 1;
                items = 0x01;
                break;
            case 0x0A:
                if (v >= 1 && v <= 5) {
                    change(d, "audio mode", d.playMode, v);
                    d.playMode = v;
                }
                items = 0x0A;
                break;
            case 0x0C: {
                int to = (d.radio - 1 + (v == 1 ? -1 : 1) + STATIONS.length) % STATIONS.length + 1;
                change(d, "audio radio", d.radio, to);
                d.radio = to;
                items = -1;
                break;
            }
            default:
                items = -1;
        }
        List<Reply> out = new ArrayList<>();
        int[] all = d.source == 4 ? new int[]{0x01, 0x04, 0x0A, 0x70, 0x71, 0x72, 0x80, 0x81}
                : new int[]{0x01, 0x04, 0x0A, 0x70, 0x71, 0x72};
        for (int item : items == -1 ? all : new int[]{items}) {
            byte[] head = b(1, d.source, item);
            byte[] body;
            switch (item) {
                case 0x01: body = b(d.playing); break;
                case 0x04: body = b(d.volume); break;
                case 0x0A: body = b(d.playMode); break;
                case 0x70: body = cat(b(1), label(d.folder + "/3", "Folder " + d.folder)); break;
                case 0x71: body = cat(b(1), label(d.track + "/" + TRACKS.length, TRACKS[d.track - 1])); break;
                case 0x72: {
                    int pos = position(d);
                    body = b(TRACK_SECONDS >> 8, TRACK_SECONDS, pos >> 8, pos);
                    break;
                }
                case 0x80: body = b(1); break;
                default: body = label(d.radio + "/" + STATIONS.length, STATIONS[d.radio - 1]);
            }
            out.add(new Reply(0x2013, cat(head, body)));
        }
        return out;
    }

    static byte[] label(String number, String name) {
        return cat(b(2), number.getBytes(StandardCharsets.US_ASCII), b(3, 2), name.getBytes(StandardCharsets.US_ASCII), b(3));
    }

    // ---------------------------------------------------------------- weather station (2020)

    /**
     * {16, 0}: [16, F8, wind unit (1 m/s)]. {4, 0}: [4, 0, F8, wind direction bit, temperature
     * float, humidity, wind speed float, gust float, rain (2 bytes), 0 x4, UV].
     */
    byte[] weather(Dev d, Req r) {
        d.kinds.add("weather");
        if (r.p(0) == 16) return b(16, 0xF8, 1);
        LocalDateTime t = LocalDateTime.now();
        double hour = t.getHour() + t.getMinute() / 60.0;
        float temp = (float) (18 + 6 * Math.sin((hour - 9) / 24 * 2 * Math.PI));
        int humidity = (int) (60 - 15 * Math.sin((hour - 9) / 24 * 2 * Math.PI));
        float wind = (float) (3 + (t.getMinute() % 7));
        int dir = 1 << ((t.getHour() / 3) % 8);
        int rain = t.getDayOfMonth() % 4 == 0 ? 12 : 0;
        int uv = hour > 7 && hour < 18 ? (int) (8 * Math.sin((hour - 7) / 11 * Math.PI)) : 0;
        return cat(b(4, 0, 0xF8, dir), f(temp), b(humidity), f(wind, wind * 1.6f), b(rain >> 8, rain, 0, 0, 0, 0, uv));
    }

    // ---------------------------------------------------------------- B7 snapshot

    /** 10-byte B7 records: kind, subnet, device, channel, online, then the kind's values. */
    List<byte[]> snapshot() {
        List<byte[]> out = new ArrayList<>();
        for (Dev d : devices.values()) {
            if (d.kinds.contains("light")) {
                for (int c = 1; c <= d.channels; c++) out.add(b(0, d.sub, d.dev, c, 1, d.level[c], 0, 0, 0, 0));
            }
            if (d.kinds.contains("ac")) {
                for (int c = 0; c < d.ac.length; c++) {
                    Ac a = d.ac[c];
                    if (a == null && c > 0) continue;
                    a = d.ac(c);
                    int set = a.mode == 1 ? a.heat : a.mode == 3 ? a.auto : a.mode == 4 ? a.dry : a.cool;
                    out.add(b(1, d.sub, d.dev, c, 1, a.power, a.mode, a.speed, set, acBlock(d, a)[7]));
                }
            }
            if (d.kinds.contains("floor")) {
                for (int c = 0; c < d.floor.length; c++) {
                    Floor f = d.floor[c];
                    if (f == null && c > 0) continue;
                    f = d.floor(c);
                    out.add(b(2, d.sub, d.dev, c, 1, f.power, 0, 0, f.setpoint, f.room));
                }
            }
            if (d.kinds.contains("security")) {
                for (int c = 1; c <= Math.max(8, d.channels); c++) out.add(b(3, d.sub, d.dev, c, 1, d.sensor[c], 0, 0, 0, 0));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- console commands

    void command(String verb, String args) {
        String[] a = args.split("\\s+");
        switch (verb) {
            case "sensor": { // sensor s/d ch 0|1: zone state change, broadcast as DC22
                Dev d = get(Integer.parseInt(a[0].split("/")[0]), Integer.parseInt(a[0].split("/")[1]));
                int ch = Integer.parseInt(a[1]);
                d.kinds.add("security");
                change(d, "sensor ch" + ch, d.sensor[ch], Integer.parseInt(a[2]));
                d.sensor[ch] = Integer.parseInt(a[2]);
                BusStandIn.broadcast(d, 0xDC22, zones(d));
                break;
            }
            case "message":
                CloudHttp.addMessage(args, 0);
                break;
            case "join": { // join s/d type ch name: a zigbee device pairs with the gateway (0x79 report)
                Dev d = get(Integer.parseInt(a[0].split("/")[0]), Integer.parseInt(a[0].split("/")[1]));
                Zig z = new Zig();
                z.record = d.zigbee.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
                z.type = Integer.decode(a[1]);
                z.channel = Integer.parseInt(a[2]);
                z.name = a.length > 3 ? a[3] : "Device" + z.record;
                d.zigbee.put(z.record, z);
                d.kinds.add("zigbee");
                System.out.println("state zigbee " + d.name() + " record " + z.record + " joined type " + a[1] + " ch" + z.channel);
                BusStandIn.broadcast(d, 0x2025, zigRecord(0x79, z));
                break;
            }
            case "state":
                for (Dev d : devices.values()) {
                    if (args.isEmpty() || args.equals(d.name())) {
                        System.out.println(d.name() + " " + d.kinds + " levels " + Arrays.toString(Arrays.copyOfRange(d.level, 1, d.channels + 1))
                                + " areas " + Arrays.toString(Arrays.copyOfRange(d.areaMode, 1, 9)) + " zigbee " + d.zigbee.size());
                    }
                }
                break;
            default:
                System.out.println("commands: sensor s/d ch 0|1 · message text · join s/d type ch [name] · state [s/d]");
        }
    }
}
