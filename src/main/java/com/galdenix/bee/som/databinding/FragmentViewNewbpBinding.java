/*
 * Inflates or wraps the fragment_view_newbp layout and resolves six required child views into
 * final fields, one of which is itself wrapped by LayoutFilterButtonBinding. Both inflate
 * overloads end in bind, so every instance goes through the same lookups in the same order.
 * Callers reach the views only through the public fields and getRoot, and nothing changes after
 * construction.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_view_newbp that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentViewNewbpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTambah;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNewBpName;

  /**
   * Holds the nested binding of the included view rather than the raw View, so callers reach its
   * inner views through this object.
   */
  @NonNull
  public final LayoutFilterButtonBinding tilPeriode;

  @NonNull
  public final TextView tvReset;

  private FragmentViewNewbpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTambah,
      @NonNull LinearLayout lLEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvNewBpName, @NonNull LayoutFilterButtonBinding tilPeriode,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btnTambah = btnTambah;
    this.lLEmpty = lLEmpty;
    this.progressBar = progressBar;
    this.rvNewBpName = rvNewBpName;
    this.tilPeriode = tilPeriode;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewNewbpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewNewbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams that suit parent,
    // while attaching is left to the next step; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_view_newbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewNewbpBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a null result breaks out of this labeled block it
    // still holds the id that failed; the lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.btnTambah;
      Button btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.lL_empty;
      LinearLayout lLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNewBpName;
      RecyclerView rvNewBpName = ViewBindings.findChildViewById(rootView, id);
      if (rvNewBpName == null) {
        break missingId;
      }

      id = R.id.tilPeriode;
      // Looked up as a plain View because only LayoutFilterButtonBinding.bind needs it; any
      // exception thrown by that call propagates out of this bind unchanged.
      View tilPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tilPeriode == null) {
        break missingId;
      }
      LayoutFilterButtonBinding binding_tilPeriode = LayoutFilterButtonBinding.bind(tilPeriode);

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded and throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentViewNewbpBinding((ConstraintLayout) rootView, btnTambah, lLEmpty,
          progressBar, rvNewBpName, binding_tilPeriode, tvReset);
    }
    // Example: if rvNewBpName is absent, id still equals R.id.rvNewBpName, and getResourceName
    // turns it into the full name, such as <package>:id/rvNewBpName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
