// Adapter: the obfuscated name androidx.compose.ui.focus.m, the real androidx.compose.ui.focus.FocusManager
// (LocalFocusManager's value). Its static a(manager) is clearFocus's default-arguments form; Kotlin
// callers call manager.clearFocus() (a typealias of an interface carries no statics).
package androidx.compose.ui.focus

typealias m = FocusManager
