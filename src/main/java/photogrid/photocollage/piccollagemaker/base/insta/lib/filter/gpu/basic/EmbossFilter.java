/*
 * Library emboss filter with no changes; its constructor keeps the library defaults.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

/**
 * Emboss.
 */
public class EmbossFilter extends GPUImageEmbossFilter {
    public EmbossFilter() {
    }
}
