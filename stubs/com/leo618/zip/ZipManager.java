// Stand-in for com.leo618.zip.ZipManager (the leo618 zip helper): unzips on a worker thread with
// the served zip4j, reporting start, percentage and the outcome to the IZipCallback (all from
// that worker thread).
package com.leo618.zip;

import android.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.progress.ProgressMonitor;

public final class ZipManager {

    private static final String TAG = "ZipManager";

    private ZipManager() {
    }

    public static void unzip(String targetZipFilePath, String destinationFolderPath, IZipCallback callback) {
        new Thread(() -> {
            // Every callback runs on this worker thread here, while the library posts its
            // callbacks to the main thread.
            callback.onStart();
            boolean success = false;
            try (ZipFile zipFile = new ZipFile(targetZipFilePath)) {
                zipFile.setRunInThread(true);
                ProgressMonitor monitor = zipFile.getProgressMonitor();
                zipFile.extractAll(destinationFolderPath);
                int last = -1;
                while (monitor.getState() == ProgressMonitor.State.BUSY) {
                    int percent = monitor.getPercentDone();
                    if (percent != last) {
                        last = percent;
                        callback.onProgress(percent);
                    }
                    Thread.sleep(50);
                }
                success = monitor.getResult() == ProgressMonitor.Result.SUCCESS;
                if (success && last != 100) {
                    callback.onProgress(100);
                }
                if (!success) {
                    Log.w(TAG, "unzip " + targetZipFilePath + ": " + monitor.getResult(), monitor.getException());
                }
            } catch (Exception e) {
                Log.w(TAG, "unzip " + targetZipFilePath, e);
            }
            callback.onFinish(success);
        }, "ZipManager-unzip").start();
    }
}
