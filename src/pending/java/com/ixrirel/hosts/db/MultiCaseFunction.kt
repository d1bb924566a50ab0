/*
 * Packs many small callbacks into one function class. caseIndex picks a branch, firstArg and
 * secondArg are values captured when the object is built, and the argument passed to invoke
 * supplies the rest. Branches 0 and 1 work on the users table through the connection passed in:
 * branch 0 reads one user by userId and branch 1 inserts a list. Branches 2 to 6 handle form
 * completion, list items, event selection, window setup and rich-text link taps. The remaining
 * branches forward their inputs to library functions. Nothing ties caseIndex to the types of the
 * captured values, so a mismatch throws ClassCastException when invoke runs.
 */
package com.ixrirel.hosts.db

import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.Window

import androidx.compose.runtime.e3_2
import androidx.lifecycle.LifecycleOwner

import com.ixrirel.hosts.models.EventSelectionModel
import com.ixrirel.hosts.models.FormModel
import com.ixrirel.hosts.models.FormModelImpl
import com.ixrirel.hosts.screens.SyncEventScreen
import com.ixrirel.hosts.screens.admin.ItemContentLambda
import com.ixrirel.hosts.screens.admin.ItemTypeLambda
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor
import com.stripe.android.model.ConfirmationTokenParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodVerticalLayoutUIKt
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.ui.core.elements.SaveForFutureUseController
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt
import com.stripe.android.uicore.elements.DropdownFieldUIKt
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberElementUIKt
import com.stripe.android.uicore.elements.SameAsShippingController
import com.stripe.android.uicore.elements.SameAsShippingElementUIKt
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.TextFieldUIKt

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

import app.models.UserDocument

/**
 * firstArg and secondArg change type from branch to branch. For example, branch 0 expects a String
 * user id and a UserDao, while branch 5 expects a Window and a logger.
 */
