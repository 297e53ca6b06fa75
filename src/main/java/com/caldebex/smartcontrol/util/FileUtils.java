/*
 * Groups file helpers behind one shared instance that is created on first use: recursive delete, a
 * twelve-month window, readable byte sizes, PNG export into the current project folder, and
 * zipping. Deleting and zipping each walk folders through a private recursive helper. Saving and
 * zipping catch IOException and only log it, so callers get no failure signal. Saving reads the
 * project name from the Hawk key "current_db_name" on every call.
 */
package com.caldebex.smartcontrol.util;

import android.graphics.Bitmap;

import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.entity.WaterMeterMonthAndYearEntity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {
    private static FileUtils instance;

    /**
     * Synchronized, so two threads calling this for the first time still create only one instance.
     */
    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * Deletes the file or folder at the path, with everything in it.
     */
    public boolean deleteDirectory(String path) {
        return deleteFile(new File(path));
    }

    /**
     * Deletes depth-first because File.delete fails on a folder that still has entries. The
     * results of the child deletes are ignored, so the return value reflects only this entry. A
     * path that does not exist returns false.
     */
    private boolean deleteFile(File file) {
        if (!file.exists()) {
            return false;
        }
        // listFiles returns null for a plain file, which skips the loop.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * The 12 months that end with the given one, oldest first (year as given, e.g. 24).
     */
    public List<WaterMeterMonthAndYearEntity> getCuMonthAndYear(int year, int month) {
        List<WaterMeterMonthAndYearEntity> list = new ArrayList<>();
        int y = year;
        int m = month;
        // Each step inserts at index 0, so the newest month ends up last. Example: year 24, month
        // 2 adds 24/2, then 24/1; m reaches 0 and wraps to 23/12; the last entry added is 23/3,
        // giving [23/3 … 24/2].
        for (int i = 0; i < 12; i++) {
            list.add(0, new WaterMeterMonthAndYearEntity(y, m));
            m--;
            if (m == 0) {
                m = 12;
                y--;
            }
        }
        return list;
    }

    /**
     * A byte count as text, e.g. "512B", "1.50KB", "2.00MB".
     */
    public String imageSize(long size) {
        // Example: 1023 gives "1023B" and 1536 gives "1.50KB". Locale.US keeps the decimal point a
        // dot whatever the device language.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024.0));
    }

    /**
     * Saves the bitmap as a PNG under the current project's folder
     * (<external files>/TIS-Smarthome/<current_db_name>/<fileName>).
     */
    public void saveBitmapFile(Bitmap bitmap, String fileName) {
        String dbName = Hawk.get("current_db_name");
        // getExternalFilesDir returns null when shared storage is unavailable, and requireNonNull
        // then throws a NullPointerException.
        File dir = new File(Objects.requireNonNull(App.getInstance().getExternalFilesDir(null)).getPath()
                + "/TIS-Smarthome/" + dbName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // One leading slash is dropped so the name is taken relative to the project folder.
        File file = new File(dir, fileName.startsWith("/") ? fileName.substring(1) : fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            Logger.d("saveBitmapFile===" + e.getMessage());
        }
    }

    /**
     * Zips the given files and folders (each folder under its own name) into zipPath.
     */
    public void zipFolder(List<File> files, String zipPath) {
        // Try-with-resources closes the zip stream, and closing writes the archive's central
        // directory. If an IOException stops the loop, only what was written so far remains.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (File file : files) {
                zipFile(out, file, file.getName());
            }
        } catch (IOException e) {
            Logger.d("zipFolder===" + e.getMessage());
        }
    }

    private void zipFile(ZipOutputStream out, File file, String entryName) throws IOException {
        if (file.isDirectory()) {
            // A name ending in "/" marks a directory entry, so empty folders survive in the
            // archive.
            out.putNextEntry(new ZipEntry(entryName + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Entry names build on the parent's path, e.g. "photos/a.png" for a file in
                    // the top folder "photos".
                    zipFile(out, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }
        out.closeEntry();
    }
}
