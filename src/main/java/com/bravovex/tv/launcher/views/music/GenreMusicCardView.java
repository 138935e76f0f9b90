/*
 * Leanback card for a playlist tile that shows up to four poster thumbnails in a grid, or can be
 * turned into an add-new-list tile. The constructor inflates music_genre_card at a size taken from
 * the screen width and installs focus styling. bindPlayList fills the grid from a playlist's
 * posters, bindFavorite shows a fixed favourites image, and setAddView swaps the whole layout. The
 * focus listener reads the stored playList, and for favourites the drawable in imageList1, to
 * decide what a focused tile posts on the event bus.
 */
package com.bravovex.tv.launcher.views.music;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.PlayListEntity;

import app.binding2.ImageLoader;
import app.event.EventBus;
import app.event.MessageEvent;

public class GenreMusicCardView extends BaseCardView {

    public ConstraintLayout container ;
    public CardView  cardView;
    public TextView songsCount;
    public TextView   genreName;
    public ConstraintLayout layoutImage;

    public PlayListEntity playList;

    public ImageView imageList1 ;
    public ImageView imageList2;
    public ImageView imageList3;
    public ImageView   imageList4;



    public GenreMusicCardView(Context context) {
        super(context);


        // both sides are derived from the screen width
        double width = Resources.getSystem().getDisplayMetrics().widthPixels * 0.20;
        // On a 1920-pixel-wide screen the tile is 384 by 268 (268.8 truncated), keeping a fixed
        // 20:14 ratio whatever the screen height.
        double height = Resources.getSystem().getDisplayMetrics().widthPixels * 0.14;

        // The size is computed first but can only be applied once container exists, which is after
        // this inflate.
        LayoutInflater.from(getContext()).inflate(R.layout.music_genre_card, this);

        container  = (ConstraintLayout) findViewById(R.id.container);
        container.setLayoutParams(new LayoutParams((int) width,(int) height));

        cardView =(CardView) findViewById(R.id. cardView);
        songsCount =(TextView)  findViewById(R.id. songsCount);
        genreName =(TextView)  findViewById(R.id. genreName);
        layoutImage = (ConstraintLayout)findViewById(R.id.layoutImage) ;

        imageList1 = (ImageView)  findViewById(R.id.imageList1);
        imageList2 = (ImageView)  findViewById(R.id.imageList2);
        imageList3 = (ImageView)  findViewById(R.id.imageList3);
        imageList4 = (ImageView)  findViewById(R.id.imageList4);

        setFocusable(true);

        setBackgroundColor(getResources().getColor(R.color.transparent));
        layoutImage.setAlpha((float) 0.8);

        setOnFocusChangeListener(((v, b) -> {

            if( b ){

                layoutImage.setPadding(2,2,2,2);
                layoutImage.setAlpha((float)1.0);
                cardView.setRadius(0);

                // Favourites post the bitmap already shown in imageList1 under a separate local
                // tag. That cast only succeeds when the drawable is a BitmapDrawable. Other
                // playlists post their first poster, and post nothing when posters are null or
                // empty. An unbound tile posts nothing.
                if(playList != null && playList.isFavorite())
                {
                    Bitmap bitmap = ((BitmapDrawable) imageList1.getDrawable()).getBitmap();
                    EventBus.instance.post(new MessageEvent("Update_Image_Background_Local_Tag",bitmap));

                }
                else
                    if(playList != null)
                        if(playList.getPosters() != null)
                            if(playList.getPosters().size() > 0)
                                EventBus.instance.post(new MessageEvent("Update_Image_Background_Tag", playList.getPosters().get(0)));

            }
            else {
                layoutImage.setPadding(0,0,0,0);
                layoutImage.setAlpha((float)0.8);
                cardView.setRadius(getResources().getDimension(com.bravovex.tv.launcher.R.dimen._5sdp));

            }

        }
        ));
    }



