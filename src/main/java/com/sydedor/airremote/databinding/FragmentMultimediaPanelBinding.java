/*
 * Exposes the media keys of fragment_multimedia_panel as TextView fields and provides factories
 * that inflate the layout or bind a tree that already exists. The overloads without a component
 * take DataBindingUtil's default component and forward to the deprecated overloads that accept
 * one. Those call inflateInternal or bind with the layout id. The constructor stores the views in
 * the alphabetical order of their field names, and the concrete binding that finds them in the
 * tree must pass them in exactly that order.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

/**
 * Base binding for R.layout.fragment_multimedia_panel; it declares no layout variables, so it
 * only exposes the thirteen keys.
 */
public abstract class FragmentMultimediaPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMediaBrightnessDown;

  @NonNull
  public final TextView btnMediaBrightnessUp;

  @NonNull
  public final TextView btnMediaBulletCurtain;

  @NonNull
  public final TextView btnMediaFullscreen;

  @NonNull
  public final TextView btnMediaMute;

  @NonNull
  public final TextView btnMediaSpace;

  @NonNull
  public final TextView btnMediaVolDown;

  @NonNull
  public final TextView btnMediaVolUp;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPlayPause;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btnSkipBack;

  @NonNull
  public final TextView btnSkipForward;

  /**
   * Every parameter is a TextView, so the compiler cannot catch two swapped arguments; a swap
   * would leave, for example, btnMediaVolUp pointing at the volume-down key.
   */
  public FragmentMultimediaPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMediaBrightnessDown, TextView btnMediaBrightnessUp,
      TextView btnMediaBulletCurtain, TextView btnMediaFullscreen, TextView btnMediaMute,
      TextView btnMediaSpace, TextView btnMediaVolDown, TextView btnMediaVolUp, TextView btnNext,
      TextView btnPlayPause, TextView btnPrevious, TextView btnSkipBack, TextView btnSkipForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMediaBrightnessDown = btnMediaBrightnessDown;
    this.btnMediaBrightnessUp = btnMediaBrightnessUp;
    this.btnMediaBulletCurtain = btnMediaBulletCurtain;
    this.btnMediaFullscreen = btnMediaFullscreen;
    this.btnMediaMute = btnMediaMute;
    this.btnMediaSpace = btnMediaSpace;
    this.btnMediaVolDown = btnMediaVolDown;
    this.btnMediaVolUp = btnMediaVolUp;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnSkipBack = btnSkipBack;
    this.btnSkipForward = btnSkipForward;
  }

  @NonNull
  public static FragmentMultimediaPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component before delegating, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultimediaPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultimediaPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentMultimediaPanelBinding>inflateInternal(inflater, R.layout.fragment_multimedia_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMultimediaPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentMultimediaPanelBinding>inflateInternal(inflater, R.layout.fragment_multimedia_panel, null, false, component);
  }

  public static FragmentMultimediaPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultimediaPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_multimedia_panel.
    return (FragmentMultimediaPanelBinding)bind(component, view, R.layout.fragment_multimedia_panel);
  }
}
