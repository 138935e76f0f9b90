/*
 * Shows one weather entry: temperature converted from Kelvin to Celsius with a degree sign, cloud
 * cover as a percentage, wind speed in whole metres per second, and a state icon for the first
 * weather condition. Any exception while reading the entity stops the update at the failing step.
 * Views set before that step show new data, and views after it keep their earlier content.
 */
package com.bravovex.tv.launcher.viewModel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.weathers.WeatherEntity;
import com.bravovex.tv.launcher.utilities.BindingUtilities;
import com.bravovex.tv.launcher.weather.WeatherHelper;

public class WeatherViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.temperatureText)
    TextView temperatureText;
    @BindView(R.id.cloudinessText)
    TextView cloudinessText;
    @BindView(R.id.windText)
    TextView windText;
    @BindView(R.id.weatherIconState)
    ImageView weatherIconState;
    @BindView(R.id.cloudinessIcon)
    ImageView cloudinessIcon;
    @BindView(R.id.windIcon)
    ImageView windIcon;

    public WeatherViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bind(WeatherEntity weatherEntity) {
        try{
            String temperature = String.valueOf(WeatherHelper.KelvinToCelsius(weatherEntity.getMain().getTemp())) + "°";
            temperatureText.setText(temperature);
            String cloudiness = String.valueOf(weatherEntity.getClouds().getAll()) + "%";
            cloudinessText.setText(cloudiness);
            // intValue truncates toward zero, so a speed of 3.8 shows as "3m/s".
            String wind = String.valueOf(weatherEntity.getWind().getSpeed().intValue()) + "m/s";
            windText.setText(wind);
            // Only the first weather condition is drawn; an empty list throws, which is swallowed
            // below and leaves the icon unchanged.
            BindingUtilities.loadWeatherStateIcon(weatherIconState, weatherEntity.getWeather().get(0));
        }catch (Exception ignored){
            // Incomplete weather data leaves the views as they are
        }
    }


}
