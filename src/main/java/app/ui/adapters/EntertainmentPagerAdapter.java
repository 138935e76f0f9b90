/*
 * Builds the tabs of a fragment pager from a set of section-availability flags. For each available
 * section it creates that section's fragment and pairs it with a localized title. The title and
 * fragment lists are filled in step in the constructor, so index i of one belongs to index i of
 * the other, and the pager reads both by position. Tabs always appear in the order movies, series,
 * music, shows, with unavailable ones left out.
 */
package app.ui.adapters;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.entities.pojo.AvailableEntertainmentSections;

import entertainment.movie.MovieEntertainmentFragment;
import ui.entertainment.series.SeriesEntertainmentFragment;
import entertainment.music.MusicEntertainmentFragment;
import ui.entertainment.shows.ShowsEntertainmentFragment;

import java.util.ArrayList;
import java.util.List;

public class EntertainmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Each section field stays null when its section is unavailable, so code using these fields
     * must check for null first.
     */
    public MovieEntertainmentFragment moviesFragment;
    public SeriesEntertainmentFragment seriesFragment;
    public MusicEntertainmentFragment musicFragment;
    public ShowsEntertainmentFragment showsFragment;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Example: with only series and shows available, fragments becomes [series, shows] with titles
     * in the same order, so position 1 is the shows tab.
     */
    public EntertainmentPagerAdapter(Context context, FragmentManager m, AvailableEntertainmentSections e) {
        super(m);
        if (e.isMoviesAvailable()) {
            moviesFragment = new MovieEntertainmentFragment();
            titles.add(context.getString(R.string.movies));
            fragments.add(moviesFragment);

        }
        if (e.isSeriesAvailable()) {
            seriesFragment = new SeriesEntertainmentFragment();
            titles.add(context.getString(R.string.series));
            fragments.add(seriesFragment);

        }
        if (e.isMusicAvailable()) {
            musicFragment = new MusicEntertainmentFragment();
            titles.add(context.getString(R.string.Music));
            fragments.add(musicFragment);

        }
        if (e.isShowsAvailable()) {
            showsFragment = new ShowsEntertainmentFragment();
            titles.add(context.getString(R.string.programmes));
            fragments.add(showsFragment);
        }

    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor, so a position always maps to the same
        // fragment object that the matching section field refers to.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
