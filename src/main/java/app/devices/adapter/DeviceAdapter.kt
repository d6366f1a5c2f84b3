package app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.locations.ArLocation
import app.ui.binding2.LocationItemBinding

/**
 * The rows of the locations lists (item_location_card): each location's picture, name, address,
 * distance and opening time; a tap on a row hands its location to [onClick]. [trackingEnabled] is
 * the list's custom location URL flag as the view model holds it.
 */
class DeviceAdapter(
    val trackingEnabled: Any?,
    private val onClick: (ArLocation) -> Unit,
) : ListAdapter<ArLocation, DeviceAdapter.ViewHolder>(DIFF) {

    /** The period, in milliseconds, at which the selected location's rows are meant to be refreshed. */
    var updatePeriod: Long = 0L

    class ViewHolder(val binding: LocationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = getItem(position)
        val binding = holder.binding
        binding.locationData = location
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 4L
        }
        binding.root.setOnClickListener { onClick(location) }
        binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ArLocation>() {
            override fun areItemsTheSame(oldItem: ArLocation, newItem: ArLocation) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ArLocation, newItem: ArLocation) = oldItem == newItem
        }
    }
}
