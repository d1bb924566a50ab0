/*
 * Creates one private static GmsLogger with tag ModelFileHelper and an empty second argument.
 */
package model;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileLogger {
    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");
}
