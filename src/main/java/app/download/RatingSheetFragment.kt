/*
 * Shows a dialog that lists ratings from ShelfRatingController and hands rating results to
 * ratingListener. onCreateView seeds the controller from shelfRowItem. onViewCreated then wires
 * the list and observes the controller's LiveData. Each successful post, update or delete goes to
 * onRatingPost and closes the dialog, while each error is shown over the dialog window.
 */
package app.download

import com.selsanex.R
import app.analytics.AnalyticsEvent as Analytics
import app.barcode.internal.EventLogger
import app.barcode.internal.heatMap
import app.resources.ContextDrawables as DrawableLoader
import app.search.sheet.SavedSearchesAdapter
import app.ui.binding2.ButtonListBinding2 as ButtonListBinding
import app.view.util.Severity
import app.analytics2.BibLabel
import app.support2.StringFormatter
import app.view.util.showMessage
import app.ui.adapters.MultiTypeAdapter
import com.selsanex.core.datamodels.RatingModel
import com.selsanex.core.datamodels.ShelfRowItem
import dagger.hilt.android.AndroidEntryPoint

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

@AndroidEntryPoint
class RatingSheetFragment : HiltBaseFragment() {

    /**
     * viewModels() ties the controller to this fragment, so each sheet instance has its own
     * ratings, title and result LiveData.
     */
    val viewModel: ShelfRatingController by viewModels()

    lateinit var binding: ButtonListBinding
    lateinit var ratingAdapter: SavedSearchesAdapter

    /**
     * Both are set by the host. shelfRowItem is read only in onCreateView, so it must be assigned
     * before the view is created.
     */
    var ratingListener: RatingListener? = null
    var shelfRowItem: ShelfRowItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonListBinding.inflate(layoutInflater, container, false)
        binding.title = viewModel.title

        // A userRating becomes the default selection before the item is handed over. A null
        // shelfRowItem leaves the controller unseeded.
        shelfRowItem?.let { item ->
            item.userRating?.let { userRating ->
                viewModel.selectDefaultRating(userRating.toFloat())
            }
            viewModel.setShelfRowItem(item)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventLogger.logEvent(Analytics.ACTION_SHEET_OPENED, requireActivity())

        binding.dismissIcon.heatMap()
        binding.dismissIcon.setOnClickListener { dismiss() }

        val divider = DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL)
        // The divider is only added when its drawable could be loaded
        DrawableLoader.getDrawable(binding.recyclerView.context, R.drawable.white_divider)?.let { drawable ->
            divider.setDrawable(drawable)
            binding.recyclerView.addItemDecoration(divider)
        }

        // Each RatingModel row click goes to selectRating, which launches the post, update or
        // delete coroutine.
        ratingAdapter = SavedSearchesAdapter(
            mapOf(
                RatingModel::class.java to MultiTypeAdapter { rating: RatingModel ->
                    viewModel.selectRating(rating)
                }
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ratingAdapter

        viewModel.ratingsList.observe(viewLifecycleOwner, Observer {
            ratingAdapter.submitList(it)
        })
        viewModel.shelfRowItem.observe(viewLifecycleOwner, Observer {
            // The sheet's title: the item's title, then its author label when it has an author.
            val item = it?.shelfItem
            val author = item?.authorString
            // With the title Dune and a null or empty author, the text is just Dune. Otherwise the
            // formatted author label follows after a space. A null shelfItem gives empty text.
            binding.textView.text = if (author.isNullOrEmpty()) item?.title.orEmpty() else item?.title.orEmpty() + " " +
                StringFormatter.format(viewModel.stringsDataSource, BibLabel.BIB_AUTHOR_ACCESSIBILITY_KEY.key, mapOf("author" to author))
            ratingAdapter.notifyDataSetChanged()
        })
        // Post, update and delete results all reach onRatingPost, and the dialog is dismissed even
        // when no listener is set.
        viewModel.postedRating.observe(viewLifecycleOwner, Observer{
            it.let { ratingListener?.onRatingPost(it) }
            dismiss()
        })
        // Errors show a message and leave the sheet open.
        viewModel.postError.observe(viewLifecycleOwner, Observer{
            showSheetMessage(it, Severity.Error)
        })
        viewModel.updatedRating.observe(viewLifecycleOwner, Observer {
            it.let { ratingListener?.onRatingPost(it) }
            dismiss()
        })
        viewModel.updateError.observe(viewLifecycleOwner, Observer{
            showSheetMessage(it, Severity.Error)
        })
        viewModel.deletedRating.observe(viewLifecycleOwner, Observer{
            it.let { ratingListener?.onRatingPost(it) }
            dismiss()
        })
        viewModel.deleteError.observe(viewLifecycleOwner, Observer{
            showSheetMessage(it, Severity.Error)
        })
    }

    // Shows the message on the decor view of the sheet's dialog window
    fun showSheetMessage(message: String, severity: Severity) {
        // With no dialog or window, nothing is shown.
        dialog?.window?.decorView?.let { decorView ->
            decorView.showMessage(message, severity)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including one after a result, so the listener gets
        // onRatingPost first and then onRatingEditRequested with the controller's ratingId.
        ratingListener?.onRatingEditRequested(viewModel.ratingId)
    }
}
