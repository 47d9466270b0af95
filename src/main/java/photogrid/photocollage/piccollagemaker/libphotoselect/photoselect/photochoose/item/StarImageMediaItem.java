/*
 * Holds one media store image's id, path, folder name, thumbnail path and date, plus a mutable
 * selected flag, and can be passed through a Parcel. The id is the source of both the key used for
 * pick counts and the content Uri used to load the image.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One image of the device's media store.
 */
public class StarImageMediaItem implements Parcelable {

    private final long id;
    private final String path;
    private final String folderName;
    private final String thumbPath;
    private final long date;
    private boolean selected;

    public StarImageMediaItem(long id, String path, String folderName, String thumbPath, long date) {
        this.id = id;
        this.path = path;
        this.folderName = folderName;
        this.thumbPath = thumbPath;
        this.date = date;
    }

    protected StarImageMediaItem(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them. Changing one side
        // without the other shifts every later field.
        this(in.readLong(), in.readString(), in.readString(), in.readString(), in.readLong());
        selected = in.readInt() != 0;
    }

    public long getId() {
        return id;
    }

    /** Tells this photo apart from the others of the media store. */
    public String getKey() {
        // Two items with the same id share a key, so their pick counts are pooled.
        return String.valueOf(id);
    }

    /** The photo's media store Uri. */
    public Uri getUri() {
        // Appends the id as the last path segment of the external images Uri, so id 42 gives a Uri
        // ending in /42.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    public String getPath() {
        return path;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(folderName);
        dest.writeString(thumbPath);
        dest.writeLong(date);
        // Stored as an int, because the Parcel constructor reads any nonzero value back as true.
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<StarImageMediaItem> CREATOR = new Creator<StarImageMediaItem>() {
        @Override
        public StarImageMediaItem createFromParcel(Parcel in) {
            return new StarImageMediaItem(in);
        }

        @Override
        public StarImageMediaItem[] newArray(int size) {
            return new StarImageMediaItem[size];
        }
    };
}
