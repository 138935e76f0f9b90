// Stands in for com.downloader.OnStartOrResumeListener (com.mindorks.android:prdownloader, not served).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
