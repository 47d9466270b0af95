/*
 * Collage template resource that holds its cells and starting frame widths. A builder can hand in
 * the cells through setCells. Otherwise, the first getCells call reads an asset text file and
 * passes it to TemplateInfoParser, which fills this object. The parser copies the outer and inner
 * frame widths into each cell it makes, so those setters must run before the first getCells for
 * parsed cells to pick them up. getPhotoCount uses a positive count, whether set directly or by
 * the parser, before falling back to the cell count.
 */
package com.selberex.selberex.template;

import android.graphics.Bitmap;
import android.util.Log;

import com.selberex.selberex.resource.collage.CollageCell;

import java.util.ArrayList;
import java.util.List;

import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMImageRes;
import photogrid.photocollage.piccollagemaker.base.io.PCMFileLocation;

/**
 * A collage layout: its cells, and the frame widths it starts with. A folder template reads its
 * cells from the TemplateInfo.xml file of its folder when they are first asked for.
 */
public class CollageTemplate extends PCMImageRes {
    private List<CollageCell> cells;
    private int outerFrameWidth;
    private int innerFrameWidth;
    private int frameWidth;
    private int templateStyle;
    private String folderPath;
    private int photoCount;
    private String infoFileName;
    private PCMFileLocation fileLocation = PCMFileLocation.ASSERT;

    public void setCells(List<CollageCell> cells) {
        this.cells = cells;
    }

    /** Never null: a template whose cells can't be read has none. */
    public List<CollageCell> getCells() {
        // cells is set to an empty list before parsing, so a failed parse leaves it empty and is
        // never retried; a successful parse replaces it through setCells.
        if (cells == null) {
            cells = new ArrayList<>();
            if (infoFileName != null) {
                try {
                    TemplateInfoParser.parse(AssetBitmapLoader.readText(context, infoFileName), this);
                } catch (Exception e) {
                    // Any failure, from a missing asset to bad XML, is logged and swallowed here,
                    // so callers only ever see an empty list.
                    Log.w("CollageTemplate", "No cells in " + infoFileName, e);
                }
            }
        }
        return cells;
    }

    /** A template keeps no photos of its own; the collage view holds them. */
    public List<Bitmap> getSourceBitmaps() {
        return null;
    }

    public void setOuterFrameWidth(int width) {
        this.outerFrameWidth = width;
    }

    public int getOuterFrameWidth() {
        return outerFrameWidth;
    }

    public void setInnerFrameWidth(int width) {
        this.innerFrameWidth = width;
    }

    public int getInnerFrameWidth() {
        return innerFrameWidth;
    }

    public void setFrameWidth(int width) {
        this.frameWidth = width;
    }

    public void setTemplateStyle(int style) {
        this.templateStyle = style;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    /** The number of photos it places: that of its cells, unless a folder template says. */
    public int getPhotoCount() {
        // A parsed photoCount of 2 wins even if three cell tags were read; 0 or less falls back to
        // the cell count, which can trigger loading.
        return photoCount > 0 ? photoCount : getCells().size();
    }

    public void setInfoFileName(String infoFileName) {
        this.infoFileName = infoFileName;
    }

    public void setFileLocation(PCMFileLocation location) {
        this.fileLocation = location;
    }
}
