/*
 * Leanback card for a user list in a library row. For a MediaList it shows the list name, item
 * count and cover image; for anything else it shows a bare "more" tile. The constructor inflates
 * the layout, caches the views and adds a focus listener that recolours the text area, and bind
 * picks the variant by type.
 */
package com.bravovex.tv.launcher.views.myLibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.MediaList;

import app.binding2.ImageLoader;

public class RowMyListMyLibraryCardView extends BaseCardView {
    public ImageView posterImage;
    public TextView titleText;
    public TextView countText;
    public LinearLayout backgroundLayout;
    public RowMyListMyLibraryCardView(Context context) {
        super(context, null, R.style.CharacterCardStyle);

        LayoutInflater li = LayoutInflater.from(getContext());

        li.inflate(R.layout.row_mylist_mylibrary_card_view, this);
        posterImage = findViewById(R.id.main_image);
        titleText = findViewById(R.id.title);
        countText = findViewById(R.id.count);
        backgroundLayout=findViewById(R.id.backgroundText);
        setFocusable(true);
        this.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.default_background));
                } else {
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.notfoucsSeriesCard));
                }
            }
        });

    }

    @SuppressLint("SetTextI18n")
    public void bind(Object object) {
        if(object instanceof MediaList) {
            MediaList mediaList = (MediaList) object;

            titleText.setText(mediaList.getName());
            // The count is shown with a trailing plus, so 12 becomes "12+".
            countText.setText(mediaList.getCount()+"+");
            // Restores the text area that the other branch hides, since a card can be rebound.
            backgroundLayout.setVisibility(VISIBLE);

            ImageLoader.loadImageWithPlaceholder(getContext(), mediaList.getUrlImage(), posterImage, R.drawable.ic_movie_default);
        } else {

            // Any object that is not a MediaList, null included, lands here. The title and count
            // keep their previous text and the whole text area is hidden, so only the more_image
            // drawable shows over a transparent background.
            posterImage.setImageDrawable(getResources().getDrawable(R.drawable.more_image));
            setBackgroundColor(getResources().getColor(R.color.transparent));
            posterImage.setBackgroundColor(getResources().getColor(R.color.transparent));

            backgroundLayout.setVisibility(GONE);
        }
    }
}
