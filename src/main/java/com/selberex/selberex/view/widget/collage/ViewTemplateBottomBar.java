/*
 * Inflates the editor's bottom bar and links each tool button to one TemplateBottomItem. Button
 * ids and enum constants are paired by position. A tap clears every button's selected state, marks
 * the tapped button, and then reports its item to the listener, so at most one tool is marked at a
 * time.
 */
package com.selberex.selberex.view.widget.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import photogird.photocollage.piccollagemaker.R;

/**
 * The editor's bottom bar: one button per editing tool.
 */
public class ViewTemplateBottomBar extends FrameLayout {
    private OnBottomItemClickListener listener;
    /**
     * The order must match TemplateBottomItem's constants: index 0 is Template and index 8 is
     * Filter; reordering either side sends the wrong item.
     */
    private final int[] itemIds = {R.id.bottom_template, R.id.bottom_adjust, R.id.bottom_background,
            R.id.bottom_label, R.id.bottom_frame, R.id.bottom_sticker, R.id.bottom_common,
            R.id.bottom_snap, R.id.bottom_filter};

    public ViewTemplateBottomBar(Context context) {
        super(context);
        initView();
    }

    public ViewTemplateBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_template_bottom_bar, this, true);
        TemplateBottomItem[] items = TemplateBottomItem.values();
        // Loops over the ids, so items[i] needs at least as many enum constants as ids (nine each
        // here).
        for (int i = 0; i < itemIds.length; i++) {
            // Captured per iteration, so each button's click listener reports its own item.
            final TemplateBottomItem item = items[i];
            findViewById(itemIds[i]).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing first and then marking the tapped view keeps exactly one button
                    // selected.
                    resetSelectorStat();
                    v.setSelected(true);
                    // The selection still changes when no listener is set.
                    if (listener != null) {
                        listener.onItemClicked(item);
                    }
                }
            });
        }
    }

    /** No tool is marked. */
    public void resetSelectorStat() {
        for (int id : itemIds) {
            findViewById(id).setSelected(false);
        }
    }

    public void setOnTemplateBottomBarItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    public enum TemplateBottomItem {
        Template, Adjust, Background, label, Frame, Sticker, Common, Snap, Filter
    }

    public interface OnBottomItemClickListener {
        void onItemClicked(TemplateBottomItem item);
    }
}