    @SuppressLint("SetTextI18n")
    public void bindPlayList(PlayListEntity playList){
        // The entity is stored first so the focus listener sees it. The song count is hidden
        // (GONE) when the playlist has zero or fewer items.
        this.playList = playList;

        genreName.setText(playList.getTitle());

        if(playList.getItemsCount() > 0) {
            songsCount.setText(playList.getItemsCount() +" " + getResources().getString(R.string.songs));
            songsCount.setVisibility(VISIBLE);
        }
        else
            songsCount.setVisibility(GONE);

        // The poster count decides how many grid cells show. With 0 posters all four are hidden.
        // With 1 to 3 posters that many cells are shown, starting from imageList1. With 4 or more,
        // four cells show the first four posters. For example, 2 posters make imageList1 and
        // imageList2 visible and load posters 0 and 1 into them. A null list leaves the
        // visibilities as the constructor or a previous bind left them.
        if(playList.getPosters() != null)
            if(playList.getPosters().size() == 0){
                imageList1.setVisibility(GONE);
                imageList2.setVisibility(GONE);
                imageList3.setVisibility(GONE);
                imageList4.setVisibility(GONE);
            }

        // Each else binds to the size test just before it, so for a non-null list at most one of
        // the 1, 2, 3 or 4-and-over branches runs. Size 0 runs none of them, which keeps the
        // hiding done just above.
        if(playList.getPosters() != null)
            if(playList.getPosters().size() == 1){

                imageList1.setVisibility(VISIBLE);
                imageList2.setVisibility(GONE);
                imageList3.setVisibility(GONE);
                imageList4.setVisibility(GONE);

                ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(0), imageList1, R.drawable.default_playlist);

            }
            else if(playList.getPosters() != null)
                if(playList.getPosters().size() == 2){

                    imageList1.setVisibility(VISIBLE);
                    imageList2.setVisibility(VISIBLE);
                    imageList3.setVisibility(GONE);
                    imageList4.setVisibility(GONE);

                    ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(0), imageList1, R.drawable.default_playlist);
                    ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(1), imageList2, R.drawable.default_playlist);

                }
                else if(playList.getPosters() != null)
                    if(playList.getPosters().size() == 3){

                        imageList1.setVisibility(VISIBLE);
                        imageList2.setVisibility(VISIBLE);
                        imageList3.setVisibility(VISIBLE);
                        imageList4.setVisibility(GONE);

                        ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(0), imageList1, R.drawable.default_playlist);
                        ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(1), imageList2, R.drawable.default_playlist);
                        ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(2), imageList3, R.drawable.default_playlist);
                    }
                    else if(playList.getPosters() != null)
                        if(playList.getPosters().size() >= 4){

                            imageList1.setVisibility(VISIBLE);
                            imageList2.setVisibility(VISIBLE);
                            imageList3.setVisibility(VISIBLE);
                            imageList4.setVisibility(VISIBLE);

                            ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(0), imageList1, R.drawable.default_playlist);
                            ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(1), imageList2, R.drawable.default_playlist);
                            ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(2), imageList3, R.drawable.default_playlist);
                            ImageLoader.loadImageWithPlaceholder(getContext(), playList.getPosters().get(3), imageList4, R.drawable.default_playlist);
                        }

    }

    @SuppressLint("SetTextI18n")
    public void bindFavorite(PlayListEntity playList){
        this.playList = playList;

        genreName.setText(playList.getTitle());

        if(playList.getItemsCount() > 0) {
            songsCount.setText(playList.getItemsCount() +" " + getResources().getString(R.string.songs));
            songsCount.setVisibility(VISIBLE);
        }
        else
            songsCount.setVisibility(GONE);


        // Nothing is loaded from posters here. If the playlist reports isFavorite, the focus
        // listener later reads this drawable back from imageList1 and posts its bitmap under the
        // local tag.
        imageList1.setImageDrawable(getResources().getDrawable(R.drawable.favorite_music)) ;
        imageList1.setVisibility(VISIBLE);
        imageList2.setVisibility(GONE);
        imageList3.setVisibility(GONE);
        imageList4.setVisibility(GONE);

    }


    public void setAddView(){

        // Clears the genre views first so that the add-list layout replaces them instead of
        // stacking on top.
        removeAllViews();

        LayoutInflater.from(getContext()).inflate(R.layout.music_add_list, this);
        TextView addNewText = (TextView) findViewById(R.id.addNewText);
        addNewText.setText(getResources().getString(R.string.addNewList));

        // Uses the same width-derived size as a genre tile (384 by 268 on a 1920-pixel-wide
        // screen), so the add tile lines up with the playlist tiles in a row.
        double width = Resources.getSystem().getDisplayMetrics().widthPixels * 0.20;
        double height = Resources.getSystem().getDisplayMetrics().widthPixels * 0.14;

        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.container);
        constraintLayout.setLayoutParams(new LayoutParams((int) width,(int) height));


    }
}
