// Stand-in for the Appnext SDK's rewarded video (see com.appnext.core.Ad).
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;

public class FullScreenVideo extends Ad {
    public interface OnVideoEnded {
        void videoEnded();
    }

    /**
     * The last video the app made, for a test to drive.
     */
    public static FullScreenVideo last;

    private OnVideoEnded onVideoEnded;

    public FullScreenVideo(Context context, String placementId) {
        last = this;
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }

    /**
     * The network's side: the shown video played to its end and was closed.
     */
    public void finish() {
        if (onVideoEnded != null) onVideoEnded.videoEnded();
        if (onAdClosed != null) onAdClosed.onAdClosed();
    }
}
