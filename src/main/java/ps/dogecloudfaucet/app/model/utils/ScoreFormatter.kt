/*
 * Rounds a float to at most Constants.maximumFractionDigits decimals, using English symbols so the
 * separator is always '.' and floatFormat can parse its own text back into a Float.
 */
package ps.dogecloudfaucet.app.model.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object ScoreFormatter {

    fun floatFormat(currency:Float):Float{
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        // Pattern "0" drops trailing zeros and grouping: 1.234567f gives "1.2346", 2.0f gives "2".
        val decimalFormat = DecimalFormat("0", symbols)
        decimalFormat.setMaximumFractionDigits(Constants.maximumFractionDigits)

        return decimalFormat.format(currency).toFloat()
    }

    fun scoreFormat(currency: Float): String {
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        val decimalFormat = DecimalFormat("0", symbols)
        decimalFormat.setMaximumFractionDigits(Constants.maximumFractionDigits)

        return decimalFormat.format(currency)
    }
}
