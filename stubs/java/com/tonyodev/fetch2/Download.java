// Small replacement for the Fetch2 download library (not served here): a download's live state.
package com.tonyodev.fetch2;

public final class Download {
    private final Request request;
    volatile Status status = Status.QUEUED;
    volatile long downloaded;
    volatile long total = -1;
    volatile boolean cancelRequested;

    Download(Request request) {
        this.request = request;
    }

    public String getUrl() { return request.getUrl(); }

    public String getFile() { return request.getFile(); }

    public int getGroup() { return request.getGroupId(); }

    public Status getStatus() { return status; }

    /** Percent done, 0..100, or -1 while the size is unknown. */
    public int getProgress() {
        if (status == Status.COMPLETED) return 100;
        return total <= 0 ? -1 : (int) (downloaded * 100 / total);
    }
}
