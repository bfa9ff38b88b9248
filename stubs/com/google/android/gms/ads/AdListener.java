// Stand-in for the ad SDK's listener: the callbacks that the app overrides, empty here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
