/*
 * Wires MessagesActivity's view fields to the views under a given root. The constructor looks up
 * each id and assigns the result to the matching public field. ButterKnife.bind(this) in the
 * activity runs this wiring. The text passed with each lookup names the field in the exception
 * thrown when a view is absent or of another type, so a layout lacking any of these ids fails at
 * bind time.
 */
package com.bravovex.tv.launcher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MessagesActivity_ViewBinding implements Unbinder {
    @UiThread
    public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateLayoutView = Utils.findRequiredViewAsType(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
        target.messageDetailsTextView = Utils.findRequiredViewAsType(source, R.id.messageDetailsTextView, "field 'messageDetailsTextView'", HtmlTextView.class);
        target.messageDateTextView = Utils.findRequiredViewAsType(source, R.id.messageDateTextView, "field 'messageDateTextView'", TextView.class);
        target.messageTitleTextView = Utils.findRequiredViewAsType(source, R.id.messageTitleTextView, "field 'messageTitleTextView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // No type is checked for these two containers, because the activity only sets their
        // backgrounds.
        target.detailsContainer = Utils.findRequiredView(source, R.id.detailsContainer, "field 'detailsContainer'");
        target.listContainer = Utils.findRequiredView(source, R.id.listContainer, "field 'listContainer'");
        target.logoProviderImageView = Utils.findRequiredViewAsType(source, R.id.logo_provider, "field 'logoProviderImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
