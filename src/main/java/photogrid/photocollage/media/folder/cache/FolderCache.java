package photogrid.photocollage.media.folder.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;

/**
 * A helper to rank 文件夹. Groups media items by folder and orders the folders.
 *
 */
public class FolderCache {


  // The items grouped by folder
  private final HashMap<String, List<StarImageMediaItem>> itemsByFolder = new HashMap<>();
  // The thumb src of the last item added to each folder
  private final HashMap<String, String> thumbByFolder = new HashMap<>();
  private HashMap<String, Date> dateByFolder = new HashMap<>();

  String currentFolder;

  Context context;

  public FolderCache(Context c) {
    context = c;
  }



  /**
   * 文件夹的排序权重. 分数越大排序越靠前。 Assigns a ranking for a folder. Higher ranks are earlier in
   * sequence.
   *
   * @param folder the folder key
   * @return A ranking for sorting by.
   */
  final long rankFolder(String folder) {
    // Directory of the first item in the folder. For example, "/sdcard/DCIM/Camera/a.jpg" gives
    // "/sdcard/DCIM/Camera".
    String realPath = folderOf(folder);
    if (realPath == null) {
      // With no usable path, the folder is ranked only by its newest item date.
      return latestDate(folder);

    }

    long rank;

    // DCIM folders come first, DCIM camera folders before all others
    if (realPath.contains("DCIM")) {
      // Any path containing "DCIM" ranks just below a camera folder, and above any date rank.
      rank = 9223372036854775707L;
    } else {
      rank = 0;
    }
    if (realPath.contains("DCIM") && realPath.contains("Camera")) {
      // Case-sensitive substring match anywhere in the path. A DCIM path containing "Camera" takes
      // the top rank.
      rank = Long.MAX_VALUE;
    }
    if (rank == 0) {
      long latest = latestDate(folder);
      rank = latest;
    }




    return rank;
  }

  // Get the path of the directory that holds the first item of the folder.
  public String folderOf(String folder) {

    List<StarImageMediaItem> items = itemsByFolder.get(folder);

    if (items != null && (items.size() > 0)) {

      String key = items.get(0).getPath();
      if (key == null) {
        return null;
      }
      int lastSlash = key.lastIndexOf("/");
      if (lastSlash < 0 || lastSlash >= key.length()) {
        return null;
      }
      return key.substring(0, lastSlash);
    }

    return null;
  }

  /**
   * Cache an item.
   *
   * @param item The item to add.
   */
  public void addItem(StarImageMediaItem item) {

    String folder = item.getFolderName();
    if (itemsByFolder.get(folder) == null) {
      // LinkedList keeps insertion order, so the first item added decides folderOf.
      List<StarImageMediaItem> newList = new LinkedList<>();
      itemsByFolder.put(folder, newList);
      newList.add(item);
    } else {
      itemsByFolder.get(folder).add(item);
    }



    // Overwritten on each add, so the thumbnail is always that of the last item added.
    thumbByFolder.put(folder, item.getThumbPath());

    if(item.isSelected()){
      // When several items are selected, the last one added sets currentFolder.
      currentFolder=item.getFolderName();
    }

    return;
  }

  /**
   * Finds the largest date among the items of a folder.
   *
   * @param folder 文件夹名称
   * @return The timestamp
   */

  public long latestDate(String folder) {
    // Returns 0 for an unknown folder. Dates of 0 or below never raise the result.
    long latest = 0;
    List<StarImageMediaItem> items = itemsByFolder.get(folder);
    if (items != null) {
      for (StarImageMediaItem item : items) {
        if (item.getDate() > latest) {
          latest = item.getDate();
        }
      }
    }


    return latest;
  }

  // Order the folders by rank, highest first.
  public List<List<StarImageMediaItem>> sortedFolders() {

    // Sorts a copy of the entries, leaving the map untouched. The returned inner lists are the
    // cache's own lists.
    List<java.util.Map.Entry<String, List<StarImageMediaItem>>> entries =
        new ArrayList<>(itemsByFolder.entrySet());

    Collections.sort(entries, new FolderOrderComparator(this));

    List<List<StarImageMediaItem>> retval = new ArrayList<>();

    for (Map.Entry<String, List<StarImageMediaItem>> v : entries) {
      retval.add(v.getValue());
    }

    return retval;
  }



}
