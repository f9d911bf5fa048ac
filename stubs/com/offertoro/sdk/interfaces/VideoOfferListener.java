// Stand-in for the Offertoro SDK's video offer listener.
package com.offertoro.sdk.interfaces;

public interface VideoOfferListener {
    void onOTRVideosInitSuccess();

    void onOTRVideosInitFail(String error);

    void onOTRVideoAvailability(boolean available);

    void onOTRVideoStart();

    void onOTRVideoCredited(double amount);
}
