/*
 * Assigns each view field of a WeatherViewHolder by finding its id in the given row view.
 * ButterKnife.bind, called in the holder's constructor, locates this class by name and runs this
 * constructor.
 */
package com.bravovex.tv.launcher.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class WeatherViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public WeatherViewHolder_ViewBinding(WeatherViewHolder weatherViewHolder, View view) {
        weatherViewHolder.temperatureText = Utils.findRequiredViewAsType(view, R.id.temperatureText, "field 'temperatureText'", TextView.class);
        weatherViewHolder.cloudinessText = Utils.findRequiredViewAsType(view, R.id.cloudinessText, "field 'cloudinessText'", TextView.class);
        weatherViewHolder.windText = Utils.findRequiredViewAsType(view, R.id.windText, "field 'windText'", TextView.class);
        weatherViewHolder.weatherIconState = Utils.findRequiredViewAsType(view, R.id.weatherIconState, "field 'weatherIconState'", ImageView.class);
        weatherViewHolder.cloudinessIcon = Utils.findRequiredViewAsType(view, R.id.cloudinessIcon, "field 'cloudinessIcon'", ImageView.class);
        weatherViewHolder.windIcon = Utils.findRequiredViewAsType(view, R.id.windIcon, "field 'windIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
