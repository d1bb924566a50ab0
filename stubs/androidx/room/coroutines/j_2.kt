// Stands in for the Flow type Room's createFlow returns, under its obfuscated name.
package androidx.room.coroutines

typealias j_2 = kotlinx.coroutines.flow.Flow<Any?>
