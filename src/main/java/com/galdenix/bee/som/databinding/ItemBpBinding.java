/*
 * Builds an immutable holder for the item_bp layout: inflate creates the view tree and hands it to
 * bind, which finds four required children by id and stores them together with the root. The root
 * itself doubles as clContent, so only the card and the three text views can be reported missing.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_bp that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvNotUploaded;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNamaPemilik;

  @NonNull
  public final TextView tvNamaPerusahaan;

  private ItemBpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvNotUploaded, @NonNull TextView tvAlamat, @NonNull TextView tvNamaPemilik,
      @NonNull TextView tvNamaPerusahaan) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvNotUploaded = cvNotUploaded;
    this.tvAlamat = tvAlamat;
    this.tvNamaPemilik = tvNamaPemilik;
    this.tvNamaPerusahaan = tvNamaPerusahaan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-suited LayoutParams; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root cast directly, not looked up, so it needs no id and cannot reach the
      // missing-view path; a root of another type fails here with ClassCastException before any
      // lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves the id of the absent child for the
      // message below.
      id = R.id.cvNotUploaded;
      CardView cvNotUploaded = ViewBindings.findChildViewById(rootView, id);
      if (cvNotUploaded == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvNamaPemilik;
      TextView tvNamaPemilik = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaPemilik == null) {
        break missingId;
      }

      id = R.id.tvNamaPerusahaan;
      TextView tvNamaPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaPerusahaan == null) {
        break missingId;
      }

      // rootView and clContent are the same object, so a change made through either one is visible
      // through the other.
      return new ItemBpBinding((ConstraintLayout) rootView, clContent, cvNotUploaded, tvAlamat,
          tvNamaPemilik, tvNamaPerusahaan);
    }
    // Example: if tvAlamat is missing, the message ends in <package>:id/tvAlamat, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
