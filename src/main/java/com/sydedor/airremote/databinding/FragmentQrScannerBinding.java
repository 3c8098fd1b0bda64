/*
 * Declares the binding type for the QR scanner screen, whose three public fields are set once by
 * the constructor and read by callers. The static inflate and bind methods call the data-binding
 * library with its default component. The library builds the concrete subclass for this layout and
 * returns it typed as this class.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;
import com.sydedor.airremote.overlay.ScannerOverlay;

/**
 * Holds the views of fragment_qr_scanner: the camera preview, the scanner overlay on it and the
 * back button. The layout has no variables.
 */
public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScannerOverlay scannerOverlay;

  /**
   * _localFieldCount goes to the base class for observable tracking; the subclass shown passes 0.
   */
  public FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, PreviewView previewView, ScannerOverlay scannerOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.previewView = previewView;
    this.scannerOverlay = scannerOverlay;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrScannerBinding bind(@NonNull View view) {
    // The cast needs view to be the root of a fragment_qr_scanner layout; bind is given that
    // layout id so the library builds the matching subclass.
    return (FragmentQrScannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_scanner);
  }
}
