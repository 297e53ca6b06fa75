// Stand-in for the Tuya Smart SDK (com.tuya.*): listener of the LAN device searcher.
package com.tuya.smart.home.sdk.activator;

public interface IGwSearchListener {
    void onDevFind(HgwBean bean);
}
