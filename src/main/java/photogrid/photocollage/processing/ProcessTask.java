/*
 * Worker body for ImageProcessor, which threads one bitmap through blend and then filter. It frees
 * the intermediate blended copy and reports either the outcome or, on any exception, the untouched
 * source.
 */
package photogrid.photocollage.processing;

import android.graphics.Bitmap;

import photogrid.photocollage.lib.base.filter.gpu.BlendEffect;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.CPUFilterTask;
import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.lib.core.filter.image.res.FilterParams;

// Background runnable that applies blend and filter effects sequentially, then posts the result.
class ProcessTask implements Runnable {

    final ImageProcessor owner;


    ProcessTask(ImageProcessor processor) {
        this.owner = processor;
    }

    @Override
    public void run() {
        try {
            // Seeding the result with the source means a null blend and a null filter still
            // deliver the original bitmap.
            this.owner.result = this.owner.source;

            if (this.owner.source != null) {
                // Apply blend effect
                if (this.owner.blendParams != null) {
                    BlendParams blendConfig = (BlendParams) this.owner.blendParams;
                    this.owner.result = BlendEffect.applyBlend(this.owner.context, this.owner.source,
                            blendConfig.getBlendMode());
                }

                // Apply filter effect
                if (this.owner.filterParams != null) {
                    FilterParams filterConfig = (FilterParams) this.owner.filterParams;
                    Bitmap filtered = CPUFilterTask.filter(this.owner.context, this.owner.result,
                            filterConfig.getFilterType());
                    // Frees the blended intermediate only when it is a separate allocation the
                    // filter did not reuse. For example, with blend output B not equal to the
                    // source and filter output F not equal to B, B is recycled; if the filter
                    // returned B itself, it is kept.
                    if (this.owner.result != this.owner.source && this.owner.result != filtered) {
                        this.owner.result.recycle();
                    }
                    this.owner.result = filtered;
                }
            }

            this.owner.handler.post(new ResultPoster(this));
        } catch (Exception e) {
            // Any exception, including a failed cast of the params, falls back to the original
            // source; here the callback runs on the worker thread rather than through the handler.
            if (this.owner.callback != null) {
                this.owner.callback.onBitmap(this.owner.source);
            }
        }
    }
}
