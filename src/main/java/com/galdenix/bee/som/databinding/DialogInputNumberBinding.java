/*
 * Binds one inflated dialog_input_number layout. inflate() creates the tree and passes its root to
 * bind(), which resolves six child views by id in the order btnBukaKasir, etQty, imageView2,
 * ivMinus, ivPlus, tvTitle. It keeps them, with the root, in public final fields. The private
 * constructor means a binding exists only after every one of those lookups has succeeded.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_input_number that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogInputNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBukaKasir;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvTitle;

  private DialogInputNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBukaKasir,
      @NonNull EditText etQty, @NonNull ImageView imageView2, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBukaKasir = btnBukaKasir;
    this.etQty = etQty;
    this.imageView2 = imageView2;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is created detached and then added
    // here. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id naming the missing view. Full success
    // returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.btnBukaKasir;
      Button btnBukaKasir = ViewBindings.findChildViewById(rootView, id);
      if (btnBukaKasir == null) {
        break missingId;
      }

      id = R.id.etQty;
      EditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException before any field is set.
      return new DialogInputNumberBinding((ConstraintLayout) rootView, btnBukaKasir, etQty,
          imageView2, ivMinus, ivPlus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is "Missing required view
    // with ID: " followed by the view's package-qualified resource name, for example that of
    // etQty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
