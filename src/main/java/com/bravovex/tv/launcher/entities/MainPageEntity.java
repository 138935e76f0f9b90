/*
 * Bindable main-menu tile holding which menu entry it stands for, a type, and a position.
 * setStartActivity takes its Context from the clicked view and opens the screen matching
 * mainPageEnum through IntentHelper, one static starter per case. mainPageType and pos are only
 * stored and returned here, with no effect on which screen opens.
 */
package com.bravovex.tv.launcher.entities;

import android.content.Context;
import android.view.View;

import com.bravovex.tv.launcher.enums.MainPageEnum;
import com.bravovex.tv.launcher.enums.MainPageType;
import com.bravovex.tv.launcher.utilities.IntentHelper;

public class MainPageEntity extends BaseBindEntity {
    private MainPageEnum mainPageEnum;
    private MainPageType mainPageType;
    private int pos=0;

    public MainPageEntity( MainPageEnum mainPageEnum, MainPageType mainPageType, int pos) {

        this.mainPageEnum = mainPageEnum;
        this.mainPageType = mainPageType;
        this.pos = pos;
    }

    public MainPageEnum getMainPageEnum() {
        return mainPageEnum;
    }

    public void setMainPageEnum(MainPageEnum mainPageEnum) {
        this.mainPageEnum = mainPageEnum;
    }

    public MainPageType getMainPageType() {
        return mainPageType;
    }

    public void setMainPageType(MainPageType mainPageType) {
        this.mainPageType = mainPageType;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * The View parameter fits a data-binding click handler; only its Context is used. A null
     * mainPageEnum makes the switch throw NullPointerException, and any enum value without a case
     * does nothing.
     */
    public void setStartActivity(View view){
        Context context = view.getContext();

        switch (this.mainPageEnum){
            case LIVE_STREAM:
                IntentHelper.startLiveChannelsActivity(context);
                break;
            case RADIO:
                IntentHelper.startRadioActivity(context);
                break;
            case RENT_A_MOVIE:
                IntentHelper.startRentMovieActivity(context);
                break;
            case MY_MOVIES:
                IntentHelper.startMyMoviesActivity(context);
                break;
            case ACCOUNT:
                IntentHelper.startAccountActivity(context);
                break;
            case SETTINGS:
                IntentHelper.startPreferenceSettingsActivity(context);
                break;
            case MAIL:
                IntentHelper.startMessagesActivity(context);
                break;
            case SHOW_APPS:
                IntentHelper.startApplicationListActivity(context);
                break;
            case TV_GUIDE:
                IntentHelper.startTVGuideActivity(context);
                break;
            case MUSIC:
                IntentHelper.startMusicActivity(context);
                break;
        }
    }


}
