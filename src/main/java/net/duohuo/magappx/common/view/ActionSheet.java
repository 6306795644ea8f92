/*
 * Shows a dialog at the bottom of the screen listing rows, followed by a cancel row. Rows are
 * collected in rows before or after show(). show() creates the dialog and container, and update()
 * refills the container from rows, so rows added after showing appear only once update() runs.
 * Clicking a text row dismisses the dialog, then passes that row's index to the listener.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;

/**
 * 底部弹出的选项; 点击第几行 (加入的视图也算行) 把行号交给监听, 点取消关闭
 */
public class ActionSheet {

    public interface OnActionClickListener<T> {
        void onAction(T param);
    }

    final Context context;
    /**
     * Gives both the display order and each text row's index; views added with addItemView take an
     * index slot too.
     */
    final List<View> rows = new ArrayList<View>();
    /**
     * Receives the index of the clicked row.
     */
    OnActionClickListener<Integer> onActionClickListener;
    LinearLayout containerV;
    Dialog dialog;

    public ActionSheet(Context context) {
        this.context = context;
    }

    /** only 为真时只留这一项 */
    public void setItems(String item, boolean only) {
        if (only) {
            // Earlier rows are dropped, so the new item gets index 0.
            rows.clear();
        }
        setItems(item);
    }

    public void setItems(String... items) {
        for (String item : items) {
            View row = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
            ((TextView) row.findViewById(R.id.name)).setText(item);
            // The index is fixed when the row is created and equals its position in rows at that
            // moment. For example, after addItemView(v), a following setItems("A") gives A index
            // 1.
            final int index = rows.size();
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dialog is set by show(), and rows can only be clicked once they are shown in
                    // it.
                    dialog.dismiss();
                    if (onActionClickListener != null) {
                        onActionClickListener.onAction(index);
                    }
                }
            });
            rows.add(row);
        }
    }

    public void addItemView(View view) {
        // The view gets no click handler here; it only takes a position in the list.
        rows.add(view);
    }

    public int getItemCount() {
        return rows.size();
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        onActionClickListener = listener;
    }

    public void show(Activity activity) {
        // Each call builds a new dialog and container.
        dialog = new Dialog(activity);
        containerV = new LinearLayout(activity);
        containerV.setOrientation(LinearLayout.VERTICAL);
        dialog.setContentView(containerV);
        // Bottom gravity plus full width makes the dialog sit along the bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        update();
        dialog.show();
    }

    /** 显示后又加了行时重排 */
    public void update() {
        // Before show() there is no container. The rows are kept and laid out when show() calls
        // this.
        if (containerV == null) {
            return;
        }
        containerV.removeAllViews();
        for (View row : rows) {
            // A view can have only one parent, so each row is detached from any earlier container
            // before it is added again.
            if (row.getParent() != null) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            containerV.addView(row);
        }
        // A fresh cancel row is inflated on each update and added after every other row.
        View cancel = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, containerV, false);
        ((TextView) cancel.findViewById(R.id.name)).setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        containerV.addView(cancel);
    }
}
