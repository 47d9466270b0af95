/*
 * A group built from a caller's list; the filters run in list order, each one taking the previous
 * one's output.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.filter.gpu.group;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Runs its filters one after another.
 */
public class FilterGroup extends GPUImageFilterGroup {
    public FilterGroup(List<GPUImageFilter> filters) {
        super(filters);
    }
}
