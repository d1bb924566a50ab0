// Stand-in for noise.NoiseSource, a source of the card kernel's reflective call table (absent from the first
// commit, not rebuilt): the values its selector integers stand for. Declaration only: it holds no table and
// every call throws.
package noise

object NoiseSource {
    fun value(selector: Int): Int = throw UnsupportedOperationException("the hidden call table is not dispatched here")
}
