/*
 * Top-level helpers and extension functions for UI feedback (snackbars, toasts, a notification, a
 * no-internet dialog), view visibility and the soft keyboard, string checks and cleanup,
 * SearchView styling, paging load-state handling, date arithmetic, network type, system settings,
 * map camera moves and place autocomplete. The functions keep no state between calls; they share
 * only the zoom and await-timeout constants. Each is a standalone call, except getAutocomplete,
 * which blocks its caller until the Places task ends or times out.
 */
package com.galdenix.bee.som.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.R
import com.galdenix.bee.som.presentation.ui.dialogs.NoInternetDialogBuilder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The snackbar is attached to this view, and the anchor is set only when given, so without one it
 * shows in its default position.
 */
fun View.showSnackbar(message: String, anchor: View? = null) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    if (anchor != null) {
        snackbar.anchorView = anchor
    }
    snackbar.show()
}

fun showSnackbarWithAction(
    context: Context,
    parentView: View,
    message: Int,
    actionText: Int,
    action: () -> Any
) {
    // LENGTH_INDEFINITE keeps the bar on screen until the action is tapped or it is dismissed, so
    // the action is the expected way out.
    val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_INDEFINITE)
    snackbar.setAction(actionText) {
        action()
    }
    snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.blue))
    snackbar.show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The empty check runs first, so an empty string returns false before the pattern is consulted.
 */
fun String.isValidEmail(): Boolean =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Maps a paging adapter's load states onto three UI callbacks, so a screen only supplies the
 * show/hide lambdas.
 */
fun CombinedLoadStates.decideOnState(
    adapter: PagingDataAdapter<*, *>,
    showLoading: (Boolean) -> Unit,
    showEmptyState: (Boolean) -> Unit,
    showError: (String) -> Unit,
) {
    // Only the refresh state drives the loading indicator, so appends and prepends that are still
    // loading do not show it.
    showLoading(this.refresh is LoadState.Loading)

    // Empty means the source has finished appending with no more pages and the adapter holds zero
    // items; a list that is still loading, or has items, is never reported empty.
    val isListEmpty = this.source.append is LoadState.NotLoading
            && this.source.append.endOfPaginationReached
            && adapter.itemCount == 0
    showEmptyState(isListEmpty)

    // show error
    val errorState = this.source.append as? LoadState.Error
        ?: this.source.prepend as? LoadState.Error
        ?: this.source.refresh as? LoadState.Error
        ?: this.append as? LoadState.Error
        ?: this.prepend as? LoadState.Error
        ?: this.refresh as? LoadState.Error
    // The first Error wins, source states before combined ones. No error means showError is not
    // called at all, so callers must clear old error UI themselves.
    errorState?.let {
        showError(it.error.toString())
    }
}

/**
 * The search_mag_icon view is looked up twice, so searchPlateIcon1 and searchIconTint are the same
 * ImageView and both filters apply to it. Each lookup uses !!, so a layout missing any of these
 * ids throws.
 */
fun SearchView.setSearchViewStyle(context: Context, colorInt: Int) {
    this.setIconifiedByDefault(false)
    val searchEditText = this.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
    val searchPlateIcon1 = this.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)!!
    val searchPlateIcon2 = this.findViewById<ImageView>(androidx.appcompat.R.id.search_button)!!
    val searchPlateIcon3 = this.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!
    val searchIconTint = this.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)!!
    searchPlateIcon1.setImageDrawable(
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_search
        )
    )
    searchPlateIcon1.setColorFilter(
        ContextCompat.getColor(context, colorInt),
        PorterDuff.Mode.SRC_IN
    )
    searchPlateIcon2.setColorFilter(
        ContextCompat.getColor(context, colorInt),
        PorterDuff.Mode.SRC_IN
    )
    searchIconTint.setColorFilter(
        ContextCompat.getColor(context, colorInt)
    )
    // The close icon is replaced and tinted only for colours other than black; with black it keeps
    // its default drawable and tint.
    if (colorInt != R.color.black) {
        searchPlateIcon3.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_close
            )
        )
        searchPlateIcon3.setColorFilter(
            ContextCompat.getColor(
                context,
                colorInt,
            )
        )
    }
    searchEditText.setTextColor(ContextCompat.getColor(context, colorInt))
    searchEditText.setHintTextColor(ContextCompat.getColor(context, colorInt))
    // The context is cast to Activity, so passing any other Context throws ClassCastException; the
    // width is the screen width less 150 pixels.
    this.maxWidth = (context as Activity).resources.displayMetrics.widthPixels - 150
}

/**
 * Uses the grouping separator of the default locale, so the characters stripped depend on the
 * device locale.
 */
