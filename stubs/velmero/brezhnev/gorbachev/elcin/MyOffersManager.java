// Stand-in for the MyOffers SDK core, which no registry here serves. Its offer wall shows
// nothing; it keeps the reward listener, through which a test rewards as the network would.
package velmero.brezhnev.gorbachev.elcin;

import android.content.Context;

public class MyOffersManager {
    private static IRewardsListener rewardListener;

    public static void setDebug(boolean debug) {
    }

    public static void setRewardListener(IRewardsListener listener) {
        rewardListener = listener;
    }

    public static IRewardsListener getRewardListener() {
        return rewardListener;
    }

    public static void init(Context context, String appId, String userId) {
    }

    public static void showOfferWall() {
    }
}
