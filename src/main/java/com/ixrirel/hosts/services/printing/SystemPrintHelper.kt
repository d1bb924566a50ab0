/*
 * Wraps an Android Context to turn a named logo drawable into a Bitmap and to report whether a
 * PrintManager can be obtained. Both return a fallback (null or false) instead of throwing.
 */
package com.ixrirel.hosts.services.printing

import android.content.Context
import android.graphics.Bitmap
import android.print.PrintManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import logging.AppLogger

/**
 * Helper for Android system printing via PrintManager.
 */
class SystemPrintHelper(
    private val context: Context,
) {

    /** Log tag of the system print functions. */
    val tag: String = "SystemPrint"

    private val logger = AppLogger(tag)

    companion object {
        @JvmStatic
        fun loadLogoBitmap(
            helper: SystemPrintHelper
        ): Bitmap? {
            val context = helper.context
            return try {
                // getIdentifier looks the drawable up by name at runtime and returns 0 when the
                // package has none, so that case yields null.
                val resId = context.resources.getIdentifier("ixrirel_logo", "drawable", context.packageName)
                if (resId != 0) {
                    val drawable = ContextCompat.getDrawable(context, resId) ?: return null
                    return drawable.toBitmap()
                }

                null
            } catch (e: Exception) {
                null
            }
        }

    }

    fun isPrintServiceAvailable(): Boolean {
        return try {
            // The as? cast gives null when the service is absent or not a PrintManager, which
            // reports false.
            val pm = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            pm != null
        } catch (e: Exception) {
            false
        }
    }
}
