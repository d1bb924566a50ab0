package com.ixrirel.hosts.services.stripe

import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Manual card entry at the box office: the payment sheet's outcome as the card payment screen gets it. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StripePaymentSheetServiceTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val service = StripePaymentSheetService(activity.applicationContext).apply { setActivity(activity) }

    @After
    fun tearDown() {
        PaymentSheet.customerAnswer = PaymentSheetResult.Canceled
    }

    private fun present(clientSecret: String = "pi_123_secret_abc"): StripeBase {
        val result = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            service.presentPaymentSheet(clientSecret, "pk_test_key", "Eventbay", "au")
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { result.await() }
    }

    @Test
    fun paidCardIsReportedAsSuccess() {
        PaymentSheet.customerAnswer = PaymentSheetResult.Completed
        assertEquals(StripePaymentSuccess, present())
    }

    @Test
    fun closedSheetIsReportedAsCancelledAndNothingIsPaid() {
        assertEquals(StripePaymentCancelled, present())
    }

    @Test
    fun failedSheetIsReportedWithItsMessage() {
        val error = present(clientSecret = "not-a-secret")
        assertTrue(error is StripePaymentErrorResult)
        assertTrue((error as StripePaymentErrorResult).message.startsWith("Invalid PaymentIntent client secret"))
    }
}
