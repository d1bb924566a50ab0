/*
 * Packs seven unrelated callbacks into one Function1 class. The case index picks which body runs,
 * and the six captured arguments are cast to that body's types. p1 carries the per-call value: a
 * placement scope, a draw scope, a permission result map, a payment detail, a text field value, a
 * granted flag or a lazy list scope. Each body reads its State and Ref arguments only when
 * invoked, so it sees their current values. A case index paired with arguments of other types
 * fails with a cast error at invoke time, not at construction.
 */
package androidx.compose.foundation.layout

import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CheckDrawingCache
import androidx.compose.material.RadiusSize
import androidx.compose.material.StrokeWidth
import androidx.compose.material3.internal.IndexedKey
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.layout.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.util.lerp
import androidx.core.app.ActivityCompat
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.screens.admin.IndexedListGetter
import com.ixrirel.hosts.services.stripe.StripePermissionChecker
import com.stripe.android.link.ui.wallet.handlePaymentDetailsClick
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.handleTextFieldValueChange
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import io.intercom.android.sdk.m5.conversation.ui.components.composer.handleCameraPermissionResult
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import lists.ItemKeySelector
import rows.ItemRowContent

/**
 * Any caseIndex outside 0 to 5 runs the lazy list branch; arg0 through arg5 are held as given and
 * only cast inside invoke.
 */
