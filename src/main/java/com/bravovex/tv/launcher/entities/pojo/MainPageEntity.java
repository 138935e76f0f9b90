/*
 * Describes one entry on the main page: a PackageOptionsEnum that picks the destination, a
 * ListPageType, a position and optional extras. setStartActivity takes the Context from a View and
 * dispatches on the enum to a matching IntentLauncher call, so the enum value must be set before
 * that method runs. Only the Entertainment branch reads extras; the list type and position are
 * held for callers and play no part in dispatch.
 */
package com.bravovex.tv.launcher.entities.pojo;

import android.content.Context;
import android.view.View;

import com.bravovex.tv.launcher.enums.ListPageType;
import com.bravovex.tv.launcher.enums.PackageOptionsEnum;
import com.bravovex.tv.launcher.enums.SeriesTypeEnum;

import app.binding2.IntentLauncher;

public class MainPageEntity extends BaseBindEntity {

    public PackageOptionsEnum mainPageEnum;
    public Object extras;
    public ListPageType mainPageType;
    public int pos = 0;

    /**
     * Chains to the three-argument constructor first, then stores extras. Extras may be any
     * object, but only an AvailableEntertainmentSections changes behaviour.
     */
    public MainPageEntity(PackageOptionsEnum mainPageEnum, ListPageType mainPageType, int pos,
                   Object extras) {
        this(mainPageEnum, mainPageType, pos);
        this.extras = extras;
    }

    /**
     * Leaves extras null, so an Entertainment entry built here opens the general entertainment
     * screen.
     */
    public MainPageEntity(PackageOptionsEnum mainPageEnum, ListPageType mainPageType, int pos) {
        this.mainPageEnum = mainPageEnum;
        this.mainPageType = mainPageType;
        this.pos = pos;
    }

    public Object getExtras() {
        return extras;
    }

    public ListPageType getMainPageType() {
        return mainPageType;
    }

    public PackageOptionsEnum getPackageOptionsEnum() {
        return mainPageEnum;
    }

    public int getPos() {
        return pos;
    }

    public void setMainPageEnum(PackageOptionsEnum mainPageEnum) {
        this.mainPageEnum = mainPageEnum;
    }

    public void setMainPageType(ListPageType mainPageType) {
        this.mainPageType = mainPageType;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Opens the screen for mainPageEnum using the view's Context. Switching on a null enum throws
     * NullPointerException, and enum values with no case do nothing. SERIES and Shows share
     * openSeries and differ only in the SeriesTypeEnum passed.
     */
    public void setStartActivity(View view) {
        Context context = view.getContext();
        switch (mainPageEnum) {
            case LIVE:
                IntentLauncher.openAllLiveChannels(context);
                break;
            case WORLD_CUP:
                IntentLauncher.openWorldCupPlacings(context);
                break;
            case LIVE_Guide:
                IntentLauncher.openGuide(context);
                break;
            case Entertainment:
                // A null or differently typed extras fails the instanceof test, so the entry falls
                // back to openEntertainment instead of attempting the cast.
                if (extras instanceof AvailableEntertainmentSections) {
                    IntentLauncher.openEntertainmentSections(context, (AvailableEntertainmentSections) extras);
                } else {
                    IntentLauncher.openEntertainment(context);
                }
                break;
            case RADIO:
                IntentLauncher.openRadio(context);
                break;
            case PLAYS:
                IntentLauncher.openMovies(context);
                break;
            case MOVIES:
                IntentLauncher.openMoviesBare(context);
                break;
            case SERIES:
                IntentLauncher.openSeries(context, SeriesTypeEnum.Series);
                break;
            case Shows:
                IntentLauncher.openSeries(context, SeriesTypeEnum.Show);
                break;
            case ACCOUNT:
                IntentLauncher.openAccount(context);
                break;
            case MY_LIBRARY:
                IntentLauncher.openMyLibrary(context);
                break;
            case SETTINGS:
                IntentLauncher.openSettings(context);
                break;
            case MAIL:
                IntentLauncher.openMessages(context);
                break;
            case SHOW_APPS:
                IntentLauncher.openApplications(context);
                break;
            case MUSIC:
                IntentLauncher.openMusic(context);
                break;
            case YOUTUBE:
                IntentLauncher.openYoutube(context);
                break;

            case Quran:
                IntentLauncher.openQuran(context);
                break;

        }
    }
}
