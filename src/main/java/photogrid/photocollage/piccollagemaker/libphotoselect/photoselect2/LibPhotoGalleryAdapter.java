/*
 * RecyclerView adapter that shows media items as a photo grid in one of three modes: normal (one
 * cell per item), offset (an empty leading cell, then every item) or mixed (four single cells, one
 * full-width cell holding items 4 to 7 plus an ad, then the rest). getItemCount and bindPhotoItem
 * share the mode arithmetic, so they must change together. Photo cells report taps through the
 * PhotoClickListener the owner sets, and the shared ad view is attached once, into whichever ad
 * cell binds first.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect2;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.lib.base.image.loader.core.ImageLoader;
import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.piccollagemaker.base.insta.lib.service.PCMImageMediaItem;

public class LibPhotoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * The mode constants are instance fields; setDisplayMode expects one of these three values,
     * and any other value falls into the normal-mode branches of getItemCount and bindPhotoItem.
     */
    public int modeNormal = 1;
    public int modeOffset = 2;
    public int modeMixed = 3;

    //数据模型
    List<PCMImageMediaItem> items;
    /**
     * Ordinals of these constants act as RecyclerView view-type ints in onCreateViewHolder, and
     * LibViewAdPhotoAd uses the same enum to pick its layout.
     */
    public static enum  ViewType{
        BANNER_AD_VIEW_TYPE,
        SMALL_AD_VIEW_TYPE,
        BIG_AD_VIEW_TYPE
    }
    private int columnCount = 4;

    private Context context;

    /**
     * Cell edge in pixels; the constructor's width argument replaces this default, and the value
     * is passed to every thumbnail load and to both ad holders.
     */
    private int thumbSize = 160;

    /**
     * Reads modeNormal during field initialization, which gives 1 only because modeNormal is
     * declared above this field.
     */
    private int displayMode = modeNormal;

    public void setDisplayMode(int mode){
        this.displayMode = mode;
    }

    /**
     * Photo item views keyed by themselves; releaseAll and unbindAll walk this map's keys.
     */
    HashMap<LibPhotoItemView,LibPhotoItemView> visibleHolders = new HashMap<LibPhotoItemView, LibPhotoItemView>();

    public LibPhotoGalleryAdapter(Context context,int width,int columns){
        this.context = context;
        columnCount = columns;
        thumbSize = width;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // setFullSpan makes the big ad cell stretch across every column of the staggered grid
        // instead of taking one slot.
        if(viewType == ViewType.BIG_AD_VIEW_TYPE.ordinal()){
            View itemView = LayoutInflater.from(context).inflate(R.layout.e8,viewGroup,false);
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            if(lp != null){
                lp.setFullSpan(true);
                if(itemView != null)
                    itemView.setLayoutParams(lp);
            }
            return new BigAdHolder(context,itemView,thumbSize);
        }else if(viewType == ViewType.SMALL_AD_VIEW_TYPE.ordinal()){
            View itemView = LayoutInflater.from(context).inflate(R.layout.e6, viewGroup, false);

            return new SmallAdHolder(itemView,thumbSize);
        }else{
            // Photo cells are built in code rather than inflated, and the adapter is their click
            // listener, so taps reach onClick below.
            LibPhotoItemView newItem = new LibPhotoItemView(context);
            newItem.setOnClickListener(this);
            if(visibleHolders.get(newItem) != null){
                visibleHolders.put(newItem,newItem);
            }

            return new PhotoItemHolder(newItem);
        }
    }

    /**
     * Clears the image of every tracked view and calls resumeLoad only on the first view the
     * iteration yields; with no tracked views nothing is cleared or resumed. The ad view's bitmaps
     * are recycled afterwards when an ad view is set.
     */
    public void releaseAll(){
       boolean isFirstFlag = false;
        Iterator<LibPhotoItemView> iterator  = visibleHolders.keySet().iterator();
        while (iterator.hasNext()) {
            LibPhotoItemView view = iterator.next();
            view.clearImage();
            if(!isFirstFlag){
                isFirstFlag = true;
                view.resumeLoad();
            }
        }

        if(adView != null) {
            adView.recycleBitmaps();
        }
    }

    public LibViewAdPhotoAd getAdView() {
        return adView;
    }

    /**
     * setListener must have been called before any tap arrives, because the listener is used here
     * without a null check.
     */
    @Override
    public void onClick(View view) {
        if(view != null){
            listener.onViewClick(view);
        }
    }

    public interface PhotoClickListener{
        void onViewClick(View view);
        void onItemClick(PCMImageMediaItem item);
    }

    PhotoClickListener listener;
    public void setListener(PhotoClickListener listener){
        this.listener = listener;
    }

    /**
     * Same walk as releaseAll, but calls pauseLoad instead of resumeLoad on the first view and
     * leaves the ad view's bitmaps alone.
     */
    public void unbindAll(){
        Iterator<LibPhotoItemView> iterator  = visibleHolders.keySet().iterator();
        boolean isFirstFlag = false;
        while (iterator.hasNext()) {
            LibPhotoItemView itemView = iterator.next();
            itemView.clearImage();
            if(!isFirstFlag) {
                isFirstFlag = true;
                itemView.pauseLoad();
            }
        }
    }

    /**
     * Replaces the backing list and redraws every cell; passing null makes getItemCount return 0.
     */
    public void setItems(List<PCMImageMediaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    LibViewAdPhotoAd adView;

    public void setAdView(LibViewAdPhotoAd adView) {
        this.adView = adView;
    }

    public static class PhotoItemHolder extends RecyclerView.ViewHolder{
       LibPhotoItemView item;
        /**
         * The cast requires itemView to be a LibPhotoItemView, which onCreateViewHolder provides
         * for photo cells.
         */
        public PhotoItemHolder(View itemView) {
            super(itemView);
            item = (LibPhotoItemView) itemView;
        }
    }

    public static class SmallAdHolder extends RecyclerView.ViewHolder{
        FrameLayout container;

        public SmallAdHolder(View itemView,int size) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.es);
            container.getLayoutParams().width = size;
            container.getLayoutParams().height = size;
        }
    }

    public static class BigAdHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        FrameLayout adFrame;
        ImageView thumb1, thumb2, thumb3, thumb4;

        /**
         * The big cell is as wide as the screen and two thumbnails tall; its four ImageViews show
         * items 4 to 7 next to the ad frame.
         */
        public BigAdHolder(Context context,View itemView, int size) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.bj);
            container.getLayoutParams().width = DpUtil.getScreenWidth(context);
            container.getLayoutParams().height = size * 2;
            adFrame = (FrameLayout) itemView.findViewById(R.id.eq);

            thumb1 = (ImageView) itemView.findViewById(R.id.a_);
            thumb2 = (ImageView) itemView.findViewById(R.id.aa);
            thumb3 = (ImageView) itemView.findViewById(R.id.ab);
            thumb4 = (ImageView) itemView.findViewById(R.id.ac);
        }
    }

    @Override
    public int getItemCount() {
        if(items != null){
            // In mixed mode 1 to 4 items give one cell each, 5 to 7 items give the four singles
            // plus the big cell (5), and 8 or more give size - 3; for example 10 items give 4
            // singles, the big cell and 2 trailing cells, 7 in all.
            if(displayMode == modeMixed){
                // items 4..7 share a single big cell
                return items.size() < 8 ? (items.size() > 4 ? 5 : items.size()) : items.size() - 3;
            }else if(displayMode == modeOffset){
                // The extra cell is the empty leading position, so 3 items give 4 positions.
                return items.size() + 1;
            }else{
                return items.size();
            }
        }else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by the holder's class, not by position, so the cell kind is fixed when
        // onCreateViewHolder builds the holder.
        if(holder instanceof BigAdHolder) {
            bindBigAd((BigAdHolder) holder, position);
        }else  if(holder instanceof SmallAdHolder){
            bindSmallAd((SmallAdHolder)holder);
        } else {
            bindPhotoItem((PhotoItemHolder) holder, position);
        }
    }

    void bindBigAd(BigAdHolder holder,int index){
        List<PCMImageMediaItem> bigItems = new ArrayList<>();

        // Collects up to four items from indices 4 to 7; with 4 or fewer items the list stays
        // empty and no thumbnail is set.
        if(items.size() < 8){
            if(items.size() > 4){
                for (int i = 4; i < items.size(); i++) {
                    bigItems.add(items.get(i));
                }
            }
        }else{
            for (int i = 4; i < 8 ; i++) {
                bigItems.add(items.get(i));
            }
        }

        // The ad view goes only into an empty frame and only when one is set, so rebinding the
        // same holder does not add it twice; refresh then fills it from its current content.
        if(holder.adFrame.getChildCount() == 0 && adView != null){
            holder.adFrame.addView(adView);
            adView.refresh();

            holder.adFrame.setOnClickListener(new GalleryMoreClickListener(this));
        }

        // Each thumbnail gets its own listener class bound to its item; thumbnails past the end of
        // the collected items are not touched.
        for (int i = 0; i < 4; i++) {
            if(i < bigItems.size()){
                if(i == 0){
                  PCMImageMediaItem item = bigItems.get(i);
                  loadThumbnail(item,holder.thumb1);
                  holder.thumb1.setOnClickListener(new PhotoItemClickListener(this,item));
                }

                if(i == 1){
                     PCMImageMediaItem item  = bigItems.get(i);
                     loadThumbnail(item, holder.thumb2);
                      holder.thumb2.setOnClickListener(new PhotoItemSelectListener(this,item));
                }


                if(i == 2){
                    PCMImageMediaItem item = bigItems.get(i);
                    loadThumbnail(item,holder.thumb3);
                   holder.thumb3.setOnClickListener(new PhotoItemTapListener(this,item));
                }

                if(i == 3){
                    PCMImageMediaItem item = bigItems.get(i);
                    loadThumbnail(item,holder.thumb4);
                    holder.thumb4.setOnClickListener(new PhotoItemPressListener(this,item));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the banner type, which matches neither ad branch of
        // onCreateViewHolder, so every holder built is a PhotoItemHolder.
        return ViewType.BANNER_AD_VIEW_TYPE.ordinal() ;
    }

    void bindPhotoItem(PhotoItemHolder holder,int i){
        // Mixed mode maps positions 0 to 3 straight to items 0 to 3 and leaves position 4, the
        // big-cell slot, unbound here.
        if(displayMode == modeMixed){
            if(i < 4 && i < items.size()){
                PCMImageMediaItem item = items.get(i);
                holder.item.setDataItem(item,thumbSize,30);
            }

            // positions after the big cell skip the items it shows
            if(i > 4 && i < items.size() - 3) {
                // Position p shows item p + 3: with 10 items, positions 5 and 6 show items 8 and
                // 9, after the four singles and items 4 to 7 in the big cell.
                PCMImageMediaItem item = items.get(i + 3);
                holder.item.setDataItem(item,thumbSize,30);
            }
        }else if(displayMode == modeOffset){
            // Position 0 is the empty leading cell and position i shows item i - 1, so with 3
            // items positions 1 to 3 show items 0 to 2.
            if(i > 0 && i <= items.size()){
                PCMImageMediaItem item = items.get(i - 1);
                holder.item.setDataItem(item,thumbSize,30);
            }
        } else {
            if (i < items.size()) {
                PCMImageMediaItem data = items.get(i);
                holder.item.setDataItem(data,thumbSize,30);
            }
        }
    }

    public void bindSmallAd(SmallAdHolder holder){
        // Same attach-once rule as bindBigAd, with a GalleryRetryClickListener set on the
        // container.
        if(holder.container.getChildCount() == 0 && adView != null){
            holder.container.addView(adView);
            adView.refresh();

            holder.container.setOnClickListener(new GalleryRetryClickListener(this));
        }
    }

    /**
     * A bitmap the loader returns at once is shown directly unless it is recycled; the
     * ImageSetCallback created for this view is handed to the loader for any later result. Null
     * items are skipped.
     */
    void loadThumbnail(PCMImageMediaItem item,ImageView view){
        if (item != null) {
            Bitmap bitmap = ImageLoader.getInstance().loadImage(context,
                    item,thumbSize,30,new ImageSetCallback(this,view));
            if (bitmap != null && !bitmap.isRecycled()) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
