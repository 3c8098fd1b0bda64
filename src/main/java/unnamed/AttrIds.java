package unnamed;

public abstract class AttrIds {
    public static final int[] ATTRS_PRIMARY = {2130904004, 2130904023};
    public static final int[] ATTRS_SECONDARY = {2130904033};
}
