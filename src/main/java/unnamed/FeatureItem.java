package unnamed;

/** One row of the purchase screen's feature list: a PRO or FREE feature, with its icon. */
public final class FeatureItem {
    public final String title;
    public final String subtitle;
    public final boolean isPro;
    public final boolean hasChevron;
    public final int iconRes;

    public FeatureItem(String title, String subtitle, boolean isPro, boolean hasChevron, int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.isPro = isPro;
        this.hasChevron = hasChevron;
        this.iconRes = iconRes;
    }
}
