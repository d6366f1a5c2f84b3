package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import app.analytics2.LocaleProvider
import app.locations.LocationsViewModel

/** The locations view model's locale source, under the name the detail screen reads it by. */
val LocationsViewModel.localeProvider: LocaleProvider
    get() = locales
