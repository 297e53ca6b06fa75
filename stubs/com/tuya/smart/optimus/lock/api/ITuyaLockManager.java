// Stand-in for the Tuya Smart SDK (com.tuya.*): the lock manager.
package com.tuya.smart.optimus.lock.api;

public interface ITuyaLockManager {
    ITuyaWifiLock getWifiLock(String devId);
}
