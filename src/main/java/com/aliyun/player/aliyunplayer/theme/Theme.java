package com.aliyun.player.aliyunplayer.theme;

/**
 * 播放器控制条的颜色
 */
public enum Theme {
    Blue(0xff00c1de), Green(0xff17bf94), Orange(0xffff7d2e), Red(0xffff3b3b);

    public final int color;

    Theme(int color) {
        this.color = color;
    }
}
