/*
 * Shows a project's clients as a read-only list in a RecyclerView, with the clients and project
 * passed in as parcelable arguments. onAttach keeps the host only if it is a MainActivity.
 * onCreateView inflates the binding, reads the arguments and builds the adapter. onResume disables
 * the drawer and sets the title. onDestroyView clears the binding.
 */
package com.ixranix.widget.metadata.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import adapters.MetadataRecyclerViewAdapter

import databinding.RecyclerBinding

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixranix.StringResources
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.metadata.util.MetadataUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AllocationClientsFragment : Hilt_AllocationClientsFragment() {
    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil

    @Inject
    lateinit var metadataUtil: MetadataUtil
    private var _binding: RecyclerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    var clients: List<ClientReference1>? = null
    var project: ProjectReference1? = null
    var mainActivity: MainActivity? = null
    lateinit var allocationClientsAdapter: MetadataRecyclerViewAdapter

    private fun setUpAdapter(){
        clients?.let {
            // Throws here if the host is not a MainActivity, since onAttach then leaves
            // mainActivity null.
            allocationClientsAdapter = MetadataRecyclerViewAdapter(mainActivity!!, metadataUtil, launchDarklyConfigUtil)
            binding.recycler.layoutManager = LinearLayoutManager(mainActivity)
            binding.recycler.adapter = allocationClientsAdapter
            allocationClientsAdapter.isReadOnly = true
            var switchClicksInfo = ""
            // With 100 or more clients a notice formatted with 99 is appended, so 150 clients give
            // 151 rows. With 99 or fewer the list is shown unchanged.
            if(clients!!.size>=100){
                switchClicksInfo = getString(StringResources.more_than_n_clients_allocated, 99)
            }
            if(!TextUtils.isEmpty(switchClicksInfo)){
                // the notice text is shown as an extra row after the clients
                val allocatedClients = ArrayList<Any>(clients!!)
                allocatedClients.add(switchClicksInfo)
                // The cast is unchecked at runtime, so the String row stays in the list handed to
                // the adapter.
                allocationClientsAdapter.setDataList(allocatedClients as List<ClientReference1>)
            }else{
                allocationClientsAdapter.setDataList(clients as List<ClientReference1>)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = if(context is MainActivity) {
            context
        } else {
            null
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RecyclerBinding.inflate(inflater, container, false)
        project = arguments?.getParcelable(PROJECT_ARGS)
        // If the arguments are missing, clients is null and setUpAdapter leaves the recycler
        // without an adapter.
        clients = arguments?.getParcelableArrayList(CLIENT_ARGS)
        setUpAdapter()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it is not held after the view is destroyed.
        _binding = null
    }
    companion object {
        val TAG = AllocationClientsFragment::class.java.canonicalName
        const val PROJECT_ARGS = "PROJECT_ARGS"
        const val CLIENT_ARGS = "CLIENT_ARGS"
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.apply {
            disableDrawer()
            // Throws if PROJECT_ARGS was not supplied.
            setTitle(getString(StringResources.clients_for_project, project!!.displayText))
        }
    }
}
