package unnamed;

import com.sydedor.airremote.R;

/**
 * The Material attribute arrays that the text appearance and radial view group read.
 */
public final class MaterialStyleables {
    public static final int[] radialViewGroup = R.styleable.RadialViewGroup;
    public static final int[] textAppearanceAttrs = R.styleable.TextAppearance;
    public static final int[] letterSpacingAttrs = R.styleable.MaterialTextAppearance;

    private MaterialStyleables() {
    }
}
