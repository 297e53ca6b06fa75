/*
 * Mutable holder of a list of access point records; the list is stored and returned by reference,
 * so changes a caller makes to it show through the getter.
 */
package com.caldebex.smartcontrol.model.entity;

import java.util.List;

/**
 * The access points a Wi-Fi player sees (SSID in hex).
 */
public class UpnpWifiEntity {
    /**
     * Stays null until setAplist is called; no empty list is put in its place.
     */
    private List<Aplist> aplist;

    public List<Aplist> getAplist() {
        return aplist;
    }

    public void setAplist(List<Aplist> aplist) {
        this.aplist = aplist;
    }

    /**
     * Static nested, so entries can be created without an enclosing UpnpWifiEntity instance.
     */
    public static class Aplist {
        /**
         * Kept as the text it was given; no hex decoding happens here.
         */
        private String ssid;
        private String auth;
        private String encry;

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String getEncry() {
            return encry;
        }

        public void setEncry(String encry) {
            this.encry = encry;
        }
    }
}
