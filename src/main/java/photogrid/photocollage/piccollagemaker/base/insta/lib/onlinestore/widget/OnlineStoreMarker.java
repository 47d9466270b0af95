/*
 * Empty interface with no methods, so implementing it only gives a class this type.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.widget;

public interface OnlineStoreMarker {
}
