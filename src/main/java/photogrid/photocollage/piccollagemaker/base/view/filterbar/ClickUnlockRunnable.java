/*
 * Runs once the toggle animation's duration has passed and clears the layout's isAnimating flag,
 * so ExpandToggleListener accepts the next click.
 */
package photogrid.photocollage.piccollagemaker.base.view.filterbar;

class ClickUnlockRunnable implements Runnable {
    final ExpandToggleListener topLayout;

    ClickUnlockRunnable(ExpandToggleListener expandToggleListener) {
        topLayout = expandToggleListener;
    }

    @Override
    public void run() {
        topLayout.layout.isAnimating = false;
    }
}
