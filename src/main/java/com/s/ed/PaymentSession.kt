/*
 * Runs a payment flow as a tree of sessions. Each session pairs a Step, which builds its data
 * lazily, with a StepHandler that drives it through onStart, onResume and onFinish. A child
 * started with launch shares the parent's context, scheduler, callbacks and handler; when the
 * child finishes, the parent resumes. executeSafely runs work on the scheduler and sends failures
 * to the given error callback, a retry outcome or an error timeout. MethodNames supplies the
 * method names that the error handler looks up on Throwable.
 */
package com.s.ed

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.galvevik.async.Scheduler
import com.galvevik.async.Task
import com.galvevik.cipher.CipherState
import com.galvevik.errors.OperationException
import com.galvevik.failures.targeting
import com.galvevik.flow.StepHandler
import com.galvevik.reflect.MethodCache
import com.galvevik.transaction.TransactionCallbacks
import com.galvevik.transaction.TransactionContext
import com.galvevik.util.Lazies
import com.s.outcome.UiStatus
import com.sdk.timer.TimerHandle
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import java.lang.reflect.Method
import java.util.concurrent.CancellationException

/**
 * The private constructor is used only by launch, which passes the parent; the context, callbacks
 * and handler members are delegated to the three given objects.
 */
class PaymentSession<Data> private constructor(
    internal val terminal: Step<Data>,
    private val builder: StepHandler<in PaymentSession<Data>>,
    private val parent: PaymentSession<*>?,
    private val billing: TransactionContext,
    private val scheduler: Scheduler,
    private val connector: TransactionCallbacks,
    private val helper: SessionHandler
) : TransactionContext by billing, TransactionCallbacks by connector, SessionHandler by helper {
    /**
     * Root sessions have no parent. The unchecked casts let callers pass wildcard-typed steps. The
     * DefaultSessionHandler made here is handed on unchanged to every child created by launch.
     */
    constructor(
        terminal: Step<*>,
        build: StepHandler<*>,
        billing: TransactionContext,
        scheduler: Scheduler,
        connector: TransactionCallbacks
    ) : this(
        terminal as Step<Data>,
        build as StepHandler<in PaymentSession<Data>>,
        null, billing, scheduler,
        connector,
        DefaultSessionHandler(billing, connector)
    )

    /**
     * Returns the timer task. The first subscribe callback does nothing, and function is passed as
     * the second.
     */
    fun schedule(interval: Long, function: () -> Unit): Task<Unit> =
        scheduler.timer(interval).also { it.subscribe({}, { function() }) }

    /**
     * The Kotlin steps' wait (com.s.as.TimeoutChecker): block runs interval milliseconds from now on
     * the session's scheduler, as schedule does, unless the returned handle is cancelled first.
     */
    fun startTimer(interval: Long, block: () -> Unit): TimerHandle {
        val handle = TimerHandle()
        // Cancelling the handle does not stop the timer task; the block is skipped because the
        // flag is read when the timer fires.
        schedule(interval) { if (!handle.isCancelled) block() }
        return handle
    }

    /** The transaction's processing data as the Kotlin steps name it. */
    fun processingData(): ProcessingData = processingData

    /**
     * The child starts at once. Its finish calls this session's resume, so control comes back here
     * after the child's handler is done.
     */
    fun <T> launch(terminal: Step<T>, build: StepHandler<in PaymentSession<T>>) =
        PaymentSession(terminal, build, this, billing, scheduler, connector, helper).start()

    override fun launchDefault(build: StepHandler<TransactionContext>) = launch(DefaultStep(), build)

    /** Runs pipeline's steps over what provider gives (a command, a data source), then this session goes on. */
    fun <T> execute(provider: Step<T>, pipeline: StepHandler<in PaymentSession<T>>) = launch(provider, pipeline)

    /** The compliance and check flows' name for execute: a sub-flow over the provider's data. */
    fun <T> runSubFlow(provider: Step<T>, pipeline: StepHandler<in PaymentSession<T>>) = execute(provider, pipeline)

    /** Where the session's UI requests go: the transaction's callbacks. */
    fun getListener(): TransactionCallbacks = connector

    /** The time the holder takes over a UI request is not the kernel's: it is timed apart. */
    fun beginUiRequest() = startTimer()

    /**
     * The zero-argument startTimer and pauseTimer come from the delegates, not from
     * startTimer(interval, block); callers should pair beginUiRequest with this call.
     */
    fun endUiRequest() = pauseTimer()

    /** Hands a UI request to the host as getListener().onUiRequest does. */
    fun sendUiRequest(request: UiRequest) = connector.onUiRequest(this, request)

    /**
     * The data is built on the first data() call, with this session passed to the step, and later
     * calls return that same value.
     */
    private val lazyData = Lazies.create {
        terminal.createData(this)
    }


    fun resume() {
        // Nothing happens while the session is active, so a resume during a running step does not
        // re-enter the handler.
        if (isActive) return

        // When the handler reports done, the session finishes and hands control to its parent;
        // otherwise the handler continues.
        if (builder.isDone())
            finish()
        else
            builder.onResume(this)
    }

    fun start() {
        // Unlike resume, start does not check isDone, so the handler's onStart always runs first.
        if (isActive) return
        builder.onStart(this)
    }

    fun finish() {
        // The handler finishes before the parent resumes, so the parent sees this flow as complete
        // when it picks the next step.
        builder.onFinish()
        parent?.resume()
    }

    fun data(): Data = lazyData.value

    /** The session's data as the Kotlin steps name it. */
    fun payload(): Data = data()

    /** The Kotlin steps' name for resume(): the next step runs. */
    fun proceed() = resume()

    /** The session's data as another generation of the Kotlin steps names it (com.core.mandatory.MandatoryTagCheck). */
    fun context(): Data = data()

    /** That generation's name for resume(): the step is done and the next one runs. */
    fun complete() = resume()

    /**
     * These three are declared here so that they go to the billing context, whatever the other
     * delegates provide.
     */
    override fun cancel() = billing.cancel()
    override fun release() = billing.release()
    override fun clear() = billing.clear()

    fun <R> executeSafely(
        function: () -> R,
        pd: ((R) -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null
    ) {
        // Replaces the plain failure path: it reads details from the throwable through reflection
        // and then chooses the outcome.
        val errorAction: (Throwable) -> Unit = {
            // Throwable methods are called by reflection under encrypted names
            val entries = try {
                // For targeting failures the reflective call's result is dropped and entries stays
                // null; otherwise a second reflective call on the first result, or on the
                // throwable itself if that result is null, must return an array.
                if (it is targeting) {
                    val name = arrayOfNulls<Any>(1)
                    MethodNames.decrypt(1 - View.resolveSize(0, 0), "", name)
                    Throwable::class.java.getMethod(name[0] as String).invoke(it)
                    null
                } else {
                    val name = arrayOfNulls<Any>(1)
                    MethodNames.decrypt(AndroidCharacter.getMirror('0').code - 47, "", name)
                    val source = Throwable::class.java.getMethod(name[0] as String).invoke(it) ?: it
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val sign = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                    val listName = arrayOfNulls<Any>(1)
                    MethodNames.decrypt(sign, "", listName)
                    Throwable::class.java.getMethod(listName[0] as String).invoke(source) as Array<*>
                }
            } catch (e: Throwable) {
                // Reflection wraps failures of the invoked method, so the cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
            // The joined text is not used
            entries?.joinToString("\n")

            if (it !is OperationException) {
                // For an ordinary failure, a caller-supplied error callback replaces the default
                // retry outcome.
                if (error == null) camera(TryAgainOutcomeType.REGULAR) else error(it)
            } else {
                // An OperationException never reaches the error callback; a value read from it by
                // reflection decides the outcome.
                val cause = try {
                    val name = arrayOfNulls<Any>(1)
                    MethodNames.decrypt(TextUtils.getOffsetAfter("", 0) + 1, "", name)
                    Throwable::class.java.getMethod(name[0] as String).invoke(it)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A CancellationException here ends quietly, and any other value reports an error
                // status.
                if (cause !is CancellationException)
                    timeout(UiStatus.ERROR)
            }
        }
        // pd, if given, receives the result on success; errorAction handles every failure.
        scheduler.task().execute(function, pd, errorAction)
    }
}

// Decrypts the names of the methods looked up by reflection in the error handler.
private object MethodNames {
    /**
     * These fields are set by initTables in init, before key.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    private var key: Long

    init {
        initTables()
        key = 933323806288605086L
    }

    private fun initTables() {
        nameBytes = byteArrayOf()
        nameSeed = 201
    }

    private fun decodeName(offset: Int, step: Byte, size: Byte): String {
        // The output length comes from size, and the first byte value comes from step.
        val length = 1 - size * 2
        var value = 106 - step * 2
        var index = offset + 4
        val source = nameBytes
        val out = ByteArray(length)
        var position = 0
        if (source == null) {
            value += length
        }
        // Each following byte is the previous one plus the next source byte, read from offset + 5
        // onward.
        while (true) {
            val next = position + 1
            out[position] = value.toByte()
            if (next == length) {
                // Bytes map one-to-one to characters under ISO-8859-1.
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            value += source!![index]
            position = next
        }
    }

    fun decrypt(offset: Int, encoded: String?, out: Array<Any?>) {
        val chars = encoded?.toCharArray()
        val state = CipherState()
        // The first four characters of the prepared array act as a repeating mask, and the text
        // proper starts at index 4.
        val decoded = CipherState.prepare(key xor -0x07B29FE4ABBCA2E5L, chars, offset)
        state.index = 4
        while (true) {
            val current = state.index
            if (current >= decoded.size) {
                break
            }
            val position = current - 4
            state.position = position
            // The character is XORed with mask character current % 4; its position is counted from
            // the first text character.
            val mixed = (decoded[current].code xor decoded[current % 4].code).toLong()
            try {
                var method = MethodCache.get(336178442)
                if (method == null) {
                    method = MethodCache.resolve(
                        View.resolveSizeAndState(0, 0, 0) + 39,
                        View.combineMeasuredStates(0, 0) + 72175,
                        Color.argb(0, 0, 0, 0).toChar(),
                        -766179976,
                        false,
                        "",
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    )
                }
                // A static method takes the mixed value, the position and the key, and its result
                // replaces the character in place.
                decoded[current] = (method as Method).invoke(null, mixed, position.toLong(), key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Nothing else in the loop changes state.index, so this call must advance it for the
            // loop to reach decoded.size and stop.
            try {
                var method = MethodCache.get(204180565)
                if (method == null) {
                    val base: Byte = -1
                    val next = (base + 1).toByte()
                    method = MethodCache.resolve(
                        15 - TextUtils.indexOf("", '0', 0, 0),
                        Color.argb(0, 0, 0, 0) + 2192,
                        (KeyEvent.getDeadChar(0, 0) + 50931).toChar(),
                        -898161625,
                        false,
                        decodeName(base.toInt(), next, next),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The mask characters are dropped, and the text is returned through the one-element array.
        out[0] = String(decoded, 4, decoded.size - 4)
    }
}
