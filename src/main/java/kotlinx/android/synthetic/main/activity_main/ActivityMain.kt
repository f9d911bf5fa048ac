package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import com.jalveno.freecardsgift.R

/**
 * The views of activity_main by their ids, as the Kotlin Android Extensions plugin gives them.
 */
val Activity.navigation: TabLayout get() = findViewById(R.id.navigation)

val Activity.content: ViewPager get() = findViewById(R.id.content)
