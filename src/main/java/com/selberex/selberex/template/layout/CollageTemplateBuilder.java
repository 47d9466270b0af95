/*
 * Builds, for one photo count, an in-memory list of collage layout templates and hands them out
 * through the ResProvider methods getCount and getRes. Each cell is a polygon in a 3060-by-3060
 * unit square. Each constructor converts dp widths and calls buildTemplates, which clears the list
 * and fills it by count: counts 1, 3 and 4 are written out in its branches, count 2 through
 * addGroup2Templates, and 5 to 15 by other builders that work on the same list. For count 1,
 * setSourceSize must run before buildTemplates for the photo-shaped template to appear. The static
 * renderPreview draws any template's cells into a 200-pixel square.
 */
package com.selberex.selberex.template.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.selberex.selberex.resource.collage.CollageCell;
import com.selberex.selberex.resource.collage.LibBMCollagePoint;
import com.selberex.selberex.template.CollageTemplate;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMImageRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.provider.ResProvider;
import photogrid.photocollage.piccollagemaker.base.io.PCMFileLocation;

/**
 * The only state is the template list, the context and the source size, so one instance serves one
 * photo count at a time. Calling buildTemplates again replaces the whole list rather than adding
 * to it.
 */
public class CollageTemplateBuilder implements ResProvider {
    /**
     * Only buildTemplates and the helpers it calls add to this list. Index i here is the index
     * getRes(i) serves, so the order of the add calls is the order in which templates are offered
     * to callers.
     */
    private List<CollageTemplate> templates = new ArrayList();
    /**
     * This context is given to mask-image cells and to asset templates built later. The second
     * constructor stores the application context here, not the one it was passed.
     */
    private Context context;
    /**
     * Only the photo-count-1 branch of buildTemplates reads the source size. While either
     * dimension is 0 or negative, the photo-shaped template g1_n_c is left out of that list.
     */
    private int sourceWidth = 0;
    private int sourceHeight = 0;

    /**
     * Builds at once for the given photo count and keeps the context as passed. sourceWidth and
     * sourceHeight are still 0 here, so a count-1 list opens with g1_1 and has no photo-shaped
     * template, unless setSourceSize and then buildTemplates are called afterwards.
     */
    public CollageTemplateBuilder(Context context, int mode) {
        this.context = context;
        // The value converted from 0 dp becomes buildTemplates' cornerType argument. Several
        // templates store it as their template style, and several cells use it as their corner
        // type.
        int margin = DpUtil.dip2px(context, 0.0f);
        // The 6 dp conversion is passed twice, as both the border width and the ring width. In the
        // template code the ring width also becomes every template's outer, inner and overall
        // frame width, through createTemplate's gap and createAssetTemplate's itemSize.
        int gap = DpUtil.dip2px(context, 6.0f);
        buildTemplates(gap, gap, margin, mode);
    }

    /**
     * For mode 1 this stores a source size before building, so the list can open with a template
     * shaped like the photo. For any other mode the size arguments are not stored, and the source
     * size stays 0.
     */
    public CollageTemplateBuilder(Context context, int mode, int imageWidth, int imageHeight) {
        // Mask cells and asset templates built below receive the application context. The dp
        // conversion on the next line still uses the caller's context.
        this.context = context.getApplicationContext();
        int gap = DpUtil.dip2px(context, 6.0f);
        if (mode == 1) {
            // Only an exact 0 triggers the fallback: 0 by 400 becomes 300 by 400. A negative size
            // is stored as given, then fails buildTemplates' greater-than-zero check, so no
            // photo-shaped template is made.
            if (imageWidth == 0 || imageHeight == 0) {
                imageWidth = 300;
                imageHeight = 400;
            }
            // This must run before buildTemplates, which reads sourceWidth and sourceHeight while
            // it builds the count-1 list.
            this.setSourceSize(imageWidth, imageHeight);
        }
        // Here the corner type is the literal 0, where the first constructor passes its 0 dp
        // conversion. Both widths are the 6 dp value.
        this.buildTemplates(gap, gap, 0, mode);
    }

    /**
     * Wraps a list of cells in a template whose preview image is read from the bundled assets.
     * Every caller in this class passes FitType.TITLE, passes the ring width as gap, and builds a
     * fresh cells list for each call, so no two templates are handed the same list object.
     */
    protected CollageTemplate createTemplate(String name, PCMImageRes.FitType fitType, String path, List<CollageCell> cells, int targetRatio, int group, int gap) {
        CollageTemplate template = new CollageTemplate();
        template.setName(name);
        // The same path is stored again as the cache key below, so two templates given the same
        // preview path would share a cache key.
        template.setAssetPath(path);
        template.setLocationType(PCMRes.LocationType.ASSERT);
        // gap is written to the outer, inner and overall frame widths alike, so all three always
        // start equal for templates built here.
        template.setOuterFrameWidth(gap);
        template.setInnerFrameWidth(gap);
        template.setCells(cells);
        // The targetRatio argument becomes the template style. Depending on the template, callers
        // pass cornerType, cornerRoundType, the literal 10 or the literal 0.
        template.setTemplateStyle(targetRatio);
        template.setFrameWidth(gap);
        template.setCacheKey(path);
        template.setImageType(PCMRes.LocationType.ASSERT);
        template.setFitType(fitType);
        return template;
    }

