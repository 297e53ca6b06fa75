// Stand-in for the server of AndServer 1.1.x (com.yanzhenjie.andserver): an HTTP server over the
// served httpcore (org.apache.httpcore) that passes each request to the RequestHandler registered
// for its path. A handle method annotated with @RequestMapping gets only the methods it lists;
// others are answered 405. Unregistered paths get httpcore's 501.
package com.yanzhenjie.andserver;

import android.util.Log;

import com.yanzhenjie.andserver.annotation.RequestMapping;

import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.HttpStatus;
import org.apache.httpcore.impl.bootstrap.HttpServer;
import org.apache.httpcore.impl.bootstrap.ServerBootstrap;
import org.apache.httpcore.protocol.HttpContext;
import org.apache.httpcore.protocol.HttpRequestHandler;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class Server {

    private static final String TAG = "AndServer";

    private final HttpServer httpServer;
    private final int port;

    private Server(Builder builder) {
        port = builder.port;
        ServerBootstrap bootstrap = ServerBootstrap.bootstrap()
                .setListenerPort(builder.port)
                .setExceptionLogger(e -> Log.w(TAG, "connection", e));
        for (Map.Entry<String, RequestHandler> entry : builder.handlers.entrySet()) {
            bootstrap.registerHandler(entry.getKey(), adapt(entry.getValue()));
        }
        httpServer = bootstrap.create();
    }

    /** Binds the port and starts serving on a worker thread; a failure is logged. */
    public void startup() {
        new Thread(() -> {
            try {
                httpServer.start();
                Log.i(TAG, "listening on port " + port);
            } catch (IOException e) {
                Log.e(TAG, "cannot listen on port " + port, e);
            }
        }, "AndServer-startup").start();
    }

    private static HttpRequestHandler adapt(RequestHandler handler) {
        RequestMapping mapping = null;
        try {
            Method handle = handler.getClass().getMethod("handle", HttpRequest.class, HttpResponse.class, HttpContext.class);
            mapping = handle.getAnnotation(RequestMapping.class);
        } catch (NoSuchMethodException ignored) {
            // handle is the interface method; every class that implements it has it.
        }
        RequestMethod[] allowed = mapping == null ? null : mapping.method();
        return (request, response, context) -> {
            String method = request.getRequestLine().getMethod();
            if (allowed != null && !contains(allowed, method)) {
                response.setStatusCode(HttpStatus.SC_METHOD_NOT_ALLOWED);
                return;
            }
            handler.handle(request, response, context);
        };
    }

    private static boolean contains(RequestMethod[] methods, String method) {
        for (RequestMethod m : methods) {
            if (m.name().equalsIgnoreCase(method)) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private int port = 8080;
        private final Map<String, RequestHandler> handlers = new LinkedHashMap<>();

        Builder() {
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        /** path: the request path, e.g. "/upload" ("*" matches every path). */
        public Builder registerHandler(String path, RequestHandler handler) {
            handlers.put(path, handler);
            return this;
        }

        public Server build() {
            return new Server(this);
        }
    }
}
