/*
 * Fills the nine view fields of a WeatherDataView by id from a source view, and clears them again
 * in unbind. The constructor has to run before bindView touches those fields, and unbind may be
 * called only once.
 */
package net.duohuo.magappx.common.dataview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WeatherDataView_ViewBinding implements Unbinder {
  private WeatherDataView target;

  @UiThread
  public WeatherDataView_ViewBinding(WeatherDataView target, View source) {
    // findRequiredView and findRequiredViewAsType throw when an id is missing from source. So a
    // layout without any one of these nine ids fails here rather than inside bindView.
    this.target = target;

    target.weathericonV = Utils.findRequiredViewAsType(source, R.id.weathericon, "field 'weathericonV'", FrescoImageView.class);
    target.todaytempertureV = Utils.findRequiredViewAsType(source, R.id.todaytemperture, "field 'todaytempertureV'", TextView.class);
    target.cityV = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityV'", TextView.class);
    target.todaydesV = Utils.findRequiredViewAsType(source, R.id.todaydes, "field 'todaydesV'", TextView.class);
    target.tomorrowtempertureV = Utils.findRequiredViewAsType(source, R.id.tomorrowtemperture, "field 'tomorrowtempertureV'", TextView.class);
    target.tomorrowdesV = Utils.findRequiredViewAsType(source, R.id.tomorrowdes, "field 'tomorrowdesV'", TextView.class);
    target.weatherlayoutV = Utils.findRequiredView(source, R.id.weatherlayout, "field 'weatherlayoutV'");
    target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
    target.listLineV = Utils.findRequiredView(source, R.id.list_line, "field 'listLineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDataView target = this.target;
    // A second unbind throws. The target reference is dropped first and each field is then nulled,
    // so any later bindView on that target would meet null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weathericonV = null;
    target.todaytempertureV = null;
    target.cityV = null;
    target.todaydesV = null;
    target.tomorrowtempertureV = null;
    target.tomorrowdesV = null;
    target.weatherlayoutV = null;
    target.blankV = null;
    target.listLineV = null;
  }
}
