/*
 * Gives typed access to the dialog_syarat_ketentuan views: a button, an image and a text inside a
 * ConstraintLayout root. inflate() builds the tree without attaching, adds it to parent on
 * request, and hands the root to bind(). All of bind()'s lookups must succeed before the private
 * constructor stores the views.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_syarat_ketentuan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogSyaratKetentuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMengerti;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView95;

  private DialogSyaratKetentuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMengerti, @NonNull ImageView imgClose, @NonNull TextView textView95) {
    this.rootView = rootView;
    this.btnMengerti = btnMengerti;
    this.imgClose = imgClose;
    this.textView95 = textView95;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyaratKetentuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyaratKetentuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root even when parent is given; parent
    // then only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_syarat_ketentuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyaratKetentuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup to fail decides the reported id: with btnMengerti present but img_close
      // missing, the exception names img_close and textView95 is never searched.
      id = R.id.btnMengerti;
      Button btnMengerti = ViewBindings.findChildViewById(rootView, id);
      if (btnMengerti == null) {
        break missingId;
      }

      // The layout id is img_close, not imgClose, so renaming it in the layout must be matched in
      // this reference.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogSyaratKetentuanBinding((ConstraintLayout) rootView, btnMengerti, imgClose,
          textView95);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
