/*
 * Binds fragment_cari_item: a ConstraintLayout root containing a constraint-layout Group and the
 * rvList RecyclerView. inflate() builds the tree and bind() looks up groupEmpty and then rvList.
 * Both must exist, because the private constructor is reached only after both lookups succeed.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_cari_item that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentCariItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a View with its own id in the tree, so findChildViewById finds it like any other
   * child.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView rvList;

  private FragmentCariItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCariItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCariItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root that bind() casts.
    View root = inflater.inflate(R.layout.fragment_cari_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCariItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If groupEmpty is missing, the search ends here and rvList is never looked up; the
      // exception names groupEmpty.
      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentCariItemBinding((ConstraintLayout) rootView, groupEmpty, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
