/*
 * Binds fragment_setting_bantuan, whose root is a LinearLayout, and exposes three ConstraintLayout
 * sections: clImportDb, clInfoDevice and clLaporKendala. inflate creates the view tree and hands
 * it to bind, which looks up each section below the root in that order. All three must be present.
 * The first one not found stops the lookups and raises an exception carrying its resource name.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_setting_bantuan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentSettingBantuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clImportDb;

  @NonNull
  public final ConstraintLayout clInfoDevice;

  @NonNull
  public final ConstraintLayout clLaporKendala;

  private FragmentSettingBantuanBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImportDb, @NonNull ConstraintLayout clInfoDevice,
      @NonNull ConstraintLayout clLaporKendala) {
    this.rootView = rootView;
    this.clImportDb = clImportDb;
    this.clInfoDevice = clInfoDevice;
    this.clLaporKendala = clLaporKendala;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBantuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBantuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root, not parent, and bind needs
    // that root. The addView below attaches it when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_setting_bantuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBantuanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, and
    // later views are not searched.
    missingId: {
      id = R.id.clImportDb;
      ConstraintLayout clImportDb = ViewBindings.findChildViewById(rootView, id);
      if (clImportDb == null) {
        break missingId;
      }

      id = R.id.clInfoDevice;
      ConstraintLayout clInfoDevice = ViewBindings.findChildViewById(rootView, id);
      if (clInfoDevice == null) {
        break missingId;
      }

      id = R.id.clLaporKendala;
      ConstraintLayout clLaporKendala = ViewBindings.findChildViewById(rootView, id);
      if (clLaporKendala == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSettingBantuanBinding((LinearLayout) rootView, clImportDb, clInfoDevice,
          clLaporKendala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
