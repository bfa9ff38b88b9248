/*
 * Ad callbacks for Interstitial_Add: the interstitial is shown once it has loaded, and closing it
 * finishes that activity through finishActivity.
 */
package com.alrilio.rtodltest;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Interstitial_Add add;

    InterstitialAdListener(Interstitial_Add add) {
        this.add = add;
    }

    @Override
    public void onAdClosed() {
        add.finishActivity();
    }

    @Override
    public void onAdLoaded() {
        // isLoaded is checked again so show is only called on an ad that reports itself ready.
        if (add.interstitialAd.isLoaded()) {
            add.interstitialAd.show();
        }
    }
}
