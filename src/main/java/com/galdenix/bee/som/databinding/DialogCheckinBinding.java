/*
 * Binds the six child views of the check-in dialog layout to final fields, so the dialog reaches
 * them without repeated lookups. Both inflate methods build the layout and end in bind, and a
 * caller that already has the root view can call bind directly. bind looks up each required view
 * in a fixed order. It either builds the binding or throws, naming the first view it could not
 * find. The root is cast to LinearLayout when the binding is built.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_checkin that CheckinDialog uses. bind() throws when one of them is
 * missing.
 */
public final class DialogCheckinBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final LinearLayout dialogcheckinLlCamera;

  @NonNull
  public final ImageView iVOutlet;

  @NonNull
  public final ImageView imagClose;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvNamaCompany;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogCheckinBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckin, @NonNull LinearLayout dialogcheckinLlCamera, @NonNull ImageView iVOutlet, @NonNull ImageView imagClose, @NonNull TextView tvAlamat, @NonNull TextView tvNamaCompany) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.dialogcheckinLlCamera = dialogcheckinLlCamera;
    this.iVOutlet = iVOutlet;
    this.imagClose = imagClose;
    this.tvAlamat = tvAlamat;
    this.tvNamaCompany = tvNamaCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and then adds the view itself, so
    // parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing a view fails here.
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block to the error path; reaching the return means all
    // six views were found.
    missingId: {
      id = R.id.btnCheckin;
      // The lookup order sets which view is reported when several are missing: a missing button is
      // named even if the text views are absent too.
      Button btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.dialogcheckin_llCamera;
      LinearLayout dialogcheckinLlCamera = ViewBindings.findChildViewById(rootView, id);
      if (dialogcheckinLlCamera == null) {
        break missingId;
      }

      id = R.id.iVOutlet;
      ImageView iVOutlet = ViewBindings.findChildViewById(rootView, id);
      if (iVOutlet == null) {
        break missingId;
      }

      id = R.id.imag_close;
      ImageView imagClose = ViewBindings.findChildViewById(rootView, id);
      if (imagClose == null) {
        break missingId;
      }

      id = R.id.tv_alamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_nama_company;
      TextView tvNamaCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaCompany == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCheckinBinding((LinearLayout) rootView, btnCheckin, dialogcheckinLlCamera, iVOutlet, imagClose, tvAlamat, tvNamaCompany);
    }
    // Turns the numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
