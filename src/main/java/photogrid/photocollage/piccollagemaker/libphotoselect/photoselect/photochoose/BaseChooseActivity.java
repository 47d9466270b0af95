/*
 * Base activity for the photo-choosing screens. onCreate makes the window full-screen with no
 * title, onResume and onPause report sessions to MobclickAgent, and the back key finishes the
 * activity. Subclasses keep a progress dialog fragment in pageIndicator and tear it down through
 * dismissDialog. The nested ClickGuard throttles taps per view by keeping the last accepted click
 * time in the view's tag.
 */
package photogrid.photocollage.piccollagemaker.libphotoselect.photoselect.photochoose;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;

import photogird.photocollage.piccollagemaker.R;

public abstract class BaseChooseActivity extends FragmentActivity{
    protected ProcessDialogFragment pageIndicator;
    private int counter = 0;

    /**
     * Dismisses the dialog and removes it with a commitAllowingStateLoss transaction, which also
     * works after the state has been saved. It then nulls the field so repeat calls do nothing,
     * and any exception is swallowed.
     */
    public void dismissDialog(){
        try{
            if (this.pageIndicator != null) {
                this.pageIndicator.dismissAllowingStateLoss();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (this.pageIndicator != null) {
                    transaction.remove(this.pageIndicator);
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                }
                this.pageIndicator = null;
            }
        }catch(Exception e){
            return;
        }
    }


    public  void initWindow() {
        for(int i = 0; i < 2; ++i) {

        }

    }




    public void closeActivity(){
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){

        // Key code 4 is KeyEvent.KEYCODE_BACK. Returning false leaves the event unconsumed.
        if(keyCode == 4) {
            this.closeActivity();
        }

        return false;
    }

    /**
     * Ignores repeated clicks on a view within a time interval.
     */
    public static class ClickGuard {
        public ClickGuard() {
        }

        public static boolean allowClick(View v) {
            return !isDoubleClick(v, 1000L);
        }

        /**
         * Returns true when the last accepted click on v was less than interval ms ago. The stored
         * time is refreshed only on accepted clicks, so rejected taps do not extend the window.
         * With 1000 ms, clicks at 5000, 5400 and 6100 give false, true and false, and the tag ends
         * at 6100.
         */
        public static boolean isDoubleClick(View v, long interval) {
            boolean result = true;
            long currentTime = System.currentTimeMillis();
            Object lastClickTime = v.getTag(R.id.j6);
            if(lastClickTime == null) {
                v.setTag(R.id.j6, Long.valueOf(currentTime));
                result = false;
            } else {
                result = currentTime - ((Long)lastClickTime).longValue() < interval?result:false;
                if(!result) {
                    v.setTag(R.id.j6, Long.valueOf(currentTime));
                }
            }

            return result;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content view is set, so it sits here before
        // subclasses call setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.initWindow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
