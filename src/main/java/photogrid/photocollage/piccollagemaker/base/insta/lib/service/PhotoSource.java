package photogrid.photocollage.piccollagemaker.base.insta.lib.service;

import photogrid.photocollage.lib.media.store.loader.model.MediaLoadConfig;

/**
 * The photos the folder-list picker reads: the media store's images.
 */
public class PhotoSource extends MediaLoadConfig {
}
