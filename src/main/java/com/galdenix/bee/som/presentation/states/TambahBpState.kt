/*
 * Holds everything a Bp entry screen shows and edits: typed input, lookup lists for cities,
 * regencies and price levels, related address, account, contact and image records, and one error
 * string per validated field. Every property has a default, so an instance can be built with no
 * arguments.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAcc
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.domain.model.BpCont
import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.model.PriceLvl
import com.galdenix.bee.som.domain.model.Regency
import java.util.Date

/**
 * Every property is a var and the lists are MutableList, so an instance can be changed in place.
 * copy() is shallow, so a copy shares the same bpAddr, bpAcc, imageBpList and priceLvlList lists
 * with the original. createdAt takes the construction time unless it is passed in.
 */
data class TambahBpState(
    var namaPerusahaan: String = "",
    var namaPemilik: String = "",
    var hp: String = "",
    var alamat: String = "",
    var kode_kota: String = "",
    var cityList: List<City>? = null,
    var gpsLocation: String = "",
    var isuploaded: Boolean = false,
    var createdAt: Date = Date(),
    var prclvlid: Int? = null,
    var srepid: Int? = null,
    var saletaxed: Boolean = false,
    var saletaxinc: Boolean = false,
    var errorNamaPerusahaan: String = "",
    var errorNamaPemilik: String = "",
    var errorNoTelp: String = "",
    var errorKota: String = "",
    var errorAlamat: String = "",
    var errorEmail: String = "",

    var apduedays : String = "",
    var arduedays : String = "",
    var email : String = "",
    var outlettype : String = "",

    var isNew:Boolean = false,

    var latitude: Double? = null,
    var longattitude: Double? = null,
    var bpAddr: MutableList<BpAddr> = mutableListOf(),
    var bpAcc: MutableList<BpAcc> = mutableListOf(),
    var termin:String="",
    var isEdit:Boolean = false,
    var bp:Bp? = null,
    var imageBpList: MutableList<ImageBp> = mutableListOf(),
    var kota: String? = null,
    var code : String? = null,
    var priceLvlList: MutableList<PriceLvl> = mutableListOf(),
    var bpCont: BpCont? = null,
    var acsEditPrclvl : Boolean = true,
    var regencyList: List<Regency>? = null,
)
