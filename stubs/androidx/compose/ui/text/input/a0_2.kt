// Adapter: the obfuscated name of Compose's TextFieldValue (text, selection, composition) in the first commit.
package androidx.compose.ui.text.input

typealias a0_2 = TextFieldValue
