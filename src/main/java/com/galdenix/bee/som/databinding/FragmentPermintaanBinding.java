/*
 * Binding for fragment_permintaan that keeps just the ConstraintLayout root, either inflated here
 * or wrapped from an existing view by bind().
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
 * Binding for fragment_permintaan. No view inside it is looked up, so only the root is held.
 */
public final class FragmentPermintaanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPermintaanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermintaanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermintaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, not attached to here. Attaching follows only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_permintaan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermintaanBinding bind(@NonNull View rootView) {
    // No child lookups happen in this binding, so this null check is the only validation bind()
    // does, and it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view passed in must be a ConstraintLayout, or this cast throws.
    return new FragmentPermintaanBinding((ConstraintLayout) rootView);
  }
}
