/*
 * Resolves data-binding classes for sixteen layouts. layoutIds turns a layout resource id into a
 * small case number, and getDataBinder switches on that number, checks the root view's tag and
 * constructs the matching binding class. getLayoutId runs the other way, from a tag string back to
 * the resource id through LayoutIdLookup. convertBrIdToString turns a bindable-property number
 * into its name through BrIdLookup. All three tables are filled in static initializers and only
 * read afterwards, so calls need no particular order, and collectDependencies hands the framework
 * one more mapper to consult.
 */
package app.resources.ids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.bravovex.tv.launcher.R;

import app.binding.AppItemBindingImpl;
import app.binding.ChannelFrameBindingImpl;
import app.binding.RadioRecyclerviewItemBindingImpl;
import app.binding.ChannelItemBindingImpl;
import app.binding.ChannelRecyclerviewGridItemBindingImpl;
import app.binding.ChannelListBindingImpl;
import app.binding.ChannelLogoBindingImpl;
import app.binding.ChannelNumberBindingImpl;
import app.binding.FavoriteGroupItemBindingImpl;
import app.binding.InvoiceAmountBindingImpl;
import app.binding.LiveCategoryItemBinding;
import app.binding.MainPageBindingImpl;
import app.binding.MatchItemBindingImpl;
import app.binding.MessageItemBinding;
import app.binding.NewsItemBinding;
import app.binding.PaymentItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs three entries kept in step: a row in layoutIds, a case in getDataBinder and a
 * tag row in LayoutIdLookup. A layout missing from layoutIds yields null from getDataBinder even
 * if the other two entries exist.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. A constant of 0 here would make its layout
   * unreachable.
   */
  private static final int LAYOUT_APPLICATIONRECYCLERVIEWITEM = 1;

  private static final int LAYOUT_CHANNELFAVORITERECYCLERVIEWITEM = 2;

  private static final int LAYOUT_CHANNELLOCKRECYCLERVIEWITEM = 3;

  private static final int LAYOUT_CHANNELRECYCLERVIEWGRIDITEM = 4;

  private static final int LAYOUT_CHANNELRECYCLERVIEWITEM = 5;

  private static final int LAYOUT_CHANNELREVERSESELECTIONRECYCLERVIEWITEM = 6;

  private static final int LAYOUT_INVOICEITEM = 7;

  private static final int LAYOUT_MAINPAGERECYCLERVIEWITEM = 8;

  private static final int LAYOUT_MESSAGEITEM = 9;

  private static final int LAYOUT_NEWSITEM = 10;

  private static final int LAYOUT_PAYMENTITEM = 11;

  private static final int LAYOUT_PROTVCATEGORYRECYCLERVIEWITEM = 12;

  private static final int LAYOUT_RADIORECYCLERVIEWITEM = 13;

  private static final int LAYOUT_USERFAVORITEEDITLAYOUT = 14;

  private static final int LAYOUT_USERFAVORITEGROUPRECYCLERVIEWITEM = 15;

  private static final int LAYOUT_WORLDCUPMATCHLISTITEM = 16;

  /**
   * Maps layout resource ids to the case numbers above, and the capacity of 16 matches the number
   * of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    // Each put pairs an R.layout id with its case number. Two layouts given the same number would
    // share one switch branch and its tag check.
    layoutIds.put(R.layout.application_recyclerview_item, LAYOUT_APPLICATIONRECYCLERVIEWITEM);
    layoutIds.put(R.layout.channel_favorite_recyclerview_item, LAYOUT_CHANNELFAVORITERECYCLERVIEWITEM);
    layoutIds.put(R.layout.channel_lock_recyclerview_item, LAYOUT_CHANNELLOCKRECYCLERVIEWITEM);
    layoutIds.put(R.layout.channel_recyclerview_grid_item, LAYOUT_CHANNELRECYCLERVIEWGRIDITEM);
    layoutIds.put(R.layout.channel_recyclerview_item, LAYOUT_CHANNELRECYCLERVIEWITEM);
    layoutIds.put(R.layout.channel_reverse_selection_recyclerview_item, LAYOUT_CHANNELREVERSESELECTIONRECYCLERVIEWITEM);
    layoutIds.put(R.layout.invoice_item, LAYOUT_INVOICEITEM);
    layoutIds.put(R.layout.main_page_recyclerview_item, LAYOUT_MAINPAGERECYCLERVIEWITEM);
    layoutIds.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    layoutIds.put(R.layout.news_item, LAYOUT_NEWSITEM);
    layoutIds.put(R.layout.payment_item, LAYOUT_PAYMENTITEM);
    layoutIds.put(R.layout.pro_tv_category_recyclerview_item, LAYOUT_PROTVCATEGORYRECYCLERVIEWITEM);
    layoutIds.put(R.layout.radio_recyclerview_item, LAYOUT_RADIORECYCLERVIEWITEM);
    layoutIds.put(R.layout.user_favorite_edit_layout, LAYOUT_USERFAVORITEEDITLAYOUT);
    layoutIds.put(R.layout.user_favorite_group_recyclerview_item, LAYOUT_USERFAVORITEGROUPRECYCLERVIEWITEM);
    layoutIds.put(R.layout.world_cup_match_list_item, LAYOUT_WORLDCUPMATCHLISTITEM);
  }

  /**
   * Builds a new one-element list holding the library's DataBinderMapperImpl on each call, so the
   * framework also consults that mapper for layouts these tables lack.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * For a known layout it returns the binding built on the given root view, and for an unknown
   * layout id it returns null. It throws when the view's tag is missing or names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.news_item maps to 10 (LAYOUT_NEWSITEM), while any id not put in the static
    // block comes back as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown id returns null even for an
      // untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag layout/<layout name>_0, the same strings that
      // LayoutIdLookup uses as keys. The class constructed does not always share the layout's
      // name; for example, channel_favorite_recyclerview_item builds ChannelItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_APPLICATIONRECYCLERVIEWITEM: {
          if ("layout/application_recyclerview_item_0".equals(tag)) {
            return new AppItemBindingImpl(component, view);
          }
          // A tag naming any other layout, or a differently numbered tag such as
          // layout/application_recyclerview_item_1, reaches this throw, so a view is never bound
          // under the wrong layout.
          throw new IllegalArgumentException("The tag for application_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELFAVORITERECYCLERVIEWITEM: {
          if ("layout/channel_favorite_recyclerview_item_0".equals(tag)) {
            return new ChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_favorite_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELLOCKRECYCLERVIEWITEM: {
          if ("layout/channel_lock_recyclerview_item_0".equals(tag)) {
            return new ChannelFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_lock_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELRECYCLERVIEWGRIDITEM: {
          if ("layout/channel_recyclerview_grid_item_0".equals(tag)) {
            return new ChannelRecyclerviewGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_recyclerview_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELRECYCLERVIEWITEM: {
          if ("layout/channel_recyclerview_item_0".equals(tag)) {
            return new ChannelLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELREVERSESELECTIONRECYCLERVIEWITEM: {
          if ("layout/channel_reverse_selection_recyclerview_item_0".equals(tag)) {
            return new ChannelNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_reverse_selection_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEITEM: {
          if ("layout/invoice_item_0".equals(tag)) {
            return new InvoiceAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPAGERECYCLERVIEWITEM: {
          if ("layout/main_page_recyclerview_item_0".equals(tag)) {
            return new MainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_page_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTITEM: {
          if ("layout/payment_item_0".equals(tag)) {
            return new PaymentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROTVCATEGORYRECYCLERVIEWITEM: {
          if ("layout/pro_tv_category_recyclerview_item_0".equals(tag)) {
            return new LiveCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pro_tv_category_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIORECYCLERVIEWITEM: {
          if ("layout/radio_recyclerview_item_0".equals(tag)) {
            return new RadioRecyclerviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFAVORITEEDITLAYOUT: {
          if ("layout/user_favorite_edit_layout_0".equals(tag)) {
            return new ChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_favorite_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFAVORITEGROUPRECYCLERVIEWITEM: {
          if ("layout/user_favorite_group_recyclerview_item_0".equals(tag)) {
            return new FavoriteGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_favorite_group_recyclerview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORLDCUPMATCHLISTITEM: {
          if ("layout/world_cup_match_list_item_0".equals(tag)) {
            return new MatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for world_cup_match_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because each case either returns or
    // throws and each of the numbers 1 to 16 has a case.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array,
   * and for a known layout it checks only the tag of views[0], throwing if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so after the tag check every call falls through to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. A null tag, or one not in
   * LayoutIdLookup, gives 0; for example, layout/news_item_0 gives R.layout.news_item, while
   * layout/news_item_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check comes before the return because unboxing a missing entry would throw a
    // NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 5 gives mainPageEntity, while any number outside 0 to 11 gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, its static block runs on the first use of LayoutIdLookup rather than when
   * AppDataBinderMapper loads.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(16);

    static {
      // The keys are exactly the tag strings that getDataBinder compares against. Changing a key
      // here without its case would let getLayoutId find a layout whose binding then rejects the
      // tag.
      layoutIdsByTag.put("layout/application_recyclerview_item_0", R.layout.application_recyclerview_item);
      layoutIdsByTag.put("layout/channel_favorite_recyclerview_item_0", R.layout.channel_favorite_recyclerview_item);
      layoutIdsByTag.put("layout/channel_lock_recyclerview_item_0", R.layout.channel_lock_recyclerview_item);
      layoutIdsByTag.put("layout/channel_recyclerview_grid_item_0", R.layout.channel_recyclerview_grid_item);
      layoutIdsByTag.put("layout/channel_recyclerview_item_0", R.layout.channel_recyclerview_item);
      layoutIdsByTag.put("layout/channel_reverse_selection_recyclerview_item_0", R.layout.channel_reverse_selection_recyclerview_item);
      layoutIdsByTag.put("layout/invoice_item_0", R.layout.invoice_item);
      layoutIdsByTag.put("layout/main_page_recyclerview_item_0", R.layout.main_page_recyclerview_item);
      layoutIdsByTag.put("layout/message_item_0", R.layout.message_item);
      layoutIdsByTag.put("layout/news_item_0", R.layout.news_item);
      layoutIdsByTag.put("layout/payment_item_0", R.layout.payment_item);
      layoutIdsByTag.put("layout/pro_tv_category_recyclerview_item_0", R.layout.pro_tv_category_recyclerview_item);
      layoutIdsByTag.put("layout/radio_recyclerview_item_0", R.layout.radio_recyclerview_item);
      layoutIdsByTag.put("layout/user_favorite_edit_layout_0", R.layout.user_favorite_edit_layout);
      layoutIdsByTag.put("layout/user_favorite_group_recyclerview_item_0", R.layout.user_favorite_group_recyclerview_item);
      layoutIdsByTag.put("layout/world_cup_match_list_item_0", R.layout.world_cup_match_list_item);
    }
  }

  /**
   * Maps bindable-property numbers to names. Entry 0 is _all, entries 1 to 11 are names in
   * alphabetical order, and the capacity of 12 matches the count. Like the layout table, it is
   * filled on first access.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames = new SparseArray<>(12);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "application");
      brNames.put(2, "channelEntity");
      brNames.put(3, "favoriteGroupModel");
      brNames.put(4, "invoiceEntity");
      brNames.put(5, "mainPageEntity");
      brNames.put(6, "matchEntity");
      brNames.put(7, "messageEntity");
      brNames.put(8, "newsEntity");
      brNames.put(9, "payment");
      brNames.put(10, "proTvCategoryEntity");
      brNames.put(11, "radio");
    }
  }
}
