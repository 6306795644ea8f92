/*
 * A popup as wide as the display and full height, showing a picture and title taken from a JSON
 * object. Its "look" button opens the JSON link through UrlScheme.toUrl and then dismisses. show
 * slides and fades the inner layout in. dismiss is overridden to animate it out and only then
 * close the window. Every init also replaces the system clipboard's primary clip.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

    Context mContext;
    /**
     * Assigned by ButterKnife.bind in the constructor, which must run before init because init
     * writes to these views.
     */
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.pic)
    FrescoImageView picV;


    /**
     * mContext is set before init because init uses it for the clipboard and the look button.
     */
    public WordOfCommandPopwindow(Context context, JSONObject data) {
        super(LayoutInflater.from(context).inflate(R.layout.word_of_command_popwindow, null),IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        setFocusable(true);
        mContext = context;
        init(data);
    }

    public void init(final JSONObject data) {
        // With null or empty data the views stay unfilled and the look button gets no listener,
        // but the clipboard is still replaced below.
        if(data!=null&&data.size()>0){
            picV.loadView(SafeJsonUtil.getString(data,"pic"),R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data,"title"));
            getContentView().findViewById(R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(mContext,SafeJsonUtil.getString(data,"link"));
                    dismiss();
                }
            });
        }
        // Runs on every init regardless of data, overwriting whatever clip was present.
        ClipboardManager cmb = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null,""));
    }

    public void show(Activity s) {
        try {
            // The inner layout starts 250 dp lower and transparent, then rises and fades in over
            // 200 ms. Any exception is logged and swallowed.
            showAtLocation(s.getWindow().getDecorView(), Gravity.CENTER,0, 0);
            View view = getContentView().findViewById(R.id.layout);
            ObjectAnimator.ofFloat(view, "translationY", IUtil.dip2px(s, 250),0).setDuration(200).start();
            ObjectAnimator.ofFloat(view, "alpha", 0f,1f).setDuration(200).start();
        } catch (Exception e) {
            LogUtil.i("xsx", "ERROR: "+e.getMessage());
        }
    }
    /**
     * Tapping either the close view or the layout view dismisses through the animated override.
     */
    @OnClick({R.id.close,R.id.layout})
    public void layoutClicl() {
        dismiss();
    }

    @OnClick(R.id.box)
    public void boxClick(){

    }

    /**
     * Reverses the show animation; the window is closed only when the translation animator reports
     * its end.
     */
    @Override
    public void dismiss() {
        View view = getContentView().findViewById(R.id.layout);
        ObjectAnimator animator =  ObjectAnimator.ofFloat(view , "translationY", 0,IUtil.dip2px(mContext, 250)).setDuration(200);
        ObjectAnimator.ofFloat(view, "alpha", 1f,0f).setDuration(200).start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Inside the anonymous listener, super.dismiss() would refer to the listener's superclass, so
     * this helper reaches PopupWindow.dismiss without re-entering the override.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
