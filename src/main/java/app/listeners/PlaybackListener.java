package app.listeners;

/**
 * An interface which notifies on playback state
 */
public interface PlaybackListener {

    /**
     * Called when video start.
     */
    default void onStart2() {
    }

    /**
     * Called when video stop.
     */
    default void onStop2() {
    }

    /**
     * Called when video seek.
     */
    void onSeek(int position);

    /**
     * Called when the volume changes, with the new volume.
     */
    void onVolumeChanged(int volume);

    /**
     * Called when a video pause.
     */
    default void onPause2() {
    }

    /**
     * Called with the current playback progress.
     */
    void onProgress(int progress);

    /**
     * Called when a video ends.
     */
    default void onEnded() {
    }
}
