/*
 * Holds one int, built only via getInstance; the constructor's id parameter becomes comeHome.
 */
package com.caldebex.smartcontrol.model.event;

public class HomeCameraTuya {
    public final int comeHome;
    public static HomeCameraTuya getInstance(int comeHome) {
        return new HomeCameraTuya(comeHome);
    }

    private HomeCameraTuya(int id) {
        this.comeHome = id;
    }
}
