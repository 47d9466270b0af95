/*
 * Shadow settings bar with a color seek bar, an amount seek bar and a confirm view. Drags are
 * reported to listener as onShadowChanged(1, progress) for the color bar and onShadowChanged(2,
 * progress) for the amount bar, and the matching field is updated afterward. The setters store a
 * value and move the matching bar. The defaults are a color value of 0 and an amount of 10.
 */
package com.selberex.selberex.view.widget.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import photogird.photocollage.piccollagemaker.R;

public class ViewShadowBar extends RelativeLayout {
	static String TAG = "ViewShadowBarView";
	public OnShadowChangedListener listener;

	int colorType = 1;

	int shadowColorValue = 0;
	int shadowValue = 10;

	private SeekBar colorSeekBar;
	private SeekBar valueSeekBar;

	private View confirmView;
	
	private boolean userTracking = false;

	public ViewShadowBar(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Only the amount bar is enabled or disabled here; the color bar is left as it is.
	 */
	public void setEnable(Boolean enable) {
		valueSeekBar.setEnabled(enable);
	}

	public void setOnSeekBarChangeListener(OnShadowChangedListener listener) {
		this.listener = listener;
	}
	
	/**
	 * setProgress fires onProgressChanged, which reaches listener only after the user has touched
	 * either bar.
	 */
	public void setShadowColorValue(int shadowColorValue) {
		this.shadowColorValue = shadowColorValue;
		this.colorSeekBar.setProgress(this.shadowColorValue);
	}
	
	public void setShadowValue(int shadowValue) {
		this.shadowValue= shadowValue;
		this.valueSeekBar.setProgress(this.shadowValue);
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.df, this, true);

		confirmView = findViewById(R.id.jk);
		confirmView.setOnClickListener(new ConfirmClickListener(this));

		colorSeekBar = (SeekBar) findViewById(R.id.o3);
		colorSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener());

		valueSeekBar = (SeekBar) findViewById(R.id.o5);
		valueSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener());
	}

	public ViewShadowBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
		// Changes are reported only after the user has started dragging a bar.
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// userTracking is one flag for both bars and nothing sets it back to false. After the
			// first touch, every later change is reported, including setter calls. listener runs
			// before the field is stored, so during the call the field still holds the old value.
			if (listener != null && userTracking) {
				if (seekBar == colorSeekBar) {
					listener.onShadowChanged(1, progress);
					shadowColorValue = progress;
				} else if (seekBar == valueSeekBar) {
					listener.onShadowChanged(2, progress);
					shadowValue = progress;
				}
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			userTracking = true;
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}

	public interface OnShadowChangedListener {
		void onShadowChanged(int type, int value);
	}
}
