/*
 * Lists three places a file can come from: RESOURCE, ASSERT and SDCARD.
 */
package photogrid.photocollage.piccollagemaker.base.io;

public enum PCMFileLocation {
    RESOURCE,
    ASSERT,
    SDCARD;
}
