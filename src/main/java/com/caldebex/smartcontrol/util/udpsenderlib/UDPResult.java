package com.caldebex.smartcontrol.util.udpsenderlib;

/**
 * Result type of UDPResultCallback.onNext; nothing in the tree reads its members.
 */
public class UDPResult {
}
