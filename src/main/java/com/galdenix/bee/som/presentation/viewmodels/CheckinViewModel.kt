/*
 * Drives the check-in screen. It turns a captured photo into a rotated, scaled bitmap held in the
 * shared CheckinState, and it records a check-in for the BP in that state. onSaveCheckin reads the
 * BP's existing check-ins and allows at most one per calendar day. A save writes the bitmap to
 * storage, records the check-in with its coordinates, and sends a UIEvent to the screen. state.bp
 * must be set before saving, or the save quietly does nothing.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.usecase.bp.GetListBpCoordinateUseCase
import com.galdenix.bee.som.domain.usecase.checkin.AddCheckinUseCase
import com.galdenix.bee.som.domain.usecase.checkin.GetCheckinByBpUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.CheckinState
import com.galdenix.bee.som.utils.BitmapHandler
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.FileHandlerUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class CheckinViewModel @Inject constructor(
    private val addCheckinUseCase: AddCheckinUseCase,
    private val getListBpCoordinateUseCase: GetListBpCoordinateUseCase,
    val getRegNewUseCase: GetRegNewUseCase,
    val getCheckinByBpUseCase: GetCheckinByBpUseCase,
    @ApplicationContext val context: Context
) :
    BaseViewModel<CheckinState, CheckinViewModel.UIEvent>() {

    /**
     * One-shot signals sent through eventChannel: BlockCheckin when today already has a check-in,
     * and OnSuksesSave after a check-in is recorded.
     */
    sealed class UIEvent {
        object BlockCheckin : UIEvent()
        object OnSuksesSave : UIEvent()
    }

    init {
        updateState(
            CheckinState()
        )
    }

    /**
     * Built once when the ViewModel is created, with fixed arguments, so it does not follow later
     * state changes.
     */
    val bpList = getListBpCoordinateUseCase.invoke("", 0, true)
    var bitmap: Bitmap? = null
    var picPath = ""

    @SuppressLint("InlinedApi")
    fun getDataFromIntent(btmap: Bitmap, requireActivity: FragmentActivity, tempUri: Uri?, path: String) {
        var bitmap: Bitmap? = null

        try {
            //set bitmap from its orientation
            val orientation = BitmapHandler.orientationDegree(path)
            bitmap = BitmapHandler.rotateBitmap(btmap, orientation)
            bitmap = BitmapHandler.getBitmapScale(bitmap, 107200)
            updateState(state.copy(picpath = path, bitmap = bitmap))
        } catch (e: Exception) {
            // fall back to the file path behind the content uri
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor1: Cursor? = tempUri?.let {
                requireActivity.contentResolver.query(
                    it, filePathColumn, null, null,
                    null
                )
            }
            cursor1?.moveToFirst()
            val columnIndex =
                cursor1?.getColumnIndex(filePathColumn[0]) //DATA is a string type
            // When tempUri is null the cursor is null, so this gives null and the non-null
            // assertion on columnIndex is never reached.
            val imgDecodableString = cursor1?.getString(columnIndex!!)
            cursor1?.close()
            bitmap = BitmapFactory.decodeFile(imgDecodableString)
            bitmap = BitmapHandler.getBitmapScale(bitmap, 107200)
            updateState(state.copy(picpath = path, bitmap = bitmap))
        } finally {
            // Runs after either branch, so the state ends with whatever the local bitmap holds at
            // that point.
            updateState(state.copy(bitmap = bitmap, picpath = path))
        }
    }

    fun deleteImage() = viewModelScope.launch {
        updateState(state.copy(bitmap = null, picpath = ""))
    }

    fun onDialogCheckin() = viewModelScope.launch {

    }

    fun onSaveCheckin(lat: Double, longat: Double, bitmap: Bitmap?) =
        viewModelScope.launch {
            val bp = state.bp ?: return@launch
            // Takes only the first emission of the flow and the first check-in in it; with no
            // earlier check-in the save goes ahead.
            val cek = getCheckinByBpUseCase(bp.id!!).first().firstOrNull()
            if (cek == null) {
                doSave(bp, lat, longat, bitmap)
            } else if (DateFormatUtils.formatDateToString("dd/MM/yyyy", cek.time) != DateFormatUtils.formatDateToString("dd/MM/yyyy", Date())) {
                doSave(bp, lat, longat, bitmap)
            } else {
                eventChannel.send(UIEvent.BlockCheckin)
            }
        }

    /**
     * Launches its own coroutine, so the job returned by onSaveCheckin can finish before this save
     * does.
     */
    fun doSave(bp: Bp, lat: Double, longat: Double, bitmap: Bitmap?) =
        viewModelScope.launch {
            // With no bitmap the check-in is stored with an empty path.
            val path = if (bitmap != null) {
                FileHandlerUtils.saveBitmap(
                    context, bitmap, "/SOM/CHECKIN",
                    "checkin_" + bp.cmpName + "_" + SimpleDateFormat("yyMMddHHmmss").format(Date())
                )
            } else ""
            addCheckinUseCase.invoke(
                bp.id!!, lat, longat, path, "CHECKIN", ""
            )
            eventChannel.send(UIEvent.OnSuksesSave)
        }
}
