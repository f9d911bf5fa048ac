// Stand-in for the NativeX SDK's reward, as the network delivers it.
package com.nativex.monetization.business.reward;

public class Reward {
    private final double amount;

    public Reward(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
