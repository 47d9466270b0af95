// Stand-in for Facebook Audience Network (the served SDK's classes fail bytecode verification
// under Robolectric). There is no ad server: every load ends in the listener's onError with
// the network's no-fill error, as a real network offline does.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    /**
     * Package-private here, while the real class exposes NO_FILL publicly.
     */
    static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
