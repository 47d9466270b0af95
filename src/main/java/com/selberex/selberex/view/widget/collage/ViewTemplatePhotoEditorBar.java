/*
 * Inflates the single-photo editor bar and sends its close, turn and mirror button taps to one
 * OnPhotoEditorBarListener. setFilterBitmap fills a horizontal list with filter thumbnails
 * rendered from the given photo. A tap on a thumbnail passes the chosen resource to an
 * EditorBarCallback built for this bar. dispose drops the listener, and from then on the buttons
 * do nothing.
 */
package com.selberex.selberex.view.widget.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.lib.base.filter.gpu.res.BlendParams;
import photogrid.photocollage.lib.common.bitmap.io.BitmapLoader;
import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.piccollagemaker.base.view.HorizontalListView;
import photogrid.photocollage.piccollagemaker.base.view.filterbar.FilterIconAdapter;
import photogrid.photocollage.piccollagemaker.base.view.filterbar.FilterItemsAdapter;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;

/**
 * The bar that edits the one selected photo: filter it, turn it left or right, mirror it, or
 * close.
 */
public class ViewTemplatePhotoEditorBar extends FrameLayout implements View.OnClickListener {
    OnPhotoEditorBarListener resourceListener;

    public ViewTemplatePhotoEditorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_photo_editor_bar, this, true);
        // This bar listens for all five buttons itself, and onClick tells them apart by id.
        for (int id : new int[] {R.id.editor_close, R.id.editor_left, R.id.editor_right,
                R.id.editor_horizontal, R.id.editor_vertical}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /** Lists the Classic filters, their thumbnails rendered from the photo; a tap filters it. */
    public void setFilterBitmap(Bitmap photo) {
        // 55 dp converted to pixels for the current density: on a 2.0-density screen this is 110,
        // so each thumbnail is 110×110.
        int side = DpUtil.dip2px(getContext(), 55);
        final FilterItemsAdapter filters = new FilterItemsAdapter(getContext(), 1, null,
                BitmapLoader.scaleBitmap(photo, side, side));
        // Assumes every resource in the adapter is a BlendParams, because the cast below throws
        // for any other type.
        BlendParams[] params = new BlendParams[filters.getCount()];
        for (int i = 0; i < params.length; i++) {
            params[i] = (BlendParams) filters.getRes(i);
        }
        FilterIconAdapter icons = new FilterIconAdapter(getContext(), params);
        // Set before the list receives the adapter.
        icons.setReload(true);
        HorizontalListView list = findViewById(R.id.editor_filters);
        list.setAdapter(icons);
        // Built once per call and shared by every item click in this list.
        final EditorBarCallback callback = new EditorBarCallback(this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PCMRes res = filters.getRes(position);
                // Passes the resource, its name, its list position and a fixed 0 as the last
                // argument.
                callback.onResourceSelected(res, res.getName(), position, 0);
            }
        });
    }

    public void setOnViewFreePhotoEditorBarListener(OnPhotoEditorBarListener listener) {
        this.resourceListener = listener;
    }

    /** Shows or hides the turn buttons. */
    public void setRatationVisible(boolean visible) {
        // GONE removes both turn buttons from the layout instead of leaving blank space.
        int visibility = visible ? VISIBLE : GONE;
        findViewById(R.id.editor_left).setVisibility(visibility);
        findViewById(R.id.editor_right).setVisibility(visibility);
    }

    public void dispose() {
        resourceListener = null;
    }

    @Override
    public void onClick(View v) {
        // A null listener, whether never set or cleared by dispose, makes every button a no-op.
        if (resourceListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.editor_close) {
            resourceListener.onEditorClosed();
        } else if (id == R.id.editor_left) {
            resourceListener.onRotateLeft();
        } else if (id == R.id.editor_right) {
            resourceListener.onRotateRight();
        } else if (id == R.id.editor_horizontal) {
            resourceListener.onFlipHorizontal();
        } else if (id == R.id.editor_vertical) {
            resourceListener.onFlipVertical();
        }
    }

    public interface OnPhotoEditorBarListener {
        void onResourceChanged(PCMRes res, String selected, int progress, int type);

        void onEditorClosed();

        void onRotateLeft();

        void onRotateRight();

        void onFlipHorizontal();

        void onFlipVertical();
    }
}
