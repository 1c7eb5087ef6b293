/*
 * Binds the item_pid layout, whose root must be a ConstraintLayout, to one image view and two text
 * views held in final fields. The inflate overloads build the tree and delegate to bind. bind
 * checks imageView6, tvNamaItem and tvStok in that order and throws on the first one absent, so no
 * instance is built with a null field.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class ItemPidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvNamaItem;

  @NonNull
  public final TextView tvStok;

  private ItemPidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull TextView tvNamaItem, @NonNull TextView tvStok) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.tvNamaItem = tvNamaItem;
    this.tvStok = tvStok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. The flag given to LayoutInflater stays false,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPidBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing
    // rather than one found earlier; with tvNamaItem absent, tvStok is never searched for.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tvNamaItem;
      TextView tvNamaItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaItem == null) {
        break missingId;
      }

      id = R.id.tvStok;
      TextView tvStok = ViewBindings.findChildViewById(rootView, id);
      if (tvStok == null) {
        break missingId;
      }

      // Here the root cast comes after all children are found, so a root of the wrong type raises
      // ClassCastException only once every child id is present.
      return new ItemPidBinding((ConstraintLayout) rootView, imageView6, tvNamaItem, tvStok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, e.g. "com.galdenix.bee.som:id/tvStok".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
