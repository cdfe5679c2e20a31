/*
 * Lets the user pick an address for one place-type extension field by typing into a search box,
 * showing autocomplete predictions, and fetching details for the chosen one. Typed text is delayed
 * through a Timer, and the search is sent to the view model with a session token and the device
 * coordinates. Both view model observables report back into update, which passes autocomplete
 * results to the list and place-detail results to handlePlaceDetails. An "OK" detail result, or
 * the built-in "no address" choice, is tagged with the field definition's uri, handed to the
 * stored target fragment through onActivityResult, and the fragment then removes itself.
 * oefDefinitionValue must arrive through newInstance, because several methods dereference it with
 * !!.
 */
package com.ixranix.widget.metadata.view

import com.ixranix.widget.metadata.view.adapter.AutoCompletePlaceSearchListAdapter
import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceJsonResultValues
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.Predictions
import com.ixnerex.ngmobileservicelib.utils.LocationHelper
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.common.ui.DelayedSearchTask
import com.ixranix.customviews.GPSTracker
import com.ixranix.customviews.IxnerexAlertDialog
import com.ixranix.main.activity.MainActivity
import com.ixranix.utils.AppUtils
import com.ixranix.utils.PermissionHelper
import com.ixranix.widget.metadata.viewmodel.AutoCompleteSearchViewModel
import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable
import com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AutoCompleteSearchBinding
import java.util.Observable
import java.util.Observer
import java.util.Timer
import javax.inject.Inject
import app.resources.ids.StringIds

