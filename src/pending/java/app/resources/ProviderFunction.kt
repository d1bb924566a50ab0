/*
 * Maps an integer selector to an object and, as a no-argument function returning Any, an instance
 * can be passed wherever a Function0 is expected, such as a lazy initializer. Selectors 0 through
 * 4 build Compose StringResource descriptors pointing at byte ranges of one compiled strings file.
 * Selectors 5 through 16 and 23 through 28 return results of calls on imported model types.
 * Selectors 17 through 22 build kotlinx.serialization serializers or a Json instance. The class
 * stores only the selector, and any value outside 0 through 28 throws IllegalStateException.
 */
@file:OptIn(InternalResourceApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resources

import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.CashBalance
import com.stripe.android.financialconnections.model.CreditBalance
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsAccountList
import com.stripe.android.financialconnections.model.OwnershipRefresh
import com.stripe.android.link.serialization.PopupPayload

import io.github.alexzhirkevich.compottie.internal.animation.z1_2
import io.github.alexzhirkevich.compottie.internal.assets.a_2
import io.github.alexzhirkevich.compottie.internal.assets.f0_2
import io.github.alexzhirkevich.compottie.internal.layers.i_2

import model.ElementSerializer

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

import shared.Context2

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElementSerializer

/**
 * The selector is fixed at construction and nothing else is stored, so the constructor branches
 * build a new object on every invoke.
 */
class ProviderFunction(val selector: Int) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (selector) {
            // Each string entry takes the key with a "string:" prefix as its id and uses an empty
            // qualifier set, so it applies without locale or other qualifiers. Its offset and
            // length select bytes of the commonMain .cvr file. Entry 0 covers 34998 through 35056
            // (59 bytes), and entry 1 starts at 35058.
            0 -> StringResource(
                "string:ticketAlreadyCheckedOut",
                "ticketAlreadyCheckedOut",
                setOf(ResourceItem(emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 34998, 59))
            )

            1 -> StringResource(
                "string:ticketCancelledHeader",
                "ticketCancelledHeader",
                setOf(ResourceItem(emptySet(), "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr", 35058, 53))
            )

            // Entries 2 to 4 sit one byte apart. 35419 plus 67 is 35486, and entry 3 starts at
            // 35487; 35487 plus 56 is 35543, and entry 4 starts at 35544. A larger length would
            // read into the following entry.
            2 -> StringResource(
                "string:ticketPriceSelection_amountToDonate",
                "ticketPriceSelection_amountToDonate",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr",
                        35419,
                        67
                    )
                )
            )

            3 -> StringResource(
                "string:ticketPriceSelection_enterAmount",
                "ticketPriceSelection_enterAmount",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr",
                        35487,
                        56
                    )
                )
            )

            4 -> StringResource(
                "string:ticketPriceSelection_flexiblePriceTooltip",
                "ticketPriceSelection_flexiblePriceTooltip",
                setOf(
                    ResourceItem(
                        emptySet(),
                        "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr",
                        35544,
                        77
                    )
                )
            )

            // These branches return the called member's result unchanged; invoke returning Any is
            // what lets branches of unrelated types share one when.
            5 -> Balance.b()
            6 -> Balance.a()
            7 -> Balance.Type.a()
            8 -> BalanceRefresh.a()
            9 -> BalanceRefresh.BalanceRefreshStatus.a()
            10 -> CashBalance.a()
            11 -> CreditBalance.a()
            12 -> FinancialConnectionsAccount.a()
            13 -> FinancialConnectionsAccount.b()
            14 -> FinancialConnectionsAccountList.a()
            15 -> OwnershipRefresh.a()
            16 -> OwnershipRefresh.Status.a()
            // Builds a list serializer whose elements are serialized polymorphically over the
            // given base class, with the array passed as that serializer's class annotations.
            17 -> ArrayListSerializer(
                    PolymorphicSerializer(
                        i_2::class,
                        arrayOf(f0_2(28, false))
                    )
                )

            18 -> ArrayListSerializer(z1_2(1))
            19 -> ArrayListSerializer(a_2)
            20 -> ArrayListSerializer(ElementSerializer)
            // Serializes maps with String keys and JsonElement values, decoding into a
            // LinkedHashMap that keeps key insertion order.
            21 -> LinkedHashMapSerializer(StringSerializer, JsonElementSerializer)
            // Creates a Json instance from default settings with the builder action object
            // applied, producing a new instance on each invoke.
            22 -> Json(builderAction = Context2(11))
            23 -> PopupPayload.f()
            24 -> PopupPayload.a()
            25 -> PopupPayload.e()
            26 -> PopupPayload.d()
            27 -> PopupPayload.b()
            // Selector 28 is the last handled value; 29, anything larger and any negative selector
            // reach the else branch and throw.
            28 -> PopupPayload.CardBrandChoice.a()
            else -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        }
    }
}
