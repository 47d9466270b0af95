/*
 * Routes each bottom bar item click to one panel or action on the collage activity; an item not
 * matched here does nothing.
 */
package com.selberex.selberex.activity;

import com.selberex.selberex.view.widget.collage.ViewTemplateBottomBar;
import com.selberex.selberex.view.widget.collage.ViewTemplateBottomBar.TemplateBottomItem;

class BottomBarListener implements ViewTemplateBottomBar.OnBottomItemClickListener {
    final TemplateCollageNewActivity activity;

    BottomBarListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onItemClicked(TemplateBottomItem bottomItem) {
        // Items are enum constants compared by identity, and the chain stops at the first match.
        if (bottomItem == TemplateBottomItem.Template) {
            this.activity.openTemplatePanel();
        } else if (bottomItem == TemplateBottomItem.Adjust) {
            this.activity.openBorderPanel();
        } else if (bottomItem == TemplateBottomItem.Background) {
            this.activity.openBackgroundPanel();
        } else if (bottomItem == TemplateBottomItem.label) {
            this.activity.openLabelPanel();
        } else if (bottomItem == TemplateBottomItem.Frame) {
            this.activity.openFramePanel();
        } else if (bottomItem == TemplateBottomItem.Sticker) {
            // Sticker reloads the frame editor.
            this.activity.reloadFrameEditor();
        } else if (bottomItem == TemplateBottomItem.Common) {
            this.activity.toggleFashionPanel();
        } else if (bottomItem == TemplateBottomItem.Snap) {
            this.activity.onFlagChanged(false);
        } else if (bottomItem == TemplateBottomItem.Filter) {
            this.activity.showFilterBar();
        }
    }
}
