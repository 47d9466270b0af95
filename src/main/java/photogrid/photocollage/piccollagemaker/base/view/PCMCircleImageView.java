package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that draws a circle, either filled with drawColor or filled with its bitmap through a
 * clamped BitmapShader. The circle is centered with radius half the view width. The bitmap and
 * shader are cached on the first bitmap draw and are not cleared in this class.
 */
public class PCMCircleImageView extends AppCompatImageView
{
    /**
     * -1 means no color; -1 is also 0xFFFFFFFF, opaque white, so setting white behaves like no
     * color.
     */
    private int drawColor  = -1;
    private Paint paint;
    private BitmapShader shader;
    private Bitmap bitmap;

    public PCMCircleImageView(Context context) {
        super(context);
    }

    public PCMCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if(paint == null) {
            paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
        }
        if(drawColor != -1){
            paint.setShader(null);
            paint.setColor(drawColor);
            // The radius uses width only. Example: a 100×60 view gives radius 50 centered at (50,
            // 30), which overruns the top and bottom.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, paint);
        }else {
            if (bitmap == null) {
                Drawable drawable = getDrawable();
                // A null or non-bitmap drawable falls back to the normal rectangular ImageView
                // drawing.
                if (!(drawable instanceof BitmapDrawable)) {
                    super.onDraw(canvas);
                    return;
                }
                bitmap = ((BitmapDrawable)drawable).getBitmap();
            }

            if (shader == null) {
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // The image matrix is captured once, so the scale type at first draw fixes the
                // bitmap placement.
                shader.setLocalMatrix(getImageMatrix());
            }

            paint.setShader(shader);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, paint);
        }
    }

    /**
     * Does not invalidate; the new color shows on the next draw.
     */
    public void setDrawColor(int color){
        drawColor = color;
    }
}
