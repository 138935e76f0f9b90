/*
 * Binds YoutubeChannelActivity's background image, avatar, name, subscriber count, subscribe
 * button and state layout from the root view, and forwards the subscribe button's focus changes to
 * the activity. Each lookup fails at once, naming the quoted field, if the view is missing or of
 * the wrong class.
 */
package com.bravovex.tv.launcher.activities.youtube;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class YoutubeChannelActivity_ViewBinding implements Unbinder {
    @UiThread
    public YoutubeChannelActivity_ViewBinding(final YoutubeChannelActivity youtubeChannelActivity, View view) {
        youtubeChannelActivity.imageViewBg = Utils.findRequiredViewAsType(view, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
        youtubeChannelActivity.channelImage = Utils.findRequiredViewAsType(view, R.id.channelImage, "field 'channelImage'", CircleImageView.class);
        youtubeChannelActivity.channelName = Utils.findRequiredViewAsType(view, R.id.channelName, "field 'channelName'", TextView.class);
        youtubeChannelActivity.subsNum = Utils.findRequiredViewAsType(view, R.id.subsNum, "field 'subsNum'", TextView.class);
        // The button view is kept so the same instance is cast into the field and given the focus
        // listener. Its description names both uses for the failure message.
        View subsView = Utils.findRequiredView(view, R.id.subsButton, "field 'subsButton' and method 'onFocusChange'");
        youtubeChannelActivity.subsButton = Utils.castView(subsView, R.id.subsButton, "field 'subsButton'", Button.class);
        // Every focus gain or loss goes to the activity's onFocusChange, which recolors the
        // button.
        subsView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public void onFocusChange(View view2, boolean z) {
                youtubeChannelActivity.onFocusChange(view2, z);
            }
        });
        youtubeChannelActivity.stateLayoutView = Utils.findRequiredViewAsType(view, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
