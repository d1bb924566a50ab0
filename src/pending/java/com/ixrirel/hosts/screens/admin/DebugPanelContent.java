/*
 * Builds a scrollable developer panel as a composable. DebugPanel takes plain state values and
 * callbacks, records in three bitmasks whether each one changed, and then either emits the layout
 * or skips it. When it emits, it opens an outer box node, optionally adds a filter icon, and then
 * opens a padded, scrolling column. That column holds six titled sections, each given a lambda
 * that captures only the parameters that section uses. On both paths it ends by giving the
 * recompose scope a DebugPanelRecompose that carries every argument.
 */
package com.ixrirel.hosts.screens.admin;

import androidx.compose.foundation.layout.d0_2;
import androidx.compose.foundation.layout.e0_2;
import androidx.compose.foundation.layout.i3_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.w1_2;
import androidx.compose.material3.c6_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.layout.u0_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.input.a0_2;

import com.ixrirel.hosts.configs.Environment;
import com.ixrirel.hosts.screens.HostScreenContent;
import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.ixrirel.hosts.ui.components.SellComponentsKt;
import com.ixrirel.hosts.ui.modifiers.BlockSheetModifiersKt;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DebugPanelContent {

    public static final androidx.compose.runtime.internal.a_2 sectionLambda1;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda2;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda3;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda4;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda5;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda6;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda7;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda8;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda9;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda10;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda11;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda12;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda13;
    public static final androidx.compose.runtime.internal.a_2 sectionLambda14;

    static {
        androidx.compose.foundation.text.d_2 factory1 = new androidx.compose.foundation.text.d_2( 15 );
        sectionLambda1 = new androidx.compose.runtime.internal.a_2( factory1, false, -835974980 );
        androidx.compose.foundation.text.d_2 factory2 = new androidx.compose.foundation.text.d_2( 16 );
        sectionLambda2 = new androidx.compose.runtime.internal.a_2( factory2, false, 328886183 );
        androidx.compose.foundation.text.d_2 factory3 = new androidx.compose.foundation.text.d_2( 17 );
        sectionLambda3 = new androidx.compose.runtime.internal.a_2( factory3, false, 133627645 );
        androidx.compose.foundation.text.d_2 factory4 = new androidx.compose.foundation.text.d_2( 18 );
        sectionLambda4 = new androidx.compose.runtime.internal.a_2( factory4, false, -1950635190 );
        androidx.compose.foundation.text.d_2 factory5 = new androidx.compose.foundation.text.d_2( 19 );
        sectionLambda5 = new androidx.compose.runtime.internal.a_2( factory5, false, -1900587903 );
        androidx.compose.foundation.text.d_2 factory6 = new androidx.compose.foundation.text.d_2( 20 );
        sectionLambda6 = new androidx.compose.runtime.internal.a_2( factory6, false, 1417622978 );
        androidx.compose.foundation.text.d_2 factory7 = new androidx.compose.foundation.text.d_2( 21 );
        sectionLambda7 = new androidx.compose.runtime.internal.a_2( factory7, false, 440866563 );
        androidx.compose.foundation.text.d_2 factory8 = new androidx.compose.foundation.text.d_2( 22 );
        sectionLambda8 = new androidx.compose.runtime.internal.a_2( factory8, false, -535889852 );
        androidx.compose.foundation.text.d_2 factory9 = new androidx.compose.foundation.text.d_2( 23 );
        sectionLambda9 = new androidx.compose.runtime.internal.a_2( factory9, false, -1512646267 );
        androidx.compose.foundation.text.d_2 factory10 = new androidx.compose.foundation.text.d_2( 24 );
        sectionLambda10 = new androidx.compose.runtime.internal.a_2( factory10, false, 1805564614 );

        HostScreenContent hostScreen5 = new HostScreenContent( 5, (byte) 0 );
        sectionLambda11 = new androidx.compose.runtime.internal.a_2( hostScreen5, false, 1072596740 );

        HostScreenContent hostScreen6 = new HostScreenContent( 6, (byte) 0 );
        sectionLambda12 = new androidx.compose.runtime.internal.a_2( hostScreen6, false, 1522149522 );

        androidx.compose.foundation.text.d_2 factory11 = new androidx.compose.foundation.text.d_2( 25 );
        sectionLambda13 = new androidx.compose.runtime.internal.a_2( factory11, false, 430071917 );

        HostScreenContent hostScreen7 = new HostScreenContent( 7, (byte) 0 );
        sectionLambda14 = new androidx.compose.runtime.internal.a_2( hostScreen7, false, 1457265743 );
    }

    public static final void DebugPanel(
            boolean showDevice,
            Environment currentEnvironment,
            a0_2 environmentInput,
            boolean isEnvironmentMenuExpanded,
            String deviceName,
            String deviceId,
            String userName,
            boolean isConnecting,
            boolean isPrimary,
            boolean isSimulated,
            boolean isSimulatedOn,
            Function1 onEnvironmentChanged,
            Function1 onEnvironmentSelected,
            Function0 onEnvironmentMenuExpandedChanged,
            Function0 onSelectClicked,
            Function0 onUserSelected,
            Function0 onIsSimulatedChanged,
            Function0 onIsSimulatedOnChanged,
            Function0 onFilterLockedChanged,
            Function0 onClearTappedAndPay,
            Function0 onClearTappedAndVoid,
            Function0 onCardSaved,
            Function0 onGiftCardSaved,
            Function0 onDDTapToPaySaved,
            Function0 onOrders,
            Function0 orgId,
            androidx.compose.runtime.m composer,
            int changed
    ) {

        r_2 $composer = (r_2) composer;
        // c0 is called with this function's own key before any parameter is checked.
        $composer.c0(-1301046142);

        // Each parameter has its own 3-bit slot. The first slot gets 4 or 2, the next 32 or 16,
        // and so on, each pair shifted left by 3. The higher value is chosen when the composer's
        // h, e, g or i call returns true. $dirty starts from the caller's changed, so the caller's
        // bits stay alongside the ten slots computed here.
        int $dirty = changed;
        $dirty |= ($composer.h(showDevice) ? 4 : 2);
        // currentEnvironment is compared through ordinal(), so it must not be null, or this line
        // throws NullPointerException.
        $dirty |= ($composer.e( currentEnvironment.ordinal() ) ? 32 : 16);
        $dirty |= ($composer.g( environmentInput ) ? 256 : 128);
        $dirty |= ($composer.h( isEnvironmentMenuExpanded ) ? 2048 : 1024);
        $dirty |= ($composer.g( deviceName ) ? 16384 : 8192);
        $dirty |= ($composer.g( deviceId ) ? 131072 : 65536);
        $dirty |= ($composer.g( userName ) ? 1048576 : 524288);
        $dirty |= ($composer.h( isConnecting ) ? 8388608 : 4194304);
        $dirty |= ($composer.h( isPrimary ) ? 67108864 : 33554432);
        $dirty |= ($composer.h( isSimulated ) ? 536870912 : 268435456);

        // The eleventh to twentieth parameters fill $dirty1 and the last six fill $dirty2; neither
        // word includes the caller's changed bits.
        int $dirty1 = ($composer.h( isSimulatedOn ) ? 4 : 2);
        $dirty1 |= ($composer.i( onEnvironmentChanged ) ? 32 : 16);
        $dirty1 |= ($composer.i( onEnvironmentSelected ) ? 256 : 128);
        $dirty1 |= ($composer.i( onEnvironmentMenuExpandedChanged ) ? 2048 : 1024);
        $dirty1 |= ($composer.i( onSelectClicked ) ? 16384 : 8192);
        $dirty1 |= ($composer.i( onUserSelected ) ? 131072 : 65536);
        $dirty1 |= ($composer.i( onIsSimulatedChanged ) ? 1048576 : 524288);
        $dirty1 |= ($composer.i( onIsSimulatedOnChanged ) ? 8388608 : 4194304);
        $dirty1 |= ($composer.i( onFilterLockedChanged ) ? 67108864 : 33554432);
        $dirty1 |= ($composer.i( onClearTappedAndPay ) ? 536870912 : 268435456);

        // With all six callbacks reported unchanged, $dirty2 is 2+16+128+1024+8192+65536 = 74898.
        // Masking with 0x12493 (74899) keeps bit 0 and the lower bit of each slot, so the
        // comparison below matches 74898 only when bit 0 is clear and every slot took its lower
        // value. The ten-slot words work the same way against 0x12492492, which is 306783378.
        int $dirty2 = ($composer.i( onClearTappedAndVoid ) ? 4 : 2);
        $dirty2 |= ($composer.i( onCardSaved ) ? 32 : 16);
        $dirty2 |= ($composer.i( onGiftCardSaved ) ? 256 : 128);
        $dirty2 |= ($composer.i( onDDTapToPaySaved ) ? 2048 : 1024);
        $dirty2 |= ($composer.i( onOrders ) ? 16384 : 8192);
        $dirty2 |= ($composer.i( orgId ) ? 131072 : 65536);

        // Skip recomposition only when no parameter changed
        if ($composer.R( $dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 0x12493) != 74898 )) {

            // sizeModifier is shared by the Environment, User and Clear data sections, so all
            // their controls use ButtonComponents.innerSize.
            p_2 sizeModifier = v2_2.e( androidx.compose.ui.m.a, ButtonComponents.innerSize );

            // scrollState, obtained from i_2.m with initial argument 0, is later passed to both
            // i_2.n and rememberFlingBehavior, so both use this one instance.
            w1_2 scrollState = androidx.compose.foundation.i_2.m( 0, $composer, 1 );

            p0_2 fillModifier = v2_2.c;

            u0_2 alignment = u_2.d( androidx.compose.ui.c_2.a, false );

            // The hash of $composer.T, the current composition and the modifier resolved from
            // fillModifier are captured before the node is opened; the setter calls below then
            // write them into the node.
            int hashCode = Long.hashCode( $composer.T );
            v1_2 currentComposition = $composer.m();
            p_2 container = androidx.compose.ui.a_2.c( $composer, fillModifier );

            Function0 factory = androidx.compose.ui.node.f_2.b;
            // e0 opens the node. If S is true, a new node is built from factory via l; otherwise
            // o0 is called for the existing node. The setters must come after this branch because
            // they apply to whichever node it produced.
            $composer.e0();

            if ( $composer.S ) {
                $composer.l( factory );
            } else {
                $composer.o0();
            }

            // The setters run in a fixed order: measure policy (the alignment), composition, hash
            // code, layout direction, then modifier. The inner column keeps the same order.
            Function2 applyMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.j_2.x( $composer, alignment, applyMeasurePolicy );

            Function2 applyCurrentComposition = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.j_2.x( $composer, currentComposition, applyCurrentComposition );

            Function2 applyHashCode = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.j_2.m( $composer, (Integer) hashCode, applyHashCode );

            Function1 applyLayoutDirection = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.j_2.t( $composer, applyLayoutDirection );

            Function2 applyModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.j_2.x( $composer, container, applyModifier );

            // Each branch opens a group with its own key and closes it with q(false), so the group
            // structure stays balanced whether or not the filter button is shown.
            if ( showDevice ) {

                $composer.a0( 521438450 );
                SellComponentsKt.FilterIconButton( null, 0, $composer, 1 );
                $composer.q( false );
            } else {

                $composer.a0( 521476890 );
                $composer.q( false );
            }

            // The scroll modifier is built on fillModifier, not on sizeModifier, and uses the
            // shared scrollState plus a fling behavior remembered from that same state.
            p_2 scrollModifier = androidx.compose.foundation.i_2.n( fillModifier, scrollState, false, true, false,
                    BlockSheetModifiersKt.rememberFlingBehavior( scrollState, $composer ) );

            // paddingBlock (16) is used both as the padding around the scrolling content and as
            // the spacing given to the column arrangement.
            float paddingBlock = 16;

            p_2 paddedMainModifier = androidx.compose.foundation.layout.g_2.z( scrollModifier, paddingBlock );

            WeakHashMap systemBarsInsets = i3_2.w;

            // collectedModifier adds to the padded modifier one computed by g_2.i from field e of
            // the object that f_2.d returns for this composer.
            p_2 collectedModifier = androidx.compose.foundation.layout.g_2.y( paddedMainModifier,
                    androidx.compose.foundation.layout.g_2.i( androidx.compose.foundation.layout.f_2.d( $composer ).e, $composer ) );

            // The column measure policy combines spacing of paddingBlock with c_2.m, and the
            // trailing 6 is passed as its changed mask.
            e0_2 columnLayoutInner = d0_2.a( androidx.compose.foundation.layout.m.g( paddingBlock ),
                    androidx.compose.ui.c_2.m, $composer, 6 );

            int hashCodeInner = Long.hashCode( $composer.T );
            v1_2 currentCompositionInner = $composer.m();

            p_2 innerModifier = androidx.compose.ui.a_2.c( $composer, collectedModifier );

            // The inner node goes through the same open-or-reuse branch as the outer node and uses
            // the same factory.
            $composer.e0();

            if ( $composer.S ) {
                $composer.l( factory );
            } else {
                $composer.o0();
            }

            androidx.compose.runtime.j_2.x( $composer, columnLayoutInner, applyMeasurePolicy );
            androidx.compose.runtime.j_2.x( $composer, currentCompositionInner, applyCurrentComposition );
            // This single call receives the inner hash code and the same hash-code and
            // layout-direction setters that the outer node applies one at a time.
            com.stripe.bbpos.sdk.a_2.q( hashCodeInner, $composer, applyHashCode, $composer, applyLayoutDirection );
            androidx.compose.runtime.j_2.x( $composer, innerModifier, applyModifier );

            // Sections are emitted in this order, which is their order in the column. Each one
            // wraps its content through v1.j_2.d with a fixed key, true and the composer, and
            // passes 100663344 and 253 as the trailing masks.
            SellComponentsKt.TitledSection( null, "Device", null, 0.0F, 0.0F, 0.0F, null, 0L,
                    v1.j_2.d( 986046307, true, new DeviceSectionContent( deviceId, deviceName, 0 ), $composer ),
                    $composer, 100663344, 253 );

            // The Environment content receives the environment value, its text input, the
            // menu-expanded flag, three environment callbacks and sizeModifier.
            SellComponentsKt.TitledSection( null, "Environment", null, 0.0F, 0.0F, 0.0F, null, 0L,
                    v1.j_2.d( -63245990, true, new c6_2( currentEnvironment, environmentInput, onEnvironmentSelected,
                            sizeModifier, onEnvironmentMenuExpandedChanged, isEnvironmentMenuExpanded,
                            onEnvironmentChanged ), $composer ),
                    $composer, 100663344, 253 );

            SellComponentsKt.TitledSection( null, "User", null, 0.0F, 0.0F, 0.0F, null, 0L,
                    v1.j_2.d( 906356635, true,
                            new androidx.compose.foundation.text.contextmenu.provider.d_2( userName, onUserSelected,
                                    sizeModifier, onSelectClicked ), $composer ),
                    $composer, 100663344, 253 );

            // Stripe content gets isPrimary, isConnecting, isSimulated and two callbacks.
            // isSimulatedOn goes to the Filters section instead, paired with
            // onFilterLockedChanged.
            SellComponentsKt.TitledSection( null, "Stripe", null, 0.0F, 0.0F, 0.0F, null, 0L,
                    v1.j_2.d( 1875959260, true, new StripeSectionContent( isPrimary, isConnecting,
                            onIsSimulatedChanged, isSimulated, onIsSimulatedOnChanged ), $composer ),
                    $composer, 100663344, 253 );

            SellComponentsKt.TitledSection( null, "Filters", null, 0.0F, 0.0F, 0.0F, null, 0L,
                    v1.j_2.d( -1449405411, true, new FiltersSectionContent( isSimulatedOn, onFilterLockedChanged ),
                            $composer ),
                    $composer, 100663344, 253 );

            // Clear data receives eight values: sizeModifier and seven callbacks, the last being
            // orgId, which is passed as a Function0 like the others.
            SellComponentsKt.TitledSection( null, "Clear data", null, 0.0F, 0.0F, 0.0F, null, 0L,
                    v1.j_2.d( -479802786, true, new e2_2( onClearTappedAndPay, sizeModifier, onClearTappedAndVoid,
                            onCardSaved, onGiftCardSaved, onDDTapToPaySaved, onOrders, orgId ), $composer ),
                    $composer, 100663344, 253 );

            // These two q(true) calls pair with the two node opens above, closing the inner column
            // first and then the outer box.
            $composer.q( true );
            $composer.q( true );
        } else {
            // When R returns false, no layout is emitted and U is called in place of the whole
            // body.
            $composer.U();
        }

        // t() runs on both paths. When it returns a scope, that scope's field d is set to a
        // DebugPanelRecompose holding every argument plus the original changed value, not $dirty.
        b2_2 scope = $composer.t();
        if ( scope != null ) {
            scope.d = new DebugPanelRecompose( showDevice, currentEnvironment, environmentInput,
                    isEnvironmentMenuExpanded, deviceName, deviceId, userName, isConnecting, isPrimary, isSimulated,
                    isSimulatedOn, onEnvironmentChanged, onEnvironmentSelected, onEnvironmentMenuExpandedChanged,
                    onSelectClicked, onUserSelected, onIsSimulatedChanged, onIsSimulatedOnChanged,
                    onFilterLockedChanged, onClearTappedAndPay, onClearTappedAndVoid, onCardSaved, onGiftCardSaved,
                    onDDTapToPaySaved, onOrders, orgId, changed );
        }
    }
}
