/*
 * Maps each control-bar colour constant to an ARGB colour int, read through the public color
 * field.
 */
package com.aliyun.player.aliyunplayer.theme;

/**
 * 播放器控制条的颜色
 */
public enum Theme {
    Red(0xffff3b3b);

    public final int color;

    Theme(int color) {
        this.color = color;
    }
}
