/*
 * Holds typed references to the views of the fragment_edit_item layout: editable fields, a
 * spinner, plus and minus images, two ConstraintLayout blocks, two Group helpers and several text
 * views. inflate reads the layout and passes the root to bind. bind looks up each of the
 * twenty-three required children by id in a fixed order and throws on the first one that is
 * absent. Otherwise it hands every view to the private constructor, so each instance is complete
 * and its fields never change afterwards.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class FragmentEditItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnStock and btnSubtotal are typed as ConstraintLayout containers, not Button, so any click
   * handling must be set on these layouts.
   */
  @NonNull
  public final ConstraintLayout btnStock;

  @NonNull
  public final ConstraintLayout btnSubtotal;

  /**
   * etDiskon, etHarga and etQty are EditText fields; the binding only exposes them, and reading or
   * checking their text is left to the caller.
   */
  @NonNull
  public final EditText etDiskon;

  @NonNull
  public final EditText etHarga;

  @NonNull
  public final EditText etQty;

  /**
   * groupPid and groupSatuan are ConstraintLayout Group helpers; setting a Group's visibility
   * changes the visibility of every view it references, so these fields show or hide a set of
   * views together rather than holding content.
   */
  @NonNull
  public final Group groupPid;

  @NonNull
  public final Group groupSatuan;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llNext;

  /**
   * A Spinner shows nothing to choose until an adapter is set on it, which this class never does.
   */
  @NonNull
  public final Spinner spSatuan;

  /**
   * The numbered TextView fields keep their ids as they stand, so renaming an id in the layout
   * renames the field and breaks the code that uses it.
   */
  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvNamaItem;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * Parameters follow the lookup order in bind; nothing is checked here, because bind has already
   * rejected every null view.
   */
  private FragmentEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnStock, @NonNull ConstraintLayout btnSubtotal,
      @NonNull EditText etDiskon, @NonNull EditText etHarga, @NonNull EditText etQty,
      @NonNull Group groupPid, @NonNull Group groupSatuan, @NonNull ImageView imageView7,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull LinearLayout llNext,
      @NonNull Spinner spSatuan, @NonNull TextView textView101, @NonNull TextView textView123,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView50, @NonNull TextView textView99, @NonNull TextView tvNamaItem,
      @NonNull TextView tvPid, @NonNull TextView tvQty, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.btnStock = btnStock;
    this.btnSubtotal = btnSubtotal;
    this.etDiskon = etDiskon;
    this.etHarga = etHarga;
    this.etQty = etQty;
    this.groupPid = groupPid;
    this.groupSatuan = groupSatuan;
    this.imageView7 = imageView7;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llNext = llNext;
    this.spSatuan = spSatuan;
    this.textView101 = textView101;
    this.textView123 = textView123;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView99 = textView99;
    this.tvNamaItem = tvNamaItem;
    this.tvPid = tvPid;
    this.tvQty = tvQty;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is dereferenced only in that
   * case.
   */
  @NonNull
  public static FragmentEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the inflater returns the layout's root rather than the
    // parent, which bind needs; a given parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws after the root has already been
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result that breaks out of the block leaves id naming
    // the absent view; for example, with groupPid missing, five lookups succeed, the sixth breaks,
    // and groupSatuan and the views after it are never searched.
    missingId: {
      id = R.id.btnStock;
      ConstraintLayout btnStock = ViewBindings.findChildViewById(rootView, id);
      if (btnStock == null) {
        break missingId;
      }

      id = R.id.btnSubtotal;
      ConstraintLayout btnSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtotal == null) {
        break missingId;
      }

      id = R.id.etDiskon;
      EditText etDiskon = ViewBindings.findChildViewById(rootView, id);
      if (etDiskon == null) {
        break missingId;
      }

      id = R.id.etHarga;
      EditText etHarga = ViewBindings.findChildViewById(rootView, id);
      if (etHarga == null) {
        break missingId;
      }

      id = R.id.etQty;
      EditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.groupPid;
      // A Group is found by id like any other child view, so a Group missing from the layout fails
      // here just as a missing text view would.
      Group groupPid = ViewBindings.findChildViewById(rootView, id);
      if (groupPid == null) {
        break missingId;
      }

      id = R.id.groupSatuan;
      Group groupSatuan = ViewBindings.findChildViewById(rootView, id);
      if (groupSatuan == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.spSatuan;
      Spinner spSatuan = ViewBindings.findChildViewById(rootView, id);
      if (spSatuan == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tvNamaItem;
      TextView tvNamaItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaItem == null) {
        break missingId;
      }

      id = R.id.tvPid;
      TextView tvPid = ViewBindings.findChildViewById(rootView, id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentEditItemBinding((ConstraintLayout) rootView, btnStock, btnSubtotal,
          etDiskon, etHarga, etQty, groupPid, groupSatuan, imageView7, ivMinus, ivPlus, llNext,
          spSatuan, textView101, textView123, textView46, textView47, textView48, textView50,
          textView99, tvNamaItem, tvPid, tvQty, tvSubtotal);
    }
    // The resource name makes the message identify the first absent view in lookup order instead
    // of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