class ComposeLambda private constructor(
    private val caseIndex: Int,
    private val arg0: Any,
    private val arg1: Any,
    private val arg2: Any,
    private val arg3: Any,
    private val arg4: Any,
    private val arg5: Any,
) : Function1<Any?, Any?> {
    /**
     * Takes the case index as the last parameter and moves it to the front of the primary
     * constructor.
     */
    constructor(arg0: Any, arg1: Any, arg2: Any, arg3: Any, arg4: Any, arg5: Any, what: Int) : this(
        what,
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5
    ) {
    }

    /**
     * Fixes the case index at 6, which lands in the else branch; the list comes first here but is
     * stored as arg1, with the item function stored as arg0.
     */
    constructor(arg1: List<*>, arg0: Function1<*, *>, arg2: Function2<*, *, *>, arg3: String, arg4: Function2<*, *, *>, arg5: Function2<*, *, *>) : this(
        6,
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5
    ) {
    }

    /**
     * Cases 0, 1, 2 and the else branch return Unit; cases 3, 4 and 5 return whatever their
     * delegate returns.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Places every child of the box.
            val placeables = arg0 as Array<Placeable?>
            val measurables = arg1 as List<*>
            val measureScope = arg2 as MeasureScope
            val widthSize = arg3 as Ref.IntRef
            val heightSize = arg4 as Ref.IntRef
            val boxPolicy = arg5 as BoxMeasurePolicy
            val placementScope = p1 as Placeable.PlacementScope

            // Index i pairs each placeable with the measurable at the same position, so
            // measurables must be at least as long as placeables, and every placeable must be
            // non-null or the cast throws.
            var i = 0
            while (i < placeables.size) {
                val placeable = placeables[i] as Placeable
                // The width and height refs are read here, at placement time, so values written to
                // them after the lambda was built are the ones used.
                placementScope.placeInBox(
                    placeable,
                    measurables[i] as Measurable,
                    measureScope.layoutDirection,
                    widthSize.element,
                    heightSize.element,
                    boxPolicy.alignment,
                )
                i++
            }

            Unit
        }
        1 -> {
            // Draws the checkbox box and its check mark.
            val checkCache = arg0 as CheckDrawingCache
            val boxColorState = arg1 as State<Color>
            val borderColorState = arg2 as State<Color>
            val checkColorState = arg3 as State<Color>
            val checkFractionState = arg4 as State<Float>
            val gravitationState = arg5 as State<Float>

            with(p1 as DrawScope) {
                // Flooring keeps the stroke on whole pixels, for example 2.6 px becomes 2 px, and
                // every inset below is derived from this floored value.
                val strokeWidth = floor(StrokeWidth.toPx())
                val boxColor = boxColorState.value
                val borderColor = borderColorState.value
                val radius = RadiusSize.toPx()
                val halfStrokeWidth = strokeWidth / 2.0f
                val stroke = Stroke(width = strokeWidth)
                // Width is used for both sides, so the box is drawn square even if the draw area
                // is not.
                val checkboxSize = size.width
                // With equal colors one filled rounded rect is enough; otherwise the fill is inset
                // by a full stroke and the border is stroked along a rect inset by half a stroke
                // so its outer edge meets the bounds. For strokeWidth 2, size 20 and radius 2:
                // fill at (2, 2) size 16 radius 0, border at (1, 1) size 18 radius 1.
                if (boxColor == borderColor) {
                    drawRoundRect(
                        boxColor,
                        size = Size(checkboxSize, checkboxSize),
                        cornerRadius = CornerRadius(radius, radius),
                        style = Fill,
                    )
                } else {
                    // Clamped at 0 so a stroke wider than the corner radius cannot give a negative
                    // radius.
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    drawRoundRect(
                        boxColor,
                        topLeft = Offset(strokeWidth, strokeWidth),
                        size = Size(checkboxSize - strokeWidth * 2, checkboxSize - strokeWidth * 2),
                        cornerRadius = CornerRadius(innerRadius, innerRadius),
                        style = Fill,
                    )
                    val borderRadius = radius - halfStrokeWidth
                    drawRoundRect(
                        borderColor,
                        topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                        size = Size(checkboxSize - strokeWidth, checkboxSize - strokeWidth),
                        cornerRadius = CornerRadius(borderRadius, borderRadius),
                        style = stroke,
                    )
                }

                val checkColor = checkColorState.value
                val checkFraction = checkFractionState.value
                val gravitation = gravitationState.value
                val checkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Square)
                val width = size.width
                // Gravitation blends the check toward a flat bar: at 0 the points are (0.2, 0.5),
                // (0.4, 0.7) and (0.8, 0.3) times width, a check mark; at 1 all three lie at y
                // 0.5, a horizontal line through (0.5, 0.5).
                val crossX = lerp(0.4f, 0.5f, gravitation)
                val crossY = lerp(0.7f, 0.5f, gravitation)
                val leftY = lerp(0.5f, 0.5f, gravitation)
                val rightY = lerp(0.3f, 0.5f, gravitation)
                // The cached paths are reused on every draw, so each is reset before it is rebuilt
                // or the old segments would stay in it.
                checkCache.checkPath.reset()
                val checkPath = checkCache.checkPath
                checkPath.moveTo(0.2f * width, leftY * width)
                checkPath.lineTo(crossX * width, crossY * width)
                checkPath.lineTo(0.8f * width, width * rightY)
                val pathMeasure = checkCache.pathMeasure
                pathMeasure.setPath(checkPath, false)
                val pathToDraw = checkCache.pathToDraw
                pathToDraw.reset()
                // Only the first checkFraction of the path length is copied out, so 0 draws
                // nothing, 0.5 draws the stroke up to half its length and 1 draws all of it.
                pathMeasure.getSegment(0.0f, pathMeasure.length * checkFraction, pathToDraw)
                drawPath(checkCache.pathToDraw, checkColor, style = checkStroke)
            }

            Unit
        }
        2 -> {
            val onPermissionsResult = arg0 as Function0<*>
            val context = arg1 as Context
            val lastRequestedPermissions = arg2 as MutableState<List<String>>
            val mandatoryPermissionsDenied = arg3 as MutableState<Boolean>
            val stripePermissionChecker = arg4 as StripePermissionChecker
            val method = arg5 as StripeTerminalMethod
            val results = p1 as Map<String, Boolean>

            // An empty results map counts as all granted and runs the callback.
            if (results.values.all { it }) {
                onPermissionsResult.invoke()
            } else {
                val activity = context as? Activity
                // If the context is not an Activity the denial flag keeps its previous value; a
                // permission missing from the results map is treated as denied.
                if (activity != null) {
                    // True when a denied permission has no rationale left to show.
                    mandatoryPermissionsDenied.value = lastRequestedPermissions.value.any { permission ->
                        !results.getOrDefault(permission, false) &&
                            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                    }
                }
                // The stored list is replaced only after the denial check, so that check runs
                // against the permissions from the previous request.
                lastRequestedPermissions.value = stripePermissionChecker.getRequiredPermissions(method)
            }

            Unit
        }
        3 -> {
            val onClickAddridge = arg0 as Function1<*, *>
            val coroutineScope = arg1 as CoroutineScope
            val setDefaultBillingAddress = arg2 as Function1<*, *>
            val collectBankAccount = arg3 as Function1<*, *>
            val onClickCvcRecollectionButton = arg4 as Function1<*, *>
            val onClickDetachPaymentMethod = arg5 as Function1<*, *>
            val paymentDetails = p1 as ConsumerPaymentDetails.PaymentDetails

            // p1 is the tapped payment detail; the captured callbacks and scope are passed on in
            // their stored order.
            handlePaymentDetailsClick(
                onClickAddridge,
                coroutineScope,
                setDefaultBillingAddress,
                collectBankAccount,
                onClickCvcRecollectionButton,
                onClickDetachPaymentMethod,
                paymentDetails
            )
        }
        4 -> {
            // Forwards the new TextFieldValue in p1 together with the controller, the callback and
            // four states, all cast without checking their type parameters.
            handleTextFieldValueChange(
                arg0 as TextFieldController,
                arg1 as Function1<*, *>,
                arg2 as State<*>,
                arg3 as State<*>,
                arg4 as MutableState<*>,
                arg5 as MutableState<*>,
                p1 as TextFieldValue
            )
        }
        5 -> {
            // Forwards the granted flag from p1 after the camera input type, context, string,
            // launcher and two mutable states.
            handleCameraPermissionResult(
                arg0 as CameraInputType,
                arg1 as Context,
                arg2 as String,
                arg3 as ManagedActivityResultLauncher<*, *>,
                arg4 as MutableState<*>,
                arg5 as MutableState<*>,
                p1 as Boolean
            )
        }
        else -> {
            val items = arg1 as List<*>
            val onItem = arg0 as Function1<*, *>
            val onItemAction = arg2 as Function2<*, *, *>
            val label = arg3 as String
            val onItemSecondaryAction = arg4 as Function2<*, *, *>
            val onItemTertiaryAction = arg5 as Function2<*, *, *>
            val lazyScope = p1 as LazyListScope

            // The count, key and content type are all derived from the same items list, so keys
            // and content types are looked up by position in it.
            val keySelector = ItemKeySelector(23)
            val count = items.size
            val key = IndexedKey(14, keySelector, items)
            val contentType = IndexedListGetter(items, 11)
            val itemRow = ItemRowContent(items, onItem, onItemAction, label, onItemSecondaryAction, onItemTertiaryAction)
            // Wraps the row content in a composable lambda that items calls once per index, from 0
            // to count minus 1.
            val itemContent = composableLambdaInstance(802480018, true, itemRow)
            lazyScope.items(count, key, contentType, itemContent)

            Unit
        }
    }
}
