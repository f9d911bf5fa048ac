// Stand-in for the Offertoro SDK, which no registry here serves. Its offer wall and videos show
// nothing; it keeps the listeners, through which a test credits as the network would.
package com.offertoro.sdk.sdk;

import android.app.Activity;

import com.offertoro.sdk.interfaces.OfferWallListener;
import com.offertoro.sdk.interfaces.VideoOfferListener;

public class OffersInit {
    private static final OffersInit instance = new OffersInit();

    private OfferWallListener offerWallListener;
    private VideoOfferListener videoOfferListener;

    public static OffersInit getInstance() {
        return instance;
    }

    public void create(Activity activity) {
    }

    public void setOfferWallListener(OfferWallListener listener) {
        offerWallListener = listener;
    }

    public OfferWallListener getOfferWallListener() {
        return offerWallListener;
    }

    public void setVideoOfferListener(VideoOfferListener listener) {
        videoOfferListener = listener;
    }

    public VideoOfferListener getVideoOfferListener() {
        return videoOfferListener;
    }

    public void showOfferWall(Activity activity) {
    }

    public void showVideoOffer(Activity activity) {
    }
}
