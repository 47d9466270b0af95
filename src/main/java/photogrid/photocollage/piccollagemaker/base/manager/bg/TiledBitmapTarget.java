/*
 * Receives the tile image Glide loads for an ImageBackground preview and fills the whole view with
 * it. For both ImageViews and other views it makes a bitmap the size of the view, paints it white,
 * then draws the loaded image repeated from the top-left corner. The result becomes the
 * ImageView's image or the other view's background.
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

class TiledBitmapTarget extends SimpleTarget<Bitmap> {


    final ImageBackground owner;
    final View target;

    TiledBitmapTarget(ImageBackground ImageBackground, View target) {
        this.owner = ImageBackground;
        this.target = target;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Unlike FitBitmapTarget, an ImageView here also gets the tiled result rather than the raw
        // bitmap.
        if (this.target instanceof ImageView) {
            // Zero size means the view has not been laid out, and createBitmap rejects zero
            // dimensions, so the tile is dropped and the view keeps its current content.
            if (target.getWidth() <= 0 || target.getHeight() <= 0) {
                return;
            }
            Bitmap destBitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(destBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            // The white fill sits under the tile, so transparent pixels show white.
            canvas.drawRect(new Rect(0, 0, destBitmap.getWidth(), destBitmap.getHeight()), paint);
            // REPEAT tiling: a 64 by 64 tile on a 200 by 100 view repeats 3.125 times across and
            // about 1.56 times down, with partial tiles cut off at the right and bottom edges.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setShader(bitmapShader);
            canvas.drawRect(new Rect(0, 0, destBitmap.getWidth(), destBitmap.getHeight()), paint);
            ((ImageView) target).setImageBitmap(destBitmap);
        } else {
            if (target.getWidth() <= 0 || target.getHeight() <= 0) {
                return;
            }
            Bitmap destBitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(destBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawRect(new Rect(0, 0, destBitmap.getWidth(), destBitmap.getHeight()), paint);
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setShader(bitmapShader);
            canvas.drawRect(new Rect(0, 0, destBitmap.getWidth(), destBitmap.getHeight()), paint);
            target.setBackground(new BitmapDrawable(target.getContext().getResources(), destBitmap));
        }
    }

    /**
     * Leaves the view as it is when Glide clears the request.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {

    }

}
