package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.remap;

public abstract class ChannelTableRemapper extends PixelRemapper {

    protected int[] redTable, greenTable, blueTable;

    public ChannelTableRemapper() {
        useTable = true;
    }

    protected boolean tablesReady = false;

    /**
     * Called to build the tables used for the pixel mapping.
     * Subclasses should override and create mapping tables here.
     */
    protected abstract void buildTables();

    @Override
    public int[] remapPixels(int[] inPixels, int width, int height) {
        // Tables are built lazily on first use, and again whenever tablesReady has been cleared.
        if (!tablesReady)
            buildTables();
        return super.remapPixels(inPixels, width, height);
    }

    @Override
    public int mapPixel(int x, int y, int rgb) {
        // Alpha passes through unchanged. Each colour byte (0 to 255) indexes its own table, so
        // every table needs at least 256 entries.
        int a = rgb & 0xff000000;
        int r = redTable[(rgb >> 16) & 0xff] << 16;
        int g = greenTable[(rgb >> 8) & 0xff] << 8;
        int b = blueTable[rgb & 0xff];
        return a | r | g | b;
    };

}
