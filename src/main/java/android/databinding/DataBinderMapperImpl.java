/*
 * Connects layout resource ids, root-view tags and binding classes for the Android data binding
 * library, plus a table of binding-variable names. The single-view getDataBinder checks the layout
 * id, then requires the root view's tag to equal that layout's "layout/<name>_0" string before it
 * builds the matching binding. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString turns a numeric variable id into its name through a static table. No
 * instance state exists; the only shared data is the lookup table, filled once when its holder
 * class loads. Unknown layout ids give null and unknown tags give 0 rather than an error.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.bravovex.tv.launcher.databinding.ApplicationRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.ChannelFavoriteRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.ChannelLockRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.ChannelRecyclerviewGridItemBinding;
import com.bravovex.tv.launcher.databinding.ChannelRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.ChannelReverseSelectionRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.InvoiceItemBinding;
import com.bravovex.tv.launcher.databinding.MainPageRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.MessageItemBinding;
import com.bravovex.tv.launcher.databinding.NewsItemBinding;
import com.bravovex.tv.launcher.databinding.PaymentItemBinding;
import com.bravovex.tv.launcher.databinding.ProTvCategoryRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.RadioRecyclerviewItemBinding;
import com.bravovex.tv.launcher.databinding.UserFavoriteEditLayoutBinding;
import com.bravovex.tv.launcher.databinding.UserFavoriteGroupRecyclerviewItemBinding;

/**
 * Each layout here is listed three times that must stay in step: a case in getDataBinder, a tag
 * case in getLayoutId, and a binding class imported above. Adding a layout to only one of these
 * makes its lookup fail or fall through to null or 0.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields; all lookup data is in switch statements and the static holder below, so any
   * instance behaves the same.
   */
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Fifteen layout cases follow, all with the same three steps: read the root's tag, reject
    // null, then require an exact string match before constructing the binding.
    switch(layoutId) {
      case com.bravovex.tv.launcher.R.layout.application_recyclerview_item: {
        // The tag is read from the view passed in, which must be the layout's root, since the
        // expected string is placed on the root.
        final Object tag = view.getTag();
        // A missing tag throws RuntimeException, while a wrong tag throws IllegalArgumentException
        // further down, so the two failures can be told apart by exception type.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal, so a tag that is not a String simply fails the match
        // instead of raising ClassCastException.
        if ("layout/application_recyclerview_item_0".equals(tag)) {
          return new ApplicationRecyclerviewItemBinding(bindingComponent, view);
        }
        // Example: layoutId application_recyclerview_item with tag "layout/news_item_0" reaches
        // this line and the message reports the received tag.
        throw new IllegalArgumentException("The tag for application_recyclerview_item is invalid. Received: " + tag);
      }
      // Same null-then-exact-match check as the case above, with its own expected tag; each case's
      // tag differs only in the layout name.
      case com.bravovex.tv.launcher.R.layout.channel_favorite_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_favorite_recyclerview_item_0".equals(tag)) {
          return new ChannelFavoriteRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_favorite_recyclerview_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.channel_lock_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_lock_recyclerview_item_0".equals(tag)) {
          return new ChannelLockRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_lock_recyclerview_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.channel_recyclerview_grid_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_recyclerview_grid_item_0".equals(tag)) {
          return new ChannelRecyclerviewGridItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_recyclerview_grid_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.channel_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_recyclerview_item_0".equals(tag)) {
          return new ChannelRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_recyclerview_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.channel_reverse_selection_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/channel_reverse_selection_recyclerview_item_0".equals(tag)) {
          return new ChannelReverseSelectionRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for channel_reverse_selection_recyclerview_item is invalid. Received: " + tag);
      }
      // As in the other cases, a tag from another layout, such as "layout/payment_item_0", is
      // rejected here rather than building the wrong binding class.
      case com.bravovex.tv.launcher.R.layout.invoice_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/invoice_item_0".equals(tag)) {
          return new InvoiceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.main_page_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_page_recyclerview_item_0".equals(tag)) {
          return new MainPageRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_page_recyclerview_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.message_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.news_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.payment_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/payment_item_0".equals(tag)) {
          return new PaymentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.pro_tv_category_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pro_tv_category_recyclerview_item_0".equals(tag)) {
          return new ProTvCategoryRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pro_tv_category_recyclerview_item is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.radio_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/radio_recyclerview_item_0".equals(tag)) {
          return new RadioRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for radio_recyclerview_item is invalid. Received: " + tag);
      }
      // This layout's tag and name end in "layout" rather than "item", but it is checked the same
      // way as every other case.
      case com.bravovex.tv.launcher.R.layout.user_favorite_edit_layout: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/user_favorite_edit_layout_0".equals(tag)) {
          return new UserFavoriteEditLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_favorite_edit_layout is invalid. Received: " + tag);
      }
      case com.bravovex.tv.launcher.R.layout.user_favorite_group_recyclerview_item: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/user_favorite_group_recyclerview_item_0".equals(tag)) {
          return new UserFavoriteGroupRecyclerviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_favorite_group_recyclerview_item is invalid. Received: " + tag);
      }
    }
    // Any layout id without a case, including 0, returns null, which tells the caller this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * The multi-root overload gives null for every layoutId, so bindings from this mapper come only
   * from the single-view overload above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, since 0 is never a valid Android
    // resource id.
    if (tag == null) {
      return 0;
    }
    // A string switch compares by hashCode and then equals, so case order does not matter.
    // Example: "layout/news_item_0" returns R.layout.news_item, while "layout/news_item_1" reaches
    // default and returns 0.
    switch(tag) {
      case "layout/channel_favorite_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.channel_favorite_recyclerview_item;
      case "layout/pro_tv_category_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.pro_tv_category_recyclerview_item;
      case "layout/channel_reverse_selection_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.channel_reverse_selection_recyclerview_item;
      case "layout/channel_recyclerview_grid_item_0":
        return com.bravovex.tv.launcher.R.layout.channel_recyclerview_grid_item;
      case "layout/payment_item_0":
        return com.bravovex.tv.launcher.R.layout.payment_item;
      case "layout/application_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.application_recyclerview_item;
      case "layout/user_favorite_edit_layout_0":
        return com.bravovex.tv.launcher.R.layout.user_favorite_edit_layout;
      case "layout/news_item_0":
        return com.bravovex.tv.launcher.R.layout.news_item;
      case "layout/channel_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.channel_recyclerview_item;
      case "layout/invoice_item_0":
        return com.bravovex.tv.launcher.R.layout.invoice_item;
      case "layout/message_item_0":
        return com.bravovex.tv.launcher.R.layout.message_item;
      case "layout/user_favorite_group_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.user_favorite_group_recyclerview_item;
      case "layout/radio_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.radio_recyclerview_item;
      case "layout/main_page_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.main_page_recyclerview_item;
      case "layout/channel_lock_recyclerview_item_0":
        return com.bravovex.tv.launcher.R.layout.channel_lock_recyclerview_item;
      default:
        break;
    }
    // Reached only from the default branch; every matched tag has already returned its layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put. For example, 3 gives
    // "favoriteGroupModel" and 11 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder, so the table is built only when convertBrIdToString first touches sKeys, by
   * Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 11 matches the eleven ids 0 through 10 put below; adding more keys
     * only grows the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", the data binding library's reserved id for all variables at once. The
      // remaining ids 1 to 10 follow the names in alphabetical order with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "application");
      sKeys.put(2, "channelEntity");
      sKeys.put(3, "favoriteGroupModel");
      sKeys.put(4, "invoiceEntity");
      sKeys.put(5, "mainPageEntity");
      sKeys.put(6, "messageEntity");
      sKeys.put(7, "newsEntity");
      sKeys.put(8, "payment");
      sKeys.put(9, "proTvCategoryEntity");
      // Highest id in the table; lookups above 10 fall outside it and return null.
      sKeys.put(10, "radio");
    }
  }
}
