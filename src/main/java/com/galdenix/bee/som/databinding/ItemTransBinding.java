/*
 * Binds the item_trans row: its ConstraintLayout root, held both as rootView and as clContent, two
 * CardViews (cvNotUploaded, cvVoid), and four TextViews. inflate creates the view detached, adds
 * it to the parent on request, then calls bind. bind reads clContent from the root, looks up the
 * six children in a fixed order, and returns a binding only when every one is found.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_trans that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself; getRoot() and clContent return the same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The two CardViews are found by id like the TextViews; bind neither reads nor changes their
   * state.
   */
  @NonNull
  public final CardView cvNotUploaded;

  @NonNull
  public final CardView cvVoid;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvNamaCust;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrxno;

  private ItemTransBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvNotUploaded, @NonNull CardView cvVoid, @NonNull TextView tvJam,
      @NonNull TextView tvNamaCust, @NonNull TextView tvTotal, @NonNull TextView tvTrxno) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvNotUploaded = cvNotUploaded;
    this.cvVoid = cvVoid;
    this.tvJam = tvJam;
    this.tvNamaCust = tvNamaCust;
    this.tvTotal = tvTotal;
    this.tvTrxno = tvTrxno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the row root; the parent passed along only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_trans, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root of the wrong type fails with ClassCastException
      // and never reaches the missing-view path.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in the order cvNotUploaded, cvVoid, tvJam, tvNamaCust, tvTotal, tvTrxno; with
      // cvVoid and tvTotal both absent, the exception names cvVoid.
      id = R.id.cvNotUploaded;
      CardView cvNotUploaded = ViewBindings.findChildViewById(rootView, id);
      if (cvNotUploaded == null) {
        break missingId;
      }

      id = R.id.cvVoid;
      CardView cvVoid = ViewBindings.findChildViewById(rootView, id);
      if (cvVoid == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = ViewBindings.findChildViewById(rootView, id);
      if (tvJam == null) {
        break missingId;
      }

      id = R.id.tvNamaCust;
      TextView tvNamaCust = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaCust == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTrxno;
      TextView tvTrxno = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxno == null) {
        break missingId;
      }

      return new ItemTransBinding((ConstraintLayout) rootView, clContent, cvNotUploaded, cvVoid,
          tvJam, tvNamaCust, tvTotal, tvTrxno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
