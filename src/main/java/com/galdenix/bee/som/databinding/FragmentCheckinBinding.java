/*
 * Exposes the fragment_checkin views: a ConstraintLayout root, a nested ConstraintLayout, a
 * TextInputLayout, a TextInputEditText, a LinearLayout, a ProgressBar and a RecyclerView. Both
 * inflate overloads end in bind(), which finds the six children in fixed order. It builds the
 * holder only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_checkin that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child ConstraintLayout distinct from rootView; getRoot() returns the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Looked up by its own id, separately from textInputLayout, so the layout must give both views
   * an id.
   */
  @NonNull
  public final TextInputEditText etSearch;

  /**
   * The field lLEmpty comes from the id lL_empty, whose mixed case must be kept when the layout is
   * edited.
   */
  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextInputEditText etSearch,
      @NonNull LinearLayout lLEmpty, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.etSearch = etSearch;
    this.lLEmpty = lLEmpty;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the outer ConstraintLayout rather than parent, which
    // bind() relies on for its cast.
    View root = inflater.inflate(R.layout.fragment_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out. For example, with constraintLayout3 and etSearch present
    // but lL_empty absent, id is R.id.lL_empty when the exception is built.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lL_empty;
      LinearLayout lLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor. rootView is cast to ConstraintLayout, which
      // throws ClassCastException if the layout root is another type.
      return new FragmentCheckinBinding((ConstraintLayout) rootView, constraintLayout3, etSearch,
          lLEmpty, progressBar, rvList, textInputLayout);
    }
    // getResourceName resolves the stored id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
