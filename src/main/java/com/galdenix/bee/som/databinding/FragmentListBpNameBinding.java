/*
 * Binds a fragment_list_bp_name tree: a ConstraintLayout root with a LinearLayout, a ProgressBar
 * and a RecyclerView. inflate inflates the layout unattached, adds it to the parent only on
 * request and passes the root to bind. bind fills all three fields or throws, naming the first ID
 * it failed to find.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_list_bp_name that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentListBpNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBpName;

  private FragmentListBpNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lLEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBpName) {
    this.rootView = rootView;
    this.lLEmpty = lLEmpty;
    this.progressBar = progressBar;
    this.rvBpName = rvBpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBpNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBpNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching, when asked, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_list_bp_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBpNameBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so the throw below reports the one that failed.
    int id;
    missingId: {
      // The ID lL_empty backs the field lLEmpty; error messages use the ID spelling.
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

      id = R.id.rvBpName;
      RecyclerView rvBpName = ViewBindings.findChildViewById(rootView, id);
      if (rvBpName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentListBpNameBinding((ConstraintLayout) rootView, lLEmpty, progressBar,
          rvBpName);
    }
    // Gives the failing view's package:type/entry name so the message can be traced to the layout
    // XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
