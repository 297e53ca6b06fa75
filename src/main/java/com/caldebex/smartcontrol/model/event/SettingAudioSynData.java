/*
 * Carries a list of AudioSynRefreshEntity items; the constructor keeps the caller's list, so final
 * fixes only the reference and later edits to the list reach receivers.
 */
package com.caldebex.smartcontrol.model.event;

import com.caldebex.smartcontrol.model.entity.AudioSynRefreshEntity;

import java.util.List;

/**
 * 音频同步信息列表。
 */

public class SettingAudioSynData {
    public final List<AudioSynRefreshEntity> audioSynRefreshEntityList;

    public static SettingAudioSynData getInstance(List<AudioSynRefreshEntity> audioSynRefreshEntityList) {
        return new SettingAudioSynData(audioSynRefreshEntityList);
    }

    private SettingAudioSynData(List<AudioSynRefreshEntity> audioSynRefreshEntityList) {
        this.audioSynRefreshEntityList = audioSynRefreshEntityList;
    }
}
