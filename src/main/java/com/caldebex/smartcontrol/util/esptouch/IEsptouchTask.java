package com.caldebex.smartcontrol.util.esptouch;

import java.util.List;

/**
 * Sends the Wi-Fi name and password to unconfigured devices and waits for them to answer.
 */
public interface IEsptouchTask {
    /**
     * Blocks until expectTaskResultCount devices answered or the run timed out. The list is never
     * empty: without an answer it holds one result whose isSuc() is false.
     */
    List<IEsptouchResult> executeForResults(int expectTaskResultCount);
}
