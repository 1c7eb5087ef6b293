/*
 * Holds typed references to the views of the fragment_import_database layout: a button, a text
 * field with its TextInputLayout, and two text views. inflate reads the layout and hands the root
 * to bind. bind finds each of the five required children by id, throws on the first one that is
 * absent, and otherwise builds a complete, unchanging binding through the private constructor.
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentImportDatabaseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final EditText etNama;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  /**
   * tilNama is a Material TextInputLayout, while etNama is a separate field of type EditText; both
   * must exist in the layout or bind fails.
   */
  @NonNull
  public final TextInputLayout tilNama;

  private FragmentImportDatabaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKirim, @NonNull EditText etNama, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextInputLayout tilNama) {
    this.rootView = rootView;
    this.btnKirim = btnKirim;
    this.etNama = etNama;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.tilNama = tilNama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-based layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced only then.
   */
  @NonNull
  public static FragmentImportDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the layout root rather than the parent;
    // attaching happens just below when requested.
    View root = inflater.inflate(R.layout.fragment_import_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportDatabaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it holds the absent view's id; for
    // example, if etNama is missing, btnKirim is found, the second lookup breaks, and the three
    // later views are never searched.
    missingId: {
      id = R.id.btnKirim;
      Button btnKirim = ViewBindings.findChildViewById(rootView, id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.etNama;
      EditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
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

      id = R.id.tilNama;
      TextInputLayout tilNama = ViewBindings.findChildViewById(rootView, id);
      if (tilNama == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentImportDatabaseBinding((ConstraintLayout) rootView, btnKirim, etNama,
          textView109, textView110, tilNama);
    }
    // Converts the id to its resource name so that the NullPointerException names the first absent
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
