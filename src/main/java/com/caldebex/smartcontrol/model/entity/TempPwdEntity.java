/*
 * Mutable holder filled through its setters, one getter and setter per field and no checks, so any
 * value, including zero or a null name, is kept exactly as given.
 */
package com.caldebex.smartcontrol.model.entity;

/**
 * A lock temporary password as the lock service lists it (times in seconds).
 */
public class TempPwdEntity {
    private long id;
    private int phase;
    /**
     * Held as a long so a seconds count past the int range still fits; nothing checks that it
     * comes before invalidTime.
     */
    private long effectiveTime;
    private long invalidTime;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
