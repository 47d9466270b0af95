/*
 * Runs on the IO executor and re-posts the already-read response text, wrapped in a
 * ResultNotifier, to the loader's handler so the callback fires on that thread.
 */
package photogrid.photocollage.piccollagemaker.base.io;

class ResponsePoster implements Runnable {
    final ResponseCallback owner;
    final String message;

    ResponsePoster(ResponseCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        String responseText = message;
        // Hand the result over to the loader's handler thread
        owner.loader.handler.post(new ResultNotifier(this, responseText));
    }
}
