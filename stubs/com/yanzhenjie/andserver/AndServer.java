// Stand-in for com.yanzhenjie.andserver.AndServer (AndServer 1.1.x): the entry point that gives a
// server builder.
package com.yanzhenjie.andserver;

public final class AndServer {

    private AndServer() {
    }

    public static Server.Builder serverBuilder() {
        return new Server.Builder();
    }
}
