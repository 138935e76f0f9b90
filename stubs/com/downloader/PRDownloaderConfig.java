// Stands in for com.downloader.PRDownloaderConfig (com.mindorks.android:prdownloader, not served).
package com.downloader;

/**
 * Only the database flag is kept here; the library also configures timeouts and the user agent.
 */
public class PRDownloaderConfig {
    private final boolean databaseEnabled;

    private PRDownloaderConfig(Builder builder) {
        databaseEnabled = builder.databaseEnabled;
    }

    public boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean databaseEnabled;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
