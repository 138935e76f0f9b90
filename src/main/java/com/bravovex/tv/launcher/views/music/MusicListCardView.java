/*
 * Leanback card built with CharacterCardStyle that inflates music_card and shows focus only by
 * recolouring its text background strip. The strip is default_background while focused and
 * notfoucsSeriesCard otherwise.
 */
package com.bravovex.tv.launcher.views.music;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;

import com.bravovex.tv.launcher.R;

import app.binding2.FontNames;

public class MusicListCardView extends BaseCardView {

    /**
     * Public so callers can reach the strip, but the focus listener overwrites its colour on every
     * focus change.
     */
    public LinearLayout backgroundText ;

    public MusicListCardView(Context context){
        super(context, null, R.style.CharacterCardStyle);

        LayoutInflater.from(getContext()).inflate(R.layout.music_card, this);

        ImageView musicImage = (ImageView) findViewById(R.id.main_image);
        TextView name = (TextView) findViewById(R.id.listName);
        backgroundText = (LinearLayout)findViewById(R.id.backgroundText);

        Typeface refular = Typeface.createFromAsset(context.getAssets(), FontNames.calibriFontFile);

        setFocusable(true);


        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // No colour is set in the constructor, so until the first focus change the strip
                // keeps whatever background the layout gives it.
                if (b)
                    backgroundText.setBackgroundColor(getResources().getColor(R.color.default_background));

                else
                    backgroundText.setBackgroundColor(getResources().getColor(R.color.notfoucsSeriesCard));


            }
        });


    }





}
