/*
 * Maps Android layout resource ids to generated data-binding classes and builds the binding for an
 * inflated view. A static table turns each of the twenty layout ids into a local case number from
 * 1 to 20. The single-view getDataBinder switches on that number and checks the root view's tag
 * before building the matching binding. The view-array overload, getLayoutId and
 * convertBrIdToString are lookups that return null or 0 when nothing matches, and
 * collectDependencies adds one more mapper.
 */
package com.sydedor.airremote;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.databinding.FragmentApplicationPanelBindingImpl;
import com.sydedor.airremote.databinding.FragmentBrowserPanelBindingImpl;
import com.sydedor.airremote.databinding.FragmentDeviceListBindingImpl;
import com.sydedor.airremote.databinding.FragmentInputBindingImpl;
import com.sydedor.airremote.databinding.FragmentInputPanelBindingImpl;
import com.sydedor.airremote.databinding.FragmentKeyboardPanelBindingImpl;
import com.sydedor.airremote.databinding.FragmentMainBindingImpl;
import com.sydedor.airremote.databinding.FragmentModeBindingImpl;
import com.sydedor.airremote.databinding.FragmentMultimediaPanelBindingImpl;
import com.sydedor.airremote.databinding.FragmentNumpadBindingImpl;
import com.sydedor.airremote.databinding.FragmentQrScannerBindingImpl;
import com.sydedor.airremote.databinding.FragmentSettingsBindingImpl;
import com.sydedor.airremote.databinding.FragmentShortcutAddBindingImpl;
import com.sydedor.airremote.databinding.FragmentShortcutPanelBindingImpl;
import com.sydedor.airremote.databinding.FragmentSystemPanelBindingImpl;
import com.sydedor.airremote.databinding.FragmentTouchpadBindingImpl;
import com.sydedor.airremote.databinding.ViewMouseButtonsBindingImpl;
import com.sydedor.airremote.databinding.ViewToolsBarBindingImpl;
import com.sydedor.airremote.databinding.ViewTopBarBindingImpl;
import com.sydedor.airremote.databinding.ViewTouchpadSidebarBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrLookup;
import unnamed.LayoutIdMap;
import unnamed.EncoderUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, with values 1 to 20 that must match the case labels in getDataBinder. A
   * layout added here without a case, or given value 0, makes getDataBinder return null for it.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 20 equals the number of entries put below, so filling the table does
    // not need to grow the array.
    layoutIds = new SparseIntArray(20);
    layoutIds.put(R.layout.fragment_application_panel, 1);
    layoutIds.put(R.layout.fragment_browser_panel, 2);
    layoutIds.put(R.layout.fragment_device_list, 3);
    layoutIds.put(R.layout.fragment_input, 4);
    layoutIds.put(R.layout.fragment_input_panel, 5);
    layoutIds.put(R.layout.fragment_keyboard_panel, 6);
    layoutIds.put(R.layout.fragment_main, 7);
    layoutIds.put(R.layout.fragment_mode, 8);
    layoutIds.put(R.layout.fragment_multimedia_panel, 9);
    layoutIds.put(R.layout.fragment_numpad, 10);
    layoutIds.put(R.layout.fragment_qr_scanner, 11);
    layoutIds.put(R.layout.fragment_settings, 12);
    layoutIds.put(R.layout.fragment_shortcut_add, 13);
    layoutIds.put(R.layout.fragment_shortcut_panel, 14);
    layoutIds.put(R.layout.fragment_system_panel, 15);
    layoutIds.put(R.layout.fragment_touchpad, 16);
    layoutIds.put(R.layout.view_mouse_buttons, 17);
    layoutIds.put(R.layout.view_tools_bar, 18);
    layoutIds.put(R.layout.view_top_bar, 19);
    layoutIds.put(R.layout.view_touchpad_sidebar, 20);
  }

  /**
   * Builds the binding for a single inflated root view. Example: R.layout.fragment_numpad maps to
   * 10, and a tag of "layout/fragment_numpad_0" gives a new FragmentNumpadBindingImpl. The tag
   * "layout/fragment_numpad_1" would throw IllegalArgumentException, and a layout id not in the
   * table returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so a result of 0 means this mapper does not
    // know the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so the call fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only an exact string match on the tag. A tag that is not a String, or
      // one with a different suffix, falls through to that case's throw.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_application_panel_0".equals(tag)) {
            return new FragmentApplicationPanelBindingImpl(component, view);
          }
          // The message is built by EncoderUtils.withPrefix from the received tag and the fixed
          // text, so the error shows which tag was actually found on the view.
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_application_panel is invalid. Received: "));
        }
        case  2: {
          if ("layout/fragment_browser_panel_0".equals(tag)) {
            return new FragmentBrowserPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_browser_panel is invalid. Received: "));
        }
        case  3: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_device_list is invalid. Received: "));
        }
        case  4: {
          if ("layout/fragment_input_0".equals(tag)) {
            return new FragmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_input is invalid. Received: "));
        }
        case  5: {
          if ("layout/fragment_input_panel_0".equals(tag)) {
            return new FragmentInputPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_input_panel is invalid. Received: "));
        }
        case  6: {
          if ("layout/fragment_keyboard_panel_0".equals(tag)) {
            return new FragmentKeyboardPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_keyboard_panel is invalid. Received: "));
        }
        case  7: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_main is invalid. Received: "));
        }
        case  8: {
          if ("layout/fragment_mode_0".equals(tag)) {
            return new FragmentModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_mode is invalid. Received: "));
        }
        case  9: {
          if ("layout/fragment_multimedia_panel_0".equals(tag)) {
            return new FragmentMultimediaPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_multimedia_panel is invalid. Received: "));
        }
        case  10: {
          if ("layout/fragment_numpad_0".equals(tag)) {
            return new FragmentNumpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_numpad is invalid. Received: "));
        }
        case  11: {
          if ("layout/fragment_qr_scanner_0".equals(tag)) {
            return new FragmentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_qr_scanner is invalid. Received: "));
        }
        case  12: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_settings is invalid. Received: "));
        }
        case  13: {
          if ("layout/fragment_shortcut_add_0".equals(tag)) {
            return new FragmentShortcutAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_shortcut_add is invalid. Received: "));
        }
        case  14: {
          if ("layout/fragment_shortcut_panel_0".equals(tag)) {
            return new FragmentShortcutPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_shortcut_panel is invalid. Received: "));
        }
        case  15: {
          if ("layout/fragment_system_panel_0".equals(tag)) {
            return new FragmentSystemPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_system_panel is invalid. Received: "));
        }
        case  16: {
          if ("layout/fragment_touchpad_0".equals(tag)) {
            return new FragmentTouchpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for fragment_touchpad is invalid. Received: "));
        }
        case  17: {
          if ("layout/view_mouse_buttons_0".equals(tag)) {
            return new ViewMouseButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for view_mouse_buttons is invalid. Received: "));
        }
        case  18: {
          if ("layout/view_tools_bar_0".equals(tag)) {
            return new ViewToolsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for view_tools_bar is invalid. Received: "));
        }
        case  19: {
          if ("layout/view_top_bar_0".equals(tag)) {
            return new ViewTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for view_top_bar is invalid. Received: "));
        }
        case  20: {
          if ("layout/view_touchpad_sidebar_0".equals(tag)) {
            return new ViewTouchpadSidebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(EncoderUtils.withPrefix(tag, "The tag for view_touchpad_sidebar is invalid. Received: "));
        }
      }
    }
    // This is reached only when the layout id has no entry in the table. Every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * No case here builds a binding from a view array. The method returns null for a null or empty
   * array, for an unknown layout, or for a known layout whose first view has a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Returning early prevents view[0] below from failing on a null or empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are not read.
      final Object tag = view[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string into a layout id through LayoutIdMap.layoutIds. The value 0 means not
   * found, which matches the value that getDataBinder treats as unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing key yields a null Integer, and this line turns it into 0. Unboxing it directly
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a local binding-resource id into its name using BrLookup.keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Whatever name the lookup holds for the id is returned unchanged.
    String tmpVal = BrLookup.keys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be used together with this one. Here that is only the base-adapters
   * mapper from the data-binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so callers never share the returned list or its
    // element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
