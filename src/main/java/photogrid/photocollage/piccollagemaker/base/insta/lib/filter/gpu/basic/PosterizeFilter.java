/*
 * Library posterize filter unchanged, constructed only with the library's default number of colour
 * levels.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.basic;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

/**
 * Posterize.
 */
public class PosterizeFilter extends GPUImagePosterizeFilter {
    public PosterizeFilter() {
    }
}
