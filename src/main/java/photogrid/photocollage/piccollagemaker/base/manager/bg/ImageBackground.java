/*
 * Backs a background with two images. bindPreview tiles an image from the asset folder over the
 * view through TiledBitmapTarget, while bindImage loads the stored URL as a bitmap and hands it to
 * FitBitmapTarget. Both loads are asynchronous, so the view changes only when Glide delivers the
 * bitmap.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageBackground extends BackgroundItem {

    private String url;

    private String assetPath;

    /**
     * Despite its name, the second argument is the URL that bindImage loads; the first is a path
     * relative to the asset folder, used by bindPreview.
     */
    public ImageBackground(String assetName, String previewUrl) {
        this.assetPath = assetName;
        this.url = previewUrl;
    }

    @Override
    public void bindImage(View target, int bgWidth, int bgHeight, Bitmap largeBitmap) {
        if (target == null || TextUtils.isEmpty(url)) {
            return;
        }
        // load and into are both called on this same builder object rather than chained.
        RequestBuilder<Bitmap> load = Glide.with(target.getContext()).asBitmap();
        load.load(this.url);
        load.into(new FitBitmapTarget(this, target));
    }

    @Override
    public void bindPreview(View target, int bgWidth, int bgHeight, Bitmap largeBitmap) {
        if (target == null || TextUtils.isEmpty(assetPath)) {
            return;
        }
        RequestBuilder<Bitmap> load = Glide.with(target.getContext()).asBitmap();
        load.load("file:///android_asset/" + assetPath);
        load.into(new TiledBitmapTarget(this, target));
    }


}
