package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/**
 * The upload schedule of each priority, timed by clock.
 */
public final class SchedulingConfig {
    public final Clock clock;
    public final Map values;

    public SchedulingConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
