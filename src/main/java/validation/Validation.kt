package validation

import androidx.compose.foundation.lazy.layout.p1_2
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.emailLabel
import com.ixrirel.hosts.resources.fieldRequired
import com.ixrirel.hosts.resources.invalidField

/** The outcome of checking one input; [errorMessage] says what to show when it is not valid. */
data class ValidationResult(
    val isValid: Boolean = true,
    val errorMessage: p1_2? = null,
)

/** Checks an email address: required, and of the form name@domain.tld. */
class EmailValidator {
    fun validate(email: String): ValidationResult {
        val value = email.trim()
        return when {
            value.isEmpty() -> ValidationResult(false, p1_2(Res.string.fieldRequired, listOf(Res.string.emailLabel)))
            !EMAIL.matches(value) -> ValidationResult(false, p1_2(Res.string.invalidField))
            else -> ValidationResult()
        }
    }

    private companion object {
        val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}

/** Checks a free-text input that must not be blank. */
class InputValidator {
    fun validate(text: String): ValidationResult =
        if (text.isBlank()) ValidationResult(false, p1_2(Res.string.invalidField)) else ValidationResult()
}
