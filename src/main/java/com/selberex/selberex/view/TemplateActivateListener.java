/*
 * Reacts to a long-press activation of one image slot. It closes any open popup, marks that slot
 * as selected with a drawn rectangle and sets longPressed, then notifies activatedListener with
 * the slot and its image item.
 */
package com.selberex.selberex.view;

import com.selberex.selberex.LibBMMaskImageViewTouch;

class TemplateActivateListener implements LibBMMaskImageViewTouch.OnImageActivateListener {
    final PCPTemplateView view;

    TemplateActivateListener(PCPTemplateView pCPTemplateView) {
        this.view = pCPTemplateView;
    }

    @Override
    public void onActivate(int index) {
        if (this.view.popup != null && this.view.popup.isShowing()) {
            this.view.popup.dismiss();
        }
        // longPressed makes TemplateSelectListener.onSelect skip selectInEditMode until the next
        // onRelease clears it.
        this.view.longPressed = true;
        // index must be valid for both touchViews and imageItems.
        this.view.selectedTouchView = this.view.touchViews[index];
        this.view.selectedTouchView.setDrawRectangle(true);
        this.view.selectedTouchView.setDrawLineMode(-65536);
        this.view.setOriginalView();
        this.view.hideSelection();
        if (this.view.activatedListener != null) {
            this.view.activatedListener.onActivated(this.view.touchViews[index], 2, this.view.imageItems[index]);
        }
    }
}
