/*
 * Starts the collage export when the top bar's share button is clicked; every other top bar type
 * is ignored.
 */
package com.selberex.selberex.activity;

import com.selberex.selberex.view.widget.collage.TemplateTopBar;
import com.selberex.selberex.view.widget.collage.TemplateTopBar.TemplateTopBarType;

class TopBarListener implements TemplateTopBar.OnTemplateTopBarListener {
    final TemplateCollageNewActivity activity;

    TopBarListener(TemplateCollageNewActivity templateCollageNewActivity) {
        this.activity = templateCollageNewActivity;
    }

    @Override
    public void onTopBarClick(TemplateTopBarType topBarType) {
        if (topBarType == TemplateTopBarType.TOP_SHARE) {
            this.activity.exportCollage();
        }
    }
}
