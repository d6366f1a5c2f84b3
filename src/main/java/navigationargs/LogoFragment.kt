/*
 * Shows either a consortium member's logo or a default logo, with state from OnboardingViewModel.
 * For members the logo URL is loaded with Glide, and the member's long name is shown as text when
 * there is no URL or the load fails. Non-members get the bundled vector logo with the label
 * hidden.
 */
package navigationargs

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selsanex.R
import com.selsanex.ui.viewhelpers.bindingadapters.BitmapImageTarget
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ContentDescriptionBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import app.core.ImageLoadTarget
import app.view.util.postDelayed as requestAccessibilityFocus

@AndroidEntryPoint
class LogoFragment : Hilt_LogoFragment() {
  private val viewModel: OnboardingViewModel by viewModels()
  private lateinit var binding: ContentDescriptionBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.content_description, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding = ContentDescriptionBinding.bind(view)
    binding.viewModel = viewModel

    if (viewModel.isConsortiumMember.value) {
      // The name is read once here, so later changes to consortiumLongName are not reflected by
      // the text fallback.
      val selectedMemberName = viewModel.consortiumLongName.value

      // Shows the member name as text in place of the logo
      fun showMemberName() {
        with(binding) {
          label.visibility = View.VISIBLE
          label.text = selectedMemberName
          logoImageView.visibility = View.GONE
        }
      }

      viewModel.consortiumLogo.value?.let { logoUrl ->
        val context = requireContext()
        // The success callback is wrapped in a BitmapImageTarget and the failure callback in an
        // ImageLoadTarget that is registered as the request listener.
        val onLogoLoaded = { bitmap: Bitmap -> binding.logoImageView.setImageBitmap(bitmap) }
        val onLogoFailed = { showMemberName() }
        val target = BitmapImageTarget(2, onLogoLoaded)
        val listener = ImageLoadTarget(0, onLogoFailed) as RequestListener<Bitmap>
        // The logo is never written to Glide's disk cache.
        Glide.with(context)
          .asBitmap()
          .load(logoUrl)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .listener(listener)
          .into(target)
      } ?: run {
        showMemberName()
      }
    } else {
      with(binding) {
        label.visibility = View.GONE
        logoImageView.setImageResource(R.drawable.ic_vector_bc_logo)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // binding is assigned in onViewCreated, which runs before onResume, so it is initialized here.
    binding.logoImageView.requestAccessibilityFocus(50L)
  }
}
