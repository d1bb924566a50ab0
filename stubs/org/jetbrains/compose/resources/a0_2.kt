// Stands in for the obfuscated name org.jetbrains.compose.resources.a0_2: Compose Multiplatform
// resources' StringResource (research/compose-names.md).
package org.jetbrains.compose.resources

typealias a0_2 = StringResource
