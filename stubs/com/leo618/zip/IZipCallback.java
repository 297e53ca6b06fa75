// Stand-in for com.leo618.zip.IZipCallback (the leo618 zip helper): progress of a zip job.
package com.leo618.zip;

public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
