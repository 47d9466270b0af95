/*
 * Reports free space on the primary external storage in kilobytes, or 0 when it is not mounted. It
 * uses the long-based StatFs getters on API 18 and later and the int-based ones before.
 */
package photogrid.photocollage.piccollagemaker.base.io;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
    public static long getAvailableSpaceKb() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return 0;

        File rootPath = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(rootPath.getPath());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return getFreeKb(stat);
        } else {
            return getFreeKbLegacy(stat);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static long getFreeKb(StatFs stat) {
        // Example: 1000 available blocks of 4096 bytes give 4,096,000 bytes, so 4000 KB.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / 1024;
    }

    private static long getFreeKbLegacy(StatFs stat) {
        long blockSize = stat.getBlockSize();
        stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        // The legacy getters return int, but blockSize is held as long, so the product is computed
        // in long and cannot overflow int.
        return blockSize * availableBlocks / 1024;
    }
}
