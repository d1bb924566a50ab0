package androidx.compose.foundation.lazy.grid;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.internal.a_2;

import com.ixrirel.hosts.models.EventListState;
import com.ixrirel.hosts.screens.eventlist.EventListPreviews;
import com.ixrirel.hosts.services.AbstractBase02;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The restart block of EventListPreviews.EventListScreen, which no file declares: it holds the
 * screen's arguments and runs it again with them when its scope is invalidated.
 */
@SuppressWarnings("rawtypes")
public final class e_2 implements Function2 {
    private final EventListState state;
    private final MutableStateFlow events;
    private final AbstractBase02 stats;
    private final boolean searching;
    private final Function0 onRefresh;
    private final Function1 onSearchQueryChange;
    private final Function1 onSelectedTabChange;
    private final Function1 onEventClick;
    private final Function0 onGetAccessClick;
    private final a_2 topBar;
    private final int changed;

    public e_2(EventListState state, MutableStateFlow events, AbstractBase02 stats, boolean searching, Function0 onRefresh,
               Function1 onSearchQueryChange, Function1 onSelectedTabChange, Function1 onEventClick,
               Function0 onGetAccessClick, a_2 topBar, int changed) {
        this.state = state;
        this.events = events;
        this.stats = stats;
        this.searching = searching;
        this.onRefresh = onRefresh;
        this.onSearchQueryChange = onSearchQueryChange;
        this.onSelectedTabChange = onSelectedTabChange;
        this.onEventClick = onEventClick;
        this.onGetAccessClick = onGetAccessClick;
        this.topBar = topBar;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        EventListPreviews.EventListScreen(state, events, stats, searching, onRefresh, onSearchQueryChange,
                onSelectedTabChange, onEventClick, onGetAccessClick, topBar, (m) composer, j_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
