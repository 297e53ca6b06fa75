/*
 * Holds the version check reply as plain getters and setters. The class is Serializable, and so is
 * the nested DataBean, so the whole reply can be serialized.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

/**
 * The app version reply: code 0 = ok; data.versionNumber is "<version code>_<name>".
 */
public class AppVersionEntity implements Serializable {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * For example "12_1.2.0" would carry version code 12 and name 1.2.0. This class stores the
         * string whole and does not split it.
         */
        private String versionNumber;

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }
    }
}
