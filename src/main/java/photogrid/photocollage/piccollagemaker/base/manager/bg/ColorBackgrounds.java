/*
 * Builds the fixed palette of colour backgrounds, returned as a fresh list on each call in display
 * order. Each entry is created with its colour, given an id through BackgroundItemUtil.assignId
 * and appended. The first entry is flagged as a header, and it and the second carry asset image
 * URLs that ColorBackground.bindImage shows in place of the colour when the target is an
 * ImageView.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorBackgrounds {

    /**
     * Returns 14 entries; all but the first two carry no URLs, so they always render as their
     * plain colour.
     */
    public static List<ColorBackground> createColorBackgrounds() {
        List<ColorBackground> result = new ArrayList<>();
        ColorBackground c0 = new ColorBackground(Color.RED);
        BackgroundItemUtil.assignId(c0);
        // Only the first entry is marked with setHeader(true); non-ImageView targets still show
        // its colour.
        c0.setHeader(true);
        c0.setUrls("file:///android_asset/common_bg/headerGroupicon/bg_select_color.png", "file:///android_asset/common_bg/headerGroupicon/bg_select_color.png");
        result.add(c0);

        ColorBackground c1 = new ColorBackground(Color.WHITE);
        c1.setUrls("file:///android_asset/common_bg/headerGroupicon/ic_white.png", "file:///android_asset/common_bg/headerGroupicon/ic_white.png");
        BackgroundItemUtil.assignId(c1);
        result.add(c1);

        ColorBackground c2 = new ColorBackground(Color.BLACK);
        BackgroundItemUtil.assignId(c2);
        result.add(c2);

        // Packed ARGB ints, passed unchanged through ColorBackground into a ColorDrawable.
        ColorBackground c3 = new ColorBackground(-1207297);
        BackgroundItemUtil.assignId(c3);
        result.add(c3);

        ColorBackground c4 = new ColorBackground(-27746);
        BackgroundItemUtil.assignId(c4);
        result.add(c4);

        ColorBackground c5 = new ColorBackground(-7012461);
        BackgroundItemUtil.assignId(c5);
        result.add(c5);

        ColorBackground c6 = new ColorBackground(-133006);
        BackgroundItemUtil.assignId(c6);
        result.add(c6);

        ColorBackground c7 = new ColorBackground(-167310);
        BackgroundItemUtil.assignId(c7);
        result.add(c7);

        ColorBackground c8 = new ColorBackground(-4885763);
        BackgroundItemUtil.assignId(c8);
        result.add(c8);

        ColorBackground c9 = new ColorBackground(-9257475);
        BackgroundItemUtil.assignId(c9);
        result.add(c9);

        ColorBackground c10 = new ColorBackground(-16730881);
        BackgroundItemUtil.assignId(c10);
        result.add(c10);

        ColorBackground c11 = new ColorBackground(-16759809);
        BackgroundItemUtil.assignId(c11);
        result.add(c11);
        ColorBackground c12 = new ColorBackground(-65368);
        BackgroundItemUtil.assignId(c12);
        result.add(c12);
        ColorBackground c13 = new ColorBackground(0xFFFF0000);
        BackgroundItemUtil.assignId(c13);
        result.add(c13);
        return result;
    }
}
