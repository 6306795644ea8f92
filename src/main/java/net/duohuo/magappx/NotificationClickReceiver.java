/*
 * Opens IndexTabActivity in a new task whenever any broadcast arrives, since starting an activity
 * from a receiver context needs FLAG_ACTIVITY_NEW_TASK.
 */
package net.duohuo.magappx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.duohuo.magappx.main.IndexTabActivity;

public class NotificationClickReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context,Intent intent) {
		context.startActivity(new Intent(context, IndexTabActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
