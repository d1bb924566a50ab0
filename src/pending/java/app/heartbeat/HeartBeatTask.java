/*
 * Runs heartbeat storage work for a HeartBeatController, with mode choosing the job. Mode 0 reads
 * the stored heartbeats, issues a storage update, and returns the heartbeats as a gzip-compressed,
 * Base64-encoded JSON string. Any other mode, including the 1 that flush uses, stores the
 * formatted current date against the user agent from the controller's provider. Both paths lock
 * the controller and then the repository, so two tasks on the same controller never run these
 * steps at once.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import androidx.datastore.preferences.core.d_2;
import androidx.datastore.preferences.core.i_2;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zc.PrinterDevice;

public final class HeartBeatTask implements Callable {
    public final int mode;
    public final HeartBeatController controller;

    public final Object call() throws IOException, InterruptedException, JSONException {
        switch (mode) {
            case 0:
                synchronized (controller) {
                    PreferenceRepository preferenceRepository = (PreferenceRepository) controller.store.get();
                    ArrayList arrayList = preferenceRepository.getHeartBeats();
                    synchronized (preferenceRepository) {
                        preferenceRepository.storage.update(new kotlinx.coroutines.tasks.a_2(preferenceRepository, 20));
                    }
                    // Each result becomes an object with its agent and a dates array. For example,
                    // one result for agent A with dates d1 and d2 gives
                    // {"heartbeats":[{"agent":"A","dates":[d1,d2]}],"version":"2"}.
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < arrayList.size(); i++) {
                        HeartBeatResult result = (HeartBeatResult) arrayList.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", result.userAgent);
                        jSONObject.put("dates", new JSONArray(result.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Flag 11 is Base64 NO_PADDING (1) | NO_WRAP (2) | URL_SAFE (8), so the output
                    // is URL-safe text with no padding and no line breaks.
                    final Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // The gzip stream writes into the Base64 stream, so the JSON bytes are
                        // compressed first and then encoded into byteArrayOutputStream.
                        OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(JSONObjectInstrumentation.toString(jSONObject2).getBytes("UTF-8"));
                        } catch (final Throwable th3) {
                            try {
                                gZIPOutputStream.close();
                            } catch (final Throwable th6) {
                                th3.addSuppressed(th6);
                            }
                            throw th3;
                        }
                        // Closing gzip writes its trailer, and this must happen before the Base64
                        // stream closes and flushes its final characters, or the payload is cut
                        // short.
                        gZIPOutputStream.close();
                    } catch (final Throwable th4) {
                        try {
                            base64OutputStream.close();
                        } catch (final Throwable th5) {
                            th4.addSuppressed(th5);
                        }
                        throw th4;
                    }
                    base64OutputStream.close();
                    // Base64 output is ASCII, so reading the bytes as UTF-8 returns the encoded
                    // text unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (controller) {
                    PreferenceRepository preferenceRepository2 = (PreferenceRepository) controller.store.get();
                    // The time is read once, and formatDate turns it into the date key stored with
                    // this user agent.
                    long currentTimeMillis = System.currentTimeMillis();
                    String userAgent = ((PrinterDevice) controller.provider.get()).getUserAgent();
                    synchronized (preferenceRepository2) {
                        String formattedDate = preferenceRepository2.formatDate(currentTimeMillis);
                        d_2 animatedColorValue = i_2.f(userAgent);
                        preferenceRepository2.storage.update(new androidx.compose.animation.core.a_2(21, preferenceRepository2, formattedDate, userAgent, animatedColorValue));
                    }
                }
                // This mode writes only, so the task's result is null.
                return null;
        }
    }

    public HeartBeatTask(HeartBeatController heartBeatController, int mode) {
        this.mode = mode;
        this.controller = heartBeatController;
    }
}
