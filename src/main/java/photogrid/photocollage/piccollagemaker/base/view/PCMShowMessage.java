package photogrid.photocollage.piccollagemaker.base.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * FrameLayout that holds the styling and timing state for a message TextView. The setters store
 * font color, text size and background color, and setBackgroundResource applies directly to
 * messageView when it exists. HideTimer hides messageView once counter drops to zero or below.
 * setMessageAlpha fades the background and text together.
 */
public class PCMShowMessage extends FrameLayout
{
    private boolean visible;
    /**
     * Each HideTimer finish decrements it; the message hides only at 0 or below.
     */
    private int counter = 0;

    private HideTimer hideTimer;

    private TextView messageView;
    private int fontColor;
    private float textSize = 16;
    private int backgroundColor;
    private int showDuration;
    private int fadeDuration;
    private Context context;

    public PCMShowMessage(Context ctx)
    {
        super(ctx);
        this.context = ctx;
        resetState();
    }

    public PCMShowMessage(Context ctx, AttributeSet attrs)
    {
        super(ctx, attrs);
        this.context = ctx;
        resetState();
    }

    public PCMShowMessage(Context ctx, AttributeSet attrs, int defStyle)
    {
        super(ctx, attrs, defStyle);
        this.context = ctx;
        resetState();
    }

    /**
     * Restores the defaults: white text, size 16, both durations 1000, hidden, counter 0 and no
     * timer.
     */
    private void resetState()
    {
        hideTimer  = null;

        counter  = 0;
        fontColor = 0xFFFFFFFF;
        backgroundColor = 0xFEFEFEFD;
        showDuration = 1000;
        fadeDuration = 1000;
        visible = false;
        textSize = 16;
    }

    private void setMessageAlpha(int alpha)
    {
        // Needs messageView and its background to be non-null. The text keeps fontColor's RGB; for
        // example, white with alpha 128 gives 0x80FFFFFF.
        messageView.getBackground().setAlpha(alpha);
        messageView.setTextColor(Color.argb(alpha, (fontColor >> 16) & 0xFF,
                (fontColor >> 8) & 0xFF, (fontColor) & 0xFF));
    }

    @Override
    public void setBackgroundColor(int color)
    {
        // Only stored; super is not called, so the frame's own background is unchanged.
        backgroundColor = color;
    }

    @Override
    public void setBackgroundResource(int res)
    {
        if(messageView != null)
            messageView.setBackgroundResource(res);
    }


    public void setFontColor(int color)
    {
        fontColor = color;
    }

    public void setTextSize(float size){
        this.textSize = size;
    }

    class HideTimer extends CountDownTimer
    {

        protected HideTimer()
        {
            // A zero duration makes the timer finish as soon as it is started, so onTick does no
            // work.
            super(0,0);
        }

        @Override
        public void onFinish() {

            counter--;
            if(counter <= 0)
            {
                visible = false;
                messageView.setVisibility(View.GONE);
                cancel();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


}
