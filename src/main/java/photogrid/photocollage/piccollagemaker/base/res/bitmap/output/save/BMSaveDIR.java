package photogrid.photocollage.piccollagemaker.base.res.bitmap.output.save;

/**
 * Where a saved picture goes.
 */
public enum BMSaveDIR {
    /** The app's folder in the public Pictures folder. */
    PICTURESAPPDIR
}
