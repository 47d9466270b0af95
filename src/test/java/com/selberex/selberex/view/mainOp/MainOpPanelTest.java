/*
 * Drives MainOpPanel's tab views inside a 1080×600 host. Fake callbacks append a label to calls
 * for each event, so every test asserts the exact order of callbacks as one string. setUp wires
 * all four callbacks before any tab is created. open builds a tab with createTabView and settles
 * the layout, and content returns the first child of the ks container. The labels are the test's
 * own and don't always repeat the method name: onCloseAll records "apply" and onApply records
 * "apply scale".
 */
package com.selberex.selberex.view.mainOp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.selberex.selberex.template.CollageTemplate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photogird.photocollage.piccollagemaker.R;
import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.manager.bg.BackgroundItem;

@RunWith(RobolectricTestRunner.class)
public class MainOpPanelTest {

    private final List<String> calls = new ArrayList<>();
    private FrameLayout host;
    private MainOpPanel panel;
    private View root;

    /**
     * loadImage records nothing, so template thumbnails never show up in calls.
     */
    private final MainOpPanel.ImageCallback images = new MainOpPanel.ImageCallback() {
        @Override
        public void setScale(float ratio) {
            calls.add("scale " + ratio);
        }

        @Override
        public void loadImage(ImageView imageView, CollageTemplate resource) {
        }

        @Override
        public void onResourceSelected(PCMRes resource) {
            calls.add("template " + resource.getName());
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        host = new FrameLayout(activity);
        activity.setContentView(host);
        panel = new MainOpPanel();
        panel.setImageCallback(images);
        panel.setGridMode(3);
        panel.setPanelListener(new MainOpPanel.PanelCallback() {
            @Override
            public void onApply() {
                calls.add("apply scale");
            }

            @Override
            public void onTabReset() {
                calls.add("cancel scale");
            }

            @Override
            public void onCloseAll() {
                calls.add("apply");
            }

            @Override
            public void onPanelsHidden(boolean template, boolean border, boolean background) {
                calls.add("cancel " + template + border + background);
            }
        });
        // The border getters all return 0, so each seek bar starts at 0 and the non-zero
        // setProgress calls below count as changes; the setters only record their value.
        panel.setBorderListener(new MainOpPanel.BorderCallback() {
            @Override
            public void setInnerWidth(int progress) {
                calls.add("inner " + progress);
            }

            @Override
            public int getInnerWidth() {
                return 0;
            }

            @Override
            public void setOuterWidth(int progress) {
                calls.add("outer " + progress);
            }

            @Override
            public void setRotationProgress(int progress) {
                calls.add("rotation " + progress);
            }

            @Override
            public int getOuterWidth() {
                return 0;
            }

            @Override
            public void setCornerRadius(int progress) {
                calls.add("corner " + progress);
            }

            @Override
            public int getCornerRadius() {
                return 0;
            }

            @Override
            public int getRotationProgress() {
                return 0;
            }
        });
        panel.setBackgroundListener(new MainOpPanel.BackgroundCallback() {
            @Override
            public void onBackgroundPicked(BackgroundItem item) {
                calls.add("background " + item.getTitle());
            }

            @Override
            public int getBackgroundIndex() {
                return -1;
            }
        });
    }

    /**
     * Builds a fresh view for the tab and adds it to the host; root is replaced, so later lookups
     * only search the latest tab.
     */
    private void open(int tab) {
        root = panel.createTabView(host.getContext(), host, tab);
        host.addView(root, new FrameLayout.LayoutParams(1080, 600));
        settle();
    }

    /**
     * Measures and lays out the host exactly, then drains the main looper, so RecyclerView rows
     * bound after a click exist before findViewHolderForAdapterPosition looks for them.
     */
    private void settle() {
        host.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 1080, 600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View content() {
        return ((ViewGroup) root.findViewById(R.id.ks)).getChildAt(0);
    }

    @Test
    public void tabsSwitchAndApplyAndCancelReport() {
        open(0);
        // In tab 0 this control swaps in a page that contains the nz seek bar.
        root.findViewById(R.id.j7).performClick();
        settle();
        assertTrue(content().findViewById(R.id.nz) != null);
        // kt on tab 0 reports onCloseAll, which is recorded as "apply".
        root.findViewById(R.id.kt).performClick();
        assertEquals("[apply]", calls.toString());

        open(2);
        // kq on tab 2 reports onPanelsHidden with only the third flag true, which is recorded as
        // "cancel falsefalsetrue".
        root.findViewById(R.id.kq).performClick();
        assertEquals("[apply, cancel falsefalsetrue]", calls.toString());
    }

    @Test
    public void eachSeekBarCallsItsSetter() {
        // The expected mapping is ny to outer, nx to inner, nw to corner and nz to rotation.
        open(1);
        ((SeekBar) content().findViewById(R.id.ny)).setProgress(7);
        ((SeekBar) content().findViewById(R.id.nx)).setProgress(8);
        ((SeekBar) content().findViewById(R.id.nw)).setProgress(9);
        ((SeekBar) content().findViewById(R.id.nz)).setProgress(20);
        // Each setProgress reaches exactly one setter, with its value unchanged, in call order.
        assertEquals("[outer 7, inner 8, corner 9, rotation 20]", calls.toString());
    }

    @Test
    public void aRatioTapReportsItAndCancelRestoresTheSavedOne() {
        open(0);
        // onRedPointClick must be called again after each apply or cancel before the ratio rows
        // can be tapped.
        panel.onRedPointClick();
        settle();
        RecyclerView ratios = (RecyclerView) root.findViewById(R.id.ci);
        // Position 3 reports a scale of 0.6666667, and position 0 reports 1.0, as the expected
        // string below shows.
        ratios.findViewHolderForAdapterPosition(3).itemView.performClick();
        // kt applies the first choice through onApply; kq later cancels the second choice through
        // onTabReset.
        root.findViewById(R.id.kt).performClick();
        panel.onRedPointClick();
        settle();
        ratios.findViewHolderForAdapterPosition(0).itemView.performClick();
        root.findViewById(R.id.kq).performClick();
        assertEquals("[scale 0.6666667, apply scale, scale 1.0, cancel scale]", calls.toString());
        panel.onRedPointClick();
        settle();
        // Reopening after the cancel still shows position 3 selected, so the cancelled choice at
        // position 0 was dropped and the applied one kept.
        assertTrue(ratios.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.n8).isSelected());
    }

    @Test
    public void aGroupHeaderOpensAndClosesAndAnItemIsPicked() {
        open(2);
        RecyclerView list = (RecyclerView) content().findViewById(R.id.ch);
        int before = list.getAdapter().getItemCount();
        // Position 2 is a group header; tapping it inserts 10 rows after it, so position 3 becomes
        // the first of them.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertEquals(before + 10, list.getAdapter().getItemCount());
        // Picking that row reports its title, G1, through onBackgroundPicked.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle();
        // Tapping the same header again removes those 10 rows and restores the original count; the
        // header taps themselves record nothing.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        assertEquals(before, list.getAdapter().getItemCount());
        assertEquals("[background G1]", calls.toString());
    }
}
