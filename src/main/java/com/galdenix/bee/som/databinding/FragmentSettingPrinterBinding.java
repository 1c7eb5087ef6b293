/*
 * Gives typed, final references to the required child views of the fragment_setting_printer layout
 * under its ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks the views up one by one and either builds the binding or throws, naming the
 * first view it could not find. The fields never change after construction.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSettingPrinterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set only by the constructor, so callers see them non-null for the
   * binding's whole life.
   */
  @NonNull
  public final AppCompatButton btnTambah;

  @NonNull
  public final FloatingActionButton floatBtnTambah;

  @NonNull
  public final LinearLayout lLBtnEmptyPrinter;

  @NonNull
  public final RecyclerView rvListPrinter;

  private FragmentSettingPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTambah, @NonNull FloatingActionButton floatBtnTambah,
      @NonNull LinearLayout lLBtnEmptyPrinter, @NonNull RecyclerView rvListPrinter) {
    this.rootView = rootView;
    this.btnTambah = btnTambah;
    this.floatBtnTambah = floatBtnTambah;
    this.lLBtnEmptyPrinter = lLBtnEmptyPrinter;
    this.rvListPrinter = rvListPrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent for the root's
    // layout params without attaching it; attaching happens below only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_setting_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If btnTambah and float_btn_tambah are found but lL_btn_empty_printer is not, the break
    // leaves id at lL_btn_empty_printer and the exception reports that name; rv_list_printer is
    // then never looked up.
    missingId: {
      id = R.id.btnTambah;
      AppCompatButton btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.float_btn_tambah;
      FloatingActionButton floatBtnTambah = ViewBindings.findChildViewById(rootView, id);
      if (floatBtnTambah == null) {
        break missingId;
      }

      id = R.id.lL_btn_empty_printer;
      LinearLayout lLBtnEmptyPrinter = ViewBindings.findChildViewById(rootView, id);
      if (lLBtnEmptyPrinter == null) {
        break missingId;
      }

      // FragmentSettingListPrinterBinding looks up the same rv_list_printer id; each binding
      // resolves it only under its own root.
      id = R.id.rv_list_printer;
      RecyclerView rvListPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvListPrinter == null) {
        break missingId;
      }

      return new FragmentSettingPrinterBinding((ConstraintLayout) rootView, btnTambah,
          floatBtnTambah, lLBtnEmptyPrinter, rvListPrinter);
    }
    // Reached only through a break, since the block otherwise returns; the message carries the
    // failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
