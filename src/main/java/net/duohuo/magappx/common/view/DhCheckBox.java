/*
 * An ImageView used as a check box. The checked state picks one of two drawable resources, and a
 * click flips the state and then notifies the listener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 图片做的勾选框: 点击切换, 切换时告诉监听
 */
public class DhCheckBox extends ImageView {

    public interface OnCheckChangeListener {
        void onChange(View v, boolean isCheck);
    }

    boolean checked;
    /**
     * Resource ids stay 0 until setCheckBg is called.
     */
    int checkedRes;
    int uncheckedRes;
    OnCheckChangeListener onCheckChangeListener;

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The toggle is installed as this view's click listener, so calling setOnClickListener
        // later replaces it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state changes before the callback, so the listener sees the new value.
                setChecked(!checked);
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onChange(v, checked);
                }
            }
        });
    }

    public void setCheckBg(int checkedRes, int uncheckedRes) {
        this.checkedRes = checkedRes;
        this.uncheckedRes = uncheckedRes;
        // Reapplies the current state so the new images show at once.
        setChecked(checked);
    }

    /**
     * Changes made here do not notify the listener; only clicks do.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? checkedRes : uncheckedRes);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        onCheckChangeListener = listener;
    }
}
