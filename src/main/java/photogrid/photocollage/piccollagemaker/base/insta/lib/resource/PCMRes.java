/*
 * Base type for a selectable resource item that carries a name, location kind, asset path,
 * resource id, online URL, cache key and display flags. getBitmap chooses the image source from
 * locationType: app resources or asset files through AssetBitmapLoader, or else the held bitmap
 * field. Anything needing Resources depends on setContext having been called first.
 */
package photogrid.photocollage.piccollagemaker.base.insta.lib.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import photogrid.photocollage.lib.core.util.image.AssetBitmapLoader;

public abstract class PCMRes {
    private int resId = 0;
    private LocationType locationType;
    private String assetPath = null;
    private String name;
    protected Context context = null;
    private Bitmap bitmap;
    protected Boolean selected = false;
    private String onlineUrl;
    private String cacheKey;

    private boolean ready = false;
    private boolean enabled = false;

    private int index = 0;
    private int width = 0;
    private boolean visible = false;
    private boolean locked = false;

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public int getResId() {
        return resId;
    }

    public LocationType getLocationType() {
        return this.locationType;
    }

    /**
     * Boxes the primitive flag, so the returned Boolean is never null.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setOnlineUrl(String onlineUrl) {
        this.onlineUrl = onlineUrl;
    }

    public String getOnlineUrl() {
        return onlineUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null until setContext supplies a context, which also breaks RES and ASSERT loading
     * in getBitmap.
     */
    public Resources getResources() {
        if (context != null) {
            return context.getResources();
        } else {
            return null;
        }
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getWidth() {
        return width;
    }

    public int getIndex() {
        return index;
    }

    public boolean getLocked() {
        return locked;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setIndex(int index){
        this.index = index;
    }

    /**
     * In getBitmap, RES loads by resId and ASSERT loads from assetPath, while the other kinds use
     * the held bitmap.
     */
    public static enum LocationType {
        RES, ASSERT, FILTERED, ONLINE, CACHE
    }

    public Bitmap getBitmap() {
        // A null asset path returns null for every location type, including RES, so RES entries
        // also need an asset path set before they can load.
        if (assetPath == null) {
            return null;
        }

        final LocationType localLocationType = locationType;
        // A null locationType skips both branches and returns the bitmap field.
        if (localLocationType == LocationType.RES) {
            // Loaded bitmaps are returned without being stored in the bitmap field, so each call
            // goes back to the loader.
            return AssetBitmapLoader.loadResBitmap(getResources(), resId);
        } else if (localLocationType == LocationType.ASSERT) {
            return AssetBitmapLoader.load(getResources(), assetPath);
        } else {
            return bitmap;
        }
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public void setLocationType(LocationType type) {
        this.locationType = type;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * Empty in this class, so the listener is ignored unless a subclass overrides this method.
     */
    public void setBitmapCallback(OnBitmapLoadedListener callback){
    }
}
