/*
 * Screen that lists the view model's libraries and records a chosen library subdomain or
 * environment in the view model. onCreate inflates the bound layout and installs the toolbar. It
 * then attaches AppSwitcherClickListener to the toolbar's environment label and library button,
 * and fills a vertical list from the libraries. selectLibrary and setEnvironment are public entry
 * points that write the choice into the view model; selectLibrary also opens
 * CustomInitialActivity.
 */
package com.selsanex.ui.activities.appswitcher

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.AppSwitcherClickListener
import app.background.AppSwitcherViewModel
import com.selsanex.R
import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.ui.activities.splash.CustomInitialActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.CoordinatorToolbarBinding
import search.results.MultiTypeSearchAdapter
import widgets.AppSwitcherToolbarBinding

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class AppSwitcherActivity : Hilt_AppSwitcherActivity() {
    private val viewModel: AppSwitcherViewModel by viewModels()

    private lateinit var binding: CoordinatorToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.app_switcher_activity)
        // Needed so the layout's LiveData-backed bindings refresh while this activity is active.
        binding.lifecycleOwner = this@AppSwitcherActivity
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val views = binding.appBar
        views.setEnvironmentSwitchClickListener()
        views.setLibrarySwitchClickListener()
        views.initRecyclerView(viewModel)
    }

    private fun AppSwitcherToolbarBinding.setEnvironmentSwitchClickListener() {
        (environmentView as TextView)
            .setOnClickListener(
                AppSwitcherClickListener(
                    this@AppSwitcherActivity,
                    this@setEnvironmentSwitchClickListener,
                ),
            )
    }

    private fun AppSwitcherToolbarBinding.setLibrarySwitchClickListener() {
        val appSwitcherListener =
            AppSwitcherClickListener(this, this@AppSwitcherActivity)
        (libraryButton as ImageButton).setOnClickListener(appSwitcherListener)
    }

    private fun AppSwitcherToolbarBinding.initRecyclerView(viewModel: AppSwitcherViewModel) {
        (recyclerView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // A fresh default LinearLayoutManager is read only for its orientation, which is
            // vertical and matches the list.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager(context).orientation,
                ),
            )
            adapter =
                MultiTypeSearchAdapter(this@AppSwitcherActivity, viewModel.libraries)
        }
    }

    fun selectLibrary(subdomain: String) {
        // With no stored environment config the environment falls back to DEMO before the
        // subdomain is written; e.g. selectLibrary("abc") with none stored calls
        // updateEnvironment(DEMO) and then updateEnvironmentValue("abc").
        if (viewModel.getEnvironmentConfig() == null) {
            viewModel.updateEnvironment(Environment.DEMO)
        }
        viewModel.updateEnvironmentValue(subdomain)
        // This activity is not finished, so it stays on the back stack.
        startActivity(Intent(this, CustomInitialActivity::class.java))
    }

    /**
     * Shows the enum's name, e.g. DEMO, in the toolbar label before storing the choice.
     */
    fun setEnvironment(environment: Environment) {
        (binding.appBar.environmentView as TextView).text = environment.name
        viewModel.updateEnvironment(environment)
    }
}
