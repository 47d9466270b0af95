/*
 * Installs a filtered bitmap as the view's overlay and displays it. The bitmap falls back to
 * srcBitmap when it is missing or recycled. The previous overlay is recycled, then a shadow and
 * the adjust filter may each replace the overlay. Each replaced intermediate is freed unless it is
 * srcBitmap, which this class never recycles. The result goes to imageTouchView, and
 * callback.onDone signals completion.
 */
package photogrid.photocollage.piccollagemaker.base.view;

import android.graphics.Bitmap;

import photogrid.photocollage.lib.base.filter.gpu.BlendEffect;

class BitmapUpdater implements BitmapCallback {

    final PCMSizeView view;
    final LoadCallback callback;

    BitmapUpdater(PCMSizeView view, LoadCallback callback){
        this.view = view;
        this.callback = callback;
    }
    @Override
    public void onBitmap(Bitmap b) {
        // A null or recycled result means filtering gave nothing usable, so the unfiltered source
        // is shown instead.
        if (b == null || b.isRecycled())
        {
            b = view.srcBitmap;
        }

        // Detaches the displayed bitmap before the old overlay may be recycled below.
        if (view.overlayBitmap != b)
        {
            view.imageTouchView.setImageBitmap(null, false);
        }

        if (view.overlayBitmap != null && !view.overlayBitmap.isRecycled())
        {
            // srcBitmap is kept alive, since it is the fallback above and the shadow base below.
            if (view.overlayBitmap != view.srcBitmap)
            {
                view.overlayBitmap.recycle();
            }
        }

        view.overlayBitmap = b;


        if (view.shadowEnabled)
        {
            if (view.overlayBitmap != null && !view.overlayBitmap.isRecycled())
            {
                // Draws an opaque black shadow of strength shadowValue into a new bitmap.
                Bitmap bitmap = PCMSizeView.addShadow(view.overlayBitmap, 0xFF000000, view.shadowValue);
                if (view.overlayBitmap != view.srcBitmap)
                {
                    view.overlayBitmap.recycle();
                }
                view.overlayBitmap = bitmap;
            }
            else if (view.srcBitmap != null && !view.srcBitmap.isRecycled())
            {
                view.overlayBitmap = PCMSizeView.addShadow(view.srcBitmap, 0xFF000000, view.shadowValue);
            }
        }

        // The adjust filter runs last, on top of any shadow.
        if(view.adjustFilter != null)
        {
            if (view.overlayBitmap != null && !view.overlayBitmap.isRecycled()) {
                Bitmap lastOverlay = view.overlayBitmap;
                view.overlayBitmap = BlendEffect.applyFilter(view.overlayBitmap,view.adjustFilter);
                if (lastOverlay != view.srcBitmap) {
                    view.recycleBitmap(lastOverlay);
                }
            }
        }

        view.imageTouchView.setImageBitmap(view.overlayBitmap, false);
        if(callback != null)
            callback.onDone();
    }
}
