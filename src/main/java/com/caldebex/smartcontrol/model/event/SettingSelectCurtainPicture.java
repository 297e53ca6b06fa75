/*
 * Immutable event object carrying a curtain picture string; the private constructor means callers
 * must use getInstance to create it.
 */
package com.caldebex.smartcontrol.model.event;

public class SettingSelectCurtainPicture {

    public final String curtainPicture;

    public static SettingSelectCurtainPicture getInstance(String curtainPicture) {
        return new SettingSelectCurtainPicture(curtainPicture);
    }

    private SettingSelectCurtainPicture(String curtainPicture) {
        this.curtainPicture = curtainPicture;
    }
}
