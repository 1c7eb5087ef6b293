/*
 * Binds the fragment_parent_detail_stok layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2. Both views are required. inflate() creates the tree and bind() resolves both ids,
 * throwing with the missing view's resource name if either is absent. The result exposes the tab
 * strip and the pager as final fields, so callers can use them together.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_parent_detail_stok that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentParentDetailStokBinding implements ViewBinding {
  /**
   * The root of this layout is a LinearLayout, so getRoot() returns that type and bind() casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vPDetailStok;

  private FragmentParentDetailStokBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vPDetailStok) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vPDetailStok = vPDetailStok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentDetailStokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentDetailStokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params but is not attached to here. The manual add
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent_detail_stok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentDetailStokBinding bind(@NonNull View rootView) {
    int id;
    // tabLayout is looked up before vPDetailStok, and id tracks the current lookup. If both are
    // missing, only tabLayout is reported, because the first failure leaves the block.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vPDetailStok;
      ViewPager2 vPDetailStok = ViewBindings.findChildViewById(rootView, id);
      if (vPDetailStok == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout makes this cast
      // throw.
      return new FragmentParentDetailStokBinding((LinearLayout) rootView, tabLayout, vPDetailStok);
    }
    // Turns the failing id into its package:type/entry resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
