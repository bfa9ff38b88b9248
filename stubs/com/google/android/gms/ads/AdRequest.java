// Stand-in for the ad SDK's request, so that the app's ad code compiles and runs; no ads are fetched.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
