/*
 * Receives the full-size bitmap Glide loads for an ImageBackground and puts it on the view. An
 * ImageView gets the bitmap directly. Any other view gets, as its background, a new bitmap the
 * size of the view that is filled white and then tiled with the loaded image from the top-left
 * corner.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class FitBitmapTarget extends SimpleTarget<Bitmap> {


    /**
     * The ImageBackground that started the load.
     */
    final ImageBackground owner;
    final View target;

    FitBitmapTarget(ImageBackground ImageBackground, View target) {
        this.owner = ImageBackground;
        this.target = target;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (this.target instanceof ImageView) {
            ((ImageView) target).setImageBitmap(bitmap);
        } else {
            // A view not yet laid out has zero size, and createBitmap rejects zero dimensions, so
            // the loaded bitmap is dropped and the background stays as it was.
            if (target.getWidth() <= 0 || target.getHeight() <= 0) {
                return;
            }
            Bitmap destBitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(destBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            // White is painted first so transparent pixels in the image show white instead of
            // whatever lies behind the view.
            canvas.drawRect(new Rect(0, 0, destBitmap.getWidth(), destBitmap.getHeight()), paint);
            // REPEAT on both axes: a 100 by 100 image on a 250 by 120 view covers two and a half
            // tiles across and 1.2 down.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setShader(bitmapShader);
            canvas.drawRect(new Rect(0, 0, destBitmap.getWidth(), destBitmap.getHeight()), paint);
            target.setBackground(new BitmapDrawable(target.getContext().getResources(), destBitmap));
        }
    }

    /**
     * Nothing is released here; the view keeps whatever was last set on it.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {

    }

}
