/*
 * Binds a fragment_info_perangkat tree whose root is a NestedScrollView holding one Button and
 * nine TextViews. inflate builds the tree, optionally adds it to a parent, and passes its root to
 * bind. bind resolves the ten child IDs in order and either returns an instance with every field
 * set or throws NullPointerException naming the first ID missing.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_info_perangkat that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentInfoPerangkatBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView in this layout, so getRoot returns that type and callers can
   * scroll it without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final TextView tvCmp;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNamaPerangkat;

  @NonNull
  public final TextView tvNoLicense;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvVarian;

  @NonNull
  public final TextView tvVersiAndro;

  @NonNull
  public final TextView tvVersiApp;

  @NonNull
  public final TextView tvVersiBc;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private FragmentInfoPerangkatBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPrint,
      @NonNull TextView tvCmp, @NonNull TextView tvDeviceName, @NonNull TextView tvNamaPerangkat,
      @NonNull TextView tvNoLicense, @NonNull TextView tvTanggal, @NonNull TextView tvVarian,
      @NonNull TextView tvVersiAndro, @NonNull TextView tvVersiApp, @NonNull TextView tvVersiBc) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.tvCmp = tvCmp;
    this.tvDeviceName = tvDeviceName;
    this.tvNamaPerangkat = tvNamaPerangkat;
    this.tvNoLicense = tvNoLicense;
    this.tvTanggal = tvTanggal;
    this.tvVarian = tvVarian;
    this.tvVersiAndro = tvVersiAndro;
    this.tvVersiApp = tvVersiApp;
    this.tvVersiBc = tvVersiBc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPerangkatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without the layout params a container would give it and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoPerangkatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated NestedScrollView and not the
    // parent. A requested attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_info_perangkat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPerangkatBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved; after a break it still holds the ID that failed.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, so one failed
    // lookup ends bind.
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.tvCmp;
      TextView tvCmp = ViewBindings.findChildViewById(rootView, id);
      if (tvCmp == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNamaPerangkat;
      TextView tvNamaPerangkat = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaPerangkat == null) {
        break missingId;
      }

      id = R.id.tvNoLicense;
      TextView tvNoLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLicense == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvVarian;
      TextView tvVarian = ViewBindings.findChildViewById(rootView, id);
      if (tvVarian == null) {
        break missingId;
      }

      id = R.id.tvVersiAndro;
      TextView tvVersiAndro = ViewBindings.findChildViewById(rootView, id);
      if (tvVersiAndro == null) {
        break missingId;
      }

      id = R.id.tvVersiApp;
      TextView tvVersiApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersiApp == null) {
        break missingId;
      }

      id = R.id.tvVersiBc;
      TextView tvVersiBc = ViewBindings.findChildViewById(rootView, id);
      if (tvVersiBc == null) {
        break missingId;
      }

      // All ten lookups succeeded when this line runs. The cast needs rootView to be a
      // NestedScrollView, so bind must be given the layout's root.
      return new FragmentInfoPerangkatBinding((NestedScrollView) rootView, btnPrint, tvCmp,
          tvDeviceName, tvNamaPerangkat, tvNoLicense, tvTanggal, tvVarian, tvVersiAndro, tvVersiApp,
          tvVersiBc);
    }
    // Looks up the readable resource name for the failing ID, so the message names the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
