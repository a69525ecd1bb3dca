// Stand-in for Google Mobile Ads, which no registry here serves: no ad is ever requested or filled.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
