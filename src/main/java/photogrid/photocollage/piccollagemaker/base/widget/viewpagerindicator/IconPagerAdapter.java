package photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator;

/**
 * Implementations supply the page count and one icon resource id for each page.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    int getCount();
}
