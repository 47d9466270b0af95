/*
 * Runs on the job's handler thread and hands result to the listener; a null listener discards it.
 */
package photogrid.photocollage.piccollagemaker.base.view;

class ResultDeliveryRunnable implements Runnable {

    final FilterTask owner;

    ResultDeliveryRunnable(FilterTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.listener != null) {
            owner.owner.listener.onBitmap(owner.owner.result);
        }
    }

}
