package com.ixrirel.hosts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import security.ConfigStore
import server.BackendServer
import java.io.File
import java.time.Duration

/**
 * Drives the app the way a user does, for the start command (StartRunner) and the tests: points the
 * app at a stand-in backend, starts MainActivity (through HostsApp, which Robolectric created from
 * the manifest), and taps, types, waits and takes screenshots through the Compose semantics tree.
 */
class AppDriver(val server: BackendServer) {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun start(): AppDriver {
        ConfigStore(RuntimeEnvironment.getApplication()).put(ConfigKey.ENVIRONMENT, Environment.LOCAL.name)
        // Frames come only as time passes, so endless animations (progress spinners) cannot keep the
        // looper busy for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(300)
        return this
    }

    /** Lets [ms] of app time pass on the main looper, in frames, while background work runs for real. */
    fun waitFor(ms: Long) {
        var left = ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
            left -= 16
        } while (left > 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(): List<SemanticsNode> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        // Layout runs with the window's draw pass, which nothing asks for here: run it as the
        // Compose test rule does, so the tree read is the one of the current state.
        activity.runOnUiThread { found.forEach { it.measureAndLayoutForTest() } }
        return found.map { it.semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun allNodes(): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        roots().forEach(::walk)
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

    /** Clicks the nearest clickable node at or above the first node showing [text]. */
    fun tap(text: String) {
        val node = allNodes().firstOrNull { n -> n.texts().any { it == text } }
            ?: allNodes().firstOrNull { n -> n.texts().any { it.contains(text) } }
            ?: error("tap: no \"$text\" on screen; visible: ${visibleTexts()}")
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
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
        val node = editable.firstOrNull { n -> n.allTexts().any { it.contains(field) } }
            ?: error("type: no text field \"$field\"; fields: ${editable.map { it.texts() }}")
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        waitFor(100)
    }

    /** Writes [name].png (the window as drawn) and [name].txt (its visible texts, one a line). */
    fun screenshot(dir: File, name: String): List<String> {
        dir.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = visibleTexts()
        File(dir, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        return texts
    }

    fun finish() {
        controller.pause().stop().destroy()
    }
}
