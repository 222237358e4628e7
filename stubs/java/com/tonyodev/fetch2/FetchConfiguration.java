// Small replacement for the Fetch2 download library (not served here): a fetch's settings.
package com.tonyodev.fetch2;

import android.content.Context;

/**
 * The Builder collects settings with defaults of namespace "LibGlobalFetchLib", one concurrent
 * download, 2000 ms progress reports and no auto-retry, and build() copies them into these final
 * fields.
 */
public final class FetchConfiguration {
    final Context context;
    final String namespace;
    final int concurrentLimit;
    final long progressInterval;
    final int retryAttempts;

    private FetchConfiguration(Builder builder) {
        context = builder.context;
        namespace = builder.namespace;
        concurrentLimit = builder.concurrentLimit;
        progressInterval = builder.progressInterval;
        retryAttempts = builder.retryAttempts;
    }

    public static final class Builder {
        private final Context context;
        private String namespace = "LibGlobalFetchLib";
        private int concurrentLimit = 1;
        private long progressInterval = 2000L;
        private int retryAttempts;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        public Builder setProgressReportingInterval(long millis) {
            progressInterval = millis;
            return this;
        }

        public Builder setAutoRetryMaxAttempts(int attempts) {
            retryAttempts = attempts;
            return this;
        }

        public FetchConfiguration build() { return new FetchConfiguration(this); }
    }
}
