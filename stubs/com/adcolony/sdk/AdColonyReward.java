// Stand-in for the AdColony SDK's reward, as the network delivers it.
package com.adcolony.sdk;

public class AdColonyReward {
    private final int rewardAmount;

    public AdColonyReward(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
