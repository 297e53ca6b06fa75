/*
 * Wraps one AudioListEntity; getInstance calls the private constructor, which keeps the caller's
 * reference, so later changes to that entity show through audioListEntity.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.entity.AudioListEntity;

/**
 * 携带音频信息的 eventbus。
 */

public class SettingAudioGetIPData {
    public final AudioListEntity audioListEntity;

    public static SettingAudioGetIPData getInstance(AudioListEntity audioListEntity) {
        return new SettingAudioGetIPData(audioListEntity);
    }

    private SettingAudioGetIPData(AudioListEntity audioListEntity) {
        this.audioListEntity = audioListEntity;
    }
}
