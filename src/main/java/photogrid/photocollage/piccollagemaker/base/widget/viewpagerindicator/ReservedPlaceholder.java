/*
 * Declares an empty package-private class with no fields or methods.
 */
package photogrid.photocollage.piccollagemaker.base.widget.viewpagerindicator;

class ReservedPlaceholder {

}
