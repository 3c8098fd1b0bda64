package unnamed;

// The touchpad sidebar's layout attribute: 0 left (scroll and arrow keys), 1 right (zoom and scroll).
public enum SideBarMode {
    LEFT,
    RIGHT
}
