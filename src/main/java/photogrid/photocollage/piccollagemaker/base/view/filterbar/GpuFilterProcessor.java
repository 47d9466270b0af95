/*
 * BlendParams variant that renders its filter preview with GPUImage and caches the result. It
 * keeps its own copies of the source bitmap, filter type and intensity beside the values it hands
 * to the superclass. loadIconBitmap filters only when no usable cached bitmap exists, and
 * FilterBitmapCallback stores each new result before answering the listener, so repeated requests
 * are served from memory.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import photogrid.photocollage.lib.base.filter.gpu.BlendEffect;
import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.piccollagemaker.base.view.BitmapCallback;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.FilterFactory;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.GPUFilterType;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.OnBitmapLoadedListener;

public class GpuFilterProcessor extends BlendParams {
    /**
     * Filter strength as a percentage. A value of 100 or more skips the blend with the source.
     */
    private int intensity = 100;
    private GPUFilterType filterType = GPUFilterType.NOFILTER;
    private Bitmap inputBitmap = null;
    Bitmap resultBitmap = null;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    @Override
    public GPUFilterType getFilterType() {
        super.getFilterType();
        return filterType;
    }

    @Override
    public void setFilterType(GPUFilterType filterType) {
        super.setFilterType(filterType);
        this.filterType = filterType;
    }

    @Override
    public void setSrcBitmap(Bitmap bmp) {
        super.setSrcBitmap(bmp);
            inputBitmap = bmp;
    }

    @Override
    public void loadIconBitmap(OnBitmapLoadedListener callback) {
        // A recycled cache counts as missing, so the filter runs again. The source bitmap's lock
        // is held while the run is started, using the inherited context.
        if (resultBitmap == null || resultBitmap.isRecycled()) {
           try {
               synchronized (inputBitmap) {
                   GpuFilterProcessor.applyFilter(context, inputBitmap, filterType, intensity, new FilterBitmapCallback(this, callback));
               }
           } catch (Throwable throwable) {
           }
        } else {
            callback.onBitmapLoaded(resultBitmap);
        }
    }


    public static void applyFilter(Context context, Bitmap bitmap, GPUFilterType filterType, int intensity, BitmapCallback callback) {
        GPUImageFilter filter = FilterFactory.createFilter(context, filterType);
        // Example: intensity 60 gives 0.6, so the source is blended back at 0.4 over the filtered
        // output. Intensity 100 applies the filter alone.
        float blend_alpha_value = ((float)intensity / 100.0f);
        if (blend_alpha_value < 1f) {
            // The source is laid back over the filtered image by the rest of the factor.
            GPUImageAlphaBlendFilter original = new GPUImageAlphaBlendFilter(1f - blend_alpha_value);
            original.setBitmap(bitmap);
            filter = new GPUImageFilterGroup(Arrays.asList(filter, original));
        }
        BlendEffect.applyFilter(bitmap, filter, callback);
    }
}
