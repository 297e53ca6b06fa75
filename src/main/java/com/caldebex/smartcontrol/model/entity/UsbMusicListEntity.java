/*
 * Mutable holder for an int index and three strings (musicUrl, folderName, musicName), all set
 * together by the only constructor and each replaceable later through its own setter.
 */
package com.caldebex.smartcontrol.model.entity;

public class UsbMusicListEntity
{
    private int index;
    private String musicUrl;
    private String folderName;
    private String musicName;

    /**
     * Arguments are stored unchanged: null strings and any index value are accepted, including
     * negatives or an index already used by another instance.
     */
    public UsbMusicListEntity(int index,String musicUrl,String folderName,String musicName)
    {
        this.index = index;
        this.musicUrl = musicUrl;
        this.folderName=folderName;
        this.musicName=musicName;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public String getMusicUrl()
    {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl)
    {
        this.musicUrl = musicUrl;
    }

    public String getFolderName()
    {
        return folderName;
    }

    public void setFolderName(String folderName)
    {
        this.folderName = folderName;
    }

    public String getMusicName()
    {
        return musicName;
    }

    public void setMusicName(String musicName)
    {
        this.musicName = musicName;
    }
}
