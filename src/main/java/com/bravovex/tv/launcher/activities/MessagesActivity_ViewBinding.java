package com.bravovex.tv.launcher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.bravovex.mainlibrary.views.StatesLayoutView;
import com.bravovex.tv.launcher.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MessagesActivity_ViewBinding implements Unbinder {
    @UiThread
    public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
        target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.stateLayoutView = c_2.c(source, R.id.stateLayoutView, "field 'stateLayoutView'", StatesLayoutView.class);
        target.messageDetailsTextView = c_2.c(source, R.id.messageDetailsTextView, "field 'messageDetailsTextView'", HtmlTextView.class);
        target.messageDateTextView = c_2.c(source, R.id.messageDateTextView, "field 'messageDateTextView'", TextView.class);
        target.messageTitleTextView = c_2.c(source, R.id.messageTitleTextView, "field 'messageTitleTextView'", TextView.class);
        target.scrollView = c_2.c(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The two containers are bound as plain Views with no type check, since only their
        // backgrounds are changed.
        target.detailsContainer = c_2.b(source, R.id.detailsContainer, "field 'detailsContainer'");
        target.listContainer = c_2.b(source, R.id.listContainer, "field 'listContainer'");
        target.logoProviderImageView = c_2.c(source, R.id.logo_provider, "field 'logoProviderImageView'", ImageView.class);
    }

    /**
     * Does nothing, so the fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
