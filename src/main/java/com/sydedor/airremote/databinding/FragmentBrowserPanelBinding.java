/*
 * Declares typed fields for the twenty-one views of the browser panel layout and one bindable
 * MouseBindingViewModel variable, plus static entry points for creating the binding. Each inflate
 * and bind overload passes this layout's ID to the data binding library, which builds the concrete
 * subclass and returns it as this abstract type. Without an explicit component, the library
 * default is used. The view model is written only through the abstract setViewmodel that the
 * subclass implements, and it is read back through getViewmodel.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

import unnamed.MouseBindingViewModel;

public abstract class FragmentBrowserPanelBinding extends ViewDataBinding {
  /**
   * Five of the views are TextViews and sixteen are ImageButtons; callers must use each field's
   * declared type.
   */
  @NonNull
  public final TextView btnAddLink;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCloseTab;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnLeftTab;

  @NonNull
  public final TextView btnLinkBaidu;

  @NonNull
  public final TextView btnLinkBilibili;

  @NonNull
  public final TextView btnLinkFacebook;

  @NonNull
  public final TextView btnLinkNetflix;

  @NonNull
  public final TextView btnLinkYoutube;

  @NonNull
  public final ImageButton btnMaximize;

  @NonNull
  public final ImageButton btnMinimize;

  @NonNull
  public final ImageButton btnNewTab;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageButton btnRestoreTab;

  @NonNull
  public final ImageButton btnRightTab;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  /**
   * Protected so that only the subclass writes it; it stays null until setViewmodel is called.
   */
  @Bindable
  protected MouseBindingViewModel mViewmodel;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its
   * mapped views in exactly this order, so adding a view shifts every later argument.
   */
  public FragmentBrowserPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddLink, ImageButton btnBack, ImageButton btnCloseTab, ImageButton btnForward,
      ImageButton btnHistory, ImageButton btnHome, ImageButton btnLeftTab, TextView btnLinkBaidu,
      TextView btnLinkBilibili, TextView btnLinkFacebook, TextView btnLinkNetflix,
      TextView btnLinkYoutube, ImageButton btnMaximize, ImageButton btnMinimize,
      ImageButton btnNewTab, ImageButton btnRefresh, ImageButton btnRestoreTab,
      ImageButton btnRightTab, ImageButton btnSearch, ImageButton btnZoomIn,
      ImageButton btnZoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddLink = btnAddLink;
    this.btnBack = btnBack;
    this.btnCloseTab = btnCloseTab;
    this.btnForward = btnForward;
    this.btnHistory = btnHistory;
    this.btnHome = btnHome;
    this.btnLeftTab = btnLeftTab;
    this.btnLinkBaidu = btnLinkBaidu;
    this.btnLinkBilibili = btnLinkBilibili;
    this.btnLinkFacebook = btnLinkFacebook;
    this.btnLinkNetflix = btnLinkNetflix;
    this.btnLinkYoutube = btnLinkYoutube;
    this.btnMaximize = btnMaximize;
    this.btnMinimize = btnMinimize;
    this.btnNewTab = btnNewTab;
    this.btnRefresh = btnRefresh;
    this.btnRestoreTab = btnRestoreTab;
    this.btnRightTab = btnRightTab;
    this.btnSearch = btnSearch;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
  }

  /**
   * The subclass implements this by storing the value in mViewmodel; setVariable with the view
   * model's ID also ends up here.
   */
  public abstract void setViewmodel(@Nullable MouseBindingViewModel viewmodel);

  @Nullable
  public MouseBindingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBrowserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding class to build; the type argument makes the
    // result come back as this abstract type.
    return ViewDataBinding.<FragmentBrowserPanelBinding>inflateInternal(inflater, R.layout.fragment_browser_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowserPanelBinding>inflateInternal(inflater, R.layout.fragment_browser_panel, null, false, component);
  }

  public static FragmentBrowserPanelBinding bind(@NonNull View view) {
    // Wraps an already inflated view; because the layout ID selects the binding class, the view
    // should come from fragment_browser_panel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for this layout ID.
    return (FragmentBrowserPanelBinding)bind(component, view, R.layout.fragment_browser_panel);
  }
}
