// Stands in for com.downloader.Error (com.mindorks.android:prdownloader, not served): handed to onError when a download fails.
package com.downloader;

public class Error {
}
