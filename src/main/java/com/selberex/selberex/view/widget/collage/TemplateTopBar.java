/*
 * Top bar that inflates its layout and wires the left and right buttons to their own click
 * listener classes. It also prepares a sliding hint image that playHintAnimation can start at most
 * once per bar. reset enables both buttons again.
 */
package com.selberex.selberex.view.widget.collage;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.DpUtil;

public class TemplateTopBar extends LinearLayout {
    OnTemplateTopBarListener listener;

    private View leftButton;
    private View rightButton;

    ImageView hintImageView;
    TranslateAnimation hintAnimation;
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the bar.
     */
    Handler handler = new Handler();
    /**
     * Cleared by the first playHintAnimation call whether or not an animation started, so later
     * calls do nothing.
     */
    boolean animationPending = true;

    public TemplateTopBar(Context context) {
        super(context);
        initView(context);
    }

    public void setOnTemplateTopBarListener(OnTemplateTopBarListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dp, this, true);

        // Runs before the buttons are looked up; it needs only the inflated hint view.
        initHintAnimation();

        leftButton = findViewById(R.id.k3);
        leftButton.setOnClickListener(new TopBarLeftClickListener(this));

        rightButton = findViewById(R.id.kk);
        rightButton.setOnClickListener(new TopBarRightClickListener(this));
    }

    private void initHintAnimation() {
        hintImageView = (ImageView) findViewById(R.id.is);
        hintImageView.setVisibility(INVISIBLE);
        hintImageView.setAlpha(0.7f);
        // The hint slides along x from 0 to 50 passed through DpUtil.dip2px, over 400 ms and
        // speeding up. A repeat count of 4 means 5 runs, about 2 seconds in all. It starts
        // invisible at alpha 0.7, and HintAnimationListener receives its events.
        hintAnimation = new TranslateAnimation(0, DpUtil.dip2px(getContext(),50),
                0, 0);
        hintAnimation.setDuration(400);
        hintAnimation.setInterpolator(new AccelerateInterpolator());
        hintAnimation.setRepeatCount(4);
        hintAnimation.setAnimationListener(new HintAnimationListener(this));
    }

    public TemplateTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // The hint animation plays only on the first call.
    public void playHintAnimation() {
        if (animationPending) {
            hintImageView.startAnimation(hintAnimation);
        }

        animationPending = false;
    }

    /** Makes both buttons usable again. */
    public void reset() {
        leftButton.setEnabled(true);
        rightButton.setEnabled(true);
    }

    public interface OnTemplateTopBarListener {
        void onTopBarClick(TemplateTopBarType type);
    }

    public enum TemplateTopBarType {
        TOP_BACK, TOP_SAVE, TOP_INSTAGRAM, TOP_SHARE
    }
}
