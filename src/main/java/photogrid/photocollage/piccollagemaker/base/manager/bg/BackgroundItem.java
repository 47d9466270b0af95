/*
 * Base for a selectable background entry, holding an id that stays -1 until assigned, a title and
 * a header flag. Subclasses decide how to draw it into a View, either as a preview or as the full
 * image.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import android.graphics.Bitmap;
import android.view.View;

public abstract class BackgroundItem {
    private int id = -1;
    private String title;
    private boolean header = false;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public abstract void bindPreview(View view, int width, int height, Bitmap bitmap);

    public abstract void bindImage(View view, int width, int height, Bitmap bitmap);
}