fun String.removeSymbol(): String {
    val separator = DecimalFormatSymbols(Locale.getDefault()).groupingSeparator
    // This is a character class, so it removes every single R, p, separator, space and % anywhere
    // in the string, not the word "Rp". Example with '.' as separator: "Rp 1.000" becomes "1000".
    val pattern = """[Rp$separator %]""".toRegex()
    return if (this.isNotEmpty()) {
        this.replace(pattern, "").trim()
    } else {
        ""
    }
}

/**
 * Each call registers another NumberFormatWatcher on the same field, so it should be called once
 * per EditText.
 */
fun EditText.addNumberFormatChange() {
    this.addTextChangedListener(NumberFormatWatcher(this))
}

fun String.isValidNumberString(): Boolean {
    // Accepts an optional leading minus and an optional fraction with at least one digit: "-3.5"
    // and "12" pass; "3.", ".5", "+3" and "1,000" fail.
    val regex = Regex("^-?\\d+(\\.\\d+)?$")
    return this.matches(regex)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // Falls back to a new View when nothing has focus, so the call always has a view to take a
    // window token from.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.showKeyboard(scrollView: NestedScrollView? = null) {
    // Posting defers focus and the keyboard request until the view has been laid out and attached,
    // which showSoftInput needs.
    post {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        // The scroll is posted again so it runs after the keyboard request; bottom is the
        // EditText's bottom edge in its parent's coordinates.
        scrollView?.post {
            scrollView.smoothScrollTo(0, this.bottom)
        }
    }
}

fun showNotifications(ctx: Context, message: String) {
    // Notification channels exist only from API 26. Creating the "Upload" channel on every call is
    // harmless, because re-creating a channel with the same id does not duplicate it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("Upload", "Upload Notification", importance)
        (ctx.getSystemService("notification") as NotificationManager?)?.createNotificationChannel(
            channel
        )
    }
    // The channel id must match the one created above, or on API 26+ the notification is not
    // shown.
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(ctx, "Upload")
        .setSmallIcon(R.drawable.app_logo)
        .setContentTitle("Sales Order Mobile")
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVibrate(LongArray(0))
    with(NotificationManagerCompat.from(ctx)) {
        // A fixed notification id means each call replaces the previous notification rather than
        // adding another.
        notify(833, builder.build())
    }
}

/**
 * Formats trxDate plus the given days as dd/MM/yyyy, followed by how many whole days ago that due
 * date was. It returns "-" for a null date and "" only if formatting throws ParseException.
 */
fun getDueDate(trxDate: Date?, days: Int): String {
    try {
        val calendar = Calendar.getInstance()
        // The elvis return exits before any calendar arithmetic when trxDate is null.
        calendar.time = trxDate ?: return "-"
        calendar.add(Calendar.DAY_OF_MONTH, days)
        val age = getDueAge(calendar.time)
        // Example: a due date that passed three and a half days ago gives age 3 and "(3 Hari)"; a
        // due date today or still ahead gives age 0 or less and "(-)".
        return DateFormatUtils.formatDateToString("dd/MM/yyyy", calendar.time) +
                " (" + (if (age > 0) "$age Hari" else "-") + ")"
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return ""
}

private fun getDueAge(dueDate: Date): Long {
    // Now minus the due date, so the result is positive once the due date has passed; DAYS.convert
    // truncates toward zero, so 36 hours becomes 1.
    val difference = Date().time - dueDate.time
    return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
}

/**
 * Returns one of three fixed labels, checking WiFi before cellular, so a network reporting both
 * transports is labelled "WiFi".
 */
fun connectionType(mContext: Context): String {
    val connectivityManager =
        mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        // Null capabilities, for example when there is no active network, fall through to the
        // combined label.
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                "WiFi"
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                "Data Seluler"
            } else {
                "WiFi & Data Seluler"
            }
        } else {
            "WiFi & Data Seluler"
        }
    } else {
        // Below API 29 the older NetworkInfo type is used; a null network leaves both flags false
        // and yields the combined label.
        val cellular = connectivityManager.activeNetworkInfo
        var isWifiConn = false
        var isMobileConn = false
        when (cellular?.type) {
            ConnectivityManager.TYPE_WIFI -> isWifiConn = true
            ConnectivityManager.TYPE_MOBILE -> isMobileConn = true
        }
        if (isWifiConn) {
            "WiFi"
        } else {
            if (isMobileConn) {
                "Data Seluler"
            } else {
                "WiFi & Data Seluler"
            }
        }
    }
}

fun TextInputLayout.setResetTextInputDropDownIcon(
    context: Context,
    value: Any?,
    onReset: () -> Unit
) {
    // A non-null value shows a close icon, so the end icon acts as a clear button. Null restores
    // the dropdown icon and runs onReset, so onReset runs on every call made with null.
    if (value != null) {
        this.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close)
    } else {
        this.endIconDrawable = ContextCompat.getDrawable(context, com.galdenix.bee.som.R.drawable.ic_ends)
        onReset()
    }
}

