/*
 * Holds a GPU filter type and a blend mode, both NOFILTER by default, along with a source bitmap
 * handed out as the resource's icon.
 */
package photogrid.photocollage.lib.base.filter.gpu.res;

import android.graphics.Bitmap;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.GPUFilterType;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.OnBitmapLoadedListener;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * A GPU filter, or a blend mode, chosen as a resource.
 */
public class BlendParams extends PCMRes {
    private GPUFilterType filterType = GPUFilterType.NOFILTER;
    private GPUFilterType blendMode = GPUFilterType.NOFILTER;
    private Bitmap srcBitmap;

    public void setFilterType(GPUFilterType filterType) {
        this.filterType = filterType;
    }

    public GPUFilterType getFilterType() {
        return filterType;
    }

    public void setSrcBitmap(Bitmap bitmap) {
        this.srcBitmap = bitmap;
    }

    /** The name of the GPU filter, empty for a plain blend. */
    public String getFilterName() {
        // For example NOFILTER gives "" and any other type gives its enum constant name.
        return filterType == GPUFilterType.NOFILTER ? "" : filterType.name();
    }

    public GPUFilterType getBlendMode() {
        return blendMode;
    }

    /** Hands over the bitmap this resource shows. */
    public void loadIconBitmap(OnBitmapLoadedListener callback) {
        // Calls back at once on the caller's thread, passing null if setSrcBitmap was never
        // called.
        callback.onBitmapLoaded(srcBitmap);
    }
}
