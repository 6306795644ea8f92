/*
 * Checks one GridAdapter icon: corner_type 2 shows its tag, a click opens its link through the
 * app's scheme and hides the tag, and that cleared state is stored, so a new adapter for the same
 * id keeps it hidden.
 */
package net.duohuo.magappx.common.dataview.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconNavigatorItem;
import net.duohuo.magappx.find.AllFindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {

    @Test
    public void anIconOpensItsLinkAndItsRedDotStaysClearedOnceOpened() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<IconNavigatorItem.ItemsBean> icons = Arrays.asList(JSON.parseObject(
                "{'id':'7','title':'活动','link':'magappx://activitylist','corner_type':'2'}", IconNavigatorItem.ItemsBean.class));
        FrameLayout parent = new FrameLayout(activity);
        // A null convertView makes getView inflate a new view each time, so the second view below
        // shows stored state and not a reused view.
        View icon = new GridAdapter(activity, icons).getView(0, null, parent);
        assertEquals(View.VISIBLE, icon.findViewById(R.id.tag).getVisibility());

        icon.findViewById(R.id.icon_item).performClick();
        assertEquals(AllFindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The tag becomes INVISIBLE, not GONE, so it keeps its place in the icon's layout.
        assertEquals(View.INVISIBLE, icon.findViewById(R.id.tag).getVisibility());
        // 再次显示 (重启后) 从数据库知道已经点过
        View again = new GridAdapter(activity, icons).getView(0, null, parent);
        assertEquals(View.INVISIBLE, again.findViewById(R.id.tag).getVisibility());
    }
}
