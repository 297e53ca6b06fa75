// Stand-in for the Tuya Smart SDK (com.tuya.*): the LAN pairing service.
package com.tuya.smart.home.sdk.activator;

public class TuyaGwActivator {

    public TuyaGwSearcher newSearcher() {
        return new TuyaGwSearcher();
    }
}
