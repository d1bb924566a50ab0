// Stands in for androidx.compose.ui.node.DelegatableNode under its obfuscated name (the base of
// node interfaces such as the pointer-input node).
package androidx.compose.ui.node

interface i_2 : DelegatableNode
