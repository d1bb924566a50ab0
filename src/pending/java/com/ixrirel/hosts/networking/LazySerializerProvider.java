/*
 * A single Function0 class whose constructor id chooses which of many small values invoke
 * produces. Some ids build list or enum serializers, some throw IllegalStateException, some return
 * Unit or Boolean.FALSE, and the rest call factory functions from other packages. The id is the
 * only state it holds, so any caching of results must happen in the caller, for example inside a
 * Lazy.
 */
package com.ixrirel.hosts.networking;

import com.ixrirel.hosts.services.ServiceItemSerializer;
import com.ixrirel.hosts.sync.SyncType;
import com.ixrirel.hosts.ui.UiLocals;
import com.ixrirel.hosts.util.UtilLocals;
import com.stripe.android.common.taptoadd.TapToAddImageRepositoryKt;
import com.stripe.android.common.taptoadd.ui.SharedElementScopeKt;
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;
import com.stripe.android.common.ui.PrimaryButtonKt;
import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.link.ui.LinkContentScrollHandlerKt;
import com.stripe.android.link.ui.LinkNavHostKt;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class LazySerializerProvider implements Function0 {
    /**
     * Fixed at construction. Ids from 0 to 28 have their own branches, and every other value,
     * including negatives, takes the default branch.
     */
    public final int $id;

    public LazySerializerProvider(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Ids 0 and 2 both build a fresh list serializer for OptionPrice elements, and ids
                // 1 and 4 both do so for Sealed elements.
                return new ArrayListSerializer(OptionPriceSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(Sealed.Companion.serializer());
            case 2:
                return new ArrayListSerializer(OptionPriceSerializer.INSTANCE);
            case 3:
                // Id 3 wraps the same PackageTicketIncludedSerializer instance that
                // PackageTicketIncludedCompanion returns.
                return new ArrayListSerializer(PackageTicketIncludedSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(Sealed.Companion.serializer());
            case 5:
                // Ids 5 and 6 always throw, with a message naming the model that was not provided.
                throw new IllegalStateException("SearchModel not provided");
            case 6:
                throw new IllegalStateException("SellModel not provided");
            case 7:
            case 8:
            case 9:
            case 10:
                // Ids 7 to 10 return Unit, as do ids 15 and 16 below.
                return Unit.INSTANCE;
            case 11:
                // Id 11 builds a list serializer whose elements use ServiceItemSerializer.
                return new ArrayListSerializer(ServiceItemSerializer.INSTANCE);
            case 12:
                // Id 12 takes SyncType's serializer from its companion.
                return SyncType.Companion.serializer();
            case 13:
                // Id 13 builds the enum serializer directly. SyncType's constants map in
                // declaration order to the serial names full and delta, and no entry or class
                // annotations are attached.
                return EnumsKt.createAnnotatedEnumSerializer("com.ixrirel.hosts.sync.SyncType", SyncType.values(), new String[]{"full", "delta"}, new Annotation[][]{null, null}, null);
            case 14:
                {
                    // Reading the local makes sure its holder class is initialized.
                    androidx.compose.runtime.d0_2 local = UiLocals.local;
                    // Id 14 yields false.
                    return Boolean.FALSE;
                }
            case 15:
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Id 17 always throws, so it must never be invoked where a value is required.
                throw new IllegalStateException("BottomSheetNavigator not initialized");
            case 18:
                {
                    // Reading the local makes sure its holder class is initialized.
                    androidx.compose.runtime.f3_2 local = UtilLocals.local;
                    // Id 18 yields false, after the same holder-initialization step as id 14.
                    return Boolean.FALSE;
                }
            case 19:
                {
                    // Reading the local makes sure its holder class is initialized.
                    androidx.compose.runtime.f3_2 local = com.mohamedrejeb.richeditor.model.d_2.a;
                    // Id 19 returns an existing object rather than building one.
                    return com.mohamedrejeb.richeditor.model.a_2.a;
                }
            case 20:
                // Id 20 creates a new object on every call, unlike id 19.
                return new com.mohamedrejeb.richeditor.model.p_2();
            case 21:
                // Ids 21 to 28 each return whatever the named Stripe module function produces.
                return TapToAddImageRepositoryKt.a();
            case 22:
                return SharedElementScopeKt.a();
            case 23:
                return TapToAddCardAddedScreenKt.c();
            case 24:
                return TapToAddLayoutKt.j();
            case 25:
                return PrimaryButtonKt.c();
            case 26:
                return FraudDetectionDataRepositoryKt.a();
            case 27:
                return FinancialConnectionsSheetLiteActivity.g();
            case 28:
                return LinkContentScrollHandlerKt.a();
            default:
                // Reached by any id not matched above, for example 29, 100 or -1.
                return LinkNavHostKt.b();
        }
    }
}
