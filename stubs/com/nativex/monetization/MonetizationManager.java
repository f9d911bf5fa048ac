// Stand-in for the NativeX SDK, which no registry here serves. It shows nothing and has no ad
// ready until a test calls adFetched; it keeps the reward listener, through which a test redeems
// as the network would.
package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;

import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.RewardListener;
import com.nativex.monetization.listeners.SessionListener;

import java.util.EnumSet;
import java.util.Set;

public class MonetizationManager {
    private static final Set<NativeXAdPlacement> ready = EnumSet.noneOf(NativeXAdPlacement.class);
    private static RewardListener rewardListener;

    public static void createSession(Context context, String appId, String userId, SessionListener listener) {
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static RewardListener getRewardListener() {
        return rewardListener;
    }

    public static void fetchAd(Activity activity, NativeXAdPlacement placement, Object listener) {
    }

    /**
     * The network's side: an ad for the placement has arrived.
     */
    public static synchronized void adFetched(NativeXAdPlacement placement) {
        ready.add(placement);
    }

    public static synchronized boolean isAdReady(NativeXAdPlacement placement) {
        return ready.contains(placement);
    }

    public static synchronized void showReadyAd(Activity activity, NativeXAdPlacement placement, Object listener) {
        ready.remove(placement);
    }
}
