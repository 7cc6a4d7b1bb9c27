package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest (the SDK is not served here). A request carries nothing:
 * no ad is ever served by these stand-ins.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
