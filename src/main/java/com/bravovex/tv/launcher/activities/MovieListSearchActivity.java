/*
 * Hosts a MovieCategoriesSearchFragment for a category decoded from the Intent and routes the
 * search, left and back keys into it. The search key starts a fresh copy of this activity for the
 * same category when results exist, and otherwise starts recognition. A keyboard visibility
 * listener keeps isKeyBoardOpened current for the back key.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.CategoryEntity;
import com.bravovex.tv.launcher.fragments.MovieCategoriesSearchFragment;
import com.bravovex.tv.launcher.utilities.DirectionHelper;
import com.bravovex.tv.launcher.utilities.IntentHelper;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class MovieListSearchActivity extends BaseActivity {

    /**
     * Intent extra key under which callers put the category as Gson JSON.
     */
    public static String MovieListSearchActivity_Category_Tag = "MovieListSearchActivity_Category_Tag";
    CategoryEntity categoryEntity;
    private MovieCategoriesSearchFragment mFragment;
    /**
     * True while the soft keyboard is open. A back press then only clears it instead of leaving.
     */
    private Boolean isKeyBoardOpened=false;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.movie_list_search_layout);

        String strCategoryEntity = getIntent().getStringExtra(MovieListSearchActivity_Category_Tag);
        categoryEntity = new Gson().fromJson(strCategoryEntity, CategoryEntity.class);
        // The fragment is kept in a field because the key handlers call it; they assume
        // onBaseCreate has already run.
        mFragment = MovieCategoriesSearchFragment.getNewInstance(categoryEntity);

        getFragmentManager().beginTransaction()
                .replace(R.id.container, mFragment)
                .commit();
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                isKeyBoardOpened=isOpen;
            }
        });
    }

    @Override
    public boolean onSearchRequested() {
        if (mFragment.hasResults()) {
            IntentHelper.startMovieListSearchActivity(this, categoryEntity);
        } else {
            mFragment.startRecognition();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Left only moves focus to the search field while there are no results, and the key is
        // always passed on to super.
        if (keyCode == DirectionHelper.Companion.getKeyPadLeft() && !mFragment.hasResults()) {
            mFragment.focusOnSearch();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        // An open keyboard makes back only clear the flag; the next back press leaves unless the
        // listener reports the keyboard open again.
        if(isKeyBoardOpened){
            isKeyBoardOpened = false;
        }else{
            super.onBackPressed();
        }
    }

}
