package unnamed;

/**
 * The numpad's colour style: RED when the color_theme setting is 4, GREEN otherwise. It picks the
 * LED indicator's colours.
 */
public enum KeypadTheme {
    GREEN,
    RED
}
