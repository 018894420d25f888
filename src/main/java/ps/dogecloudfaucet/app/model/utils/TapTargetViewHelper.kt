package ps.dogecloudfaucet.app.model.utils

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import ps.dogecloudfaucet.app.R

object TapTargetViewHelper {

    fun initTapTargetView(
        activity: Activity,
        targetView: View,
        title: String,
        description: String
    ) {
        // Colors here are resource ids, not ARGB values.
        TapTargetView.showFor(
            activity,
            TapTarget.forView(targetView, title, description)
                .outerCircleColor(R.color.main_text_color) // Specify a color for the outer circle
                .outerCircleAlpha(0.80f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(24) // Specify the size (in sp) of the title text
                .titleTextColor(R.color.info_title_color) // Specify the color of the title text
                .descriptionTextSize(20) // Specify the size (in sp) of the description text
                .descriptionTextColor(R.color.white) // Specify the color of the description text
                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                .dimColor(R.color.black) // Dim behind the view with the given color
                .drawShadow(true) // Whether to draw a drop shadow or not
                .cancelable(true) // Whether tapping outside the outer circle dismisses the view
                .tintTarget(true) // Whether to tint the target view's color
                .transparentTarget(false) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(60) // Specify the target radius (in dp)
        )
    }
}
