/*
 * Wraps the item_logd layout: inflate creates the view tree and hands it to bind, which resolves
 * six required children by id, three TextViews and three plain Views, and stores them with the
 * root. Either every field is set or bind throws, and the references never change afterwards.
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
 * Holds the views of item_logd that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemLogdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterlogTvLog;

  @NonNull
  public final TextView adapterlogTvLogDetail;

  @NonNull
  public final TextView adapterlogTvTanggal;

  /**
   * adapterlogVCircle, viewDown and viewTop are typed as plain View, so only View methods can be
   * used on them without a cast.
   */
  @NonNull
  public final View adapterlogVCircle;

  @NonNull
  public final View viewDown;

  @NonNull
  public final View viewTop;

  private ItemLogdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adapterlogTvLog,
      @NonNull TextView adapterlogTvLogDetail, @NonNull TextView adapterlogTvTanggal,
      @NonNull View adapterlogVCircle, @NonNull View viewDown, @NonNull View viewTop) {
    this.rootView = rootView;
    this.adapterlogTvLog = adapterlogTvLog;
    this.adapterlogTvLogDetail = adapterlogTvLogDetail;
    this.adapterlogTvTanggal = adapterlogTvTanggal;
    this.adapterlogVCircle = adapterlogVCircle;
    this.viewDown = viewDown;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, which then must be non-null; with false, the
    // row is left unattached, with LayoutParams derived from parent.
    View root = inflater.inflate(R.layout.item_logd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogdBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the labeled break leaves the first missing view's id
    // for the message.
    missingId: {
      id = R.id.adapterlog_tvLog;
      TextView adapterlogTvLog = ViewBindings.findChildViewById(rootView, id);
      if (adapterlogTvLog == null) {
        break missingId;
      }

      id = R.id.adapterlog_tvLogDetail;
      TextView adapterlogTvLogDetail = ViewBindings.findChildViewById(rootView, id);
      if (adapterlogTvLogDetail == null) {
        break missingId;
      }

      id = R.id.adapterlog_tvTanggal;
      TextView adapterlogTvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (adapterlogTvTanggal == null) {
        break missingId;
      }

      // Layout ids with an underscore, such as adapterlog_vCircle, map to camel-case fields such
      // as adapterlogVCircle.
      id = R.id.adapterlog_vCircle;
      View adapterlogVCircle = ViewBindings.findChildViewById(rootView, id);
      if (adapterlogVCircle == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemLogdBinding((ConstraintLayout) rootView, adapterlogTvLog,
          adapterlogTvLogDetail, adapterlogTvTanggal, adapterlogVCircle, viewDown, viewTop);
    }
    // Example: if viewTop alone is missing, the five earlier lookups succeed and the message ends
    // in <package>:id/viewTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
