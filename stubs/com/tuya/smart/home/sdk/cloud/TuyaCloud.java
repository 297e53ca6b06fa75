// Stand-in for the Tuya Smart SDK (com.tuya.*): the cloud and its devices, kept in memory.
// Everything it knows comes from ONE seed file, read once: the path in the system property
// "tuya.seed", else "stubs/tuya-seed.json" under the working directory (the repo root, where the
// app runs under Robolectric and where the tests run), else "/tuya-seed.json" on the class path.
// Callbacks are delivered on the main looper, as the SDK does.
package com.tuya.smart.home.sdk.cloud;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.ipc.messagecenter.bean.CameraMessageBean;
import com.tuya.smart.optimus.lock.api.bean.Record;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class TuyaCloud {
    private static final String TAG = "TuyaCloud";

    /** Error codes reported to the callers. */
    public static final String ERR_NOT_LOGGED_IN = "USER_SESSION_LOSS";
    public static final String ERR_NO_DEVICE = "DEVICE_NOT_EXIST";
    public static final String ERR_NO_HOME = "HOME_NOT_EXIST";

    public static final class Account {
        String countryCode;
        String email;
        String password;
        String uid;
        String nickName;
    }

    public static final class Home {
        long homeId;
        String name;
        String owner;
        double lon;
        double lat;
        String geoName;
        List<String> rooms = new ArrayList<>();
        final List<Device> devices = new ArrayList<>();
        final List<ITuyaHomeStatusListener> listeners = new ArrayList<>();
    }

    /** A device as the cloud keeps it: the bean the app sees plus the cloud-side data. */
    public static final class Device {
        public final DeviceBean bean = new DeviceBean();
        public long homeId;
        public String gwId;
        public int p2pType;
        public String ip;
        public final Map<String, String> schema = new HashMap<>();
        public final List<Record.DataBean> records = new ArrayList<>();
        /** Recorded clips, {start, end} in epoch seconds. */
        public final List<long[]> recordings = new ArrayList<>();
        public final List<CameraMessageBean> messages = new ArrayList<>();
        /** Temporary passwords: id, name, effectiveTime, invalidTime, oneTime, password. */
        public final List<Map<String, Object>> tempPwds = new ArrayList<>();
    }

    private static boolean loaded;
    private static Handler mainHandler;
    static final Map<String, Account> accounts = new LinkedHashMap<>();
    static final Map<Long, Home> homes = new LinkedHashMap<>();
    static final Map<String, List<Device>> waiting = new HashMap<>();
    static final Map<String, String> verifyCodes = new HashMap<>();
    static String verifyCode;
    static final Map<String, Long> tokens = new HashMap<>();
    static Account currentUser;
    static long nextTempPwdId = 1;
    static final Random random = new Random();

    private TuyaCloud() {
    }

    // ---------------------------------------------------------------- threads

    public static void post(Runnable r) {
        postDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        synchronized (TuyaCloud.class) {
            if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.postDelayed(r, delayMs);
    }

    public static void cancel(Runnable r) {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(r);
        }
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
        System.out.println("[tuya] " + msg);
    }

    // ---------------------------------------------------------------- seed

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        // The seed is read at most once per process, and no change is written back, so unlike the
        // real cloud all pairings and edits are gone at exit. Because loaded is set before
        // parsing, a failing seed leaves the cloud empty for the rest of the run.
        loaded = true;
        try {
            JSONObject seed = new JSONObject(readSeed());
            verifyCode = seed.optString("verifyCode", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
            JSONArray acc = seed.optJSONArray("accounts");
            for (int i = 0; acc != null && i < acc.length(); i++) {
                JSONObject o = acc.getJSONObject(i);
                Account a = new Account();
                a.countryCode = o.optString("countryCode", "86");
                a.email = o.getString("email");
                a.password = o.getString("password");
                a.uid = o.optString("uid", newId("ay"));
                a.nickName = o.optString("nickName", a.email);
                accounts.put(a.email.toLowerCase(Locale.ROOT), a);
            }
            JSONArray hs = seed.optJSONArray("homes");
            for (int i = 0; hs != null && i < hs.length(); i++) {
                JSONObject o = hs.getJSONObject(i);
                Home h = new Home();
                h.homeId = o.getLong("homeId");
                h.name = o.optString("name");
                h.owner = o.optString("owner").toLowerCase(Locale.ROOT);
                h.lon = o.optDouble("lon", 0);
                h.lat = o.optDouble("lat", 0);
                h.geoName = o.optString("geoName");
                JSONArray rooms = o.optJSONArray("rooms");
                for (int j = 0; rooms != null && j < rooms.length(); j++) {
                    h.rooms.add(rooms.getString(j));
                }
                JSONArray devs = o.optJSONArray("devices");
                for (int j = 0; devs != null && j < devs.length(); j++) {
                    Device d = parseDevice(devs.getJSONObject(j));
                    d.homeId = h.homeId;
                    h.devices.add(d);
                }
                homes.put(h.homeId, h);
            }
            JSONObject w = seed.optJSONObject("waiting");
            if (w != null) {
                Iterator<String> keys = w.keys();
                while (keys.hasNext()) {
                    String mode = keys.next();
                    List<Device> list = new ArrayList<>();
                    JSONArray arr = w.getJSONArray(mode);
                    for (int j = 0; j < arr.length(); j++) {
                        list.add(parseDevice(arr.getJSONObject(j)));
                    }
                    waiting.put(mode, list);
                }
            }
            log("seed loaded: " + accounts.size() + " account(s), " + homes.size() + " home(s)");
        } catch (Exception e) {
            log("seed not loaded: " + e);
        }
    }

    private static String readSeed() throws Exception {
        String path = System.getProperty("tuya.seed");
        File file = new File(path != null ? path : "stubs/tuya-seed.json");
        InputStream in;
        if (file.isFile()) {
            in = new FileInputStream(file);
        } else {
            in = TuyaCloud.class.getResourceAsStream("/tuya-seed.json");
            if (in == null) {
                throw new IllegalStateException("no seed file at " + file.getAbsolutePath());
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static Device parseDevice(JSONObject o) throws Exception {
        Device d = new Device();
        d.bean.devId = o.getString("devId");
        d.bean.name = o.optString("name");
        d.bean.categoryCode = o.optString("categoryCode");
        d.bean.localKey = o.optString("localKey");
        d.bean.dps = jsonToMap(o.optJSONObject("dps"));
        d.gwId = o.optString("gwId", null);
        d.p2pType = o.optInt("p2pType", 0);
        d.ip = o.optString("ip", null);
        JSONObject schema = o.optJSONObject("schema");
        if (schema != null) {
            Iterator<String> keys = schema.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                d.schema.put(k, schema.getString(k));
            }
        }
        long now = System.currentTimeMillis();
        JSONArray recs = o.optJSONArray("records");
        for (int i = 0; recs != null && i < recs.length(); i++) {
            JSONObject r = recs.getJSONObject(i);
            Map<String, Object> dp = new HashMap<>();
            dp.put(r.getString("dp"), r.get("value"));
            // Times here are rebuilt from the moment of loading, unlike the fixed history of the
            // real cloud: secondsAgo 60 gives a record one minute before the seed was read.
            d.records.add(new Record.DataBean(dp, now - r.optLong("secondsAgo") * 1000L));
        }
        JSONArray clips = o.optJSONArray("recordings");
        for (int i = 0; clips != null && i < clips.length(); i++) {
            JSONObject c = clips.getJSONObject(i);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -c.optInt("daysAgo"));
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            // As with records, clips are dated at load time: daysAgo 1, startSecondOfDay 3600 and
            // seconds 60 give a clip from 01:00 to 01:01 local time yesterday.
            long start = day.getTimeInMillis() / 1000L + c.optLong("startSecondOfDay");
            d.recordings.add(new long[]{start, start + c.optLong("seconds")});
        }
        JSONArray msgs = o.optJSONArray("messages");
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (int i = 0; msgs != null && i < msgs.length(); i++) {
            JSONObject m = msgs.getJSONObject(i);
            long time = now / 1000L - m.optLong("secondsAgo");
            d.messages.add(new CameraMessageBean(m.optString("msgCode"), m.optString("msgContent"),
                    time, fmt.format(time * 1000L), m.optString("attachPics", "")));
        }
        return d;
    }

    public static Map<String, Object> jsonToMap(JSONObject o) throws Exception {
        Map<String, Object> map = new HashMap<>();
        if (o == null) {
            return map;
        }
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            map.put(k, o.get(k));
        }
        return map;
    }

    // ---------------------------------------------------------------- queries

    public static String newId(String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        for (int i = 0; i < 14; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    public static synchronized void signOut() {
        currentUser = null;
    }

    public static synchronized Account user() {
        load();
        return currentUser;
    }

    /** The home with this id if it belongs to the signed-in user. */
    public static synchronized Home home(long homeId) {
        load();
        Home h = homes.get(homeId);
        // In this stub only the owner sees a home, while the real cloud also shows homes shared
        // with other members.
        if (h == null || currentUser == null || !h.owner.equals(key(currentUser.email))) {
            return null;
        }
        return h;
    }

    /** A device of the signed-in user's homes. */
    public static synchronized Device device(String devId) {
        load();
        if (currentUser == null || devId == null) {
            return null;
        }
        for (Home h : homes.values()) {
            if (!h.owner.equals(key(currentUser.email))) {
                continue;
            }
            for (Device d : h.devices) {
                if (d.bean.devId.equals(devId)) {
                    return d;
                }
            }
        }
        return null;
    }

    public static synchronized Device deviceInHome(long homeId, String devId) {
        Home h = home(homeId);
        if (h == null) {
            return null;
        }
        for (Device d : h.devices) {
            if (d.bean.devId.equals(devId)) {
                return d;
            }
        }
        return null;
    }

    static String key(String email) {
        return email == null ? "" : email.toLowerCase(Locale.ROOT);
    }

    /** A copy of the home for the app, so that the app can't change the kept state. */
    public static synchronized HomeBean snapshot(Home h) {
        List<DeviceBean> list = new ArrayList<>();
        for (Device d : h.devices) {
            list.add(copy(d.bean));
        }
        return new HomeBean(h.homeId, h.name, list);
    }

    public static DeviceBean copy(DeviceBean b) {
        DeviceBean c = new DeviceBean();
        c.devId = b.devId;
        c.name = b.name;
        c.categoryCode = b.categoryCode;
        c.localKey = b.localKey;
        c.dps = new HashMap<>(b.dps);
        return c;
    }

    // ---------------------------------------------------------------- changes

    /** Takes the devices waiting in this pairing mode and adds them to the home. */
    public static synchronized List<Device> pair(String mode, long homeId, String gwId) {
        List<Device> added = new ArrayList<>();
        Home h = homes.get(homeId);
        List<Device> list = waiting.get(mode);
        if (h == null || list == null) {
            return added;
        }
        for (Device d : list) {
            d.homeId = homeId;
            if (gwId != null) {
                d.gwId = gwId;
            }
            h.devices.add(d);
            added.add(d);
            log("paired " + d.bean.devId + " (" + d.bean.categoryCode + ") into home " + homeId);
        }
        // All waiting devices of the mode go into this one home and the list is emptied, so a
        // second pairing in that mode finds none and ends at its time-out.
        list.clear();
        for (Device d : added) {
            notifyAdded(h, d.bean.devId);
        }
        return added;
    }

    /** Takes one waiting device of this mode and adds it to the home. */
    public static synchronized Device pairOne(String mode, long homeId, String devId) {
        List<Device> list = waiting.get(mode);
        Home h = homes.get(homeId);
        if (h == null || list == null) {
            return null;
        }
        for (Device d : list) {
            // With a null devId, the first waiting device of the mode is taken, so the order
            // follows the seed list and not which device answers first, as it would on a real
            // network.
            if (devId == null || d.bean.devId.equals(devId)) {
                list.remove(d);
                d.homeId = homeId;
                h.devices.add(d);
                log("paired " + d.bean.devId + " (" + d.bean.categoryCode + ") into home " + homeId);
                notifyAdded(h, d.bean.devId);
                return d;
            }
        }
        return null;
    }

    public static synchronized List<Device> waitingDevices(String mode) {
        load();
        List<Device> list = waiting.get(mode);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized boolean remove(String devId) {
        Device d = device(devId);
        if (d == null) {
            return false;
        }
        Home h = homes.get(d.homeId);
        // A removed device is dropped and not put back among the waiting ones, so unlike a reset
        // real device it can't be paired again in this run.
        h.devices.remove(d);
        log("removed " + devId + " from home " + h.homeId);
        for (ITuyaHomeStatusListener l : new ArrayList<>(h.listeners)) {
            post(() -> l.onDeviceRemoved(devId));
        }
        return true;
    }

    private static void notifyAdded(Home h, String devId) {
        for (ITuyaHomeStatusListener l : new ArrayList<>(h.listeners)) {
            post(() -> l.onDeviceAdded(devId));
        }
    }

    /** Keeps the published dp values; a lock also records each of them. */
    public static synchronized void publish(Device d, Map<String, Object> dps) {
        // Values are stored at once with no device round trip, unlike the real SDK, where dps
        // change only when the device reports them back.
        d.bean.dps.putAll(dps);
        long now = System.currentTimeMillis();
        if (!d.schema.isEmpty()) {
            for (Map.Entry<String, Object> e : dps.entrySet()) {
                Map<String, Object> one = new HashMap<>();
                one.put(e.getKey(), e.getValue());
                d.records.add(new Record.DataBean(one, now));
            }
        }
        log("dps of " + d.bean.devId + " now " + d.bean.dps);
    }
}
