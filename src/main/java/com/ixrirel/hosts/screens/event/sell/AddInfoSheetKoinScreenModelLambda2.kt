/*
 * Supplies parameters for AddInfoSheet's model lookup by calling the function currently held in
 * the state delegate.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.e3_2
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder as TypeSpec

class AddInfoSheetKoinScreenModelLambda2(
    @JvmField internal val currentParametersDelegate: e3_2<*>,
) : () -> TypeSpec {

    override fun invoke(): TypeSpec {
        val value = currentParametersDelegate.value as Function0<*>?
        if (value != null) {
            val parameters = value.invoke() as TypeSpec?
            if (parameters != null) {
                return parameters
            }
        }
        // A null function and a null result both fall back to empty parameters.
        return emptyParametersHolder()
    }
}
