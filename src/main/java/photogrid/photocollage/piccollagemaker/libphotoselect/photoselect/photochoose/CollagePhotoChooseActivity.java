/*
 * Runs the collage photo picker. onCreate sets the selection limit from the "action" extra, wires
 * the tab strip, view pager and choose bar, and starts in the empty state. Each onStart starts
 * MediaTaskExecutor and loads media folders through MediaFolderLoader with a FolderLoadListener,
 * and onStop and onDestroy shut the executor down. Taps in the pager reach the choose bar through
 * ChooseItemListener, deletions come back through onItemDelete, and onChooseDone hands the chosen
 * URIs to PCMCollageActivity. Chosen items and SelectInfoManager's per-key counts are carried
 * across recreation by onSaveInstanceState and onRestoreInstanceState.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.lib.media.store.loader.MediaFolderLoader;
import photogrid.photocollage.lib.media.store.loader.MediaTaskExecutor;
import photogrid.photocollage.lib.media.store.loader.SelectInfoManager;
import photogrid.photocollage.media.folder.cache.FolderCache;
import photogrid.photocollage.lib.media.store.loader.model.MediaLoadConfig;
import photogrid.photocollage.piccollagemaker.activity.PCMCollageActivity;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.adapter.PhotoChoosePagerAdapter;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.item.StarImageMediaItem;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.StarPhotoChooseBarView;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.multiChoosebar.slected.ChoseBarListener;
import photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose.view.slidingtab.StarPagerSlidingTabStrip;

public class CollagePhotoChooseActivity extends BaseChooseActivity implements ChoseBarListener {
    /**
     * These fields are package-private because ChooseItemListener reads and changes them. The
     * visibility of emptyView on one side and chooseBar with selectedBarView on the other is
     * toggled as a group throughout.
     */
    PhotoChoosePagerAdapter adapter;
    StarPhotoChooseBarView chooseBar;
    View emptyView;
    View selectedBarView;
    private ViewPager viewPager;
    private StarPagerSlidingTabStrip tabStrip;
    private TextView clearButton;
    TextView selectedCountView;
    View hintView;
    /**
     * Takes its first value from the shared SelectInfoManager when the activity is constructed,
     * then is overwritten in onCreate before it reaches the choose bar.
     */
    int maxPhotos = SelectInfoManager.getInstance().getMaxCount();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dr);
        // "freecollage" caps the selection at 9; any other action, including a missing or empty
        // one, caps it at 15. The limit is written back to SelectInfoManager, so the later
        // getMaxCount reads in this method match maxPhotos.
        String mActionType = getIntent().getStringExtra("action");
        Log.i("photopicker", "action:" + mActionType);
        if (!TextUtils.isEmpty(mActionType)) {
            if (mActionType.equals("freecollage")){
                maxPhotos = 9;
                SelectInfoManager.getInstance().setMaxCount(maxPhotos);
            } else {
                maxPhotos = 15;
                SelectInfoManager.getInstance().setMaxCount(maxPhotos);
            }
        } else {
            maxPhotos = 15;
            SelectInfoManager.getInstance().setMaxCount(15);
        }
        Log.i("photopicker", "mMaxPhotos:" + maxPhotos);
        this.tabStrip = ((StarPagerSlidingTabStrip) findViewById(R.id.px));
        this.tabStrip.setIndicatorColor(Color.parseColor("#FF00C3"));
        this.tabStrip.setDividerColor(Color.parseColor("#FF00C3"));
        this.viewPager = ((ViewPager) findViewById(R.id.lw));
        this.chooseBar = ((StarPhotoChooseBarView) findViewById(R.id.m5));
        this.chooseBar.setOnChooseClickListener(this);
        this.chooseBar.setMax(this.maxPhotos);
        this.clearButton = ((TextView) findViewById(R.id.bt));
        this.selectedCountView = ((TextView) findViewById(R.id.rr));
        
        // ClickGuard ignores taps that come within 1000 ms of the last accepted one, so a quick
        // double tap clears only once.
        this.clearButton.setOnClickListener(v -> {
            if (BaseChooseActivity.ClickGuard.allowClick(v)) {
                CollagePhotoChooseActivity.this.chooseBar.clearAll();
            }
        });
        
        findViewById(R.id.bs).setOnClickListener(v -> {
            if (BaseChooseActivity.ClickGuard.allowClick(v)) {
                finish();
            }
        });
        
        this.adapter = new PhotoChoosePagerAdapter(getSupportFragmentManager(), getApplicationContext());
        this.adapter.setMode(1);
        this.adapter.setOnItemClickListener(new ChooseItemListener(this));
        this.viewPager.setAdapter(this.adapter);
        this.tabStrip.setViewPager(this.viewPager);
        
        this.emptyView = findViewById(R.id.kf);
        this.selectedBarView = findViewById(R.id.km);
        // Starts in the empty state. ChooseItemListener, onRestoreInstanceState and onItemDelete
        // switch between the two states based on the choose bar's item count.
        this.emptyView.setVisibility(View.VISIBLE);
        this.chooseBar.setVisibility(View.INVISIBLE);
        this.selectedBarView.setVisibility(View.INVISIBLE);
        
        TextView selectedPhotoCountView = (TextView) findViewById(R.id.r8);
        TextView hintTextView = (TextView) findViewById(R.id.r9);
        // Both labels read the limit set above, so freecollage gives "/9" and "You can add 9
        // photos".
        selectedPhotoCountView.setText("/" + SelectInfoManager.getInstance().getMaxCount());
        hintTextView.setText("You can add " + SelectInfoManager.getInstance().getMaxCount() + " photos");
        this.hintView = findViewById(R.id.bq);
    }

    @Override
    protected void onDestroy() {
        MediaTaskExecutor.shutdown();
        // Disposes the adapter and choose bar and nulls them. showPhotoSets treats a null adapter
        // like having no pictures.
        if (this.adapter != null) {
            this.adapter.dispose();
            this.adapter = null;
        }
        if (this.chooseBar != null) {
            this.chooseBar.dispose();
        }
        this.chooseBar = null;

        // SelectInfoManager is a shared singleton, so its selection state is cleared here as the
        // picker goes away.
        SelectInfoManager.getInstance().clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-adds each saved item to the choose bar and shows the bar with its count, so three
            // saved items give the text "3".
            List<StarImageMediaItem> chosePhoto = savedInstanceState.getParcelableArrayList("CURRENT_CHOSE_KEY");
            if ((chosePhoto != null) && (chosePhoto.size() > 0)) {
                for (StarImageMediaItem choseItem : chosePhoto) {
                    this.chooseBar.addItem(choseItem);
                }
                this.selectedCountView.setText("" + chosePhoto.size());
                if (chosePhoto.size() > 0) {
                    this.emptyView.setVisibility(View.INVISIBLE);
                    this.chooseBar.setVisibility(View.VISIBLE);
                    this.selectedBarView.setVisibility(View.VISIBLE);
                } else {
                    this.emptyView.setVisibility(View.VISIBLE);
                    this.chooseBar.setVisibility(View.INVISIBLE);
                    this.selectedBarView.setVisibility(View.INVISIBLE);
                }
            }

            // keys and values are parallel arrays written by onSaveInstanceState. The map is
            // rebuilt only when both exist with equal lengths; otherwise SelectInfoManager is left
            // as it is.
            String[] keys = savedInstanceState.getStringArray("SELECTED_INFO_ID");
            int[] values = savedInstanceState.getIntArray("SELECTED_INFO_COUNT");
            if ((keys != null) && (values != null) && (keys.length == values.length)) {
                Map<String, Integer> selectInfo = new HashMap<>();
                for (int i = 0; i < keys.length; i++) {
                    selectInfo.put(keys[i], Integer.valueOf(values[i]));
                }
                SelectInfoManager.getInstance().setSelectInfo(selectInfo);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("CURRENT_CHOSE_KEY", this.chooseBar.getChoseMediaItem());

        // Flattens SelectInfoManager's map into two parallel arrays in iteration order, so {a=2,
        // b=1} becomes keys [a, b] and values [2, 1]. onRestoreInstanceState zips them back
        // together.
        int size = SelectInfoManager.getInstance().getSelectInfo().entrySet().size();
        String[] keys = new String[size];
        int[] values = new int[size];
        Iterator<Map.Entry<String, Integer>> it = SelectInfoManager.getInstance().getSelectInfo().entrySet().iterator();
        for (int i = 0; i < size; i++) {
            Map.Entry<String, Integer> entry = it.next();
            keys[i] = entry.getKey();
            values[i] = entry.getValue().intValue();
        }
        outState.putStringArray("SELECTED_INFO_ID", keys);
        outState.putIntArray("SELECTED_INFO_COUNT", values);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // Starts the executor and reinitializes the folder loader on every onStart, so folders
        // load again each time the activity starts, paired with the shutdown in onStop.
        MediaTaskExecutor.start();
        MediaFolderLoader.init(this, new MediaLoadConfig());
        MediaFolderLoader folderLoader = MediaFolderLoader.getInstance();
        folderLoader.setOnLoadListener(new FolderLoadListener(this));
        folderLoader.load();

        super.onStart();
    }

    @Override
    protected void onStop() {
        MediaTaskExecutor.shutdown();
        super.onStop();
    }

    /**
     * Closes any progress dialog before showing the failure toast from string resource gx.
     */
    @Override
    public void onChooseFailed() {
        dismissDialog();
        Toast.makeText(this, getResources().getString(R.string.gx), Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the loaded folders' sorted media lists into the pager. A null cache, a disposed adapter
     * or a null sorted list each show the "No picture!" toast instead.
     */
    void showPhotoSets(FolderCache loadedFolders) {
        List<List<StarImageMediaItem>> mediaSetList;
        if ((loadedFolders == null) || (this.adapter == null)) {
            Toast.makeText(this, "No picture!", Toast.LENGTH_LONG).show();
        } else if ((mediaSetList = loadedFolders.sortedFolders()) != null) {
            this.adapter.setMediaSets(mediaSetList);
        } else {
            Toast.makeText(this, "No picture!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onChooseDoneWithItems(List<Uri> selectUris, List<StarImageMediaItem>  choseList) {
        dismissDialog();
    }

    @Override
    public void onChooseDone(List<Uri> selectedUri) {
        dismissDialog();
        Intent intent = null;
        ArrayList<String> arrayList = new ArrayList<>();
        String mActionType = getIntent().getStringExtra("action");
        // A null action is mapped to the empty string because a string switch on null throws
        // NullPointerException. Both branches open PCMCollageActivity.
        switch (mActionType != null ? mActionType : "") {
            case "collage":
                intent = new Intent(this, PCMCollageActivity.class);
                break;
            default:
                intent = new Intent(this, PCMCollageActivity.class);
        }
        // The URIs go into the "uris" extra as strings. finish then removes the picker, which
        // leads to onDestroy clearing SelectInfoManager.
        for (int i = 0; i < selectedUri.size(); i++) {
            arrayList.add(selectedUri.get(i).toString());
        }
        intent.putStringArrayListExtra("uris", arrayList);
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemDelete(StarImageMediaItem delItem) {
        // Updates the count label from the choose bar and drops the deleted item's key from
        // SelectInfoManager. It shows the empty view once nothing is left and has the adapter
        // refresh its pages against the new selection.
        this.selectedCountView.setText("" + this.chooseBar.getItemCount());
        SelectInfoManager.getInstance().removeSelect(delItem.getKey());
        if (this.chooseBar.getItemCount() > 0) {
            this.emptyView.setVisibility(View.INVISIBLE);
            this.chooseBar.setVisibility(View.VISIBLE);
            this.selectedBarView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
            this.chooseBar.setVisibility(View.INVISIBLE);
            this.selectedBarView.setVisibility(View.INVISIBLE);
        }
        this.adapter.notifyDataSetChanged();
    }
}
