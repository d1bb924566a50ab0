/*
 * One-argument callback whose behaviour depends on mode. Mode 0 sets the target holder to true and
 * returns Unit. Mode 1 passes the scanned string to the target callback and returns false. Any
 * other mode fills fields a, b and c of the options object, using the target painter when building
 * c.
 */
package com.ixrirel.hosts.ui

internal class QrCodeLambda(
    val target: Any, val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val show = target as androidx.compose.runtime.f1_2
            p1 as androidx.compose.ui.layout.y_2
            show.setValue(true)
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val onQrCodeScanned = target as Function1<String, Any?>
            val scannedValue = p1 as String
            onQrCodeScanned(scannedValue)
            false
        }

        else -> {
            val placeholderPainter = target as androidx.compose.ui.graphics.painter.c_2
            val options = p1 as bl.e0_2
            options.a = bl.i0_2(
                bl.p_2(1), bl.p_2(0), bl.b_2(2), 36
            )
            val borderColor = androidx.compose.ui.graphics.w_2.b
            val border = bl.p0_2(borderColor)
            options.b = bl.u_2(border, 14)
            options.c = bl.x_2(placeholderPainter, bl.b0_2(), 10)
            Unit
        }
    }

}
