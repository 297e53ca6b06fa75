// Stand-in for an ONVIF IP camera on this machine (a plain Java program, no Android): it answers
// WS-Discovery Probes on UDP <address>:3702 and the SOAP calls GetProfiles and GetStreamUri on
// http://<address>:<http-port>/onvif/device_service and /onvif/Media, checking the WS-Security
// UsernameToken (password digest or text) when a user is set. The stream URIs are
// rtsp://<address>:<rtsp-port>/stream1 (main) and /stream2 (sub); no RTSP server runs. It prints
// each request it gets.
// Start (from the repo root):
//   java stubs/camera/OnvifCameraStandIn.java [--address 127.0.0.3] [--http-port 8080]
//        [--rtsp-port 8554] [--user admin] [--password admin]   (--user "" turns the check off)
package camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnvifCameraStandIn {
    static String address = "127.0.0.3";
    static int httpPort = 8080;
    static int rtspPort = 8554;
    static String user = "admin";
    static String password = "admin";
    static final String DEVICE_UUID = UUID.randomUUID().toString();

    /** Profile token to stream path. */
    static final Map<String, String> PROFILES = new LinkedHashMap<>();

    static {
        PROFILES.put("Profile_1", "stream1");
        PROFILES.put("Profile_2", "stream2");
    }

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--address":
                    address = args[i + 1];
                    break;
                case "--http-port":
                    httpPort = Integer.parseInt(args[i + 1]);
                    break;
                case "--rtsp-port":
                    rtspPort = Integer.parseInt(args[i + 1]);
                    break;
                case "--user":
                    user = args[i + 1];
                    break;
                case "--password":
                    password = args[i + 1];
                    break;
                default:
                    System.err.println("unknown option " + args[i]);
                    System.exit(2);
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
        // Every path under /onvif/ goes to one handler, so the Media calls are answered at
        // device_service too, though ONVIF defines them only in the Media service.
        http.createContext("/onvif/", OnvifCameraStandIn::soap);
        http.start();
        System.out.println("ONVIF camera stand-in: discovery udp " + address + ":3702, services http://"
                + address + ":" + httpPort + "/onvif/{device_service,Media}, user \"" + user + "\"");
        discovery();
    }

    // ---------------------------------------------------------------- WS-Discovery

    static void discovery() throws Exception {
        Pattern messageId = Pattern.compile("<(?:\\w+:)?MessageID[^>]*>([^<]*)</");
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName(address), 3702))) {
            byte[] buf = new byte[65535];
            while (true) {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                String msg = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                // Any message holding the text Probe, other than a ProbeMatch, gets a match
                // whatever Types or Scopes it asks for, while WS-Discovery has a device answer
                // only the Probes it matches.
                if (!msg.contains("Probe") || msg.contains("ProbeMatch")) {
                    continue;
                }
                Matcher m = messageId.matcher(msg);
                String relatesTo = m.find() ? m.group(1).trim() : "";
                System.out.println("probe from " + in.getSocketAddress() + " (" + relatesTo + ")");
                String reply = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + "<e:Envelope xmlns:e=\"http://www.w3.org/2003/05/soap-envelope\""
                        + " xmlns:w=\"http://schemas.xmlsoap.org/ws/2004/08/addressing\""
                        + " xmlns:d=\"http://schemas.xmlsoap.org/ws/2005/04/discovery\""
                        + " xmlns:dn=\"http://www.onvif.org/ver10/network/wsdl\">"
                        + "<e:Header><w:MessageID>uuid:" + UUID.randomUUID() + "</w:MessageID>"
                        + "<w:RelatesTo>" + relatesTo + "</w:RelatesTo>"
                        + "<w:To>http://schemas.xmlsoap.org/ws/2004/08/addressing/role/anonymous</w:To>"
                        + "<w:Action>http://schemas.xmlsoap.org/ws/2005/04/discovery/ProbeMatches</w:Action>"
                        + "</e:Header><e:Body><d:ProbeMatches><d:ProbeMatch>"
                        + "<w:EndpointReference><w:Address>urn:uuid:" + DEVICE_UUID + "</w:Address></w:EndpointReference>"
                        + "<d:Types>dn:NetworkVideoTransmitter</d:Types>"
                        + "<d:Scopes>onvif://www.onvif.org/type/video_encoder onvif://www.onvif.org/name/StandInCamera</d:Scopes>"
                        + "<d:XAddrs>http://" + address + ":" + httpPort + "/onvif/device_service</d:XAddrs>"
                        + "<d:MetadataVersion>1</d:MetadataVersion>"
                        + "</d:ProbeMatch></d:ProbeMatches></e:Body></e:Envelope>";
                byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            }
        }
    }

    // ---------------------------------------------------------------- SOAP

    static void soap(HttpExchange ex) {
        try {
            String body = read(ex.getRequestBody());
            String action = firstElementOfBody(body);
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + action
                    + " from " + ex.getRemoteAddress());
            if (!authorized(body)) {
                System.out.println("  refused: not authorized");
                fault(ex, "ter:NotAuthorized", "Sender not authorized");
                return;
            }
            String result;
            switch (action) {
                case "GetProfiles":
                    StringBuilder sb = new StringBuilder("<trt:GetProfilesResponse>");
                    int n = 0;
                    for (String token : PROFILES.keySet()) {
                        n++;
                        // Each profile holds just a name and an H264 encoder configuration; ONVIF
                        // profiles can also hold video source, audio, PTZ and other
                        // configurations.
                        sb.append("<trt:Profiles token=\"").append(token).append("\" fixed=\"true\">")
                                .append("<tt:Name>").append(n == 1 ? "MainStream" : "SubStream").append("</tt:Name>")
                                .append("<tt:VideoEncoderConfiguration token=\"VideoEncoder_").append(n).append("\">")
                                .append("<tt:Encoding>H264</tt:Encoding><tt:Resolution><tt:Width>")
                                .append(n == 1 ? 1920 : 640).append("</tt:Width><tt:Height>")
                                .append(n == 1 ? 1080 : 360).append("</tt:Height></tt:Resolution>")
                                .append("</tt:VideoEncoderConfiguration></trt:Profiles>");
                    }
                    result = sb.append("</trt:GetProfilesResponse>").toString();
                    break;
                case "GetStreamUri":
                    Matcher m = Pattern.compile("<(?:\\w+:)?ProfileToken>([^<]*)</").matcher(body);
                    String token = m.find() ? m.group(1).trim() : "";
                    String path = PROFILES.get(token);
                    if (path == null) {
                        fault(ex, "ter:InvalidArgVal", "No such profile: " + token);
                        return;
                    }
                    String uri = "rtsp://" + address + ":" + rtspPort + "/" + path;
                    System.out.println("  stream uri of " + token + ": " + uri);
                    result = "<trt:GetStreamUriResponse><trt:MediaUri><tt:Uri>" + uri + "</tt:Uri>"
                            + "<tt:InvalidAfterConnect>false</tt:InvalidAfterConnect>"
                            + "<tt:InvalidAfterReboot>false</tt:InvalidAfterReboot><tt:Timeout>PT0S</tt:Timeout>"
                            + "</trt:MediaUri></trt:GetStreamUriResponse>";
                    break;
                // Only these two calls are served; calls that an ONVIF device answers, such as
                // GetCapabilities, GetServices or GetDeviceInformation, get an ActionNotSupported
                // fault here.
                default:
                    fault(ex, "ter:ActionNotSupported", "Not supported: " + action);
                    return;
            }
            send(ex, 200, envelope(result));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                fault(ex, "ter:Action", e.toString());
            } catch (Exception ignored) {
                ex.close();
            }
        }
    }

    static String firstElementOfBody(String body) {
        Matcher m = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?(\\w+)").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    static boolean authorized(String body) throws Exception {
        if (user.isEmpty()) {
            return true;
        }
        String name = element(body, "Username");
        String pwd = element(body, "Password");
        if (!user.equals(name) || pwd == null) {
            return false;
        }
        if (body.contains("#PasswordText")) {
            return password.equals(pwd);
        }
        String nonce = element(body, "Nonce");
        String created = element(body, "Created");
        if (nonce == null || created == null) {
            return false;
        }
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(Base64.getDecoder().decode(nonce));
        sha1.update(created.getBytes(StandardCharsets.UTF_8));
        sha1.update(password.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(sha1.digest()).equals(pwd);
    }

    static String element(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "\\b[^>]*>([^<]*)</").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<s:Envelope xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\""
                + " xmlns:trt=\"http://www.onvif.org/ver10/media/wsdl\""
                + " xmlns:tt=\"http://www.onvif.org/ver10/schema\""
                + " xmlns:ter=\"http://www.onvif.org/ver10/error\">"
                + "<s:Body>" + body + "</s:Body></s:Envelope>";
    }

    static void fault(HttpExchange ex, String subcode, String text) throws Exception {
        send(ex, 400, envelope("<s:Fault><s:Code><s:Value>s:Sender</s:Value><s:Subcode><s:Value>" + subcode
                + "</s:Value></s:Subcode></s:Code><s:Reason><s:Text xml:lang=\"en\">" + text
                + "</s:Text></s:Reason></s:Fault>"));
    }

    static void send(HttpExchange ex, int code, String xml) throws Exception {
        byte[] out = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
