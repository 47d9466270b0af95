package com.selberex.selberex.view;

import photogrid.photocollage.piccollagemaker.application.PicCollageMakerApplication;

/**
 * Folders of downloaded backgrounds, in the app's external files.
 */
public class PathConfig {
    public static String bgDirPath =
            PicCollageMakerApplication.getAppContext().getExternalFilesDir("bg").getPath();
    public static String downloadDir =
            PicCollageMakerApplication.getAppContext().getExternalFilesDir("download").getPath();
}
