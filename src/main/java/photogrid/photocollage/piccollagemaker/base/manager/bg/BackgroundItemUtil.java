/*
 * Builds the background picker's catalogue in the constructor: a flat list of top-level entries
 * and a map from each group header to its children. The constructor resets the static id counter,
 * then adds the sections in a fixed order (Photo, Blur, Gradient, Color, Lovely, Emoji, Lace), and
 * that order is the order of items. On a fresh instance Photo gets id 1 and Blur gets id 2.
 * Callers read the top level with getItems and a header's children with getSubItems.
 */
package photogrid.photocollage.piccollagemaker.base.manager.bg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BackgroundItemUtil {
    /**
     * Static, so all instances share one counter; each new BackgroundItemUtil resets it and
     * numbering restarts at 1.
     */
    public static AtomicInteger idGenerator;

    /**
     * Maps a header to its children; only the Gradient, Color, Lovely, Emoji and Lace headers
     * become keys, looked up with headers taken from getItems.
     */
    private Map<BackgroundItem, List<BackgroundItem>> groups;
    /**
     * Top-level entries in display order, one per section; children are reachable only through
     * groups.
     */
    private List<BackgroundItem> items;

    public BackgroundItemUtil() {
        this.groups = new HashMap();
        this.items = new ArrayList();

        this.groups.clear();
        this.items.clear();

        // Must come before the add calls, because assignId dereferences idGenerator, which is
        // still null when the first instance is built.
        idGenerator = new AtomicInteger(0);

        addPhotoItem();

        addBlurItem();

        // Gradient is added before Color, so it is listed first even though addColorItems is
        // declared earlier.
        addGradientItems();
        addColorItems();
        addLovelyItems();
        addEmojiItems();
        addLaceItems();
    }

    /**
     * Titles each child with the prefix plus its 1-based position, replacing any earlier title;
     * for example, prefix C on three items gives C1, C2, C3.
     */
    private void setLabels(String prefix, List<BackgroundItem> list) {
        int idx = 0;
        while (idx < list.size()) {
            list.get(idx).setTitle(prefix + (idx + 1));
            idx++;
        }
    }

    // ==================== Section: Header ==========================
    private void addPhotoItem() {
        // Photo is a lone entry that is not flagged as a header and is never a key in groups, so
        // getSubItems returns null for it.
        BackgroundItem header = assignId(new CameraBackground(
                "file:///android_asset/common_bg/headerGroupicon/bg_select_camera.png"));
        header.setTitle("Photo");
        this.items.add(header);
    }

    // ==================== Section: Color ==========================
    private void addColorItems() {
        List<BackgroundItem> dataList = new ArrayList();
        // The factory's first element becomes the section header and the rest become its children;
        // their ids and header flags stay as the factory set them.
        dataList.addAll(ColorBackgrounds.createColorBackgrounds());

        // With zero or one element the whole section is skipped, so no header appears without
        // children. For example, five elements give a header plus four children titled C1 to C4.
        if (dataList.size() > 1) {
            BackgroundItem headerItem = dataList.remove(0);
            headerItem.setTitle("Color");
            // The map keeps this same list object, so the titles set below show through
            // getSubItems.
            this.groups.put(headerItem, dataList);
            this.items.add(headerItem);

            setLabels("C", dataList);
        }
    }

    private void addGradientItems() {
        List<BackgroundItem> dataList = new ArrayList();
        dataList.addAll(GradientBackgrounds.createGradientBackgrounds());

        // Same rule as Color: fewer than two elements drops the Gradient section; otherwise the
        // children become G1, G2 and so on.
        if (dataList.size() > 1) {
            BackgroundItem headerItem = dataList.remove(0);
            headerItem.setTitle("Gradient");
            this.groups.put(headerItem, dataList);
            this.items.add(headerItem);

            setLabels("G", dataList);
        }
    }

    // ==================== Section: Blur ==========================
    private void addBlurItem() {
        // Like Photo, Blur has no children, so getSubItems returns null for it.
        BackgroundItem header = assignId(new BlurBackground(
                "file:///android_asset/common_bg/headerGroupicon/bg_select_blur.png"));
        header.setTitle("Blur");
        this.items.add(header);
    }

    // ==================== Section: Lovely ==========================
    private void addLovelyItems() {
        BackgroundItem header = assignId(new ImageBackground(
                "file:///android_asset/common_bg/headerGroupicon/ic_lovely.jpg",
                "file:///android_asset/common_bg/headerGroupicon/ic_lovely.jpg"));
        header.setHeader(true);
        header.setTitle("Lovely");
        this.items.add(header);

        List<BackgroundItem> list = new ArrayList();
        list.add(assignId(new ImageBackground(
                "common_bg/lovely/1.jpg",
                "file:///android_asset/common_bg/lovely/icon/1.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lovely/4.jpg",
                "file:///android_asset/common_bg/lovely/icon/4.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lovely/5.jpg",
                "file:///android_asset/common_bg/lovely/icon/5.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lovely/10.jpg",
                "file:///android_asset/common_bg/lovely/icon/10.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lovely/14.jpg",
                "file:///android_asset/common_bg/lovely/icon/14.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lovely/16.jpg",
                "file:///android_asset/common_bg/lovely/icon/16.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lovely/17.jpg",
                "file:///android_asset/common_bg/lovely/icon/17.jpg")));
        // Registered only after all children are added; ids run header first, then the children in
        // list order.
        this.groups.put(header, list);

        // Titles follow position, not file number: the seven children become L1 to L7, so
        // lovely/10.jpg is L4.
        setLabels("L", list);
    }

    // ==================== Section: Emoji ==========================
    private void addEmojiItems() {
        BackgroundItem header = assignId(new ImageBackground(
                "file:///android_asset/common_bg/headerGroupicon/ic_emoji.jpg",
                "file:///android_asset/common_bg/headerGroupicon/ic_emoji.jpg"));
        header.setHeader(true);
        header.setTitle("Emoji");
        this.items.add(header);

        List<BackgroundItem> list = new ArrayList();
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/1.jpg",
                "file:///android_asset/common_bg/emoji/icon/1.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/2.jpg",
                "file:///android_asset/common_bg/emoji/icon/2.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/3.jpg",
                "file:///android_asset/common_bg/emoji/icon/3.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/4.jpg",
                "file:///android_asset/common_bg/emoji/icon/4.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/5.jpg",
                "file:///android_asset/common_bg/emoji/icon/5.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/6.jpg",
                "file:///android_asset/common_bg/emoji/icon/6.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/7.jpg",
                "file:///android_asset/common_bg/emoji/icon/7.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/8.jpg",
                "file:///android_asset/common_bg/emoji/icon/8.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/9.jpg",
                "file:///android_asset/common_bg/emoji/icon/9.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/10.jpg",
                "file:///android_asset/common_bg/emoji/icon/10.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/11.jpg",
                "file:///android_asset/common_bg/emoji/icon/11.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/emoji/12.jpg",
                "file:///android_asset/common_bg/emoji/icon/12.jpg")));
        this.groups.put(header, list);

        // The twelve children become E1 to E12, which here matches their file numbers.
        setLabels("E", list);
    }

    // ==================== Section: Lace ==========================
    private void addLaceItems() {
        BackgroundItem header = assignId(new ImageBackground(
                "file:///android_asset/common_bg/headerGroupicon/ic_lace.jpg",
                "file:///android_asset/common_bg/headerGroupicon/ic_lace.jpg"));
        header.setHeader(true);
        header.setTitle("Lace");
        this.items.add(header);

        List<BackgroundItem> list = new ArrayList();
        list.add(assignId(new ImageBackground(
                "common_bg/lace/1.jpg",
                "file:///android_asset/common_bg/lace/icon/1.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lace/5.jpg",
                "file:///android_asset/common_bg/lace/icon/5.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lace/6.jpg",
                "file:///android_asset/common_bg/lace/icon/6.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lace/8.jpg",
                "file:///android_asset/common_bg/lace/icon/8.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lace/9.jpg",
                "file:///android_asset/common_bg/lace/icon/9.jpg")));
        list.add(assignId(new ImageBackground(
                "common_bg/lace/10.jpg",
                "file:///android_asset/common_bg/lace/icon/10.jpg")));
        this.groups.put(header, list);

        // The six children become L1 to L6 by position, so lace/5.jpg is L2; this is the same
        // prefix Lovely uses.
        setLabels("L", list);
    }

    /**
     * Returns the stored child list itself, so edits by the caller change later results. Returns
     * null for a null header or for one without a group, such as Photo or Blur.
     */
    public List<BackgroundItem> getSubItems(BackgroundItem header) {
        if (header == null) {
            return null;
        }
        return (List) this.groups.get(header);
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<BackgroundItem> getItems() {
        return this.items;
    }

    /**
     * Numbers an item only while its id is -1, so a second call keeps the first id, and null
     * passes through unchanged. After a reset, the first id handed out is 1, then 2, and so on.
     */
    public static <T extends BackgroundItem> T assignId(T item) {
        if (item != null) {
            if (item.getId() == -1) {
                item.setId(idGenerator.incrementAndGet());
            }
        }
        return item;
    }
}
