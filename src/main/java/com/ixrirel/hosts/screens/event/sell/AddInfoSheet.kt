/*
 * Shows the add-info bottom sheet of the sell flow. Content gets the bottom-sheet navigator and a
 * scope, and fetches a ScreenModelStore from ScreenLifecycleStore. It then finds or creates an
 * AddInfoSheetModel in ScreenModelStore.screenModels, under a key built from this screen's key.
 * The model's order details, a dismiss action and a submit action go to AddInfoSheetContent. Each
 * cached value is read back with O, and is rebuilt and passed to l0 only when its change check is
 * true or the read returns empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.db.MiscHelpers
import com.ixrirel.hosts.models.AddInfoSheetModel
import com.ixrirel.hosts.state.SellState as CheckoutState
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.BottomSheetNavigator
import kotlin.reflect.typeOf
import scopes.ScopeProvider

class AddInfoSheet : Screen {

    @Composable
    override fun Content() = Content(androidx.compose.runtime.r_2.wrap(currentComposer), 0)

    fun Content(composer: androidx.compose.runtime.m?, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(-1744772651)
        // When the bits masked by 6 are clear, 4 or 2 is ORed in from g(this). For example,
        // changed = 0 gives 4 or 2, and 2 makes the second argument to R false.
        val changedFlags: Int = if ((changed and 6) == 0) {
            (if (composerImpl.g(this)) 4 else 2) or changed
        } else {
            changed
        }
        if (composerImpl.R(changedFlags and 1, (changedFlags and 3) != 2)) {
            val bottomSheetNavigator = composerImpl.k(LocalBottomSheetNavigator) as BottomSheetNavigator
            composerImpl.b0(340194923)
            val scope = ScopeProvider.currentScope(composerImpl)
            // In the else branch tagValue stays null, so the key suffix falls back to default.
            var tagValue: Any? = null
            val parametersState = androidx.compose.runtime.j_2.w(null, composerImpl)
            composerImpl.b0(511388516)
            val tagChanged = composerImpl.g(null) or composerImpl.g(scope)
            val rememberedTag = composerImpl.O()
            val empty = androidx.compose.runtime.l.a
            if (!tagChanged && rememberedTag !== empty) {
                tagValue = rememberedTag
            } else {
                composerImpl.l0(null)
            }
            composerImpl.q(false)
            val tag = tagValue as String?
            composerImpl.b0(781010217)
            composerImpl.b0(1157296644)
            val screenChanged = composerImpl.g(this)
            // AddInfoSheetKoinScreenModelLambda1 makes ScreenLifecycleStore.get yield the
            // ScreenModelStore object itself.
            var rememberedStore = composerImpl.O()
            if (screenChanged || rememberedStore === empty) {
                val disposable = ScreenLifecycleStore.get(this,
                    typeOf<ScreenModelStore>(), AddInfoSheetKoinScreenModelLambda1.INSTANCE)
                rememberedStore = disposable as ScreenModelStore
                composerImpl.l0(rememberedStore)
            }
            composerImpl.q(false)
            val modelStore = rememberedStore as ScreenModelStore
            // Screen model key: "<screen key>:<model class>:<tag or default>"
            val builder = StringBuilder(key).append(':')
            MiscHelpers.appendClassName(AddInfoSheetModel::class.java, builder, ':')
            // This result, or an empty stored model, triggers the lookup below; the lookup key
            // itself is built afresh in keyBuilder.
            val keyChanged = MiscHelpers.appendKeyChanged(builder, tag ?: "default", composerImpl, 1157296644)
            var rememberedModel = composerImpl.O()
            if (keyChanged || rememberedModel === empty) {
                val keyBuilder = StringBuilder(key).append(':')
                MiscHelpers.appendClassName(AddInfoSheetModel::class.java, keyBuilder, ':')
                val modelKey = MiscHelpers.buildModelKey(keyBuilder, tag ?: "default", modelStore)
                ScreenModelStore.lastScreenModelKey.value = modelKey
                val screenModels = ScreenModelStore.screenModels
                var screenModel: Any? = screenModels.get(modelKey)
                // A model already stored under the key is reused. Only on a miss is one resolved
                // from scope, with no qualifier and with parameters read through parametersState,
                // and it is put into screenModels so the same key finds it later.
                if (screenModel == null) {
                    val parameters = AddInfoSheetKoinScreenModelLambda2(parametersState)
                    screenModel = scope.get(AddInfoSheetModel::class, null, parameters) as ScreenModel
                    screenModels.put(modelKey, screenModel)
                }
                rememberedModel = screenModel as AddInfoSheetModel
                composerImpl.l0(rememberedModel)
            }
            composerImpl.q(false)
            val screenModel = rememberedModel as ScreenModel
            composerImpl.q(false)
            composerImpl.q(false)
            val addInfoSheetModel = screenModel as AddInfoSheetModel
            val orderDetails = (addInfoSheetModel.checkout.sellState.value as CheckoutState).orderDetails
            val navigatorChanged = composerImpl.i(bottomSheetNavigator)
            var onDismiss = composerImpl.O()
            // The dismiss action captures only the navigator, while the submit action captures
            // both model and navigator. Each is rebuilt only when the check on what it captures is
            // true or nothing is stored.
            if (navigatorChanged || onDismiss === empty) {
                onDismiss = DismissSheetAction(bottomSheetNavigator, 0)
                composerImpl.l0(onDismiss)
            }
            val dismiss = onDismiss as Function0<Unit>
            val submitChanged = composerImpl.i(addInfoSheetModel) or composerImpl.i(bottomSheetNavigator)
            var onSubmit = composerImpl.O()
            if (submitChanged || onSubmit === empty) {
                onSubmit = SubmitInfoAction(0, addInfoSheetModel, bottomSheetNavigator)
                composerImpl.l0(onSubmit)
            }
            AddInfoSheetContent(orderDetails, dismiss, onSubmit as Function1<Any?, Unit>, composerImpl, 0)
        } else {
            composerImpl.U()
        }
        val restartScope = composerImpl.t()
        if (restartScope != null) {
            // The lambda calls Content again with changed ORed with 1 and passed through j_2.C, so
            // changed = 0 becomes C(1).
            restartScope.d = { c, _ -> Content(c, androidx.compose.runtime.j_2.C(changed or 1)) }
        }
    }

    /**
     * The key is Screen's default one, and it prefixes every screen-model key built above.
     */
    override val key: String
        get() = super.key
}
