// Stand-in for com.huantansheng.easyphotos.EasyPhotos: starts a camera capture or an album pick
// through Android's intents.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    private EasyPhotos() {
    }

    public static AlbumBuilder createCamera(Fragment fragment) {
        return new AlbumBuilder(fragment, true);
    }

    /** The system gallery is used; it offers its own camera entry and draws its own images. */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment, false);
    }
}
