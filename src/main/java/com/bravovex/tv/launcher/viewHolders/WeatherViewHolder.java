/*
 * Fills one weather row from a WeatherEntity. bind formats the temperature, cloud cover and wind
 * speed into text views, and passes the first weather condition to BindingAdapters for the state
 * icon. Views are looked up once in the constructor, so bind can run again each time the holder is
 * recycled.
 */
package com.bravovex.tv.launcher.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.weathers.Weather;
import com.bravovex.tv.launcher.entities.weathers.WeatherEntity;

import app.binding2.BindingAdapters;
import app.binding2.TemperatureUtils;

public class WeatherViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.weatherIconState)
    public ImageView weatherIconState;
    @BindView(R.id.temperatureText)
    public TextView temperatureText;
    @BindView(R.id.cloudinessText)
    public TextView cloudinessText;
    @BindView(R.id.windText)
    public TextView windText;
    @BindView(R.id.cloudinessIcon)
    public ImageView cloudinessIcon;
    @BindView(R.id.windIcon)
    public ImageView windIcon;

    public WeatherViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * If any step throws, for example on a null section or an empty condition list, the exception
     * is swallowed and the remaining steps are skipped. Views not yet reached keep their earlier
     * text.
     */
    public void bind(WeatherEntity weather) {
        try {
            String tempText = TemperatureUtils.kelvinToCelsius(weather.getMain().getTemp()) + "\u00b0";
            temperatureText.setText(tempText);


            String cloudText = weather.getClouds().getAll() + "%";
            cloudinessText.setText(cloudText);

            // intValue truncates, so a speed of 3.7 shows as "3m/s".
            String windText = weather.getWind().getSpeed().intValue() + "m/s";
            this.windText.setText(windText);

            BindingAdapters.bindWeatherIcon(weatherIconState, (Weather) weather.getWeather().get(0));
        } catch (Exception ignored) {
        }
    }
}