class MultiCaseFunction(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the insert branch with the list as firstArg and the dao as secondArg. This reverses
     * this constructor's parameter order to match the casts in branch 1.
     */
    constructor(dao: UserDao, list: ArrayList<*>) : this(1, list, dao)

    /**
     * Casts to generic types such as Function1<Any?, Any?>, KSerializer<Any?> and ArrayList<*>
     * check only the raw class at runtime, because type arguments are erased. A wrong element or
     * parameter type fails later, at first use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Any caseIndex not listed, including negative values and values above 28, falls through
        // to the final TextFieldUIKt.d branch.
        when (caseIndex) {
            0 -> {
                val userId = firstArg as String
                val __userDao = secondArg as UserDao
                val _connection = o as s7.a_2
                // LIMIT 1 caps the result at one row. If several rows share a userId, only one is
                // returned, and with no ORDER BY nothing decides which.
                val _sql: String = "SELECT * FROM users WHERE userId = ? LIMIT 1"
                val _stmt: s7.c_2 = _connection.S(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.d(_argIndex, userId)
                    val _columnIndexOfRecordId: Int = androidx.room.util.a_2.h(_stmt, "_id")
                    val _columnIndexOfUserId: Int = androidx.room.util.a_2.h(_stmt, "userId")
                    val _columnIndexOfDocument: Int = androidx.room.util.a_2.h(_stmt, "document")
                    val _result: UserEntity? = if (_stmt.R()) {
                        val _tmpRecordId: String
                        _tmpRecordId = _stmt.D(_columnIndexOfRecordId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.D(_columnIndexOfUserId)
                        val _tmpDocument: UserDocument
                        val _tmp: String
                        _tmp = _stmt.D(_columnIndexOfDocument)
                        // The stored text is parsed as JSON into a UserDocument through the dao's
                        // converter. Text that does not fit the serializer makes decodeFromString
                        // throw, and that exception leaves invoke after the finally block closes
                        // the statement.
                        _tmpDocument = (__userDao.converter.json as Json).decodeFromString(UserDocument.serializer(), _tmp)
                        UserEntity(_tmpRecordId,_tmpUserId,_tmpDocument)
                    } else {
                        // A userId with no row gives null rather than an error.
                        null
                    }
                    return _result
                } finally {
                    // This runs on a found row, on a null result and on any exception, so every
                    // path out of this branch closes the statement.
                    _stmt.close()
                }
            }
            1 -> {
                val p0 = firstArg as ArrayList<*>
                val p1 = secondArg as UserDao
                val p2 = o as s7.a_2
                // The whole list goes to the dao's insert adapter in one call on the given
                // connection. This branch returns Unit, not row ids.
                p1.insertAdapter.g(p2, p0)
                return Unit
            }
            2 -> {
                val keyboardController = firstArg as androidx.compose.ui.platform.g2_2?
                val model = secondArg as FormModel
                // A null controller is allowed, and onDone still runs in that case.
                if (keyboardController != null) {
                    (keyboardController as androidx.compose.ui.platform.f1_2).a()
                }
                (model as FormModelImpl).onDone()
                return Unit
            }
            3 -> {
                val items = firstArg as List<*>
                val onItemClick = secondArg as Function1<Any?, Any?>
                val scope = o as androidx.compose.foundation.lazy.x_2
                // The key, content-type and content callbacks are each built over the same items
                // list, so a given position refers to the same element in all three. Only the
                // content callback receives onItemClick.
                val keyLambda = MultiCaseLambda(25)
                val size = items.size
                val key = androidx.compose.material3.internal.a0_2(4, keyLambda, items)
                val contentType = ItemTypeLambda(items, 0)
                val itemContent = ItemContentLambda(items, 0, onItemClick)
                val composableContent = androidx.compose.runtime.internal.a_2(itemContent, true, 802480018)
                (scope as androidx.compose.foundation.lazy.j_2).s(size, key, contentType, composableContent)
                return Unit
            }
            4 -> {
                val snapshot = firstArg as EventDateSnapshot?
                val modelContainer = secondArg as EventSelectionModel
                val eventDate = o as EventDateEntity
                // Without a snapshot this branch does nothing. Otherwise the selection is recorded
                // first and then SyncEventScreen is navigated to.
                if (snapshot != null) {
                    val currentEventState = modelContainer.currentEventState
                    val event = snapshot.eventDocumentRow
                    val document = event.document
                    // The event id, location and slug come from the snapshot's event row, while
                    // the date id comes from the EventDateEntity passed to invoke.
                    currentEventState.selectEvent(event.recordId, eventDate.recordId, document.location, document.slug)

                    modelContainer.navigation.navigate(SyncEventScreen())
                }
                return Unit
            }
            5 -> {
                val window = firstArg as Window
                val logger = secondArg as qd.a_2

                // isNavigationBarContrastEnforced exists only from API 29, so below that version
                // this branch skips straight to returning the callback.
                if (Build.VERSION.SDK_INT >= 29) {
                    androidx.core.view.f2_2.r(window)
                    qd.a_2.c(logger, "window.isNavigationBarContrastEnforced ${window.isNavigationBarContrastEnforced}", null, 6)
                }

                // Dispose callback of the effect
                return androidx.activity.compose.j_2(15, window, logger)
            }
            6 -> {
                val richTextState = firstArg as com.mohamedrejeb.richeditor.model.p_2
                val uriHandler = secondArg as androidx.compose.ui.platform.k2_2
                val offset = (o as a2.c_2).a
                // Without a layout result there is no span to look up, so url stays null and the
                // tap opens nothing.
                val layoutResult = richTextState.h.value as p2.n0?
                var url: String? = null
                var span: com.mohamedrejeb.richeditor.model.e_2? = if (layoutResult != null) {
                    richTextState.e(layoutResult.b.h(offset), true)
                } else {
                    null
                }
                // Walk up to the nearest enclosing link span
                while (span != null && span.h !is com.mohamedrejeb.richeditor.model.k_2) {
                    span = span.d
                }
                val style: com.mohamedrejeb.richeditor.model.l? = span?.h
                val link = style as? com.mohamedrejeb.richeditor.model.k_2
                if (link != null) {
                    url = link.b
                }
                // Only a found link is opened. Exceptions from the handler are caught and printed
                // rather than thrown out of invoke.
                if (url != null) {
                    try {
                        (uriHandler as androidx.compose.ui.platform.p0_2).a(url)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return Unit
            }
            // From here on, each branch casts its three inputs to the parameter types of one
            // library function and returns that function's result unchanged. A mismatched input
            // throws ClassCastException before the call is made.
            7 -> return TapToAddActivity.l(
                firstArg as TapToAddActivity, secondArg as View,
                o as androidx.compose.runtime.k0_2
            )
            8 -> return FinancialConnectionsLiteViewModel.a(
                firstArg as String, secondArg as FinancialConnectionsLiteViewModel,
                o as FinancialConnectionsLiteViewModel.State
            )
            9 -> return FinancialConnectionsLiteRequestExecutor.a(
                firstArg as FinancialConnectionsLiteRequestExecutor,
                secondArg as KSerializer<Any?>, o as String
            )
            // Branches 10 to 12 each pass a StripeApiRepository function a Result from invoke
            // together with request parameters captured at construction.
            10 -> return StripeApiRepository.e(
                firstArg as StripeApiRepository, secondArg as ConfirmationTokenParams,
                o as Result<Any?>
            )
            11 -> return StripeApiRepository.m(
                firstArg as StripeApiRepository, secondArg as PaymentMethodUpdateParams,
                o as Result<Any?>
            )
            12 -> return StripeApiRepository.v(
                firstArg as StripeApiRepository, secondArg as PaymentMethodCreateParams,
                o as Result<Any?>
            )
            13 -> return ConfirmationMediator.b(
                firstArg as ConfirmationMediator, secondArg as Function1<Any?, Any?>,
                o as Parcelable
            )
            14 -> return IntentFirstConfirmationInterceptor.b(
                firstArg as PaymentMethodConfirmationOption.Saved,
                secondArg as IntentFirstConfirmationInterceptor,
                o as ConfirmStripeIntentParamsFactory
            )
            15 -> return IntentFirstConfirmationInterceptor.a(
                firstArg as PaymentMethodConfirmationOption.New,
                secondArg as IntentFirstConfirmationInterceptor,
                o as ConfirmStripeIntentParamsFactory
            )
            16 -> return CollectBankAccountViewModel.b(
                firstArg as CollectBankAccountViewModel,
                secondArg as FinancialConnectionsSheetInstantDebitsResult.Completed,
                o as StripeIntent
            )
            17 -> return Stripe3ds2TransactionActivity.m(
                firstArg as Stripe3ds2TransactionActivity,
                secondArg as androidx.lifecycle.m1_2,
                o as ChallengeResult
            )
            // Branches 18, 21, 24, 25 and 28 pair a controller or view model with an e3_2 value
            // captured at construction, while the value for each call arrives through invoke.
            18 -> return InputAddressScreenKt.a(
                firstArg as InputAddressViewModel, secondArg as e3_2, o as Boolean
            )
            19 -> return PollingScreenKt.g(
                firstArg as PollingViewModel, secondArg as LifecycleOwner,
                o as androidx.compose.runtime.k0_2
            )
            // firstArg is passed as the Ref.ObjectRef holder itself, so the target works on the
            // same holder as the code that built this object.
            20 -> return QrCodeWebViewKt.e(
                firstArg as kotlin.jvm.internal.Ref.ObjectRef<Any?>, secondArg as e3_2,
                o as StripePaymentAuthWebViewActivityBinding
            )
            21 -> return AddPaymentMethodKt.e(
                firstArg as AddPaymentMethodInteractor, secondArg as e3_2, o as FormFieldValues
            )
            22 -> return PaymentSheetScreenKt.e(
                firstArg as androidx.compose.runtime.f1_2, secondArg as e3_2,
                o as StripeFragmentPrimaryButtonContainerBinding
            )
            23 -> return NewPaymentMethodVerticalLayoutUIKt.b(
                firstArg as Function2<Any?, Any?, Any?>, secondArg as DisplayablePaymentMethod,
                o as androidx.compose.ui.layout.y_2
            )
            24 -> return SaveForFutureUseElementUIKt.b(
                firstArg as SaveForFutureUseController, secondArg as e3_2, o as Boolean
            )
            25 -> return SetAsDefaultPaymentMethodElementUIKt.b(
                firstArg as SetAsDefaultPaymentMethodController, secondArg as e3_2, o as Boolean
            )
            // The BooleanRef and IntRef are passed as holders, so the target can change the flag
            // and the number in place for whoever else holds them.
            26 -> return DropdownFieldUIKt.o(
                firstArg as kotlin.jvm.internal.Ref.BooleanRef,
                secondArg as kotlin.jvm.internal.Ref.IntRef,
                o as androidx.compose.ui.layout.y_2
            )
            27 -> return PhoneNumberElementUIKt.g(
                firstArg as PhoneNumberController, secondArg as androidx.compose.runtime.f1_2,
                o as androidx.compose.ui.focus.c0_2
            )
            28 -> return SameAsShippingElementUIKt.a(
                firstArg as SameAsShippingController, secondArg as e3_2, o as Boolean
            )
            else -> return TextFieldUIKt.d(
                firstArg as androidx.compose.runtime.f1_2, secondArg as TextFieldController,
                o as androidx.compose.ui.focus.c0_2
            )
        }
    }
}
