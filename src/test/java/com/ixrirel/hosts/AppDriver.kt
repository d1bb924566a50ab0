package com.ixrirel.hosts

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.AppModule
import cafe.adriel.voyager.core.model.ScreenModelStore
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.services.DeepLinkState
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.NavigationEvent
import org.publicvalue.multiplatform.qrcode.CameraFrames
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import security.ConfigStore
import server.BackendServer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Drives the app the way a user does, for the start command (StartRunner) and the tests: points the
 * app at a stand-in backend, starts MainActivity (through HostsApp, which Robolectric created from
 * the manifest), and taps, types, scrolls, goes back, opens links, shows codes to the scanner, waits
 * and takes screenshots through the Compose semantics tree.
 */
class AppDriver(val server: BackendServer) {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun start(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        ConfigStore(app).put(ConfigKey.ENVIRONMENT, Environment.LOCAL.name)
        // As the environment picker does once an environment is saved: what a late lookup of an earlier
        // test's work made in this test's graph for the default environment (its sign-in) is built anew.
        AppModule.loadModules()
        // The navigation slot, the deep link and the Firebase apps are process-wide and outlive a
        // test: start with nothing pending and no one signed in.
        NavigationEmitter().emit(NavigationEvent)
        DeepLinkState.pendingDeepLink.value = null
        FirebaseApp.getApps(app).forEach { FirebaseAuth.getInstance(it).signOut() }
        // Frames come only as time passes, so endless animations (progress spinners) cannot keep the
        // looper busy for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        wakeUiDispatcher()
        // The camera permission is granted, as on a device where the user allowed it (the scanner's
        // overlay shows only then).
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(300)
        return this
    }

    /**
     * Waits (up to 5 s) for the start-up check to lead the signed-out user to the sign-in form. Tests
     * wait for it rather than push a second sign-in form: a form replaced while it slid in is never
     * disposed, and its model, which outlives the test, would take the next test's sign-up link.
     */
    fun awaitSignInForm() {
        var waited = 0
        while ("Email address" !in visibleTexts() && waited < 5_000) { waitFor(100); waited += 100 }
    }

    /** Lets [ms] of app time pass on the main looper, in frames, while background work runs for real. */
    fun waitFor(ms: Long) {
        var left = ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Each frame lays the windows out, as a device's draw pass does: what Compose composes
            // at measure time (a Scaffold's body, a lazy list's items) and the effects it starts
            // then run as time passes, not only when a step reads the screen.
            layOut()
            Thread.sleep(16)
            left -= 16
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(): List<SemanticsNode> = layOut().map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun layOut(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // The activity's window first, then the app's other windows (menus and popups are windows
        // of their own), as the window manager lists them.
        walk(activity.window.decorView)
        windowRoots().filter { it !== activity.window.decorView }.forEach(::walk)
        // Layout runs with the window's draw pass, which nothing asks for here: run it as the
        // Compose test rule does, so the tree read is the one of the current state.
        activity.runOnUiThread { found.forEach { it.measureAndLayoutForTest() } }
        return found
    }

    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val rootView = global.javaClass.getMethod("getRootView", String::class.java)
        @Suppress("UNCHECKED_CAST")
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
        return names.mapNotNull { rootView.invoke(global, it) as View? }
    }

    private fun allNodes(roots: List<SemanticsNode> = roots()): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        roots.forEach(::walk)
        return nodes
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts on screen, top to bottom as laid out. */
    fun visibleTexts(): List<String> {
        val width = activity.window.decorView.width
        val height = activity.window.decorView.height
        return allNodes().filter { node ->
            val bounds = node.boundsInWindow
            bounds.right > 0 && bounds.bottom > 0 && bounds.left < width && bounds.top < height
        }.flatMap { it.texts() }.filter { it.isNotBlank() }
    }

