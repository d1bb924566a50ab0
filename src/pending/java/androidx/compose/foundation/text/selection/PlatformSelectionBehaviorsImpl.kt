/*
 * Classifies a non-empty text selection with the platform text classifier when
 * onShowContextMenuOrSelectionToolbar is called. Empty text and collapsed ranges are dropped
 * first. Otherwise the work runs in the injected coroutine context, where one classification
 * session is created on first use under a plain lock and then reused. A request for the same text
 * and range as the last stored result is skipped by a check made under a coroutine mutex, and each
 * new classification replaces that stored result.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier

import androidx.compose.foundation.text.contextmenu.internal.t_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o1_2

import intl.LocalePreferences
import intl.LocaleProviders

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import text.TextRange

internal class PlatformSelectionBehaviorsImpl(
    private val coroutineContext: CoroutineContext,
    private val context: Context,
    private val selectedTextType: SelectedTextType,
    private val localePreferences: LocalePreferences?,
): PlatformSelectionBehaviors {
    /**
     * Null until the first session is requested; after that, every call reuses the same session.
     */
    private var classifier: TextClassifier? = null

    private val mutex = Mutex()

    private val lastResult: o1_2 = j_2.n(null)

    private val lock = Any()

    /**
     * Builds the classifier's default locales: every preferred locale in order when preferences
     * are given, otherwise a one-entry list holding the primary current locale.
     */
    private fun getLocaleList(): LocaleList {
        val p = localePreferences
        return if (p != null) {
            LocaleList(
                *(p.map { it.locale }.toTypedArray())
            )
        } else {
            val fallbackLocaleList = LocaleProviders.defaultLocaleProvider.currentLocales().primary()

            LocaleList(fallbackLocaleList.locale)
        }
    }


    private suspend fun classifyText(
        text: CharSequence,
        range: TextRange,
        classifier: TextClassifier,
    ) {
        // Skips the work when the same text and range were classified last time.
        mutex.withLock {
            // A null value means nothing has been classified yet, so the request goes ahead.
            val lastResult = this.lastResult.value as t1_2?
            if (lastResult != null && range == lastResult.b && text == lastResult.a) {
                return
            }
        }

        t_2.s()
        val builder =
            t_2.h(text, range.start, range.end)
        builder.setDefaultLocales(getLocaleList())

        val classification = classifier.classifyText(builder.build())

        mutex.withLock {
            lastResult.value = t1_2(text, range, classification)
        }
    }

    private suspend fun requireTextClassificationSession(block: suspend (TextClassifier) -> Unit) {
        withContext(coroutineContext) {
            // One classification session is created lazily and reused afterwards.
            val session = synchronized(lock) {
                classifier ?: context.getSystemService(TextClassificationManager::class.java)
                    .createTextClassificationSession(
                        TextClassificationContext.Builder(context.packageName, TextClassifier.WIDGET_TYPE_TEXTVIEW).build()
                    )
                    .also { classifier = it }
            }
            block(session)
        }
    }

    override suspend fun onShowContextMenuOrSelectionToolbar(text: CharSequence, range: TextRange) {
        // A collapsed range selects nothing, so no classifier session is created for it.
        if (text.isEmpty() || range.collapsed) {
            return
        }

        requireTextClassificationSession { session ->
            classifyText(text, range, session)
        }
    }
}
