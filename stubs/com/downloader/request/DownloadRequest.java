// Stands in for com.downloader.request.DownloadRequest (com.mindorks.android:prdownloader, not served): one HTTP download
// into dirPath/fileName through a ".temp" file, resumed with a Range request after a pause; callbacks on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private enum Status { QUEUED, RUNNING, PAUSED, CANCELLED, DONE }

    private final String url;
    private final File file;
    private final File tempFile;
    private final int downloadId = nextId.getAndIncrement();
    private volatile Status status = Status.QUEUED;
    private volatile int attempt;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
        this.tempFile = new File(dirPath, fileName + ".temp");
    }

    public int getDownloadId() {
        return downloadId;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        if (!PRDownloader.getConfig().isDatabaseEnabled()) {
            tempFile.delete();
        }
        PRDownloader.addRequest(this);
        run();
        return downloadId;
    }

    public synchronized void pause() {
        if (status == Status.RUNNING || status == Status.QUEUED) {
            status = Status.PAUSED;
            post(() -> {
                if (onPauseListener != null) {
                    onPauseListener.onPause();
                }
            });
        }
    }

    public synchronized void resume() {
        if (status == Status.PAUSED) {
            run();
        }
    }

    public synchronized void cancel() {
        if (status == Status.DONE || status == Status.CANCELLED) {
            return;
        }
        status = Status.CANCELLED;
        PRDownloader.finishRequest(this);
        tempFile.delete();
        post(() -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
    }

    private synchronized void run() {
        status = Status.RUNNING;
        post(() -> {
            if (onStartOrResumeListener != null) {
                onStartOrResumeListener.onStartOrResume();
            }
        });
        int current = ++attempt;
        executor.execute(() -> transfer(current));
    }

    private boolean active(int current) {
        return status == Status.RUNNING && attempt == current;
    }

    private void transfer(int current) {
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            long done = tempFile.length();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are fixed at 20 seconds here. The library takes them from the request
            // or its config, which default to the same values.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(current);
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile, append)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (!active(current)) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    Progress progress = new Progress(done, total);
                    post(() -> {
                        if (onProgressListener != null && status == Status.RUNNING) {
                            onProgressListener.onProgress(progress);
                        }
                    });
                }
            }
            synchronized (this) {
                if (!active(current)) {
                    return;
                }
                file.delete();
                if (!tempFile.renameTo(file)) {
                    throw new IOException("Cannot rename " + tempFile);
                }
                status = Status.DONE;
            }
            PRDownloader.finishRequest(this);
            post(() -> onDownloadListener.onDownloadComplete());
        } catch (IOException e) {
            fail(current);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private synchronized void fail(int current) {
        if (!active(current)) {
            return;
        }
        status = Status.DONE;
        PRDownloader.finishRequest(this);
        // The Error passed here carries no details. The library's Error reports whether the
        // failure was a server error or a connection error.
        post(() -> onDownloadListener.onError(new Error()));
    }

    private static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
