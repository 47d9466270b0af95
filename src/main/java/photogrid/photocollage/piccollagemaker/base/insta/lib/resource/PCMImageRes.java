/*
 * Extends PCMRes with two settable fields, a fit type whose only value is TITLE and a location
 * type. It also declares a callback that reports an image's local path or a failure.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource;

/**
 * An image resource, and how it fits its frame.
 */
public class PCMImageRes extends PCMRes {
    private FitType fitType;
    private LocationType imageType;

    public void setFitType(FitType fitType) {
        this.fitType = fitType;
    }

    public void setImageType(LocationType imageType) {
        this.imageType = imageType;
    }

    public enum FitType {
        TITLE
    }

    /** The outcome of fetching the image: its local path, or a failure. */
    public interface ImageCallback {
        void onLoaded(String path);

        void onFailed();
    }
}
