// Stand-in for the QR scanner library the app uses (org.publicvalue.multiplatform.qrcode, whose
// Android variant runs CameraX and ML Kit, neither usable here). The "camera" is an image file:
// a step or a test names it with CameraFrames.show(file), and the Scanner decodes it with ZXing
// (served) and hands each code found to onScanned, as the real scanner does with camera frames.
package org.publicvalue.multiplatform.qrcode

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.File
import javax.imageio.ImageIO

enum class CodeType(internal val format: BarcodeFormat) {
    QR(BarcodeFormat.QR_CODE),
    Codabar(BarcodeFormat.CODABAR),
    Code39(BarcodeFormat.CODE_39),
    Code93(BarcodeFormat.CODE_93),
    Code128(BarcodeFormat.CODE_128),
    EAN8(BarcodeFormat.EAN_8),
    EAN13(BarcodeFormat.EAN_13),
    UPCE(BarcodeFormat.UPC_E),
}

enum class CameraPosition { FRONT, BACK }

enum class CameraPermissionStatus { Denied, Granted }

class CameraPermissionState internal constructor(val status: CameraPermissionStatus)

/** Whether the app holds the camera permission, read from the platform. */
@Composable
fun rememberCameraPermissionState(): CameraPermissionState {
    val context = LocalContext.current
    val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    return remember(granted) {
        CameraPermissionState(if (granted) CameraPermissionStatus.Granted else CameraPermissionStatus.Denied)
    }
}

/** What the stand-in camera currently sees. */
object CameraFrames {
    internal val current = mutableStateOf<File?>(null)

    /** The camera now sees this image (a photo or a rendered code). */
    @JvmStatic
    fun show(image: File) {
        current.value = image
    }

    /** The camera sees nothing. */
    @JvmStatic
    fun clear() {
        current.value = null
    }

    /** The text of the first code of one of these types in the image, or null if there is none. */
    @JvmStatic
    fun decode(image: File, types: List<CodeType>): String? {
        val picture = ImageIO.read(image) ?: return null
        val pixels = picture.getRGB(0, 0, picture.width, picture.height, null, 0, picture.width)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(picture.width, picture.height, pixels)))
        val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to types.map { it.format },
            DecodeHintType.TRY_HARDER to true,
        )
        return try {
            MultiFormatReader().decode(bitmap, hints).text
        } catch (e: NotFoundException) {
            null
        }
    }
}

/**
 * Scans the frames of the back (or front) camera for codes of [types]. Each new frame is decoded;
 * a code found is passed to [onScanned], which returns true once it has handled the code.
 */
@Composable
fun Scanner(
    modifier: Modifier = Modifier,
    onScanned: (String) -> Boolean,
    types: List<CodeType>,
    cameraPosition: CameraPosition = CameraPosition.BACK,
    enableTorch: Boolean = false,
) {
    val frame = CameraFrames.current.value
    LaunchedEffect(frame, types) {
        val image = frame ?: return@LaunchedEffect
        CameraFrames.decode(image, types)?.let { onScanned(it) }
    }
    Box(modifier)
}
