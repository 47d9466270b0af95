/*
 * Keeps two filter choices for the collage. onFilterSelected previews into secondaryRes, onApply
 * commits that to primaryRes, and onClose drops the preview by putting primaryRes back on the
 * template view.
 */
package com.selberex.selberex.activity;

import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.GPUFilterType;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.view.filterbar.SquareUILidowFilterView;

class FilterBarListener implements SquareUILidowFilterView.FilterToolBarListener {
    final TemplateCollageNewActivity activity;

    FilterBarListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onClose() {
        this.activity.clearEditorState();
        this.activity.restoreBottomPanel();
        // With nothing committed yet, a no-filter BlendParams named ORI is created and kept as
        // primaryRes, so later closes reuse it.
        if (this.activity.primaryRes == null) {
            BlendParams params = new BlendParams();
            params.setContext(this.activity);
            params.setName("ORI");
            params.setFilterType(GPUFilterType.NOFILTER);
            this.activity.primaryRes = params;
        }
        this.activity.templateView.setFilterRes(this.activity.primaryRes);
    }

    @Override
    public void onApply() {
        // No setFilterRes call is made here, because the view already shows the filter picked in
        // onFilterSelected.
        this.activity.primaryRes = this.activity.secondaryRes;
        this.activity.clearEditorState();
        this.activity.restoreBottomPanel();
    }

    @Override
    public void onFilterSelected(PCMRes filterRes, int selection, String name) {
        this.activity.secondaryRes = filterRes;
        this.activity.templateView.setFilterRes(filterRes);
    }
}
