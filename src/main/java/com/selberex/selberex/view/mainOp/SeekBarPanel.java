package com.selberex.selberex.view.mainOp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import photogird.photocollage.piccollagemaker.R;

/**
 * One listener serves all four bars; onProgressChanged dispatches on the bar's id.
 */
public class SeekBarPanel implements SeekBar.OnSeekBarChangeListener {
    private SeekBar firstSeekBar;
    private SeekBar fourthSeekBar;
    private SeekBar secondSeekBar;
    private MainOpPanel.ItemSelectionCallback listener;
    private SeekBar thirdSeekBar;
    private View view;

    SeekBarPanel(MainOpPanel.ItemSelectionCallback itemSelectionCallback) {
        this.listener = itemSelectionCallback;
    }

    private void createView(Context context, ViewGroup viewGroup) {
        if (context != null) {
            this.view = LayoutInflater.from(context).inflate(R.layout.bl, viewGroup, false);
            this.firstSeekBar = (SeekBar) this.view.findViewById(R.id.ny);
            this.firstSeekBar.setOnSeekBarChangeListener(this);
            this.secondSeekBar = (SeekBar) this.view.findViewById(R.id.nx);
            this.secondSeekBar.setOnSeekBarChangeListener(this);
            this.thirdSeekBar = (SeekBar) this.view.findViewById(R.id.nw);
            this.thirdSeekBar.setOnSeekBarChangeListener(this);
            this.fourthSeekBar = (SeekBar) this.view.findViewById(R.id.nz);
            this.fourthSeekBar.setOnSeekBarChangeListener(this);
        }
    }

    View getView(Context context, ViewGroup viewGroup) {
        if (this.view == null) {
            createView(context, viewGroup);
        }
        if (this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        // Progress is pulled from the listener each time the view is handed out, so the bars show
        // current values after being detached.
        syncProgress();
        return this.view;
    }

    /**
     * Fires for user drags and for setProgress calls alike, since the fromUser flag z is ignored.
     * A syncProgress that changes a bar therefore also pushes that value back to the listener.
     */
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (seekBar.getId()) {
            case R.id.nw:
                if (this.listener != null) {
                    this.listener.setSelectedIndex(i);
                    return;
                }
                return;
            case R.id.nx:
                if (this.listener != null) {
                    this.listener.setCurrentIndex(i);
                    return;
                }
                return;
            case R.id.ny:
                if (this.listener != null) {
                    this.listener.onItemChanged(i);
                    return;
                }
                return;
            case R.id.nz:
                if (this.listener != null) {
                    this.listener.onItemRemoved(i);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Does nothing without a listener, and skips any bar that has not been created yet.
     */
    private void syncProgress() {
        if (this.listener != null) {
            if (this.firstSeekBar != null) {
                this.firstSeekBar.setProgress(this.listener.getSpacing());
            }
            if (this.secondSeekBar != null) {
                this.secondSeekBar.setProgress(this.listener.getSelectedIndex());
            }
            if (this.thirdSeekBar != null) {
                this.thirdSeekBar.setProgress(this.listener.getItemCount());
            }
            if (this.fourthSeekBar != null) {
                this.fourthSeekBar.setProgress(this.listener.getColumnCount());
            }
        }
    }

    public void detachView() {
        if (this.view != null && this.view.getParent() != null) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
    }
}
