/*
 * Binds item_tipe_printer, a LinearLayout row with one TextView, tvNamaTipe. inflate produces the
 * view and passes it to bind. bind takes the root by cast, looks up the single child, and builds
 * the binding.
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
 * Binding for item_tipe_printer. clTipePrinter is the root itself.
 */
public final class ItemTipePrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clTipePrinter;

  @NonNull
  public final TextView tvNamaTipe;

  private ItemTipePrinterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clTipePrinter, @NonNull TextView tvNamaTipe) {
    this.rootView = rootView;
    this.clTipePrinter = clTipePrinter;
    this.tvNamaTipe = tvNamaTipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the row root; addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tipe_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipePrinterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is set, so a root that is not a LinearLayout throws
      // ClassCastException rather than reaching the missing-view message.
      LinearLayout clTipePrinter = (LinearLayout) rootView;

      // The resource id is tvNama_tipe while the field is tvNamaTipe; the field name drops the
      // underscore.
      id = R.id.tvNama_tipe;
      TextView tvNamaTipe = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaTipe == null) {
        break missingId;
      }

      return new ItemTipePrinterBinding((LinearLayout) rootView, clTipePrinter, tvNamaTipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
