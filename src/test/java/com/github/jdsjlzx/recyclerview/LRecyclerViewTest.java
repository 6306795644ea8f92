package com.github.jdsjlzx.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LRecyclerViewTest {
    int loads;

    void scrollBy(LRecyclerView list, int distance) {
        list.smoothScrollBy(0, distance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void loadsMoreAtTheEndUntilNoMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LRecyclerView list = new LRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new LRecyclerViewAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 30;
            }
        }));
        list.setOnLoadMoreListener(() -> loads++);
        activity.setContentView(list, new ViewGroup.LayoutParams(200, 500));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isOnTop());
        scrollBy(list, 300);
        assertEquals(0, loads);
        assertFalse(list.isOnTop());

        scrollBy(list, 100000);
        assertEquals(1, loads);
        scrollBy(list, 100000);
        assertEquals(1, loads); // still loading

        list.refreshComplete(10);
        scrollBy(list, 100000);
        assertEquals(2, loads);

        list.setNoMore(true);
        scrollBy(list, 100000);
        assertEquals(2, loads);
    }
}
