/*
 * Shows one clock-in task list item. The constructor inflates the clockintask_item layout once and
 * keeps its title view, and each bind writes the item's title into that view.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockInTasklists;

public class ClockInTaskDataView extends DataView<ClockInTasklists> {
    TextView titleV;

    public ClockInTaskDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.clockintask_item, null));
        titleV = getRootView().findViewById(R.id.title);
    }

    @Override
    public void bindView(ClockInTasklists data) {
        titleV.setText(data.getTitle());
    }
}