@AndroidEntryPoint
class AutoCompletePlaceSearchFragment : Hilt_AutoCompletePlaceSearchFragment(), Observer,
    SearchView.OnQueryTextListener, AutoCompletePlaceSearchListAdapter.PlacesSelectionListener {

    /**
     * Set only when the host activity is a MainActivity; it is used for the title, the overlay,
     * the dialogs and the view model calls.
     */
    var mainActivity: MainActivity? = null

    //Used for searching places by autocomplete api
    @Inject
    internal lateinit var autoCompleteSearchViewModel: AutoCompleteSearchViewModel

    /**
     * Created in setupAdapter during onCreateView, so it must not be read before the view exists.
     */
    lateinit var autoCompletePlaceSearchListAdapter: AutoCompletePlaceSearchListAdapter

    /* this session token is used to session request from auto complete place search api to
         place detail api*/
    var mapSessionToken: String? = null
    /**
     * Read from the arguments in onCreate; setupViews, setTitle, onNoAddressClick and
     * handlePlaceDetails all assume it is non-null.
     */
    var oefDefinitionValue: ObjectExtensionFieldValueDetails1? = null

    //needs to restrict the search for every 1000ms from user input
    var timer: Timer? = null
    /**
     * Created lazily on the first text change; onDestroyView clears any messages still queued on
     * it.
     */
    @JvmField
    var handler: Handler? = null
    /**
     * Runs on the main looper, so the delayed coordinate read can touch views and show dialogs.
     */
    private val locationReadHandler = Handler(Looper.getMainLooper())
    private val locationReadRunnable = Runnable { setCurrentLocationCoordinates() }

    /**
     * Holds views only between onCreateView and onDestroyView; binding throws if it is read
     * outside that window.
     */
    private var _binding: AutoCompleteSearchBinding? = null

    val binding get() = _binding!!
    /**
     * Filled by the overridden setTargetFragment and read by notifyToTarget when a result is
     * ready.
     */
    var targFragment : Fragment? = null
    var targRequestCode = 0
    /**
     * Empty strings mean no location has been read yet; setCurrentLocationCoordinates only reads a
     * location while both are empty.
     */
    var latitude = ""
    var longitude = ""
    @Inject
    lateinit var gpsTracker: GPSTracker
    /**
     * Request code sent with the location permission request and matched again in
     * onRequestPermissionsResult.
     */
    val REQUEST_LOCATION = 1

    @Inject lateinit var locationHelper: LocationHelper
    @Inject lateinit var permissionHelper: PermissionHelper

    /**
     * Keeps the host only when it is a MainActivity; any other host leaves mainActivity null, and
     * setTitle then does nothing.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was created without newInstance or with a null definition.
        oefDefinitionValue = arguments?.getParcelable(OEF_DEFINITION_ARG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each view is looked up by id and passed to the binding constructor by position. The root
        // is cast to RelativeLayout, so the layout root must be one. The positional order must
        // match the constructor's parameter order, or views land in the wrong fields.
        val view = inflater.inflate(LayoutIds.autocomplete_search_ui, container, false)
        // Fails with the resource name when a required view is missing from the layout
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val autoCompleteRecyclerView = findRequiredView<RecyclerView>(ViewIds.autoComplete_search_recyclerview)
        val autoCompleteSearchImage = findRequiredView<ImageView>(ViewIds.autocomplete_search_empty_image)
        val autoCompleteSearchImageMsgLayout =
            findRequiredView<RelativeLayout>(ViewIds.autocomplete_search_image_message_layout)
        val autoCompleteSearchNoResultMsg =
            findRequiredView<TextView>(ViewIds.autocomplete_search_no_result_msg)
        val autoCompleteSearchNoResultSearchLayout =
            findRequiredView<RelativeLayout>(ViewIds.autocomplete_search_no_result_search_layout)
        val progressbar = findRequiredView<ProgressBar>(ViewIds.list_progressbar)
        val noAddressTextView = findRequiredView<TextView>(ViewIds.no_address)
        val noAndSelectedAddressLayout =
            findRequiredView<RelativeLayout>(ViewIds.no_and_selected_address)
        val autoCompleteSearchView = findRequiredView<SearchView>(ViewIds.search_view)
        val selectedAddressTextView = findRequiredView<TextView>(ViewIds.selected_address)
        _binding = AutoCompleteSearchBinding(
            progressbar,
            view as RelativeLayout,
            autoCompleteSearchImageMsgLayout,
            autoCompleteSearchNoResultSearchLayout,
            noAndSelectedAddressLayout,
            autoCompleteSearchView,
            autoCompleteSearchNoResultMsg,
            noAddressTextView,
            selectedAddressTextView,
            autoCompleteRecyclerView,
        )
        //Is used to add custom menu item
        setHasOptionsMenu(true)

        // Register for updates from the ViewModel
        registerObserver()

        setupViews()
        setupAdapter()
        return binding.root
    }
    /**
     * Empties the coordinates so the next onStart reads a fresh location rather than keeping the
     * old one.
     */
    private fun resetLatLongValue(){
        latitude = ""
        longitude = ""
    }
    override fun onStart() {
        super.onStart()
        locationHelper.startLocationUpdates(requireActivity())
        // Coordinates are read 1000 ms after location updates start. The read is cancelled if
        // onStop runs first.
        locationReadHandler.postDelayed(locationReadRunnable, 1000)
    }

    override fun onStop() {
        locationHelper.stopLocationUpdates(requireActivity())
        locationReadHandler.removeCallbacks(locationReadRunnable)
        resetLatLongValue()
        super.onStop()
    }

    /**
     * Routes query changes to this fragment, so typing goes through the delay in
     * onQueryTextChange. The earlier selection is shown only when both placeId and
     * formattedAddress are non-empty; a stored value with an address but no placeId stays hidden.
     */
    fun setupViews() {

        // SearchView customization code
        binding.searchView.queryHint = getString(StringResources.search_for_an_address)
        binding.searchView.isIconified = false
        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.isFocusable = false
        binding.searchView.clearFocus()

        binding.autocompleteSearchImageMessageLayout.visibility = View.VISIBLE
        binding.noAndSelectedAddress.visibility = View.VISIBLE
        binding.noAddress.text = getString(StringResources.no) + " " + oefDefinitionValue!!.definition.displayText
        // SearchView customization code ends here
        if (oefDefinitionValue!!.objectExtensionJsonValues != null && oefDefinitionValue!!.objectExtensionJsonValues.placeJsonResultValues != null){
            if(!TextUtils.isEmpty(oefDefinitionValue!!.objectExtensionJsonValues.placeJsonResultValues.placeId) && !TextUtils.isEmpty(oefDefinitionValue!!.objectExtensionJsonValues.placeJsonResultValues.formattedAddress)){
                binding.selectedAddress.visibility = View.VISIBLE
                binding.selectedAddress.text = oefDefinitionValue!!.objectExtensionJsonValues.placeJsonResultValues.formattedAddress
            }
        }
        //Click event on No address
        binding.noAddress.setOnClickListener { onNoAddressClick() }
    }

    /**
     * Builds a result marked "OK" so that handlePlaceDetails accepts it and returns it to the
     * target like a real place. Its address is the "no" string, a space, and the field's display
     * text, and it has no place JSON.
     */
    fun onNoAddressClick() {
        val placeJsonResultValues = PlaceJsonResultValues()
        placeJsonResultValues.formattedAddress =
            getString(StringResources.no) + " " + oefDefinitionValue!!.definition.displayText
        placeJsonResultValues.placeJsonValue = null
        placeJsonResultValues.status = "OK"
        handlePlaceDetails(placeJsonResultValues)
    }

    /*recycler view adapter setup and
     set layoutmanager to the recyclerview*/
    private fun setupAdapter() {
        // Selections made in the list come back through onPlaceSelected, because this fragment is
        // registered as the adapter's listener.
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.autoCompleteSearchRecyclerview.layoutManager = layoutManager
        binding.autoCompleteSearchRecyclerview.isNestedScrollingEnabled = false
        autoCompletePlaceSearchListAdapter = AutoCompletePlaceSearchListAdapter(requireActivity())
        binding.autoCompleteSearchRecyclerview.adapter = autoCompletePlaceSearchListAdapter
        autoCompletePlaceSearchListAdapter.setPlaceSelectionListener(this)
    }

    /**
     * Both observables report to the same update method, which tells them apart by type.
     * onDestroyView removes both observers again.
     */
    private fun registerObserver() {
        autoCompleteSearchViewModel.autoCompleteSearchObservable.addObserver(this)
        autoCompleteSearchViewModel.placeDetailsObservable.addObserver(this)
    }

    override fun onResume() {
        super.onResume()
        setTitle()
    }

    /**
     * Disables the drawer and sets the title each time the fragment resumes, so the title is
     * restored after returning from another screen.
     */
    fun setTitle() {
        if (mainActivity != null) {
            mainActivity!!.disableDrawer()
            mainActivity!!.setTitle(getString(StringResources.select_a) + " " + oefDefinitionValue!!.definition.displayText)
        }
    }

    /**
     * A response can arrive after the user has cleared the box, so the current query is checked
     * before any results are shown. An empty list with status "OK" or "ZERO_RESULTS" shows the
     * no-match message. Any other status shows the not-available message.
     */
    private fun handleAutoCompleteSearch(result: Any?) {
        if (result == null || result !is AutoCompletePlaceSearchData) {
            return
        }

        //Stops the executing of updated values if search query got cleared.
        if (TextUtils.isEmpty(binding.searchView.query)) {
                setupDefaultView()
        } else {
            // The token from the latest response replaces the stored one and is reused by the next
            // search and by the place-details request.
            mapSessionToken = result.mapSessionToken
            val predictions = result.predictions

            if (!predictions.isNullOrEmpty()) {

                //adding empty predictions object to the list to get spacing after last list valu
                val predictionEmpty = Predictions()
                // The padding item is added to the response's own list, so three predictions reach
                // the adapter as four items, the last with no place_id.
                result.predictions.add(predictionEmpty)
                autoCompletePlaceSearchListAdapter.setData(result.predictions)
                autoCompletePlaceSearchListAdapter.notifyDataSetChanged()
                showPlaceSearchRecyclerView(View.VISIBLE, View.GONE)
            } else if (!TextUtils.isEmpty(
                    binding.searchView.query,
                )
            ) {
                showPlaceSearchRecyclerView(View.GONE, View.VISIBLE)
                if ("OK" == result.status || "ZERO_RESULTS" == result.status)
                    binding.autocompleteSearchNoResultMsg.setText(StringResources.no_matching_address)
                else
                    binding.autocompleteSearchNoResultMsg.setText(StringResources.searchig_address_not_available)
            } else {
                setupDefaultView()
            }
        }
    }

    /**
     * Anything that is not a PlaceJsonResultValues is ignored. A status other than "OK" is shown
     * in the error dialog as the raw status text, and the fragment stays open.
     */
    private fun handlePlaceDetails(result: Any?) {
        if (result == null || result !is PlaceJsonResultValues) {
            return
        }
        if ("OK" == result.status) {
            result.uri = oefDefinitionValue!!.definition.uri
            notifyToTarget(Activity.RESULT_OK, result)
            removeFragment()
        } else {
            showErrorStatusDialog(result.status)
        }
    }

    /**
     * Removes this fragment in a transaction and also pops the parent back stack. Any exception,
     * such as parentFragmentManager failing on a detached fragment, is reported through
     * handleErrorWithTracker instead of being thrown.
     */
    private fun removeFragment() {
        try {
            var manager = fragmentManager
            manager = parentFragmentManager
            manager?.let {
                val transaction = it.beginTransaction()
                transaction.remove(this)
                transaction.commit()
            }
            val fm = parentFragmentManager
            fm?.popBackStack()

            //To Hide keyboard
            AppUtils.hideKeyboard(requireActivity())
        } catch (exception: Exception) {
            AppUtils.handleErrorWithTracker(exception, activity, null)
        }
    }

    /* invokes AutoCompletePlaceSearch api request if search recyclerview gets click*/
    override fun onPlaceSelected(prediction: Predictions) {
        AppUtils.hideKeyboard(mainActivity)
        if (!TextUtils.isEmpty(prediction.place_id)) {
            showOverlay(mainActivity, "")
            autoCompleteSearchViewModel.getPlacesDetails(
                mainActivity,
                prediction.place_id,
                mapSessionToken,
            )
        }
    }

    /**
     * Ignores callbacks once the fragment is no longer active. The progress bar is hidden for
     * either kind of result before it is handled.
     */
    override fun update(o: Observable?, arg: Any?) {

        /* Onto update this method needs to fill the search result in list recycler view inside the
        search-bar*/

        if (isFragmentActive() && o != null) {
            binding.listProgressbar.visibility = View.GONE
            if (o is AutoCompleteSearchObservable) {
                handleAutoCompleteSearch(arg)
            }
            if (o is PlaceDetailsObservable) {
                dismissOverlay()
                handlePlaceDetails(arg)
            }
        }
    }

    /**
     * A null or empty string sends no request and restores the default view, so clearing the box
     * hides old results.
     */
    fun getAutoCompleteSearchData(searchString: String?) {
        //To clear unwanted null values after value changes to empty
        if(!TextUtils.isEmpty(searchString))
        {
            binding.listProgressbar.visibility = View.VISIBLE
            sendAutoCompleteSearchRequest(searchString)
        }
        else{
            setupDefaultView()
        }
    }

    private fun setupDefaultView() {
        binding.autoCompleteSearchRecyclerview.visibility = View.GONE
        binding.autocompleteSearchNoResultSearchLayout.visibility = View.GONE
        binding.autocompleteSearchImageMessageLayout.visibility = View.VISIBLE
        binding.noAndSelectedAddress.visibility = View.VISIBLE
    }

    private fun showPlaceSearchRecyclerView(recyclerVisibility: Int, noResultVisibility: Int) {
        binding.autocompleteSearchImageMessageLayout.visibility = View.GONE
        binding.autoCompleteSearchRecyclerview.visibility = recyclerVisibility
        binding.autocompleteSearchNoResultSearchLayout.visibility = noResultVisibility
        binding.noAndSelectedAddress.visibility = View.GONE
    }

    private fun showErrorStatusDialog(errorMessage: String) {
        if (activity == null) return
        showAlertDialog(mainActivity!!, getString(StringResources.error_msg_text),
                errorMessage, getString(StringIds.dialog_ok_msg_text),
                { dialog: IxnerexAlertDialog -> dialog.dismissDialog() }, null, null)
    }

    /**
     * Submitting searches at once without the delay; returning false lets SearchView also run its
     * default submit handling.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        getAutoCompleteSearchData(query)
        return false
    }

    /**
     * Each change cancels the pending Timer and schedules a new DelayedSearchTask 1000 ms later.
     * For example, typing "a", "ab", "abc" quickly discards the first two tasks, leaving only the
     * "abc" task, which runs 1000 ms after the last keystroke.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (handler == null) handler = Handler()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        timer = Timer()
        timer!!.schedule(DelayedSearchTask(newText, this, 8), 1000L)
        return false
    }

    /**
     * Sends the coordinates as they stand; they are empty strings when no location has been read.
     */
    private fun sendAutoCompleteSearchRequest(searchText: String?) {
        binding.listProgressbar.visibility = View.VISIBLE
        autoCompleteSearchViewModel.searchPlaces(
            mainActivity,
            searchText,
            mapSessionToken,
            latitude, longitude
        )
    }
    /**
     * Calls the target's onActivityResult directly, with the result under the extra
     * "SelectedParcelableObject". Nothing is delivered when no target was set.
     */
    fun notifyToTarget(resultCode: Int,resultObject: Parcelable) {
        if (targFragment != null) {
            val i = Intent()
            i.putExtra("SelectedParcelableObject", resultObject)
            targFragment!!.onActivityResult(targRequestCode, resultCode, i)
        }
    }

    /**
     * Stores the target without calling super, so only notifyToTarget knows about it.
     */
    override fun setTargetFragment(fragment: Fragment?, requestCode: Int) {
        targFragment = fragment
        targRequestCode = requestCode
    }

    /**
     * The timer, the handler and the observers are all stopped here so that no late callback
     * reaches a binding that is now null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A search still waiting for its pause must not reach the view once it is gone.
        timer?.cancel()
        handler?.removeCallbacksAndMessages(null)
        unRegisterObserver()
        _binding = null
    }

    private fun unRegisterObserver() {
        autoCompleteSearchViewModel.autoCompleteSearchObservable.deleteObserver(this)
        autoCompleteSearchViewModel.placeDetailsObservable.deleteObserver(this)
    }

    /**
     * Reading this property has a side effect: it stores the helper's current location into
     * latitude and longitude as strings; with no known location they keep their values.
     */
    private val currentLocation: Unit
        get() {
            val location: Location = locationHelper.getLastKnownLocation(context) ?: return
            // Converted with String.valueOf, so a latitude of 12.5 is stored as "12.5".
            latitude = java.lang.String.valueOf(location.latitude)
            longitude = java.lang.String.valueOf(location.longitude)
        }

    /**
     * Does nothing once either coordinate is already set. Both fine and coarse permission are
     * needed. If location cannot be obtained, the settings alert is shown. Missing permissions
     * lead to a request, and the answer is handled in onRequestPermissionsResult.
     */
    fun setCurrentLocationCoordinates() {
        if (TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) {
            if (PermissionHelper.hasPermission(context, permission.ACCESS_FINE_LOCATION) && PermissionHelper.hasPermission(
                    context,
                    permission.ACCESS_COARSE_LOCATION,
                )
            ) {
                gpsTracker.updateLocation()
                if (gpsTracker.canGetLocation) {
                    currentLocation
                } else {
                    GPSTracker.showSettingsAlert(requireActivity())
                }
            } else {
                showRequestPermissionDialog(
                    arrayOf(
                        permission.ACCESS_FINE_LOCATION,
                        permission.ACCESS_COARSE_LOCATION,
                    ),
                    REQUEST_LOCATION,
                )
            }
        }
    }

    /**
     * Reads the location only when exactly two results come back and both are granted. A denial or
     * a partial grant leaves the coordinates empty, so later searches send empty strings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                gpsTracker.updateLocation()
                if (gpsTracker.canGetLocation) {
                    currentLocation
                } else {
                    GPSTracker.showSettingsAlert(requireActivity())
                }
            }
        }
    }

    /**
     * Requests nothing when the fragment is not added or no permissions are given.
     */
    private fun showRequestPermissionDialog(permissions: Array<String>?, requestCode: Int) {
        if (permissions != null && isAdded) {
            PermissionHelper.requestPermissions(this, permissions, requestCode)
        }
    }


    companion object {
        @JvmField
        val TAG = AutoCompletePlaceSearchFragment::class.java.canonicalName

        /**
         * Argument key shared by newInstance, which writes the definition, and onCreate, which
         * reads it back.
         */
        private const val OEF_DEFINITION_ARG = "OEFUri"

        /**
         * The place search for one place OEF; onCreate reads it back as oefDefinitionValue.
         */
        @JvmStatic
        fun newInstance(oef: ObjectExtensionFieldValueDetails1?): AutoCompletePlaceSearchFragment {
            val fragment = AutoCompletePlaceSearchFragment()
            fragment.arguments = Bundle().apply { putParcelable(OEF_DEFINITION_ARG, oef) }
            return fragment
        }
    }
}
