/*
 * Two-value enum telling online background adapter entries apart from local ones.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.widget;

public enum PCMBgListAdapter$BgAdapterType {
    ONLINE, LOCAL
}
