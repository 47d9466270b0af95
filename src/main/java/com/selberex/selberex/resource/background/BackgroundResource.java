/*
 * Background image resource that gets a numeric id when constructed and uses its own bitmap as its
 * icon. The id comes from a class-wide counter that is guarded by the class lock, so resources
 * made on different threads still get distinct ids.
 */
package com.selberex.selberex.resource.background;

import android.graphics.Bitmap;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * A background image, from the assets or downloaded.
 */
public class BackgroundResource extends PCMRes {
    /**
     * Last id handed out; it starts at 0, so the first resource gets id 1.
     */
    private static int lastId;
    private final int id;
    private LocationType sourceLocationType;

    public BackgroundResource() {
        synchronized (BackgroundResource.class) {
            id = ++lastId;
        }
    }

    /** Tells this resource apart from every other one made in this run. */
    public int getId() {
        return id;
    }

    /** The icon: the resource's own image. */
    public Bitmap getIconBitmap() {
        return getBitmap();
    }

    /** Where the resource first came from, before it was downloaded. */
    public void setSourceLocationType(LocationType type) {
        this.sourceLocationType = type;
    }
}
