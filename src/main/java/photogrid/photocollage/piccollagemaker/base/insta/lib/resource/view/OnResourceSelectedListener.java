/*
 * A single callback that carries the chosen resource along with its key, its position in the list
 * and a mainDisplay value.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource.view;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * A resource was picked from a list.
 */
public interface OnResourceSelectedListener {
    void onResourceSelected(PCMRes res, String key, int index, int mainDisplay);
}
