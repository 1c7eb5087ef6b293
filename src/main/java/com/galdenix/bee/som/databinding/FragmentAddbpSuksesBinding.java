/*
 * Turns the fragment_addbp_sukses layout into an object with a ConstraintLayout root and five
 * typed child views: two buttons, an image and two labels. inflate leads to bind, which looks up
 * each id in order and throws, naming the first one absent. Otherwise bind builds the binding, and
 * callers use its fields and getRoot.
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

public final class FragmentAddbpSuksesBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, after all five lookups pass. A root of another type
   * throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckin;

  @NonNull
  public final Button btnTutup;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  private FragmentAddbpSuksesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCheckin, @NonNull Button btnTutup, @NonNull ImageView imageView2,
      @NonNull TextView textView22, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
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
  public static FragmentAddbpSuksesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddbpSuksesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off but with parent supplied for layout params. When
    // attachToParent is true, the root is added on the next line, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_addbp_sukses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddbpSuksesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was absent. For
    // example, with only btnTutup missing, the block exits after two lookups and the message names
    // btnTutup.
    missingId: {
      id = R.id.btnCheckin;
      Button btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btnTutup;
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

      return new FragmentAddbpSuksesBinding((ConstraintLayout) rootView, btnCheckin, btnTutup,
          imageView2, textView22, textView23);
    }
    // Builds the message from the resource name of that id, so the thrown NullPointerException
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
