/*
 * Wraps the fragment_checkin_sukses layout. inflate builds the view tree and passes its root to
 * bind. bind finds four child views by id and stores them with the root in one holder that never
 * changes. Callers then reach the button, the image and the two text views through public fields,
 * and the whole tree through getRoot.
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

public final class FragmentCheckinSuksesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTutup;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  private FragmentCheckinSuksesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTutup,
      @NonNull ImageView imageView2, @NonNull TextView textView22, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.btnTutup = btnTutup;
    this.imageView2 = imageView2;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinSuksesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinSuksesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent, if given, only supplies layout params for the root,
    // and attaching is done separately below. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_checkin_sukses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinSuksesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.btnTutup;
      // The result is assigned to Button without a check inside the lookup. A view of another type
      // under this id throws ClassCastException here rather than the missing-view error.
      Button btnTutup = ViewBindings.findChildViewById(rootView, id);
      if (btnTutup == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the layout's top view
      // to be a ConstraintLayout.
      return new FragmentCheckinSuksesBinding((ConstraintLayout) rootView, btnTutup, imageView2,
          textView22, textView23);
    }
    // Reached only through a break, with id still holding the failed lookup. If imageView2 is
    // missing, textView22 and textView23 are never searched, and the message ends in
    // id/imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
