package photogrid.photocollage.piccollagemaker.base.io;

/**
 * Runs on the loader's handler thread, as the results do.
 */
class FailureNotifier implements Runnable {
    final ResponseCallback owner;

    FailureNotifier(ResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.loader.callback != null) {
            owner.loader.callback.onFailure(null);
        }
    }
}
