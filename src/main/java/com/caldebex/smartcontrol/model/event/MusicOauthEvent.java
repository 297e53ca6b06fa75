/*
 * Holds one boxed Boolean, isOk, which may be null, built only via getInstance.
 */
package com.caldebex.smartcontrol.model.event;

public class MusicOauthEvent {
    public final Boolean isOk;
    public static MusicOauthEvent getInstance(Boolean b){
        return new MusicOauthEvent(b);
    }
    private MusicOauthEvent(Boolean b){
        this.isOk=b;
    }
}
