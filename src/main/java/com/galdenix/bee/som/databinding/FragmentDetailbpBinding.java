/*
 * Holds typed references to the views of the fragment_detailbp layout, so callers can reach them
 * without doing their own lookups. inflate reads the layout and hands its root to bind. bind finds
 * each of the sixteen required child views by id, stops at the first one that is absent, and
 * otherwise passes all of them, with the root, to the private constructor. An instance therefore
 * exists only when every view was found, and its fields never change after construction.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class FragmentDetailbpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the given view to
   * RelativeLayout, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from a view that bind found
   * non-null, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final CardView detailbpBtnCheckin;

  @NonNull
  public final LinearLayout detailbpLlNoMap;

  @NonNull
  public final LinearLayout detailbpLlbutton;

  @NonNull
  public final TextView detailbpTvAlamat;

  @NonNull
  public final TextView detailbpTvNamaCust;

  @NonNull
  public final TextView detailbpTvNamaPerusahaan;

  @NonNull
  public final TextView detailbpTvNoHp;

  @NonNull
  public final TextView detailbpTvPriceLvl;

  @NonNull
  public final TextView detailbpTvTermin;

  @NonNull
  public final LinearLayout llListTransaksi;

  @NonNull
  public final RecyclerView rvImageOutlet;

  @NonNull
  public final RecyclerView rvLastTrans;

  @NonNull
  public final RecyclerView rvLastTransSale;

  @NonNull
  public final TextView tvEmptyPhoto;

  @NonNull
  public final TextView tvKoordinat;

  @NonNull
  public final TextView tvPajak;

  /**
   * Takes the root and the children in the same order bind looks them up; it checks nothing
   * itself, because bind has already rejected null views.
   */
  private FragmentDetailbpBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView detailbpBtnCheckin, @NonNull LinearLayout detailbpLlNoMap,
      @NonNull LinearLayout detailbpLlbutton, @NonNull TextView detailbpTvAlamat,
      @NonNull TextView detailbpTvNamaCust, @NonNull TextView detailbpTvNamaPerusahaan,
      @NonNull TextView detailbpTvNoHp, @NonNull TextView detailbpTvPriceLvl,
      @NonNull TextView detailbpTvTermin, @NonNull LinearLayout llListTransaksi,
      @NonNull RecyclerView rvImageOutlet, @NonNull RecyclerView rvLastTrans,
      @NonNull RecyclerView rvLastTransSale, @NonNull TextView tvEmptyPhoto,
      @NonNull TextView tvKoordinat, @NonNull TextView tvPajak) {
    this.rootView = rootView;
    this.detailbpBtnCheckin = detailbpBtnCheckin;
    this.detailbpLlNoMap = detailbpLlNoMap;
    this.detailbpLlbutton = detailbpLlbutton;
    this.detailbpTvAlamat = detailbpTvAlamat;
    this.detailbpTvNamaCust = detailbpTvNamaCust;
    this.detailbpTvNamaPerusahaan = detailbpTvNamaPerusahaan;
    this.detailbpTvNoHp = detailbpTvNoHp;
    this.detailbpTvPriceLvl = detailbpTvPriceLvl;
    this.detailbpTvTermin = detailbpTvTermin;
    this.llListTransaksi = llListTransaksi;
    this.rvImageOutlet = rvImageOutlet;
    this.rvLastTrans = rvLastTrans;
    this.rvLastTransSale = rvLastTransSale;
    this.tvEmptyPhoto = tvEmptyPhoto;
    this.tvKoordinat = tvKoordinat;
    this.tvPajak = tvPajak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentDetailbpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because it is dereferenced when
   * attaching.
   */
  @NonNull
  public static FragmentDetailbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, not the
    // parent, which bind needs; a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_detailbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailbpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so when a lookup returns null and the break leaves
    // the block, id still names the absent view; for example, if detailbp_tvAlamat is missing,
    // three lookups succeed, the fourth breaks, and later ids are never checked.
    missingId: {
      id = R.id.detailbp_btnCheckin;
      CardView detailbpBtnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (detailbpBtnCheckin == null) {
        break missingId;
      }

      id = R.id.detailbp_llNoMap;
      LinearLayout detailbpLlNoMap = ViewBindings.findChildViewById(rootView, id);
      if (detailbpLlNoMap == null) {
        break missingId;
      }

      id = R.id.detailbp_llbutton;
      LinearLayout detailbpLlbutton = ViewBindings.findChildViewById(rootView, id);
      if (detailbpLlbutton == null) {
        break missingId;
      }

      id = R.id.detailbp_tvAlamat;
      TextView detailbpTvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (detailbpTvAlamat == null) {
        break missingId;
      }

      id = R.id.detailbp_tvNamaCust;
      TextView detailbpTvNamaCust = ViewBindings.findChildViewById(rootView, id);
      if (detailbpTvNamaCust == null) {
        break missingId;
      }

      id = R.id.detailbp_tvNamaPerusahaan;
      TextView detailbpTvNamaPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (detailbpTvNamaPerusahaan == null) {
        break missingId;
      }

      id = R.id.detailbp_tvNoHp;
      TextView detailbpTvNoHp = ViewBindings.findChildViewById(rootView, id);
      if (detailbpTvNoHp == null) {
        break missingId;
      }

      id = R.id.detailbp_tvPriceLvl;
      TextView detailbpTvPriceLvl = ViewBindings.findChildViewById(rootView, id);
      if (detailbpTvPriceLvl == null) {
        break missingId;
      }

      id = R.id.detailbp_tvTermin;
      TextView detailbpTvTermin = ViewBindings.findChildViewById(rootView, id);
      if (detailbpTvTermin == null) {
        break missingId;
      }

      id = R.id.llListTransaksi;
      LinearLayout llListTransaksi = ViewBindings.findChildViewById(rootView, id);
      if (llListTransaksi == null) {
        break missingId;
      }

      id = R.id.rvImageOutlet;
      RecyclerView rvImageOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvImageOutlet == null) {
        break missingId;
      }

      id = R.id.rvLastTrans;
      RecyclerView rvLastTrans = ViewBindings.findChildViewById(rootView, id);
      if (rvLastTrans == null) {
        break missingId;
      }

      id = R.id.rvLastTransSale;
      RecyclerView rvLastTransSale = ViewBindings.findChildViewById(rootView, id);
      if (rvLastTransSale == null) {
        break missingId;
      }

      id = R.id.tvEmptyPhoto;
      TextView tvEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.tvKoordinat;
      TextView tvKoordinat = ViewBindings.findChildViewById(rootView, id);
      if (tvKoordinat == null) {
        break missingId;
      }

      id = R.id.tvPajak;
      TextView tvPajak = ViewBindings.findChildViewById(rootView, id);
      if (tvPajak == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentDetailbpBinding((RelativeLayout) rootView, detailbpBtnCheckin,
          detailbpLlNoMap, detailbpLlbutton, detailbpTvAlamat, detailbpTvNamaCust,
          detailbpTvNamaPerusahaan, detailbpTvNoHp, detailbpTvPriceLvl, detailbpTvTermin,
          llListTransaksi, rvImageOutlet, rvLastTrans, rvLastTransSale, tvEmptyPhoto, tvKoordinat,
          tvPajak);
    }
    // Turns the numeric id into its full resource name so that the NullPointerException reports
    // the first absent view, in lookup order, by name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
