/*
 * Common bar that forwards all its events to one OnFashionViewListener: option taps, the two
 * shadow bar sliders, and the cancel and apply buttons. setOnCollageFashionChangeListener wires
 * everything at once. Each call adds another ViewShadowBar to the seek bar container and shows the
 * container. The common_cancel and common_apply views must already exist in CommonBarView's layout
 * for findViewById to find them.
 */
package com.selberex.selberex.toolbar;

import android.content.Context;
import android.view.View;

import com.selberex.selberex.view.widget.collage.CommonBarView;
import com.selberex.selberex.view.widget.collage.ViewShadowBar;

import photogird.photocollage.piccollagemaker.R;

/**
 * The editor's "Common" bar: the five options of CommonBarView, with a shadow bar above them
 * whose first slider sets the blur and whose second sets the shadow. Cancel goes back to the
 * settings the bar opened with; Apply keeps the changes.
 */
public class PCPCollageFashionView extends CommonBarView {

    public PCPCollageFashionView(Context context) {
        super(context);
    }

    public void setOnCollageFashionChangeListener(final OnFashionViewListener listener) {
        setOnCommonClickedListener(new OnCommonClickedListener() {
            @Override
            public void onCommonClicked(int option) {
                listener.onOptionSelected(option);
            }
        });
        ViewShadowBar shadowBar = new ViewShadowBar(getContext());
        shadowBar.setOnSeekBarChangeListener(new ViewShadowBar.OnShadowChangedListener() {
            @Override
            public void onShadowChanged(int type, int value) {
                // Only type 1 goes to onSizeChanged; every other type goes to onShadowChanged, not
                // just the second slider's.
                if (type == 1) {
                    listener.onSizeChanged(value);
                } else {
                    listener.onShadowChanged(value);
                }
            }
        });
        seekBarContainer.addView(shadowBar);
        setSeekBarVisible(true);
        findViewById(R.id.common_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        });
        findViewById(R.id.common_apply).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The apply button reports through onAdjustStarted; the listener has no separate
                // apply method.
                listener.onAdjustStarted();
            }
        });
    }

    public interface OnFashionViewListener {
        void onOptionSelected(int optionIndex);

        void onSizeChanged(int progress);

        void onShadowChanged(int progress);

        void onCancel();

        void onAdjustStarted();
    }
}
