package photogrid.photocollage.media.folder.cache;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

/** Comparator to find a sorting order for folders in the media chooser */
class FolderOrderComparator
    implements Comparator<java.util.Map.Entry<String, List<StarImageMediaItem>>> {

  // A cache for the items in all folders.
  final FolderCache cache;

  FolderOrderComparator(FolderCache cache) {
    this.cache = cache;
  }

  /**
   * Compares rank. Folders with a higher rank come first.
   *
   * @param object1 The first object to compare.
   * @param object2 The second object to compare.
   */
  @Override
  public int compare(
      java.util.Map.Entry<String, List<StarImageMediaItem>> object1,
      java.util.Map.Entry<String, List<StarImageMediaItem>> object2) {

    String folder1 = object1.getKey();
    String folder2 = object2.getKey();

    Long rank1 = cache.rankFolder(folder1);
    Long rank2 = cache.rankFolder(folder2);

    // The operands are swapped to give descending order. Equal ranks return 0, so Collections.sort
    // keeps the HashMap's iteration order for ties.
    return rank2.compareTo(rank1);
  }
}
