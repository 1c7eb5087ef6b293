/*
 * Binds the dialog_info_builder layout: a CardView root holding a title, a message and three
 * buttons named primary, secondary and ternary. inflate builds the tree and passes it to bind,
 * which requires all five child views. A missing view stops binding with a NullPointerException
 * that names it. getRoot returns the CardView root.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

@SuppressWarnings("all")
public final class DialogInfoBuilderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final Button btnTernary;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all five views have been found, so every field is non-null.
   */
  private DialogInfoBuilderBinding(@NonNull CardView rootView, @NonNull Button btnPrimary,
      @NonNull Button btnSecondary, @NonNull Button btnTernary, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnTernary = btnTernary;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a parent are ignored, and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the parent only shapes the root's LayoutParams, and attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.dialog_info_builder, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBuilderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the view, so the throw below can
    // report it; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.btnPrimary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.btnTernary;
      Button btnTernary = ViewBindings.findChildViewById(rootView, id);
      if (btnTernary == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The given root must itself be a CardView, or this cast throws ClassCastException.
      return new DialogInfoBuilderBinding((CardView) rootView, btnPrimary, btnSecondary, btnTernary,
          tvMessage, tvTitle);
    }
    // Resolves the failed id into its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
