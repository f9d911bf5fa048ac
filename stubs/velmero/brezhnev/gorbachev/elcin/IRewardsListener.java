// Stand-in for the MyOffers SDK core's reward listener.
package velmero.brezhnev.gorbachev.elcin;

import velmero.brezhnev.gorbachev.elcin.Models.BMReward;

import java.util.List;

public interface IRewardsListener {
    void onRewarded(List<BMReward> list);
}
