package net.duohuo.magappx.specialcolumn;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is not part of this project.
public class VoiceCourseDetailActivity extends MagBaseActivity {

    /** 正在播放音频课程的服务; 没有在放时为 null */
    public static MusicBinder mBinder;

    public interface MusicBinder {
        boolean isplaying();

        void pauseMusic();
    }
}
