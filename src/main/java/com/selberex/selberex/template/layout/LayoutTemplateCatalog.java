/*
 * Builds the built-in collage layouts for five to nine photos and adds them to a list of
 * CollageTemplate objects that the caller supplies. Group 5 and the two group 6 layouts g6_n_1 and
 * g6_n_2 are defined in code as polygon cells on a 0..3060 square, and createGroupTemplate wraps
 * each one. Their points are either plain, scaled up from a 0..1024 grid, or tied to divider
 * indices. The remaining layouts are named only by an asset folder and are wrapped by
 * createFolderTemplate. Each add method returns the counter it was given plus the number of
 * templates it appended, so the calls can be chained in order by passing each return value as the
 * next index.
 */
package com.selberex.selberex.template.layout;

import android.content.Context;
import android.graphics.Point;

import com.selberex.selberex.resource.collage.CollageCell;
import com.selberex.selberex.resource.collage.LibBMCollagePoint;
import com.selberex.selberex.template.CollageTemplate;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMImageRes.FitType;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes.LocationType;
import photogrid.photocollage.piccollagemaker.base.io.PCMFileLocation;

/**
 * The Context it was built with is its only state. Every add method only appends to the list it is
 * given, so one instance can fill several lists, and the order of the add calls is the order the
 * templates appear in the list.
 */
public class LayoutTemplateCatalog {

    /**
     * Only createFolderTemplate reads this field, and it hands it to each folder-based template.
     * The masked cells in addGroup5Templates get that method's context argument instead.
     */
    private Context context;

    /**
     * Only stores the context for later folder templates; no assets are read at construction.
     */
    public LayoutTemplateCatalog(Context context) {
        this.context = context;
    }

