/*
 * A plain mutable holder: every field starts null, and the boxed Boolean and Integer types allow
 * null as well.
 */
package unnamed;

/**
 * Collects the values of a SettingsSnapshot.
 */
public final class SettingsBuilder {
    public String title;
    public String subtitle;
    public String label;
    public String summary;
    public Object detail;
    public String code;
    public Boolean enabledFlag;
    public Boolean visibleFlag;
    public Boolean activeFlag;
    public Integer priority;
    public Integer count;
}
