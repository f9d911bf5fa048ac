// Stand-in for the AdColony SDK, which no registry here serves. It shows nothing and fills
// nothing: it keeps the listeners the app hands in, and a test answers through them as the
// network would.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    private static AdColonyRewardListener rewardListener;
    private static AdColonyInterstitialListener interstitialListener;

    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    /**
     * Keeps the request's listener; the fill comes only through onRequestFilled.
     */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        interstitialListener = listener;
        return true;
    }

    public static AdColonyInterstitialListener getInterstitialListener() {
        return interstitialListener;
    }
}
