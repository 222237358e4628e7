// Small replacement for the Fetch2 download library (not served here): one file to download from
// url to file, tagged with a group id.
package com.tonyodev.fetch2;

public final class Request {
    private final String url;
    private final String file;
    private int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() { return url; }

    public String getFile() { return file; }

    public int getGroupId() { return groupId; }

    public void setGroupId(int groupId) { this.groupId = groupId; }
}
