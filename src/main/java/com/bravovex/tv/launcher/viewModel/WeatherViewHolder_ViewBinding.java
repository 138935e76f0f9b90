/*
 * Looks up the weather layout's three text views and three icons and assigns them to
 * WeatherViewHolder's fields, so its bind can write temperature, cloudiness, wind and the state
 * icon. unbind nulls all six fields and the target reference, and may be called only once per
 * instance.
 */
package com.bravovex.tv.launcher.viewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravovex.tv.launcher.R;

public class WeatherViewHolder_ViewBinding implements Unbinder {
  private WeatherViewHolder target;

  @UiThread
  public WeatherViewHolder_ViewBinding(WeatherViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the requested
    // type, naming the field in the message.
    target.temperatureText = Utils.findRequiredViewAsType(source, R.id.temperatureText, "field 'temperatureText'", TextView.class);
    target.cloudinessText = Utils.findRequiredViewAsType(source, R.id.cloudinessText, "field 'cloudinessText'", TextView.class);
    target.windText = Utils.findRequiredViewAsType(source, R.id.windText, "field 'windText'", TextView.class);
    target.weatherIconState = Utils.findRequiredViewAsType(source, R.id.weatherIconState, "field 'weatherIconState'", ImageView.class);
    target.cloudinessIcon = Utils.findRequiredViewAsType(source, R.id.cloudinessIcon, "field 'cloudinessIcon'", ImageView.class);
    target.windIcon = Utils.findRequiredViewAsType(source, R.id.windIcon, "field 'windIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temperatureText = null;
    target.cloudinessText = null;
    target.windText = null;
    target.weatherIconState = null;
    target.cloudinessIcon = null;
    target.windIcon = null;
  }
}
