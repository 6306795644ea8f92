/*
 * Prepares VideoDetailActivity before use. It first takes the user preference and event bus from
 * Ioc using the given context. It then reads five string extras from the launch intent:
 * jumpToComment, pic, videoPath, contentId and comment_id. Each one is tried under its own key,
 * then under the StrUtil.camel2Underline form of that key, and a null or empty value becomes "".
 * The event hooks are empty, so nothing is registered on the bus here.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class VideoDetailActivity$$Proxy implements IProxy<VideoDetailActivity> {
  @Override
  public void inject(final Context context, final VideoDetailActivity t) {
    // Both services are fetched with the given context, before any intent extras are read.
    t.preference = Ioc.get(context, UserPreference.class);
    t.bus = Ioc.get(context, EventBus.class);
    if(t.getIntent().hasExtra("jumpToComment")){
      t.jumpToComment = t.getIntent().getStringExtra("jumpToComment");
    }else{
      // The fallback key is read only when the plain key is absent, not when its value is empty.
      t.jumpToComment = t.getIntent().getStringExtra(StrUtil.camel2Underline("jumpToComment"));
    }
    // As with every field here, a null or empty value becomes "" so later code never sees null.
    if (t.jumpToComment == null || t.jumpToComment.length() == 0) {
      t.jumpToComment = "";
    }
    if(t.getIntent().hasExtra("pic")){
      t.pic = t.getIntent().getStringExtra("pic");
    }else{
      t.pic = t.getIntent().getStringExtra(StrUtil.camel2Underline("pic"));
    }
    if(t.pic == null || t.pic.length() == 0){
      t.pic = "";
    }
    if(t.getIntent().hasExtra("videoPath")){
      t.videoPath = t.getIntent().getStringExtra("videoPath");
    }else{
      t.videoPath = t.getIntent().getStringExtra(StrUtil.camel2Underline("videoPath"));
    }
    if(t.videoPath == null || t.videoPath.length() == 0){
      t.videoPath = "";
    }
    if(t.getIntent().hasExtra("contentId")){
      t.contentId = t.getIntent().getStringExtra("contentId");
    }else{
      t.contentId = t.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
    }
    if(t.contentId == null || t.contentId.length() == 0){
      t.contentId = "";
    }
    // This key is already written with an underscore, so the fallback is whatever camel2Underline
    // returns for "comment_id".
    if(t.getIntent().hasExtra("comment_id")){
      t.comment_id = t.getIntent().getStringExtra("comment_id");
    }else{
      t.comment_id = t.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
    }
    if(t.comment_id == null || t.comment_id.length() == 0){
      t.comment_id = "";
    }
  }

  /**
   * Empty body, so nothing is registered on the bus injected above.
   */
  @Override
  public void injectEvent(final VideoDetailActivity t) {
  }

  @Override
  public void unInjectEvent(final VideoDetailActivity t) {
  }
}
