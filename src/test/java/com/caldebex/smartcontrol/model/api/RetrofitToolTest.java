/*
 * Runs a one-shot HTTP server on a loopback port in a background thread, points RetrofitTool at
 * it, and posts a messages request through saveMessageDataRx. The server records the raw request
 * head and body, then answers with a fixed JSON reply. The test checks the method, path and body
 * that were sent, along with the fields parsed into HomeMessagesEntity. The thread is joined
 * before the recorded request is read.
 */
package com.caldebex.smartcontrol.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldebex.smartcontrol.model.entity.HomeMessagesEntity;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A3 / C16: the messages request is a JSON POST to the project server, its reply parsed. */
public class RetrofitToolTest {

    @Test
    public void messagesArePostedAndTheReplyParsed() throws Exception {
        AtomicReference<String> request = new AtomicReference<>();
        // Port 0 lets the system pick a free port. The backlog of 1 and the loopback bind suit the
        // single connection expected.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Thread thread = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    StringBuilder head = new StringBuilder();
                    String line;
                    int length = 0;
                    // Header lines are read up to the blank line that ends the head. readLine
                    // strips the line ending, so that line comes back empty.
                    while ((line = in.readLine()) != null && !line.isEmpty()) {
                        head.append(line).append('\n');
                        if (line.toLowerCase().startsWith("content-length:")) {
                            // substring(15) drops the 15 characters of "content-length:", which
                            // leaves the number with a leading space for trim to remove.
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    // The length is counted in chars, which matches the header's byte count only
                    // for an ASCII body such as this one.
                    char[] body = new char[length];
                    int read = 0;
                    // read may return fewer chars than asked for, so the loop continues until the
                    // whole body is in.
                    while (read < length) {
                        read += in.read(body, read, length - read);
                    }
                    request.set(head + new String(body));
                    String json = "{\"code\":0,\"data\":{\"StartTime\":\"2024-05-06 10:00:00.000\","
                            + "\"Msg\":[{\"FirewareTime\":\"2024-05-06 09:59:00.000\",\"Content\":\"Door open\","
                            + "\"MacAddress\":\"AA:BB\",\"Type\":\"1\"}]}}";
                    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
                    OutputStream out = socket.getOutputStream();
                    // Content-Length is the UTF-8 byte count of the reply. Connection: close tells
                    // the client the socket ends after this one response.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(bytes);
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            thread.start();

            String url = "http://127.0.0.1:" + server.getLocalPort() + "/";
            // The url becomes the base address, so the POST lands on the local server's root path.
            // blockingFirst waits for the first emitted entity, which makes the Rx call
            // synchronous.
            HomeMessagesEntity entity = RetrofitTool.getDefault(1, 0, url)
                    .saveMessageDataRx(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            "{\"ClientID\":\"gid\",\"StartTime\":\"2020-07-23 01:01:01.000\"}"))
                    .blockingFirst();
            // Joining, with a five-second limit, ensures the server has recorded the request
            // before the asserts read it.
            thread.join(5000);

            assertTrue(request.get().startsWith("POST / HTTP/1.1"));
            // The body must arrive unchanged, exactly as it was given to RequestBody.create.
            assertTrue(request.get().endsWith("{\"ClientID\":\"gid\",\"StartTime\":\"2020-07-23 01:01:01.000\"}"));
            assertEquals(0, entity.getCode());
            assertEquals("2024-05-06 10:00:00.000", entity.getData().getStartTime());
            // The single Msg entry in the reply must parse into a one-element list.
            assertEquals(1, entity.getData().getMsg().size());
            assertEquals("Door open", entity.getData().getMsg().get(0).getContent());
            assertEquals("AA:BB", entity.getData().getMsg().get(0).getMacAddress());
        }
    }
}
