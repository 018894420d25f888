/*
 * Checks that scores print with at most four rounded fraction digits and no trailing zeros.
 */
package ps.dogecloudfaucet.app.model.utils

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScoreFormatterTest {

    @Test
    fun fourFractionDigitsWithDotInAnyLocale() {
        // German formats use a comma, so the expected dot shows the default locale is ignored.
        Locale.setDefault(Locale.GERMANY)
        assertEquals("1.2346", ScoreFormatter.scoreFormat(1.23456f))
        assertEquals("3", ScoreFormatter.scoreFormat(3f))
        assertEquals(1.2346f, ScoreFormatter.floatFormat(1.23456f))
    }
}
