package photogrid.photocollage.piccollagemaker.base.io;

/**
 * Runs on the IO executor, so this onFailure arrives off the handler thread.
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
