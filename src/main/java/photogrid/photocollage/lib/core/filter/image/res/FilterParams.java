/*
 * Resource entry that carries which CPU filter to apply, through one field with a getter and
 * setter.
 */
package photogrid.photocollage.lib.core.filter.image.res;

import photogrid.photocollage.piccollagemaker.base.insta.lib.filter.cpu.CPUFilterType;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * A CPU filter chosen as a resource.
 */
public class FilterParams extends PCMRes {
    /**
     * Starts at NOFILTER, which CPUFilterProcessor hands back unchanged.
     */
    private CPUFilterType filterType = CPUFilterType.NOFILTER;

    public void setFilterType(CPUFilterType filterType) {
        this.filterType = filterType;
    }

    public CPUFilterType getFilterType() {
        return filterType;
    }
}
