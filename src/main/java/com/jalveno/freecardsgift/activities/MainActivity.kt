/*
 * Main screen: it shows the make, redeem and social pages in a tabbed pager, sets up ads, and
 * handles launches from a check-in notification. Two preference flags drive the notification
 * logic. NTF_REWARD marks a reward as pending. NOTIFICATION_MISSED records that the app was opened
 * normally while a reward was pending. A reward launch then grants 2 coins, shows a missed-bonus
 * message, or does nothing, and it always clears NTF_REWARD.
 */
package com.jalveno.freecardsgift.activities

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.jalveno.freecardsgift.GiftyApp
import com.jalveno.freecardsgift.Notifier
import com.jalveno.freecardsgift.R
import com.jalveno.freecardsgift.ads.AppnextInterstitial
import com.jalveno.freecardsgift.fragments.MakeFragment
import com.jalveno.freecardsgift.fragments.RedeemFragment
import com.jalveno.freecardsgift.fragments.SocialFragment
import com.jalveno.freecardsgift.managers.PrefsKeys
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity() {

    // The order of this list sets the tab order and is relied on by the casts of index 1 and index
    // 2 in onCreate.
    private var fragments : List<Fragment> = mutableListOf(
            MakeFragment(), RedeemFragment(), SocialFragment()
    )

    private lateinit var interstitial : AppnextInterstitial

    // An inner class, so it reads the activity's own fragment list instead of creating new
    // fragments.
    inner class PagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        (application as GiftyApp).ads.init(this)
        // The interstitial is held by the application, so this screen shows the same instance that
        // ads.init set up.
        interstitial = (application as GiftyApp).interstitial

        (fragments[1] as RedeemFragment).switch = (fragments[2] as SocialFragment).cardSwitch

        // The tabs get their pages from the pager's adapter, so the three getTabAt calls below
        // need that adapter set and notified first; a missing tab would make `!!` throw.
        navigation.setupWithViewPager(content)
        content.adapter = PagerAdapter(supportFragmentManager)
        // A limit of 3 covers all three pages, so none of them is destroyed while the user
        // switches tabs.
        content.offscreenPageLimit = 3
        content.adapter.notifyDataSetChanged()
        navigation.getTabAt(0)!!.text = "MAKE COINS"
        navigation.getTabAt(1)!!.text = "REDEEM"
        navigation.getTabAt(2)!!.text = "SOCIAL"

        // Notifications
        if (intent.extras != null)  {
            // getBoolean returns false when the extras have no "reward" key, so a launch that is
            // not from the notification takes the else branch.
            val reward = intent.extras.getBoolean("reward")
            if (reward) {
                // This counts reward launches. A stored count of 0 becomes 1, and "1" is sent with
                // the check-in event.
                preferences.set(PrefsKeys.NOTIF_COUNT, preferences.get(PrefsKeys.NOTIF_COUNT, 0)+1)
                Notifier.reportEvent(Notifier.CHECKIN, Notifier.NOTIFICATION, preferences.get(PrefsKeys.NOTIF_COUNT, 0).toString())

                // The default here is true, unlike the false default at the normal-launch check.
                // On the first reward launch, before NTF_REWARD has ever been written, the coins
                // are granted.
                val rewarded = preferences.get(PrefsKeys.NTF_REWARD, true)
                // The reward is granted only when no missed check-in is recorded and a reward is
                // still pending.
                if (!preferences.get(PrefsKeys.NOTIFICATION_MISSED, false) and rewarded) {

                    coins.addCoins(2)
                    updateCoins()

                    dialogs.showInfoDialog(supportFragmentManager, "You got reward: 2 coins!" ) {
                        interstitial.show {
                            // interstitial closed
                        }
                    }
                } else if (preferences.get(PrefsKeys.NOTIFICATION_MISSED, false)) {
                    // Показываем что опоздали на уведомление

                    preferences.set(PrefsKeys.NOTIFICATION_MISSED, false)

                    // The interstitial appears only after the user closes the info dialog, because
                    // it is started from the dialog's callback.
                    dialogs.showInfoDialog(supportFragmentManager, "You missed your bonus coins! Don\'t forget to check-in next time!"){
                        interstitial.show {
                            // interstitial closed
                        }
                    }
                }

                // This clears the pending reward whatever branch ran, so opening the same
                // notification again shows no dialog.
                preferences.set(PrefsKeys.NTF_REWARD, false)

            } else {
                // Example: the user ignores the notification and opens the app normally while
                // NTF_REWARD is true. NOTIFICATION_MISSED is then set, and the next reward launch
                // shows the missed message instead of granting coins.
                if (preferences.get(PrefsKeys.NTF_REWARD, false)) {
                    preferences.set(PrefsKeys.NOTIFICATION_MISSED, true)
                }
            }
        }

    }

    // super.onResume also refreshes the coin counter, and after that the ad networks are resumed
    // with this activity.
    override fun onResume() {
        super.onResume()
        // The networks reload on each return, after init has run once.
        (application as GiftyApp).ads.onResume(this, true)
    }

}
