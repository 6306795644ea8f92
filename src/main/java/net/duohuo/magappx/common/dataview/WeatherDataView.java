/*
 * Shows a weather card for a bound WeatherItem. The card is hidden when the data is not a
 * WeatherItem or its show flag is false. Otherwise the top spacer and divider are set from
 * topBlank, and the weather endpoint is requested with caching and no progress indicator. The
 * response fills today's icon, temperature, city and description and tomorrow's temperature and
 * description, then makes the card open the response's link. The view fields are filled by
 * WeatherDataView_ViewBinding from the same layout.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.WeatherItem;

public class WeatherDataView extends DataView<Object> {
    @BindView(R.id.weathericon)
    FrescoImageView weathericonV;
    @BindView(R.id.todaytemperture)
    TextView todaytempertureV;
    @BindView(R.id.city)
    TextView cityV;
    @BindView(R.id.todaydes)
    TextView todaydesV;
    @BindView(R.id.tomorrowtemperture)
    TextView tomorrowtempertureV;
    @BindView(R.id.tomorrowdes)
    TextView tomorrowdesV;
    @BindView(R.id.weatherlayout)
    View weatherlayoutV;
    @BindView(R.id.blank)
    View blankV;
    @BindView(R.id.list_line)
    View listLineV;

    LayoutInflater inflater;

    public WeatherDataView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // applied until a parent adds the view.
        setView(inflater.inflate(R.layout.common_weather_layout, null));
    }

    @Override
    public void bindView(Object object) {
        // Anything other than a WeatherItem, null included, leaves the item null and hides the
        // card below. A valid item gets uploadUmengEvent(true) on every bind.
        WeatherItem originWeatherItem = null;
        if(object != null && object instanceof WeatherItem){
            originWeatherItem = (WeatherItem)object;
            originWeatherItem.uploadUmengEvent(true);
        }
        final WeatherItem weatherItem = originWeatherItem;

        if (weatherItem == null) {
            weatherlayoutV.setVisibility(View.GONE);
            return;
        }
        if (!weatherItem.show) {
            weatherlayoutV.setVisibility(View.GONE);
            return;
        }
        weatherlayoutV.setVisibility(View.VISIBLE);

        // topBlank "1" shows the spacer and "2" the divider line; any other value shows neither.
        // Calling equals on the literal lets a null topBlank fall through to the last branch.
        if ("1".equals(weatherItem.topBlank)) {
            blankV.setVisibility(View.VISIBLE);
            listLineV.setVisibility(View.GONE);
        } else if ("2".equals(weatherItem.topBlank)) {
            blankV.setVisibility(View.GONE);
            listLineV.setVisibility(View.VISIBLE);
        } else {
            blankV.setVisibility(View.GONE);
            listLineV.setVisibility(View.GONE);
        }

        // The request does not depend on the bound item: every bind sends the same GET, and the
        // views are filled in onResult.
        Net n = Net.url("https://api.example/mag/index/v1/Index/getIndexWeather");
        n.showProgress(false);
        n.cache();
        n.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result leaves the earlier texts and click listener as they were. The
                // today and tomorrow blocks are each optional, and a missing block leaves its
                // views untouched.
                if (result.success()) {
                    final com.alibaba.fastjson.JSONObject data = result.getData();
                    com.alibaba.fastjson.JSONObject today = data.getJSONObject("today");
                    com.alibaba.fastjson.JSONObject tomorrow = data.getJSONObject("tomorrow");
                    if (today != null) {
                        weathericonV.loadView(today.getString("icon"), R.drawable.weather_icon_default);
                        todaytempertureV.setText(today.getString("temperature"));
                        cityV.setText(today.getString("currentCity"));
                        todaydesV.setText(today.getString("weather"));
                    }
                    if (tomorrow != null) {
                        tomorrowtempertureV.setText(tomorrow.getString("temperature"));
                        tomorrowdesV.setText(tomorrow.getString("weather"));
                    }

                    // The listener is set only after a successful result. It reads getData() at
                    // click time, so the event goes to whichever item is bound then, while the
                    // link comes from the data of this response.
                    weatherlayoutV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(getData() instanceof WeatherItem){
                                ((WeatherItem)getData()).uploadUmengEvent(false);
                            }
                            UrlScheme.toUrl(context, data.getString("link"));
                        }
                    });
                }
            }
        });
    }
}
