/*
 * Holds the two external-files folder paths for downloaded backgrounds and downloads, plus a base
 * address that stays null until setBaseUrl is called.
 */
package com.selberex.selberex.view;

import photogrid.photocollage.piccollagemaker.application.PicCollageMakerApplication;

/**
 * Folders of downloaded backgrounds, in the app's external files, and the address they come from.
 */
public class PathConfig {
    /**
     * Both paths are computed once, when the class is first loaded, so the application context
     * must already exist by then.
     */
    public static String bgDirPath =
            PicCollageMakerApplication.getAppContext().getExternalFilesDir("bg").getPath();
    public static String downloadDir =
            PicCollageMakerApplication.getAppContext().getExternalFilesDir("download").getPath();
    public static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
