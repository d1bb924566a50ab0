// Stands in for androidx.collection.ArrayMap under its obfuscated name f_2.
package androidx.collection

typealias f_2<K, V> = ArrayMap<K, V>
