// Stands in for the obfuscated name org.jetbrains.compose.resources.d_2: Compose Multiplatform
// resources' DrawableResource (research/compose-names.md).
package org.jetbrains.compose.resources

typealias d_2 = DrawableResource
