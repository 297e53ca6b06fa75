/*
 * Provides one shared instance, created lazily under a lock. The private constructor leaves
 * getInstance as the only way to obtain it.
 */
package com.caldebex.smartcontrol.util;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to EasyPhotos albums.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
