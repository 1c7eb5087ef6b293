/*
 * Provides typed references to the six required views of the dialog_atur_headerfooter layout: a
 * button, an image, a TextInputLayout, a TextInputEditText and two text views. inflate creates the
 * tree from the layout and optionally attaches it. bind then finds each view by id, in field
 * order, and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find. getRoot exposes the ConstraintLayout root.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAturHeaderfooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSimpan;

  public final ImageView imageView2;

  public final TextInputLayout tIlHeader;

  public final TextView tVTitle2;

  public final TextView tvTitle;

  public final TextInputEditText txtInputEContent;

  private DialogAturHeaderfooterBinding(ConstraintLayout rootView,
      Button btnSimpan, ImageView imageView2,
      TextInputLayout tIlHeader, TextView tVTitle2, TextView tvTitle,
      TextInputEditText txtInputEContent) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.imageView2 = imageView2;
    this.tIlHeader = tIlHeader;
    this.tVTitle2 = tVTitle2;
    this.tvTitle = tvTitle;
    this.txtInputEContent = txtInputEContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAturHeaderfooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAturHeaderfooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_atur_headerfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAturHeaderfooterBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six checks run in field order. If, for example, tIl_header and tvTitle are both missing, the
    // break happens at tIl_header and only that id is reported.
    missingId: {
      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tIl_header;
      TextInputLayout tIlHeader = ViewBindings.findChildViewById(rootView, id);
      if (tIlHeader == null) {
        break missingId;
      }

      id = R.id.tV_title2;
      TextView tVTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tVTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtInputE_content;
      // Looked up by its own id, not through tIlHeader, so both ids must be present for binding to
      // succeed.
      TextInputEditText txtInputEContent = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEContent == null) {
        break missingId;
      }

      // Every lookup passed. The cast requires the layout root to be a ConstraintLayout.
      return new DialogAturHeaderfooterBinding((ConstraintLayout) rootView, btnSimpan, imageView2,
          tIlHeader, tVTitle2, tvTitle, txtInputEContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
