// Stand-in for com.yanzhenjie.andserver.RequestMethod (AndServer 1.1.x): the HTTP methods a
// handler may accept.
package com.yanzhenjie.andserver;

public enum RequestMethod {
    POST
}
