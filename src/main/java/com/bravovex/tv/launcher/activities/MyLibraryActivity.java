/*
 * Hosts the library screen: a vertical grid of page icons and a content area that shows one
 * library fragment at a time. setupPages fills the grid from MainPageFactory's page list,
 * registers this activity for icon clicks and shows the movies fragment first. Each click then
 * swaps the fragment for the chosen page into R.id.content.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.enums.MyLibraryPageEnum;
import com.bravovex.tv.launcher.fragments.mylibrary.AccountMyLibraryFragment;

import app.data.repository.MainPageFactory;
import app.ui.adapters.MyLibraryAdapter;
import ui.mylibrary.MoviesMyLibraryFragment;
import ui.mylibrary.MusicMyLibraryFragment;
import ui.mylibrary.SeriesMyLibraryFragment;

public class MyLibraryActivity extends BaseActivity implements MyLibraryAdapter.OnItemClickListener, AccountMyLibraryFragment.OnFragmentInteractionListener, MoviesMyLibraryFragment.OnFragmentInteractionListener, MusicMyLibraryFragment.OnFragmentInteractionListener, SeriesMyLibraryFragment.OnFragmentInteractionListener {


    @BindView(R.id.verticalGridVIcons)
    public VerticalGridView verticalGridVIcons;
    public MyLibraryAdapter iconsAdapter;
    /**
     * Each fragment field holds the instance most recently created for its page; earlier instances
     * are not reused.
     */
    public MoviesMyLibraryFragment moviesFragment;
    public SeriesMyLibraryFragment seriesFragment;
    public MusicMyLibraryFragment musicFragment;
    public AccountMyLibraryFragment accountFragment;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_library);
        ButterKnife.bind(this);
        setupPages();
    }

    public void setupPages() {
        iconsAdapter = new MyLibraryAdapter(this, MainPageFactory.getLibraryPages());
        iconsAdapter.setListener(this);
        // setup library page icons
        verticalGridVIcons.setAdapter(iconsAdapter);
        // setup movies fragment
        moviesFragment = MoviesMyLibraryFragment.newInstance();
        // replace removes whatever fragment is in R.id.content, so the movies page is the one on
        // screen when the activity opens.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, moviesFragment, MoviesMyLibraryFragment.TAG).commit();
    }

    @Override
    public void onItemClick(final View itemView, int position) {
        // Every click builds a new fragment, even for the page already shown, and replace discards
        // the previous one with its state. Each fragment is added under its class's TAG, so the
        // fragment manager can find the current page by that tag.
        final MyLibraryPageEnum page = iconsAdapter.getItem(position);
        switch (page) {
            case MOVIE:
                moviesFragment = MoviesMyLibraryFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.content, moviesFragment, MoviesMyLibraryFragment.TAG).commit();
                break;
            case SERIES:
                seriesFragment = SeriesMyLibraryFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.content, seriesFragment, SeriesMyLibraryFragment.TAG).commit();
                break;
            case MUSIC:
                musicFragment = MusicMyLibraryFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.content, musicFragment, MusicMyLibraryFragment.TAG).commit();
                break;
            case ACCOUNT:
                accountFragment = AccountMyLibraryFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.content, accountFragment, AccountMyLibraryFragment.TAG).commit();
                break;
        }
    }


}
