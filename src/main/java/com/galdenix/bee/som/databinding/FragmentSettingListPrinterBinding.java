/*
 * Gives typed, final references to the views of the fragment_setting_list_printer layout, so
 * callers need not look each one up by id. Either inflate method builds the layout and hands its
 * root to bind. bind finds each required child view and passes them all to the private
 * constructor, and it throws rather than return a binding with a view missing. Once built, the
 * object only holds these references and never changes them.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class FragmentSettingListPrinterBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and only getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once by the constructor and is non-null, because bind throws
   * before construction if any of them is absent.
   */
  @NonNull
  public final ConstraintLayout clJmlPrinter;

  @NonNull
  public final LinearLayout clListPBar;

  @NonNull
  public final ImageView imgviewTipe;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvListPrinter;

  @NonNull
  public final TextView tvJmlPrinter;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor does no checks of
   * its own.
   */
  private FragmentSettingListPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJmlPrinter, @NonNull LinearLayout clListPBar,
      @NonNull ImageView imgviewTipe, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvListPrinter, @NonNull TextView tvJmlPrinter) {
    this.rootView = rootView;
    this.clJmlPrinter = clJmlPrinter;
    this.clListPBar = clListPBar;
    this.imgviewTipe = imgviewTipe;
    this.linearLayout = linearLayout;
    this.rvListPrinter = rvListPrinter;
    this.tvJmlPrinter = tvJmlPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingListPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so the
    // binding's root is the inflated view itself even when a parent is given; a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting_list_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingListPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls to the throw below, with id
    // still holding the lookup that failed; lookups run in this order, so with several views
    // missing the earliest one is reported.
    missingId: {
      id = R.id.cl_jml_printer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and a view
      // found under this id but of another class fails with ClassCastException at this assignment
      // rather than yielding null.
      ConstraintLayout clJmlPrinter = ViewBindings.findChildViewById(rootView, id);
      if (clJmlPrinter == null) {
        break missingId;
      }

      id = R.id.cl_list_pBar;
      LinearLayout clListPBar = ViewBindings.findChildViewById(rootView, id);
      if (clListPBar == null) {
        break missingId;
      }

      id = R.id.imgview_tipe;
      ImageView imgviewTipe = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTipe == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_list_printer;
      RecyclerView rvListPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvListPrinter == null) {
        break missingId;
      }

      id = R.id.tv_jml_printer;
      TextView tvJmlPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlPrinter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentSettingListPrinterBinding((ConstraintLayout) rootView, clJmlPrinter,
          clListPBar, imgviewTipe, linearLayout, rvListPrinter, tvJmlPrinter);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if only
    // tv_jml_printer is missing the message ends in id/tv_jml_printer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
