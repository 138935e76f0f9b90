/*
 * Wires a DownloadVersionActivity to its layout by finding the progress bar and the start, pause
 * and resume buttons, storing them in the activity's fields, and sending each button's clicks to
 * the matching activity handler. All of this happens in the constructor, which must run on the UI
 * thread after the activity's content view exists. A missing or wrongly typed view makes the
 * lookup fail at once instead of leaving a null field.
 */
package com.bravovex.tv.launcher.activities.update;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.bravovex.tv.launcher.R;

public final class DownloadVersionActivity_ViewBinding implements Unbinder {
    @UiThread
    public DownloadVersionActivity_ViewBinding(final DownloadVersionActivity downloadVersionActivity, View view) {
        downloadVersionActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", BootstrapProgressBar.class);
        // The start view is fetched once so the same instance is both cast into the field and
        // given the click listener.
        View startView = Utils.findRequiredView(view, R.id.startBtn, "field 'startBtn'");
        downloadVersionActivity.startBtn = Utils.castView(startView, R.id.startBtn, "field 'startBtn'", BootstrapButton.class);
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled, so a quick double press starts only once.
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                downloadVersionActivity.onStartButtonClick(view2);
            }
        });
        View pauseView = Utils.findRequiredView(view, R.id.pauseBtn, "field 'pauseBtn'");
        downloadVersionActivity.pauseBtn = Utils.castView(pauseView, R.id.pauseBtn, "field 'pauseBtn'", BootstrapButton.class);
        pauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                downloadVersionActivity.onPauseButtonClick(view2);
            }
        });
        View resumeView = Utils.findRequiredView(view, R.id.resumeBtn, "field 'resumeBtn'");
        downloadVersionActivity.resumeBtn = Utils.castView(resumeView, R.id.resumeBtn, "field 'resumeBtn'", BootstrapButton.class);
        resumeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                downloadVersionActivity.onResumeButtonClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
