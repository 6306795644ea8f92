/*
 * Fills VideoAlbumListActivity's title and albumId from its launch intent. Each extra is looked up
 * under the camel-case key first and, only if that key is absent, under the form returned by
 * StrUtil.camel2Underline. A null or empty result becomes "", so neither field is null after
 * inject. injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoAlbumListActivity$$Proxy implements IProxy<VideoAlbumListActivity> {
  @Override
  public void inject(final Context context, final VideoAlbumListActivity t) {
    if(t.getIntent().hasExtra("title")){
      t.title = t.getIntent().getStringExtra("title");
    }else{
      // The fallback key is used only when the camel-case extra is absent, not when it is present
      // but empty.
      t.title = t.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }
    // Both a missing extra and an empty one end up as "".
    if(t.title == null || t.title.length() == 0){
      t.title = "";
    }
    if(t.getIntent().hasExtra("albumId")){
      t.albumId = t.getIntent().getStringExtra("albumId");
    }else{
      t.albumId = t.getIntent().getStringExtra(StrUtil.camel2Underline("albumId"));
    }
    if(t.albumId == null || t.albumId.length() == 0){
      t.albumId = "";
    }

  }

  @Override
  public void injectEvent(final VideoAlbumListActivity t) {
  }

  @Override
  public void unInjectEvent(final VideoAlbumListActivity t) {
  }
}
