/*
 * Hosts a PlaybackFragment2 for a movie passed as JSON in the intent, and maps gamepad input onto
 * it. Shoulder buttons skip to the next or previous item, and L2/R2 key presses and the analog
 * triggers rewind or fast-forward. The fragment is created only when there is no saved state, and
 * it is kept in a field that the key and motion handlers call. The activity finishes itself
 * whenever it stops.
 */
package com.bravovex.tv.launcher.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.bravovex.tv.launcher.entities.MovieEntity;
import com.bravovex.tv.launcher.fragments.PlaybackFragment2;

public class PlaybackActivity2 extends BaseActivity  {

    public static String PlaybackActivity_Movie_Tag = "PlaybackActivity_Movie_Tag";

    private PlaybackFragment2 mPlaybackFragment2;
    /**
     * The two thresholds form a hysteresis band. A press registers above 0.5 and is released only
     * when both triggers fall below 0.45, so an axis resting at 0.48 after a press neither repeats
     * the action nor releases.
     */
    private static final float GAMEPAD_TRIGGER_INTENSITY_ON = 0.5f;
    private static final float GAMEPAD_TRIGGER_INTENSITY_OFF = 0.45f;
    private boolean gamepadTriggerPressed = false;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {

        String playbackActivity_movie_tag = getIntent().getStringExtra(PlaybackActivity_Movie_Tag);

        MovieEntity selectedMovie = new Gson().fromJson(playbackActivity_movie_tag, MovieEntity.class);

        if(savedInstanceState == null) {
            mPlaybackFragment2 = PlaybackFragment2.getNewInstance(selectedMovie);
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, mPlaybackFragment2)
                    .commit();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because it finishes on stop, moving playback to the background ends the activity instead
        // of keeping it to resume.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_R1:
                mPlaybackFragment2.skipToNext();
                // The skip buttons consume the event. The rewind and fast-forward cases break
                // instead, so the key still goes on to super.
                return true;
            case KeyEvent.KEYCODE_BUTTON_L1:
                mPlaybackFragment2.skipToPrevious();
                return true;
            case KeyEvent.KEYCODE_BUTTON_L2:
                mPlaybackFragment2.rewind();
                break;
            case KeyEvent.KEYCODE_BUTTON_R2:
                mPlaybackFragment2.fastForward();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // One action fires per press: the flag blocks both triggers until both drop below the off
        // threshold. If both cross at once, the left trigger's rewind wins.
        if ((event.getAxisValue(MotionEvent.AXIS_LTRIGGER) > GAMEPAD_TRIGGER_INTENSITY_ON)
                && !gamepadTriggerPressed) {
            mPlaybackFragment2.rewind();
            gamepadTriggerPressed = true;
        } else if ((event.getAxisValue(MotionEvent.AXIS_RTRIGGER) > GAMEPAD_TRIGGER_INTENSITY_ON)
                && !gamepadTriggerPressed) {
            mPlaybackFragment2.fastForward();
            gamepadTriggerPressed = true;
        } else if ((event.getAxisValue(MotionEvent.AXIS_LTRIGGER) < GAMEPAD_TRIGGER_INTENSITY_OFF)
                && (event.getAxisValue(MotionEvent.AXIS_RTRIGGER) < GAMEPAD_TRIGGER_INTENSITY_OFF)) {
            gamepadTriggerPressed = false;
        }
        return super.onGenericMotionEvent(event);
    }
}
