// Stand-in for Google Mobile Ads' AdListener: no ad is served here, so no callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
