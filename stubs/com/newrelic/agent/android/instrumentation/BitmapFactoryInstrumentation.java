// Stands in for New Relic's com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
// (bytecode-rewritten BitmapFactory calls); hands on to android.graphics.BitmapFactory.
package com.newrelic.agent.android.instrumentation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapFactoryInstrumentation {
    private BitmapFactoryInstrumentation() {
    }

    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        return BitmapFactory.decodeByteArray(data, offset, length);
    }
}
