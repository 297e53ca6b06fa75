package com.caldebex.smartcontrol.model.entity;

/**
 * The settings password as older versions kept it in Hawk under "lock_password".
 */
public class LockPasswordEntity {
    private String password;

    public String getPassword() {
        return password;
    }
}
