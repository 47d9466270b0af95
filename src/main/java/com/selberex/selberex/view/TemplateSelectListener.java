/*
 * Handles tap selection and release on the template's image slots, sharing selection state with
 * PCPTemplateView through its fields. onSelect has to run before onRelease, which reads the
 * selected view that onSelect set. Tapping a slot that already shows its rectangle hides the
 * selection; tapping any other slot draws the rectangle and shows the selection. On release
 * outside edit mode, any pending action is finished and moved into actionHistory.
 */
package com.selberex.selberex.view;

import com.selberex.selberex.LibBMMaskImageViewTouch;

class TemplateSelectListener implements LibBMMaskImageViewTouch.OnImageSelectListener {
    final PCPTemplateView view;

    TemplateSelectListener(PCPTemplateView pCPTemplateView) {
        this.view = pCPTemplateView;
    }

    @Override
    public void onSelect(int index) {
        this.view.selectedTouchView = this.view.touchViews[index];
        // This is read before the loop clears every rectangle, so it tells whether the slot was
        // already selected.
        boolean drawRectangle = this.view.selectedTouchView.getDrawRectangle();
        // Only the first touchViewCount slots are reset, not necessarily the whole array.
        for (int i = 0; i < this.view.touchViewCount; i++) {
            this.view.touchViews[i].setDrawRectangle(false);
            this.view.touchViews[i].setDrawLineMode(-1);
        }
        if (this.view.editMode && !this.view.longPressed) {
            this.view.selectInEditMode(this.view.selectedTouchView);
        }
        if (this.view.selectionStateListener != null) {
            this.view.selectionStateListener.onReset(null);
        }
        if (!drawRectangle) {
            this.view.selectedTouchView.setDrawRectangle(true);
            this.view.showSelection();
        } else {
            this.view.hideSelection();
        }
        this.view.selectedBitmap = this.view.getSelBitmap();
        if (this.view.selectedListener != null) {
            this.view.selectedListener.onSelected(this.view.selectedTouchView, this.view.imageItems[index]);
        }
    }

    @Override
    public void onRelease(int index) {
        boolean drawRectangle = this.view.selectedTouchView.getDrawRectangle();
        this.view.longPressed = false;
        // An unselected slot or edit mode only resets the listener's state, and nothing is
        // committed.
        if (!drawRectangle || this.view.editMode) {
            if (this.view.selectionStateListener != null) {
                this.view.selectionStateListener.onReset(null);
            }
            return;
        }
        // Each pending action is finished and added to the history once, then cleared so a later
        // release cannot add it again.
        if (this.view.pendingAction != null) {
            this.view.pendingAction.finish();
            this.view.actionHistory.add(this.view.pendingAction);
            this.view.pendingAction = null;
        }
        this.view.selectedTouchView.setDrawRectangle(true);
        this.view.selectedTouchView.setDrawLineMode(-16711936);
        if (this.view.selectionStateListener != null) {
            this.view.selectionStateListener.onActive(null);
        }
    }
}
