/*
 * Butter Knife binding for AllVideoAlbumActivity: it finds the list view and the empty-box stub
 * and stores them in the activity's fields. One constructor takes the views from the activity's
 * own window. unbind nulls both fields.
 */
package net.duohuo.magappx.video;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AllVideoAlbumActivity_ViewBinding implements Unbinder {
  private AllVideoAlbumActivity target;

  @UiThread
  public AllVideoAlbumActivity_ViewBinding(AllVideoAlbumActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllVideoAlbumActivity_ViewBinding(AllVideoAlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllVideoAlbumActivity target = this.target;
    // Clearing target on the first unbind makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.stub = null;
  }
}
