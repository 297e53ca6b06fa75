/*
 * Defines the greenDAO entity that holds lock account details for a room: an int RoomID and
 * nullable strings for e-mail, password and country code, each with a plain getter and setter. No
 * field carries @Id, so rows have no key.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_TuyaSmartLock {
    private int RoomID;
    private String Email;
    private String Password;
    private String Country_code;
    public tbl_TuyaSmartLock() {
    }
    public int getRoomID() {
        return this.RoomID;
    }
    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }
    public String getEmail() {
        return this.Email;
    }
    public void setEmail(String Email) {
        this.Email = Email;
    }
    public String getPassword() {
        return this.Password;
    }
    public void setPassword(String Password) {
        this.Password = Password;
    }
    public String getCountry_code() {
        return this.Country_code;
    }
    public void setCountry_code(String Country_code) {
        this.Country_code = Country_code;
    }
}
