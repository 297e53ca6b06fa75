// Stand-in for com.huantansheng.easyphotos.models.album.entity.Photo (EasyPhotos): one picked or
// taken picture and where its files are.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String name;
    public int width;
    public int height;
    public long size;
    public long time;
    public String compressPath;
    public String cropPath;
    public String filePath;
    public String type;
    public boolean selectedOriginal;

    /** The cropped file if there is one, else the compressed one, else the original. */
    public String getAvailablePath() {
        if (cropPath != null && !cropPath.isEmpty()) {
            return cropPath;
        }
        if (compressPath != null && !compressPath.isEmpty()) {
            return compressPath;
        }
        return filePath;
    }
}
