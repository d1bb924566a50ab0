/*
 * Adapter for koin-compose's stable parameter holders (org.koin.compose.stable, Koin 4.0), which
 * Voyager's inline koinScreenModel { parametersOf(...) } calls from its published bytecode; the
 * served koin-compose 4.1.1 no longer has them. It keeps the screen's parameters definition
 * across recompositions, as the Koin 4.0 holder did.
 */
package org.koin.compose.stable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.parameter.ParametersDefinition

class StableParametersDefinition(val parametersDefinition: ParametersDefinition?)

@Composable
fun rememberStableParametersDefinition(parametersDefinition: ParametersDefinition?): StableParametersDefinition =
    remember { StableParametersDefinition(parametersDefinition) }
