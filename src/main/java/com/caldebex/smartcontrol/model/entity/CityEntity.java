/*
 * Holds one city record: id, country, city name, coordinates and time zone. All are strings, set
 * once in the constructor and never changed.
 */
package com.caldebex.smartcontrol.model.entity;

public class CityEntity {
    private String id;
    private String country;
    private String city;
    /**
     * Latitude and longitude stay text, so any caller that does arithmetic with them must parse
     * them first.
     */
    private String latitude;
    private String longitude;
    private String timeZone;

    public CityEntity(String id, String country, String city, String latitude, String longitude, String timeZone) {
        this.id = id;
        this.country = country;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZone = timeZone;
    }

    public String getId() {
        return id;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
