/*
 * Binds the fragment_nama_device layout: it keeps the ConstraintLayout root together with one
 * Button and one EditText that must both exist. inflate() creates the tree and then defers to
 * bind(). bind() finds the button first, then the text field, and throws an exception naming
 * whichever id it could not find. Both views are stored in final fields by the private
 * constructor.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_nama_device that its callers use. bind() throws when one of them is
 * missing.
 */
public final class FragmentNamaDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLanjutkan;

  @NonNull
  public final EditText etNamaDevice;

  private FragmentNamaDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLanjutkan, @NonNull EditText etNamaDevice) {
    this.rootView = rootView;
    this.btnLanjutkan = btnLanjutkan;
    this.etNamaDevice = etNamaDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNamaDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNamaDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done separately below and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_nama_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamaDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If btnLanjutkan is absent, etNamaDevice is never searched
    // for and the exception names btnLanjutkan.
    missingId: {
      id = R.id.btnLanjutkan;
      Button btnLanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkan == null) {
        break missingId;
      }

      id = R.id.etNamaDevice;
      EditText etNamaDevice = ViewBindings.findChildViewById(rootView, id);
      if (etNamaDevice == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root.
      return new FragmentNamaDeviceBinding((ConstraintLayout) rootView, btnLanjutkan, etNamaDevice);
    }
    // The int id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
