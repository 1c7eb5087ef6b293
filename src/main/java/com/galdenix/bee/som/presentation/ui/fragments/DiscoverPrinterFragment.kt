/*
 * Lists Bluetooth devices a printer may be chosen from and returns the pick to the screen below.
 * initComponents sets up the list, finds the adapter, registers the broadcast receiver and asks
 * for permissions. The permission callback then calls startSearch, which adds the bonded devices
 * and starts discovery. Every device, bonded or found, goes through viewModel.addDiscoverPrint,
 * and the list is redrawn from the view model's state. onDestroyView stops discovery and
 * unregisters the receiver, which is registered only when an adapter exists.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.databinding.FragmentSettingListPrinterBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.DiscoverPrinterAdapter
import com.galdenix.bee.som.presentation.viewmodels.DiscoverPrinterViewModel
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Searches Bluetooth printers: the paired devices and those found by discovery. The chosen one is
 * handed back to the printer form under "printerDevice" in its savedStateHandle (its "printer"
 * is the form's argument).
 */
@AndroidEntryPoint
class DiscoverPrinterFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingListPrinterBinding = FragmentSettingListPrinterBinding::inflate
) : BaseFragment<FragmentSettingListPrinterBinding>() {

    private val viewModel: DiscoverPrinterViewModel by viewModels()
    private lateinit var deviceAdapter: DiscoverPrinterAdapter
    /**
     * Null when the device has no Bluetooth. In that case neither the receiver nor the permission
     * request is set up.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    private val receiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    @Suppress("DEPRECATION")
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // A broadcast without the device extra is skipped. The name passed on may be
                    // null for devices that report none.
                    device?.let { viewModel.addDiscoverPrint(it.name, it.address) }
                }
                // Hides the progress bar that startSearch showed.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> binding.clListPBar.isVisible = false
            }
        }
    }

    /**
     * The search runs once the user has answered; what was refused is skipped.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            startSearch()
        }

    override fun initComponents() {
        deviceAdapter = DiscoverPrinterAdapter { device ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set("printerDevice", device)
            findNavController().popBackStack()
        }
        binding.rvListPrinter.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = deviceAdapter
        }
        bluetoothAdapter = requireContext().getSystemService(BluetoothManager::class.java)?.adapter
        if (bluetoothAdapter == null) {
            binding.clListPBar.isVisible = false
            binding.root.showSnackbar("Bluetooth tidak tersedia")
            // Returning early leaves the receiver unregistered, which matches onDestroyView: it
            // unregisters only when an adapter was found.
            return
        }
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND).apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
        ContextCompat.registerReceiver(requireContext(), receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        // From Android 12, scanning needs BLUETOOTH_SCAN and device names need BLUETOOTH_CONNECT.
        // Older versions need fine location for discovery results.
        requestPermissions.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }

    override fun subscribeListeners() {}

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates().collect {
                    it?.let { state ->
                        deviceAdapter.submitList(state.deviceList)
                        // For example, three devices in the state show "3 printer ditemukan".
                        binding.tvJmlPrinter.text = "${state.deviceList.size} printer ditemukan"
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startSearch() {
        val adapter = bluetoothAdapter ?: return
        // The permission answer can arrive after the fragment is no longer added, and the search
        // is skipped then.
        if (!isAdded) return
        try {
            adapter.bondedDevices?.forEach { viewModel.addDiscoverPrint(it.name, it.address) }
            // A running discovery is cancelled first so that the new one starts over.
            if (adapter.isDiscovering) adapter.cancelDiscovery()
            // The bar shows only if startDiscovery reports that discovery began.
            binding.clListPBar.isVisible = adapter.startDiscovery()
        } catch (e: SecurityException) {
            // A refused permission surfaces here as a SecurityException, from bondedDevices or
            // from discovery.
            binding.clListPBar.isVisible = false
            binding.root.showSnackbar("Izin Bluetooth belum diberikan")
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDestroyView() {
        bluetoothAdapter?.let { adapter ->
            try {
                // Cancelling may throw without permission. That exception is ignored so the
                // receiver is still unregistered.
                adapter.cancelDiscovery()
            } catch (_: SecurityException) {
            }
            requireContext().unregisterReceiver(receiver)
        }
        super.onDestroyView()
    }
}
