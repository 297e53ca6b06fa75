// Stand-in for com.huantansheng.easyphotos.engine.ImageEngine (EasyPhotos): the image loader an
// album is given. This stand-in picks through the system's own gallery, which draws its own
// thumbnails, so the engine has no member it calls.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
