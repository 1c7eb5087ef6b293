/*
 * Binds the fragment_pid layout to a ConstraintLayout root and five required views: a Group, a
 * ProgressBar, a RecyclerView, a SwipeRefreshLayout and a TextView. inflate() builds the tree and
 * hands it to bind(). bind() looks up the ids in a fixed order and throws an exception naming the
 * first one it cannot find. All fields are final and come from bind() through the private
 * constructor, so each returned binding has every view resolved.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_pid that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentPidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id rather than containing
   * them. It still needs its own id in the layout to be found here.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Found by its id like the other views, so bind() requires it whether it wraps rvList or sits
   * elsewhere in the tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView102;

  private FragmentPidBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView102) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView102 = textView102;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point. The root is added to the
    // parent below when attachToParent is true, and a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.fragment_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPidBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the block exit leaves the failing id behind. The order is
    // groupEmpty, progressBar, rvList, swipeRefreshLayout, textView102: if rvList and textView102
    // are both absent, rvList is reported.
    missingId: {
      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      // Reached only once all five views are found. The root must really be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentPidBinding((ConstraintLayout) rootView, groupEmpty, progressBar, rvList,
          swipeRefreshLayout, textView102);
    }
    // Gives the missing id in package:type/entry form, e.g. ending in id/swipeRefreshLayout,
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
