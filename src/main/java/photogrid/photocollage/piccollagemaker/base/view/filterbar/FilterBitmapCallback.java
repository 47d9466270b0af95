/*
 * Stores a filtered bitmap as the processor's cached result, then passes it to the waiting
 * listener. Later icon requests on that processor reuse the cache instead of filtering again.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.graphics.Bitmap;

import photogrid.photocollage.piccollagemaker.base.view.BitmapCallback;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.OnBitmapLoadedListener;

class FilterBitmapCallback implements BitmapCallback {
    final GpuFilterProcessor processor;
    final OnBitmapLoadedListener cd;

    FilterBitmapCallback(GpuFilterProcessor filterProcessor, OnBitmapLoadedListener callback) {
        processor = filterProcessor;
        cd = callback;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        processor.resultBitmap = bitmap;
        cd.onBitmapLoaded(processor.resultBitmap);
    }
}
