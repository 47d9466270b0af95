package photogrid.photocollage.media.folder.cache;

/**
 * A callback that receives a {@link FolderCache}.
 */
public interface CacheCallback {

  /**
   * Receives a FolderCache; the interface sets no rule on when or how often it is called.
   */
  public void accept(FolderCache cache);
}
