package unnamed;

// A plain click of the given button.
public final class DefaultBinding extends ButtonBinding {
    public final MouseButton button;

    public DefaultBinding(MouseButton button) {
        this.button = button;
    }
}
