/*
 * Binds fragment_user_tersimpan, holding its ConstraintLayout root and the btnSelesai button.
 * inflate builds the tree and passes it to bind, which throws with the id's resource name when
 * btnSelesai is not found under the root.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_user_tersimpan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentUserTersimpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelesai;

  private FragmentUserTersimpanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelesai) {
    this.rootView = rootView;
    this.btnSelesai = btnSelesai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTersimpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTersimpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root itself. A true
    // attachToParent then relies on the addView below and a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_tersimpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTersimpanBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup, and a break leaves id on btnSelesai for the message.
    missingId: {
      id = R.id.btnSelesai;
      Button btnSelesai = ViewBindings.findChildViewById(rootView, id);
      if (btnSelesai == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentUserTersimpanBinding((ConstraintLayout) rootView, btnSelesai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
