/*
 * Fills ShowTopicIndexActivity.topicId from its launch intent, reading the extra topicId, or else
 * the key StrUtil.camel2Underline makes from it. A missing or empty value becomes the empty
 * string, so topicId is non-null afterwards. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowTopicIndexActivity$$Proxy implements IProxy<ShowTopicIndexActivity> {

  public void inject(Context context, ShowTopicIndexActivity activity) {
    if(activity.getIntent().hasExtra("topicId")) {
      activity.topicId = activity.getIntent().getStringExtra("topicId");
    }else {
      activity.topicId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("topicId"));
    }

    if(activity.topicId == null || activity.topicId.length()==0){
      activity.topicId = "";
    }

  }

  public void injectEvent(final ShowTopicIndexActivity activity) {

  }

  public void unInjectEvent(final ShowTopicIndexActivity activity) {

  }

}
