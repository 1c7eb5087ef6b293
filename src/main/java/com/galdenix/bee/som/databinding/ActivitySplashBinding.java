/*
 * Wraps the activity_splash layout, whose only required child is the logo ImageView. inflate
 * builds the tree, and bind finds the image by id beneath the root and stores it together with the
 * ConstraintLayout root. A missing image ends binding with a NullPointerException that carries the
 * image's resource name.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class ActivitySplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBeeLogoSplash;

  private ActivitySplashBinding(ConstraintLayout rootView,
      ImageView ivBeeLogoSplash) {
    this.rootView = rootView;
    this.ivBeeLogoSplash = ivBeeLogoSplash;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.iv_bee_logo_splash;
      ImageView ivBeeLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivBeeLogoSplash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivBeeLogoSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
