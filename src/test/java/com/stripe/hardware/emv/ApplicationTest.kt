package com.stripe.hardware.emv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reading the card applications a reader reports, as TLV, into the choices offered to the buyer. */
class ApplicationTest {
    // 61 (application template) holding 4F (AID), 50 (label), 87 (priority) and 5F2D (languages).
    private fun template(aid: String, label: String, priority: String) = buildString {
        val label50 = label.map { "%02X".format(it.code) }.joinToString("")
        val inner = "4F" + "%02X".format(aid.length / 2) + aid +
            "50" + "%02X".format(label.length) + label50 +
            "87" + "01" + priority +
            "5F2D" + "04" + "656E6672"
        append("61").append("%02X".format(inner.length / 2)).append(inner)
    }

    @Test
    fun applicationIsReadFromItsTemplate() {
        val visa = Application.fromApplicationTlv(template("A0000000031010", "VISA CREDIT", "01"))!!

        assertEquals("VISA CREDIT", visa.preferredName)
        assertEquals("A0000000031010", visa.id)
        assertEquals(listOf("en", "fr"), visa.languagePreferences)
        assertFalse(visa.requiresAccountSelection)
        assertTrue(visa.canAutomaticallySelectApplication)
        // A priority with bit 8 set asks for confirmation before the application is selected.
        assertFalse(Application.fromApplicationTlv(template("A0000000031010", "VISA", "81"))!!.canAutomaticallySelectApplication)
    }

    @Test
    fun interacNeedsAccountSelection() {
        val interac = Application.fromApplicationTlv(template("A0000002771010", "Interac", "02"))!!

        assertTrue(interac.requiresAccountSelection)
    }

    @Test
    fun malformedTlvGivesNoApplication() {
        assertNull(Application.fromApplicationTlv("6110" + "4F07A0000000031010"))
        assertNull(Application.fromApplicationTlv("not hex"))
        assertNull(Application.fromApplicationTlv("4F07A0000000031010"))
    }
}
