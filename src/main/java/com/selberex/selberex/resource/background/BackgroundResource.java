package com.selberex.selberex.resource.background;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * A background image, from the assets or downloaded.
 */
public class BackgroundResource extends PCMRes {
    private static int lastId;
    private final int id;

    public BackgroundResource() {
        synchronized (BackgroundResource.class) {
            id = ++lastId;
        }
    }

    /** Tells this resource apart from every other one made in this run. */
    public int getId() {
        return id;
    }
}
