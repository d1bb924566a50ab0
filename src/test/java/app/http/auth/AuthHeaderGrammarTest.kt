package app.http.auth

import app.grammar.AlternativeGrammar
import app.grammar.CharRange
import app.grammar.Digit
import app.grammar.LiteralGrammar
import app.grammar.SequenceGrammar
import app.grammar.WrappedGrammar
import app.regex.grammar.RegexCompiler
import io.ktor.http.parsing.ParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthHeaderGrammarTest {

    @Test
    fun tokenHeaderRendersSchemeAndBlobAndComparesIgnoringCase() {
        val header = TokenAuthHeader("Bearer", "eyJhbGciOi.J9-_~+/==")
        assertEquals("Bearer eyJhbGciOi.J9-_~+/==", header.render)
        assertEquals("Bearer eyJhbGciOi.J9-_~+/==", header.toString())
        assertEquals(TokenAuthHeader("bearer", "EYJHBGCIOI.J9-_~+/=="), header)
        assertEquals(TokenAuthHeader("bearer", "EYJHBGCIOI.J9-_~+/==").hashCode(), header.hashCode())
        assertNotEquals(TokenAuthHeader("Basic", "eyJhbGciOi.J9-_~+/=="), header)
    }

    @Test
    fun blobAndSchemeMustBeToken68() {
        for (bad in listOf("two words", "a=b", "", "tok\u00e9n")) {
            try {
                TokenAuthHeader("Bearer", bad)
                throw AssertionError("blob '$bad' must be refused")
            } catch (expected: ParseException) {
            }
        }
        try {
            TokenAuthHeader("Bear er", "abc")
            throw AssertionError("scheme with a space must be refused")
        } catch (expected: ParseException) {
        }
    }

    @Test
    fun grammarCompilesToARegexThatMatchesTheHeader() {
        val token = WrappedGrammar(AlternativeGrammar(listOf(CharRange('a', 'z'), Digit())))
        val grammar = SequenceGrammar(listOf(
            AlternativeGrammar(listOf(LiteralGrammar("Bearer"), LiteralGrammar("Token"))),
            SequenceGrammar(listOf(LiteralGrammar(" "), token)),
        ))
        // The nested sequence is flattened into its parent.
        assertEquals(3, grammar.grammars.size)

        val part = RegexCompiler.emit(grammar, 0, false)
        val regex = Regex(part.text)
        assertTrue(regex.matches("Bearer abc123"))
        assertTrue(regex.matches("Token 7"))
        assertFalse(regex.matches("Bearer "))
        assertFalse(regex.matches("Basic abc"))
        assertFalse(regex.matches("Bearer ABC"))
        // One group for the scheme alternative, one for the repeated token body.
        assertEquals(2, part.length)
        assertEquals("Token", regex.matchEntire("Token 7")!!.groupValues[1])
    }
}
