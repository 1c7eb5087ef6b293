/*
 * Wraps the item_header layout, whose root is a LinearLayout holding one required TextView found
 * by id. inflate builds the tree and passes it to bind, which either returns a filled holder or
 * throws.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_header that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTglSesi;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTglSesi) {
    this.rootView = rootView;
    this.tvTglSesi = tvTglSesi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, which therefore must be non-null; false returns
    // the header unattached, with LayoutParams made for parent.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id tv_tgl_sesi is stored in the field tvTglSesi; id is set first so that a null
      // result can be named in the message.
      id = R.id.tv_tgl_sesi;
      TextView tvTglSesi = ViewBindings.findChildViewById(rootView, id);
      if (tvTglSesi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though the lookup
      // succeeded.
      return new ItemHeaderBinding((LinearLayout) rootView, tvTglSesi);
    }
    // Example: without tv_tgl_sesi, the message ends in <package>:id/tv_tgl_sesi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
