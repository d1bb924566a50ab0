package com.ixrirel.hosts.services.printing

import org.junit.Assert.assertTrue
import org.junit.Test

/** A ticket card's HTML page: the event and ticket names keep their accented letters, escaped for HTML. */
class TicketHtmlBuilderTest {

    @Test
    fun eventAndTicketNamesKeepAccentsAndAreEscaped() {
        val card = TicketCard("Café <A>", "Entrée & Bar", 1, "HTIX:/t-1", attendeeName = null, seatName = null, logoData = null)
        val html = TicketHtmlBuilder.buildTicketHtml(card, "")
        assertTrue(html, """<div class="event-name">Café &lt;A&gt;</div>""" in html)
        assertTrue(html, """<div class="name">Entrée &amp; Bar</div>""" in html)
    }
}
