/*
 * Pairs a text major part with an integer minor; current is shared.
 */
package version

internal class Version(val major: String, val minor: Int) {

    companion object {
        val current = Version("1.6.0", 0)
    }

}
