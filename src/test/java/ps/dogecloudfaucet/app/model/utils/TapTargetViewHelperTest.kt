/*
 * Checks that initTapTargetView adds a TapTargetView to the activity's window for the given target
 * view.
 */
package ps.dogecloudfaucet.app.model.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.getkeepsafe.taptargetview.TapTargetView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapTargetViewHelperTest {

    @Test
    fun showsTapTargetOverTheActivityView() {
        // setup() drives the activity to the resumed state, so it has a window and a decor view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = View(activity)
        activity.setContentView(target)
        TapTargetViewHelper.initTapTargetView(activity, target, "Balance", "Your coins")
        // The search looks only at the decor view's direct children, not deeper in the tree.
        val decor = activity.window.decorView as ViewGroup
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is TapTargetView })
    }
}
