// Stand-in for the Audience Network SDK, which is not to be had here: a plain test ad, no network.
package com.facebook.ads;

/**
 * Message only, while the real AdError also carries an error code.
 */
public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
