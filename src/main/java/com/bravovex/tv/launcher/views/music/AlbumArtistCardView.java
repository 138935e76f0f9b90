/*
 * Leanback card for a single album, sized from the screen and restyled on focus. The constructor
 * inflates music_album_artist_card, sizes the container, caches the child views and installs a
 * focus listener. bindAlbum fills the texts and poster and stores the album. The focus listener
 * reads that stored album to post its poster on the event bus, and album is set only by bindAlbum,
 * so a card must be bound before it can take focus.
 */
package com.bravovex.tv.launcher.views.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;

import app.binding2.ImageLoader;
import app.event.EventBus;
import app.event.MessageEvent;

public class AlbumArtistCardView extends BaseCardView {

    public ConstraintLayout container ;
    public CardView cardView;
    public TextView songsCount;
    public TextView albumYear;
    public TextView albumName;
    public ImageView albumImage;
    public ConstraintLayout layoutImage;

    public AlbumEntity album ;

    public AlbumArtistCardView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.music_album_artist_card, this);

        // card size is a fraction of the screen size
        container = (ConstraintLayout) findViewById(R.id.container);
        // Metrics come from the system resources, not from the view's context. On a
        // 1080-pixel-tall screen this gives about 347.99998, which the int cast below truncates to
        // 347. On a 1920-pixel-wide screen the width works out to exactly 273.
        double height = Resources.getSystem().getDisplayMetrics().heightPixels * 0.3222222 ;

        double width = Resources.getSystem().getDisplayMetrics().widthPixels * 0.1421875 ;

        container.setLayoutParams(new LayoutParams((int) width,(int) height));

        cardView =(CardView) findViewById(R.id. cardView);
        songsCount =(TextView)  findViewById(R.id. songsCount);
        albumYear =(TextView)  findViewById(R.id. albumYear);
        albumName =(TextView)  findViewById(R.id. albumName);
        albumImage =(ImageView)  findViewById(R.id.albumImage);
        layoutImage = (ConstraintLayout)findViewById(R.id.layoutImage) ;

        setFocusable(true);

        setBackgroundColor(getResources().getColor(R.color.transparent));
        layoutImage.setAlpha((float) 0.8);


        setOnFocusChangeListener((view, b) -> {

            if (b ) {
                albumName.setTextColor(getResources().getColor(R.color.lightBlue));
                layoutImage.setPadding(2,2,2,2);
                layoutImage.setAlpha((float)1.0);
                cardView.setRadius(0);
                // Posted only on gaining focus, under the album-specific background tag, with the
                // poster of the album last passed to bindAlbum.
                EventBus.instance.post(new MessageEvent("Update_Album_Image_Background_Tag", album.getPoster()));
            }
            else {

                albumName.setTextColor(getResources().getColor(R.color.white));
                layoutImage.setPadding(0,0,0,0);
                cardView.setRadius(getResources().getDimension(com.bravovex.tv.launcher.R.dimen._5sdp));
                layoutImage.setAlpha((float)0.8);

            }
        });

    }


    @SuppressLint("SetTextI18n")
    public void bindAlbum(AlbumEntity album){
        this.album = album;

        albumName.setText(album.getTitle());
        // The count is joined to the localized songs label with a space, so 12 songs shows as "12
        // " followed by that string.
        songsCount.setText(album.getSongCount() +" " + getResources().getString(R.string.songs));

        // A release year of 0 counts as unknown and clears albumYear.
        if(album.getReleaseYear() != 0 ) {

            if(album.getReleaseYear() != 0)
                albumYear.setText(album.getReleaseYear() + "");
        } else {
            albumYear.setText("");
        }

        ImageLoader.loadImageWithPlaceholder(getContext(), album.getPoster(), albumImage, R.drawable.default_album);

    }
}
