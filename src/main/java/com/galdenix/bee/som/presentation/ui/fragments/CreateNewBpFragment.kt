/*
 * Outlet form screen backed by TambahBpViewModel. initComponents fills the state once through
 * initState and then sets up the photo list, the term spinner, a map fragment and GPS tracking.
 * Text fields and widgets write straight into viewModel.state, while saving, switching between map
 * and form and picking a location go through view-model calls. subscribeObservers starts four
 * collectors, each running only while the view is STARTED. On the map the centre is the chosen
 * point: each camera stop sends its coordinate to the view model and looks up an address on a
 * background thread.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.graphics.BitmapFactory
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.FragmentCreateNewbpBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.ImageBpAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.viewmodels.TambahBpViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.FileHandlerUtils
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates an outlet, or edits the one given as argument "bp": owner, company, phone, email,
 * city or regency, address typed or picked on the map, photos, price level, term and tax. The
 * form is drawn by BpStateCollector, the lists by RegionListLoader and PriceLvlLoader, and the
 * view model's events are handled by collectEvents.
 */
@AndroidEntryPoint
class CreateNewBpFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateNewbpBinding = FragmentCreateNewbpBinding::inflate
) : BaseFragment<FragmentCreateNewbpBinding>(), OnMapReadyCallback, GpsListener {

    /**
     * An address found for a point on the map: street, house number and city.
     */
    data class Alamat(val address: String, val number: String, val city: String)

    /**
     * Scoped to the fragment by viewModels(), so the state keeps its isEdit and isNew flags when
     * the view is recreated, and initState then leaves the form as it was.
     */
    val viewModel: TambahBpViewModel by viewModels()
    lateinit var adapter: ArrayAdapter<String>
    lateinit var adapterPriceLvl: ArrayAdapter<String>
    lateinit var imageAdapter: ImageBpAdapter
    /**
     * Created in initComponents with the activity as context.
     */
    lateinit var loadingDialogHelper: LoadingDialogHelper
    /**
     * Null until initComponents; onStart and onStop reach it through ?., so they do nothing before
     * then.
     */
    private var gpsTracker: GpsTracker? = null
    /**
     * Holds the latest address lookup so that the next camera stop can cancel it.
     */
    private var alamatJob: Job? = null

    /**
     * Insertion order is the spinner's order; positions map back to the term keys through it.
     */
    private val termList = linkedMapOf("C" to "Cash", "R" to "Kredit")

    /**
     * A photo is kept as a file, whose path the upload sends.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap ?: return@registerForActivityResult
        // The current time in millis makes each file name distinct; the bitmap and the saved path
        // both go to the view model.
        val path = FileHandlerUtils.saveBitmap(requireContext(), bitmap, "/SOM/", "outlet_${System.currentTimeMillis()}")
        viewModel.getDataFromIntent(bitmap, requireActivity(), null, path)
    }

    override fun initComponents() {
        loadingDialogHelper = LoadingDialogHelper(requireActivity())
        // initState must run before isEdit and termin are read below.
        initState()
        if (viewModel.state.isEdit) setToolbarTitle("Edit Outlet")

        // A tap on a photo's delete control is passed to viewModel.onDeleteImage.
        imageAdapter = ImageBpAdapter { viewModel.onDeleteImage(it) }
        binding.bpRvImageList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }
        binding.spTerm.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, termList.values.toList()
        )
        // Maps the stored term key to a spinner position: "R" gives 1, Kredit. An unknown key
        // gives -1 from indexOf and is raised to 0, Cash.
        binding.spTerm.setSelection(termList.keys.indexOf(viewModel.state.termin).coerceAtLeast(0))

        val mapFragment = SupportMapFragment()
        // The map fragment lives in the child fragment manager in fragmentcheckin_flMap;
        // getMapAsync calls onMapReady once the map is ready.
        childFragmentManager.beginTransaction().replace(R.id.fragmentcheckin_flMap, mapFragment).commit()
        mapFragment.getMapAsync(this)
        // This fragment is the GPS listener, so a fix reaches onGetLocation. Tracking then starts
        // and stops with onStart and onStop.
        gpsTracker = GpsTracker(requireActivity(), this).apply { initGps() }

        // While the map is open, back returns to the form.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // While the map shows, back asks the view model to show the form again; otherwise the
            // screen is popped.
            if (binding.clMap.isVisible) viewModel.onViewFormClick() else findNavController().popBackStack()
        }
    }

    /**
     * Fills the form once: from the outlet to edit, or with the defaults of a new outlet.
     */
    private fun initState() {
        val state = viewModel.state
        // Either flag means the state was filled before, for example when the view was recreated.
        // Nothing is reloaded then, and the typed input is kept.
        if (state.isEdit || state.isNew) return
        val bp = arguments?.getParcelable<Bp>("bp")
        if (bp == null) {
            // A new outlet is only marked isNew and has its regions requested through getReg.
            viewModel.updateState(state.copy(isNew = true))
            viewModel.getReg()
            return
        }
        // Phone, email and address come from the first address only; an outlet with no address
        // gets empty strings.
        val addr = bp.bpAddrList.firstOrNull()
        // kota is null rather than empty, as in the city field's listener, and termin falls back
        // to "C" when the outlet has no account row.
        viewModel.updateState(
            state.copy(
                isEdit = true,
                isNew = bp.isNew,
                bp = bp,
                code = bp.code,
                namaPerusahaan = bp.cmpName,
                namaPemilik = bp.name,
                hp = addr?.phone ?: "",
                email = addr?.email ?: "",
                alamat = addr?.address ?: "",
                kota = bp.kota.ifEmpty { null },
                prclvlid = bp.prclvlId,
                saletaxed = bp.taxedOnSale,
                saletaxinc = bp.taxIncOnSale,
                termin = bp.bpAccList.firstOrNull()?.saleTermType ?: "C",
                bpAddr = bp.bpAddrList.toMutableList(),
                bpAcc = bp.bpAccList.toMutableList(),
                bpCont = bp.bpCont,
                // The save writes back only images that carry their bitmap; a parcel brings none.
                imageBpList = bp.imageBpList.map { it.copy(bitmap = it.bitmap ?: BitmapFactory.decodeFile(it.picpath)) }.toMutableList()
            )
        )
        // The form draws no address from the state, so it is shown here.
        binding.etAlamat.setText(addr?.address)
        // A stored coordinate is parsed and given to the view model; without one nothing is set
        // here.
        if (!bp.coordinate.isNullOrEmpty()) {
            viewModel.onCoordinateUpdate(Utils.parseLat(bp.coordinate), Utils.parseLong(bp.coordinate))
        }
        // The region source follows the backend type: cities for BC_2 and regencies otherwise. The
        // city-pick listener below makes the same split.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) viewModel.setKota(bp.bpAddrList) else viewModel.setRegencyBC3(bp.bpAddrList)
    }

    override fun subscribeListeners() {
        with(binding) {
            // Typing goes into the state in place, so the form is not drawn again on each key.
            etNamaPemilik.onTextChanged { viewModel.state.namaPemilik = it }
            etNamaPerusahaan.onTextChanged { viewModel.state.namaPerusahaan = it }
            etNoTelp.onTextChanged { viewModel.state.hp = it }
            etEmail.onTextChanged { viewModel.state.email = it }
            etAlamat.onTextChanged { viewModel.state.alamat = it }
            // Cleared text is stored as null, not as an empty string. Typing alone does not change
            // kode_kota.
            actKota.onTextChanged { viewModel.state.kota = it.ifEmpty { null } }
            // Picking a city also looks up its code by name in the list for the backend type; a
            // name not found gives an empty code.
            actKota.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
                val name = parent.getItemAtPosition(position) as String
                val state = viewModel.state
                state.kota = name
                state.kode_kota = if (RetrofitClient.BC_TYPE == BCType.BC_2)
                    state.cityList?.firstOrNull { it.name == name }?.code ?: ""
                else state.regencyList?.firstOrNull { it.name == name }?.code ?: ""
            }
            spPriceLvl.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes the state's price-level list; a position outside it
                    // changes nothing.
                    viewModel.state.priceLvlList.getOrNull(position)?.let { viewModel.state.prclvlid = it.id }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
            spTerm.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The keys keep insertion order, in step with the spinner rows, so position 0
                    // gives "C" and 1 gives "R".
                    viewModel.setTermin(termList.keys.elementAt(position))
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
            // Tax-inclusive implies taxed, as on the invoice.
            cbTax.setOnCheckedChangeListener { _, isChecked ->
                viewModel.state.saletaxed = isChecked
                // Unticking tax also unticks the inclusive box, whose own listener then clears
                // saletaxinc.
                if (!isChecked) cbTaxInc.isChecked = false
            }
            cbTaxInc.setOnCheckedChangeListener { _, isChecked ->
                viewModel.state.saletaxinc = isChecked
                // Ticking inclusive ticks tax, whose listener sets saletaxed. The chain ends
                // there, because each listener acts on the other box in one direction only.
                if (isChecked) cbTax.isChecked = true
            }
            // TakePicturePreview takes no input, hence null; the bitmap arrives in takePhoto's
            // callback.
            btnAddFoto.setOnClickListener { takePhoto.launch(null) }
            llIsiManual.setOnClickListener { etAlamat.requestFocus() }
            llMaps.setOnClickListener { viewModel.onViewMapClick() }
            btnPilihLokasi.setOnClickListener { viewModel.onPilihLokasiClick() }
            // Checks and saving are left to the view model; their outcome comes back through
            // collectEvents.
            btnSimpan.setOnClickListener { viewModel.onClickSimpan() }
        }
    }

    override fun subscribeObservers() {
        // Each collector runs in its own coroutine, restarted each time the view reaches STARTED.
        launchOnStarted { BpStateLauncher(this)() }
        launchOnStarted { RegionListLoader(this)() }
        launchOnStarted { PriceLvlLoader(this)() }
        launchOnStarted { collectEvents() }
    }

    override fun onMapReady(map: GoogleMap) {
        // The map is given to the view model before initMap, which moves the camera through
        // viewModel.googleMap.
        viewModel.setGoogleMaps(map)
        // An existing coordinate, such as an edited outlet's, centres the map when it opens.
        viewModel.selectedCoordinate.value?.let { initMap(it.latitude, it.longitude) }
        // The point under the map's centre is the one picked.
        map.setOnCameraIdleListener {
            val target = map.cameraPosition.target
            viewModel.onChooseCoordinateUpdate(target.latitude, target.longitude)
            // A lookup still running for an earlier stop is cancelled, so a slow answer cannot
            // overwrite the newer address.
            alamatJob?.cancel()
            alamatJob = viewLifecycleOwner.lifecycleScope.launch {
                // Geocoding blocks, so it runs on the IO dispatcher, and the text is set after the
                // call returns to the main-thread scope.
                val alamat = withContext(Dispatchers.IO) { onGenerateAlamat(target.latitude, target.longitude) }
                // Without an address the raw coordinates are shown, for example "1.5, 2.25".
                binding.txtAddresses.text = alamat
                    ?.let { "${it.address} ${it.number}, ${it.city}" }
                    ?: "${target.latitude}, ${target.longitude}"
            }
        }
    }

    fun initMap(lat: Double, lng: Double) {
        // The camera moves to zoom 17 on the point; nothing happens while viewModel.googleMap is
        // null.
        viewModel.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 17f))
    }

    /**
     * Null when the point has no known address or no geocoder answers.
     */
    @Suppress("DEPRECATION")
    fun onGenerateAlamat(lat: Double, lng: Double): Alamat? = try {
        // Only the first result is used. The street falls back to the first address line and the
        // city to the locality, and each part ends as an empty string when nothing is found.
        Geocoder(requireContext(), Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()?.let {
            Alamat(
                address = it.thoroughfare ?: it.getAddressLine(0) ?: "",
                number = it.subThoroughfare ?: "",
                city = it.subAdminArea ?: it.locality ?: ""
            )
        }
    } catch (e: Exception) {
        // Any exception, such as a failing geocoder service, ends as null, so the caller shows the
        // coordinates instead.
        null
    }

    /**
     * The map starts at the device's location unless the outlet already has one.
     */
    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {
        if (viewModel.selectedCoordinate.value == null) initMap(mLat, mLong)
    }

    /**
     * Later location updates and failures are ignored, so the map keeps its position.
     */
    override fun onUpdateLocation(mLat: Double, mLong: Double) {}

    override fun onFailedGetLocation() {}

    override fun onStart() {
        super.onStart()
        // Tracking runs only while the fragment is started and is stopped again in onStop.
        gpsTracker?.starTrack()
    }

    override fun onStop() {
        super.onStop()
        gpsTracker?.stopTrack()
    }

    /**
     * The block runs only while the view is STARTED and starts again from the top on each return.
     */
    private fun launchOnStarted(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    /**
     * onChange gets the text trimmed after each edit, so the state holds no leading or trailing
     * spaces.
     */
    private fun EditText.onTextChanged(onChange: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange(s.toString().trim())
            }
        })
    }
}
