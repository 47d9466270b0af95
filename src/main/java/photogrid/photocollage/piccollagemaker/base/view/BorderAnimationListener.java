package photogrid.photocollage.piccollagemaker.base.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

/**
 * When an animation ends, swaps the bottom background view to backgroundDrawable. The old bitmap
 * is recycled unless backgroundDrawable shares it.
 */
class BorderAnimationListener implements Animation.AnimationListener{

    final PCMSizeView view;

    BorderAnimationListener(PCMSizeView view){
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
            // Captured before clearing so its bitmap can still be examined and freed.
            Drawable lastBG = view.bgBottomView.getBackground();
            // Cleared first so the view never draws a bitmap recycled below.
            view.setBackgroudBottom(null);
            if (lastBG instanceof BitmapDrawable)
            {
                Bitmap bmp = ((BitmapDrawable)lastBG).getBitmap();
                if (view.backgroundDrawable instanceof BitmapDrawable)
                {
                    // The same bitmap is about to be reinstalled at the end, so recycling it would
                    // break the new background.
                    if (bmp != ((BitmapDrawable) view.backgroundDrawable).getBitmap())
                    {
                        view.recycleDrawable(lastBG);
                    }
                }
                else
                {
                    // A non-bitmap new background cannot share the old bitmap, so it is freed.
                    view.recycleDrawable(lastBG);
                }
            }
            view.setBackgroudBottom(view.backgroundDrawable);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
