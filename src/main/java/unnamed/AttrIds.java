package unnamed;

import com.sydedor.airremote.R;

public abstract class AttrIds {
    // ToolsBarView's initialSelected and showClose, for the same reason.
    public static final int[] ATTRS_PRIMARY = {R.attr.initialSelected, R.attr.showClose};
    // TouchpadSideBar's sidebarMode; aapt gives attrs type 1, so the number cannot be kept.
    public static final int[] ATTRS_SECONDARY = {R.attr.sidebarMode};
}
