/*
 * Gives typed access to the views of the activity_initial layout. inflate reads the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the fragment container
 * and then the toolbar by id, and throws if either is absent. The resulting object keeps the
 * ConstraintLayout root, returned by getRoot, plus direct references to the two views, so callers
 * avoid repeated id lookups.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class ActivityInitialBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView initialHostFragment;

  public final Toolbar toolbar;

  private ActivityInitialBinding(ConstraintLayout rootView,
      FragmentContainerView initialHostFragment, Toolbar toolbar) {
    this.rootView = rootView;
    this.initialHostFragment = initialHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityInitialBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityInitialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward lets a given parent supply
    // layout params while still returning the layout root rather than the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInitialBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.initialHostFragment;
      FragmentContainerView initialHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (initialHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout, and any other view type throws ClassCastException.
      return new ActivityInitialBinding((ConstraintLayout) rootView, initialHostFragment, toolbar);
    }
    // The id is turned into its resource name so the exception names the missing view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
