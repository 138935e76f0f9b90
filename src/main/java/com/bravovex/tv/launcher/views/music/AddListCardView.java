/*
 * Leanback card for an add-list tile that inflates music_add_list into itself and restyles the
 * image layer and card on focus changes. When focused, the image layer is fully opaque with a
 * 2-pixel inset and the card corners are square. When unfocused, the layer drops to 0.8 alpha with
 * no padding and the card takes the _5sdp corner radius.
 */
package com.bravovex.tv.launcher.views.music;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;

public class AddListCardView extends BaseCardView {

    public CardView cardView ;
    public ConstraintLayout layoutImage;

    public AddListCardView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.music_add_list, this);

        cardView = (CardView)findViewById(R.id.cardView) ;
        TextView genreName = (TextView) findViewById(R.id.genreName) ;
        layoutImage = (ConstraintLayout)findViewById(R.id.layoutImage) ;

        setFocusable(true);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        // Starts in the unfocused look so the tile already matches the else branch below before it
        // first gains focus.
        layoutImage.setAlpha((float) 0.8);

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b ) {

                    layoutImage.setPadding(2,2,2,2);
                    layoutImage.setAlpha((float)1.0);

                    cardView.setRadius(0);
                }
                else {

                    layoutImage.setPadding(0,0,0,0);
                    layoutImage.setAlpha((float)0.8);

                    cardView.setRadius(getResources().getDimension(com.bravovex.tv.launcher.R.dimen._5sdp));

                }
            }
        });
    }
}
