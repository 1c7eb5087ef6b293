/*
 * Binds the item_sync layout, a ConstraintLayout with four TextViews (tvDetail, tvJam, tvNamaCust,
 * tvTrxno) that callers fill for each row. inflate creates the view, attaches it on request, and
 * delegates to bind. bind resolves the four ids in that order and either constructs the binding or
 * throws, naming the first id it could not find.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_sync that its callers use. bind() throws when one of them is missing.
 */
public final class ItemSyncBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvNamaCust;

  @NonNull
  public final TextView tvTrxno;

  private ItemSyncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvJam, @NonNull TextView tvNamaCust, @NonNull TextView tvTrxno) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvJam = tvJam;
    this.tvNamaCust = tvNamaCust;
    this.tvTrxno = tvTrxno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached and without parent layout params; add getRoot() to a container
    // to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncBinding bind(@NonNull View rootView) {
    // Example: if the layout lacks tvJam, tvDetail is found, id is then set to R.id.tvJam, that
    // lookup returns null, and the message ends with the resource name of tvJam.
    int id;
    missingId: {
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tvTrxno;
      TextView tvTrxno = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxno == null) {
        break missingId;
      }

      return new ItemSyncBinding((ConstraintLayout) rootView, tvDetail, tvJam, tvNamaCust, tvTrxno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
