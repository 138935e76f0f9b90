package app.download.marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bravovex.tv.launcher.activities.main.MainActivity;
import com.bravovex.tv.launcher.entities.pojo.MarqueeAdvertisementEntity;

/**
 * Runs after each marquee animation finishes, resets the view and shows the current advert.
 */
public class MarqueeAnimatorListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public MarqueeAnimatorListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The hide animation may end after the activity is gone: the adverts stop with it.
        if (activity.isDestroyed()) return;
        // Undoes the vertical slide so the next advert starts in place, then fades it back in over
        // 500 ms.
        activity.marqueeView.setTranslationY(0f);
        activity.marqueeView.animate().alpha(1).setDuration(500);

        // Wrap around to the first marquee advert once the end of the list is reached
        if (activity.marqueeIndex >= activity.marqueeAds.size()) {
            activity.marqueeIndex = 0;
        }

        activity.showMarquee((MarqueeAdvertisementEntity) activity.marqueeAds.get(activity.marqueeIndex));
    }
}