    /**
     * Appends 24 code-defined five-cell layouts in a fixed order and returns index + 24. The
     * counter alternates between index and nextIndex. With index = 0, g5_14 gets 0, g5_1 gets 1,
     * g5_2 gets 2 and so on up to g5_24 at 23, and the return is 24. When adding or removing a
     * layout, keep that alternation intact so each createGroupTemplate call still receives the
     * next value and the return still counts every appended template.
     */
    public int addGroup5Templates(List<CollageTemplate> list, Context context, int innerFrameWidth, int frameWidth, int templateStyle, int index) {
        // nextIndex starts equal to index, so the first layout gets the caller's value unchanged.
        // From here on the two variables leapfrog, each set to the other plus one before the next
        // layout.
        int nextIndex = index;
        // g5_14 cuts the 3060 square into three parts. The top row has two cells split at x=1530,
        // the middle is a full-width band from y=1020 to 2040, and the bottom row has two cells
        // split again at x=1530. The top split is x-divider 1 and the bottom split x-divider 2, so
        // the two x=1530 lines are separate dividers. y-dividers 1 and 2 are the lines y=1020 and
        // y=2040.
        List<CollageCell> g5_14Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_14Points = new ArrayList<>();
        // Outer corners are plain points. In this layout every point shared with a neighbouring
        // cell is anchored with the same coordinates and indices in each cell that lists it, so
        // shared corners follow the same dividers.
        g5_14Points.add(createPoint(0, 0));
        g5_14Points.add(createAnchoredPoint(1530, 0, 1, 0));
        g5_14Points.add(createAnchoredPoint(1530, 1020, 1, 1));
        g5_14Points.add(createAnchoredPoint(0, 1020, 0, 1));
        // Every plain cell in this method passes 10 followed by frameWidth and innerFrameWidth;
        // only the g5_n_3 cells pass different values.
        g5_14Cells.add(new CollageCell(g5_14Points, 10, frameWidth, innerFrameWidth));
        // A new list is started for each cell instead of clearing the old one, so the list already
        // handed to the previous CollageCell is left as it was.
        g5_14Points = new ArrayList<>();
        g5_14Points.add(createAnchoredPoint(1530, 0, 1, 0));
        g5_14Points.add(createPoint(3060, 0));
        g5_14Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_14Points.add(createAnchoredPoint(1530, 1020, 1, 1));
        g5_14Cells.add(new CollageCell(g5_14Points, 10, frameWidth, innerFrameWidth));
        g5_14Points = new ArrayList<>();
        // The middle band lists only its four corners. The top row's split corner at (1530,1020)
        // lies on this band's upper edge but is not one of its vertices.
        g5_14Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_14Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_14Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_14Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_14Cells.add(new CollageCell(g5_14Points, 10, frameWidth, innerFrameWidth));
        g5_14Points = new ArrayList<>();
        // The bottom row reuses x=1530 but with x-divider 2, not 1, so this split is not tied to
        // the one in the top row.
        g5_14Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_14Points.add(createAnchoredPoint(1530, 2040, 2, 2));
        g5_14Points.add(createAnchoredPoint(1530, 3060, 2, 0));
        g5_14Points.add(createPoint(0, 3060));
        g5_14Cells.add(new CollageCell(g5_14Points, 10, frameWidth, innerFrameWidth));
        g5_14Points = new ArrayList<>();
        g5_14Points.add(createAnchoredPoint(1530, 2040, 2, 2));
        g5_14Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_14Points.add(createPoint(3060, 3060));
        g5_14Points.add(createAnchoredPoint(1530, 3060, 2, 0));
        g5_14Cells.add(new CollageCell(g5_14Points, 10, frameWidth, innerFrameWidth));
        // Every layout in this method uses FitType.TITLE and names its preview image
        // template/<name>.png. createGroupTemplate also uses that path as the cache key, so each
        // layout here has its own path.
        list.add(createGroupTemplate("g5_14", FitType.TITLE, "template/g5_14.png", g5_14Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_1 has a full-width top band from y=0 to 1020, then two rows of two cells. The middle
        // row is split at x=1530 on x-divider 1 and the bottom row at x=1530 on x-divider 2, with
        // y=1020 and y=2040 as y-dividers 1 and 2. It is g5_16 turned upside down.
        List<CollageCell> g5_1Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_1Points = new ArrayList<>();
        g5_1Points.add(createPoint(0, 0));
        g5_1Points.add(createPoint(3060, 0));
        g5_1Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_1Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_1Cells.add(new CollageCell(g5_1Points, 10, frameWidth, innerFrameWidth));
        g5_1Points = new ArrayList<>();
        g5_1Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_1Points.add(createAnchoredPoint(1530, 1020, 1, 1));
        g5_1Points.add(createAnchoredPoint(1530, 2040, 1, 2));
        g5_1Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_1Cells.add(new CollageCell(g5_1Points, 10, frameWidth, innerFrameWidth));
        g5_1Points = new ArrayList<>();
        g5_1Points.add(createAnchoredPoint(1530, 1020, 1, 1));
        g5_1Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_1Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_1Points.add(createAnchoredPoint(1530, 2040, 1, 2));
        g5_1Cells.add(new CollageCell(g5_1Points, 10, frameWidth, innerFrameWidth));
        g5_1Points = new ArrayList<>();
        g5_1Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_1Points.add(createAnchoredPoint(1530, 2040, 2, 2));
        g5_1Points.add(createAnchoredPoint(1530, 3060, 2, 0));
        g5_1Points.add(createPoint(0, 3060));
        g5_1Cells.add(new CollageCell(g5_1Points, 10, frameWidth, innerFrameWidth));
        g5_1Points = new ArrayList<>();
        g5_1Points.add(createAnchoredPoint(1530, 2040, 2, 2));
        g5_1Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_1Points.add(createPoint(3060, 3060));
        g5_1Points.add(createAnchoredPoint(1530, 3060, 2, 0));
        g5_1Cells.add(new CollageCell(g5_1Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_1", FitType.TITLE, "template/g5_1.png", g5_1Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_2 has a left column 1224 wide, split at y=1530 on y-divider 1, beside a right column
        // from x=1224 to 3060. The right column is cut into three rows at y=1020 and y=2040, which
        // are y-dividers 2 and 3. The line x=1224 is x-divider 1 in all five cells.
        List<CollageCell> g5_2Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_2Points = new ArrayList<>();
        g5_2Points.add(createPoint(0, 0));
        g5_2Points.add(createAnchoredPoint(1224, 0, 1, 0));
        g5_2Points.add(createAnchoredPoint(1224, 1530, 1, 1));
        g5_2Points.add(createAnchoredPoint(0, 1530, 0, 1));
        g5_2Cells.add(new CollageCell(g5_2Points, 10, frameWidth, innerFrameWidth));
        g5_2Points = new ArrayList<>();
        g5_2Points.add(createAnchoredPoint(0, 1530, 0, 1));
        g5_2Points.add(createAnchoredPoint(1224, 1530, 1, 1));
        g5_2Points.add(createAnchoredPoint(1224, 3060, 1, 0));
        g5_2Points.add(createPoint(0, 3060));
        g5_2Cells.add(new CollageCell(g5_2Points, 10, frameWidth, innerFrameWidth));
        g5_2Points = new ArrayList<>();
        g5_2Points.add(createAnchoredPoint(1224, 0, 1, 0));
        g5_2Points.add(createPoint(3060, 0));
        // The right column's first cut at y=1020 is y-divider 2 because the left column's y=1530
        // cut already uses y-divider 1.
        g5_2Points.add(createAnchoredPoint(3060, 1020, 0, 2));
        g5_2Points.add(createAnchoredPoint(1224, 1020, 1, 2));
        g5_2Cells.add(new CollageCell(g5_2Points, 10, frameWidth, innerFrameWidth));
        g5_2Points = new ArrayList<>();
        g5_2Points.add(createAnchoredPoint(1224, 1020, 1, 2));
        g5_2Points.add(createAnchoredPoint(3060, 1020, 0, 2));
        g5_2Points.add(createAnchoredPoint(3060, 2040, 0, 3));
        g5_2Points.add(createAnchoredPoint(1224, 2040, 1, 3));
        g5_2Cells.add(new CollageCell(g5_2Points, 10, frameWidth, innerFrameWidth));
        g5_2Points = new ArrayList<>();
        g5_2Points.add(createAnchoredPoint(1224, 2040, 1, 3));
        g5_2Points.add(createAnchoredPoint(3060, 2040, 0, 3));
        g5_2Points.add(createPoint(3060, 3060));
        g5_2Points.add(createAnchoredPoint(1224, 3060, 1, 0));
        g5_2Cells.add(new CollageCell(g5_2Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_2", FitType.TITLE, "template/g5_2.png", g5_2Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_n_0 has four 1530-square quadrants, each clipped by its own mask image from
        // template/mask/5/g_5_h/, plus a fifth masked cell over the middle. All points are plain,
        // so this layout sets no divider indices. The quadrants are listed top-left, bottom-left,
        // top-right, bottom-right.
        List<CollageCell> g5_n_0Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_n_0Points = new ArrayList<>();
        g5_n_0Points.add(createPoint(0, 0));
        g5_n_0Points.add(createPoint(1530, 0));
        g5_n_0Points.add(createPoint(1530, 1530));
        g5_n_0Points.add(createPoint(0, 1530));
        // The mask-taking constructor receives this method's context parameter, not the field,
        // along with the mask's asset path.
        g5_n_0Cells.add(new CollageCell(g5_n_0Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5_h/img1.png", context));
        g5_n_0Points = new ArrayList<>();
        g5_n_0Points.add(createPoint(0, 1530));
        g5_n_0Points.add(createPoint(1530, 1530));
        g5_n_0Points.add(createPoint(1530, 3060));
        g5_n_0Points.add(createPoint(0, 3060));
        g5_n_0Cells.add(new CollageCell(g5_n_0Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5_h/img4.png", context));
        g5_n_0Points = new ArrayList<>();
        g5_n_0Points.add(createPoint(1530, 0));
        g5_n_0Points.add(createPoint(3060, 0));
        g5_n_0Points.add(createPoint(3060, 1530));
        g5_n_0Points.add(createPoint(1530, 1530));
        g5_n_0Cells.add(new CollageCell(g5_n_0Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5_h/img2.png", context));
        g5_n_0Points = new ArrayList<>();
        g5_n_0Points.add(createPoint(1530, 1530));
        g5_n_0Points.add(createPoint(3060, 1530));
        g5_n_0Points.add(createPoint(3060, 3060));
        g5_n_0Points.add(createPoint(1530, 3060));
        g5_n_0Cells.add(new CollageCell(g5_n_0Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5_h/img3.png", context));
        g5_n_0Points = new ArrayList<>();
        // This middle rectangle spans x 622..2437 and y 764..2295, which is 1815 wide by 1531
        // high. Unlike the square in g5_n_1, it is not square.
        g5_n_0Points.add(createPoint(622, 764));
        g5_n_0Points.add(createPoint(2437, 764));
        g5_n_0Points.add(createPoint(2437, 2295));
        g5_n_0Points.add(createPoint(622, 2295));
        // The middle cell is kept in a local so setVisible(false) can be called before it is
        // added; the layout starts with only the four quadrants visible.
        CollageCell collageCell = new CollageCell(g5_n_0Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5_h/img5.png", context);
        collageCell.setVisible(false);
        g5_n_0Cells.add(collageCell);
        // This is the only layout in this method that passes 0 rather than frameWidth to
        // createGroupTemplate. As a result its outer, inner and overall frame widths are all set
        // to 0, whatever the caller asked for.
        list.add(createGroupTemplate("g5_n_0", FitType.TITLE, "template/g5_n_0.png", g5_n_0Cells, templateStyle, index, 0));
        nextIndex = index + 1;
        // g5_n_3 has four trapezoids (top, right, bottom, left) running from the outer edge inward
        // to a square hole from about (935,935) to (2123,2123), plus a hidden masked cell over the
        // middle. These cells pass 0 in place of the usual 10 and frameWidth in both width slots,
        // so innerFrameWidth does not reach them. The masks come from template/mask/5/g5_n_3/, in
        // the order 1, 2, 4, 5 and then 3 for the middle.
        List<CollageCell> g5_n_3Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_n_3Points = new ArrayList<>();
        g5_n_3Points.add(createPoint(0, 0));
        g5_n_3Points.add(createPoint(3060, 0));
        // The inner corners (2123,935) and (934,935) make this a trapezoid whose lower edge bounds
        // the square hole.
        g5_n_3Points.add(createPoint(2123, 935));
        g5_n_3Points.add(createPoint(934, 935));
        g5_n_3Cells.add(new CollageCell(g5_n_3Points, 0, frameWidth, frameWidth, "template/mask/5/g5_n_3/1.png", context));
        g5_n_3Points = new ArrayList<>();
        g5_n_3Points.add(createPoint(3060, 0));
        g5_n_3Points.add(createPoint(3060, 3060));
        g5_n_3Points.add(createPoint(2123, 2124));
        g5_n_3Points.add(createPoint(2122, 934));
        g5_n_3Cells.add(new CollageCell(g5_n_3Points, 0, frameWidth, frameWidth, "template/mask/5/g5_n_3/2.png", context));
        g5_n_3Points = new ArrayList<>();
        g5_n_3Points.add(createPoint(934, 2123));
        g5_n_3Points.add(createPoint(2125, 2123));
        g5_n_3Points.add(createPoint(3060, 3060));
        g5_n_3Points.add(createPoint(0, 3060));
        g5_n_3Cells.add(new CollageCell(g5_n_3Points, 0, frameWidth, frameWidth, "template/mask/5/g5_n_3/4.png", context));
        g5_n_3Points = new ArrayList<>();
        g5_n_3Points.add(createPoint(0, 0));
        g5_n_3Points.add(createPoint(937, 935));
        g5_n_3Points.add(createPoint(937, 2123));
        g5_n_3Points.add(createPoint(0, 3060));
        g5_n_3Cells.add(new CollageCell(g5_n_3Points, 0, frameWidth, frameWidth, "template/mask/5/g5_n_3/5.png", context));
        g5_n_3Points = new ArrayList<>();
        // The hidden square runs from 689 to 2372, so it extends past the hole the trapezoids
        // leave and overlaps their inner parts.
        g5_n_3Points.add(createPoint(689, 689));
        g5_n_3Points.add(createPoint(2372, 689));
        g5_n_3Points.add(createPoint(2372, 2372));
        g5_n_3Points.add(createPoint(689, 2372));
        // collageCell is reused to hold each hidden middle cell, and each one is added to its own
        // list before the variable is reassigned.
        collageCell = new CollageCell(g5_n_3Points, 0, frameWidth, frameWidth, "template/mask/5/g5_n_3/3.png", context);
        collageCell.setVisible(false);
        g5_n_3Cells.add(collageCell);
        list.add(createGroupTemplate("g5_n_3", FitType.TITLE, "template/g5_n_3.png", g5_n_3Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_n_1 uses the same four 1530 quadrants as g5_n_0, with masks img2 to img5 from
        // template/mask/5/g_5x/, plus a hidden middle square clipped by the shared mask
        // template/mask/mask_circle.png. Unlike g5_n_0, it passes frameWidth through to
        // createGroupTemplate.
        List<CollageCell> g5_n_1Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_n_1Points = new ArrayList<>();
        g5_n_1Points.add(createPoint(0, 0));
        g5_n_1Points.add(createPoint(1530, 0));
        g5_n_1Points.add(createPoint(1530, 1530));
        g5_n_1Points.add(createPoint(0, 1530));
        g5_n_1Cells.add(new CollageCell(g5_n_1Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5x/img2.png", context));
        g5_n_1Points = new ArrayList<>();
        g5_n_1Points.add(createPoint(0, 1530));
        g5_n_1Points.add(createPoint(1530, 1530));
        g5_n_1Points.add(createPoint(1530, 3060));
        g5_n_1Points.add(createPoint(0, 3060));
        g5_n_1Cells.add(new CollageCell(g5_n_1Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5x/img3.png", context));
        g5_n_1Points = new ArrayList<>();
        g5_n_1Points.add(createPoint(1530, 0));
        g5_n_1Points.add(createPoint(3060, 0));
        g5_n_1Points.add(createPoint(3060, 1530));
        g5_n_1Points.add(createPoint(1530, 1530));
        g5_n_1Cells.add(new CollageCell(g5_n_1Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5x/img4.png", context));
        g5_n_1Points = new ArrayList<>();
        g5_n_1Points.add(createPoint(1530, 1530));
        g5_n_1Points.add(createPoint(3060, 1530));
        g5_n_1Points.add(createPoint(3060, 3060));
        g5_n_1Points.add(createPoint(1530, 3060));
        g5_n_1Cells.add(new CollageCell(g5_n_1Points, 10, frameWidth, innerFrameWidth, "template/mask/5/g_5x/img5.png", context));
        g5_n_1Points = new ArrayList<>();
        // The square spans 838 to 2222, so it is 1384 on a side and centred on (1530,1530), where
        // the four quadrants meet.
        g5_n_1Points.add(createPoint(838, 838));
        g5_n_1Points.add(createPoint(2222, 838));
        g5_n_1Points.add(createPoint(2222, 2222));
        g5_n_1Points.add(createPoint(838, 2222));
        collageCell = new CollageCell(g5_n_1Points, 10, frameWidth, innerFrameWidth, "template/mask/mask_circle.png", context);
        collageCell.setVisible(false);
        g5_n_1Cells.add(collageCell);
        list.add(createGroupTemplate("g5_n_1", FitType.TITLE, "template/g5_n_1.png", g5_n_1Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_n_2 is drawn on the 1024 grid and scaled. 256 becomes 765 and 768 becomes 2295 (768 ×
        // 2.98828125 = 2295.0, plus 0.5, truncated). The result is a middle square from (765,765)
        // to (2295,2295), framed by four trapezoids whose slanted sides run from each canvas
        // corner to the matching corner of that square. No point carries divider indices.
        List<CollageCell> g5_n_2Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_n_2Points = new ArrayList<>();
        g5_n_2Points.add(createScaledPoint(0, 0));
        g5_n_2Points.add(createScaledPoint(1024, 0));
        g5_n_2Points.add(createScaledPoint(768, 256));
        g5_n_2Points.add(createScaledPoint(256, 256));
        g5_n_2Cells.add(new CollageCell(g5_n_2Points, 10, frameWidth, innerFrameWidth));
        g5_n_2Points = new ArrayList<>();
        g5_n_2Points.add(createScaledPoint(0, 0));
        g5_n_2Points.add(createScaledPoint(256, 256));
        g5_n_2Points.add(createScaledPoint(256, 768));
        g5_n_2Points.add(createScaledPoint(0, 1024));
        g5_n_2Cells.add(new CollageCell(g5_n_2Points, 10, frameWidth, innerFrameWidth));
        g5_n_2Points = new ArrayList<>();
        g5_n_2Points.add(createScaledPoint(1024, 0));
        g5_n_2Points.add(createScaledPoint(1024, 1024));
        g5_n_2Points.add(createScaledPoint(768, 768));
        g5_n_2Points.add(createScaledPoint(768, 256));
        g5_n_2Cells.add(new CollageCell(g5_n_2Points, 10, frameWidth, innerFrameWidth));
        g5_n_2Points = new ArrayList<>();
        g5_n_2Points.add(createScaledPoint(256, 768));
        g5_n_2Points.add(createScaledPoint(768, 768));
        g5_n_2Points.add(createScaledPoint(1024, 1024));
        g5_n_2Points.add(createScaledPoint(0, 1024));
        g5_n_2Cells.add(new CollageCell(g5_n_2Points, 10, frameWidth, innerFrameWidth));
        g5_n_2Points = new ArrayList<>();
        // The last cell listed is the middle square; the four cells before it are the top, left,
        // right and bottom trapezoids.
        g5_n_2Points.add(createScaledPoint(256, 256));
        g5_n_2Points.add(createScaledPoint(768, 256));
        g5_n_2Points.add(createScaledPoint(768, 768));
        g5_n_2Points.add(createScaledPoint(256, 768));
        g5_n_2Cells.add(new CollageCell(g5_n_2Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_n_2", FitType.TITLE, "template/g5_n_2.png", g5_n_2Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_10 has three columns with edges at x=1020 and x=2040, which are x-dividers 1 and 2.
        // The left column is one full-height cell. The middle and right columns are each split at
        // y=1530, on y-divider 1 and y-divider 2 respectively, so the two horizontal cuts are
        // independent.
        List<CollageCell> g5_10Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_10Points = new ArrayList<>();
        g5_10Points.add(createPoint(0, 0));
        g5_10Points.add(createAnchoredPoint(1020, 0, 1, 0));
        g5_10Points.add(createAnchoredPoint(1020, 3060, 1, 0));
        g5_10Points.add(createPoint(0, 3060));
        g5_10Cells.add(new CollageCell(g5_10Points, 10, frameWidth, innerFrameWidth));
        g5_10Points = new ArrayList<>();
        g5_10Points.add(createAnchoredPoint(1020, 0, 1, 0));
        g5_10Points.add(createAnchoredPoint(2040, 0, 2, 0));
        g5_10Points.add(createAnchoredPoint(2040, 1530, 2, 1));
        g5_10Points.add(createAnchoredPoint(1020, 1530, 1, 1));
        g5_10Cells.add(new CollageCell(g5_10Points, 10, frameWidth, innerFrameWidth));
        g5_10Points = new ArrayList<>();
        g5_10Points.add(createAnchoredPoint(1020, 1530, 1, 1));
        g5_10Points.add(createAnchoredPoint(2040, 1530, 2, 1));
        g5_10Points.add(createAnchoredPoint(2040, 3060, 2, 0));
        g5_10Points.add(createAnchoredPoint(1020, 3060, 1, 0));
        g5_10Cells.add(new CollageCell(g5_10Points, 10, frameWidth, innerFrameWidth));
        g5_10Points = new ArrayList<>();
        g5_10Points.add(createAnchoredPoint(2040, 0, 2, 0));
        g5_10Points.add(createPoint(3060, 0));
        g5_10Points.add(createAnchoredPoint(3060, 1530, 0, 2));
        g5_10Points.add(createAnchoredPoint(2040, 1530, 2, 2));
        g5_10Cells.add(new CollageCell(g5_10Points, 10, frameWidth, innerFrameWidth));
        g5_10Points = new ArrayList<>();
        g5_10Points.add(createAnchoredPoint(2040, 1530, 2, 2));
        g5_10Points.add(createAnchoredPoint(3060, 1530, 0, 2));
        g5_10Points.add(createPoint(3060, 3060));
        g5_10Points.add(createAnchoredPoint(2040, 3060, 2, 0));
        g5_10Cells.add(new CollageCell(g5_10Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_10", FitType.TITLE, "template/g5_10.png", g5_10Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_16 has two rows of two cells, over y=0..1020 and y=1020..2040, split at x=1530 on
        // x-dividers 1 and 2. Below them is a full-width band from y=2040 to the bottom.
        List<CollageCell> g5_16Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_16Points = new ArrayList<>();
        g5_16Points.add(createPoint(0, 0));
        g5_16Points.add(createAnchoredPoint(1530, 0, 1, 0));
        g5_16Points.add(createAnchoredPoint(1530, 1020, 1, 1));
        g5_16Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_16Cells.add(new CollageCell(g5_16Points, 10, frameWidth, innerFrameWidth));
        g5_16Points = new ArrayList<>();
        g5_16Points.add(createAnchoredPoint(1530, 0, 1, 0));
        g5_16Points.add(createPoint(3060, 0));
        g5_16Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_16Points.add(createAnchoredPoint(1530, 1020, 1, 1));
        g5_16Cells.add(new CollageCell(g5_16Points, 10, frameWidth, innerFrameWidth));
        g5_16Points = new ArrayList<>();
        g5_16Points.add(createAnchoredPoint(0, 1020, 0, 1));
        // The middle row's split point uses x-divider 2, keeping it apart from the top row's
        // x=1530 split on x-divider 1.
        g5_16Points.add(createAnchoredPoint(1530, 1020, 2, 1));
        g5_16Points.add(createAnchoredPoint(1530, 2040, 2, 2));
        g5_16Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_16Cells.add(new CollageCell(g5_16Points, 10, frameWidth, innerFrameWidth));
        g5_16Points = new ArrayList<>();
        g5_16Points.add(createAnchoredPoint(1530, 1020, 2, 1));
        g5_16Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_16Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_16Points.add(createAnchoredPoint(1530, 2040, 2, 2));
        g5_16Cells.add(new CollageCell(g5_16Points, 10, frameWidth, innerFrameWidth));
        g5_16Points = new ArrayList<>();
        g5_16Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_16Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_16Points.add(createPoint(3060, 3060));
        g5_16Points.add(createPoint(0, 3060));
        g5_16Cells.add(new CollageCell(g5_16Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_16", FitType.TITLE, "template/g5_16.png", g5_16Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_5 has a 2040 square at the top-left beside a 1020-wide strip on its right, both
        // ending at y=2040 (y-divider 1), with x=2040 as x-divider 1. Below them is a row of three
        // 1020-wide cells split at x=1020 and x=2040, on x-dividers 2 and 3. The two vertical
        // lines at x=2040, above and below y=2040, are different dividers.
        List<CollageCell> g5_5Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_5Points = new ArrayList<>();
        g5_5Points.add(createPoint(0, 0));
        g5_5Points.add(createAnchoredPoint(2040, 0, 1, 0));
        g5_5Points.add(createAnchoredPoint(2040, 2040, 1, 1));
        g5_5Points.add(createAnchoredPoint(0, 2040, 0, 1));
        g5_5Cells.add(new CollageCell(g5_5Points, 10, frameWidth, innerFrameWidth));
        g5_5Points = new ArrayList<>();
        g5_5Points.add(createAnchoredPoint(2040, 0, 1, 0));
        g5_5Points.add(createPoint(3060, 0));
        g5_5Points.add(createAnchoredPoint(3060, 2040, 0, 1));
        g5_5Points.add(createAnchoredPoint(2040, 2040, 1, 1));
        g5_5Cells.add(new CollageCell(g5_5Points, 10, frameWidth, innerFrameWidth));
        g5_5Points = new ArrayList<>();
        g5_5Points.add(createAnchoredPoint(0, 2040, 0, 1));
        g5_5Points.add(createAnchoredPoint(1020, 2040, 2, 1));
        g5_5Points.add(createAnchoredPoint(1020, 3060, 2, 0));
        g5_5Points.add(createPoint(0, 3060));
        g5_5Cells.add(new CollageCell(g5_5Points, 10, frameWidth, innerFrameWidth));
        g5_5Points = new ArrayList<>();
        g5_5Points.add(createAnchoredPoint(1020, 2040, 2, 1));
        g5_5Points.add(createAnchoredPoint(2040, 2040, 3, 1));
        g5_5Points.add(createAnchoredPoint(2040, 3060, 3, 0));
        g5_5Points.add(createAnchoredPoint(1020, 3060, 2, 0));
        g5_5Cells.add(new CollageCell(g5_5Points, 10, frameWidth, innerFrameWidth));
        g5_5Points = new ArrayList<>();
        g5_5Points.add(createAnchoredPoint(2040, 2040, 3, 1));
        g5_5Points.add(createAnchoredPoint(3060, 2040, 0, 1));
        g5_5Points.add(createPoint(3060, 3060));
        g5_5Points.add(createAnchoredPoint(2040, 3060, 3, 0));
        g5_5Cells.add(new CollageCell(g5_5Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_5", FitType.TITLE, "template/g5_5.png", g5_5Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_6 has a 2040-wide full-height cell on the left and a 1020-wide column on the right.
        // The right column is cut into four rows at y=765, 1530 and 2295, which are y-dividers 1,
        // 2 and 3, and x=2040 is x-divider 1 for all five cells.
        List<CollageCell> g5_6Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_6Points = new ArrayList<>();
        g5_6Points.add(createPoint(0, 0));
        g5_6Points.add(createAnchoredPoint(2040, 0, 1, 0));
        g5_6Points.add(createAnchoredPoint(2040, 3060, 1, 0));
        g5_6Points.add(createPoint(0, 3060));
        g5_6Cells.add(new CollageCell(g5_6Points, 10, frameWidth, innerFrameWidth));
        g5_6Points = new ArrayList<>();
        g5_6Points.add(createAnchoredPoint(2040, 0, 1, 0));
        g5_6Points.add(createPoint(3060, 0));
        // 765 is a quarter of 3060, so the right column's four rows start out equal in height.
        g5_6Points.add(createAnchoredPoint(3060, 765, 0, 1));
        g5_6Points.add(createAnchoredPoint(2040, 765, 1, 1));
        g5_6Cells.add(new CollageCell(g5_6Points, 10, frameWidth, innerFrameWidth));
        g5_6Points = new ArrayList<>();
        g5_6Points.add(createAnchoredPoint(2040, 765, 1, 1));
        g5_6Points.add(createAnchoredPoint(3060, 765, 0, 1));
        g5_6Points.add(createAnchoredPoint(3060, 1530, 0, 2));
        g5_6Points.add(createAnchoredPoint(2040, 1530, 1, 2));
        g5_6Cells.add(new CollageCell(g5_6Points, 10, frameWidth, innerFrameWidth));
        g5_6Points = new ArrayList<>();
        g5_6Points.add(createAnchoredPoint(2040, 1530, 1, 2));
        g5_6Points.add(createAnchoredPoint(3060, 1530, 0, 2));
        g5_6Points.add(createAnchoredPoint(3060, 2295, 0, 3));
        g5_6Points.add(createAnchoredPoint(2040, 2295, 1, 3));
        g5_6Cells.add(new CollageCell(g5_6Points, 10, frameWidth, innerFrameWidth));
        g5_6Points = new ArrayList<>();
        g5_6Points.add(createAnchoredPoint(2040, 2295, 1, 3));
        g5_6Points.add(createAnchoredPoint(3060, 2295, 0, 3));
        g5_6Points.add(createPoint(3060, 3060));
        g5_6Points.add(createAnchoredPoint(2040, 3060, 1, 0));
        g5_6Cells.add(new CollageCell(g5_6Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_6", FitType.TITLE, "template/g5_6.png", g5_6Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_3 has a top row split at x=1020 (x-divider 1), a full-width middle band from y=1020
        // to 2040, and a bottom row split at x=2040 (x-divider 2). Compared with g5_14, the two
        // splits sit off-centre on opposite sides.
        List<CollageCell> g5_3Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_3Points = new ArrayList<>();
        g5_3Points.add(createPoint(0, 0));
        g5_3Points.add(createAnchoredPoint(1020, 0, 1, 0));
        g5_3Points.add(createAnchoredPoint(1020, 1020, 1, 1));
        g5_3Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_3Cells.add(new CollageCell(g5_3Points, 10, frameWidth, innerFrameWidth));
        g5_3Points = new ArrayList<>();
        g5_3Points.add(createAnchoredPoint(1020, 0, 1, 0));
        g5_3Points.add(createPoint(3060, 0));
        g5_3Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_3Points.add(createAnchoredPoint(1020, 1020, 1, 1));
        g5_3Cells.add(new CollageCell(g5_3Points, 10, frameWidth, innerFrameWidth));
        g5_3Points = new ArrayList<>();
        g5_3Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_3Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_3Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_3Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_3Cells.add(new CollageCell(g5_3Points, 10, frameWidth, innerFrameWidth));
        g5_3Points = new ArrayList<>();
        g5_3Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_3Points.add(createAnchoredPoint(2040, 2040, 2, 2));
        g5_3Points.add(createAnchoredPoint(2040, 3060, 2, 0));
        g5_3Points.add(createPoint(0, 3060));
        g5_3Cells.add(new CollageCell(g5_3Points, 10, frameWidth, innerFrameWidth));
        g5_3Points = new ArrayList<>();
        g5_3Points.add(createAnchoredPoint(2040, 2040, 2, 2));
        g5_3Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_3Points.add(createPoint(3060, 3060));
        g5_3Points.add(createAnchoredPoint(2040, 3060, 2, 0));
        g5_3Cells.add(new CollageCell(g5_3Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_3", FitType.TITLE, "template/g5_3.png", g5_3Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_7 has a 2040 square at the top-left, with two stacked 1020 cells to its right split
        // at y=1020 (y-divider 2). Below them is a row from y=2040 split at x=1020 (x-divider 2),
        // whose right cell spans 1020..3060. The square's right edge is x-divider 1, and its
        // bottom edge is y-divider 1, an edge shared by the top of the bottom row.
        List<CollageCell> g5_7Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_7Points = new ArrayList<>();
        g5_7Points.add(createPoint(0, 0));
        g5_7Points.add(createAnchoredPoint(2040, 0, 1, 0));
        g5_7Points.add(createAnchoredPoint(2040, 2040, 1, 1));
        g5_7Points.add(createAnchoredPoint(0, 2040, 0, 1));
        g5_7Cells.add(new CollageCell(g5_7Points, 10, frameWidth, innerFrameWidth));
        g5_7Points = new ArrayList<>();
        g5_7Points.add(createAnchoredPoint(2040, 0, 1, 0));
        g5_7Points.add(createPoint(3060, 0));
        g5_7Points.add(createAnchoredPoint(3060, 1020, 0, 2));
        g5_7Points.add(createAnchoredPoint(2040, 1020, 1, 2));
        g5_7Cells.add(new CollageCell(g5_7Points, 10, frameWidth, innerFrameWidth));
        g5_7Points = new ArrayList<>();
        g5_7Points.add(createAnchoredPoint(2040, 1020, 1, 2));
        g5_7Points.add(createAnchoredPoint(3060, 1020, 0, 2));
        // This corner at the bottom of the right-hand stack uses y-divider 1, the square's bottom
        // edge, not the stack's own y-divider 2.
        g5_7Points.add(createAnchoredPoint(3060, 2040, 0, 1));
        g5_7Points.add(createAnchoredPoint(2040, 2040, 1, 1));
        g5_7Cells.add(new CollageCell(g5_7Points, 10, frameWidth, innerFrameWidth));
        g5_7Points = new ArrayList<>();
        g5_7Points.add(createAnchoredPoint(0, 2040, 0, 1));
        g5_7Points.add(createAnchoredPoint(1020, 2040, 2, 1));
        g5_7Points.add(createAnchoredPoint(1020, 3060, 2, 0));
        g5_7Points.add(createPoint(0, 3060));
        g5_7Cells.add(new CollageCell(g5_7Points, 10, frameWidth, innerFrameWidth));
        g5_7Points = new ArrayList<>();
        g5_7Points.add(createAnchoredPoint(1020, 2040, 2, 1));
        g5_7Points.add(createAnchoredPoint(3060, 2040, 0, 1));
        g5_7Points.add(createPoint(3060, 3060));
        g5_7Points.add(createAnchoredPoint(1020, 3060, 2, 0));
        g5_7Cells.add(new CollageCell(g5_7Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_7", FitType.TITLE, "template/g5_7.png", g5_7Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_8 has a full-width top band to y=1020, a middle row split at x=1020 (x-divider 1) and
        // a bottom row split at x=2040 (x-divider 2), with y=1020 and y=2040 as y-dividers 1 and
        // 2. Its split positions match g5_3, but the full-width band is at the top instead of in
        // the middle.
        List<CollageCell> g5_8Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_8Points = new ArrayList<>();
        g5_8Points.add(createPoint(0, 0));
        g5_8Points.add(createPoint(3060, 0));
        g5_8Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_8Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_8Cells.add(new CollageCell(g5_8Points, 10, frameWidth, innerFrameWidth));
        g5_8Points = new ArrayList<>();
        g5_8Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_8Points.add(createAnchoredPoint(1020, 1020, 1, 1));
        g5_8Points.add(createAnchoredPoint(1020, 2040, 1, 2));
        g5_8Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_8Cells.add(new CollageCell(g5_8Points, 10, frameWidth, innerFrameWidth));
        g5_8Points = new ArrayList<>();
        g5_8Points.add(createAnchoredPoint(1020, 1020, 1, 1));
        g5_8Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_8Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_8Points.add(createAnchoredPoint(1020, 2040, 1, 2));
        g5_8Cells.add(new CollageCell(g5_8Points, 10, frameWidth, innerFrameWidth));
        g5_8Points = new ArrayList<>();
        g5_8Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_8Points.add(createAnchoredPoint(2040, 2040, 2, 2));
        g5_8Points.add(createAnchoredPoint(2040, 3060, 2, 0));
        g5_8Points.add(createPoint(0, 3060));
        g5_8Cells.add(new CollageCell(g5_8Points, 10, frameWidth, innerFrameWidth));
        g5_8Points = new ArrayList<>();
        g5_8Points.add(createAnchoredPoint(2040, 2040, 2, 2));
        g5_8Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_8Points.add(createPoint(3060, 3060));
        g5_8Points.add(createAnchoredPoint(2040, 3060, 2, 0));
        g5_8Cells.add(new CollageCell(g5_8Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_8", FitType.TITLE, "template/g5_8.png", g5_8Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_15 has a left column 1020 wide, split at y=2040 (y-divider 1). Across the top right
        // are two 1020 squares split at x=2040 (x-divider 2), above y=1020 (y-divider 2). One
        // large cell fills x=1020..3060, y=1020..3060. The line x=1020 is x-divider 1 from top to
        // bottom.
        List<CollageCell> g5_15Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_15Points = new ArrayList<>();
        g5_15Points.add(createPoint(0, 0));
        g5_15Points.add(createAnchoredPoint(1020, 0, 1, 0));
        g5_15Points.add(createAnchoredPoint(1020, 2040, 1, 1));
        g5_15Points.add(createAnchoredPoint(0, 2040, 0, 1));
        g5_15Cells.add(new CollageCell(g5_15Points, 10, frameWidth, innerFrameWidth));
        g5_15Points = new ArrayList<>();
        g5_15Points.add(createAnchoredPoint(0, 2040, 0, 1));
        g5_15Points.add(createAnchoredPoint(1020, 2040, 1, 1));
        g5_15Points.add(createAnchoredPoint(1020, 3060, 1, 0));
        g5_15Points.add(createPoint(0, 3060));
        g5_15Cells.add(new CollageCell(g5_15Points, 10, frameWidth, innerFrameWidth));
        g5_15Points = new ArrayList<>();
        g5_15Points.add(createAnchoredPoint(1020, 0, 1, 0));
        g5_15Points.add(createAnchoredPoint(2040, 0, 2, 0));
        // (2040,1020) carries y-divider 2 here and in the cell to its right, tying the bottoms of
        // both top-right squares to one horizontal line.
        g5_15Points.add(createAnchoredPoint(2040, 1020, 2, 2));
        g5_15Points.add(createAnchoredPoint(1020, 1020, 1, 2));
        g5_15Cells.add(new CollageCell(g5_15Points, 10, frameWidth, innerFrameWidth));
        g5_15Points = new ArrayList<>();
        g5_15Points.add(createAnchoredPoint(2040, 0, 2, 0));
        g5_15Points.add(createPoint(3060, 0));
        g5_15Points.add(createAnchoredPoint(3060, 1020, 0, 2));
        g5_15Points.add(createAnchoredPoint(2040, 1020, 2, 2));
        g5_15Cells.add(new CollageCell(g5_15Points, 10, frameWidth, innerFrameWidth));
        g5_15Points = new ArrayList<>();
        g5_15Points.add(createAnchoredPoint(1020, 1020, 1, 2));
        g5_15Points.add(createAnchoredPoint(3060, 1020, 0, 2));
        g5_15Points.add(createPoint(3060, 3060));
        g5_15Points.add(createAnchoredPoint(1020, 3060, 1, 0));
        g5_15Cells.add(new CollageCell(g5_15Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_15", FitType.TITLE, "template/g5_15.png", g5_15Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_25 uses uneven splits. A top row to y=1167 is split at x=1105, and below it sit a
        // wide left cell ending at x=1891 and a right column split at y=2113. The line y=1167 is
        // y-divider 1, x=1891 is x-divider 2, and y=2113 is y-divider 2.
        List<CollageCell> g5_25Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_25Points = new ArrayList<>();
        g5_25Points.add(createPoint(0, 0));
        g5_25Points.add(createAnchoredPoint(1105, 0, 1, 0));
        g5_25Points.add(createAnchoredPoint(1105, 1167, 1, 1));
        g5_25Points.add(createAnchoredPoint(0, 1167, 0, 1));
        g5_25Cells.add(new CollageCell(g5_25Points, 10, frameWidth, innerFrameWidth));
        g5_25Points = new ArrayList<>();
        g5_25Points.add(createAnchoredPoint(1105, 0, 1, 0));
        // This corner is made with createAnchoredPoint and indices 0,0, which gives the same
        // position as createPoint(3060, 0) while also setting both indices.
        g5_25Points.add(createAnchoredPoint(3060, 0, 0, 0));
        g5_25Points.add(createAnchoredPoint(3060, 1167, 0, 1));
        g5_25Points.add(createAnchoredPoint(1105, 1167, 1, 1));
        g5_25Cells.add(new CollageCell(g5_25Points, 10, frameWidth, innerFrameWidth));
        g5_25Points = new ArrayList<>();
        g5_25Points.add(createAnchoredPoint(0, 1167, 0, 1));
        g5_25Points.add(createAnchoredPoint(1891, 1167, 2, 1));
        g5_25Points.add(createAnchoredPoint(1891, 3060, 2, 0));
        g5_25Points.add(createAnchoredPoint(0, 3060, 0, 0));
        g5_25Cells.add(new CollageCell(g5_25Points, 10, frameWidth, innerFrameWidth));
        g5_25Points = new ArrayList<>();
        g5_25Points.add(createAnchoredPoint(1891, 1167, 2, 1));
        g5_25Points.add(createAnchoredPoint(3060, 1167, 0, 1));
        g5_25Points.add(createAnchoredPoint(3060, 2113, 0, 2));
        g5_25Points.add(createAnchoredPoint(1891, 2113, 2, 2));
        g5_25Cells.add(new CollageCell(g5_25Points, 10, frameWidth, innerFrameWidth));
        g5_25Points = new ArrayList<>();
        g5_25Points.add(createAnchoredPoint(1891, 2113, 2, 2));
        g5_25Points.add(createAnchoredPoint(3060, 2113, 0, 2));
        g5_25Points.add(createPoint(3060, 3060));
        g5_25Points.add(createAnchoredPoint(1891, 3060, 2, 0));
        g5_25Cells.add(new CollageCell(g5_25Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_25", FitType.TITLE, "template/g5_25.png", g5_25Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_17 has a full-width top band to y=936, a middle row from y=936 to 2081 cut into three
        // at x=1022 and x=2055 (x-dividers 1 and 2), and a full-width bottom band from y=2081.
        List<CollageCell> g5_17Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_17Points = new ArrayList<>();
        g5_17Points.add(createPoint(0, 0));
        g5_17Points.add(createAnchoredPoint(3060, 0, 0, 0));
        g5_17Points.add(createAnchoredPoint(3060, 936, 0, 1));
        g5_17Points.add(createAnchoredPoint(0, 936, 0, 1));
        g5_17Cells.add(new CollageCell(g5_17Points, 10, frameWidth, innerFrameWidth));
        g5_17Points = new ArrayList<>();
        g5_17Points.add(createAnchoredPoint(0, 936, 0, 1));
        g5_17Points.add(createAnchoredPoint(1022, 936, 1, 1));
        g5_17Points.add(createAnchoredPoint(1022, 2081, 1, 2));
        g5_17Points.add(createAnchoredPoint(0, 2081, 0, 2));
        g5_17Cells.add(new CollageCell(g5_17Points, 10, frameWidth, innerFrameWidth));
        g5_17Points = new ArrayList<>();
        g5_17Points.add(createAnchoredPoint(1022, 936, 1, 1));
        g5_17Points.add(createAnchoredPoint(2055, 936, 2, 1));
        g5_17Points.add(createAnchoredPoint(2055, 2081, 2, 2));
        g5_17Points.add(createAnchoredPoint(1022, 2081, 1, 2));
        g5_17Cells.add(new CollageCell(g5_17Points, 10, frameWidth, innerFrameWidth));
        g5_17Points = new ArrayList<>();
        g5_17Points.add(createAnchoredPoint(2055, 936, 2, 1));
        g5_17Points.add(createAnchoredPoint(3060, 936, 0, 1));
        g5_17Points.add(createAnchoredPoint(3060, 2081, 0, 2));
        g5_17Points.add(createAnchoredPoint(2055, 2081, 2, 2));
        g5_17Cells.add(new CollageCell(g5_17Points, 10, frameWidth, innerFrameWidth));
        g5_17Points = new ArrayList<>();
        g5_17Points.add(createAnchoredPoint(0, 2081, 0, 2));
        g5_17Points.add(createAnchoredPoint(3060, 2081, 0, 2));
        g5_17Points.add(createPoint(3060, 3060));
        g5_17Points.add(createAnchoredPoint(0, 3060, 0, 0));
        g5_17Cells.add(new CollageCell(g5_17Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_17", FitType.TITLE, "template/g5_17.png", g5_17Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_18 has the same row, band, row shape as g5_14, but its two row splits are slanted.
        // The top split runs from (1970,0) down to (1689,1020), and the bottom one from
        // (1346,2040) to (1053,3060).
        List<CollageCell> g5_18Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_18Points = new ArrayList<>();
        g5_18Points.add(createPoint(0, 0));
        g5_18Points.add(createAnchoredPoint(1970, 0, 1, 0));
        // This x differs from the 1970 at the top of the same split, yet both ends use x-divider
        // 1, so one divider index ties together points with different x values.
        g5_18Points.add(createAnchoredPoint(1689, 1020, 1, 1));
        g5_18Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_18Cells.add(new CollageCell(g5_18Points, 10, frameWidth, innerFrameWidth));
        g5_18Points = new ArrayList<>();
        g5_18Points.add(createAnchoredPoint(1970, 0, 1, 0));
        g5_18Points.add(createPoint(3060, 0));
        g5_18Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_18Points.add(createAnchoredPoint(1689, 1020, 1, 1));
        g5_18Cells.add(new CollageCell(g5_18Points, 10, frameWidth, innerFrameWidth));
        g5_18Points = new ArrayList<>();
        g5_18Points.add(createAnchoredPoint(0, 1020, 0, 1));
        g5_18Points.add(createAnchoredPoint(3060, 1020, 0, 1));
        g5_18Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_18Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_18Cells.add(new CollageCell(g5_18Points, 10, frameWidth, innerFrameWidth));
        g5_18Points = new ArrayList<>();
        g5_18Points.add(createAnchoredPoint(0, 2040, 0, 2));
        g5_18Points.add(createAnchoredPoint(1346, 2040, 2, 2));
        g5_18Points.add(createAnchoredPoint(1053, 3060, 2, 0));
        g5_18Points.add(createPoint(0, 3060));
        g5_18Cells.add(new CollageCell(g5_18Points, 10, frameWidth, innerFrameWidth));
        g5_18Points = new ArrayList<>();
        g5_18Points.add(createAnchoredPoint(1346, 2040, 2, 2));
        g5_18Points.add(createAnchoredPoint(3060, 2040, 0, 2));
        g5_18Points.add(createPoint(3060, 3060));
        g5_18Points.add(createAnchoredPoint(1053, 3060, 2, 0));
        g5_18Cells.add(new CollageCell(g5_18Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_18", FitType.TITLE, "template/g5_18.png", g5_18Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // In g5_19 both horizontal cuts are slanted. The top cell's lower edge goes from y=1169 at
        // x=0 to y=870 at x=3060, and the bottom cell's upper edge goes from y=1932 to y=2230. The
        // three middle cells, split at x=986 and x=1998, take their top and bottom corners from
        // points on those lines, for example y=1073 at x=986 and y=975 at x=1998. Every anchored
        // point here uses x-divider 0, and only y-dividers 1 and 2 vary.
        List<CollageCell> g5_19Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_19Points = new ArrayList<>();
        g5_19Points.add(createPoint(0, 0));
        g5_19Points.add(createAnchoredPoint(3060, 0, 0, 0));
        g5_19Points.add(createAnchoredPoint(3060, 870, 0, 1));
        g5_19Points.add(createAnchoredPoint(0, 1169, 0, 1));
        g5_19Cells.add(new CollageCell(g5_19Points, 10, frameWidth, innerFrameWidth));
        g5_19Points = new ArrayList<>();
        g5_19Points.add(createAnchoredPoint(0, 1169, 0, 1));
        g5_19Points.add(createAnchoredPoint(986, 1073, 0, 1));
        g5_19Points.add(createAnchoredPoint(986, 2028, 0, 2));
        g5_19Points.add(createAnchoredPoint(0, 1932, 0, 2));
        g5_19Cells.add(new CollageCell(g5_19Points, 10, frameWidth, innerFrameWidth));
        g5_19Points = new ArrayList<>();
        g5_19Points.add(createAnchoredPoint(986, 1073, 0, 1));
        g5_19Points.add(createAnchoredPoint(1998, 975, 0, 1));
        g5_19Points.add(createAnchoredPoint(1998, 2126, 0, 2));
        g5_19Points.add(createAnchoredPoint(986, 2028, 0, 2));
        g5_19Cells.add(new CollageCell(g5_19Points, 10, frameWidth, innerFrameWidth));
        g5_19Points = new ArrayList<>();
        g5_19Points.add(createAnchoredPoint(1998, 975, 0, 1));
        g5_19Points.add(createAnchoredPoint(3060, 870, 0, 1));
        g5_19Points.add(createAnchoredPoint(3060, 2230, 0, 2));
        g5_19Points.add(createAnchoredPoint(1998, 2126, 0, 2));
        g5_19Cells.add(new CollageCell(g5_19Points, 10, frameWidth, innerFrameWidth));
        g5_19Points = new ArrayList<>();
        g5_19Points.add(createAnchoredPoint(0, 1932, 0, 2));
        g5_19Points.add(createAnchoredPoint(3060, 2230, 0, 2));
        g5_19Points.add(createPoint(3060, 3060));
        g5_19Points.add(createAnchoredPoint(0, 3060, 0, 0));
        g5_19Cells.add(new CollageCell(g5_19Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_19", FitType.TITLE, "template/g5_19.png", g5_19Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_20 has the same structure as g5_19 with the slants running the other way. The upper
        // cut goes from y=829 at x=0 to y=1126 at x=3060, the lower cut from y=2188 to y=1889, and
        // the middle row is split at x=1058 and x=2070. Again, every anchored point uses x-divider
        // 0.
        List<CollageCell> g5_20Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_20Points = new ArrayList<>();
        g5_20Points.add(createPoint(0, 0));
        g5_20Points.add(createAnchoredPoint(3060, 0, 0, 0));
        g5_20Points.add(createAnchoredPoint(3060, 1126, 0, 1));
        g5_20Points.add(createAnchoredPoint(0, 829, 0, 1));
        g5_20Cells.add(new CollageCell(g5_20Points, 10, frameWidth, innerFrameWidth));
        g5_20Points = new ArrayList<>();
        g5_20Points.add(createAnchoredPoint(0, 829, 0, 1));
        g5_20Points.add(createAnchoredPoint(1058, 933, 0, 1));
        g5_20Points.add(createAnchoredPoint(1058, 2084, 0, 2));
        g5_20Points.add(createAnchoredPoint(0, 2188, 0, 2));
        g5_20Cells.add(new CollageCell(g5_20Points, 10, frameWidth, innerFrameWidth));
        g5_20Points = new ArrayList<>();
        g5_20Points.add(createAnchoredPoint(1058, 933, 0, 1));
        g5_20Points.add(createAnchoredPoint(2070, 1031, 0, 1));
        g5_20Points.add(createAnchoredPoint(2070, 1986, 0, 2));
        g5_20Points.add(createAnchoredPoint(1058, 2084, 0, 2));
        g5_20Cells.add(new CollageCell(g5_20Points, 10, frameWidth, innerFrameWidth));
        g5_20Points = new ArrayList<>();
        g5_20Points.add(createAnchoredPoint(2070, 1031, 0, 1));
        g5_20Points.add(createAnchoredPoint(3060, 1126, 0, 1));
        g5_20Points.add(createAnchoredPoint(3060, 1889, 0, 2));
        g5_20Points.add(createAnchoredPoint(2070, 1986, 0, 2));
        g5_20Cells.add(new CollageCell(g5_20Points, 10, frameWidth, innerFrameWidth));
        g5_20Points = new ArrayList<>();
        g5_20Points.add(createAnchoredPoint(0, 2188, 0, 2));
        g5_20Points.add(createAnchoredPoint(3060, 1889, 0, 2));
        g5_20Points.add(createPoint(3060, 3060));
        g5_20Points.add(createAnchoredPoint(0, 3060, 0, 0));
        g5_20Cells.add(new CollageCell(g5_20Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_20", FitType.TITLE, "template/g5_20.png", g5_20Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_21 has a top row of three cells to y=1551 whose two splits lean: (869,0) to
        // (1060,1551) on x-divider 1, and (2184,0) to (1992,1551) on x-divider 2. Below y=1551
        // (y-divider 1) are two cells split by a line from (1593,1551) to (1324,3060) on x-divider
        // 3.
        List<CollageCell> g5_21Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_21Points = new ArrayList<>();
        g5_21Points.add(createPoint(0, 0));
        g5_21Points.add(createAnchoredPoint(869, 0, 1, 0));
        g5_21Points.add(createAnchoredPoint(1060, 1551, 1, 1));
        g5_21Points.add(createAnchoredPoint(0, 1551, 0, 1));
        g5_21Cells.add(new CollageCell(g5_21Points, 10, frameWidth, innerFrameWidth));
        g5_21Points = new ArrayList<>();
        g5_21Points.add(createAnchoredPoint(869, 0, 1, 0));
        g5_21Points.add(createAnchoredPoint(2184, 0, 2, 0));
        g5_21Points.add(createAnchoredPoint(1992, 1551, 2, 1));
        g5_21Points.add(createAnchoredPoint(1060, 1551, 1, 1));
        g5_21Cells.add(new CollageCell(g5_21Points, 10, frameWidth, innerFrameWidth));
        g5_21Points = new ArrayList<>();
        g5_21Points.add(createAnchoredPoint(2184, 0, 2, 0));
        g5_21Points.add(createAnchoredPoint(3060, 0, 0, 0));
        g5_21Points.add(createAnchoredPoint(3060, 1551, 0, 1));
        g5_21Points.add(createAnchoredPoint(1992, 1551, 2, 1));
        g5_21Cells.add(new CollageCell(g5_21Points, 10, frameWidth, innerFrameWidth));
        g5_21Points = new ArrayList<>();
        g5_21Points.add(createAnchoredPoint(0, 1551, 0, 1));
        g5_21Points.add(createAnchoredPoint(1593, 1551, 3, 1));
        g5_21Points.add(createAnchoredPoint(1324, 3060, 3, 0));
        g5_21Points.add(createAnchoredPoint(0, 3060, 0, 0));
        g5_21Cells.add(new CollageCell(g5_21Points, 10, frameWidth, innerFrameWidth));
        g5_21Points = new ArrayList<>();
        g5_21Points.add(createAnchoredPoint(1593, 1551, 3, 1));
        g5_21Points.add(createAnchoredPoint(3060, 1551, 0, 1));
        g5_21Points.add(createPoint(3060, 3060));
        g5_21Points.add(createAnchoredPoint(1324, 3060, 3, 0));
        g5_21Cells.add(new CollageCell(g5_21Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_21", FitType.TITLE, "template/g5_21.png", g5_21Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_22 is a pinwheel of four edge cells around a diamond with corners (1530,694),
        // (2365,1530), (1530,2365) and (694,1530). All points are plain, so this layout carries no
        // divider indices. The cells are listed top-left, top-right, diamond, bottom-right,
        // bottom-left.
        List<CollageCell> g5_22Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_22Points = new ArrayList<>();
        g5_22Points.add(createPoint(0, 0));
        g5_22Points.add(createPoint(2224, 0));
        // The edge from (2224,0) to (694,1530) passes through the diamond's top corner (1530,694),
        // because all three satisfy x + y = 2224. That is why the diamond's upper-left side needs
        // no extra vertex here.
        g5_22Points.add(createPoint(694, 1530));
        g5_22Points.add(createPoint(0, 835));
        g5_22Cells.add(new CollageCell(g5_22Points, 10, frameWidth, innerFrameWidth));
        g5_22Points = new ArrayList<>();
        g5_22Points.add(createPoint(2224, 0));
        g5_22Points.add(createPoint(3060, 0));
        g5_22Points.add(createPoint(3060, 2224));
        g5_22Points.add(createPoint(1530, 694));
        g5_22Cells.add(new CollageCell(g5_22Points, 10, frameWidth, innerFrameWidth));
        g5_22Points = new ArrayList<>();
        g5_22Points.add(createPoint(1530, 694));
        g5_22Points.add(createPoint(2365, 1530));
        g5_22Points.add(createPoint(1530, 2365));
        g5_22Points.add(createPoint(694, 1530));
        g5_22Cells.add(new CollageCell(g5_22Points, 10, frameWidth, innerFrameWidth));
        g5_22Points = new ArrayList<>();
        g5_22Points.add(createPoint(2365, 1530));
        g5_22Points.add(createPoint(3060, 2224));
        g5_22Points.add(createPoint(3060, 3060));
        g5_22Points.add(createPoint(834, 3060));
        g5_22Cells.add(new CollageCell(g5_22Points, 10, frameWidth, innerFrameWidth));
        g5_22Points = new ArrayList<>();
        g5_22Points.add(createPoint(0, 835));
        g5_22Points.add(createPoint(1530, 2365));
        g5_22Points.add(createPoint(834, 3060));
        g5_22Points.add(createPoint(0, 3060));
        g5_22Cells.add(new CollageCell(g5_22Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_22", FitType.TITLE, "template/g5_22.png", g5_22Cells, templateStyle, index, frameWidth));
        nextIndex = index + 1;
        // g5_23 is a pinwheel around a middle square from (965,965) to (2094,2094). It has a left
        // column down to y=2094, a top band from x=965 to 3060, a right column from y=965 down,
        // and a bottom band out to x=2094. x=965 and x=2094 are x-dividers 1 and 2, while y=2094
        // and y=965 are y-dividers 1 and 2.
        List<CollageCell> g5_23Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_23Points = new ArrayList<>();
        g5_23Points.add(createPoint(0, 0));
        g5_23Points.add(createAnchoredPoint(965, 0, 1, 0));
        g5_23Points.add(createAnchoredPoint(965, 2094, 1, 1));
        g5_23Points.add(createAnchoredPoint(0, 2094, 0, 1));
        g5_23Cells.add(new CollageCell(g5_23Points, 10, frameWidth, innerFrameWidth));
        g5_23Points = new ArrayList<>();
        g5_23Points.add(createAnchoredPoint(965, 0, 1, 0));
        g5_23Points.add(createPoint(3060, 0));
        g5_23Points.add(createAnchoredPoint(3060, 965, 0, 2));
        g5_23Points.add(createAnchoredPoint(965, 965, 1, 2));
        g5_23Cells.add(new CollageCell(g5_23Points, 10, frameWidth, innerFrameWidth));
        g5_23Points = new ArrayList<>();
        g5_23Points.add(createAnchoredPoint(965, 965, 1, 2));
        g5_23Points.add(createAnchoredPoint(2094, 965, 2, 2));
        g5_23Points.add(createAnchoredPoint(2094, 2094, 2, 1));
        g5_23Points.add(createAnchoredPoint(965, 2094, 1, 1));
        g5_23Cells.add(new CollageCell(g5_23Points, 10, frameWidth, innerFrameWidth));
        g5_23Points = new ArrayList<>();
        g5_23Points.add(createAnchoredPoint(2094, 965, 2, 2));
        g5_23Points.add(createAnchoredPoint(3060, 965, 0, 2));
        g5_23Points.add(createPoint(3060, 3060));
        g5_23Points.add(createAnchoredPoint(2094, 3060, 2, 0));
        g5_23Cells.add(new CollageCell(g5_23Points, 10, frameWidth, innerFrameWidth));
        g5_23Points = new ArrayList<>();
        g5_23Points.add(createAnchoredPoint(0, 2094, 0, 1));
        g5_23Points.add(createAnchoredPoint(2094, 2094, 2, 1));
        g5_23Points.add(createAnchoredPoint(2094, 3060, 2, 0));
        g5_23Points.add(createPoint(0, 3060));
        g5_23Cells.add(new CollageCell(g5_23Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_23", FitType.TITLE, "template/g5_23.png", g5_23Cells, templateStyle, nextIndex, frameWidth));
        index = nextIndex + 1;
        // g5_24 is a diamond through the four edge midpoints (1530,0), (3060,1530), (1530,3060)
        // and (0,1530), with a right triangle in each corner. The cells are listed top-left,
        // top-right, diamond, bottom-right, bottom-left, and all points are plain.
        List<CollageCell> g5_24Cells = new ArrayList<>();
        List<LibBMCollagePoint> g5_24Points = new ArrayList<>();
        g5_24Points.add(createPoint(0, 0));
        // Only three points: a cell's point list is not limited to four vertices, and this
        // triangle's long side from (1530,0) to (0,1530) is also the diamond's upper-left edge.
        g5_24Points.add(createPoint(1530, 0));
        g5_24Points.add(createPoint(0, 1530));
        g5_24Cells.add(new CollageCell(g5_24Points, 10, frameWidth, innerFrameWidth));
        g5_24Points = new ArrayList<>();
        g5_24Points.add(createPoint(1530, 0));
        g5_24Points.add(createPoint(3060, 0));
        g5_24Points.add(createPoint(3060, 1530));
        g5_24Cells.add(new CollageCell(g5_24Points, 10, frameWidth, innerFrameWidth));
        g5_24Points = new ArrayList<>();
        g5_24Points.add(createPoint(1530, 0));
        g5_24Points.add(createPoint(3060, 1530));
        g5_24Points.add(createPoint(1530, 3060));
        g5_24Points.add(createPoint(0, 1530));
        g5_24Cells.add(new CollageCell(g5_24Points, 10, frameWidth, innerFrameWidth));
        g5_24Points = new ArrayList<>();
        g5_24Points.add(createPoint(3060, 1530));
        g5_24Points.add(createPoint(3060, 3060));
        g5_24Points.add(createPoint(1530, 3060));
        g5_24Cells.add(new CollageCell(g5_24Points, 10, frameWidth, innerFrameWidth));
        g5_24Points = new ArrayList<>();
        g5_24Points.add(createPoint(0, 1530));
        g5_24Points.add(createPoint(1530, 3060));
        g5_24Points.add(createPoint(0, 3060));
        g5_24Cells.add(new CollageCell(g5_24Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g5_24", FitType.TITLE, "template/g5_24.png", g5_24Cells, templateStyle, index, frameWidth));
        // The last layout used index = start + 23, so this returns start + 24.
        return index + 1;
    }

    /**
     * Appends 13 six-photo layouts and returns index + 13. They are g6_1 from its folder, the two
     * code-defined layouts g6_n_1 and g6_n_2, then ten folder layouts g6_4 to g6_13.
     * createGroupTemplate receives start + 1 for g6_n_1 and start + 2 for g6_n_2; with start = 24
     * they get 25 and 26, and the method returns 37.
     */
    public int addGroup6Templates(List<CollageTemplate> list, Context context, int innerFrameWidth, int frameWidth, int templateStyle, int index) {
        // The counter is incremented before anything is built because g6_1, the first entry, is a
        // folder template that takes no counter, so the first code-defined layout receives start +
        // 1.
        index++;
        // Each six-photo folder template passes photo count 6. The path ends in a slash because
        // createFolderTemplate appends file names directly to it.
        list.add(createFolderTemplate("g6_1", "template/6/1/", 6, 1, "2", frameWidth, templateStyle));
        // On the 1024 grid, g6_n_1 has four corner pentagons that meet at the edge midpoints (512
        // scales to 1530) and leave a middle diamond with corners at 150 and 874 along the
        // midlines. 150 scales to 448 (448.24 plus 0.5 is 448.74, truncated) and 874 to 2612
        // (2611.76 plus 0.5 is 2612.26). The diamond is cut into two triangles, giving six cells.
        List<CollageCell> g6_n_1Cells = new ArrayList<>();
        List<LibBMCollagePoint> g6_n_1Points = new ArrayList<>();
        g6_n_1Points.add(createScaledPoint(0, 0));
        g6_n_1Points.add(createScaledPoint(512, 0));
        g6_n_1Points.add(createScaledPoint(512, 150));
        g6_n_1Points.add(createScaledPoint(150, 512));
        g6_n_1Points.add(createScaledPoint(0, 512));
        g6_n_1Cells.add(new CollageCell(g6_n_1Points, 10, frameWidth, innerFrameWidth));
        g6_n_1Points = new ArrayList<>();
        g6_n_1Points.add(createScaledPoint(512, 0));
        g6_n_1Points.add(createScaledPoint(1024, 0));
        g6_n_1Points.add(createScaledPoint(1024, 512));
        g6_n_1Points.add(createScaledPoint(874, 512));
        g6_n_1Points.add(createScaledPoint(512, 150));
        g6_n_1Cells.add(new CollageCell(g6_n_1Points, 10, frameWidth, innerFrameWidth));
        g6_n_1Points = new ArrayList<>();
        g6_n_1Points.add(createScaledPoint(0, 512));
        g6_n_1Points.add(createScaledPoint(150, 512));
        g6_n_1Points.add(createScaledPoint(512, 874));
        g6_n_1Points.add(createScaledPoint(512, 1024));
        g6_n_1Points.add(createScaledPoint(0, 1024));
        g6_n_1Cells.add(new CollageCell(g6_n_1Points, 10, frameWidth, innerFrameWidth));
        g6_n_1Points = new ArrayList<>();
        g6_n_1Points.add(createScaledPoint(874, 512));
        g6_n_1Points.add(createScaledPoint(1024, 512));
        g6_n_1Points.add(createScaledPoint(1024, 1024));
        g6_n_1Points.add(createScaledPoint(512, 1024));
        g6_n_1Points.add(createScaledPoint(512, 874));
        g6_n_1Cells.add(new CollageCell(g6_n_1Points, 10, frameWidth, innerFrameWidth));
        // The last two cells split the middle diamond along x=512: the left triangle's third
        // corner is (150,512) and the right one's is (874,512).
        g6_n_1Points = new ArrayList<>();
        g6_n_1Points.add(createScaledPoint(512, 150));
        g6_n_1Points.add(createScaledPoint(512, 874));
        g6_n_1Points.add(createScaledPoint(150, 512));
        g6_n_1Cells.add(new CollageCell(g6_n_1Points, 10, frameWidth, innerFrameWidth));
        g6_n_1Points = new ArrayList<>();
        g6_n_1Points.add(createScaledPoint(512, 150));
        g6_n_1Points.add(createScaledPoint(874, 512));
        g6_n_1Points.add(createScaledPoint(512, 874));
        g6_n_1Cells.add(new CollageCell(g6_n_1Points, 10, frameWidth, innerFrameWidth));
        // Receives start + 1 from the increment at the top of the method.
        list.add(createGroupTemplate("g6_n_1", FitType.TITLE, "template/g6_n_1.png", g6_n_1Cells, templateStyle, index, frameWidth));
        // Moves the counter to start + 2 for g6_n_2.
        index++;
        // g6_n_2 uses the same four corner pentagons as g6_n_1; only the middle diamond is cut the
        // other way, along y=512, into an upper triangle with apex (512,150) and a lower one with
        // apex (512,874).
        List<CollageCell> g6_n_2Cells = new ArrayList<>();
        List<LibBMCollagePoint> g6_n_2Points = new ArrayList<>();
        g6_n_2Points.add(createScaledPoint(0, 0));
        g6_n_2Points.add(createScaledPoint(512, 0));
        g6_n_2Points.add(createScaledPoint(512, 150));
        g6_n_2Points.add(createScaledPoint(150, 512));
        g6_n_2Points.add(createScaledPoint(0, 512));
        g6_n_2Cells.add(new CollageCell(g6_n_2Points, 10, frameWidth, innerFrameWidth));
        g6_n_2Points = new ArrayList<>();
        g6_n_2Points.add(createScaledPoint(512, 0));
        g6_n_2Points.add(createScaledPoint(1024, 0));
        g6_n_2Points.add(createScaledPoint(1024, 512));
        g6_n_2Points.add(createScaledPoint(874, 512));
        g6_n_2Points.add(createScaledPoint(512, 150));
        g6_n_2Cells.add(new CollageCell(g6_n_2Points, 10, frameWidth, innerFrameWidth));
        g6_n_2Points = new ArrayList<>();
        g6_n_2Points.add(createScaledPoint(0, 512));
        g6_n_2Points.add(createScaledPoint(150, 512));
        g6_n_2Points.add(createScaledPoint(512, 874));
        g6_n_2Points.add(createScaledPoint(512, 1024));
        g6_n_2Points.add(createScaledPoint(0, 1024));
        g6_n_2Cells.add(new CollageCell(g6_n_2Points, 10, frameWidth, innerFrameWidth));
        g6_n_2Points = new ArrayList<>();
        g6_n_2Points.add(createScaledPoint(874, 512));
        g6_n_2Points.add(createScaledPoint(1024, 512));
        g6_n_2Points.add(createScaledPoint(1024, 1024));
        g6_n_2Points.add(createScaledPoint(512, 1024));
        g6_n_2Points.add(createScaledPoint(512, 874));
        g6_n_2Cells.add(new CollageCell(g6_n_2Points, 10, frameWidth, innerFrameWidth));
        g6_n_2Points = new ArrayList<>();
        g6_n_2Points.add(createScaledPoint(512, 150));
        g6_n_2Points.add(createScaledPoint(874, 512));
        g6_n_2Points.add(createScaledPoint(150, 512));
        g6_n_2Cells.add(new CollageCell(g6_n_2Points, 10, frameWidth, innerFrameWidth));
        g6_n_2Points = new ArrayList<>();
        g6_n_2Points.add(createScaledPoint(150, 512));
        g6_n_2Points.add(createScaledPoint(874, 512));
        g6_n_2Points.add(createScaledPoint(512, 874));
        g6_n_2Cells.add(new CollageCell(g6_n_2Points, 10, frameWidth, innerFrameWidth));
        list.add(createGroupTemplate("g6_n_2", FitType.TITLE, "template/g6_n_2.png", g6_n_2Cells, templateStyle, index, frameWidth));
        // The remaining ten layouts, g6_4 to g6_13, are folder templates and, like g6_1, take no
        // counter.
        list.add(createFolderTemplate("g6_4", "template/6/4/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_5", "template/6/5/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_6", "template/6/6/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_7", "template/6/7/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_8", "template/6/8/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_9", "template/6/9/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_10", "template/6/10/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_11", "template/6/11/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_12", "template/6/12/", 6, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g6_13", "template/6/13/", 6, 1, "2", frameWidth, templateStyle));
        // index is start + 2 here, so adding 11 yields start + 13, one step for each of the 13
        // templates appended.
        return index + 11;
    }

    /**
     * Appends eleven seven-photo folder templates, g7_1 to g7_11, and returns index + 11. For
     * example, 37 becomes 48. No cells are built in code for this group.
     */
    public int addGroup7Templates(List<CollageTemplate> list, Context context, int innerFrameWidth, int frameWidth, int templateStyle, int index) {
        list.add(createFolderTemplate("g7_1", "template/7/1/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_2", "template/7/2/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_3", "template/7/3/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_4", "template/7/4/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_5", "template/7/5/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_6", "template/7/6/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_7", "template/7/7/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_8", "template/7/8/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_9", "template/7/9/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_10", "template/7/10/", 7, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g7_11", "template/7/11/", 7, 1, "2", frameWidth, templateStyle));
        return index + 11;
    }

    /**
     * Appends ten eight-photo folder templates, g8_1 to g8_10, and returns index + 10. This group
     * has one template fewer than groups 7 and 9, so its step is smaller too: for example, 48
     * becomes 58.
     */
    public int addGroup8Templates(List<CollageTemplate> list, Context context, int innerFrameWidth, int frameWidth, int templateStyle, int index) {
        list.add(createFolderTemplate("g8_1", "template/8/1/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_2", "template/8/2/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_3", "template/8/3/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_4", "template/8/4/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_5", "template/8/5/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_6", "template/8/6/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_7", "template/8/7/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_8", "template/8/8/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_9", "template/8/9/", 8, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g8_10", "template/8/10/", 8, 1, "2", frameWidth, templateStyle));
        return index + 10;
    }

    /**
     * Appends eleven nine-photo folder templates, g9_1 to g9_11, and returns index + 11. For
     * example, 58 becomes 69. Adding a template here means raising that step by one so the
     * returned counter still matches the number of templates appended.
     */
    public int addGroup9Templates(List<CollageTemplate> list, Context context, int innerFrameWidth, int frameWidth, int templateStyle, int index) {
        list.add(createFolderTemplate("g9_1", "template/9/1/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_2", "template/9/2/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_3", "template/9/3/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_4", "template/9/4/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_5", "template/9/5/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_6", "template/9/6/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_7", "template/9/7/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_8", "template/9/8/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_9", "template/9/9/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_10", "template/9/10/", 9, 1, "2", frameWidth, templateStyle));
        list.add(createFolderTemplate("g9_11", "template/9/11/", 9, 1, "2", frameWidth, templateStyle));
        return index + 11;
    }

    // Scales coordinates from the 1024-unit design grid to the 3060-unit template space.
    protected LibBMCollagePoint createScaledPoint(int x, int y) {
        // The point starts with only its coordinates set; like createPoint, this sets no divider
        // indices.
        LibBMCollagePoint libBMCollagePoint = new LibBMCollagePoint();
        // The multiply is done in float. The literal 2.9882812f is the float 2.98828125, so grid
        // values that are multiples of 256 land exactly: 256 gives 765 and 1024 gives 3060.
        float fx = (float) x;
        float fy = (float) y;
        // Adding 0.5 before the int cast rounds to nearest for the non-negative inputs used here.
        // For example, 150 gives 448.24, plus 0.5 is 448.74, truncated to 448.
        libBMCollagePoint.setPoint(new Point((int) ((2.9882812f * fx) + 0.5f), (int) ((fy * 2.9882812f) + 0.5f)));
        return libBMCollagePoint;
    }

    /**
     * Keeps the coordinates as given, because multiplying by 1.0 and adding 0.5 before truncating
     * returns the same integer for the 0..3060 values used here; 2437 stays 2437. No divider
     * indices are set, unlike createAnchoredPoint.
     */
    protected LibBMCollagePoint createPoint(int x, int y) {
        LibBMCollagePoint libBMCollagePoint = new LibBMCollagePoint();
        float fx = (float) x;
        float fy = (float) y;
        libBMCollagePoint.setPoint(new Point((int) ((1.0f * fx) + 0.5f), (int) ((fy * 1.0f) + 0.5f)));
        return libBMCollagePoint;
    }

    /**
     * Wraps a code-built cell list in a template whose preview image and cache key are both
     * imagePath, and whose location and image type are ASSERT. The single frameWidth argument
     * fills the outer, inner and overall frame widths, so g5_n_0, which passes 0, gets zero for
     * all three.
     */
    protected CollageTemplate createGroupTemplate(String name, FitType fitType, String imagePath, List<CollageCell> cells, int templateStyle, int index, int frameWidth) {
        CollageTemplate collageTemplate = new CollageTemplate();
        collageTemplate.setName(name);
        collageTemplate.setAssetPath(imagePath);
        collageTemplate.setLocationType(LocationType.ASSERT);
        collageTemplate.setOuterFrameWidth(frameWidth);
        collageTemplate.setInnerFrameWidth(frameWidth);
        collageTemplate.setCells(cells);
        collageTemplate.setTemplateStyle(templateStyle);
        collageTemplate.setFrameWidth(frameWidth);
        // The cache key is the image path, so two templates built with the same path would share a
        // key; each caller here passes a distinct path.
        collageTemplate.setCacheKey(imagePath);
        collageTemplate.setImageType(LocationType.ASSERT);
        // Each caller in this class passes FitType.TITLE.
        collageTemplate.setFitType(fitType);
        return collageTemplate;
    }

    // The line indices tie a point to the divider lines it moves with when the layout is adjusted.
    protected LibBMCollagePoint createAnchoredPoint(int x, int y, int xLineIndex, int yLineIndex) {
        LibBMCollagePoint libBMCollagePoint = new LibBMCollagePoint();
        // Coordinates are stored without scaling or rounding, unlike createScaledPoint, so they
        // must already be in the 0..3060 space.
        libBMCollagePoint.setPoint(new Point(x, y));
        // The layouts here give index 0 to coordinates on the outer edge, such as x=0 or x=3060
        // for the x index and y=0 or y=3060 for the y index. g5_19 and g5_20 also give x index 0
        // to interior points.
        libBMCollagePoint.setXDividerIndex(xLineIndex);
        libBMCollagePoint.setYDividerIndex(yLineIndex);
        return libBMCollagePoint;
    }

    /**
     * Builds a template whose layout is not defined in code. It sets the photo count, a preview at
     * folderPath + "icon.png" and a layout description at folderPath + "TemplateInfo.xml", but no
     * cells. For example, "template/7/3/" gives "template/7/3/icon.png" and
     * "template/7/3/TemplateInfo.xml".
     */
    CollageTemplate createFolderTemplate(String name, String folderPath, int photoCount, int layoutType, String version, int frameWidth, int templateStyle) {
        CollageTemplate collageTemplate = new CollageTemplate();
        // The stored context goes onto the template itself, whereas masked group-5 cells receive a
        // context through their constructor.
        collageTemplate.setContext(this.context);
        collageTemplate.setName(name);
        collageTemplate.setFolderPath(folderPath);
        collageTemplate.setLocationType(LocationType.ASSERT);
        collageTemplate.setPhotoCount(photoCount);
        collageTemplate.setAssetPath(folderPath + "icon.png");
        collageTemplate.setInfoFileName(folderPath + "TemplateInfo.xml");
        // File location and location type are both asset-based, matching the asset folder paths
        // the add methods pass in.
        collageTemplate.setFileLocation(PCMFileLocation.ASSERT);
        // As in createGroupTemplate, frameWidth fills the outer, inner and overall frame widths.
        collageTemplate.setOuterFrameWidth(frameWidth);
        collageTemplate.setInnerFrameWidth(frameWidth);
        collageTemplate.setTemplateStyle(templateStyle);
        collageTemplate.setFrameWidth(frameWidth);
        return collageTemplate;
    }
}
