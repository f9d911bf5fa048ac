/*
 * Lists reward sources. Each button hands off to one ad or offer manager held by the application,
 * passing it the coinsText view. A "No offers available!" info dialog appears when the manager's
 * show call returns false. The cups button instead starts CupsActivity in a fresh task, but only
 * while the device is online.
 */
package com.jalveno.freecardsgift.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.OnClick

import com.jalveno.freecardsgift.GiftyApp
import com.jalveno.freecardsgift.R
import com.jalveno.freecardsgift.activities.CupsActivity
import com.jalveno.freecardsgift.ads.Ads

import scratch.gift.amazon.utils.Utils

class MakeFragment : BaseFragment() {

    private lateinit var ads: Ads

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(R.layout.make_fragment, container, false)
        ads = (activity!!.application as GiftyApp).ads
        // Sets the balance on the inflated view before binding. onResume later sets it again on
        // the copy found through the activity.
        view?.findViewById<TextView>(R.id.coinsText)?.text = coins.coins.toString()
        bind(view!!)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The lookup goes through the activity, so it expects coinsText to be in the activity's
        // current view hierarchy; it runs on every resume.
        activity!!.findViewById<TextView>(R.id.coinsText).text = coins.coins.toString()
    }

    @OnClick(R.id.bestOffers, R.id.hotOffers, R.id.bestVideos, R.id.awesomeVideos, R.id.interestingVideos, R.id.beautifulVideos, R.id.cupsGame)
    fun offers(v: View) {
        when (v.id) {
            R.id.bestOffers -> ads.myOffers.showAd()
            // Each branch treats a false return as nothing to show. bestOffers is the only branch
            // that ignores the result.
            R.id.hotOffers -> if (!ads.offerToroManager.show(activity!!, rootView().findViewById(R.id.coinsText))) {
                dialogs.showInfoDialog(activity!!.supportFragmentManager, "No offers available!") {}
            }
            R.id.bestVideos -> if (!ads.vungleManager.show(rootView().findViewById(R.id.coinsText))) {
                dialogs.showInfoDialog(activity!!.supportFragmentManager, "No offers available!") {}
            }
            R.id.awesomeVideos -> if (!ads.nativeXManager.show(activity!!, rootView().findViewById(R.id.coinsText))) {
                dialogs.showInfoDialog(activity!!.supportFragmentManager, "No offers available!") {}
            }
            R.id.interestingVideos -> if (!ads.adColonyManager.show(rootView().findViewById(R.id.coinsText))) {
                dialogs.showInfoDialog(activity!!.supportFragmentManager, "No offers available!") {}
            }
            R.id.beautifulVideos -> if (!ads.videoAd.showAd(rootView().findViewById(R.id.coinsText))) {
                dialogs.showInfoDialog(activity!!.supportFragmentManager, "No offers available!") {}
            }
            R.id.cupsGame -> if (Utils.isOnline(activity!!)) {
                // CLEAR_TASK together with NEW_TASK replaces the whole task, so CupsActivity
                // becomes its root. finish() then closes the current activity as well.
                startActivity(Intent(activity, CupsActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                activity!!.finish()
            } else {
                dialogs.showInfoDialog(activity!!.supportFragmentManager, "No internet connection!") {}
            }
        }
    }
}
