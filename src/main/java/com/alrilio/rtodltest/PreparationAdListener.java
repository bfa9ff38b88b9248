/*
 * Ad callbacks for Interstistial_Add_Preparation: the interstitial is shown as soon as it has
 * loaded, and closing it ends that activity through its finishActivity method.
 */
package com.alrilio.rtodltest;

import com.google.android.gms.ads.AdListener;

class PreparationAdListener extends AdListener {
    final Interstistial_Add_Preparation preparation;

    PreparationAdListener(Interstistial_Add_Preparation preparation) {
        this.preparation = preparation;
    }

    @Override
    public void onAdClosed() {
        preparation.finishActivity();
    }

    @Override
    public void onAdLoaded() {
        // Shows the ad only when isLoaded confirms it is still ready.
        if (preparation.interstitialAd.isLoaded()) {
            preparation.interstitialAd.show();
        }
    }
}
