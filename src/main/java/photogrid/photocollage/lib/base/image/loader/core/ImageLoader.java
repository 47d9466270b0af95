/*
 * A process-wide singleton that loads square, center-cropped thumbnails through Glide and hands
 * them to a listener with the item's path. It keeps the last application context it was given, so
 * pause and resume only work after at least one load.
 */
package photogrid.photocollage.lib.base.image.loader.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import photogrid.photocollage.lib.base.image.loader.async.BitmapLoadListener;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

/**
 * Loads photo thumbnails through Glide, which keeps the cache.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    /**
     * Kept as the application context, so the singleton never holds on to an activity.
     */
    private Context context;

    public static ImageLoader getInstance() {
        return instance;
    }

    /** Starts loading the thumbnail; it arrives at the listener. Nothing is returned at once. */
    public Bitmap loadImage(Context context, final PCMImageMediaItem item, int size, int quality,
            final BitmapLoadListener listener) {
        this.context = context.getApplicationContext();
        // A request of size 200 yields a 200×200 bitmap cropped from the center of the photo.
        Glide.with(this.context).asBitmap().load(item.getUri())
                .apply(RequestOptions.overrideOf(size, size).centerCrop())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Only a successful load reaches the listener; Glide delivers it on the
                        // main thread.
                        listener.onBitmapLoaded(bitmap, item.getPath());
                    }
                });
        return null;
    }

    /**
     * Does nothing until loadImage has stored a context.
     */
    public void pause() {
        if (context != null) {
            Glide.with(context).pauseRequests();
        }
    }

    public void resume() {
        if (context != null) {
            Glide.with(context).resumeRequests();
        }
    }
}
