/*
 * Static table from layout tag strings to layout resource ids: each of the 20 keys is layout/ plus
 * a layout name plus _0, and maps to the R.layout id of that name.
 */
package unnamed;

import com.sydedor.airremote.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Initial capacity 20 gives a table of 32 with a resize threshold of 24, so the 20 puts never
     * resize it. A key not listed returns null from get.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(20);

    static {
        HashMap<String, Integer> map = layoutIds;
        map.put("layout/fragment_application_panel_0", R.layout.fragment_application_panel);
        map.put("layout/fragment_browser_panel_0", R.layout.fragment_browser_panel);
        map.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
        map.put("layout/fragment_input_0", R.layout.fragment_input);
        map.put("layout/fragment_input_panel_0", R.layout.fragment_input_panel);
        map.put("layout/fragment_keyboard_panel_0", R.layout.fragment_keyboard_panel);
        map.put("layout/fragment_main_0", R.layout.fragment_main);
        map.put("layout/fragment_mode_0", R.layout.fragment_mode);
        map.put("layout/fragment_multimedia_panel_0", R.layout.fragment_multimedia_panel);
        map.put("layout/fragment_numpad_0", R.layout.fragment_numpad);
        map.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
        map.put("layout/fragment_settings_0", R.layout.fragment_settings);
        map.put("layout/fragment_shortcut_add_0", R.layout.fragment_shortcut_add);
        map.put("layout/fragment_shortcut_panel_0", R.layout.fragment_shortcut_panel);
        map.put("layout/fragment_system_panel_0", R.layout.fragment_system_panel);
        map.put("layout/fragment_touchpad_0", R.layout.fragment_touchpad);
        map.put("layout/view_mouse_buttons_0", R.layout.view_mouse_buttons);
        map.put("layout/view_tools_bar_0", R.layout.view_tools_bar);
        map.put("layout/view_top_bar_0", R.layout.view_top_bar);
        map.put("layout/view_touchpad_sidebar_0", R.layout.view_touchpad_sidebar);
    }
}
