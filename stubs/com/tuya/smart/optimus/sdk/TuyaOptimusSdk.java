// Stand-in for the Tuya Smart SDK (com.tuya.*): hands out the lock manager of the cloud stand-in.
package com.tuya.smart.optimus.sdk;

import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.TuyaLock;

public class TuyaOptimusSdk {
    private static final ITuyaLockManager LOCK_MANAGER = TuyaLock::new;

    public static <T> T getManager(Class<T> clazz) {
        if (clazz == ITuyaLockManager.class) {
            return clazz.cast(LOCK_MANAGER);
        }
        throw new IllegalArgumentException("No manager for " + clazz.getName());
    }
}
