// Stand-in for the Vungle SDK, which no registry here serves. Nothing is playable until a test
// calls setAdPlayable; playing shows nothing and uses the ad up. It keeps the event listeners,
// through which a test ends an ad as the network would.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();

    private boolean adPlayable;
    private EventListener[] eventListeners = new EventListener[0];

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
    }

    public void setEventListeners(EventListener... listeners) {
        eventListeners = listeners;
    }

    public EventListener[] getEventListeners() {
        return eventListeners;
    }

    /**
     * The network's side: an ad has been cached, or is gone.
     */
    public void setAdPlayable(boolean playable) {
        adPlayable = playable;
        for (EventListener listener : eventListeners) listener.onAdPlayableChanged(playable);
    }

    public boolean isAdPlayable() {
        return adPlayable;
    }

    public void playAd() {
        setAdPlayable(false);
    }

    public void onResume() {
    }
}
