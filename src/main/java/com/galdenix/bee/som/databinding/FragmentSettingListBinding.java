/*
 * Binds fragment_setting_list, a LinearLayout root holding five ConstraintLayout rows (clBantuan,
 * clKeluar, clPrinter, clUmum, clUploadDownload) and the tvInfo text view. Callers either inflate
 * the layout, optionally adding it to a parent, or pass an inflated root to bind. bind searches
 * for the six views in that order and builds the binding only when all are found. Otherwise it
 * throws with the name of the first absent id.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_setting_list that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentSettingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBantuan;

  @NonNull
  public final ConstraintLayout clKeluar;

  @NonNull
  public final ConstraintLayout clPrinter;

  @NonNull
  public final ConstraintLayout clUmum;

  @NonNull
  public final ConstraintLayout clUploadDownload;

  @NonNull
  public final TextView tvInfo;

  private FragmentSettingListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBantuan, @NonNull ConstraintLayout clKeluar,
      @NonNull ConstraintLayout clPrinter, @NonNull ConstraintLayout clUmum,
      @NonNull ConstraintLayout clUploadDownload, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.clBantuan = clBantuan;
    this.clKeluar = clKeluar;
    this.clPrinter = clPrinter;
    this.clUmum = clUmum;
    this.clUploadDownload = clUploadDownload;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params fit it. Attaching is left to addView
    // below, so the returned view is always the layout root, and a true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingListBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share this label, and each stores its id before searching, so a break
    // carries the id of the missing view. For example, if clPrinter is absent, id is
    // R.id.clPrinter and clUmum onward are never looked up.
    missingId: {
      id = R.id.clBantuan;
      ConstraintLayout clBantuan = ViewBindings.findChildViewById(rootView, id);
      if (clBantuan == null) {
        break missingId;
      }

      id = R.id.clKeluar;
      ConstraintLayout clKeluar = ViewBindings.findChildViewById(rootView, id);
      if (clKeluar == null) {
        break missingId;
      }

      id = R.id.clPrinter;
      ConstraintLayout clPrinter = ViewBindings.findChildViewById(rootView, id);
      if (clPrinter == null) {
        break missingId;
      }

      id = R.id.clUmum;
      ConstraintLayout clUmum = ViewBindings.findChildViewById(rootView, id);
      if (clUmum == null) {
        break missingId;
      }

      id = R.id.clUploadDownload;
      ConstraintLayout clUploadDownload = ViewBindings.findChildViewById(rootView, id);
      if (clUploadDownload == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a LinearLayout makes the
      // cast throw.
      return new FragmentSettingListBinding((LinearLayout) rootView, clBantuan, clKeluar, clPrinter,
          clUmum, clUploadDownload, tvInfo);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
