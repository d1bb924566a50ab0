// Stands in for the renamed Compose runtime holder of a composition local's default value
// (package `composition`, androidx.compose.runtime internals). The only reader is the merged
// lambda app.models.SerializerFactory2 (selector 28), the default-value factory of a local whose
// default is "nothing provided".
package composition

object LocalDefaults {
    /** The value a composition local yields when nothing was provided: none. */
    val defaultValue: Any? = null
}
