package app.http.auth

import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.parsing.ParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class AuthHeaderTest {
    @Test
    fun parameterizedHeaderRendersItsParameters() {
        val header = ParameterizedAuthHeader(
            "Digest",
            listOf(HeaderValueParam("realm", "box office"), HeaderValueParam("nonce", "abc123")),
            HeaderValueEncoding.QUOTED_WHEN_REQUIRED
        )
        assertEquals("Digest realm=\"box office\", nonce=abc123", header.render)

        val always = ParameterizedAuthHeader("Digest", listOf(HeaderValueParam("nonce", "abc")), HeaderValueEncoding.QUOTED_ALWAYS)
        assertEquals("Digest nonce=\"abc\"", always.render)
        assertEquals("Digest", ParameterizedAuthHeader("Digest", emptyList(), HeaderValueEncoding.URI_ENCODE).render)
    }

    @Test(expected = ParseException::class)
    fun parameterNameMustBeAToken() {
        ParameterizedAuthHeader("Digest", listOf(HeaderValueParam("bad name", "x")), HeaderValueEncoding.QUOTED_ALWAYS)
    }

    @Test
    fun tokenHeaderComparesSchemeAndBlobIgnoringCase() {
        val header = TokenAuthHeader("Bearer", "abc.DEF-123=")
        assertEquals("Bearer abc.DEF-123=", header.render)
        assertEquals(header, TokenAuthHeader("bearer", "ABC.def-123="))
        assertEquals(header.hashCode(), TokenAuthHeader("bearer", "ABC.def-123=").hashCode())
        assertNotEquals(header, TokenAuthHeader("Basic", "abc.DEF-123="))
    }

    @Test(expected = ParseException::class)
    fun tokenBlobMustBeToken68() {
        TokenAuthHeader("Bearer", "not a token")
    }
}
