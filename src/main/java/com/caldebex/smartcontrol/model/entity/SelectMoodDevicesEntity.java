/*
 * Keeps two flags, isCheck and isSetEnabled, and the constructor sets both.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

public class SelectMoodDevicesEntity implements Serializable {

    private boolean isCheck;
    /**
     * The field is public as well as exposed by accessors, so callers can write it directly. The
     * false initializer is always replaced by the constructor argument.
     */
    public boolean isSetEnabled=false;

    public boolean isSetEnabled() {
        return isSetEnabled;
    }

    public void setSetEnabled(boolean setEnabled) {
        isSetEnabled = setEnabled;
    }

    public SelectMoodDevicesEntity(boolean isCheck,boolean isSetEnabled) {
        this.isCheck = isCheck;
        this.isSetEnabled=isSetEnabled;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