    /** The values (0 to 1) of the determinate progress bars on screen. */
    fun progressValues(): List<Float> = allNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }
        .filter { it.range.endInclusive > 0f }.map { it.current }

    fun hasTestTag(tag: String): Boolean = allNodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The first node showing [text] (its text, field content or content description), else one containing it. */
    private fun find(text: String, nodes: List<SemanticsNode> = allNodes()): SemanticsNode? =
        nodes.firstOrNull { n -> n.texts().any { it == text } } ?: nodes.firstOrNull { n -> n.texts().any { it.contains(text) } }

    /** Clicks the nearest clickable node at or above the first node showing [text] (or an icon described so). */
    fun tap(text: String) {
        // The window on top (a modal sheet, a menu) takes the touch first, as on a device.
        val node = find(text, allNodes(roots().asReversed())) ?: error("tap: no \"$text\" on screen; visible: ${visibleTexts()}")
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        // A link inside a text (LinkAnnotation) is a clickable node below the text's own node.
        if (target == null) target = node.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val action = target?.config?.getOrNull(SemanticsActions.OnClick)?.action
            ?: error("tap: \"$text\" is not clickable")
        activity.runOnUiThread { action() }
        waitFor(100)
    }

    /** Types [text] into the text field whose label, placeholder or content shows [field]. */
    fun type(field: String, text: String) {
        val editable = allNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // A field's label and placeholder are drawn inside it, so they are among its descendants.
        fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
        val node = editable.firstOrNull { n -> n.allTexts().any { it == field } }
            ?: editable.firstOrNull { n -> n.allTexts().any { it.contains(field) } }
            ?: error("type: no text field \"$field\"; visible: ${visibleTexts()}")
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        waitFor(100)
    }

    /**
     * Scrolls the list that holds the item showing [text] until the item is inside the list's
     * bounds. A lazy list composes only the items near its view, so while no node shows [text] the
     * first list that can still scroll down is paged on.
     */
    fun scroll(text: String) {
        repeat(40) {
            val nodes = allNodes()
            val item = find(text, nodes)
            var list = item?.parent
            while (list != null && list.config.getOrNull(SemanticsActions.ScrollBy) == null) list = list.parent
            if (item != null) {
                // Not in a scrollable: it shows as it is.
                if (list == null) return
                val shown = item.boundsInRoot
                val view = list.boundsInRoot
                fun delta(start: Float, end: Float, viewStart: Float, viewEnd: Float) = when {
                    start < viewStart -> start - viewStart
                    end > viewEnd -> minOf(end - viewEnd, start - viewStart)
                    else -> 0f
                }
                val dx = delta(shown.left, shown.right, view.left, view.right)
                val dy = delta(shown.top, shown.bottom, view.top, view.bottom)
                if (dx == 0f && dy == 0f) return
                scrollBy(list, dx, dy)
            } else {
                val next = nodes.firstOrNull { node ->
                    val range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    node.config.getOrNull(SemanticsActions.ScrollBy) != null && range != null && range.value() < range.maxValue()
                } ?: error("scroll: no \"$text\" on screen or further down a list; visible: ${visibleTexts()}")
                scrollBy(next, 0f, next.boundsInRoot.height * 0.8f)
            }
        }
        error("scroll: \"$text\" did not come into view; visible: ${visibleTexts()}")
    }

    private fun scrollBy(list: SemanticsNode, x: Float, y: Float) {
        val action = list.config[SemanticsActions.ScrollBy].action!!
        activity.runOnUiThread { action(x, y) }
        // The list animates to its new offset.
        waitFor(500)
    }

    /** Presses the system back: the activity's OnBackPressedDispatcher, as the back button does. */
    fun back() {
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        waitFor(100)
    }

    /** Delivers an ACTION_VIEW intent for [url] (a deep link) to the running MainActivity. */
    fun open(url: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        waitFor(100)
    }

    /** Shows the image [file] to the QR scanner stand-in's camera and lets the scanner decode it. */
    fun scan(file: File) {
        require(file.isFile) { "scan: no image file $file" }
        activity.runOnUiThread { CameraFrames.show(file) }
        waitFor(500)
    }

    /**
     * The browser the app opened for a single sign-on (the stand-in HandleRedirectActivity): loads the
     * identity provider's page, which signs in the account the app hinted (or [email]: the account
     * picked there), and goes back to the app with the page's redirect.
     */
    fun browser(email: String?) {
        var opened = shadowOf(activity).nextStartedActivityForResult
        repeat(50) { if (opened == null) { waitFor(100); opened = shadowOf(activity).nextStartedActivityForResult } }
        val request = opened?.intent ?: error("browser: the app opened no sign-in page")
        val page = request.getStringExtra("url") + (email?.let { "&login_hint=" + Uri.encode(it) } ?: "")
        val redirect = java.net.URL(page).openStream().use { it.readBytes().toString(Charsets.UTF_8) }
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse(redirect)))
        waitFor(100)
    }

    /** Writes [name].png (the windows as drawn) and [name].txt (its visible texts, one a line). */
    fun screenshot(dir: File, name: String): List<String> {
        dir.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Menus, popups and sheets in windows of their own, drawn over the activity where they stand.
        for (window in windowRoots().filter { it !== root && it.isShown }) {
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = visibleTexts()
        File(dir, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        return texts
    }

    /** Closes the activity (call it in an @After, so that a failed test does it too). */
    fun finish() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Voyager's model store is process-wide, and a screen replaced while it slid in is never
        // disposed: dispose what this test left, so that no model (a sign-in form collecting the
        // sign-up link) outlives it.
        ScreenModelStore.screenModels.values.forEach { it.onDispose() }
        ScreenModelStore.dependencies.values.forEach { (instance, onDispose) -> onDispose(instance) }
        ScreenModelStore.screenModels.clear()
        ScreenModelStore.dependencies.clear()
        // The stand-in camera's frame is process-wide: the next test's scanner must not see this one's.
        CameraFrames.clear()
    }

    internal companion object {
        /**
         * Between tests Robolectric clears the main looper's messages and the Choreographer's frame
         * callbacks, but Compose's UI dispatcher (AndroidUiDispatcher.Main, one for the process, which
         * runs every window's Recomposer and the global snapshot observer) keeps its two notes that it
         * has already asked the looper for a dispatch and the Choreographer for a frame. Work that reached
         * it after the previous test's last frame leaves them set, and then it never asks again: no
         * later composition in this JVM gets a frame, so none recomposes. Clear the notes and ask anew.
         */
        fun wakeUiDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            synchronized(field("lock").get(dispatcher)) {
                field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            }
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }
    }
}
