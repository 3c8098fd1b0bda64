package unnamed;

/**
 * The type of ModeFragment's primaryEditor and secondaryEditor, which hideEditControls clears when
 * the shortcuts' edit bar goes away; nothing else reads them.
 */
public final class EditControlBar {
}
