/*
 * Holds a player status snapshot as nineteen text fields, among them status, Title, Artist, Album,
 * vol, mute, iuri and uri. Every field is a String, numbers included, so readers convert them
 * themselves. Only Java's default constructor exists, so each field is null until its setter runs,
 * and no method relates one field to another.
 */
package com.caldebex.smartcontrol.model.entity;

public class PlayerStatusEntity {
    /**
     * Field names mix conventions: most are lower case, offset_pts keeps an underscore, and Title,
     * Artist and Album start upper case while their accessors use the usual getTitle form. Any
     * code that matches fields by exact name depends on these spellings.
     */
    private String type;
    private String ch;
    private String mode;
    private String loop;
    private String eq;
    private String status;
    private String curpos;
    private String offset_pts;
    private String totlen;
    private String Title;
    private String Artist;
    private String Album;
    private String alarmflag;
    private String plicount;
    private String plicurr;
    private String vol;
    private String mute;
    private String iuri;
    private String uri;


    /**
     * Each getter returns the stored reference directly and each setter replaces it without
     * checking, so empty or null text passes through unchanged.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getLoop() {
        return loop;
    }

    public void setLoop(String loop) {
        this.loop = loop;
    }

    public String getEq() {
        return eq;
    }

    public void setEq(String eq) {
        this.eq = eq;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurpos() {
        return curpos;
    }

    public void setCurpos(String curpos) {
        this.curpos = curpos;
    }

    /**
     * The accessor names keep the underscore, as getOffset_pts and setOffset_pts.
     */
    public String getOffset_pts() {
        return offset_pts;
    }

    public void setOffset_pts(String offset_pts) {
        this.offset_pts = offset_pts;
    }

    public String getTotlen() {
        return totlen;
    }

    public void setTotlen(String totlen) {
        this.totlen = totlen;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getArtist() {
        return Artist;
    }

    public void setArtist(String artist) {
        Artist = artist;
    }

    public String getAlbum() {
        return Album;
    }

    public void setAlbum(String album) {
        Album = album;
    }

    public String getAlarmflag() {
        return alarmflag;
    }

    public void setAlarmflag(String alarmflag) {
        this.alarmflag = alarmflag;
    }

    public String getPlicount() {
        return plicount;
    }

    public void setPlicount(String plicount) {
        this.plicount = plicount;
    }

    public String getPlicurr() {
        return plicurr;
    }

    public void setPlicurr(String plicurr) {
        this.plicurr = plicurr;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getMute() {
        return mute;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public String getIuri() {
        return iuri;
    }

    public void setIuri(String iuri) {
        this.iuri = iuri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
