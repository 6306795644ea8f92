package net.duohuo.magappx.specialcolumn;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;

/**
 * Fills a VideoCourseDetailActivity before use. bus comes from Ioc for the given context.
 * contentId and comment_id are each read from the intent under their own key, or, when that key is
 * absent, under the key StrUtil.camel2Underline makes from it. Each is set to "" when missing or
 * empty, so neither is null after inject. The event hooks do nothing.
 */
public class VideoCourseDetailActivity$$Proxy implements IProxy<VideoCourseDetailActivity> {
  @Override
  public void inject(final Context context, final VideoCourseDetailActivity t) {
    t.bus = Ioc.get(context, EventBus.class);
    if(t.getIntent().hasExtra("contentId")){
      t.contentId = t.getIntent().getStringExtra("contentId");
    }else{
      t.contentId = t.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
    }
    if(t.contentId == null || t.contentId.length() == 0){
      t.contentId = "";
    }
    if(t.getIntent().hasExtra("comment_id")){
      t.comment_id = t.getIntent().getStringExtra("comment_id");
    }else{
      t.comment_id = t.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
    }
    if(t.comment_id == null || t.comment_id.length() == 0){
      t.comment_id = "";
    }
  }

  @Override
  public void injectEvent(final VideoCourseDetailActivity t) {
  }

  @Override
  public void unInjectEvent(final VideoCourseDetailActivity t) {
  }
}
