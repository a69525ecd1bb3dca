// Stand-in for Google Mobile Ads, which no registry here serves: no ad is ever requested or filled.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
