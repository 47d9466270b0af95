/*
 * A bar built from a layout. Five option views each report a fixed index from 0 to 4 through an
 * OptionClickForwarder, and setters change the blur image, the add image and the seek bar
 * container. Both constructors run initViews, so every view reference is set before any setter can
 * be called. listener and seekBarContainer are public, so other code can set or read them
 * directly.
 */
package com.selberex.selberex.view.widget.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import photogrid.photocollage.piccollagemaker.base.view.PCMBorderImageViewSA;

import photogird.photocollage.piccollagemaker.R;

public class CommonBarView extends RelativeLayout {
	public OnCommonClickedListener listener;
	public FrameLayout seekBarContainer;

	private View optionOneView;
	private View optionTwoView;
	private View optionThreeView;
	private View optionFourView;
	private View optionFiveView;

	private PCMBorderImageViewSA blurImageView;
	private View addImageView;

	public CommonBarView(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.dk, this, true);

		seekBarContainer = (FrameLayout) findViewById(R.id.o4);

		optionOneView = findViewById(R.id.ig);
		bindOptionClick(optionOneView, 0);

		optionTwoView = findViewById(R.id.ik);
		bindOptionClick(optionTwoView, 1);

		optionThreeView = findViewById(R.id.i4);
		bindOptionClick(optionThreeView, 2);

		optionFourView = findViewById(R.id.i8);
		bindOptionClick(optionFourView, 3);

		optionFiveView = findViewById(R.id.im);
		bindOptionClick(optionFiveView, 4);

		blurImageView = (PCMBorderImageViewSA) findViewById(R.id.h2);
		addImageView = findViewById(R.id.gx);
	}

	public void setBlurImage(Bitmap bitmap) {
		blurImageView.setImageBitmap(bitmap);
	}

	/**
	 * INVISIBLE keeps the add image's space in the layout. setSeekBarVisible uses GONE instead,
	 * which lets the container collapse.
	 */
	public void setImgAddVisible(boolean visible) {
		if (visible) {
			addImageView.setVisibility(VISIBLE);
		} else {
			addImageView.setVisibility(INVISIBLE);
		}
	}

	public void setOnCommonClickedListener(OnCommonClickedListener listener) {
		this.listener = listener;
	}

	public void setSeekBarVisible(boolean visible) {
		if (visible) {
			seekBarContainer.setVisibility(VISIBLE);
		} else {
			seekBarContainer.setVisibility(GONE);
		}
	}

	public CommonBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * Each option gets its own forwarder, which holds this bar and the index given in initViews.
	 */
	private void bindOptionClick(View view, int index) {
		view.setOnClickListener(new OptionClickForwarder(this, index));
	}

	/**
	 * option is the index bound in initViews: 0 for the first option view found through 4 for the
	 * fifth.
	 */
	public interface OnCommonClickedListener {
		void onCommonClicked(int option);
	}
}
