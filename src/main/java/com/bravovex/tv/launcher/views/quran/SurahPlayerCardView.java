/*
 * Leanback row card for one surah in the player list, with its views bound by ButterKnife. The
 * constructor inflates the layout, binds the annotated fields, widens the content area to 85% of
 * the display width and sets the focus highlight. It also sends left and right D-pad moves to the
 * player's previous and next controls. bind fills in the text and shows the playing state.
 */
package com.bravovex.tv.launcher.views.quran;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.SurahEntity;

import pl.droidsonroids.gif.GifImageView;

public class SurahPlayerCardView extends BaseCardView {
    @BindView(R.id.songName)
    public TextView songName;

    @BindView(R.id.positionText)
    public TextView positionText;

    @BindView(R.id.content)
    public ConstraintLayout content;

    @BindView(R.id.imagePlay)
    public GifImageView imagePlay;


    public SurahPlayerCardView(Context context) {
        super(context);
        LayoutInflater li = LayoutInflater.from(getContext());

        li.inflate(R.layout.surah_song_player_card, this);
        // Must come after inflate, because the binding looks up the annotated ids among the views
        // just added.
        ButterKnife.bind(this);

        setFocusable(true);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams params = content.getLayoutParams();
        // Changes the existing params object in place; a 1920 px wide display gives 1632 px.
        params.width= (int) (width * 0.85);

        content.getLayoutParams();

        setBackgroundColor(getResources().getColor(R.color.transparent));

        this.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    content.setBackgroundColor(getResources().getColor(R.color.whiteSelected));
                } else {
                    content.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });


        // Left and right on the D-pad jump to the views with ids exo_prev and exo_next instead of
        // to neighbouring cards.
        setNextFocusLeftId(R.id.exo_prev);
        setNextFocusRightId(R.id.exo_next);
    }
    @SuppressLint("SetTextI18n")
    public void bind(SurahEntity surah) {
        songName.setText(surah.getRecitatorName() + " - " + surah.getName());

        // Index 3 shows as "3. ".
        positionText.setText(surah.getIndex()+". ");

        // A playing surah shows the GIF and the same whiteSelected colour as a focused card. bind
        // overrides whatever focus colour was set, and the next focus change overrides it in turn.
        if (surah.isPlay()){
            imagePlay.setVisibility(VISIBLE);
            imagePlay.setVisibility(VISIBLE);

            content.setBackgroundColor(getResources().getColor(R.color.whiteSelected));

        } else {
            imagePlay.setVisibility(GONE);

            content.setBackgroundColor(getResources().getColor(R.color.transparent));

        }
    }
}
