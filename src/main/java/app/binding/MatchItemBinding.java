/*
 * Declares the views of a match card (the root layout, two logo images, location and day texts,
 * and a country and result text for each of home and away) plus the bindable MatchEntity the
 * subclass reads to fill them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravovex.tv.launcher.entities.pojo.MatchEntity;

public abstract class MatchItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView homeCountry;

  @NonNull
  public final TextView homeResult;

  @NonNull
  public final TextView awayCountry;

  @NonNull
  public final TextView awayResult;

  @Bindable
  public MatchEntity mMatch;

  /**
   * Parameter order is fixed because the subclass passes array slots in exactly this order, so
   * reordering here needs the same change there.
   */
  public MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView logo1, ImageView logo2, RelativeLayout relLine,
      RelativeLayout relLine2, TextView location, TextView day, TextView homeCountry,
      TextView homeResult, TextView awayCountry, TextView awayResult, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.location = location;
    this.day = day;
    this.homeCountry = homeCountry;
    this.homeResult = homeResult;
    this.awayCountry = awayCountry;
    this.awayResult = awayResult;
  }
}
