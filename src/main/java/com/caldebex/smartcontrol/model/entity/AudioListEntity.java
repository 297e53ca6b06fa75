/*
 * Pairs one Wi-Fi player's name and IP address with its multiroom slave list. Every field is set
 * once in the constructor and only read afterwards.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;

public class AudioListEntity implements Serializable {
    private String name;
    private String ipAddress;
    /**
     * Nothing here checks this for null; it holds whatever the constructor was given.
     */
    private AudioSlaveListEntity audioSlaveListEntity;

    public AudioListEntity(String name, String ipAddress, AudioSlaveListEntity audioSlaveListEntity) {
        this.name = name;
        this.ipAddress = ipAddress;
        this.audioSlaveListEntity = audioSlaveListEntity;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public AudioSlaveListEntity getAudioSlaveListEntity() {
        return audioSlaveListEntity;
    }
}
