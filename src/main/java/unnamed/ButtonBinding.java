package unnamed;

/**
 * What a mouse button of the touchpad does: its own click, or a stored shortcut. Saved and read by
 * MouseBindingViewModel.saveBinding / getBinding.
 */
public abstract sealed class ButtonBinding permits DefaultBinding, ShortcutBinding {
    public static final DefaultBinding DEFAULT_LEFT = new DefaultBinding(MouseButton.LEFT);
    public static final DefaultBinding DEFAULT_RIGHT = new DefaultBinding(MouseButton.RIGHT);
    public static final DefaultBinding DEFAULT_MIDDLE = new DefaultBinding(MouseButton.MIDDLE);
}
