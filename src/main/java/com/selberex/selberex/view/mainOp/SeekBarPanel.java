/*
 * Provides four seek bars for outer width, inner width, corner radius and rotation, and keeps them
 * in step with a BorderCallback. When the panel is shown, getView loads each bar from the
 * callback's getters. Each progress change is then sent to the matching setter, chosen by the
 * bar's view id. The layout is inflated once and reused.
 */
package com.selberex.selberex.view.mainOp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import photogird.photocollage.piccollagemaker.R;

public class SeekBarPanel implements SeekBar.OnSeekBarChangeListener {
    private SeekBar outerWidthBar;
    private SeekBar rotationBar;
    private SeekBar innerWidthBar;
    private MainOpPanel.BorderCallback listener;
    private SeekBar cornerRadiusBar;
    private View view;

    SeekBarPanel(MainOpPanel.BorderCallback borderCallback) {
        this.listener = borderCallback;
    }

    private void createView(Context context, ViewGroup viewGroup) {
        if (context != null) {
            this.view = LayoutInflater.from(context).inflate(R.layout.bl, viewGroup, false);
            this.outerWidthBar = (SeekBar) this.view.findViewById(R.id.ny);
            // The panel itself listens to all four bars, and onProgressChanged tells them apart by
            // id.
            this.outerWidthBar.setOnSeekBarChangeListener(this);
            this.innerWidthBar = (SeekBar) this.view.findViewById(R.id.nx);
            this.innerWidthBar.setOnSeekBarChangeListener(this);
            this.cornerRadiusBar = (SeekBar) this.view.findViewById(R.id.nw);
            this.cornerRadiusBar.setOnSeekBarChangeListener(this);
            this.rotationBar = (SeekBar) this.view.findViewById(R.id.nz);
            this.rotationBar.setOnSeekBarChangeListener(this);
        }
    }

    View getView(Context context, ViewGroup viewGroup) {
        if (this.view == null) {
            createView(context, viewGroup);
        }
        // A View can have only one parent, so it is detached from any earlier container before
        // being returned.
        if (this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        // The bars are reloaded from the callback each time the panel is shown, so values changed
        // elsewhere appear on the sliders.
        syncProgress();
        return this.view;
    }

    /**
     * Fires for user drags and for setProgress calls alike, since the fromUser flag is ignored.
     * A syncProgress that changes a bar therefore also pushes that value back to the listener.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ids map to setters: nw to corner radius, nx to inner width, ny to outer width and nz to
        // rotation; any other id is ignored.
        switch (seekBar.getId()) {
            case R.id.nw:
                if (this.listener != null) {
                    this.listener.setCornerRadius(progress);
                    return;
                }
                return;
            case R.id.nx:
                if (this.listener != null) {
                    this.listener.setInnerWidth(progress);
                    return;
                }
                return;
            case R.id.ny:
                if (this.listener != null) {
                    this.listener.setOuterWidth(progress);
                    return;
                }
                return;
            case R.id.nz:
                if (this.listener != null) {
                    this.listener.setRotationProgress(progress);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Touch start and stop need no handling, because every change is already sent from
     * onProgressChanged.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    private void syncProgress() {
        // Without a callback the bars keep their current positions; SeekBar.setProgress clamps
        // each value into 0 to max.
        if (this.listener != null) {
            // Each bar is checked on its own because createView leaves all of them null when no
            // context was given.
            if (this.outerWidthBar != null) {
                this.outerWidthBar.setProgress(this.listener.getOuterWidth());
            }
            if (this.innerWidthBar != null) {
                this.innerWidthBar.setProgress(this.listener.getInnerWidth());
            }
            if (this.cornerRadiusBar != null) {
                this.cornerRadiusBar.setProgress(this.listener.getCornerRadius());
            }
            if (this.rotationBar != null) {
                this.rotationBar.setProgress(this.listener.getRotationProgress());
            }
        }
    }

    public void detachView() {
        // Only the view is removed; the bars and their listener stay in place for the next
        // getView.
        if (this.view != null && this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
    }
}
