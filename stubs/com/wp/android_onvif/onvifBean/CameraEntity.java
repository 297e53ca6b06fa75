// Stand-in for the ONVIF client library com.wp.android_onvif: what getDeviceInfo learns of a
// camera, its media profiles with their stream URIs (bean form, for fastjson).
package com.wp.android_onvif.onvifBean;

import java.util.ArrayList;
import java.util.List;

public class CameraEntity {
    private List<ProfilesBean> profiles = new ArrayList<>();

    public List<ProfilesBean> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<ProfilesBean> profiles) {
        this.profiles = profiles;
    }

    public static class ProfilesBean {
        private String token;
        private String rtspUrl;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRtspUrl() {
            return rtspUrl;
        }

        public void setRtspUrl(String rtspUrl) {
            this.rtspUrl = rtspUrl;
        }
    }
}
