/*
 * Holds the context, executor, user-agent provider, store and tag set that HeartBeatTask reads.
 * flush runs a mode 1 HeartBeatTask on the executor, which stores a dated entry for the current
 * user agent. It does so only when at least one tag is registered and the device user is unlocked;
 * otherwise it only creates an already-completed task.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import ac.CoverOpenState;
import gc.ValueStore;
import o3.ListUtils;
import rc.ReaderConnectRequest;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements FilterQueryFunction, FilterInsertAdapter {
    public final Context context;
    public final Executor executor;
    public final ReaderConnectRequest provider;
    public final ValueStore store;
    public final Set tags;

    public final void flush() {
        if (this.tags.size() <= 0) {
            Tasks.forResult(null);
        } else if (!ListUtils.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            final HeartBeatTask task = new HeartBeatTask(this, 1);
            Tasks.call(this.executor, task);
        }
    }

    public HeartBeatController(Context context, String str, Set set, ReaderConnectRequest readerConnectRequest, Executor executor) {
        // The store wraps the context and key string, and tasks fetch their PreferenceRepository
        // through it.
        this.store = new ValueStore(new CoverOpenState(context, str));
        this.tags = set;
        this.executor = executor;
        this.provider = readerConnectRequest;
        this.context = context;
    }
}
