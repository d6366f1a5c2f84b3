/*
 * Shows an icon and a text label passed in as fragment arguments, and gives the label's layout
 * that same text as its accessibility description.
 */
package navigationargs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat as ContextDrawables
import com.selsanex.R
import app.ui.binding2.LabelBinding
import app.view.util.postDelayed as requestAccessibilityFocus

class ImageDataFragment : Fragment() {
    private lateinit var binding: LabelBinding
    private var imageResId: Int? = null
    private var dataText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getInt gives 0 for a missing key, so the empty-RFID fallback below applies only when
            // the fragment has no arguments at all.
            imageResId = it.getInt("imageData")
            dataText = it.getString("data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.label, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LabelBinding.bind(view)
        context?.let {
            val drawable = ContextDrawables.getDrawable(it, imageResId ?: R.drawable.ic_rfid_empty)
            binding.icon.setImageDrawable(drawable)
        }

        binding.label.text = dataText
        // Screen readers announce the layout with the same text that is shown on screen.
        binding.contentLayout.contentDescription = dataText
    }

    override fun onResume() {
        super.onResume()
        // binding is assigned in onViewCreated, which runs before onResume, so it is initialized
        // here; the call repeats on every resume.
        binding.contentLayout.requestAccessibilityFocus(50L)
    }
}
