/*
 * Leanback card for an artist, showing the name, song and album counts and a portrait. The
 * constructor inflates music_artist_card, sizes the container from the screen, caches the views
 * and installs focus styling. bindArtist stores the artist and fills the views. On focus, the name
 * turns light blue, the image layer goes opaque with a 2-pixel inset and square corners, and the
 * artist's poster is posted on the event bus. Losing focus restores white text, 0.8 alpha and the
 * _3sdp radius, which is smaller than the _5sdp radius the album cards use.
 */
package com.bravovex.tv.launcher.views.music;

import android.annotation.SuppressLint;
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
import com.bravovex.tv.launcher.entities.pojo.PeopleEntity;

import app.binding2.ImageLoader;
import app.event.EventBus;
import app.event.MessageEvent;

public class ArtistCardView extends BaseCardView {

    public ConstraintLayout container ;
    public CardView cardView;
    public TextView songsCountText;
    public TextView albumsCountText;
    public TextView artistName;
    public ImageView artistImage;
    public ConstraintLayout layoutImage;

    public PeopleEntity artist ;


    public ArtistCardView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.music_artist_card, this);

        // card size is a fraction of the screen size
        container = (ConstraintLayout) findViewById(R.id.container);
        // The tallest of the music cards. On a 1080-pixel-tall screen, 1080 times 0.3722222 is
        // about 401.99998, and the int cast drops it to 401. On a 1920-pixel-wide screen the width
        // stays at 273.
        double height = Resources.getSystem().getDisplayMetrics().heightPixels * 0.3722222 ;

        double width = Resources.getSystem().getDisplayMetrics().widthPixels * 0.1421875 ;

        container.setLayoutParams(new LayoutParams((int) width,(int) height));

        cardView =(CardView) findViewById(R.id. cardView);
        songsCountText =(TextView)  findViewById(R.id. songsCountText);
        albumsCountText =(TextView)  findViewById(R.id. albumsCountText);
        artistName =(TextView)  findViewById(R.id. artistName);
        artistImage =(ImageView)  findViewById(R.id.artistImage);
        layoutImage = (ConstraintLayout)findViewById(R.id.layoutImage) ;

        setFocusable(true);

        setBackgroundColor(getResources().getColor(R.color.transparent));


        layoutImage.setAlpha((float) 0.8);


        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b ) {
                    artistName.setTextColor(getResources().getColor(R.color.lightBlue));

                    layoutImage.setPadding(2,2,2,2);
                    layoutImage.setAlpha((float)1.0);

                    cardView.setRadius(0);
                    // artist is set only by bindArtist, so this post carries the poster of the
                    // last bound artist.
                    EventBus.instance.post(new MessageEvent("Update_Image_Background_Tag", artist.getPoster()));

                }
                else {
                    artistName.setTextColor(getResources().getColor(R.color.white));

                    layoutImage.setPadding(0,0,0,0);

                    cardView.setRadius(getResources().getDimension(com.bravovex.tv.launcher.R.dimen._3sdp));
                    layoutImage.setAlpha((float)0.8);

                }
            }
        });

    }


    @SuppressLint("SetTextI18n")
    public void bindArtist(PeopleEntity artist){
        this.artist = artist;

        artistName.setText(artist.getName());
        songsCountText.setText(artist.getSongCount() +" " + getResources().getString(R.string.songs));
        // Each count is followed by a space and its localized label, so 3 albums shows as "3 "
        // followed by the albums string.
        albumsCountText.setText(artist.getAlbumCount() +" " + getResources().getString(R.string.albums));


        ImageLoader.loadImageWithPlaceholder(getContext(), artist.getPoster(), artistImage, R.drawable.default_artist);

    }


}
