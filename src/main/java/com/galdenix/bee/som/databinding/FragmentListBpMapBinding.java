/*
 * Wraps a fragment_list_bp_map tree through its ConstraintLayout root only, with no child fields.
 * inflate inflates the layout, may attach it to a parent and calls bind, which only checks the
 * root for null and casts it.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdenix.bee.som.R;

/**
 * Binding for fragment_list_bp_map. No view inside it is looked up, so only the root is held.
 */
public final class FragmentListBpMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentListBpMapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBpMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBpMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, and not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_list_bp_map, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBpMapBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no children to look up. A null root fails here
    // with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentListBpMapBinding((ConstraintLayout) rootView);
  }
}
