// Stand-in for the ONVIF client library com.wp.android_onvif: discovery (FindDevicesThread) and
// device info over SOAP: GetProfiles, then GetStreamUri (RTP-Unicast over RTSP) for each profile,
// posted to the device's media service URL with a WS-Security UsernameToken (password digest).
// The result is handed to the callback on the main thread.
package com.wp.android_onvif.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.wp.android_onvif.onvif.FindDevicesThread;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnvifSdk {
    private static final String TAG = "onvif";
    private static final Pattern PROFILE_TOKEN =
            Pattern.compile("<(?:\\w+:)?Profiles\\b[^>]*?\\btoken=\"([^\"]*)\"");
    private static final Pattern URI = Pattern.compile("<(?:\\w+:)?Uri>([^<]*)</(?:\\w+:)?Uri>");
    private static final Pattern FAULT_TEXT = Pattern.compile("<(?:\\w+:)?Text\\b[^>]*>([^<]*)<");

    public interface GetDeviceInfoCallback {
        void getDeviceInfoResult(boolean isSuccess, Object deviceInfo, String errorMsg);
    }

    public static void findDevice(Context context, String ipAddress, FindDevicesThread.FindDevicesListener listener) {
        new FindDevicesThread(context, ipAddress, listener).start();
    }

    public static void getDeviceInfo(Context context, Device device, GetDeviceInfoCallback callback) {
        new Thread(() -> {
            boolean ok;
            Object info = null;
            String error = null;
            try {
                CameraEntity camera = new CameraEntity();
                String profiles = post(device, "<GetProfiles xmlns=\"http://www.onvif.org/ver10/media/wsdl\"/>");
                Matcher m = PROFILE_TOKEN.matcher(profiles);
                List<CameraEntity.ProfilesBean> list = new ArrayList<>();
                while (m.find()) {
                    CameraEntity.ProfilesBean p = new CameraEntity.ProfilesBean();
                    p.setToken(m.group(1));
                    String stream = post(device, "<GetStreamUri xmlns=\"http://www.onvif.org/ver10/media/wsdl\">"
                            + "<StreamSetup><Stream xmlns=\"http://www.onvif.org/ver10/schema\">RTP-Unicast</Stream>"
                            + "<Transport xmlns=\"http://www.onvif.org/ver10/schema\"><Protocol>RTSP</Protocol></Transport>"
                            + "</StreamSetup><ProfileToken>" + xml(p.getToken()) + "</ProfileToken></GetStreamUri>");
                    Matcher u = URI.matcher(stream);
                    if (u.find()) {
                        p.setRtspUrl(u.group(1).trim().replace("&amp;", "&"));
                    }
                    list.add(p);
                }
                camera.setProfiles(list);
                info = camera;
                ok = true;
            } catch (Exception e) {
                ok = false;
                error = e.getMessage() == null ? e.toString() : e.getMessage();
                LogClientUtils.d(TAG, "getDeviceInfo " + device.getIpAddress() + " failed: " + error);
            }
            boolean success = ok;
            Object result = info;
            String msg = error;
            new Handler(Looper.getMainLooper()).post(() -> callback.getDeviceInfoResult(success, result, msg));
        }).start();
    }

    private static String post(Device device, String body) throws Exception {
        String envelope = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<s:Header>" + security(device.getUserName(), device.getPsw()) + "</s:Header>"
                + "<s:Body>" + body + "</s:Body></s:Envelope>";
        HttpURLConnection c = (HttpURLConnection) new URL(device.getMediaUrl()).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        String reply = "";
        if (in != null) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            reply = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
        c.disconnect();
        if (code != 200) {
            Matcher f = FAULT_TEXT.matcher(reply);
            throw new Exception("HTTP " + code + (f.find() ? ": " + f.group(1) : ""));
        }
        return reply;
    }

    private static String security(String user, String password) throws Exception {
        if (user == null || user.isEmpty()) {
            return "";
        }
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        String created = fmt.format(new Date());
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(nonce);
        sha1.update(created.getBytes(StandardCharsets.UTF_8));
        sha1.update((password == null ? "" : password).getBytes(StandardCharsets.UTF_8));
        String digest = Base64.encodeToString(sha1.digest(), Base64.NO_WRAP);
        return "<Security s:mustUnderstand=\"1\" xmlns=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\">"
                + "<UsernameToken><Username>" + xml(user) + "</Username>"
                + "<Password Type=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest\">"
                + digest + "</Password>"
                + "<Nonce EncodingType=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary\">"
                + Base64.encodeToString(nonce, Base64.NO_WRAP) + "</Nonce>"
                + "<Created xmlns=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd\">"
                + created + "</Created></UsernameToken></Security>";
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
