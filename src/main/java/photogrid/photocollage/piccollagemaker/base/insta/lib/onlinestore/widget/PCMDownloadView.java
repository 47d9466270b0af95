/*
 * Custom view that draws download progress as a white ring with a translucent pie slice that grows
 * clockwise from the top. The ring and the slice share one oval inset by 10dp padding, converted
 * to pixels once in the constructor. Above 98, nothing is drawn.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import photogrid.photocollage.processing.DpUtil;

public class PCMDownloadView extends View {
	private int progress = 0;

	private Paint paint = new Paint();

	private int padding;

	public PCMDownloadView(Context context, AttributeSet set) {
		super(context, set);
		paint.setColor(0xFFFFFFFF);
		paint.setAntiAlias(true);
		padding = DpUtil.dip2px(getContext(), 10.0f);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Once progress passes 98, the overlay disappears, so a near-finished download shows no
		// indicator.
		if (progress > 98) {
			return;
		}
		// 画圈.
		paint.setStyle(Paint.Style.STROKE);
		paint.setAlpha(255);
		paint.setStrokeWidth(DpUtil.dip2px(getContext(), 5.0f));
		// The same oval bounds serve for both the ring and the wedge, so the wedge fills exactly
		// the inside of the ring's path.
		RectF oval = new RectF(padding, // left
				padding, // top
				getWidth() - padding, // right
				getHeight() - padding);
		canvas.drawOval(oval, paint);

		// 画扇形.
		float angle = progress * 360 / 100;
		paint.setStyle(Paint.Style.FILL);
		// The colour is still white from the constructor, so alpha 150 makes the filled wedge a
		// translucent white over the opaque ring.
		paint.setAlpha(150);
		// A start angle of -90 puts the wedge's edge at twelve o'clock, and useCenter true closes
		// the arc through the centre into a pie slice.
		canvas.drawArc(oval, -90f, angle, true, paint);
	}
}
