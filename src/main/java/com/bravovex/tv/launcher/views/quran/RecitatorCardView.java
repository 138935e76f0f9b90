/*
 * Leanback card for a Quran reciter. The constructor inflates the layout, sizes the container as a
 * fraction of the screen and sets up focus styling, and bind stores the RecitatorEntity and shows
 * its name and picture. On focus the card brightens and squares off its image and posts an event
 * carrying the reciter's poster on the shared EventBus. For that reason bind must run before the
 * card can receive focus, and the stored entity is read back through the static getRecitator
 * helper.
 */
package com.bravovex.tv.launcher.views.quran;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.RecitatorEntity;

import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.ImageLoader;

public class RecitatorCardView extends BaseCardView {
    public ConstraintLayout container;
    public CardView cardView;

    public ConstraintLayout imageLayout;

    public RecitatorEntity recitator;

    public TextView artistNameText;
    public ImageView artistImage;

    public RecitatorCardView(Context context) {
        super(context);

        LayoutInflater li = LayoutInflater.from(getContext());

        li.inflate(R.layout.quran_recitator_card, this);

        // Sizes come from the system display metrics rather than from the parent view, so they are
        // fixed once at construction.
        double screenHeight = (double)(Resources.getSystem().getDisplayMetrics().heightPixels);
        double screenWidth = (double)(Resources.getSystem().getDisplayMetrics().widthPixels);

        container = findViewById(R.id.container);
        // On a 1920x1080 screen this gives 273 px wide and 401 px high, because the int cast
        // truncates 401.99…
        container.setLayoutParams(new LayoutParams((int)(screenWidth * 0.1421875) , (int)(screenHeight * 0.3722222)));
        cardView = findViewById(R.id.cardView);
        artistNameText = findViewById(R.id.artistName);
        artistImage = findViewById(R.id.artistImage);
        imageLayout = findViewById(R.id.layoutImage);

        setFocusable(true);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        // Unfocused cards start slightly faded; focus raises the alpha to 1 and the else branch
        // restores 0.8.
        imageLayout.setAlpha(0.8F);
        this.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
               if (b) {
                    artistNameText.setTextColor(getResources().getColor(R.color.lightBlue));
                    imageLayout.setPadding(2,2,2,2);
                    imageLayout.setAlpha(1F);
                    cardView.setRadius(0F);

                    // Listeners for the Update_Quran_Background_Tag message receive the focused
                    // reciter's poster. A card focused before bind would throw here, because
                    // recitator is still null.
                    EventBus.INSTANCE.post( new MessageEvent("Update_Quran_Background_Tag", getRecitator(RecitatorCardView.this).getPoster()) );
               } else {
                   artistNameText.setTextColor(getResources().getColor(R.color.white));
                   imageLayout.setPadding(0,0,0,0);
                   // Unfocused cards get back their _3sdp rounded corners, undoing the zero radius
                   // and 2 px padding set on focus.
                   cardView.setRadius(getResources().getDimension(R.dimen._3sdp));
                   imageLayout.setAlpha(0.8F);

               }
            }
        });
    }

    public static RecitatorEntity getRecitator(RecitatorCardView view) {
        return view.recitator;
    }

    public void bind(RecitatorEntity recitator) {
        // Kept so the focus listener can post this reciter's poster later.
        this.recitator = recitator;

        artistNameText.setText(recitator.getName());
        ImageLoader.loadImageWithPlaceholder(getContext(), recitator.getPoster(), artistImage, R.drawable.default_artist);
    }
}
