/*
 * Binds fragment_tagihan_sukses, holding its ConstraintLayout root and the btnTutup button.
 * inflate builds the view tree and hands it to bind, which throws with the id's resource name if
 * btnTutup is not found under the root.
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
 * Holds the views of fragment_tagihan_sukses that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentTagihanSuksesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTutup;

  private FragmentTagihanSuksesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTutup)
      {
    this.rootView = rootView;
    this.btnTutup = btnTutup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagihanSuksesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagihanSuksesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false returns the layout root itself. Attaching,
    // when asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tagihan_sukses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagihanSuksesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block breaks only when btnTutup is absent, leaving id set to it
    // for the message.
    missingId: {
      id = R.id.btnTutup;
      Button btnTutup = ViewBindings.findChildViewById(rootView, id);
      if (btnTutup == null) {
        break missingId;
      }

      // The cast throws unless the root is a ConstraintLayout.
      return new FragmentTagihanSuksesBinding((ConstraintLayout) rootView, btnTutup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
