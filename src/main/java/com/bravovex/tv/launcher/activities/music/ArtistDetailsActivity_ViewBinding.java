/*
 * Assigns the activity's bound view fields from a root view, with one required, typed lookup per
 * field, using the same ids as the @BindView annotations. Utils.findRequiredViewAsType fails when
 * a view is missing or has another type, so layout and field types must match.
 */
package com.bravovex.tv.launcher.activities.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArtistDetailsActivity_ViewBinding implements Unbinder {
    @UiThread
    public ArtistDetailsActivity_ViewBinding(ArtistDetailsActivity activity, View view) {
        activity.imageViewBg = Utils.findRequiredViewAsType(view, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
        activity.profileImage = Utils.findRequiredViewAsType(view, R.id.profileImage, "field 'profileImage'", CircleImageView.class);
        activity.artistName = Utils.findRequiredViewAsType(view, R.id.artistName, "field 'artistName'", TextView.class);
        activity.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", TextView.class);
        activity.birthDate = Utils.findRequiredViewAsType(view, R.id.birthDate, "field 'birthDate'", TextView.class);
        activity.stateLayoutView = Utils.findRequiredViewAsType(view, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
    }

    /**
     * Nothing is released here, so the activity's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
