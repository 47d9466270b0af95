/*
 * Runs a bottom panel whose three tabs swap their content inside one FrameLayout, with an optional
 * scale view opened from the template panel's callback. createTabView inflates the root once; each
 * show method first calls hideActivePanels, which detaches all created sub-panels and commits an
 * open scale view, and then adds its own view to the container. Tab clicks in onClick install a
 * slide transition before switching. Both the closePanel path and the apply branch handle an open
 * scale view first and only remove the whole root when none is open. Listeners and grid values are
 * handed to sub-panels when they are first created, so their setters must run before the first
 * show to take effect.
 */
package com.selberex.selberex.view.mainOp;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selberex.selberex.template.CollageTemplate;

import photogird.photocollage.piccollagemaker.R;

import photogrid.photocollage.piccollagemaker.base.insta.lib.resource.PCMRes;
import photogrid.photocollage.piccollagemaker.base.manager.bg.BackgroundItem;

/**
 * Bottom panel with three tabs sharing one content container: 0 is the template list, 1 the
 * SeekBarPanel, 2 the BackgroundPanel. The scale view can be opened over the template tab.
 */
public class MainOpPanel implements View.OnClickListener, BottomListPanel.RedPointCallback {
    /**
     * Tab index 0, 1 or 2; onClick compares it with the clicked tab to skip re-clicks and to pick
     * the slide direction.
     */
    public int currentTab = 0;
    /**
     * The three flags are set by the show methods and not cleared on a tab switch, so after
     * visiting tabs 0 and 2 both stay true until a close resets them.
     */
    private boolean templatePanelShown = false;
    private boolean borderPanelShown = false;
    private boolean backgroundPanelShown = false;
    private BottomListPanel templatePanel;
    private SeekBarPanel borderPanel;
    private ScaleView scaleView;
    private BackgroundPanel backgroundPanel;
    private FrameLayout container;
    private int gridMode;
    private int gridSize;
    private int gridSpacing;
    private ImageCallback imageCallback;
    private View rootContainerView;
    private BorderCallback borderListener;
    private BackgroundCallback backgroundListener;
    private PanelCallback panelListener;
    private View templateTabView;
    private View borderTabView;
    private View backgroundTabView;
    private View templateTabMark;
    private View borderTabMark;
    private View backgroundTabMark;
    private String currentText;

    /**
     * Cancel path. The scale selection is restored rather than saved, and onTabReset is sent
     * instead of onPanelsHidden.
     */
    private void closePanel() {
        // An open scale view is closed first, leaving the panel in place
        if (scaleView != null && scaleView.isAttached()) {
            scaleView.detachView();
            scaleView.restoreSelection();
            if (panelListener != null) {
                panelListener.onTabReset();
            }
            return;
        }
        // No scale view is open, so the whole root leaves its parent.
        if (rootContainerView != null && rootContainerView.getParent() != null) {
            ((ViewGroup) rootContainerView.getParent()).removeView(rootContainerView);
        }

        // The listener gets the flags as they stood before the reset below.
        if (panelListener != null) {
            panelListener.onPanelsHidden(templatePanelShown, borderPanelShown, backgroundPanelShown);
        }

        templatePanelShown = false;
        borderPanelShown = false;
        backgroundPanelShown = false;
    }

    /**
     * The scale view is created once and added alongside the current panel view; in a FrameLayout
     * a later child draws over earlier ones.
     */
    private void addScaleView(Context context) {
        if (scaleView == null) {
            scaleView = new ScaleView(imageCallback);
        }
        if (container != null) {
            View view = scaleView.getView(context, container);
            if (view != null) container.addView(view);
        }
    }

