// Adapter: stands in for the obfuscated name androidx.compose.foundation.interaction.m, the real
// MutableInteractionSource implementation (MutableInteractionSourceImpl is private, so this hands
// every member on to one made by MutableInteractionSource()).
package androidx.compose.foundation.interaction

class m : MutableInteractionSource by MutableInteractionSource()
