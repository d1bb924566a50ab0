/*
 * Singleton marker for the root package that equals only itself, has a fixed hash and prints as
 * _root_.
 */
package rootmarker

object RootPackage {
    override fun equals(other: Any?): Boolean = this === other || other is RootPackage

    override fun hashCode(): Int = -1466499394

    override fun toString(): String = "_root_"
}
