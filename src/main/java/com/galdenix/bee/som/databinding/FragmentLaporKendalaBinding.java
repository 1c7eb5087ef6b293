/*
 * Gives typed access to the views of the fragment_lapor_kendala layout, whose root is a
 * ConstraintLayout. Either inflate overload hands the inflated root to bind, which checks the
 * fourteen child ids in turn and only then calls the private constructor. The first missing id
 * stops the search and is reported by name. The fields are final and set once, and nothing here
 * reads or changes what the views show.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built only through bind, so every instance holds all fourteen views.
 */
public final class FragmentLaporKendalaBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's outermost element must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnKirim is the first id checked; if it is missing, no other view is looked up.
   */
  @NonNull
  public final Button btnKirim;

  @NonNull
  public final MaterialCheckBox cbSyarat;

  /**
   * The three EditText fields and the three TextInputLayout fields are looked up by separate ids.
   * The binding records no link between an input and any layout around it.
   */
  @NonNull
  public final EditText etKeluhan;

  @NonNull
  public final EditText etNama;

  @NonNull
  public final EditText etNoHp;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextInputLayout tilKeluhan;

  @NonNull
  public final TextInputLayout tilNama;

  @NonNull
  public final TextInputLayout tilNoHp;

  @NonNull
  public final TextView tvKeluhan;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvSyarat;

  /**
   * Positional arguments with several TextView and EditText parameters side by side; swapping two
   * in the call from bind would compile and bind the wrong views.
   */
  private FragmentLaporKendalaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKirim,
      @NonNull MaterialCheckBox cbSyarat, @NonNull EditText etKeluhan, @NonNull EditText etNama,
      @NonNull EditText etNoHp, @NonNull TextView textView109, @NonNull TextView textView110,
      @NonNull TextView textView111, @NonNull TextInputLayout tilKeluhan,
      @NonNull TextInputLayout tilNama, @NonNull TextInputLayout tilNoHp,
      @NonNull TextView tvKeluhan, @NonNull TextView tvKeterangan, @NonNull TextView tvSyarat) {
    this.rootView = rootView;
    this.btnKirim = btnKirim;
    this.cbSyarat = cbSyarat;
    this.etKeluhan = etKeluhan;
    this.etNama = etNama;
    this.etNoHp = etNoHp;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.tilKeluhan = tilKeluhan;
    this.tilNama = tilNama;
    this.tilNoHp = tilNoHp;
    this.tvKeluhan = tvKeluhan;
    this.tvKeterangan = tvKeterangan;
    this.tvSyarat = tvSyarat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaporKendalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaporKendalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters but attaches by hand, so bind always
    // receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_lapor_kendala, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. When it
      // succeeds, a later failure in bind leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaporKendalaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the failing id, and the return at the end runs
    // only after all fourteen checks pass. If etNama is missing, the three views before it are
    // found, id stays R.id.etNama, and the message names that id.
    missingId: {
      id = R.id.btnKirim;
      Button btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.cbSyarat;
      // The lookup result is cast to MaterialCheckBox; a view of another class under this id fails
      // with ClassCastException instead of the missing-view error.
      MaterialCheckBox cbSyarat = ViewBindings.findChildViewById(rootView, id);
      if (cbSyarat == null) {
        break missingId;
      }

      id = R.id.etKeluhan;
      EditText etKeluhan = ViewBindings.findChildViewById(rootView, id);
      if (etKeluhan == null) {
        break missingId;
      }

      id = R.id.etNama;
      EditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.etNoHp;
      EditText etNoHp = ViewBindings.findChildViewById(rootView, id);
      if (etNoHp == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.tilKeluhan;
      TextInputLayout tilKeluhan = ViewBindings.findChildViewById(rootView, id);
      if (tilKeluhan == null) {
        break missingId;
      }

      id = R.id.tilNama;
      TextInputLayout tilNama = ViewBindings.findChildViewById(rootView, id);
      if (tilNama == null) {
        break missingId;
      }

      id = R.id.tilNoHp;
      TextInputLayout tilNoHp = ViewBindings.findChildViewById(rootView, id);
      if (tilNoHp == null) {
        break missingId;
      }

      id = R.id.tvKeluhan;
      TextView tvKeluhan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeluhan == null) {
        break missingId;
      }

      id = R.id.tvKeterangan;
      TextView tvKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterangan == null) {
        break missingId;
      }

      id = R.id.tvSyarat;
      TextView tvSyarat = ViewBindings.findChildViewById(rootView, id);
      if (tvSyarat == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind was given a view of another
      // type.
      return new FragmentLaporKendalaBinding((ConstraintLayout) rootView, btnKirim, cbSyarat,
          etKeluhan, etNama, etNoHp, textView109, textView110, textView111, tilKeluhan, tilNama,
          tilNoHp, tvKeluhan, tvKeterangan, tvSyarat);
    }
    // Turns the id into its full resource name for the message; callers receive
    // NullPointerException when a required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
