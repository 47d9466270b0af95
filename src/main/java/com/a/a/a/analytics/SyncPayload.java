/*
 * Holder for one sent payload: name, url, description, tag, load error and ids. The constructor
 * takes url before description, unlike the field order, and keeps the ids array as passed without
 * copying it.
 */
package com.a.a.a.analytics;

import ads.core.LoadError;

public class SyncPayload {
    private String name;
    private String description;
    private String url;
    private int[] ids;
    private LoadError error;
    private String tag;

    public SyncPayload(String name,
                       String url,
                       String description,
                       String tag,
                       LoadError error,
                       int... ids) {
        this.name = name;
        this.ids = ids;
        this.description = description;
        this.url = url;
        this.error = error;
        this.tag = tag;
    }

    public String getName() {
        return this.name;
    }

    public int[] getIds() {
        return this.ids;
    }

    public String getDescription() {
        return this.description;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTag() {
        return this.tag;
    }

    public LoadError getError() {
        return this.error;
    }
}
