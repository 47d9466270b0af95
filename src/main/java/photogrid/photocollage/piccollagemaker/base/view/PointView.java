package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a row of count dots with radius radius and a gap of spacing, centered horizontally at 90%
 * of the height. The dot at selectedIndex is red and the rest are gray. An index outside the range
 * leaves all dots gray.
 */
public class PointView extends View {
    Paint paint;
    int count;
    int startX;
    int width;
    int height;
    int spacing;
    int radius;
    int selectedIndex;

    public PointView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            if(i ==selectedIndex) {
                paint.setColor(Color.RED);
            }else{
                paint.setColor(Color.GRAY);
            }
           canvas.drawCircle(startX+radius+(2*radius+spacing)*i,height*0.9f,radius,paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's spec and always reports the width and height fields.
        setMeasuredDimension(width,height);
    }

    public void setPoint(int selectedIndex,int count) {
        this.selectedIndex = selectedIndex;
        this.count = count;
        int diam = count*2*radius;
        // Centers the row. Example: width 200, count 3, radius 5, spacing 10 gives (200−30−20)/2 =
        // 75, so the dot centers are 80, 100 and 120.
        startX  = (width-diam-(count-1)*spacing)/2;
        invalidate();
    }
}
