// Stand-in for com.huantansheng.easyphotos.callback.SelectCallback (EasyPhotos): receives the
// picked or taken photos.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);
}
