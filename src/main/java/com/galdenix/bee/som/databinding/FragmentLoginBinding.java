/*
 * Makes the fragment_login layout available as typed fields: a NestedScrollView root plus seven
 * required views, namely a button, two text inputs with their layouts, a spinner and a text view.
 * inflate() builds the tree from the layout resource and passes it to bind(). bind() looks up the
 * views in a fixed sequence and throws once a lookup comes back empty. The fields are final and
 * filled only by the private constructor that bind() calls, so a returned binding always has every
 * view present.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_login that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Unlike most layouts bound here, this one's root is a NestedScrollView, and getRoot() returns
   * it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnMasuk;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Spinner spTipeBc;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvLupaKataSandi;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull Button btnMasuk,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull Spinner spTipeBc, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvLupaKataSandi) {
    this.rootView = rootView;
    this.btnMasuk = btnMasuk;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.spTipeBc = spTipeBc;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvLupaKataSandi = tvLupaKataSandi;
  }

  /**
   * The covariant return type lets callers use the scroll view directly without casting from View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container against which to apply the root's layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the root get layout params suited to
    // that parent without being added to it. The add happens next, only on request, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the order btnMasuk, etEmail, etPassword, spTipeBc, tilEmail, tilPassword,
    // tvLupaKataSandi, and id is set before each one. For example, if btnMasuk is found but
    // etEmail is not, the break leaves id equal to R.id.etEmail and the message ends with its
    // id/etEmail resource name.
    missingId: {
      id = R.id.btnMasuk;
      Button btnMasuk = ViewBindings.findChildViewById(rootView, id);
      if (btnMasuk == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.spTipeBc;
      Spinner spTipeBc = ViewBindings.findChildViewById(rootView, id);
      if (spTipeBc == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvLupaKataSandi;
      TextView tvLupaKataSandi = ViewBindings.findChildViewById(rootView, id);
      if (tvLupaKataSandi == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed. The cast requires the inflated root to be a
      // NestedScrollView.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnMasuk, etEmail, etPassword,
          spTipeBc, tilEmail, tilPassword, tvLupaKataSandi);
    }
    // getResourceName gives the id's package:type/entry form, so the failure names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
