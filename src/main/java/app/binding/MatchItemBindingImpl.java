/*
 * Fills a match card from a MatchEntity: the two flag images, location, formatted day, both
 * country names and both results, plus a selection state on the root. setMatch and change notices
 * on the match set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears
 * the bits and, when either is set, reads every value from the match in one pass. A missing result
 * is shown as a dash, so a match with no score yet still fills both result texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MatchEntity;

public class MatchItemBindingImpl extends MatchItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.rel_line, 9);
    viewIdMap.put(R.id.tv_vs, 10);
    viewIdMap.put(R.id.rel_line_2, 11);
  }

  // general values
  public long dirtyFlags = -1;
  /**
   * This constructor will prepare all the initial configurations
   * needs to be set before the binding execution.
   *
   * @param bindingComponent The component which holds the listeners
   * @param root The root view of the layout
   */
  public MatchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0, the bound views at 1 to 8, and the three id-mapped views at 9
    // to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }
  public MatchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to parameters out of numeric order; for example slot 3 is logo1, 5 is logo2, 1 is
    // day and 8 is location.
    super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
    );
    this.rootLayout.setTag(null);
    this.logo1.setTag(null);
    this.logo2.setTag(null);
    this.location.setTag(null);
    this.day.setTag(null);
    this.homeCountry.setTag(null);
    this.homeResult.setTag(null);
    this.awayCountry.setTag(null);
    this.awayResult.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onMatchChange((MatchEntity) object, fieldId);
    }
    return false;
  }
  public final boolean onMatchChange(MatchEntity Match, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    MatchEntity match = mMatch;


    java.lang.String matchHomeCountry = null;
    java.lang.String matchDay = null;
    java.lang.String matchLocation = null;
    boolean matchHomeResultNull = false;
    boolean matchAwayResultNull = false;
    java.lang.String matchFlag2 = null;
    java.lang.String matchFlag1 = null;
    java.lang.String matchAwayCountry = null;
    java.lang.String matchHomeResult = null;
    java.lang.String matchAwayResult = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null match every value stays null, so both result checks below are true and both
      // results show a dash while the other texts are cleared.
      if(match != null) {
        matchHomeCountry = match.getCountryAr1();
        matchDay = match.getDay();
        matchLocation = match.getLocation();
        matchFlag2 = match.getFlag2();
        matchFlag1 = match.getFlag1();
        matchAwayCountry = match.getCountryAr2();
        matchHomeResult = match.getResult1();
        matchAwayResult = match.getResult2();
      }


        // read match.homeResult == null
        matchHomeResultNull = (matchHomeResult) == (null);
        // read match.awayResult == null
        matchAwayResultNull = (matchAwayResult) == (null);
      // These bits go only into the local copy of the flags and record which branch each result
      // takes: 0x8 or 0x4 for home, 0x20 or 0x10 for away.
      if((dirtyFlags & 0x3L) != 0) {
        if(matchHomeResultNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }if((dirtyFlags & 0x3L) != 0) {
        if(matchAwayResultNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }
    java.lang.String matchHomeResultJavaLangStringMatchHomeResult = null;
    java.lang.String matchAwayResultJavaLangStringMatchAwayResult = null;
    // Example: getResult1 returning "2" shows 2, while getResult2 returning null shows "-".
    if ((dirtyFlags & 0x3L) != 0) {



        // read match.homeResult == null ? "-" : match.homeResult
        matchHomeResultJavaLangStringMatchHomeResult = ((matchHomeResultNull) ? ("-") : (matchHomeResult));
        // read match.awayResult == null ? "-" : match.awayResult
        matchAwayResultJavaLangStringMatchAwayResult = ((matchAwayResultNull) ? ("-") : (matchAwayResult));
    }

    // Both flags go through bindChannelImage with the strings from getFlag1 and getFlag2, and the
    // day goes through bindDate instead of setText.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindMatchSelection(this.rootLayout, match);
      BindingAdapters.bindChannelImage(this.logo1, matchFlag1);
      BindingAdapters.bindChannelImage(this.logo2, matchFlag2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, matchLocation);
      BindingAdapters.bindDate(this.day, matchDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeCountry, matchHomeCountry);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeResult, matchHomeResultJavaLangStringMatchHomeResult);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayCountry, matchAwayCountry);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayResult, matchAwayResultJavaLangStringMatchAwayResult);
    }
  }
  //setter: setMatch(match)
  public void setMatch(@Nullable MatchEntity Match) {
    updateRegistration(0, Match);
    this.mMatch = Match;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Id 6 matches the id setVariable accepts for the match, the only variable this binding has.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  //variable setter
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (6 == variableId) {
            setMatch((MatchEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}
