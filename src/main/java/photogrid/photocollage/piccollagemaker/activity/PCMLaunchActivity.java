/*
 * Splash screen that counts app launches, shows a tappable privacy policy label and, after a fixed
 * delay, hands over through LaunchHomeRunnable. Both policy views open the same web page. The
 * launch count and a per-launch flag are kept in preferences as strings.
 */
package photogrid.photocollage.piccollagemaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.processing.DpUtil;
import photogrid.photocollage.processing.PrefUtil;
import photogrid.photocollage.processing.RateConfigManager;
import photogrid.photocollage.piccollagemaker.base.widget.rate.RatePreferences;

public class PCMLaunchActivity extends Activity implements View.OnClickListener {


	private Bitmap splashBitmap;
	private int screenWidth = 0;

	Handler handler = new Handler();

	/**
	 * Delay in milliseconds before LaunchHomeRunnable runs, i.e. 5.6 seconds.
	 */
	int splashDelay = 5600;

	/**
	 * Sets up the rating config and preferences, then raises the launch counter: a stored "3"
	 * becomes "4", and a missing or empty value becomes "1". The "is_rate_this_time" value is
	 * reset to "0" on each launch.
	 */
	private void recordLaunch() {

		RateConfigManager.getInstance(this).setUp();
		RatePreferences.init(this);

		String times = PrefUtil.getString(getApplicationContext(),
				"into_app", "times");

		if(times != null && !times.isEmpty()){
			int timesNum = Integer.parseInt(times);
			PrefUtil.putString(getApplicationContext(), "into_app", "times", String.valueOf(timesNum + 1));
		}else{
			PrefUtil.putString(getApplicationContext(),"into_app", "times", "1");
		}

		PrefUtil.putString(getApplicationContext(),"is_rate_this_time", "key", "0");
	}


	@Override
	public void onClick(View v) {
		// Both clickable views fire the same view intent for the policy page, handled by whatever
		// app opens web links.
		switch (v.getId()) {
			case R.id.r_:{

				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);

				intent.setData(Uri.parse("https://policy.example/privacy"));

				startActivity(intent);
				break;
			}
			case R.id.ra:
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);

				intent.setData(Uri.parse("https://policy.example/privacy"));

				startActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		getWindow().setBackgroundDrawable(null);
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which is why the title bar is
		// removed here, ahead of the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		recordLaunch();
		setContentView(R.layout.bf);

		findViewById(R.id.ra).setOnClickListener(this);
		TextView policy=(TextView)findViewById(R.id.r_);
		policy.setOnClickListener(this);

		String text = getString(R.string.cr);
		SpannableString spannableString = new SpannableString(text);
		// Underline and link spans both cover the whole text, so the entire label is styled as one
		// link.
		spannableString.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannableString.setSpan(new URLSpan("https://policy.example/privacy"), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		policy.setText(spannableString);
		screenWidth = DpUtil.getScreenWidth(this);
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Screens narrower than 720 px decode at half width and half height, a quarter of the
		// pixels; wider screens decode at full size.
		if (screenWidth < 720) {
			opt.inSampleSize = 2;
		} else {
			opt.inSampleSize = 1;
		}






		handler.postDelayed(new LaunchHomeRunnable(this), splashDelay);

	}


	@Override
	protected void onStop() {
		super.onStop();
		// The bitmap is recycled only while it is still live, and the field is cleared so a later
		// onStop skips it.
		if (splashBitmap != null) {
			if (!splashBitmap.isRecycled()) {
				splashBitmap.recycle();
				splashBitmap = null;
			}
		}
	}
}
