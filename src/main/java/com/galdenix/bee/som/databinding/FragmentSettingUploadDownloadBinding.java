/*
 * Binds fragment_setting_upload_download under a LinearLayout root. It exposes four
 * ConstraintLayout rows (clUpload, clDurasiUpload, clDownload, clDurasiDownload), the swUpload and
 * swDownload switches and the tvDetailUpload and tvDetailDurasiDown text views. inflate builds the
 * view tree and passes it to bind. bind looks up the eight ids in field order, stops at the first
 * one not found and throws with its resource name. The binding holds only final references, fixed
 * at bind time.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_setting_upload_download that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentSettingUploadDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ConstraintLayout clDurasiDownload;

  @NonNull
  public final ConstraintLayout clDurasiUpload;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final SwitchMaterial swDownload;

  @NonNull
  public final SwitchMaterial swUpload;

  @NonNull
  public final TextView tvDetailDurasiDown;

  @NonNull
  public final TextView tvDetailUpload;

  private FragmentSettingUploadDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDownload, @NonNull ConstraintLayout clDurasiDownload,
      @NonNull ConstraintLayout clDurasiUpload, @NonNull ConstraintLayout clUpload,
      @NonNull SwitchMaterial swDownload, @NonNull SwitchMaterial swUpload,
      @NonNull TextView tvDetailDurasiDown, @NonNull TextView tvDetailUpload) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.clDurasiDownload = clDurasiDownload;
    this.clDurasiUpload = clDurasiUpload;
    this.clUpload = clUpload;
    this.swDownload = swDownload;
    this.swUpload = swUpload;
    this.tvDetailDurasiDown = tvDetailDurasiDown;
    this.tvDetailUpload = tvDetailUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingUploadDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingUploadDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false yields the layout root, which bind casts,
    // instead of parent. The manual addView below attaches it when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_upload_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingUploadDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if swUpload is missing, id holds R.id.swUpload when the block breaks, and the two TextViews
    // are never searched.
    missingId: {
      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.clDurasiDownload;
      ConstraintLayout clDurasiDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDurasiDownload == null) {
        break missingId;
      }

      id = R.id.clDurasiUpload;
      ConstraintLayout clDurasiUpload = ViewBindings.findChildViewById(rootView, id);
      if (clDurasiUpload == null) {
        break missingId;
      }

      id = R.id.clUpload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.swDownload;
      // The found view is cast to SwitchMaterial by the assignment. A view with this id but
      // another type fails with ClassCastException rather than the missing-view exception.
      SwitchMaterial swDownload = ViewBindings.findChildViewById(rootView, id);
      if (swDownload == null) {
        break missingId;
      }

      id = R.id.swUpload;
      SwitchMaterial swUpload = ViewBindings.findChildViewById(rootView, id);
      if (swUpload == null) {
        break missingId;
      }

      id = R.id.tvDetailDurasiDown;
      TextView tvDetailDurasiDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDurasiDown == null) {
        break missingId;
      }

      id = R.id.tvDetailUpload;
      TextView tvDetailUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUpload == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a LinearLayout for the
      // cast.
      return new FragmentSettingUploadDownloadBinding((LinearLayout) rootView, clDownload,
          clDurasiDownload, clDurasiUpload, clUpload, swDownload, swUpload, tvDetailDurasiDown,
          tvDetailUpload);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
