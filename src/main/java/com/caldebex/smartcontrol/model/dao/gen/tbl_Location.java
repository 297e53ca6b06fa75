/*
 * Holds a country, a city, a latitude and a longitude for greenDAO, with no primary key.
 * tbl_LocationSelectDao stores and reads these rows.
 */
package com.caldebex.smartcontrol.model.dao.gen;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class tbl_Location {
    private String country;
    private float latitude;
    private String city;
    private float longitude;
    /**
     * The arguments alternate strings and floats (country, latitude, city, longitude). Swapping
     * latitude and longitude still compiles, so check positions when calling.
     */
    public tbl_Location(String country, float latitude, String city, float longitude) {
        this.country = country;
        this.latitude = latitude;
        this.city = city;
        this.longitude = longitude;
    }
    /**
     * Leaves both strings null and both coordinates at 0.
     */
    public tbl_Location() {
    }
    public String getCountry() {
        return this.country;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public float getLatitude() {
        return this.latitude;
    }
    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }
    public String getCity() {
        return this.city;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public float getLongitude() {
        return this.longitude;
    }
    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
}
