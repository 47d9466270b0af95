/*
 * Parses template XML with the platform pull parser, looking only at start tags. A template tag
 * sets the photo count, and each cell tag becomes a CollageCell with corner type 10 and the
 * template's current frame widths. The parsed list replaces the template's cells only after the
 * whole document has been read.
 */
package com.selberex.selberex.template;

import android.graphics.Point;
import android.util.Xml;

import com.selberex.selberex.resource.collage.CollageCell;
import com.selberex.selberex.resource.collage.LibBMCollagePoint;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a TemplateInfo.xml:
 * {@code <template photoCount="2"><cell points="0,0;1530,0;1530,3060;0,3060"/>...</template>},
 * points in the 3060-unit square, in order around the cell.
 */
public class TemplateInfoParser {

    /** Fills the template's photo count and cells; a missing or empty text is an error. */
    public static CollageTemplate parse(String xml, CollageTemplate template)
            throws XmlPullParserException, IOException {
        // Blank text is rejected before parsing, so CollageTemplate's catch receives an
        // IllegalArgumentException rather than a parser error.
        if (xml == null || xml.trim().isEmpty()) {
            throw new IllegalArgumentException("No template info");
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        List<CollageCell> cells = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            if ("template".equals(parser.getName())) {
                // A template tag without a photoCount attribute passes null to parseInt, which
                // throws NumberFormatException and stops the whole parse.
                template.setPhotoCount(Integer.parseInt(parser.getAttributeValue(null, "photoCount")));
            } else if ("cell".equals(parser.getName())) {
                List<LibBMCollagePoint> points = new ArrayList<>();
                // For example, "0,0;1530,0" gives the points (0,0) and (1530,0); split drops a
                // trailing semicolon, but a pair without a comma throws on xy[1].
                for (String pair : parser.getAttributeValue(null, "points").split(";")) {
                    String[] xy = pair.split(",");
                    LibBMCollagePoint point = new LibBMCollagePoint();
                    point.setPoint(new Point(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim())));
                    points.add(point);
                }
                cells.add(new CollageCell(points, 10, template.getOuterFrameWidth(), template.getInnerFrameWidth()));
            }
        }
        template.setCells(cells);
        return template;
    }
}