fun getDaysAgo(daysAgo: Int): Date {
    val calendar = Calendar.getInstance()
    // Subtracting days through Calendar carries the change across month and year boundaries; the
    // time of day is kept from now.
    calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
    return calendar.time
}

fun getDateDiff(oldDate: Date, newDate: Date): Long {
    return try {
        // Whole days from oldDate to newDate, truncated toward zero; the result is negative when
        // newDate is earlier.
        val getDiff = newDate.time - oldDate.time
        val days: Long = TimeUnit.DAYS.convert(getDiff, TimeUnit.MILLISECONDS)
        days
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun String.isValidUrl(): Boolean {
    // The scheme is optional, and the host needs at least one dot-terminated label and a final
    // part of two or more letters. "a.bc/x" passes; "localhost" and bare IP addresses fail.
    val regex = """^((https?|http)://)?([a-zA-Z0-9-]+\.)+[a-zA-Z]{2,}(:[0-9]+)?(/.*)?$""".toRegex()
    return regex.matches(this)
}

fun Context.openAppSystemSettings() {
    // The package: URI opens this app's own details page, where the user can change its
    // permissions.
    startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
    })
}

fun Context.openGPSSetting() {
    startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
}

@Suppress("ClickableViewAccessibility")
fun EditText.placeCursorToEnd() {
    // These listeners replace any focus or click listener already set on this EditText.
    setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            // Posting runs after the framework has placed the cursor for the touch, so the end
            // position is the one that sticks.
            v.post {
                this.setSelection(this.text.length)
            }
        }
    }

    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Runs after every edit, so the cursor always jumps back to the end and the user
            // cannot keep typing in the middle of the text.
            this@placeCursorToEnd.setSelection(this@placeCursorToEnd.text.length)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // no-op
        }
    })

    // A click on an already focused field does not change focus, so this covers the case the focus
    // listener misses.
    setOnClickListener {
        it.post {
            setSelection(this.text.length)
        }
    }
}

fun Context.cekKbSrepallow() {
    // Opens the page in whatever app handles ACTION_VIEW; startActivity throws if no app can
    // handle it.
    val browserIntent = Intent(
        Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example/access-rights")
    )
    startActivity(browserIntent)
}

fun showDialogNoInternet(
    parentFragmentManager: FragmentManager,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    // Shows the dialog with an empty tag, so it cannot later be found by tag through the fragment
    // manager.
    NoInternetDialogBuilder(onPositive, onNegative).show(
        parentFragmentManager,
        ""
    )
}

const val MAP_CAMERA_ZOOM = 11f
/**
 * Used below as padding in pixels for bounds, not as a zoom level.
 */
const val MAP_CAMERA_ZOOM_INT = 11

fun GoogleMap.moveCameraOnMap(latLng: LatLng) {
    animateCamera(
        CameraUpdateFactory.newLatLngZoom(
            latLng,
            MAP_CAMERA_ZOOM
        )
    )
}

fun GoogleMap.moveCameraOnMapBound(latLng: LatLngBounds) {
    // The bounds are fitted to the map view with 11 pixels of padding on each side, so the zoom is
    // chosen by the map, not set here.
    animateCamera(
        CameraUpdateFactory.newLatLngBounds(
            latLng,
            MAP_CAMERA_ZOOM_INT
        )
    )
}


/**
 * Timeout in seconds for the blocking wait in getAutocomplete.
 */
const val TASK_AWAIT: Long = 120

/**
 * Blocks the calling thread for up to TASK_AWAIT seconds; Tasks.await throws IllegalStateException
 * on the main thread, so this must run on a background thread.
 */
fun getAutocomplete(mPlacesClient: PlacesClient, constraint: CharSequence): List<AutocompletePrediction> {
    var autocompletePredictionVal = listOf<AutocompletePrediction>()
    // A new session token is made for each query, so successive keystrokes are not grouped into
    // one session.
    val token = AutocompleteSessionToken.newInstance()

    val task: Task<FindAutocompletePredictionsResponse> =
        mPlacesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build()
        )
    // Failure, interruption and timeout are logged and swallowed; the task is then not successful,
    // so the list stays empty.
    try {
        Tasks.await(task, TASK_AWAIT, TimeUnit.SECONDS)
    } catch (e: ExecutionException) {
        e.printStackTrace()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: TimeoutException) {
        e.printStackTrace()
    }

    if (task.isSuccessful) {
        val prediction = task.result
        // A null response also yields an empty list, so callers always get a non-null list.
        autocompletePredictionVal = prediction?.autocompletePredictions ?: emptyList()
    }

    return autocompletePredictionVal
}
