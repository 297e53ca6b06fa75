// Stand-in for the Tuya Smart SDK (com.tuya.*): listener of the playback time line.
package com.tuya.smart.android.camera.timeline;

public interface OnBarMoveListener {
    /** The bar stopped at position; startTime / endTime are the clip there, or -1 when none. */
    void onBarMoveFinish(long startTime, long endTime, long position);

    void onBarActionDown();

    void onBarMove(long startTime, long endTime, long position);
}
