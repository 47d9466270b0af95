/*
 * Worker body of BitmapLoader. It reports onStart, decodes each Uri in order and keeps only
 * non-null, non-recycled bitmaps, then posts the list for delivery on the loader's Handler.
 */
package com.selberex.selberex.loader;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

class LoadBitmapsTask implements Runnable {
    final BitmapLoader loader;

    LoadBitmapsTask(BitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        try {
            if (this.loader.callback != null) {
                this.loader.callback.onStart();
            }
            List<Bitmap> bms = new ArrayList<>();
            for (Uri uri : this.loader.uris) {
                Bitmap bm = this.loader.loadBitmap(uri);
                // A failed Uri is skipped, so the list can be shorter than uris, or empty.
                if (!(bm == null || bm.isRecycled())) {
                    bms.add(bm);
                }
            }
            this.loader.handler.post(new DeliverBitmapsTask(this, bms));
        } catch (Exception e) {
            if (this.loader.callback != null) {
                this.loader.callback.onError();
            }
        }
    }
}
