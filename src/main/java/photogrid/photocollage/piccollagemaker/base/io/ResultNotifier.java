/*
 * Delivers a response on the handler thread: onSuccess with the text when it is non-null,
 * otherwise onFailure(null). With no callback set, nothing happens.
 */
package photogrid.photocollage.piccollagemaker.base.io;

class ResultNotifier implements Runnable {
    final ResponsePoster owner;
    final String message;

    ResultNotifier(ResponsePoster owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        if (owner.owner.loader.callback != null) {
            if (message != null) {
                owner.owner.loader.callback.onSuccess(message);
            } else {
                owner.owner.loader.callback.onFailure(null);
            }
        }
    }
}
