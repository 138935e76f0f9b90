/*
 * Leanback card for an album in a row, showing album title, artist, song count, release year and
 * poster. The constructor inflates music_album_card, sizes the container from the screen, caches
 * its views and sets up focus styling. bindAlbum fills the views and keeps the album, whose poster
 * the focus listener posts on the event bus. Focus turns both names light blue and makes the image
 * layer opaque with a 2-pixel inset and square corners. Losing focus restores white text, 0.8 and
 * 0.75 alpha and the _5sdp radius.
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
import com.bravovex.tv.launcher.entities.pojo.AlbumEntity;

import app.binding2.ImageLoader;
import app.event.EventBus;
import app.event.MessageEvent;

public class AlbumCardView extends BaseCardView {

    public ConstraintLayout container ;
    public CardView cardView;
    public TextView songsCount;
    public TextView albumYear;
    public TextView albumName;
    public ImageView albumImage;
    public ConstraintLayout layoutImage;
    public TextView artistName ;

    public AlbumEntity album ;

    public AlbumCardView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.music_album_card, this);

        // card size is a fraction of the screen size
        container = (ConstraintLayout) findViewById(R.id.container);
        // This card is slightly taller than AlbumArtistCardView. On a 1080-pixel-tall screen, 1080
        // times 0.3422222 is about 369.6, and the int cast truncates it to 369. On a
        // 1920-pixel-wide screen the width is exactly 273.
        double height = Resources.getSystem().getDisplayMetrics().heightPixels * 0.3422222 ;

        double width = Resources.getSystem().getDisplayMetrics().widthPixels * 0.1421875 ;

        container.setLayoutParams(new LayoutParams((int) width,(int) height));

        cardView =(CardView) findViewById(R.id. cardView);
        songsCount =(TextView)  findViewById(R.id. songsCount);
        albumYear =(TextView)  findViewById(R.id. albumYear);
        albumName =(TextView)  findViewById(R.id. albumName);
        albumImage =(ImageView)  findViewById(R.id.albumImage);
        artistName = (TextView)  findViewById(R.id.artistName);
        layoutImage = (ConstraintLayout)findViewById(R.id.layoutImage) ;

        setFocusable(true);

        setBackgroundColor(getResources().getColor(R.color.transparent));
        layoutImage.setAlpha((float) 0.8);
        // The artist line starts dimmer than the image layer, matching the unfocused branch of the
        // listener below.
        artistName.setAlpha((float) 0.75);


        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b ) {
                    albumName.setTextColor(getResources().getColor(R.color.lightBlue));
                    artistName.setTextColor(getResources().getColor(R.color.lightBlue));
                    layoutImage.setPadding(2,2,2,2);
                    layoutImage.setAlpha((float)1.0);
                    artistName.setAlpha((float) 1.0);

                    cardView.setRadius(0);
                    // Uses the general background tag, unlike the album-specific tag in
                    // AlbumArtistCardView. album is set only by bindAlbum, so this carries the
                    // last bound album's poster.
                    EventBus.instance.post(new MessageEvent("Update_Image_Background_Tag", album.getPoster()));
                }
                else {
                    albumName.setTextColor(getResources().getColor(R.color.white));
                    artistName.setTextColor(getResources().getColor(R.color.white));
                    layoutImage.setPadding(0,0,0,0);
                    layoutImage.setAlpha((float)0.8);
                    artistName.setAlpha((float) 0.75);

                    cardView.setRadius(getResources().getDimension(com.bravovex.tv.launcher.R.dimen._5sdp));

                }
            }
        });

    }


    @SuppressLint("SetTextI18n")
    public void bindAlbum(AlbumEntity album){
        this.album = album;

        albumName.setText(album.getTitle());
        songsCount.setText(album.getSongCount() +" " + getResources().getString(R.string.songs));

        // A release year of 0 means unknown, so the view is made INVISIBLE rather than GONE and
        // keeps its space, which stops the surrounding layout from shifting. Both branches set
        // text and visibility, so a reused card that showed a year earlier is fully reset.
        if(album.getReleaseYear() != 0 ) {
            albumYear.setText(album.getReleaseYear()+"");
            albumYear.setVisibility(VISIBLE);
        }
        else {
            albumYear.setText("");
            albumYear.setVisibility(INVISIBLE);
        }

        artistName.setText(album.getPersonName());


        ImageLoader.loadImageWithPlaceholder(getContext(), album.getPoster(), albumImage, R.drawable.default_album);

    }
}
