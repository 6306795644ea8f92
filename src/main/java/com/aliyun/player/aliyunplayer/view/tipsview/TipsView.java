/*
 * Builds a translucent full-size overlay with a message line and one tappable text button, hidden
 * until a show call. showReplayTip and showErrorTip set the mode, text and visibility. A tap on
 * the button hides the overlay and then calls onReplay or onRetryPlay with the stored error code,
 * depending on which show call came last.
 */
package com.aliyun.player.aliyunplayer.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 盖在画面上的提示: 播完时重播, 出错时重试
 */
public class TipsView extends LinearLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }

    TextView messageV;
    TextView buttonV;
    OnTipClickListener onTipClickListener;
    int errorCode;
    /**
     * Mode flag written by each show call. It decides which listener method a button tap triggers.
     */
    boolean replay;

    public TipsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // An alpha of 0x99 is 153 of 255, so the black background is about 60% opaque.
        setBackgroundColor(0x99000000);
        messageV = new TextView(context);
        messageV.setTextColor(Color.WHITE);
        buttonV = new TextView(context);
        buttonV.setTextColor(Color.WHITE);
        buttonV.setPadding(30, 20, 30, 20);
        addView(messageV);
        addView(buttonV);
        // Starts hidden, so nothing covers the video until showReplayTip or showErrorTip runs.
        setVisibility(GONE);
        buttonV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides first, so the overlay disappears even when no listener has been set.
                hideAll();
                if (onTipClickListener == null) return;
                if (replay) {
                    onTipClickListener.onReplay();
                } else {
                    onTipClickListener.onRetryPlay(errorCode);
                }
            }
        });
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        onTipClickListener = listener;
    }

    public void showReplayTip() {
        replay = true;
        show("", "重播");
    }

    public void showErrorTip(int code, String msg) {
        replay = false;
        // errorCode is read only when replay is false. showReplayTip leaves the old code in place,
        // and it is reused only after a later showErrorTip overwrites it.
        errorCode = code;
        show(msg, "重试");
    }

    void show(String message, String button) {
        messageV.setText(message);
        buttonV.setText(button);
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        setVisibility(GONE);
    }
}
