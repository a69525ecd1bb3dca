// Stand-in for Google Mobile Ads, which no registry here serves: no ad is ever requested or filled.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Never calls back here, unlike the library.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
