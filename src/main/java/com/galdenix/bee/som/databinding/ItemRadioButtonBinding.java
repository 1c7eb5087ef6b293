/*
 * Binds the item_radio_button layout to a material radio button under a ConstraintLayout root.
 * clRadio is the root itself rather than a looked-up child. Both inflate overloads delegate to
 * bind, which needs only the radio button's id to be present.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root, so clRadio and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRadio;

  @NonNull
  public final MaterialRadioButton materialRadioButton;

  private ItemRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRadio, @NonNull MaterialRadioButton materialRadioButton) {
    this.rootView = rootView;
    this.clRadio = clRadio;
    this.materialRadioButton = materialRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching, when asked for, happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view message.
      ConstraintLayout clRadio = (ConstraintLayout) rootView;

      // The only id lookup; a view of this id that is not a MaterialRadioButton fails on
      // assignment with ClassCastException.
      id = R.id.materialRadioButton;
      MaterialRadioButton materialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (materialRadioButton == null) {
        break missingId;
      }

      // The root is cast again for the root field and is the same object as clRadio.
      return new ItemRadioButtonBinding((ConstraintLayout) rootView, clRadio, materialRadioButton);
    }
    // The only way to reach this line is a null radio button, so the message always names
    // materialRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
