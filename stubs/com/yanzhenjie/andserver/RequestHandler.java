// Stand-in for com.yanzhenjie.andserver.RequestHandler (AndServer 1.1.x): handles the requests of
// the path it is registered under.
package com.yanzhenjie.andserver;

import org.apache.httpcore.HttpException;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.protocol.HttpContext;

import java.io.IOException;

public interface RequestHandler {
    void handle(HttpRequest request, HttpResponse response, HttpContext context) throws HttpException, IOException;
}
