// Stand-in for com.yanzhenjie.andserver.annotation.RequestMapping (AndServer 1.1.x): put on a
// handler's handle method, it limits the HTTP methods the server passes to it.
package com.yanzhenjie.andserver.annotation;

import com.yanzhenjie.andserver.RequestMethod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestMapping {
    RequestMethod[] method();
}
