/*
 * Packs many unrelated one-argument callbacks into a single function type. Each instance holds a
 * receiver in `target` and a branch selector in `kind`. `invoke` casts `target` and the argument
 * `p1` to the types its branch expects, then acts on them. Most branches store a value, set a
 * flag, fill a configuration object or pass both values to a static helper, and return `Unit` or
 * the helper's result. Kind 6 renders a whole QR code into a drawing scope in layers, and kind 15
 * picks a window controller by SDK level. The only state outside the given objects is
 * `SequenceCounter.usageCount`, which kind 15 increments.
 */
package androidx.paging

import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ModalBottomSheetValue
import androidx.core.view.q2_2
import androidx.core.view.r2_2
import androidx.core.view.s2_2
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import brushes.BrushChecks
import canvas.CanvasTransform
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.models.EnvironmentPickerModel
import com.ixrirel.hosts.models.EnvironmentPickerState
import com.ixrirel.hosts.services.GoogleAuthService
import com.ixrirel.hosts.services.IntercomService
import com.ixrirel.hosts.services.stripe.StripeTerminalService
import com.ixrirel.hosts.services.stripe.Updating
import com.ixrirel.hosts.util.SequenceCounter
import com.stripe.android.StripePaymentController
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeNextActionHandler
import com.stripe.android.common.spms.CvcFormHelper
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddConfirmationInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.link.LinkActivity
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.view.AuthActivityStarterHost
import drawing.DrawingScope
import geometry.PathOps
import java.util.concurrent.Callable
import keyboard.KeyboardControl
import kotlin.jvm.internal.Ref
import logging.LogWriter
import org.publicvalue.multiplatform.oidc.types.CodeChallengeMethod
import qrcode.AccurateLogoPadding
import qrcode.EyePathBuilder
import qrcode.EyePathFactory
import qrcode.Neighbors
import qrcode.PixelBrush
import qrcode.QrCodePainter
import qrgenerator.qrkitpainter.QrMatrix.PixelType
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Immutable pair of receiver and selector. Nothing checks that `target` fits `kind` until `invoke`
 * runs, so a mismatched pair fails there with a ClassCastException rather than at construction.
 */
