// Stand-in for the AdColony SDK's filled ad: showing it shows nothing, and it is used up once shown.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private boolean shown;

    public boolean show() {
        if (shown) return false;
        shown = true;
        return true;
    }

    public boolean isExpired() {
        return shown;
    }
}
