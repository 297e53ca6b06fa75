/*
 * Mirrors the player's slave list reply: a count and a list of slave entries, each with a name, IP
 * and volume. Every field has a plain getter and setter, and both classes are Serializable, so the
 * list can travel whole inside an AudioListEntity.
 */
package com.caldebex.smartcontrol.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A Wi-Fi player's multiroom slave list (its JSON reply).
 */
public class AudioSlaveListEntity implements Serializable {
    /**
     * Kept apart from slave_list. This class does not check that the count equals the list's size.
     */
    private int slaves;
    private List<SlaveListDTO> slave_list;

    public int getSlaves() {
        return slaves;
    }

    public void setSlaves(int slaves) {
        this.slaves = slaves;
    }

    public List<SlaveListDTO> getSlave_list() {
        return slave_list;
    }

    public void setSlave_list(List<SlaveListDTO> slave_list) {
        this.slave_list = slave_list;
    }

    public static class SlaveListDTO implements Serializable {
        private String name;
        private String ip;
        private int volume;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }
    }
}
