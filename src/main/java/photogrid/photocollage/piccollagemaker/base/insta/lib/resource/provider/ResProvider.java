/*
 * Indexed source of PCMRes items: callers read getCount and then fetch entries by index.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource.provider;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

public interface ResProvider {
    PCMRes getRes(int index);
    int getCount();
}
