// Stands in for QRKit's (qrgenerator.qrkitpainter, not served) QrCodeDataType: the data modes a QR
// code's content is encoded in. Only the constants the app's switch maps name.
package qrgenerator.qrkitpainter

enum class QrCodeDataType { NUMERIC, ALPHANUMERIC, BYTE }
