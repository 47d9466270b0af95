package photogrid.photocollage.processing;

// Runnable that hands the final blended/filtered bitmap to the callback on the handler's thread.
class ResultPoster implements Runnable {

    final ProcessTask processor;


    ResultPoster(ProcessTask processor) {
        this.processor = processor;
    }

    /**
     * Runs on the handler's thread. With a null callback the result is simply dropped.
     */
    @Override
    public void run() {
        if (this.processor.owner.callback != null) {
            this.processor.owner.callback.onBitmap(this.processor.owner.result);
        }
    }
}
