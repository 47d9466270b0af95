package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.remap;

/**
 * Pixel remapping.
 */

public abstract class PixelRemapper {

    /**
     * Set by subclasses that map pixels through lookup tables.
     */
    protected boolean useTable = false;

    /**
     * Called to perform the pixel mapping.
     *
     * @param inPixels array of integer RGB values.
     * @param width width of the image.
     * @param height height of the image.
     * @return an array of integer RGB values mapped using
     *         mapPixel or some other logic.
     */
    public int[] remapPixels(int[] inPixels, int width, int height) {
        int index = 0;
        this.width = width;
        this.height = height;

        // Subclasses that override setSize receive the dimensions before any mapPixel call.
        setSize(width, height);

        // One row buffer is reused for every row. The output is a new array, so inPixels is never
        // written.
        int[] workingSrcPixels = new int[width];
        int[] workingDestPixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            index = y * width;
            for (int x = 0; x <  width; x++) {
                // inPixels must hold at least width*height values in row-major order. For example,
                // with width 4, pixel (1,2) is at index 9.
                workingSrcPixels[x] = inPixels[index++];
            }
            for (int x = 0; x < width; x++) {
                // mapPixel sees each pixel once, rows top to bottom and left to right. A zero
                // height returns an empty array.
                workingSrcPixels[x] = mapPixel(x, y, workingSrcPixels[x]);
            }
            index = (width * y);
            for (int x = 0; x < width; x++) {
                workingDestPixels[index++] = workingSrcPixels[x];
            }
        }

        return workingDestPixels;
    }

    /**
     * Called to prepare as necessary for a scan of the given dimensions.
     *
     * @param width the width of the image to be scanned
     * @param height the height of the image to be scanned
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Map a single pixel to a new value.
     * Pixels are passed row by row, left to right.
     *
     * @param x column starting with 0 at the left
     * @param y row starting with 0 at the top
     * @param rgb RGB value of pixel
     * @return RGB value of pixel at destination.
     */
    public abstract int mapPixel(int x, int y, int rgb);

    private int width;
    private int height;
}
