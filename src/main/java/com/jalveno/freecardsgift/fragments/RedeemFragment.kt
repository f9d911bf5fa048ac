/*
 * Shows the coin balance and passes a tapped card's coin price and card value to the switch
 * callback, then moves the ViewPager to page 2. switch must be assigned before any card is tapped.
 */
package com.jalveno.freecardsgift.fragments

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.OnClick
import com.jalveno.freecardsgift.R

class RedeemFragment : BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.redeem_fragment, container, false)
        bind(view)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance on every resume, so coins spent elsewhere show on return.
        this.rootView().findViewById<TextView>(R.id.coinsText).text = this.coins.coins.toString()
    }

    @OnClick(R.id.card1, R.id.card2, R.id.card3, R.id.card4,R.id.card5,R.id.card6)
    fun cardsRedeem(v : View){



        when (v.id) {

            R.id.card1 ->{
                // First argument is the coin price, second the card value, e.g. 2000 coins for a
                // value of 5.
                switch(2000, 5) }
            R.id.card2 -> {
                switch(4000, 10)
            }
            R.id.card3 -> {
                switch(6500, 15)
            }
            R.id.card4 -> {
                switch(9000, 20)
            }

            R.id.card5 -> {
                switch(14000, 30)
            }

            R.id.card6 -> {
                switch(20000, 50)
            } else -> {

            }
        }
        // Runs after every tap, even for an unmatched id.
        this.activity.findViewById<ViewPager>(R.id.content).currentItem = 2


    }

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var switch : (price:Int, cost:Int)-> Unit

}
