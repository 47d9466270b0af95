package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that can stroke a rectangular border over its image. The setters only store values and
 * do not invalidate, so changes appear at the next draw.
 */
public class PCMBorderImageViewSA extends ImageView
{
    Paint paint = new Paint();
    RectF rect = new RectF();
    boolean showBorder = false;
    int borderColor = Color.GRAY;
    float borderWidth = 2;

    public PCMBorderImageViewSA(Context context)
    {
        super(context);
    }

    public PCMBorderImageViewSA(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PCMBorderImageViewSA(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);


        if (showBorder)
        {
            rect.left = 0;
            rect.top = 0;
            // The rect is shrunk by borderWidth while the stroke is centered on its edges.
            // Example: with a 100×100 view and width 2, the rect spans 0 to 98, so the left edge
            // shows 1 px of stroke and the right edge shows 2 px.
            rect.right = getWidth() - borderWidth;
            rect.bottom = getHeight() - borderWidth;

            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener){
        super.setOnClickListener(clickListener);
    }

    public void setShowBorder(boolean show)
    {
        showBorder = show;
    }

    public void setBorderColor(int color)
    {
        borderColor = color;
    }

    /**
     * The int width is stored as a float stroke width.
     */
    public void setBorderWidth(int width)
    {
        borderWidth = width;
    }
}
