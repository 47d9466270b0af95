/*
 * Runs a BitmapFilterJob on its worker thread. It applies two optional steps in order and posts
 * the outcome to the job's handler for delivery. The resource step uses a GPU filter when a name
 * is given, otherwise a blend mode. The overlay step applies a CPU filter to the current result.
 * Any exception, including a failed cast of the parameters, delivers the untouched source instead.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.lib.core.filter.image.res.FilterParams;
import photogrid.photocollage.lib.base.filter.gpu.BlendEffect;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.CPUFilterTask;
import photogrid.photocollage.piccollagemaker.application.PicCollageMakerApplication;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.FilterLoader;

class FilterTask implements Runnable {

    final BitmapFilterJob owner;

    FilterTask(BitmapFilterJob owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The default result, so a null source or absent parameters deliver the source
            // unchanged; a null source delivers null.
            owner.result = owner.source;
            if (owner.source != null) {

                // Apply resource
                if (owner.resource != null) {
                    // resource must be a BlendParams; any other type throws and the catch delivers
                    // the source.
                    BlendParams blendParams = (BlendParams)owner.resource;
                    // A non-empty filter name selects the GPU path; null or "" selects the blend
                    // mode.
                    if (blendParams.getFilterName() != null && blendParams.getFilterName().length() > 0){
                        // if is gpu filter
                        GPUImageFilter filter = (FilterLoader.load(
                                PicCollageMakerApplication.getAppContext(),
                                blendParams.getFilterName()));

                        owner.result = BlendEffect.applyFilter(owner.source,
                                filter);
                    } else {
                        owner.result = BlendEffect.applyBlend(owner.context,owner.source, blendParams.getBlendMode());
                    }
                }

                // Apply overlay
                if (owner.overlay != null) {

                    // overlay must be a FilterParams, or the catch takes over.
                    FilterParams filterParams = (FilterParams)owner.overlay;
                    // Filters the current result, so it chains after the resource step when that
                    // step ran.
                    Bitmap result = CPUFilterTask.filter(owner.context,owner.result,filterParams.getFilterType());
                    // The intermediate is freed only if it is neither the caller's source nor the
                    // bitmap just returned.
                    if (owner.result != owner.source && owner.result != result) {
                        owner.result.recycle();
                    }
                    owner.result = result;
                }
            }

            // Delivery goes through the handler, so the listener runs on the job's handler thread,
            // not this worker.
            owner.handler.post(new ResultDeliveryRunnable(this));
        } catch (Exception e) {
            // On any exception the source goes to the listener, through the handler like a result.
            owner.result = owner.source;
            owner.handler.post(new ResultDeliveryRunnable(this));
        }
    }

}