    /**
     * Appends the two-photo templates in a fixed order and returns a group counter. The counter
     * goes up by one after each template built in code, and by six after g2_n_16 to cover the five
     * asset templates that follow it. Each template gets the current counter as createTemplate's
     * group argument. Started from 0, the counter reaches 38 at the last built template, g2_21,
     * and the method returns 43. The method adds 34 templates built in code and 10 loaded from
     * asset folders, 44 entries in all.
     */
    private int addGroup2Templates(int borderWidth, int radius, int cornerRoundType, int group) {
        CollageCell cell;
        List<LibBMCollagePoint> points;
        // Every template below starts from a new cells list and every cell from a new points list,
        // so no list object is shared between two cells or two templates. Keep it that way when
        // adding layouts.
        List<CollageCell> cells = new ArrayList();
        points = new ArrayList();
        // g2_2 splits the square into left and right halves at x 1530. Both halves repeat (1530,0)
        // and (1530,3060) as control points with x divider index 1, so their shared edge is a
        // single numbered vertical divider.
        points.add(createPoint(0, 0));
        points.add(createControlPoint(1530, 0, 1, 0));
        points.add(createControlPoint(1530, 3060, 1, 0));
        points.add(createPoint(0, 3060));
        // Plain cells in this method take cornerRoundType, then radius, then borderWidth. The
        // cells built with a mask image instead take corner type 0 and radius for both widths.
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createControlPoint(1530, 0, 1, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createControlPoint(1530, 3060, 1, 0));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        // Every template in this method takes cornerRoundType as its template style and radius as
        // its frame width, whatever shape its cells have.
        this.templates.add(createTemplate("g2_2", PCMImageRes.FitType.TITLE, "template/g2_2.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_1 is the same split turned sideways: top and bottom halves that share control points
        // at y 1530, with y divider index 1 and x index 0.
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createControlPoint(3060, 1530, 0, 1));
        points.add(createControlPoint(0, 1530, 0, 1));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createControlPoint(0, 1530, 0, 1));
        points.add(createControlPoint(3060, 1530, 0, 1));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_1", PCMImageRes.FitType.TITLE, "template/g2_1.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_7 pairs a 1243 by 1430 masked rectangle with a 1434 by 1434 one under a circle mask
        // image. The two overlap between x 1386 and 1486. The first is written point by point and
        // the second through createMaskedCells, which gives the same clockwise corner order.
        points.add(createPoint(243, 793));
        points.add(createPoint(1486, 793));
        points.add(createPoint(1486, 2223));
        points.add(createPoint(243, 2223));
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_7/img2_7_1.png", this.context));
        points = createMaskedCells(1386, 2820, 794, 2228);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/mask_circle.png", this.context));
        this.templates.add(createTemplate("g2_7", PCMImageRes.FitType.TITLE, "template/new/2/g2_7.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        // g2_8 uses two masked rectangles, 1411 by 1236 and 1496 by 1436 units. Each has its own
        // mask image, and they overlap between x 1380 and 1589.
        points = createMaskedCells(178, 1589, 985, 2221);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_8/img2_8_1.png", this.context));
        points = createMaskedCells(1380, 2876, 817, 2253);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_8/img2_8_2.png", this.context));
        this.templates.add(createTemplate("g2_8", PCMImageRes.FitType.TITLE, "template/new/2/g2_8.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_15 splits along a slanted divider from (2040,0) to (1020,3060). Both cells repeat
        // the two ends as control points with x index 1, so the slanted line is numbered like a
        // vertical divider.
        points.add(createPoint(0, 0));
        points.add(createControlPoint(2040, 0, 1, 0));
        points.add(createControlPoint(1020, 3060, 1, 0));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createControlPoint(2040, 0, 1, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createControlPoint(1020, 3060, 1, 0));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_15", PCMImageRes.FitType.TITLE, "template/g2_5.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_16 mirrors the slant: its divider runs from (1020,0) to (2040,3060) with the same x
        // index 1 on both ends.
        points.add(createPoint(0, 0));
        points.add(createControlPoint(1020, 0, 1, 0));
        points.add(createControlPoint(2040, 3060, 1, 0));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createControlPoint(1020, 0, 1, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createControlPoint(2040, 3060, 1, 0));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_16", PCMImageRes.FitType.TITLE, "template/g2_6.png", cells, cornerRoundType, group, radius));
        // These five templates come from asset folders and carry no cells. Each prefix must end
        // with a slash, because createAssetTemplate appends icon.png and TemplateInfo.xml to it
        // directly.
        this.templates.add(createAssetTemplate("g2_24", "template/2/3/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_28", "template/2/7/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_29", "template/2/8/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_30", "template/2/9/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_31", "template/2/10/", 2, 1, "2", radius, cornerRoundType));
        // The step of six accounts for g2_n_16 and the five asset templates just added. Started
        // from 0, g2_13 therefore continues at 11.
        group += 6;
        cells = new ArrayList();
        // g2_13 places two masked rectangles side by side with no overlap in x, the first at x
        // 479..1472, y 896..2791 and the second at x 1593..2584, y 271..2165. That staggers them
        // vertically by 625 units.
        points = createMaskedCells(479, 1472, 896, 2791);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_13/img2_13_1.png", this.context));
        points = createMaskedCells(1593, 2584, 271, 2165);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_13/img2_13_2.png", this.context));
        this.templates.add(createTemplate("g2_13", PCMImageRes.FitType.TITLE, "template/new/2/g2_13.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        // g2_14 arranges a similar pair one above the other, with no overlap in y: the first at y
        // 474..1567, the second at y 1594..2587, and each has its own mask image.
        points = createMaskedCells(934, 2828, 474, 1567);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_14/img2_14_1.png", this.context));
        points = createMaskedCells(232, 2126, 1594, 2587);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_14/img2_14_2.png", this.context));
        this.templates.add(createTemplate("g2_14", PCMImageRes.FitType.TITLE, "template/new/2/g2_14.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_13 has a sloped horizontal divider from (0,1020) to (3060,2040). Both cells repeat
        // its ends as control points with y index 1.
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createControlPoint(3060, 2040, 0, 1));
        points.add(createControlPoint(0, 1020, 0, 1));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createControlPoint(0, 1020, 0, 1));
        points.add(createControlPoint(3060, 2040, 0, 1));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_13", PCMImageRes.FitType.TITLE, "template/g2_4.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_14 reverses that slope, with the divider running from (0,2040) down-left to
        // up-right at (3060,1020).
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createControlPoint(3060, 1020, 0, 1));
        points.add(createControlPoint(0, 2040, 0, 1));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createControlPoint(0, 2040, 0, 1));
        points.add(createControlPoint(3060, 1020, 0, 1));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_14", PCMImageRes.FitType.TITLE, "template/g2_3.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_x places two 1970 by 1230 rectangles diagonally, one at the top left and one at the
        // bottom right, with margins to the square's edges. They use plain points, so no divider
        // indices tie them together.
        points.add(createPoint(240, 200));
        points.add(createPoint(2210, 200));
        points.add(createPoint(2210, 1430));
        points.add(createPoint(240, 1430));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(830, 1630));
        points.add(createPoint(2800, 1630));
        points.add(createPoint(2800, 2860));
        points.add(createPoint(830, 2860));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_x", PCMImageRes.FitType.TITLE, "template/Artboard2_1.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_7 uses one heart mask image for both cells: a 2208 by 1919 rectangle, and a 1268 by
        // 1146 one that overlaps its lower right corner between x 1682..2316 and y 1723..2127.
        points.add(createPoint(108, 208));
        points.add(createPoint(2316, 208));
        points.add(createPoint(2316, 2127));
        points.add(createPoint(108, 2127));
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/mask_heart1.png", this.context));
        points = new ArrayList();
        points.add(createPoint(1682, 1723));
        points.add(createPoint(2950, 1723));
        points.add(createPoint(2950, 2869));
        points.add(createPoint(1682, 2869));
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/mask_heart1.png", this.context));
        this.templates.add(createTemplate("g2_n_7", PCMImageRes.FitType.TITLE, "template/g2_n_7.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_8 begins with one cell covering the whole square. The second cell is an 847-unit
        // square at 1744..2591 in both axes, inside the first one, and is flagged inverted and not
        // visible.
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(1744, 1744));
        points.add(createPoint(2591, 1744));
        points.add(createPoint(2591, 2591));
        points.add(createPoint(1744, 2591));
        cell = new CollageCell(points, cornerRoundType, radius, borderWidth);
        // The inverted and visible flags are set before the cell is added, so the list never holds
        // this cell in its default state.
        cell.setInverted(true);
        cell.setVisible(false);
        cells.add(cell);
        this.templates.add(createTemplate("g2_n_8", PCMImageRes.FitType.TITLE, "template/g2_n_8.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        // g2_n_9 follows the same pattern with a diamond centred on (1530,1530). Its corners lie
        // 340 units inward from the midpoints of the square's four edges, for example (1530,340)
        // and (2720,1530).
        points.add(createPoint(1530, 340));
        points.add(createPoint(2720, 1530));
        points.add(createPoint(1530, 2720));
        points.add(createPoint(340, 1530));
        cell = new CollageCell(points, cornerRoundType, radius, borderWidth);
        cell.setInverted(true);
        cell.setVisible(false);
        cells.add(cell);
        this.templates.add(createTemplate("g2_n_9", PCMImageRes.FitType.TITLE, "template/g2_n_9.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        // g2_n_10's second cell is a three-point triangle with its apex at (1530,2720). Unlike
        // g2_n_8 and g2_n_9, it is left visible and not inverted, over the full-square cell.
        points.add(createPoint(398, 760));
        points.add(createPoint(2662, 760));
        points.add(createPoint(1530, 2720));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_10", PCMImageRes.FitType.TITLE, "template/g2_n_10.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        // g2_n_11 repeats the hidden inverted pattern with a six-point polygon symmetric about x
        // 1530, spanning x 450..2610 and y 284..2777.
        points.add(createPoint(450, 906));
        points.add(createPoint(1530, 284));
        points.add(createPoint(2610, 906));
        points.add(createPoint(2610, 2154));
        points.add(createPoint(1530, 2777));
        points.add(createPoint(450, 2154));
        cell = new CollageCell(points, cornerRoundType, radius, borderWidth);
        cell.setInverted(true);
        cell.setVisible(false);
        cells.add(cell);
        this.templates.add(createTemplate("g2_n_11", PCMImageRes.FitType.TITLE, "template/g2_n_11.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        // g2_n_12's second cell is an eight-point polygon, left visible, symmetric about x 1530 to
        // within a unit: 926 and 2133 lie 604 and 603 units from the middle, 386 and 2674 both
        // 1144.
        points.add(createPoint(386, 932));
        points.add(createPoint(926, 475));
        points.add(createPoint(1530, 776));
        points.add(createPoint(2133, 475));
        points.add(createPoint(2674, 932));
        points.add(createPoint(2674, 1740));
        points.add(createPoint(1530, 2756));
        points.add(createPoint(386, 1740));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_12", PCMImageRes.FitType.TITLE, "template/g2_n_12.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_6 splits at x 1530, and the top and bottom edges of both cells are sloped. The left
        // cell rises from y 682 at x 0 to 0 at x 1530, and the right cell mirrors it. The shared
        // points are plain, so no divider index is set on them.
        points.add(createPoint(0, 682));
        points.add(createPoint(1530, 0));
        points.add(createPoint(1530, 2478));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(1530, 0));
        points.add(createPoint(3060, 682));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(1530, 2478));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_6", PCMImageRes.FitType.TITLE, "template/g2_n_6.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 1872));
        points.add(createPoint(0, 1872));
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_n_4/img1.png", this.context));
        points = new ArrayList();
        // g2_n_4 has two full-width masked cells, each 1872 units tall. They overlap in the band y
        // 1188..1872, 684 units deep, and each brings its own mask image.
        points.add(createPoint(0, 1188));
        points.add(createPoint(3060, 1188));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_n_4/img2.png", this.context));
        this.templates.add(createTemplate("g2_n_4", PCMImageRes.FitType.TITLE, "template/g2_n_4.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_5 is the same overlapping pair turned sideways: both cells are 1872 wide, and they
        // overlap between x 1188 and 1872.
        points.add(createPoint(0, 0));
        points.add(createPoint(1872, 0));
        points.add(createPoint(1872, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_n_5/1.png", this.context));
        points = new ArrayList();
        points.add(createPoint(1188, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(1188, 3060));
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_n_5/2.png", this.context));
        this.templates.add(createTemplate("g2_n_5", PCMImageRes.FitType.TITLE, "template/g2_n_5.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_x_2 mirrors g2_n_x left to right. The upper 1970 by 1230 rectangle sits on the right
        // and the lower one on the left.
        points.add(createPoint(830, 200));
        points.add(createPoint(2800, 200));
        points.add(createPoint(2800, 1430));
        points.add(createPoint(830, 1430));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(240, 1630));
        points.add(createPoint(2210, 1630));
        points.add(createPoint(2210, 2860));
        points.add(createPoint(240, 2860));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_x_2", PCMImageRes.FitType.TITLE, "template/Artboard2_2.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_x_3 has two 1250 by 1980 portrait rectangles side by side, with the left one placed
        // 670 units lower (y 880) than the right one (y 210).
        points.add(createPoint(170, 880));
        points.add(createPoint(1420, 880));
        points.add(createPoint(1420, 2860));
        points.add(createPoint(170, 2860));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(1610, 210));
        points.add(createPoint(2860, 210));
        points.add(createPoint(2860, 2190));
        points.add(createPoint(1610, 2190));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_x_3", PCMImageRes.FitType.TITLE, "template/Artboard2_3.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_x_4 reverses that drop. The left rectangle sits high at y 210, and the right one
        // starts 730 units lower, at y 940.
        points.add(createPoint(180, 210));
        points.add(createPoint(1430, 210));
        points.add(createPoint(1430, 2190));
        points.add(createPoint(180, 2190));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(1640, 940));
        points.add(createPoint(2890, 940));
        points.add(createPoint(2890, 2920));
        points.add(createPoint(1640, 2920));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_x_4", PCMImageRes.FitType.TITLE, "template/Artboard2_4.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_x_6 has two full-height portrait rectangles, 1220 and 1200 wide and both 2520 tall,
        // at the same height with a 200-unit gap between x 1440 and 1640.
        points.add(createPoint(220, 290));
        points.add(createPoint(1440, 290));
        points.add(createPoint(1440, 2810));
        points.add(createPoint(220, 2810));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(1640, 290));
        points.add(createPoint(2840, 290));
        points.add(createPoint(2840, 2810));
        points.add(createPoint(1640, 2810));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_x_6", PCMImageRes.FitType.TITLE, "template/Artboard2_6.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_x_10 stacks two 2540 by 1250 rectangles, with a 190-unit gap between y 1430 and 1620.
        points.add(createPoint(260, 180));
        points.add(createPoint(2800, 180));
        points.add(createPoint(2800, 1430));
        points.add(createPoint(260, 1430));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(260, 1620));
        points.add(createPoint(2800, 1620));
        points.add(createPoint(2800, 2870));
        points.add(createPoint(260, 2870));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_x_10", PCMImageRes.FitType.TITLE, "template/Artboard2_10.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_1 splits the square along a zigzag that alternates between y 1310 and y 1747, with
        // a vertex about every 437 units of x. The top cell runs from (0,0) down its left edge and
        // along the zigzag. The bottom cell walks the same vertices from its left end, so both
        // cells meet on the same line.
        points.add(createPoint(0, 0));
        points.add(createPoint(0, 1310));
        // The two cells flag different zigzag vertices as corners: the top cell those at x 437,
        // 874, 2620 and 3060, the bottom cell those at x 0, 437, 2184 and 2620.
        points.add(createCornerPoint(437, 1747, true));
        points.add(createCornerPoint(874, 1310, true));
        points.add(createPoint(1310, 1747));
        points.add(createPoint(1747, 1310));
        points.add(createPoint(2184, 1747));
        points.add(createCornerPoint(2620, 1310, true));
        points.add(createCornerPoint(3060, 1747, true));
        points.add(createPoint(3060, 0));
        // Both zigzag cells use the literal corner type 10, whatever cornerRoundType was passed.
        // The staircase cells of g2_n_2 and g2_n_3 do the same.
        cells.add(new CollageCell(points, 10, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(0, 3060));
        points.add(createCornerPoint(0, 1310, true));
        points.add(createCornerPoint(437, 1747, true));
        points.add(createPoint(874, 1310));
        points.add(createPoint(1310, 1747));
        points.add(createPoint(1747, 1310));
        points.add(createCornerPoint(2184, 1747, true));
        points.add(createCornerPoint(2620, 1310, true));
        points.add(createPoint(3060, 1747));
        points.add(createPoint(3060, 3060));
        cells.add(new CollageCell(points, 10, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_1", PCMImageRes.FitType.TITLE, "template/g2_n_1.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_2 splits the square along a staircase with 765-unit steps, a quarter of 3060,
        // running from (765,3060) up to (3060,765). The first cell is the upper-left part, and the
        // second walks the same steps to form the lower-right part.
        points.add(createPoint(0, 0));
        points.add(createPoint(0, 3060));
        points.add(createCornerPoint(765, 3060, true));
        points.add(createCornerPoint(765, 2295, true));
        points.add(createPoint(1530, 2295));
        points.add(createPoint(1530, 1530));
        points.add(createPoint(2295, 1530));
        points.add(createCornerPoint(2295, 765, true));
        points.add(createCornerPoint(3060, 765, true));
        points.add(createPoint(3060, 0));
        cells.add(new CollageCell(points, 10, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(765, 3060));
        points.add(createCornerPoint(765, 2295, true));
        points.add(createCornerPoint(1530, 2295, true));
        points.add(createPoint(1530, 1530));
        points.add(createCornerPoint(2295, 1530, true));
        points.add(createCornerPoint(2295, 765, true));
        points.add(createPoint(3060, 765));
        points.add(createPoint(3060, 3060));
        cells.add(new CollageCell(points, 10, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_2", PCMImageRes.FitType.TITLE, "template/g2_n_2.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_n_3 is written in 1024 units and scaled: 256, 512, 768 and 1024 become exactly 765,
        // 1530, 2295 and 3060. Its staircase therefore sits on the same 765 grid as g2_n_2 but
        // runs the other way: the upper-right cell first, then the lower-left one.
        points.add(createScaledPoint(0, 0));
        points.add(createScaledPoint(1024, 0));
        points.add(createScaledPoint(1024, 1024));
        points.add(createScaledCornerPoint(768, 1024, true));
        points.add(createScaledCornerPoint(768, 768, true));
        points.add(createScaledPoint(512, 768));
        points.add(createScaledPoint(512, 512));
        points.add(createScaledPoint(256, 512));
        points.add(createScaledCornerPoint(256, 256, true));
        points.add(createScaledCornerPoint(0, 256, true));
        cells.add(new CollageCell(points, 10, radius, borderWidth));
        points = new ArrayList();
        points.add(createScaledPoint(0, 256));
        points.add(createScaledCornerPoint(256, 256, true));
        points.add(createScaledCornerPoint(256, 512, true));
        points.add(createScaledPoint(512, 512));
        points.add(createScaledCornerPoint(512, 768, true));
        points.add(createScaledCornerPoint(768, 768, true));
        points.add(createScaledPoint(768, 1024));
        points.add(createScaledPoint(0, 1024));
        cells.add(new CollageCell(points, 10, radius, borderWidth));
        this.templates.add(createTemplate("g2_n_3", PCMImageRes.FitType.TITLE, "template/g2_n_3.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        // g2_9 has two full-width masked rectangles stacked one above the other, overlapping from
        // y 1365 to 1725. Each has its own mask image.
        points = createMaskedCells(60, 3001, 61, 1725);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_9/img2_9_1.png", this.context));
        points = createMaskedCells(60, 2998, 1365, 3007);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_9/img2_9_2.png", this.context));
        this.templates.add(createTemplate("g2_9", PCMImageRes.FitType.TITLE, "template/new/2/g2_9.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        // g2_10 is the side-by-side version: two full-height masked rectangles overlapping between
        // x 1346 and 1691.
        points = createMaskedCells(59, 1691, 59, 2998);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_10/img2_10_1.png", this.context));
        points = createMaskedCells(1346, 3007, 60, 2999);
        cells.add(new CollageCell(points, 0, radius, radius, "template/mask/2/g2_10/img2_10_2.png", this.context));
        this.templates.add(createTemplate("g2_10", PCMImageRes.FitType.TITLE, "template/new/2/g2_10.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        // g2_18 puts a hidden inverted 917-unit square, at 582..1499 in both axes, in the
        // upper-left quarter over a full-square cell.
        points = createMaskedCells(582, 1499, 582, 1499);
        cell = new CollageCell(points, cornerRoundType, radius, borderWidth);
        cell.setInverted(true);
        cell.setVisible(false);
        cells.add(cell);
        this.templates.add(createTemplate("g2_18", PCMImageRes.FitType.TITLE, "template/new/2/g2_18.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        // g2_19 does the same with a 1145-unit square at 957..2102. Its centre, (957+2102)/2 =
        // 1529.5, is within half a unit of the square's middle.
        points = createMaskedCells(957, 2102, 957, 2102);
        cell = new CollageCell(points, cornerRoundType, radius, borderWidth);
        cell.setInverted(true);
        cell.setVisible(false);
        cells.add(cell);
        this.templates.add(createTemplate("g2_19", PCMImageRes.FitType.TITLE, "template/new/2/g2_19.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        // g2_20 puts a 1530 square in the top-left quarter and fills the rest with a six-point
        // L-shaped cell. The two share the corner (1530,1530) and the edges along x 1530 and y
        // 1530, all as plain points without divider indices.
        points = createMaskedCells(0, 1530, 0, 1530);
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = new ArrayList();
        points.add(createPoint(1530, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 3060));
        points.add(createPoint(0, 3060));
        points.add(createPoint(0, 1530));
        points.add(createPoint(1530, 1530));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_20", PCMImageRes.FitType.TITLE, "template/new/2/g2_20.png", cells, cornerRoundType, group, radius));
        group++;
        cells = new ArrayList();
        points = new ArrayList();
        // g2_21 is the opposite arrangement: an L-shaped cell wrapped around a bottom-right
        // quarter square built with createMaskedCells(1530, 3060, 1530, 3060).
        points.add(createPoint(0, 0));
        points.add(createPoint(3060, 0));
        points.add(createPoint(3060, 1530));
        points.add(createPoint(1530, 1530));
        points.add(createPoint(1530, 3060));
        points.add(createPoint(0, 3060));
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        points = createMaskedCells(1530, 3060, 1530, 3060);
        cells.add(new CollageCell(points, cornerRoundType, radius, borderWidth));
        this.templates.add(createTemplate("g2_21", PCMImageRes.FitType.TITLE, "template/new/2/g2_21.png", cells, cornerRoundType, group, radius));
        // The last five asset templates follow g2_21 in the list, so their getRes indices come
        // after every built two-photo template.
        this.templates.add(createAssetTemplate("g2_22", "template/2/1/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_23", "template/2/2/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_25", "template/2/4/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_26", "template/2/5/", 2, 1, "2", radius, cornerRoundType));
        this.templates.add(createAssetTemplate("g2_27", "template/2/6/", 2, 1, "2", radius, cornerRoundType));
        // Started from 0, this returns 43: the 38 reached at g2_21, plus five for the asset
        // templates added after it.
        return group + 5;
    }

    // Maps a rect from the 3060-unit template space onto a square of dstWidth pixels.
    private static Rect scaleRect(int dstWidth, Rect src) {
        // For a 200-pixel target, fScale is 200/3060, about 0.06536. A cell spanning x 1530..3060
        // gives left (int)(100.0+0.5) = 100 and width 100, so right is 200. Width and height are
        // rounded on their own rather than as right minus left, so the right edge of one cell and
        // the left edge of its neighbour are rounded separately and may not meet exactly.
        float fScale = dstWidth / 3060.0f;
        int left = (int) (((float) src.left) * fScale + 0.5f);
        int top = (int) (((float) src.top) * fScale + 0.5f);
        int width = (int) (((float) (src.right - src.left)) * fScale + 0.5f);
        int height = (int) (((float) (src.bottom - src.top)) * fScale + 0.5f);
        Rect scaled = new Rect();
        scaled.left = left;
        scaled.top = top;
        scaled.right = left + width;
        scaled.bottom = top + height;
        return scaled;
    }

    /**
     * Only stores the size; nothing is rebuilt. To change the count-1 list, call buildTemplates
     * afterwards, which reads these two fields.
     */
    public void setSourceSize(int width, int height) {
        this.sourceWidth = width;
        this.sourceHeight = height;
    }

    @Override
    public int getCount() {
        return this.templates.size();
    }

    @Override
    public CollageTemplate getRes(int index) {
        // Null comes back only for an empty list, which is what any imageCount outside 1 to 15
        // leaves, since buildTemplates clears the list and no branch runs. With a non-empty list,
        // an index out of range makes ArrayList.get throw IndexOutOfBoundsException instead.
        if (this.templates == null || this.templates.size() <= 0) {
            return null;
        }
        return this.templates.get(index);
    }

    /**
     * Draws a template into a new 200 by 200 ARGB_8888 bitmap. The i-th image is centre-cropped to
     * the aspect of the i-th cell's scaled bounding rectangle, clipped by the cell's mask bitmap
     * or, failing that, its outline path, and drawn into that rectangle. images must hold at least
     * as many bitmaps as the template has cells. Each cell must scale to at least one pixel in
     * each direction, because Bitmap.createBitmap rejects a zero width or height.
     */
    public static Bitmap renderPreview(Context context, CollageTemplate template, List<Bitmap> images) {
        int i;
        Rect destRect;
        // wDest is read only for the path scale below. The bitmap size and the scaleRect call use
        // the literal 200, so all three must change together to resize the preview.
        int wDest = 200;
        Paint paint = new Paint();
        Bitmap dstBmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);
        // Filtering and anti-aliasing apply to the final draw of each cell bitmap onto the
        // preview.
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        // The background colour fills the whole preview first, so any area that no cell covers
        // keeps it.
        canvas.drawColor(-1);
        // Cells are drawn in list order with the paint's default blend mode. Where cells overlap,
        // as in g2_n_8 or g4_x, the later cell covers the earlier one, and the list order also
        // decides which image goes in which cell.
        for (i = 0; i < template.getCells().size(); i++) {
            CollageCell cell = (CollageCell) template.getCells().get(i);
            // The bounds are read at factor 1.0, and scaleRect treats them as 3060-unit
            // coordinates. Bounds of 1530..3060 by 0..3060, like the points of g2_2's right half,
            // become the pixel rectangle 100..200 by 0..200.
            Rect bounds = cell.getBounds(1.0f);
            destRect = scaleRect(200, bounds);
            // These are the pixel sizes of the cell's slot in the preview. The per-cell bitmap
            // below is made exactly this size, so the final draw only positions it.
            int wDest2 = destRect.right - destRect.left;
            int hDest2 = destRect.bottom - destRect.top;
            Bitmap img = images.get(i);
            Rect srcRect = new Rect();
            int wSrc = img.getWidth();
            int hSrc = img.getHeight();
            // The cell is proportionally wider than the image, so the full image width is kept and
            // a centred band of rows is cut. A 200 by 100 cell (ratio 2) on a 300 by 400 image
            // keeps h = 300 / 2 = 150 rows, starting at (400 - 150) / 2 = 125.
            if ((((float) wDest2) * 1.0f) / ((float) hDest2) > (((float) wSrc) * 1.0f) / ((float) hSrc)) {
                int h = (int) (((float) wSrc) / ((((float) wDest2) * 1.0f) / ((float) hDest2)));
                srcRect.left = 0;
                srcRect.top = (int) (((float) (hSrc - h)) / 2.0f);
                srcRect.right = wSrc;
                srcRect.bottom = srcRect.top + h;
            } else {
                // Otherwise the full height is kept and a centred band of columns is cut. A 100 by
                // 200 cell (ratio 0.5) on a 400 by 300 image keeps w = 300 * 0.5 = 150 columns,
                // starting at (400 - 150) / 2 = 125. Equal ratios land here and keep about the
                // whole image.
                int w = (int) (((float) hSrc) * ((((float) wDest2) * 1.0f) / (((float) hDest2) * 1.0f)));
                srcRect.left = (int) (((float) (wSrc - w)) / 2.0f);
                srcRect.top = 0;
                srcRect.right = srcRect.left + w;
                srcRect.bottom = hSrc;
            }
            // 200 / 3060, about 0.0654, is the same factor scaleRect used. It is handed to the
            // cell only when the outline path is built.
            float scale = (((float) wDest) * 1.0f) / 3060.0f;
            // When this returns null, the outline path in the else branch clips the image instead.
            Bitmap alpha = cell.loadMask(context);
            if (alpha != null) {
                Bitmap bmpDraw = Bitmap.createBitmap(wDest2, hDest2, Bitmap.Config.ARGB_8888);
                Canvas canvasTemp = new Canvas(bmpDraw);
                Paint temp = new Paint();
                Rect rcDest = new Rect(0, 0, wDest2, hDest2);
                // The mask is stretched over the whole cell bitmap, whatever its own size. With
                // SRC_IN set next, the image then survives only where the mask has alpha, and
                // takes the mask's alpha.
                canvasTemp.drawBitmap(alpha, null, rcDest, temp);
                temp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvasTemp.drawBitmap(img, srcRect, rcDest, temp);
                // Drawing with null as the source rectangle copies the whole cell bitmap into
                // destRect, which has the same size.
                canvas.drawBitmap(bmpDraw, null, destRect, paint);
            } else {
                Bitmap bmpDraw = Bitmap.createBitmap(wDest2, hDest2, Bitmap.Config.ARGB_8888);
                Canvas canvasTemp = new Canvas(bmpDraw);
                Paint temp = new Paint();
                // Only the coverage of the painted path matters. SRC_IN below keeps image pixels
                // where the path was painted and replaces the path's colour with the image.
                temp.setColor(-16711936);
                Rect rcDest = new Rect(0, 0, wDest2, hDest2);
                // The 200/3060 scale and the cell's top-left corner in template units are passed
                // in, and the returned path is drawn as it is into the cell-sized bitmap. Any
                // change to how paths are built must keep them in that bitmap's coordinates.
                Path mask = cell.buildMaskPath(scale, scale, bounds.left, bounds.top, 1.0f);
                canvasTemp.drawPath(mask, temp);
                temp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvasTemp.drawBitmap(img, srcRect, rcDest, temp);
                canvas.drawBitmap(bmpDraw, null, destRect, paint);
            }
        }
        // Only the preview is returned. The cell bitmaps made in the loop are not kept anywhere.
        return dstBmp;
    }

    protected LibBMCollagePoint createPoint(int x, int y) {
        LibBMCollagePoint pt = new LibBMCollagePoint();
        // The multiply by 1.0 and the rounding leave integer coordinates unchanged: 1530 becomes
        // 1530.5 and truncates back to 1530. No divider index or corner type is set, so these
        // points tie cells to no divider.
        pt.setPoint(new Point((int) ((((float) x) * 1.0f) + 0.5f), (int) ((((float) y) * 1.0f) + 0.5f)));
        return pt;
    }

    /**
     * Unlike createPoint, this does no rounding. hR is stored as the x divider index and bR as the
     * y one. Across the templates here, points on vertical dividers carry a non-zero x index and points
     * on horizontal dividers a non-zero y index. Dividers are numbered 1, 2 and 3 from left to
     * right or top to bottom. A junction of both carries both numbers. Cells that meet on a
     * divider repeat the same point with the same numbers.
     */
    protected LibBMCollagePoint createControlPoint(int x, int y, int hR, int bR) {
        LibBMCollagePoint pt = new LibBMCollagePoint();
        // The coordinates are stored exactly as given, so a divider point repeated in neighbouring
        // cells compares equal in every copy.
        pt.setPoint(new Point(x, y));
        pt.setXDividerIndex(hR);
        // The indices are not checked. 0 on both is accepted, as g3_8 passes for its corners
        // (3060,0) and (0,3060).
        pt.setYDividerIndex(bR);
        return pt;
    }

    protected LibBMCollagePoint createCornerPoint(int x, int y, boolean addCorner) {
        LibBMCollagePoint pt = new LibBMCollagePoint();
        // Same rounding as createPoint. With addCorner false no corner type is set and the point
        // keeps its default; every call in this class passes true.
        Point point = new Point((int) ((((float) x) * 1.0f) + 0.5f), (int) ((((float) y) * 1.0f) + 0.5f));
        if (addCorner) {
            pt.setCornerType(1);
        }
        pt.setPoint(point);
        return pt;
    }

    // Scales a point from the 1024-unit space to the 3060-unit template space.
    protected LibBMCollagePoint createScaledPoint(int x, int y) {
        LibBMCollagePoint pt = new LibBMCollagePoint();
        // 2.9882812 is 3060/1024, exactly representable as a float. So 256, 512, 768 and 1024 map
        // to exactly 765, 1530, 2295 and 3060 before the +0.5 truncation, and 1 maps to (int)3.488
        // = 3.
        pt.setPoint(new Point((int) ((((float) x) * 2.9882812f) + 0.5f), (int) ((((float) y) * 2.9882812f) + 0.5f)));
        return pt;
    }

    protected LibBMCollagePoint createScaledCornerPoint(int x, int y, boolean addCorner) {
        LibBMCollagePoint pt = new LibBMCollagePoint();
        // Same scaling as createScaledPoint, followed by corner type 1 when addCorner is true.
        Point point = new Point((int) ((((float) x) * 2.9882812f) + 0.5f), (int) ((((float) y) * 2.9882812f) + 0.5f));
        if (addCorner) {
            pt.setCornerType(1);
        }
        pt.setPoint(point);
        return pt;
    }

    /**
     * Returns four corner points of an axis-aligned rectangle: (xLeft,yTop), (xRight,yTop),
     * (xRight,yBottom), (xLeft,yBottom), clockwise on screen. The arguments are both x values and
     * then both y values, unlike Rect's left, top, right, bottom. createMaskedCells(1386, 2820,
     * 794, 2228) gives a 1434 by 1434 square.
     */
    protected List<LibBMCollagePoint> createMaskedCells(int xLeft, int xRight, int yTop, int yBottom) {
        List<LibBMCollagePoint> lst = new ArrayList();
        lst.add(createPoint(xLeft, yTop));
        lst.add(createPoint(xRight, yTop));
        lst.add(createPoint(xRight, yBottom));
        lst.add(createPoint(xLeft, yBottom));
        return lst;
    }

    /**
     * Builds a template described by an asset folder instead of by cells. The prefix names the
     * folder: its icon.png is the preview and its TemplateInfo.xml the info file, so the prefix
     * must end with a slash, as every caller's does. numPages becomes the photo count, itemSize
     * the three frame widths and group the template style. Callers pass the ring width and the
     * corner type for those last two. No cells are set here.
     */
    CollageTemplate createAssetTemplate(String folderName, String folderPrefix, int numPages, int assetVersion, String minAppVersion, int itemSize, int group) {
        CollageTemplate asset = new CollageTemplate();
        // Unlike createTemplate, this also hands the template the builder's context. With the
        // second constructor, that is the application context.
        asset.setContext(this.context);
        asset.setName(folderName);
        asset.setFolderPath(folderPrefix);
        asset.setLocationType(PCMRes.LocationType.ASSERT);
        asset.setPhotoCount(numPages);
        asset.setAssetPath(folderPrefix + "icon.png");
        asset.setInfoFileName(folderPrefix + "TemplateInfo.xml");
        asset.setFileLocation(PCMFileLocation.ASSERT);
        asset.setOuterFrameWidth(itemSize);
        asset.setInnerFrameWidth(itemSize);
        asset.setTemplateStyle(group);
        asset.setFrameWidth(itemSize);
        return asset;
    }

    /**
     * Rebuilds the whole list for imageCount photos. The list is cleared first, so repeated calls
     * replace it rather than append to it, and a count outside 1 to 15 leaves it empty.
     * borderWidthPx and roundRingPx go to the cells and the frame widths, and cornerType to corner
     * types and template styles. Counts 1 to 4 are built here; counts 5 to 15 are handled by other
     * builders working on the same list.
     */
    public void buildTemplates(int borderWidthPx, int roundRingPx, int cornerType, int imageCount) {
        this.templates.clear();
        List<CollageCell> cells = new ArrayList();
        // The initial cells list is used directly by g1_n_c. cell and points are reassigned before
        // any use that reads them.
        CollageCell cell = new CollageCell();
        List<LibBMCollagePoint> points = new ArrayList();
        // Photo count 1: first an optional photo-shaped template, then twelve fixed single-cell
        // shapes. group numbers them from 0, or from 1 when g1_n_c is present. The cells here take
        // fixed widths, not the border and ring arguments.
        if (imageCount == 1) {
            int w = 0;
            int h = 0;
            int group = 0;
            int dstOffsetX = 0;
            int dstOffsetY = 0;
            int dstWidth = 3060;
            int dstHeight = 3060;
            // Fits the source aspect into the 3060 square and centres it. A 300 by 400 portrait
            // gives w = 300*3060/400 + 0.5 = 2295.5, truncated to 2295, and dstOffsetX = (3060 -
            // 2295) / 2 = 382, so the cell spans x 382..2677. A square source takes the else
            // branch, with h = 3060 and no offset.
            if (this.sourceWidth > 0 && this.sourceHeight > 0) {
                if (this.sourceHeight > this.sourceWidth) {
                    w = (int) ((((float) this.sourceWidth) * 3060.0f) / ((float) this.sourceHeight) + 0.5f);
                    dstWidth = w;
                    dstOffsetX = (3060 - dstWidth) / 2;
                } else {
                    // Landscape: 4000 by 3000 gives h = 2295 and dstOffsetY = 382, so the cell
                    // spans y 382..2677 at full width.
                    h = (int) ((((float) this.sourceHeight) * 3060.0f) / ((float) this.sourceWidth) + 0.5f);
                    dstHeight = h;
                    dstOffsetY = (3060 - dstHeight) / 2;
                }
                points = new ArrayList();
                points.add(createPoint(dstOffsetX, dstOffsetY));
                points.add(createPoint(dstWidth + dstOffsetX, dstOffsetY));
                points.add(createPoint(dstWidth + dstOffsetX, dstHeight + dstOffsetY));
                points.add(createPoint(dstOffsetX, dstHeight + dstOffsetY));
                // This cell has corner type 0 and both widths 0. The template style is the literal
                // 10, and the template gets group 0.
                cells.add(new CollageCell(points, 0, 0, 0));
                this.templates.add(createTemplate("g1_n_c", PCMImageRes.FitType.TITLE, "template/g1_n_c.png", cells, 10, 0, roundRingPx));
                // The fixed templates below then number from 1, one after g1_n_c.
                group = 1;
            }
            cells = new ArrayList();
            points = new ArrayList();
            // g1_1 is a single cell inset 30 units on every side, with corner type 10 and both
            // widths fixed at 30 rather than taken from the arguments.
            points.add(createPoint(30, 30));
            points.add(createPoint(3030, 30));
            points.add(createPoint(3030, 3030));
            points.add(createPoint(30, 3030));
            cells.add(new CollageCell(points, 10, 30, 30));
            this.templates.add(createTemplate("g1_1", PCMImageRes.FitType.TITLE, "template/g1_1.png", cells, 10, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            // g1_n_6 covers the full square and shapes it with its heart mask image.
            // setMaskEnabled(true) is set on this cell.
            cell = new CollageCell(points, 10, 30, 30, "template/mask/mask_heart.png", this.context);
            cell.setMaskEnabled(true);
            cells.add(cell);
            this.templates.add(createTemplate("g1_n_6", PCMImageRes.FitType.TITLE, "template/g1_n_6.png", cells, 10, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            // g1_n_5 is the same full-square masked cell with a circle mask image, and it is also
            // flagged not visible.
            cell = new CollageCell(points, 10, 30, 30, "template/mask/mask_circle.png", this.context);
            cell.setMaskEnabled(true);
            cell.setVisible(false);
            cells.add(cell);
            this.templates.add(createTemplate("g1_n_5", PCMImageRes.FitType.TITLE, "template/g1_n_5.png", cells, 10, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_n_1 is an eight-point polygon spanning x 386..2680 and y 386..2676, close to
            // symmetric about x 1530 (933 and 2133 lie 597 and 603 units from it).
            points.add(createPoint(933, 386));
            points.add(createPoint(1532, 686));
            points.add(createPoint(2133, 386));
            points.add(createPoint(2680, 850));
            points.add(createPoint(2680, 1653));
            points.add(createPoint(1533, 2676));
            points.add(createPoint(386, 1653));
            points.add(createPoint(386, 850));
            cells.add(new CollageCell(points, 10, 30, 30));
            this.templates.add(createTemplate("g1_n_1", PCMImageRes.FitType.TITLE, "template/g1_n_1.png", cells, 10, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_n_2 is a diamond whose corners lie 310 units inward from the midpoints of the
            // square's edges.
            points.add(createPoint(1530, 310));
            points.add(createPoint(2750, 1530));
            points.add(createPoint(1530, 2750));
            points.add(createPoint(310, 1530));
            cells.add(new CollageCell(points, 10, 30, 30));
            this.templates.add(createTemplate("g1_n_2", PCMImageRes.FitType.TITLE, "template/g1_n_2.png", cells, 10, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_n_3 is a six-point polygon with vertices at the top (1530,310) and bottom
            // (1530,2750), spanning x 409..2650.
            points.add(createPoint(1530, 310));
            points.add(createPoint(2650, 920));
            points.add(createPoint(2650, 2138));
            points.add(createPoint(1530, 2750));
            points.add(createPoint(409, 2138));
            points.add(createPoint(409, 920));
            cells.add(new CollageCell(points, 10, 30, 30));
            this.templates.add(createTemplate("g1_n_3", PCMImageRes.FitType.TITLE, "template/g1_n_3.png", cells, 10, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_n_4 is a four-point cell whose top edge (x 852..2994) and bottom edge (x
            // 63..2207) are shifted about 790 units apart, so its left and right sides slant.
            points.add(createPoint(852, 64));
            points.add(createPoint(2994, 64));
            points.add(createPoint(2207, 2994));
            points.add(createPoint(63, 2994));
            cells.add(new CollageCell(points, 10, 30, 30));
            this.templates.add(createTemplate("g1_n_4", PCMImageRes.FitType.TITLE, "template/g1_n_4.png", cells, 10, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_2 is the full square with corner type, widths and template style all 0.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 0, 0, 0));
            this.templates.add(createTemplate("g1_2", PCMImageRes.FitType.TITLE, "template/g1_2.png", cells, 0, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_3, g1_4, g1_5 and g1_10 use corner type 10 with widths 0, and take cornerType as
            // their template style. g1_3 is a 2060-wide full-height column centred on x 1530.
            points.add(createPoint(500, 0));
            points.add(createPoint(2560, 0));
            points.add(createPoint(2560, 3060));
            points.add(createPoint(500, 3060));
            cells.add(new CollageCell(points, 10, 0, 0));
            this.templates.add(createTemplate("g1_3", PCMImageRes.FitType.TITLE, "template/g1_3.png", cells, cornerType, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_4 is the same 2060 band turned horizontal, spanning y 500..2560.
            points.add(createPoint(0, 500));
            points.add(createPoint(3060, 500));
            points.add(createPoint(3060, 2560));
            points.add(createPoint(0, 2560));
            cells.add(new CollageCell(points, 10, 0, 0));
            this.templates.add(createTemplate("g1_4", PCMImageRes.FitType.TITLE, "template/g1_4.png", cells, cornerType, group, roundRingPx));
            group++;
            cells = new ArrayList();
            points = new ArrayList();
            // g1_5 is a narrower column, 1560 wide at x 750..2310, also centred on 1530.
            points.add(createPoint(750, 0));
            points.add(createPoint(2310, 0));
            points.add(createPoint(2310, 3060));
            points.add(createPoint(750, 3060));
            cells.add(new CollageCell(points, 10, 0, 0));
            this.templates.add(createTemplate("g1_5", PCMImageRes.FitType.TITLE, "template/g1_5.png", cells, cornerType, group, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g1_10 is a 2460 square inset 300 units on all sides.
            points.add(createPoint(300, 300));
            points.add(createPoint(2760, 300));
            points.add(createPoint(2760, 2760));
            points.add(createPoint(300, 2760));
            cells.add(new CollageCell(points, 10, 0, 0));
            // group was not incremented after g1_5, so passing group + 1 here still gives g1_10
            // the next number.
            this.templates.add(createTemplate("g1_10", PCMImageRes.FitType.TITLE, "template/g1_10.png", cells, cornerType, group + 1, roundRingPx));
        } else if (imageCount == 2) {
            // The two-photo templates come from addGroup2Templates with the border width, ring
            // width and corner type in that order, and its counter starts at 0.
            addGroup2Templates(borderWidthPx, roundRingPx, cornerType, 0);
        } else if (imageCount == 3) {
            // Photo count 3. The templates built here carry literal group numbers 0 to 5 and 10 to
            // 23. g3_5 keeps the left half whole and splits the right half at y 1530. The junction
            // (1530,1530) carries both indices 1, and each divider end repeats in every cell that
            // touches it.
            cells = new ArrayList();
            points = new ArrayList();
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createControlPoint(1530, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            // Most cells in this branch take corner type 10, then roundRingPx, then borderWidthPx.
            // The templates take cornerType as their style and roundRingPx as their frame width.
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1530, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_5", PCMImageRes.FitType.TITLE, "template/g3_5.png", cells, cornerType, 0, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_6 mirrors g3_5: the left half is split at y 1530, and the right half stays whole.
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(0, 1530, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1530, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(1530, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1530, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_6", PCMImageRes.FitType.TITLE, "template/g3_6.png", cells, cornerType, 1, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_8 splits the top half at x 1530 and keeps a full-width bottom half. Its corners
            // (3060,0) and (0,3060) are control points with both indices 0.
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(0, 1530, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createControlPoint(3060, 0, 0, 0));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1530, 0, 1));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(0, 3060, 0, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_8", PCMImageRes.FitType.TITLE, "template/g3_8.png", cells, cornerType, 2, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_7 flips g3_8: a full-width top half over a bottom half split at x 1530.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createControlPoint(0, 1530, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1530, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(1530, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1530, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_7", PCMImageRes.FitType.TITLE, "template/g3_7.png", cells, cornerType, 3, roundRingPx));
            cells = new ArrayList();
            // g3_n_9 has two full-width masked bands that overlap between y 1428 and 1613, and a
            // third masked cell over the middle at x 855..2205, y 925..2046. Each cell has its own
            // mask image.
            points = createMaskedCells(68, 2992, 68, 1613);
            cell = new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/3/g3_n_9/img_1.png", this.context);
            cells.add(cell);
            points = createMaskedCells(68, 2992, 1428, 2991);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/3/g3_n_9/img_2.png", this.context));
            points = createMaskedCells(855, 2205, 925, 2046);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/3/g3_n_9/img_3.png", this.context));
            this.templates.add(createTemplate("g3_n_9", PCMImageRes.FitType.TITLE, "template/g3_n_9.png", cells, cornerType, 4, roundRingPx));
            cells = new ArrayList();
            // g3_n_10 uses the same banding, overlapping at y 1428..1644, with a centred 1028-unit
            // square at 1016..2044 as the third cell.
            points = createMaskedCells(69, 2992, 68, 1644);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/3/g3_n_10/img_1.png", this.context));
            points = createMaskedCells(69, 2992, 1428, 2991);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/3/g3_n_10/img_2.png", this.context));
            points = createMaskedCells(1016, 2044, 1016, 2044);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/3/g3_n_10/img_3.png", this.context));
            this.templates.add(createTemplate("g3_n_10", PCMImageRes.FitType.TITLE, "template/g3_n_10.png", cells, cornerType, 5, roundRingPx));
            // These four asset entries fall between g3_n_10, at group 5, and g3_n_1, at 10, in the
            // list order.
            this.templates.add(createAssetTemplate("g3p_2", "template/3/2/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_3", "template/3/3/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_4", "template/3/4/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_5", "template/3/5/", 3, 1, "2", roundRingPx, cornerType));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_n_1 cuts the square into three bands along parallel diagonals: a top triangle
            // above the line from (3060,0) to (0,1530), a middle four-point band, and a bottom
            // triangle below the line from (0,3060) to (3060,1530). Plain points are used, so no
            // divider indices tie the bands.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(0, 1530));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(0, 1530));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 1530));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(0, 3060));
            points.add(createPoint(3060, 1530));
            points.add(createPoint(3060, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_n_1", PCMImageRes.FitType.TITLE, "template/g3_n_1.png", cells, cornerType, 10, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_n_2 has three cells meeting at (1444,1502). The bottom cell's upper edge runs
            // from (0,1020) to (3060,2040), which at x 1444 is at y 1020 + 1444/3, about 1501.3,
            // so the meeting point lies within a unit of it.
            points.add(createPoint(0, 0));
            points.add(createPoint(2040, 0));
            points.add(createPoint(1444, 1502));
            points.add(createPoint(0, 1020));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(2040, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 2040));
            points.add(createPoint(1444, 1502));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(0, 1020));
            points.add(createPoint(3060, 2040));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_n_2", PCMImageRes.FitType.TITLE, "template/g3_n_2.png", cells, cornerType, 11, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_n_3 has three slanted columns split at x 1020 and 2040. The column tops alternate
            // between y 620 and 0, and the bottoms between 3060 and 2440, so neighbouring edges
            // slope in opposite directions.
            points.add(createPoint(0, 620));
            points.add(createPoint(1020, 0));
            points.add(createPoint(1020, 2440));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1020, 0));
            points.add(createPoint(2040, 620));
            points.add(createPoint(2040, 3060));
            points.add(createPoint(1020, 2440));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(2040, 620));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 2440));
            points.add(createPoint(2040, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_n_3", PCMImageRes.FitType.TITLE, "template/g3_n_3.png", cells, cornerType, 12, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_1 has three equal rows, divided at y 1020 (y index 1) and y 2040 (y index 2).
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createControlPoint(0, 1020, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1020, 0, 1));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createControlPoint(3060, 2040, 0, 2));
            points.add(createControlPoint(0, 2040, 0, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 2040, 0, 2));
            points.add(createControlPoint(3060, 2040, 0, 2));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_1", PCMImageRes.FitType.TITLE, "template/g3_1.png", cells, cornerType, 13, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_2 has three equal columns, divided at x 1020 (x index 1) and x 2040 (x index 2).
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1020, 0, 1, 0));
            points.add(createControlPoint(1020, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1020, 0, 1, 0));
            points.add(createControlPoint(2040, 0, 2, 0));
            points.add(createControlPoint(2040, 3060, 2, 0));
            points.add(createControlPoint(1020, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(2040, 0, 2, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(2040, 3060, 2, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_2", PCMImageRes.FitType.TITLE, "template/g3_2.png", cells, cornerType, 14, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_n_4 is a full-square cell plus two hidden inverted diamonds, both centred on
            // (1530,1530). One reaches to 340 units from the edges and the other to 455, so the
            // smaller one sits inside the larger.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            // Here, and in g3_n_5 and g3_n_6, the cells take cornerType instead of the literal 10.
            cells.add(new CollageCell(points, cornerType, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1530, 340));
            points.add(createPoint(2720, 1530));
            points.add(createPoint(1530, 2720));
            points.add(createPoint(340, 1530));
            cell = new CollageCell(points, cornerType, roundRingPx, borderWidthPx);
            cell.setInverted(true);
            cell.setVisible(false);
            cells.add(cell);
            points = new ArrayList();
            points.add(createPoint(455, 1530));
            points.add(createPoint(1530, 455));
            points.add(createPoint(2606, 1530));
            points.add(createPoint(1530, 2606));
            cell = new CollageCell(points, cornerType, roundRingPx, borderWidthPx);
            cell.setInverted(true);
            cell.setVisible(false);
            cells.add(cell);
            this.templates.add(createTemplate("g3_n_4", PCMImageRes.FitType.TITLE, "template/g3_n_4.png", cells, cornerType, 15, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, cornerType, roundRingPx, borderWidthPx));
            points = new ArrayList();
            // g3_n_5 is the full square plus two hidden inverted hexagons on the right, both at x
            // 1880..2828. One spans y 286..1380, and the other is the same shape moved 1394 units
            // down.
            points.add(createPoint(1880, 559));
            points.add(createPoint(2354, 286));
            points.add(createPoint(2828, 559));
            points.add(createPoint(2828, 1107));
            points.add(createPoint(2354, 1380));
            points.add(createPoint(1880, 1107));
            cell = new CollageCell(points, cornerType, roundRingPx, borderWidthPx);
            cell.setInverted(true);
            cell.setVisible(false);
            cells.add(cell);
            points = new ArrayList();
            points.add(createPoint(1880, 1953));
            points.add(createPoint(2354, 1680));
            points.add(createPoint(2828, 1953));
            points.add(createPoint(2828, 2501));
            points.add(createPoint(2354, 2774));
            points.add(createPoint(1880, 2501));
            cell = new CollageCell(points, cornerType, roundRingPx, borderWidthPx);
            cell.setInverted(true);
            cell.setVisible(false);
            cells.add(cell);
            this.templates.add(createTemplate("g3_n_5", PCMImageRes.FitType.TITLE, "template/g3_n_5.png", cells, cornerType, 16, roundRingPx));
            cells = new ArrayList();
            // g3_n_7 and g3_n_8 use three plain rectangles with corner type 0 and roundRingPx for
            // both widths, without mask images. g3_n_7 has a tall left cell and two 834-unit
            // squares on the right.
            points = createMaskedCells(251, 1709, 281, 2779);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx));
            points = createMaskedCells(1980, 2814, 479, 1313);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx));
            points = createMaskedCells(1902, 2736, 1789, 2623);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx));
            this.templates.add(createTemplate("g3_n_7", PCMImageRes.FitType.TITLE, "template/g3_n_7.png", cells, cornerType, 17, roundRingPx));
            cells = new ArrayList();
            // g3_n_8 has a 1499-unit square on the left and two 831-unit squares stacked on the
            // right.
            points = createMaskedCells(274, 1773, 294, 1793);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx));
            points = createMaskedCells(1954, 2785, 825, 1656);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx));
            points = createMaskedCells(1954, 2785, 1934, 2765);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx));
            this.templates.add(createTemplate("g3_n_8", PCMImageRes.FitType.TITLE, "template/g3_n_8.png", cells, cornerType, 18, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_n_6 places two seven-point halves over the full square, with inner edges between
            // x 1452 and 1600. At y 1500 the left half reaches 1566 and the right half starts at
            // 1600, 34 units apart.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, cornerType, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(386, 932));
            points.add(createPoint(926, 475));
            points.add(createPoint(1490, 757));
            points.add(createPoint(1566, 1500));
            points.add(createPoint(1452, 2244));
            points.add(createPoint(1494, 2722));
            points.add(createPoint(386, 1740));
            cells.add(new CollageCell(points, cornerType, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1527, 776));
            points.add(createPoint(2133, 475));
            points.add(createPoint(2674, 932));
            points.add(createPoint(2674, 1740));
            points.add(createPoint(1532, 2756));
            points.add(createPoint(1487, 2244));
            points.add(createPoint(1600, 1500));
            cells.add(new CollageCell(points, cornerType, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_n_6", PCMImageRes.FitType.TITLE, "template/g3_n_6.png", cells, cornerType, 19, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3X_12 has three 770-wide columns stepping down to the right, with tops at 260, 610
            // and 970. The third is 1740 tall, where the others are 1840.
            points.add(createPoint(190, 260));
            points.add(createPoint(960, 260));
            points.add(createPoint(960, 2100));
            points.add(createPoint(190, 2100));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1150, 610));
            points.add(createPoint(1920, 610));
            points.add(createPoint(1920, 2450));
            points.add(createPoint(1150, 2450));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(2110, 970));
            points.add(createPoint(2880, 970));
            points.add(createPoint(2880, 2710));
            points.add(createPoint(2110, 2710));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3X_12", PCMImageRes.FitType.TITLE, "template/Artboard3_12.png", cells, cornerType, 20, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3X_10 has two 1120 squares stacked on the left and a 1120 by 2540 column on the
            // right.
            points.add(createPoint(270, 270));
            points.add(createPoint(1390, 270));
            points.add(createPoint(1390, 1390));
            points.add(createPoint(270, 1390));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(270, 1660));
            points.add(createPoint(1390, 1660));
            points.add(createPoint(1390, 2780));
            points.add(createPoint(270, 2780));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1660, 270));
            points.add(createPoint(2780, 270));
            points.add(createPoint(2780, 2810));
            points.add(createPoint(1660, 2810));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3X_10", PCMImageRes.FitType.TITLE, "template/Artboard3_10.png", cells, cornerType, 21, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3_13 mirrors that, with a 2540-tall left column and two right cells 1110 and 1120
            // tall.
            points.add(createPoint(270, 270));
            points.add(createPoint(1390, 270));
            points.add(createPoint(1390, 2810));
            points.add(createPoint(270, 2810));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1660, 270));
            points.add(createPoint(2780, 270));
            points.add(createPoint(2780, 1380));
            points.add(createPoint(1660, 1380));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1660, 1660));
            points.add(createPoint(2780, 1660));
            points.add(createPoint(2780, 2780));
            points.add(createPoint(1660, 2780));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3_13", PCMImageRes.FitType.TITLE, "template/Artboard3_13.png", cells, cornerType, 22, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g3X_4 has three cells about 860 units across stepping diagonally from top left to
            // bottom right; the first one is 840 tall.
            points.add(createPoint(240, 120));
            points.add(createPoint(1100, 120));
            points.add(createPoint(1100, 960));
            points.add(createPoint(240, 960));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1100, 1100));
            points.add(createPoint(1960, 1100));
            points.add(createPoint(1960, 1960));
            points.add(createPoint(1100, 1960));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1950, 2080));
            points.add(createPoint(2810, 2080));
            points.add(createPoint(2810, 2940));
            points.add(createPoint(1950, 2940));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g3X_4", PCMImageRes.FitType.TITLE, "template/Artboard3_4.png", cells, cornerType, 23, roundRingPx));
            // Twenty-four asset templates close the three-photo list: g3p_1, g3p_6 to g3p_25, and
            // g3p_28 to g3p_30.
            this.templates.add(createAssetTemplate("g3p_1", "template/3/1/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_6", "template/3/6/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_7", "template/3/7/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_8", "template/3/8/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_9", "template/3/9/", 3, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_10", "template/3/10/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_11", "template/3/11/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_12", "template/3/12/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_13", "template/3/13/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_14", "template/3/14/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_15", "template/3/15/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_16", "template/3/16/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_17", "template/3/17/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_18", "template/3/18/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_19", "template/3/19/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_20", "template/3/20/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_21", "template/3/21/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_22", "template/3/22/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_23", "template/3/23/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_24", "template/3/24/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_25", "template/3/25/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_28", "template/3/28/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_29", "template/3/29/", 3, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g3p_30", "template/3/30/", 3, 1, "3", roundRingPx, cornerType));
        } else if (imageCount == 4) {
            // Photo count 4. g4_1 is the 2 by 2 grid: a vertical and a horizontal divider at 1530,
            // both index 1, crossing at the (1,1) junction that all four cells repeat.
            cells = new ArrayList();
            points = new ArrayList();
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(0, 1530, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1530, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(1530, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1530, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            // The group numbers in this branch are literals too: 0 to 4 before the first three
            // asset templates, and 8 onward after them.
            this.templates.add(createTemplate("g4_1", PCMImageRes.FitType.TITLE, "template/g4_1.png", cells, cornerType, 0, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_2 splits the left half into three rows at y 1020 (index 1) and y 2040 (index 2)
            // and keeps the right half whole. The split points also carry x index 1, because they
            // sit on the vertical divider.
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createControlPoint(1530, 1020, 1, 1));
            points.add(createControlPoint(0, 1020, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1020, 0, 1));
            points.add(createControlPoint(1530, 1020, 1, 1));
            points.add(createControlPoint(1530, 2040, 1, 2));
            points.add(createControlPoint(0, 2040, 0, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 2040, 0, 2));
            points.add(createControlPoint(1530, 2040, 1, 2));
            points.add(createControlPoint(1530, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1530, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_2", PCMImageRes.FitType.TITLE, "template/g4_2.png", cells, cornerType, 1, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_3 mirrors g4_2 and splits the right half into three rows instead.
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createControlPoint(1530, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createControlPoint(1530, 1020, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 1020, 1, 1));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createControlPoint(3060, 2040, 0, 2));
            points.add(createControlPoint(1530, 2040, 1, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 2040, 1, 2));
            points.add(createControlPoint(3060, 2040, 0, 2));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1530, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_3", PCMImageRes.FitType.TITLE, "template/g4_3.png", cells, cornerType, 2, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_4 has a full-width top half over three bottom columns divided at x 1020 (index 1)
            // and x 2040 (index 2).
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createControlPoint(0, 1530, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1530, 0, 1));
            points.add(createControlPoint(1020, 1530, 1, 1));
            points.add(createControlPoint(1020, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1020, 1530, 1, 1));
            points.add(createControlPoint(2040, 1530, 2, 1));
            points.add(createControlPoint(2040, 3060, 2, 0));
            points.add(createControlPoint(1020, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(2040, 1530, 2, 1));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(2040, 3060, 2, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_4", PCMImageRes.FitType.TITLE, "template/g4_4.png", cells, cornerType, 3, roundRingPx));
            cells = new ArrayList();
            // g4_n_15 has four masked cells in a 2 by 2 arrangement, each 1027 by 1034 or 1034 by
            // 1027 units, each with its own mask image.
            points = createMaskedCells(410, 1437, 475, 1509);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_15/img_1.png", this.context));
            points = createMaskedCells(1605, 2639, 481, 1508);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_15/img_2.png", this.context));
            points = createMaskedCells(420, 1454, 1659, 2686);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_15/img_3.png", this.context));
            points = createMaskedCells(1602, 2629, 1675, 2709);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_15/img_4.png", this.context));
            this.templates.add(createTemplate("g4_n_15", PCMImageRes.FitType.TITLE, "template/g4_n_15.png", cells, cornerType, 3, roundRingPx));
            cells = new ArrayList();
            // g4_n_16 has one 1558 square and three 1036 squares, all with the same mask image.
            // The third cell overlaps the first between x 1527..1738 and y 1231..1752.
            points = createMaskedCells(180, 1738, 194, 1752);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_16/img_1.png", this.context));
            points = createMaskedCells(1838, 2874, 208, 1244);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_16/img_1.png", this.context));
            points = createMaskedCells(1527, 2563, 1231, 2267);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_16/img_1.png", this.context));
            points = createMaskedCells(489, 1525, 1826, 2862);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_16/img_1.png", this.context));
            this.templates.add(createTemplate("g4_n_16", PCMImageRes.FitType.TITLE, "template/g4_n_16.png", cells, cornerType, 4, roundRingPx));
            // The asset templates g4p_1, g4p_2 and g4p_8 come next, between the built templates
            // numbered 4 and 8.
            this.templates.add(createAssetTemplate("g4p_1", "template/4/1/", 4, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_2", "template/4/2/", 4, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_8", "template/4/8/", 4, 1, "2", roundRingPx, cornerType));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_x has four overlapping masked cells with corner type 10 and both widths from the
            // arguments: a 1980 square at the top left, the top-right quarter, a 1980 square at
            // the bottom right and the bottom-left quarter.
            points.add(createPoint(0, 0));
            points.add(createPoint(1980, 0));
            points.add(createPoint(1980, 1980));
            points.add(createPoint(0, 1980));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g_4x/img1.png", this.context));
            points = new ArrayList();
            points.add(createPoint(1530, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 1530));
            points.add(createPoint(1530, 1530));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g_4x/img2.png", this.context));
            points = new ArrayList();
            points.add(createPoint(1080, 1080));
            points.add(createPoint(3060, 1080));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(1080, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g_4x/img3.png", this.context));
            points = new ArrayList();
            points.add(createPoint(0, 1530));
            points.add(createPoint(1530, 1530));
            points.add(createPoint(1530, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g_4x/img4.png", this.context));
            this.templates.add(createTemplate("g4_x", PCMImageRes.FitType.TITLE, "template/g4_x.png", cells, cornerType, 8, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_n_3 has four overlapping masked halves, in the order left, top, right, bottom.
            // The top and bottom halves are inset a few units from the sides, and the top one ends
            // at y 1526, 8 units above where the bottom one starts at 1534.
            points.add(createPoint(0, 0));
            points.add(createPoint(1530, 0));
            points.add(createPoint(1530, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_3/1.png", this.context));
            points = new ArrayList();
            points.add(createPoint(4, 0));
            points.add(createPoint(3056, 0));
            points.add(createPoint(3052, 1526));
            points.add(createPoint(4, 1526));
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_3/2.png", this.context));
            points = new ArrayList();
            points.add(createPoint(1530, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(1530, 3060));
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_3/3.png", this.context));
            points = new ArrayList();
            points.add(createPoint(5, 1534));
            points.add(createPoint(3055, 1534));
            points.add(createPoint(3055, 3060));
            points.add(createPoint(5, 3060));
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_3/4.png", this.context));
            this.templates.add(createTemplate("g4_n_3", PCMImageRes.FitType.TITLE, "template/g4_n_3.png", cells, cornerType, 9, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_n_1 is a pinwheel of four cells around (1530,1530), which has indices (1,1). The
            // tilted spokes end at (2040,0) and (1020,3060), both with x index 1, and at (0,1020)
            // and (3060,2040), both with y index 1.
            points.add(createPoint(0, 0));
            points.add(createControlPoint(2040, 0, 1, 0));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(0, 1020, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(2040, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 2040, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1020, 0, 1));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(1020, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1020, 3060, 1, 0));
            points.add(createControlPoint(1530, 1530, 1, 1));
            points.add(createControlPoint(3060, 2040, 0, 1));
            points.add(createPoint(3060, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_n_1", PCMImageRes.FitType.TITLE, "template/g4_n_1.png", cells, cornerType, 10, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_n_2 has a left trapezoid bounded by the line from (2040,0) to (1020,3060) and
            // three right rows split at y 1020 and 2040. Their left ends sit on that line: at y
            // 1020 it is at x 2040 - 1020/3 = 1700, stored as 1699, and at y 2040 at 1360, stored
            // as 1359.
            points.add(createPoint(0, 0));
            points.add(createPoint(2040, 0));
            points.add(createPoint(1020, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(2040, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 1020));
            points.add(createPoint(1699, 1020));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1699, 1020));
            points.add(createPoint(3060, 1020));
            points.add(createPoint(3060, 2040));
            points.add(createPoint(1359, 2040));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1359, 2040));
            points.add(createPoint(3060, 2040));
            points.add(createPoint(3060, 3059));
            points.add(createPoint(1020, 3059));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_n_2", PCMImageRes.FitType.TITLE, "template/g4_n_2.png", cells, cornerType, 11, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4X_5 has three upper boxes, 760 to 770 wide at y 140..1410, and one wide lower box,
            // 2680 by 1400.
            points.add(createPoint(190, 140));
            points.add(createPoint(960, 140));
            points.add(createPoint(960, 1410));
            points.add(createPoint(190, 1410));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1150, 140));
            points.add(createPoint(1910, 140));
            points.add(createPoint(1910, 1410));
            points.add(createPoint(1150, 1410));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(2100, 140));
            points.add(createPoint(2870, 140));
            points.add(createPoint(2870, 1410));
            points.add(createPoint(2100, 1410));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(190, 1530));
            points.add(createPoint(2870, 1530));
            points.add(createPoint(2870, 2930));
            points.add(createPoint(190, 2930));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4X_5", PCMImageRes.FitType.TITLE, "template/Artboard4_5.png", cells, cornerType, 12, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_5 has four equal columns divided at x 765, 1530 and 2295, carrying x indices 1, 2
            // and 3.
            points.add(createPoint(0, 0));
            points.add(createControlPoint(765, 0, 1, 0));
            points.add(createControlPoint(765, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(765, 0, 1, 0));
            points.add(createControlPoint(1530, 0, 2, 0));
            points.add(createControlPoint(1530, 3060, 2, 0));
            points.add(createControlPoint(765, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 0, 2, 0));
            points.add(createControlPoint(2295, 0, 3, 0));
            points.add(createControlPoint(2295, 3060, 3, 0));
            points.add(createControlPoint(1530, 3060, 2, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(2295, 0, 3, 0));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(2295, 3060, 3, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_5", PCMImageRes.FitType.TITLE, "template/g4_5.png", cells, cornerType, 13, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_6 is the same four-way split as rows, at y 765, 1530 and 2295 with y indices 1, 2
            // and 3.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 765, 0, 1));
            points.add(createControlPoint(0, 765, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 765, 0, 1));
            points.add(createControlPoint(3060, 765, 0, 1));
            points.add(createControlPoint(3060, 1530, 0, 2));
            points.add(createControlPoint(0, 1530, 0, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1530, 0, 2));
            points.add(createControlPoint(3060, 1530, 0, 2));
            points.add(createControlPoint(3060, 2295, 0, 3));
            points.add(createControlPoint(0, 2295, 0, 3));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 2295, 0, 3));
            points.add(createControlPoint(3060, 2295, 0, 3));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_6", PCMImageRes.FitType.TITLE, "template/g4_6.png", cells, cornerType, 14, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_9 has a 2040 square at the top left, the right column above y 2040 split at y
            // 1020, and a full-width bottom row. The long divider at y 2040 carries y index 1 and
            // the short one at y 1020 carries 2.
            points.add(createPoint(0, 0));
            points.add(createControlPoint(2040, 0, 1, 0));
            points.add(createControlPoint(2040, 2040, 1, 1));
            points.add(createControlPoint(0, 2040, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(2040, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1020, 0, 2));
            points.add(createControlPoint(2040, 1020, 1, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(2040, 1020, 1, 2));
            points.add(createControlPoint(3060, 1020, 0, 2));
            points.add(createControlPoint(3060, 2040, 0, 1));
            points.add(createControlPoint(2040, 2040, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 2040, 0, 1));
            points.add(createControlPoint(3060, 2040, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_9", PCMImageRes.FitType.TITLE, "template/g4_9.png", cells, cornerType, 15, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_10 has a full-width top row down to y 1020, then a left column split at y 2040
            // beside a wide right cell. x 1020 carries index 1, y 1020 index 1 and y 2040 index 2.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createControlPoint(0, 1020, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1020, 0, 1));
            points.add(createControlPoint(1020, 1020, 1, 1));
            points.add(createControlPoint(1020, 2040, 1, 2));
            points.add(createControlPoint(0, 2040, 0, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 2040, 0, 2));
            points.add(createControlPoint(1020, 2040, 1, 2));
            points.add(createControlPoint(1020, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1020, 1020, 1, 1));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1020, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_10", PCMImageRes.FitType.TITLE, "template/g4_10.png", cells, cornerType, 16, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_11 has three top cells, divided at x 1020 and 2040 (indices 1 and 2), above a
            // full-width bottom cell below y 1020 (index 1).
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1020, 0, 1, 0));
            points.add(createControlPoint(1020, 1020, 1, 1));
            points.add(createControlPoint(0, 1020, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1020, 0, 1, 0));
            points.add(createControlPoint(2040, 0, 2, 0));
            points.add(createControlPoint(2040, 1020, 2, 1));
            points.add(createControlPoint(1020, 1020, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(2040, 0, 2, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createControlPoint(2040, 1020, 2, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1020, 0, 1));
            points.add(createControlPoint(3060, 1020, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_11", PCMImageRes.FitType.TITLE, "template/g4_11.png", cells, cornerType, 17, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_n_4 has four 765-wide slanted columns whose tops alternate between y 0 and 578
            // and whose bottoms alternate between 2482 and 3060. Plain points are used, so no
            // divider indices are set.
            points.add(createPoint(0, 0));
            points.add(createPoint(765, 578));
            points.add(createPoint(765, 3060));
            points.add(createPoint(0, 2482));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(765, 578));
            points.add(createPoint(1530, 0));
            points.add(createPoint(1530, 2482));
            points.add(createPoint(765, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1530, 0));
            points.add(createPoint(2295, 578));
            points.add(createPoint(2295, 3060));
            points.add(createPoint(1530, 2482));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(2295, 578));
            points.add(createPoint(3060, 0));
            points.add(createPoint(3060, 2482));
            points.add(createPoint(2295, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_n_4", PCMImageRes.FitType.TITLE, "template/g4_n_4.png", cells, cornerType, 18, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4X_1 has a 1180 by 2740 left column beside three right boxes. The middle box is
            // shifted 220 units left of the other two, to x 1530.
            points.add(createPoint(180, 160));
            points.add(createPoint(1360, 160));
            points.add(createPoint(1360, 2900));
            points.add(createPoint(180, 2900));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1750, 160));
            points.add(createPoint(2890, 160));
            points.add(createPoint(2890, 960));
            points.add(createPoint(1750, 960));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1530, 1130));
            points.add(createPoint(2680, 1130));
            points.add(createPoint(2680, 1930));
            points.add(createPoint(1530, 1930));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1750, 2100));
            points.add(createPoint(2880, 2100));
            points.add(createPoint(2880, 2900));
            points.add(createPoint(1750, 2900));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4X_1", PCMImageRes.FitType.TITLE, "template/Artboard4_1.png", cells, cornerType, 19, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_12 has a top band down to y 765, a middle band down to y 2295 split at x 1530,
            // and a bottom band. y 765 carries index 1 and y 2295 index 2.
            points.add(createPoint(0, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 765, 0, 1));
            points.add(createControlPoint(0, 765, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 765, 0, 1));
            points.add(createControlPoint(1530, 765, 1, 1));
            points.add(createControlPoint(1530, 2295, 1, 2));
            points.add(createControlPoint(0, 2295, 0, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1530, 765, 1, 1));
            points.add(createControlPoint(3060, 765, 0, 1));
            points.add(createControlPoint(3060, 2295, 0, 2));
            points.add(createControlPoint(1530, 2295, 1, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 2295, 0, 2));
            points.add(createControlPoint(3060, 2295, 0, 2));
            points.add(createPoint(3060, 3060));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_12", PCMImageRes.FitType.TITLE, "template/g4_12.png", cells, cornerType, 20, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_13 splits the left column at y 1836 (y index 1) and the right column at y 1224 (y
            // index 2), with the vertical divider at x 1224 (x index 1).
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1224, 0, 1, 0));
            points.add(createControlPoint(1224, 1836, 1, 1));
            points.add(createControlPoint(0, 1836, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1836, 0, 1));
            points.add(createControlPoint(1224, 1836, 1, 1));
            points.add(createControlPoint(1224, 3060, 1, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1224, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1224, 0, 2));
            points.add(createControlPoint(1224, 1224, 1, 2));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1224, 1224, 1, 2));
            points.add(createControlPoint(3060, 1224, 0, 2));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1224, 3060, 1, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_13", PCMImageRes.FitType.TITLE, "template/g4_13.png", cells, cornerType, 21, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_14 is g4_13 turned sideways. The divider at y 1530 has y index 1, the top row
            // splits at x 1836 (x index 1), and the bottom row splits at x 1224 (x index 2).
            points.add(createPoint(0, 0));
            points.add(createControlPoint(1836, 0, 1, 0));
            points.add(createControlPoint(1836, 1530, 1, 1));
            points.add(createControlPoint(0, 1530, 0, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1836, 0, 1, 0));
            points.add(createPoint(3060, 0));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createControlPoint(1836, 1530, 1, 1));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(0, 1530, 0, 1));
            points.add(createControlPoint(1224, 1530, 2, 1));
            points.add(createControlPoint(1224, 3060, 2, 0));
            points.add(createPoint(0, 3060));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createControlPoint(1224, 1530, 2, 1));
            points.add(createControlPoint(3060, 1530, 0, 1));
            points.add(createPoint(3060, 3060));
            points.add(createControlPoint(1224, 3060, 2, 0));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_14", PCMImageRes.FitType.TITLE, "template/g4_14.png", cells, cornerType, 22, roundRingPx));
            cells = new ArrayList();
            // g4_n_10 has four 984 squares in a 2 by 2 arrangement, 349 units apart, built without
            // mask images.
            points = createMaskedCells(371, 1355, 371, 1355);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = createMaskedCells(1704, 2688, 371, 1355);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = createMaskedCells(371, 1355, 1704, 2688);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = createMaskedCells(1704, 2688, 1704, 2688);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_n_10", PCMImageRes.FitType.TITLE, "template/g4_n_10.png", cells, cornerType, 23, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4_n_5 adds its masked cells in the order top left, bottom right, top right, bottom
            // left, with mask1, mask4, mask2 and mask3. renderPreview puts the i-th image into the
            // i-th cell, so reordering these lines changes which photo lands where.
            points.add(createPoint(226, 90));
            points.add(createPoint(1202, 90));
            points.add(createPoint(1202, 1491));
            points.add(createPoint(226, 1491));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g4_n_5/mask1.png", this.context));
            points = new ArrayList();
            points.add(createPoint(1904, 1595));
            points.add(createPoint(2834, 1595));
            points.add(createPoint(2834, 2971));
            points.add(createPoint(1904, 2971));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g4_n_5/mask4.png", this.context));
            points = new ArrayList();
            points.add(createPoint(1683, 90));
            points.add(createPoint(2868, 90));
            points.add(createPoint(2868, 1485));
            points.add(createPoint(1683, 1485));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g4_n_5/mask2.png", this.context));
            points = new ArrayList();
            points.add(createPoint(226, 1586));
            points.add(createPoint(1349, 1586));
            points.add(createPoint(1349, 2969));
            points.add(createPoint(226, 2969));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx, "template/mask/4/g4_n_5/mask3.png", this.context));
            this.templates.add(createTemplate("g4_n_5", PCMImageRes.FitType.TITLE, "template/g4_n_5.png", cells, cornerType, 24, roundRingPx));
            cells = new ArrayList();
            points = new ArrayList();
            // g4X_2 has four boxes in a 2 by 2 arrangement, about 1130 across with a 250-unit gap
            // between them.
            points.add(createPoint(270, 270));
            points.add(createPoint(1400, 270));
            points.add(createPoint(1400, 1400));
            points.add(createPoint(270, 1400));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1650, 270));
            points.add(createPoint(2780, 270));
            points.add(createPoint(2780, 1430));
            points.add(createPoint(1650, 1430));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(270, 1650));
            points.add(createPoint(1400, 1650));
            points.add(createPoint(1400, 2810));
            points.add(createPoint(270, 2810));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = new ArrayList();
            points.add(createPoint(1650, 1650));
            points.add(createPoint(2780, 1650));
            points.add(createPoint(2780, 2780));
            points.add(createPoint(1650, 2780));
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4X_2", PCMImageRes.FitType.TITLE, "template/Artboard4_2.png", cells, cornerType, 25, roundRingPx));
            cells = new ArrayList();
            // g4_n_11 has four 1221 squares in a 2 by 2 arrangement, all with one shared mask
            // image.
            points = createMaskedCells(252, 1473, 256, 1477);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_11/img_1.png", this.context));
            points = createMaskedCells(1583, 2804, 256, 1477);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_11/img_1.png", this.context));
            points = createMaskedCells(252, 1473, 1583, 2804);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_11/img_1.png", this.context));
            points = createMaskedCells(1583, 2804, 1583, 2804);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_11/img_1.png", this.context));
            this.templates.add(createTemplate("g4_n_11", PCMImageRes.FitType.TITLE, "template/g4_n_11.png", cells, cornerType, 25, roundRingPx));
            cells = new ArrayList();
            // g4_n_13 has a 984 by 2314 left column and three 984 by 600 boxes on the right. The
            // middle box is pushed 260 units further right than the other two.
            points = createMaskedCells(330, 1314, 394, 2708);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = createMaskedCells(1552, 2536, 400, 1000);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = createMaskedCells(1812, 2796, 1256, 1856);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            points = createMaskedCells(1552, 2536, 2101, 2701);
            cells.add(new CollageCell(points, 10, roundRingPx, borderWidthPx));
            this.templates.add(createTemplate("g4_n_13", PCMImageRes.FitType.TITLE, "template/g4_n_13.png", cells, cornerType, 26, roundRingPx));
            cells = new ArrayList();
            // g4_n_12 repeats g4_n_11's arrangement to within a unit or two, with its own shared
            // mask image.
            points = createMaskedCells(254, 1475, 255, 1476);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_12/img_1.png", this.context));
            points = createMaskedCells(1584, 2805, 255, 1476);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_12/img_1.png", this.context));
            points = createMaskedCells(254, 1476, 1583, 2804);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_12/img_1.png", this.context));
            points = createMaskedCells(1584, 2805, 1583, 2804);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_12/img_1.png", this.context));
            this.templates.add(createTemplate("g4_n_12", PCMImageRes.FitType.TITLE, "template/g4_n_12.png", cells, cornerType, 27, roundRingPx));
            cells = new ArrayList();
            // g4_n_14 has four masked cells, each with its own mask image. The first two overlap
            // between x 1505 and 1529.
            points = createMaskedCells(433, 1529, 305, 1570);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_14/img_1.png", this.context));
            points = createMaskedCells(1505, 2626, 306, 1571);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_14/img_2.png", this.context));
            points = createMaskedCells(431, 1490, 1590, 2926);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_14/img_3.png", this.context));
            points = createMaskedCells(1609, 2627, 1628, 2858);
            cells.add(new CollageCell(points, 0, roundRingPx, roundRingPx, "template/mask/4/g4_n_14/img_4.png", this.context));
            this.templates.add(createTemplate("g4_n_14", PCMImageRes.FitType.TITLE, "template/g4_n_14.png", cells, cornerType, 28, roundRingPx));
            // Eighteen asset templates close the four-photo list: g4p_3 to g4p_7 and g4p_10 to
            // g4p_22.
            this.templates.add(createAssetTemplate("g4p_3", "template/4/3/", 4, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_4", "template/4/4/", 4, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_5", "template/4/5/", 4, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_6", "template/4/6/", 4, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_7", "template/4/7/", 4, 1, "2", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_10", "template/4/10/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_11", "template/4/11/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_12", "template/4/12/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_13", "template/4/13/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_14", "template/4/14/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_15", "template/4/15/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_16", "template/4/16/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_17", "template/4/17/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_18", "template/4/18/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_19", "template/4/19/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_20", "template/4/20/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_21", "template/4/21/", 4, 1, "3", roundRingPx, cornerType));
            this.templates.add(createAssetTemplate("g4p_22", "template/4/22/", 4, 1, "3", roundRingPx, cornerType));
        } else if (imageCount == 5) {
            // Counts 5 to 9 each use a new LayoutTemplateCatalog, made for that call. It is handed
            // this builder's list, the context, both widths, the corner type and 0 as its starting
            // group.
            new LayoutTemplateCatalog(this.context).addGroup5Templates(this.templates, this.context, borderWidthPx, roundRingPx, cornerType, 0);
        } else if (imageCount == 6) {
            new LayoutTemplateCatalog(this.context).addGroup6Templates(this.templates, this.context, borderWidthPx, roundRingPx, cornerType, 0);
        } else if (imageCount == 7) {
            new LayoutTemplateCatalog(this.context).addGroup7Templates(this.templates, this.context, borderWidthPx, roundRingPx, cornerType, 0);
        } else if (imageCount == 8) {
            new LayoutTemplateCatalog(this.context).addGroup8Templates(this.templates, this.context, borderWidthPx, roundRingPx, cornerType, 0);
        } else if (imageCount == 9) {
            new LayoutTemplateCatalog(this.context).addGroup9Templates(this.templates, this.context, borderWidthPx, roundRingPx, cornerType, 0);
        } else if (imageCount == 10) {
            // Counts 10 to 15 use static build methods that are handed the same list, widths,
            // corner type and context, with no starting group.
            Layout10Builder.build(borderWidthPx, roundRingPx, cornerType, this.templates, this.context);
        } else if (imageCount == 11) {
            Layout11Builder.build(borderWidthPx, roundRingPx, cornerType, this.templates, this.context);
        } else if (imageCount == 12) {
            Layout12Builder.build(borderWidthPx, roundRingPx, cornerType, this.templates, this.context);
        } else if (imageCount == 13) {
            Layout13Builder.build(borderWidthPx, roundRingPx, cornerType, this.templates, this.context);
        } else if (imageCount == 14) {
            Layout14Builder.build(borderWidthPx, roundRingPx, cornerType, this.templates, this.context);
        } else if (imageCount == 15) {
            Layout15Builder.build(borderWidthPx, roundRingPx, cornerType, this.templates, this.context);
        }
    }
}
