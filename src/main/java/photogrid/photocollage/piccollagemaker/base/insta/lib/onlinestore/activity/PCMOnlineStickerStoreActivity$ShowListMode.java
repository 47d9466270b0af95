/*
 * Two-value enum naming list display modes, one without downloads and one with existing downloads.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.onlinestore.activity;

public enum PCMOnlineStickerStoreActivity$ShowListMode {
    noDownload,
    existDownload
}
