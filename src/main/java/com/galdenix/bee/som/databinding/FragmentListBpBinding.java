/*
 * Binds a fragment_list_bp tree: a ConstraintLayout root holding a TabLayout and a ViewPager2.
 * Both inflate overloads end in bind, which finds the two children by ID, tab layout first. bind
 * either returns a binding with both set or throws NullPointerException naming whichever was
 * missing first.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_list_bp that its callers use. bind() throws when one of them is
 * missing.
 */
public final class FragmentListBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vPListBp;

  private FragmentListBpBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vPListBp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vPListBp = vPListBp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root that bind expects; the parent,
    // if any, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_list_bp, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vPListBp;
      // Looked up only after tabLayout was found, so if both are missing the error names
      // tabLayout.
      ViewPager2 vPListBp = ViewBindings.findChildViewById(rootView, id);
      if (vPListBp == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentListBpBinding((ConstraintLayout) rootView, tabLayout, vPListBp);
    }
    // getResourceName turns the failing ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
