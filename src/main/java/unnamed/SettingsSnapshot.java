/*
 * An immutable copy of a SettingsBuilder's eleven values, read field by field in the constructor,
 * so reassigning builder fields later does not reach it; boxed flags and numbers stay null
 * wherever the builder's are.
 */
package unnamed;

public final class SettingsSnapshot {
    public final Boolean activeFlag;
    public final String code;
    public final String subtitle;
    public final String title;
    public final Boolean visibleFlag;
    public final Boolean enabledFlag;
    public final Schedule detail;
    public final String summary;
    public final Integer priority;
    public final Integer count;
    public final String label;

    public SettingsSnapshot(SettingsBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.label = builder.label;
        this.summary = builder.summary;
        // The builder's detail is cast to Schedule, so any other type there throws
        // ClassCastException here.
        this.detail = (Schedule) builder.detail;
        this.code = builder.code;
        this.enabledFlag = builder.enabledFlag;
        this.visibleFlag = builder.visibleFlag;
        this.activeFlag = builder.activeFlag;
        this.priority = builder.priority;
        this.count = builder.count;
    }
}
