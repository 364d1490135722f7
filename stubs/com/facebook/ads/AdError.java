// Stand-in for the Facebook Audience Network SDK's AdError; there is no ad server here.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
