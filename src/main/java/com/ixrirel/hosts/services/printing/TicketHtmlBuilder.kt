package com.ixrirel.hosts.services.printing

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Renders one ticket as a fixed 576px-wide HTML page with the event name above a dashed card
 * holding the text and the QR image.
 */
internal object TicketHtmlBuilder {

    @OptIn(ExperimentalEncodingApi::class)
    fun buildTicketHtml(card: TicketCard, qrImageBase64: String): String {
        val logoHtml = card.logoData?.let { data ->
            """<img class="logo" src="data:image/png;base64,${Base64.encode(data)}" />"""
        }.orEmpty()
        // The ticket number is interpolated without escaping, unlike the attendee and seat names.
        val ticketNumber = """<div class="header">$logoHtml<div class="number">Ticket no: #${card.ticketNumber}</div></div>"""
        val attendeeName = card.attendeeName?.let { name ->
            """<div class="detail">${escapeHtml(name)}</div>"""
        }.orEmpty()
        val seatName = card.seatName?.let { seat ->
            """<div class="detail">Seat: ${escapeHtml(seat)}</div>"""
        }.orEmpty()
        // Event and ticket names drop control characters before escaping, so "Café <A>" becomes
        // "Café &lt;A&gt;"; like attendee and seat names they keep non-ASCII characters.
        val eventName = escapeHtml(removeNonPrintable(card.eventName))
        val ticketName = escapeHtml(removeNonPrintable(card.ticketName))

        return """<!DOCTYPE html><html><head><meta charset="UTF-8">
<meta name="viewport" content="width=576">
<style>
*{margin:0;padding:0;box-sizing:border-box}
body{width:576px;background:#fff;font-family:-apple-system,'Helvetica Neue',Arial,sans-serif}
.event-name{font-size:22px;font-weight:bold;line-height:1.3;word-wrap:break-word;overflow-wrap:break-word;text-wrap:balance}
.card{margin-top:8px;border-top:2px dashed #000;border-bottom:2px dashed #000;padding:16px 20px;display:flex;align-items:center;gap:16px}
.text{flex:1;min-width:0}
.header{display:flex;align-items:center;gap:10px;margin-bottom:8px}
.logo{height:36px;display:block}
.number{font-size:24px;font-weight:bold;color:#333;line-height:1.3}
.name{font-size:28px;font-weight:bold;line-height:1.2;margin-bottom:4px}
.detail{font-size:22px;font-weight:bold;color:#555;line-height:1.3;margin-bottom:4px}
.qr{flex-shrink:0}
.qr img{display:block;width:200px;height:200px}
</style></head><body>
<div class="event-name">$eventName</div>
<div class="card">
<div class="text">
$ticketNumber
<div class="name">$ticketName</div>
$attendeeName$seatName
</div>
<div class="qr"><img src="data:image/png;base64,$qrImageBase64" /></div>
</div>
</body></html>"""
    }
    /**
     * Ampersand must be replaced first, otherwise the "&" in "&lt;" and "&gt;" would be escaped
     * again. Quotes are left as is.
     */
    fun escapeHtml(s: String): String = s
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")

    /**
     * Drops the control characters (newlines, tabs and the like); every printable character,
     * non-ASCII letters included, is kept.
     */
    fun removeNonPrintable(s: String): String =
        s.filter { !it.isISOControl() }
}
