// Stand-in for the Appnext SDK's ad base, which no registry here serves. Nothing loads until a
// test calls fill(); showing an ad shows nothing and uses it up.
package com.appnext.core;

public abstract class Ad {
    public interface OnAdLoaded {
        void adLoaded(String bannerId);
    }

    public interface OnAdError {
        void adError(String error);
    }

    public interface OnAdOpened {
        void adOpened();
    }

    public interface OnAdClosed {
        void onAdClosed();
    }

    private boolean loaded;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    protected OnAdClosed onAdClosed;

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        if (onAdOpened != null) onAdOpened.adOpened();
    }

    /**
     * The network's side: an ad has arrived.
     */
    public void fill() {
        loaded = true;
        if (onAdLoaded != null) onAdLoaded.adLoaded("");
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }
}
