/*
 * Builds the ten-photo template and holds the shared grid builder that the eleven- to
 * fifteen-photo builders call. addGrid splits the 3060-unit square into rows of equal height, then
 * splits each row into cells of equal width, and appends one named template to the caller's list.
 */
package com.selberex.selberex.template.layout;

import android.content.Context;
import android.graphics.Point;

import com.selberex.selberex.resource.collage.CollageCell;
import com.selberex.selberex.resource.collage.LibBMCollagePoint;
import com.selberex.selberex.template.CollageTemplate;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMImageRes;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * The layouts for ten photos: a grid.
 */
class Layout10Builder {

    static void build(int borderWidthPx, int roundRingPx, int cornerType, List<CollageTemplate> templates,
            Context context) {
        addGrid(10, borderWidthPx, roundRingPx, cornerType, templates);
    }

    /** A grid of count cells, as square as it can be; the last row takes the cells left over. */
    static void addGrid(int count, int borderWidthPx, int roundRingPx, int cornerType,
            List<CollageTemplate> templates) {
        // The column count is the ceiling of the square root, and the row count is just enough to
        // hold count, e.g. 10 gives 4 columns and 3 rows, and 13 gives 4 columns and 4 rows.
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        List<CollageCell> cells = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            // Only the last row can be short, and its cells widen to fill it, e.g. for 10 the last
            // row holds 10 - 8 = 2 cells, each 1530 units wide.
            int inRow = row == rows - 1 ? count - row * columns : columns;
            int column = i % columns;
            // Integer division keeps shared edges identical, because a cell's right edge uses the
            // same formula as the next cell's left edge.
            int left = 3060 * column / inRow;
            int right = 3060 * (column + 1) / inRow;
            int top = 3060 * row / rows;
            int bottom = 3060 * (row + 1) / rows;
            List<LibBMCollagePoint> points = new ArrayList<>();
            for (int[] xy : new int[][] {{left, top}, {right, top}, {right, bottom}, {left, bottom}}) {
                LibBMCollagePoint point = new LibBMCollagePoint();
                point.setPoint(new Point(xy[0], xy[1]));
                points.add(point);
            }
            // Each cell's outer width is roundRingPx and its inner width is borderWidthPx.
            cells.add(new CollageCell(points, cornerType, roundRingPx, borderWidthPx));
        }
        CollageTemplate template = new CollageTemplate();
        template.setName("g" + count + "_grid");
        template.setLocationType(PCMRes.LocationType.ASSERT);
        template.setImageType(PCMRes.LocationType.ASSERT);
        template.setFitType(PCMImageRes.FitType.TITLE);
        // All three template frame widths take roundRingPx; borderWidthPx only reaches the cells.
        template.setOuterFrameWidth(roundRingPx);
        template.setInnerFrameWidth(roundRingPx);
        template.setFrameWidth(roundRingPx);
        template.setCells(cells);
        templates.add(template);
    }
}
