/*
 * Plays a video from the "url" extra in a VideoView and shows the "urlPic" cover until the player
 * is prepared. Both extras pass through API.fixUrl first.
 */
package net.duohuo.magappx.video.videoplay;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 放内容里的一段视频 (extra url), 开始前显示封面 (extra urlPic)
 */
public class VideoPicActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_pic_activity);
        final FrescoImageView coverV = findViewById(R.id.cover);
        coverV.loadView(API.fixUrl(getIntent().getStringExtra("urlPic")), R.color.image_def);
        VideoView videoV = findViewById(R.id.video);
        // The cover stays on top until preparation finishes, then it is hidden to reveal the
        // video.
        videoV.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                coverV.setVisibility(View.GONE);
            }
        });
        videoV.setVideoURI(Uri.parse(API.fixUrl(getIntent().getStringExtra("url"))));
        // VideoView accepts start right after setVideoURI and begins playback once preparation
        // completes.
        videoV.start();
    }
}
