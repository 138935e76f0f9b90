/*
 * Backdrop screen for video browsing that reacts to app-wide bus messages by swapping the
 * background image, showing or hiding a loading wheel, and showing or hiding a no-data label.
 * initActivity binds the views before it subscribes, so no handler can run against unbound fields,
 * and onDestroy drops the subscription.
 */
package com.bravovex.tv.launcher.activities.youtube;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravovex.mainlibrary.views.ProgressWheel;
import com.bravovex.tv.launcher.R;
import com.bravovex.tv.launcher.activities.BaseActivity;

import app.event.EventBus;
import app.event.MessageEvent;
import app.binding2.ImageLoader;

import io.reactivex.disposables.Disposable;

public class YoutubeActivity extends BaseActivity {
    @BindView(R.id.imageViewBg)
    public ImageView imageViewBg;
    @BindView(R.id.noDataYet)
    public TextView noDataYetTextView;
    @BindView(R.id.progressWheel)
    public ProgressWheel progressWheel;
    public Disposable disposable;

    @Override // com.bravovex.tv.launcher.activities.BaseActivity
    public void initActivity(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_youtube);
        ButterKnife.bind(this);
        this.disposable = EventBus.instance.observe(MessageEvent.class).subscribe(this::onMessageEvent);
    }

    /**
     * Matches on the action string and ignores any action not listed. Each case toggles only one
     * view, so the loading and no-data states can be visible at the same time.
     */
    private void onMessageEvent(MessageEvent event) {
        switch (event.getAction()) {
            case "Update_Video_Image_Background_Tag":
                // For this action the message must be a String image location; any other type
                // fails the cast.
                ImageLoader.loadImage(getApplicationContext(), (String) event.getMessage(), this.imageViewBg);
                break;
            case "Start_Loading_Layout_Tag":
                this.progressWheel.setVisibility(View.VISIBLE);
                break;
            case "StopLoading_Layout_Tag":
                this.progressWheel.setVisibility(View.GONE);
                break;
            case "Show_No_Data_Layout_Tag":
                this.noDataYetTextView.setVisibility(View.VISIBLE);
                break;
            case "Hide_No_Data_Layout_Tag":
                this.noDataYetTextView.setVisibility(View.GONE);
                break;
        }
    }


    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends the delivery of bus events to this destroyed activity's views.
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }
}
