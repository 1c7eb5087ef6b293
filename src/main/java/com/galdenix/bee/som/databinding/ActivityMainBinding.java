/*
 * Binds the activity_main layout. inflate creates the view tree and passes its root to bind, which
 * resolves seven required views in a fixed order: bottomAppBar, bottomNavigationView, fab,
 * llLicense, mainHostFragment, toolbar and tvLisensi. It stores them as public final fields. A
 * single missing id aborts the whole bind with a NullPointerException naming that id, so a
 * successfully built object has every view field non-null. getRoot returns the ConstraintLayout
 * root that contains them.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomAppBar bottomAppBar;

  public final BottomNavigationView bottomNavigationView;

  public final FloatingActionButton fab;

  public final LinearLayout llLicense;

  public final FragmentContainerView mainHostFragment;

  public final Toolbar toolbar;

  public final TextView tvLisensi;

  private ActivityMainBinding(ConstraintLayout rootView,
      BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView,
      FloatingActionButton fab, LinearLayout llLicense,
      FragmentContainerView mainHostFragment, Toolbar toolbar,
      TextView tvLisensi) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.fab = fab;
    this.llLicense = llLicense;
    this.mainHostFragment = mainHostFragment;
    this.toolbar = toolbar;
    this.tvLisensi = tvLisensi;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params during inflation, and the view is attached
    // only afterward if asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so the error reports only the
    // earliest missing view. For example, with fab and toolbar both absent, id holds R.id.fab at
    // the break and the message names fab.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.mainHostFragment;
      FragmentContainerView mainHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLisensi;
      TextView tvLisensi = ViewBindings.findChildViewById(rootView, id);
      if (tvLisensi == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views. The cast assumes activity_main has a
      // ConstraintLayout at its top.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomAppBar,
          bottomNavigationView, fab, llLicense, mainHostFragment, toolbar, tvLisensi);
    }
    // getResourceName returns the package-qualified form, package:id/name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
