/*
 * Polls the player every 3 seconds from construction until playback passes 30 seconds, then calls
 * the listener's refresh once and stops.
 */
package app.binding2;

import android.os.Handler;

import app.listeners.Refreshable;

import com.google.android.exoplayer2.Player;

public class PlayerProgressWatcher implements Runnable {

    public final Player player;
    public Refreshable listener;
    public final Handler handler;

    public PlayerProgressWatcher(Player player, Refreshable listener) {
        this.player = player;
        this.listener = listener;
        handler = new Handler();
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // getCurrentPosition is in milliseconds, so 30000 is 30 seconds.
        if ((int) player.getCurrentPosition() > 30000) {
            listener.refresh();
            stop();
        } else
            handler.postDelayed(this, 3000);

    }
}
