// Stand-in for the Tuya Smart SDK (com.tuya.*): pairing modes.
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ
}
