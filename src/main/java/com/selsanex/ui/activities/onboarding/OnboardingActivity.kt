package com.selsanex.ui.activities.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.selsanex.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.AbstractLayoutBinding
import navigationargs.OnboardingViewModel
import app.view.util.Severity
import app.view.util.showMessage

/**
 * Hosts the onboarding navigation graph.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    // the data-binding reference to ConstraintLayout
    private lateinit var binding: AbstractLayoutBinding
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * When set, the success message of the view model is shown once at the next onCreate().
     */
    companion object {
        // Being in the companion object, the flag is shared by all instances and survives
        // recreation of the activity, but not a process restart.
        @JvmField
        var showPendingMessage: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.onboarding_activity_content)
        binding.lifecycleOwner = this

        setContentView(binding.root)

        if (showPendingMessage) {
            // The message is shown once, from this activity's view model, and the flag is cleared
            // so later onCreate calls skip it.
            binding.root.showMessage(
                viewModel.successMessage.value,
                Severity.NEUTRAL
            )
            showPendingMessage = false
        }

        if (savedInstanceState == null) {                                           // setup only at beginning
            // make sure the NavController of the host fragment is created
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
            // Reading navController forces the host fragment to create it; the fragment must exist
            // in the layout or the cast throws.
            navHostFragment.navController
        }
    }
}
