/*
 * Relays a resource selection to the editor bar's resourceListener with all four arguments
 * unchanged. Nothing happens while no listener is set.
 */
package com.selberex.selberex.view.widget.collage;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.view.OnResourceSelectedListener;

class EditorBarCallback implements OnResourceSelectedListener {
    final ViewTemplatePhotoEditorBar editorBar;

    EditorBarCallback(ViewTemplatePhotoEditorBar bar) {
        editorBar = bar;
    }

    @Override
    public void onResourceSelected(PCMRes selectedRes, String key, int index, int mainDisplay) {
        // The field is read on every call, so a listener set later on the bar still receives
        // events.
        if (editorBar.resourceListener != null)
            editorBar.resourceListener.onResourceChanged(selectedRes, key, index, mainDisplay);
    }
}
