/*
 * Pairs a command's name with an int type. Both are set in the constructor and only read
 * afterwards.
 */
package com.caldebex.smartcontrol.model.entity;

public class MoodsDIYCommandEntity {
    private String name;
    private int type;

    public MoodsDIYCommandEntity(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