    /**
     * Hides every tab view and unselects every mark; updateTabSelection must run after it to turn
     * one back on.
     */
    private void resetTabSelection() {
        if (templateTabView != null) {
            templateTabView.setVisibility(View.GONE);
        }
        if (borderTabView != null) {
            borderTabView.setVisibility(View.GONE);
        }
        if (backgroundTabView != null) {
            backgroundTabView.setVisibility(View.GONE);
        }
        if (templateTabMark != null) {
            templateTabMark.setSelected(false);
        }
        if (borderTabMark != null) {
            borderTabMark.setSelected(false);
        }
        if (backgroundTabMark != null) {
            backgroundTabMark.setSelected(false);
        }
    }

    /**
     * Sets a 200 ms transition that scales children in from width 0 and out to 0. It replaces any
     * earlier transition and stays installed until animateTab replaces it.
     */
    private void setScaleTransition() {
        if (container == null) {
            return;
        }

        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(200);
        transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, "scaleX", 0F, 1.0F));
        transition.setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(null, "scaleX", 1.0F, 0F));

        container.setLayoutTransition(transition);
    }

    /**
     * No transition is set here, so whatever was installed last animates the new content. A
     * tabIndex outside 0 to 2 shows no panel but still sets currentTab and clears every tab mark.
     */
    public View createTabView(Context context, ViewGroup parent, int tabIndex) {
        currentTab = tabIndex;

        if (rootContainerView == null) {
            inflateLayout(context, parent);
        }

        // Detached so the caller can add the root to its own parent without an
        // IllegalStateException.
        if (rootContainerView.getParent() != null) {
            ((ViewGroup) rootContainerView.getParent()).removeView(rootContainerView);
        }

        if (tabIndex == 0) {
            showTemplatePanel(context);
        } else if (tabIndex == 1) {
            showBorderPanel(context);
        } else if (tabIndex == 2) {
            showBackgroundPanel(context);
        }

        resetTabSelection();
        updateTabSelection(tabIndex);
        return rootContainerView;
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.jn) {
            // Tab 0 is the lowest index, so it always slides in from the left.
            if (container != null && currentTab != 0) {
                currentTab = 0;
                animateTab(false);
                showTemplatePanel(container.getContext());
                resetTabSelection();
                updateTabSelection(0);
            }
        } else if (id == R.id.j7) {
            if (container != null && currentTab != 1) {
                // animateTab runs before currentTab changes because the direction needs the old
                // value: going 0 to 1 gives true and the view enters from the right; going 2 to 1
                // gives false and it enters from the left.
                animateTab(1 > currentTab);
                currentTab = 1;
                showBorderPanel(container.getContext());
                resetTabSelection();
                updateTabSelection(1);
            }
        } else if (id == R.id.j9) {
            if (container != null && currentTab != 2) {
                animateTab(2 > currentTab);
                currentTab = 2;
                showBackgroundPanel(container.getContext());
                resetTabSelection();
                updateTabSelection(2);
            }
        } else if (id == R.id.kq) {
            // Same path isPanelShowing uses.
            closePanel();
        } else if (id == R.id.kt) {
            // Apply path. If the scale view is open, its selection is committed and the panel
            // stays; otherwise the template choice is committed and everything closes.
            if (scaleView != null && scaleView.isAttached()) {
                // Same commit as hideActivePanels: save the scale choice, then notify onApply.
                scaleView.detachView();
                scaleView.saveSelection();
                if (panelListener != null) {
                    panelListener.onApply();
                }
                return;
            }
            // Only the template choice has a commit step here; the border and background panels
            // save nothing on this path.
            if (templatePanel != null) {
                templatePanel.saveSelection();
            }
            if (rootContainerView != null && rootContainerView.getParent() != null) {
                ((ViewGroup) rootContainerView.getParent()).removeView(rootContainerView);
            }
            // Unlike closePanel, the shown flags are reset without being reported to the listener.
            if (panelListener != null) {
                panelListener.onCloseAll();
            }
            templatePanelShown = false;
            borderPanelShown = false;
            backgroundPanelShown = false;
        }
    }

    /**
     * The flag is set before hiding, and hideActivePanels does not clear it.
     */
    private void showBackgroundPanel(Context context) {
        backgroundPanelShown = true;
        hideActivePanels();

        // Created once with the listener set at that time; a later setBackgroundListener does not
        // reach it.
        if (backgroundPanel == null) backgroundPanel = new BackgroundPanel(backgroundListener);
        if (container != null) {
            View panelView = backgroundPanel.getView(context, container);
            if (panelView != null) container.addView(panelView);

            // Passes the stored text after each show, which is null if setCurrentText was never
            // called.
            backgroundPanel.setKeyword(currentText);
        }
    }

    /**
     * Calls detachView on every sub-panel created so far, whichever is attached. An open scale
     * view is committed, not restored, so switching tabs keeps the scale choice, unlike the cancel
     * path.
     */
    private void hideActivePanels() {
        if (templatePanel != null) {
            templatePanel.detachView();
        }
        if (borderPanel != null) {
            borderPanel.detachView();
        }
        if (backgroundPanel != null) {
            backgroundPanel.detachView();
        }
        if (scaleView != null && scaleView.isAttached()) {
            scaleView.detachView();
            scaleView.saveSelection();
            if (panelListener != null) {
                panelListener.onApply();
            }
        }
    }

    /**
     * This has a side effect: it reports whether the panel was attached, and if it was, runs the
     * cancel path, which may dismiss only the scale view.
     */
    public boolean isPanelShowing() {
        // When the scale view is open, closePanel leaves the root attached, so a second call
        // returns true again and then removes the whole panel.
        boolean isShowing = rootContainerView != null && rootContainerView.getParent() != null;
        if (isShowing) {
            closePanel();
        }
        return isShowing;
    }

    /**
     * With a null context nothing is inflated and every view field stays null. All five click ids
     * route to onClick, and container is where sub-panel views are added.
     */
    private void inflateLayout(Context context, ViewGroup parent) {
        if (context == null) {
            return;
        }
        rootContainerView = LayoutInflater.from(context).inflate(R.layout.bq, parent,
            false);
        container = (FrameLayout) rootContainerView.findViewById(R.id.ks);
        rootContainerView.findViewById(R.id.jn).setOnClickListener(this);
        rootContainerView.findViewById(R.id.j7).setOnClickListener(this);
        rootContainerView.findViewById(R.id.j9).setOnClickListener(this);
        rootContainerView.findViewById(R.id.kq).setOnClickListener(this);
        rootContainerView.findViewById(R.id.kt).setOnClickListener(this);

        templateTabView = rootContainerView.findViewById(R.id.jd);
        borderTabView = rootContainerView.findViewById(R.id.ag);
        backgroundTabView = rootContainerView.findViewById(R.id.az);
        templateTabMark = rootContainerView.findViewById(R.id.pw);
        borderTabMark = rootContainerView.findViewById(R.id.ah);
        backgroundTabMark = rootContainerView.findViewById(R.id.b0);
    }

    public void setGridMode(int mode) {
        gridMode = mode;
    }

    private void showTemplatePanel(Context context) {
        templatePanelShown = true;
        hideActivePanels();

        if (templatePanel == null) {
            // Grid values are copied when the template panel is first created. Later calls to
            // setGridMode, setGridSize or setGridSpacing do not reach an existing template panel.
            templatePanel = new BottomListPanel(imageCallback, gridMode, gridSize, gridSpacing);
            templatePanel.setClickCallback(this);
        }
        if (container != null) {
            // createView also resets the template highlight to its last committed index.
            View panelView = templatePanel.createView(context, container);
            if (panelView.getParent() != null) Log.e("tag", "22:" + panelView.getParent().toString());
            if (panelView != null) {
                container.addView(panelView);
            }
        }
    }

    /**
     * Any index other than 0, 1 or 2 leaves every tab hidden after resetTabSelection.
     */
    private void updateTabSelection(int tabIndex) {
        switch (tabIndex) {
            case 0:
                if (templateTabView != null) {
                    templateTabView.setVisibility(View.VISIBLE);
                }
                if (templateTabMark != null) {
                    templateTabMark.setSelected(true);
                }
                break;
            case 1:
                if (borderTabView != null) {
                    borderTabView.setVisibility(View.VISIBLE);
                }
                if (borderTabMark != null) {
                    borderTabMark.setSelected(true);
                }
                break;
            case 2:
                if (backgroundTabView != null) {
                    backgroundTabView.setVisibility(View.VISIBLE);
                }
                if (backgroundTabMark != null) {
                    backgroundTabMark.setSelected(true);
                }
                break;
        }
    }

    /**
     * Called from the template panel's button. The scale view opens over the current tab with a
     * scale animation instead of a slide.
     */
    @Override
    public void onRedPointClick() {
        if (container != null) {
            // The transition must be installed before addView for the scale view to appear with
            // the scale animation.
            setScaleTransition();
            addScaleView(container.getContext());
        }
    }

    public void setImageCallback(ImageCallback callback) {
        imageCallback = callback;
    }

    public void setBorderListener(BorderCallback listener) {
        borderListener = listener;
    }

    public void setBackgroundListener(BackgroundCallback listener) {
        backgroundListener = listener;
    }

    public void setPanelListener(PanelCallback listener) {
        panelListener = listener;
    }

    public void setGridSize(int size) {
        gridSize = size;
    }

    /**
     * Stored so that a background panel created later also gets the value; an existing panel is
     * updated at once.
     */
    public void setCurrentText(String text) {
        currentText = text;
        if (backgroundPanel != null) {
            backgroundPanel.setKeyword(currentText);
        }
    }

    /**
     * Flag set before hiding, as in the other show methods.
     */
    private void showBorderPanel(Context context) {
        borderPanelShown = true;
        hideActivePanels();

        // Created once with the listener set at that time.
        if (borderPanel == null) borderPanel = new SeekBarPanel(borderListener);
        if (container != null) {
            View panelView = borderPanel.getView(context, container);
            if (panelView != null) container.addView(panelView);
        }
    }

    /**
     * Only the APPEARING animator is replaced; the others keep the defaults of a new
     * LayoutTransition. Width is read at call time: with a width of 1080 a forward switch starts
     * the new view at x = 1080 and slides it to 0, and an unmeasured container gives 0 and no
     * visible slide.
     */
    private void animateTab(boolean forward) {
        if (container == null) {
            return;
        }

        LayoutTransition transition = new LayoutTransition();
        if (forward) {
            transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, "translationX", container.getWidth(), 0));
        } else {
            transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, "translationX", -container.getWidth(), 0));
        }
        container.setLayoutTransition(transition);
    }

    /**
     * onApply follows a scale commit, whether from the apply branch or a tab switch; onTabReset
     * follows a scale cancel; onCloseAll follows a full apply; onPanelsHidden follows a full
     * cancel.
     */
    public interface PanelCallback {
        void onApply();

        void onTabReset();

        void onCloseAll();

        void onPanelsHidden(boolean templatePanelShown, boolean borderPanelShown, boolean backgroundPanelShown);
    }

    public interface BackgroundCallback {
        void onBackgroundPicked(BackgroundItem item);

        int getBackgroundIndex();
    }

    public interface BorderCallback {
        void setInnerWidth(int progress);

        int getInnerWidth();

        void setOuterWidth(int progress);

        void setRotationProgress(int progress);

        int getCornerRadius();

        void setCornerRadius(int progress);

        int getRotationProgress();

        int getOuterWidth();
    }

    public interface ImageCallback {
        void setScale(float ratio);

        void loadImage(ImageView imageView, CollageTemplate resource);

        void onResourceSelected(PCMRes resource);
    }
}
