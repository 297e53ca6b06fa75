// Stand-in for the ONVIF client library com.wp.android_onvif: a camera address (host:port) with
// its credentials and service URLs.
package com.wp.android_onvif.onvifBean;

public class Device {
    private final String ipAddress;
    private final String userName;
    private final String psw;
    private final String mediaUrl;
    private final String serviceUrl;

    public Device(String ipAddress, String userName, String psw, String mediaUrl, String serviceUrl) {
        this.ipAddress = ipAddress;
        this.userName = userName;
        this.psw = psw;
        this.mediaUrl = mediaUrl;
        this.serviceUrl = serviceUrl;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getPsw() {
        return psw;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }
}
