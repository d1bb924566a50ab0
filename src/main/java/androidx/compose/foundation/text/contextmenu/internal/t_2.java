/*
 * Static helpers that build the platform's text classification request, classification context and
 * text selection request builders. The requests take the given text and range, and the context
 * takes the package and widget names. Three more static methods take no arguments and have empty
 * bodies.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class t_2 {

    public static TextClassification.Request.Builder h(CharSequence text, int start, int end) {
        return new TextClassification.Request.Builder(text, start, end);
    }

    public static TextClassificationContext.Builder k(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static void s() {
    }

    public static void D() {
    }

    public static TextSelection.Request.Builder o(CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    public static void A() {
    }
}
