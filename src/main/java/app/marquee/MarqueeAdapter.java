/*
 * Binds a list of MarqueeItem rows into a RecyclerView, each with text and an optional image
 * loaded by Glide. One set of style fields applies to every row. Each setter stores its value and
 * calls notifyDataSetChanged, so all rows rebind with it. onCreateViewHolder inflates the row
 * layout and the holder finds three views. onBindViewHolder then sets the text, styles the divider
 * container and the text, and loads or hides the icon. The click listener is only forwarded by
 * dispatchListener, which the adapter itself never calls.
 */
package app.marquee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravovex.tv.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter refreshes the whole list with notifyDataSetChanged, which lint would otherwise
 * flag.
 */
@SuppressLint("NotifyDataSetChanged")
public class MarqueeAdapter extends RecyclerView.Adapter<MarqueeAdapter.MarqueeViewHolder> {

    public final Context context;
    /**
     * A null size, typeface or style leaves the TextView's own value unchanged when bound. A null
     * text colour is replaced with black on the first bind and then kept.
     */
    public @Nullable Float textSize;
    public @Nullable Integer textColor;
    public @Nullable Typeface typeface;
    public @Nullable Integer textStyle;
    /**
     * Four values, in the order left, top, right and bottom, passed as pixels to setMargins or
     * setPadding. An array shorter than four throws ArrayIndexOutOfBoundsException on bind.
     */
    public int[] textMargins = new int[]{0, 0, 0, 0};
    public int[] textPadding = new int[]{0, 0, 0, 0};
    /**
     * Only the view found as divider is hidden or shown by this flag, using GONE so that it also
     * gives up its space.
     */
    public boolean visible = true;
    /**
     * When null, this is filled with the purple colour on the first bind and keeps that value from
     * then on.
     */
    public @Nullable Integer backgroundColor = null;
    /**
     * Width in dp, turned into pixels at bind time. Once set it cannot go back to null, because
     * setItemWidth takes a primitive float.
     */
    public @Nullable Float itemWidth = null;
    public final MarqueeListener listener;

    /**
     * Throws NullPointerException if the adapter was built with a null listener.
     */
    public void dispatchListener(){
        listener.onClick();
    }
    /**
     * Pixels, not dp: left 0, top 16, right 0, bottom 16, applied to the divider container.
     */
    public int[] margins = new int[]{0, 16, 0, 16};
    /**
     * setItems keeps the caller's list itself. Changes made to that list later only show after a
     * notify call.
     */
    public List<MarqueeItem> items = new ArrayList<>();

    public MarqueeAdapter(Context context, MarqueeListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MarqueeViewHolder holder, int position) {
        MarqueeItem item = items.get(position);
        holder.text.setText(item.getText());
        applyContainerStyle(holder.divider);
        applyTextStyle(holder.text);
        // Both branches set the icon's visibility because a recycled holder keeps whatever state
        // its previous row left. Without the VISIBLE call, a row with a URL that follows a row
        // without one would stay hidden.
        if (item.getImageUrl() != null && !item.getImageUrl().trim().isEmpty()) {
            // Any exception from Glide is printed and binding goes on, leaving the icon visible
            // with whatever it showed before.
            try {
                holder.icon.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getImageUrl()).into(holder.icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.icon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MarqueeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are built for that parent. attachToRoot
        // is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.marquee_list_item, parent, false);
        return new MarqueeViewHolder(view);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyDataSetChanged();

    }

    /**
     * Stores the caller's array itself. Editing that array later changes the margins at the next
     * bind with no refresh.
     */
    public void setMargins(int[] margins) {
        this.margins = margins;
        notifyDataSetChanged();

    }

    public void setItemWidth(float dp) {
        this.itemWidth = dp;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list and rebinds every row. A null list would make getItemCount throw.
     */
    public void setItems(List<MarqueeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();

    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyDataSetChanged();

    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();

    }

    public void setTextMargins(int[] textMargins) {
        this.textMargins = textMargins;
        notifyDataSetChanged();

    }

    public void setTextPadding(int[] textPadding) {
        this.textPadding = textPadding;
        notifyDataSetChanged();

    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();

    }

    /**
     * Passing null stops later binds from applying a style, but rows already styled keep their
     * style until the view's typeface is reset.
     */
    public void setTextStyle(Integer textStyle) {
        this.textStyle = textStyle;
        notifyDataSetChanged();

    }

    /**
     * Holds the three row views so binding skips a findViewById per bind. Each reference is null
     * if the inflated layout lacks its id.
     */
    public static class MarqueeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;
        public final RelativeLayout divider;

        public MarqueeViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(IdResources.icon);
            text = itemView.findViewById(IdResources.text);
            divider = itemView.findViewById(IdResources.divider);
        }
    }

    /**
     * Applied to the divider view on every bind, so visibility, colour, margins and width are set
     * fresh each time.
     */
    public final void applyContainerStyle(View container) {
        if (visible) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        if (backgroundColor == null) {
            backgroundColor = ContextCompat.getColor(context, R.color.purple);
        }
        container.setBackgroundColor(backgroundColor);
        // The cast needs the container's parent to be a ConstraintLayout. When itemWidth is null,
        // the width stays whatever the params already held.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        // The width is converted from dp to pixels and the fraction dropped. The same width goes
        // to the container and the text.
        if (itemWidth != null) {
            // Example: 100 dp at density 2.75 gives 275 px, and 101 dp gives 277.75, which becomes
            // 277.
            params.width = (int) (itemWidth * context.getResources().getDisplayMetrics().density);
        }
        container.setLayoutParams(params);
    }

    public final void applyTextStyle(TextView textView) {
        if (textSize != null) {
            textView.setTextSize(textSize);
        }
        // The default is stored back into the field, so every later bind skips the colour lookup.
        if (textColor == null) {
            textColor = ContextCompat.getColor(context, R.color.black);
        }
        textView.setTextColor(textColor);
        // The style is applied to the view's current typeface first. A set typeface is applied
        // after it and replaces the typeface the style was built on.
        if (textStyle != null) {
            textView.setTypeface(textView.getTypeface(), textStyle);
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        // Padding is in pixels and is set on every bind, so a recycled row never keeps a stale
        // value.
        textView.setPadding(textPadding[0], textPadding[1], textPadding[2], textPadding[3]);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        params.setMargins(textMargins[0], textMargins[1], textMargins[2], textMargins[3]);
        if (itemWidth != null) {
            params.width = (int) (itemWidth * context.getResources().getDisplayMetrics().density);
        }
        textView.setLayoutParams(params);
    }
}
