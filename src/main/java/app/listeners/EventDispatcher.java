/*
 * Declares static entry points for playback start, pause, stop and end, each taking a
 * PlaybackListener that none of them touch.
 */
package app.listeners;

public final class EventDispatcher {

    public static void onPlaybackStarted(final PlaybackListener listener) {

    }

    public static void onPlaybackPaused(final PlaybackListener listener) {

    }

    public static void onPlaybackStopped(final PlaybackListener listener) {

    }

    public static void onPlaybackEnded(final PlaybackListener listener) {

    }
}