class b_2(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Dispatches on `kind`. Kinds 0 through 28 each have their own branch, and any other value,
     * including negatives, falls into the final `else` branch. `p1` is ignored by the branches
     * that do not read it, such as 0, 1, 2, 5, 7 and 8.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as e_2).b.tryEmit(null)
                Unit
            }

            1 -> {
                (target as d2_2).close()
                Unit
            }

            // Returns the callable's result unchanged, so the caller receives the value rather
            // than `Unit`.
            2 ->
                (target as Callable<*>).call()

            3 -> {
                (target as androidx.room.d0_2).h = p1 as SupportSQLiteDatabase
                Unit
            }

            4 ->
                (target as RoomDatabase).createOpenHelper(p1 as androidx.room.f_2)

            5 ->
                ((target as androidx.compose.animation.core.h0_2).b as Callable<*>).call()

            // Draws in this order: optionally marks logo-covered cells, gathers plain cells and
            // built-in eyes into two combined paths, draws separately brushed cells one at a time,
            // fills the light and dark paths, draws custom eye frames and balls, and finally the
            // logo. Each later layer paints over earlier ones.
            6 -> {
                val painter = target as QrCodePainter
                val scope = p1 as DrawingScope
                // The scope size is packed into a Long, with width float bits in the high 32 bits
                // and height in the low 32. Taking the smaller side keeps the square code inside
                // the canvas, so 300×400 gives 300.
                val minSide = min(
                    Float.fromBits((scope.size() shr 32).toInt()),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt())
                )
                val matrix = painter.matrix
                val matrixSize = matrix.a
                // Cell edge length in pixels. A 300-pixel side and a 25-cell matrix give 12.
                val pixelSize = minSide / matrixSize
                // Only the width half of the packed logo size is used here.
                val logoWidth = Float.fromBits((painter.logoSize(scope) shr 32).toInt())
                val options = painter.options
                // The cleared area grows by the padding fraction. A padding of 0.1 on a 60-pixel
                // logo gives 66.
                val logoAreaSize = (options.logo.padding.size + 1f) * logoWidth
                val logo = options.logo
                val colors = options.colors

                // With accurate padding, pixels overlapped by the logo area are marked as logo pixels
                if (logo.padding is AccurateLogoPadding) {
                    // Builds the logo shape at the full cleared size and centres it on the canvas,
                    // so the intersection tests below compare it with cells in canvas coordinates.
                    val logoPath = androidx.compose.ui.graphics.n_2.a()
                    logo.shape.addShape(logoPath, logoAreaSize, Neighbors.Empty)
                    // Centring offset. A width of 300 and an area of 66 give (300 − 66) / 2 = 117.
                    val logoLeft = (Float.fromBits((scope.size() shr 32).toInt()) - logoAreaSize) / 2.0f
                    val logoTop = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) - logoAreaSize) / 2.0f
                    // Packs the left edge into the high 32 bits and the top into the low 32, the
                    // same layout every other offset uses, even though the operands are written in
                    // the other order.
                    logoPath.p((logoTop.toRawBits().toLong() and 0xffffffffL) or (logoLeft.toRawBits().toLong() shl 32))
                    val darkPixelShape = options.shapes.darkPixel
                    val darkPixelPath = androidx.compose.ui.graphics.n_2.a()
                    val lightPixelShape = options.shapes.lightPixel
                    val lightPixelPath = androidx.compose.ui.graphics.n_2.a()
                    // Logo size is clamped to 0..1 and taken as a fraction of the matrix. A size
                    // of 0.2 on 25 cells gives 5.0.
                    val logoPixels = logo.size.coerceIn(0.0f, 1.0f) * matrixSize
                    // Adds a fixed 4% margin, rounds, then adds one more cell. 5.0 × 1.04 = 5.2,
                    // rounds to 5, plus 1 gives 6.
                    val logoPixelCount = ((0.04f.coerceIn(0.0f, 1.0f) + 1f) * logoPixels).roundToInt() + 1
                    // Integer division centres the scanned square. (25 − 6) / 2 = 9 and (25 + 6) /
                    // 2 = 15, so indices 9 to 14 are tested. Cells outside this square are never
                    // marked, however the logo shape is drawn.
                    val start = (matrixSize - logoPixelCount) / 2
                    val end = (matrixSize + logoPixelCount) / 2
                    for (x in start until end) {
                        for (y in start until end) {
                            // Neighbour info lets pixel shapes depend on adjacent cells, so each
                            // cell is built exactly as it would be drawn.
                            val neighbors = io.ktor.util.pipeline.j_2.x(matrix, x, y)
                            // Cell origin packed the same way: x × pixelSize in the high 32 bits
                            // and y × pixelSize in the low 32.
                            val offset = ((x * pixelSize).toRawBits().toLong() shl 32) or
                                ((y * pixelSize).toRawBits().toLong() and 0xffffffffL)
                            darkPixelPath.m()
                            darkPixelShape.addPixel(darkPixelPath, pixelSize, neighbors)
                            darkPixelPath.p(offset)
                            lightPixelPath.m()
                            lightPixelShape.addPixel(lightPixelPath, pixelSize, neighbors)
                            lightPixelPath.p(offset)
                            // A Dark cell is tested with the dark shape and a Light cell with the
                            // light shape, because the two shapes can cover different areas. `&&`
                            // binds tighter than `||`, so each type pairs only with its own path.
                            if (matrix.a(x, y) == PixelType.Dark && PathOps.intersects(logoPath, darkPixelPath) ||
                                matrix.a(x, y) == PixelType.Light && PathOps.intersects(logoPath, lightPixelPath)
                            ) {
                                matrix.b(x, y)
                                // Row-major index: at 25 cells, (x = 10, y = 12) is 12 × 25 + 10 =
                                // 310. The change is written into the painter's own matrix, so it
                                // stays for later calls. Because every later loop matches only
                                // Dark or Light, a Logo cell is never drawn.
                                matrix.b.set(y * matrixSize + x, PixelType.Logo)
                            }
                        }
                    }
                }

                // Grid indices include `padding`, so eye tests subtract it before comparing with
                // `codeSize`.
                val padding = painter.padding
                val codeSize = painter.codeSize
                val darkPaths = androidx.compose.ui.graphics.n_2.a()
                darkPaths.n(1)
                val lightPaths = androidx.compose.ui.graphics.n_2.a()
                lightPaths.n(1)
                val frameShape = options.shapes.frame
                // Eye frames span 7 cells and eye balls span 3, scaled by the cell size.
                val frameSize = 7 * pixelSize
                // Each eye factory gets its own new IntRef counter. The batched pass here and the
                // separate passes below never share one.
                val frameCounter = Ref.IntRef()
                val framePath = androidx.compose.ui.graphics.n_2.a()
                val frameBuilder = EyePathBuilder(framePath, frameShape, frameSize)
                val frameFactory: Function0<*> = EyePathFactory(frameBuilder, frameCounter, painter, frameSize)
                val ballShape = options.shapes.ball
                val ballSize = 3 * pixelSize
                val ballCounter = Ref.IntRef()
                val ballPath = androidx.compose.ui.graphics.n_2.a()
                val ballBuilder = EyePathBuilder(ballPath, ballShape, ballSize)
                val ballFactory: Function0<*> = EyePathFactory(ballBuilder, ballCounter, painter, ballSize)
                val darkShape = options.shapes.darkPixel
                val darkPath = androidx.compose.ui.graphics.n_2.a()
                val lightShape = options.shapes.lightPixel
                val lightPath = androidx.compose.ui.graphics.n_2.a()

                // Collect frames, balls and pixels that share a brush into combined paths
                for (x in 0 until matrixSize) {
                    for (y in 0 until matrixSize) {
                        val neighbors = io.ktor.util.pipeline.j_2.x(matrix, x, y)
                        // Frames join the dark batch only when their brush is not custom and dark
                        // cells are not drawn separately. Otherwise the eye-frame pass further
                        // down draws them.
                        if (!BrushChecks.isCustom(options.colors.frame) && !painter.separateDark()) {
                            val dx = x - padding
                            // Matches the top-left, bottom-left and top-right frame corners. With
                            // padding 2 and codeSize 21, the frames start at cells (2,2), (2,16)
                            // and (16,2).
                            if (dx == 0 && y - padding == 0 ||
                                (dx == 0 && y - padding == codeSize - 7 || dx == codeSize - 7 && y - padding == 0)
                            ) {
                                darkPaths.d(
                                    frameFactory.invoke() as androidx.compose.ui.graphics.q0_2,
                                    ((x * pixelSize).toRawBits().toLong() shl 32) or
                                        ((y * pixelSize).toRawBits().toLong() and 0xffffffffL)
                                )
                                // Skips ordinary pixel handling for the corner cell once the frame
                                // path is added.
                                continue
                            }
                        }
                        if (!BrushChecks.isCustom(options.colors.ball) && !painter.separateDark()) {
                            val dx = x - padding
                            // A ball sits 2 cells inside its 7-cell frame, which centres a 3-cell
                            // ball. With codeSize 21, codeSize − 5 = 16 = 14 + 2.
                            if (dx == 2 && y - padding == codeSize - 5 || dx == codeSize - 5 && y - padding == 2 ||
                                dx == 2 && y - padding == 2
                            ) {
                                darkPaths.d(
                                    ballFactory.invoke() as androidx.compose.ui.graphics.q0_2,
                                    ((x * pixelSize).toRawBits().toLong() shl 32) or
                                        ((y * pixelSize).toRawBits().toLong() and 0xffffffffL)
                                )
                                continue
                            }
                        }
                        // Cells for which `isInEye` is true are left to the eye drawing, so they
                        // never become plain pixels.
                        if (!painter.isInEye(x, y)) {
                            // A separately drawn type is left out here and drawn in the per-cell
                            // pass below instead.
                            if (!painter.separateDark() && matrix.a(x, y) == PixelType.Dark) {
                                darkPath.m()
                                darkShape.addPixel(darkPath, pixelSize, neighbors)
                                darkPaths.d(
                                    darkPath,
                                    ((x * pixelSize).toRawBits().toLong() shl 32) or
                                        ((y * pixelSize).toRawBits().toLong() and 0xffffffffL)
                                )
                            } else if (!painter.separateLight() && matrix.a(x, y) == PixelType.Light) {
                                lightPath.m()
                                lightShape.addPixel(lightPath, pixelSize, neighbors)
                                val left = (x * pixelSize).toRawBits().toLong()
                                lightPaths.d(lightPath, ((y * pixelSize).toRawBits().toLong() and 0xffffffffL) or (left shl 32))
                            }
                        }
                    }
                }
                // Just renames the two combined paths for the fill step.
                val (darkFill, lightFill) = darkPaths to lightPaths

                // Pixels with their own brush are drawn one by one
                if (painter.separateDark() || painter.separateLight()) {
                    val darkBrush = colors.dark
                    val separateDark = painter.separateDark()
                    // When a type is not drawn separately, its brush covers the whole matrix. 25 ×
                    // 12 = 300. `lazy` defers building it until a cell first reads it.
                    val darkBrushSize = if (separateDark) pixelSize else matrix.a * pixelSize
                    val darkLazyBrush = lazy(androidx.room.coroutines.n_2(darkBrush, darkBrushSize))
                    val lightBrush = colors.light
                    val separateLight = painter.separateLight()
                    val lightBrushSize = if (separateLight) pixelSize else matrix.a * pixelSize
                    val lightLazyBrush = lazy(androidx.room.coroutines.n_2(lightBrush, lightBrushSize))
                    val separateDarkShape = options.shapes.darkPixel
                    val separateDarkPath = androidx.compose.ui.graphics.n_2.a()
                    val separateLightShape = options.shapes.lightPixel
                    val separateLightPath = androidx.compose.ui.graphics.n_2.a()
                    for (x in 0 until matrixSize) {
                        for (y in 0 until matrixSize) {
                            if (!painter.isInEye(x, y)) {
                                val left = x * pixelSize
                                val top = y * pixelSize
                                (scope.drawContext().transform as CanvasTransform).translate(left, top)
                                try {
                                    if (painter.separateDark() && matrix.a(x, y) == PixelType.Dark) {
                                        val neighbors = io.ktor.util.pipeline.j_2.x(matrix, x, y)
                                        separateDarkPath.m()
                                        separateDarkShape.addPixel(separateDarkPath, pixelSize, neighbors)
                                        // A per-cell brush gets the neighbours, so it can vary
                                        // with adjacent cells.
                                        val brush: androidx.compose.ui.graphics.s = if (separateDark) {
                                            (darkBrush as PixelBrush).brush(neighbors)
                                        } else {
                                            darkLazyBrush.value
                                        }
                                        DrawingScope.drawPath(scope, separateDarkPath, brush, 0.0f, null, 60)
                                    }
                                    if (painter.separateLight() && matrix.a(x, y) == PixelType.Light) {
                                        val neighbors = io.ktor.util.pipeline.j_2.x(matrix, x, y)
                                        separateLightPath.m()
                                        separateLightShape.addPixel(separateLightPath, pixelSize, neighbors)
                                        DrawingScope.drawPath(
                                            scope,
                                            separateLightPath,
                                            if (separateLight) lightBrush.brush(neighbors) else lightLazyBrush.value,
                                            0.0f,
                                            null,
                                            60
                                        )
                                    }
                                } finally {
                                    (scope.drawContext().transform as CanvasTransform).translate(-left, -top)
                                }
                            }
                        }
                    }
                }
                // Light fill goes first so that the dark fill paints over any overlap.
                if (!painter.separateLight()) {
                    DrawingScope.drawPath(scope, lightFill, colors.light.brush(Neighbors.Empty), 0.0f, null, 60)
                }
                if (!painter.separateDark()) {
                    val darkBrush = colors.dark
                    DrawingScope.drawPath(scope, darkFill, (darkBrush as PixelBrush).brush(Neighbors.Empty), 0.0f, null, 60)
                }

                // eye frames
                if (BrushChecks.isCustom(colors.frame) || painter.separateDark()) {
                    // Custom or separately drawn frames get their own brush source, sized from the
                    // cell size.
                    val frameBrush = painter.brushSource(colors.frame, pixelSize)
                    val separateFrameShape = options.shapes.frame
                    val separateFrameCounter = Ref.IntRef()
                    val separateFramePath = androidx.compose.ui.graphics.n_2.a()
                    val separateFrameBuilder = EyePathBuilder(separateFramePath, separateFrameShape, frameSize)
                    val separateFrameFactory: Function0<*> =
                        EyePathFactory(separateFrameBuilder, separateFrameCounter, painter, frameSize)
                    // Draws one frame per stored position, translating to that position in cell
                    // units times pixelSize.
                    for (position in painter.framePositions) {
                        val left = position.first.toFloat() * pixelSize
                        val top = position.second.toFloat() * pixelSize
                        (scope.drawContext().transform as CanvasTransform).translate(left, top)
                        try {
                            DrawingScope.drawPath(
                                scope,
                                separateFrameFactory.invoke() as androidx.compose.ui.graphics.q0_2,
                                (frameBrush.factory as Function0<*>).invoke() as androidx.compose.ui.graphics.s,
                                0.0f,
                                null,
                                60
                            )
                        } finally {
                            (scope.drawContext().transform as CanvasTransform).translate(-left, -top)
                        }
                    }
                }

                // eye balls
                if (BrushChecks.isCustom(colors.ball) || painter.separateDark()) {
                    // Same scheme as the frames, applied to the eye balls at `ballPositions` and
                    // with the 3-cell size.
                    val ballBrush = painter.brushSource(colors.ball, pixelSize)
                    val separateBallShape = options.shapes.ball
                    val separateBallCounter = Ref.IntRef()
                    val separateBallPath = androidx.compose.ui.graphics.n_2.a()
                    val separateBallBuilder = EyePathBuilder(separateBallPath, separateBallShape, ballSize)
                    val separateBallFactory: Function0<*> =
                        EyePathFactory(separateBallBuilder, separateBallCounter, painter, ballSize)
                    for (position in painter.ballPositions) {
                        val left = position.first.toFloat() * pixelSize
                        val top = position.second.toFloat() * pixelSize
                        (scope.drawContext().transform as CanvasTransform).translate(left, top)
                        try {
                            DrawingScope.drawPath(
                                scope,
                                separateBallFactory.invoke() as androidx.compose.ui.graphics.q0_2,
                                (ballBrush.factory as Function0<*>).invoke() as androidx.compose.ui.graphics.s,
                                0.0f,
                                null,
                                60
                            )
                        } finally {
                            (scope.drawContext().transform as CanvasTransform).translate(-left, -top)
                        }
                    }
                }

                Float.fromBits((painter.logoSize(scope) shr 32).toInt())
                options.logo.padding.size

                // logo
                val logoPainter = options.logo.painter
                if (logoPainter != null) {
                    // Centres the logo. A centre of 150 and a logo width of 60 give 150 − 60 / 2 =
                    // 120, and the same is done for the height.
                    val centerX = Float.fromBits((scope.center() shr 32).toInt())
                    val logoSizeX = Float.fromBits((painter.logoSize(scope) shr 32).toInt())
                    val half = 2f
                    val left = centerX - logoSizeX / half
                    val top = Float.fromBits((scope.center() and 0xffffffffL).toInt()) -
                        Float.fromBits((painter.logoSize(scope) and 0xffffffffL).toInt()) / half
                    (scope.drawContext().transform as CanvasTransform).translate(left, top)
                    try {
                        // Draws the logo last at its full size, so it sits on top of the code,
                        // with the translation undone afterwards.
                        androidx.compose.ui.graphics.painter.c_2.`draw_x_KDEd0$default`(
                            logoPainter,
                            scope,
                            painter.logoSize(scope),
                            0.0f,
                            null,
                            6,
                            null
                        )
                    } finally {
                        (scope.drawContext().transform as CanvasTransform).translate(-left, -top)
                    }
                }
                Unit
            }

            7 -> {
                (target as coil.disk.e_2).k = true
                Unit
            }

            8 -> {
                (target as coil3.disk.e_2).l = true
                Unit
            }

            9 -> {
                val model = target as EnvironmentPickerModel

                // Replaces the state with a copy that changes only `branchPrNumber`. Other fields
                // carry over, and the new value is published through `state`.
                model.state.value = (model.state.value as EnvironmentPickerState).copy(
                    branchPrNumber = p1 as androidx.compose.ui.text.input.a0_2
                )
                Unit
            }

            10 -> {
                // Fills the given config in place with the current environment's client ID, the
                // `openid profile email` scopes, the S256 code challenge method and a redirect
                // URI. The environment is read from the service each time this runs.
                val config = p1 as org.publicvalue.multiplatform.oidc.j_2
                config.c = (target as GoogleAuthService).environmentService.currentEnvironment().GOOGLE_SSO_CLIENT_ID
                config.e = "openid profile email"
                config.f = CodeChallengeMethod.S256
                config.g = "com.example.organiser.auth:/oauth2redirect"
                Unit
            }

            11 -> {
                val service = target as IntercomService
                val count = p1 as Int
                // Logs before publishing, so the log line always comes before observers see the
                // new count.
                LogWriter.log(service.logger, "Intercom unread conversation count updated: $count", null, 6)
                service.unreadConversationCount.value = count
                Unit
            }

            12 -> {
                // Like kind 10, but the client ID comes from the Environment captured as `target`
                // rather than being looked up each time.
                val environment = target as Environment
                val config = p1 as org.publicvalue.multiplatform.oidc.j_2

                config.c = environment.AZURE_CLIENT_ID
                config.e = "openid profile email"
                config.f = CodeChallengeMethod.S256
                config.g = "com.example.organiser.auth://utsauth"
                Unit
            }

            13 -> {
                val service = target as StripeTerminalService
                val newState = p1 as Updating?
                if (newState != null) {
                    service.mutableState.value = newState
                }
                Unit
            }

            14 -> {
                androidx.compose.ui.focus.m.a(target as androidx.compose.ui.focus.m)
                Unit
            }

            15 -> {
                // A null activity or window skips controller creation, but the closing call below
                // still runs with that activity.
                val activity = target as Activity?
                if (activity != null) {
                    val window = activity.window
                    if (window != null) {
                        val keyboardControl = KeyboardControl(window.decorView)
                        val sdkInt = Build.VERSION.SDK_INT
                        // Picks one controller class for API 35 and above, another for 30 to 34,
                        // and a third below 30.
                        val controller: androidx.core.view.g1_2 = if (sdkInt >= 35) {
                            s2_2(window, keyboardControl)
                        } else if (sdkInt >= 30) {
                            r2_2(window, keyboardControl)
                        } else {
                            q2_2(window, keyboardControl)
                        }
                        // Only the first active user changes the status bar appearance
                        if (SequenceCounter.usageCount.getAndIncrement() == 0) {
                            controller.m(false)
                        }
                    }
                }
                // The branch returns whatever this call returns, not `Unit`.
                androidx.activity.compose.d_2(activity, 10)
            }

            16 ->
                StripePaymentController.b(target as StripePaymentController, p1 as AuthActivityStarterHost)

            17 ->
                IntentConfirmationChallengeActivity.i(target as IntentConfirmationChallengeActivity, p1 as Uri)

            18 ->
                IntentConfirmationChallengeNextActionHandler.a(
                    target as IntentConfirmationChallengeNextActionHandler,
                    p1 as AuthActivityStarterHost
                )

            19 ->
                TapToAddActivity.j(target as TapToAddActivity, p1 as TapToAddNavigator.Action)

            20 ->
                DefaultTapToAddCardAddedInteractor.Factory.b(
                    target as DefaultTapToAddCardAddedInteractor.Factory,
                    p1 as PaymentSelection.Saved
                )

            21 ->
                DefaultTapToAddConfirmationInteractor.a(
                    target as DefaultTapToAddConfirmationInteractor,
                    p1 as CvcFormHelper.State
                )

            22 ->
                LinkActivity.g(target as LinkActivity, p1 as OnBackPressedCallback)

            // The target here is the view model, not the activity, even though the helper is on
            // LinkActivity.
            23 ->
                LinkActivity.f(target as LinkActivityViewModel, p1 as ModalBottomSheetValue)

            24 ->
                EmbeddedFormInteractorFactory.c(target as EmbeddedFormInteractorFactory, p1 as PaymentSelection)

            25 ->
                CollectBankAccountViewModel.a(target as FinancialConnectionsSession, p1 as StripeIntent)

            26 ->
                Stripe3DS2NextActionHandler.a(target as Stripe3DS2NextActionHandler, p1 as AuthActivityStarterHost)

            27 ->
                PaymentSheetScreen.CvcRecollection.c(
                    target as PaymentSheetScreen.CvcRecollection,
                    p1 as CvcCompletionState
                )

            28 ->
                PaymentSheetScreen.ManageSavedPaymentMethods.b(
                    target as PaymentSheetScreen.ManageSavedPaymentMethods,
                    p1 as ManageScreenInteractor.State
                )

            else ->
                PaymentSheetScreen.SelectSavedPaymentMethods.e(
                    target as PaymentSheetScreen.SelectSavedPaymentMethods,
                    p1 as SelectSavedPaymentMethodsInteractor.State
                )
        }
    }
}
