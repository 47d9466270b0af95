/*
 * Handles the fashion panel for the collage activity. Option clicks change the background, zoom,
 * blur, gradient or shadow, and the two sliders set the blur and shadow levels. onAdjustStarted
 * snapshots scale, gradient, shadow level and blur level into the activity's saved fields.
 * onCancel puts back whichever of them changed, so the snapshot must be taken before cancel can
 * restore anything.
 */
package com.selberex.selberex.activity;

import android.content.Intent;
import android.provider.MediaStore;

import com.selberex.selberex.toolbar.PCPCollageFashionView;

class FashionViewListener implements PCPCollageFashionView.OnFashionViewListener {
    final TemplateCollageNewActivity activity;

    FashionViewListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onOptionSelected(int optionIndex) {
        // Option 0 has its own if, and none of the branches below match 0, so it only resets the
        // background.
        if (optionIndex == 0) {
            this.activity.resetCanvasBackground();
        }
        if (optionIndex == 1) {
            // Zoom cycles from 1.0 to 1.3333334 to 0.75 and back. The exact == tests mean any
            // other scale returns to 1.0.
            if (this.activity.scaleFactor == 1.0f) {
                this.activity.setZoomScale(1.3333334f);
            } else if (this.activity.scaleFactor == 1.3333334f) {
                this.activity.setZoomScale(0.75f);
            } else {
                this.activity.setZoomScale(1.0f);
            }
        } else if (optionIndex == 2) {
            // Without a source bitmap, or with the blur toggle off, the blur level is applied.
            // Otherwise the gallery image picker opens with request code 3.
            if (this.activity.sourceBitmap == null || !this.activity.fashionBlurToggle) {
                this.activity.applyBlurLevel();
                return;
            }
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            i.setType("image/*");
            this.activity.startActivityForResult(i, 3);
        } else if (optionIndex == 3) {
            this.activity.toggleGradientBar();
        } else if (optionIndex == 4) {
            // Flips shadowEnabled, then pushes the new state to the template view.
            if (this.activity.shadowEnabled) {
                this.activity.shadowEnabled = false;
            } else {
                this.activity.shadowEnabled = true;
            }
            this.activity.templateView.setShadow(this.activity.shadowEnabled);
        }
    }

    @Override
    public void onSizeChanged(int progress) {
        // Slider progress of 0 to 100 becomes a blur amount of 0 to 1, e.g. 40 gives 0.4.
        this.activity.blurLevel = progress;
        this.activity.applyBlur(((float) progress) / 100.0f);
    }

    @Override
    public void onShadowChanged(int progress) {
        this.activity.currentFashionIndex = progress;
        this.activity.templateView.setShadowValue(this.activity.currentFashionIndex);
    }

    @Override
    public void onCancel() {
        if (this.activity.scaleFactor != this.activity.savedScaleFactor) {
            this.activity.setZoomScale(this.activity.savedScaleFactor);
        }
        // A saved gradient is reapplied; with none saved, the background falls back to a 0.2 blur.
        if (this.activity.previousGradient != null) {
            this.activity.gradientBackground = this.activity.previousGradient;
            this.activity.templateView.clearBackground();
            this.activity.templateView.setViewGradientBackground(this.activity.gradientBackground.getGradient());
        } else {
            this.activity.applyBlur(0.2f);
        }
        if (this.activity.savedFashionLevel != this.activity.currentFashionIndex) {
            this.activity.currentFashionIndex = this.activity.savedFashionLevel;
            this.activity.templateView.setShadowValue(this.activity.currentFashionIndex);
        }
        // This runs after the branch above, so a changed blur level is applied last.
        if (this.activity.savedBlurLevel != this.activity.blurLevel) {
            this.activity.blurLevel = this.activity.savedBlurLevel;
            this.activity.applyBlur(((float) this.activity.blurLevel) / 100.0f);
        }
        this.activity.clearEditorState();
        this.activity.restoreBottomPanel();
    }

    @Override
    public void onAdjustStarted() {
        this.activity.savedScaleFactor = this.activity.scaleFactor;
        // previousGradient is overwritten only when a gradient is set, so it can keep one saved by
        // an earlier adjust.
        if (this.activity.gradientBackground != null) {
            this.activity.previousGradient = this.activity.gradientBackground;
        }
        this.activity.savedFashionLevel = this.activity.currentFashionIndex;
        this.activity.savedBlurLevel = this.activity.blurLevel;
        this.activity.clearEditorState();
        this.activity.restoreBottomPanel();
    }
}
