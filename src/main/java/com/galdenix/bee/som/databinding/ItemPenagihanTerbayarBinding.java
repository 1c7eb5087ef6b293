/*
 * Wraps the item_penagihan_terbayar layout so callers reach its root and five child views through
 * final fields rather than repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. A caller that already holds an inflated root can call bind directly. bind
 * resolves each child by id and calls the private constructor only after every lookup succeeds, so
 * a returned instance has no null field. The object holds no other state and never changes after
 * construction.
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

public final class ItemPenagihanTerbayarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes the root itself by cast, so clContent and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvNamaCust;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrxno;

  @NonNull
  public final View view11;

  private ItemPenagihanTerbayarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvJam, @NonNull TextView tvNamaCust,
      @NonNull TextView tvTotal, @NonNull TextView tvTrxno, @NonNull View view11) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvJam = tvJam;
    this.tvNamaCust = tvNamaCust;
    this.tvTotal = tvTotal;
    this.tvTrxno = tvTrxno;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenagihanTerbayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenagihanTerbayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters and the
    // returned view is the new root rather than the parent. Attaching is done by hand below, and a
    // true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_penagihan_terbayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenagihanTerbayarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view it was looking
    // for, so the code after the block can name it. Lookups run in a fixed order, so with both
    // tvTotal and view11 absent the message names tvTotal and view11 is never checked.
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when every child id is present.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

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

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what makes the @NonNull
      // marks on the fields hold.
      return new ItemPenagihanTerbayarBinding((ConstraintLayout) rootView, clContent, tvJam,
          tvNamaCust, tvTotal, tvTrxno, view11);
    }
    // Turns the failed id back into its resource name for the message. The failure surfaces as an
    // unchecked NullPointerException from bind or either inflate, with nothing declared to
    // callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
