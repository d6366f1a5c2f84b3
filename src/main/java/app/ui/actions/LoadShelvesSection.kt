package app.ui.actions

import app.analytics2.LocalizableError
import app.repository.CompletedShelvesContinuation
import app.repository.LoginRepository
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.ShelvesInfo

internal suspend fun DashboardViewModel.loadShelvesSection(languageCode: Pair<String, String?>, sections: ArrayList<DashboardSection>, onComplete: (() -> Unit)?, refresh: Boolean, onError: ((String) -> Unit)?) {

    val repository = shelvesManager as LoginRepository
    val response = repository.sendRequestSuspend(CompletedShelvesContinuation(repository, null), repository.sessionManager)
    when (response) {
        is Outcome.Success -> {
            val value = response.value as ShelvesInfo
            // Shelves are added only when validToDisplay passes for this language pair; otherwise
            // the dashboard is built without them.
            if (value.validToDisplay(sharedPreferenceStorage, languageCode)) {
                sections.add((response.value as ShelvesInfo).createDashboardSection(sharedPreferenceStorage, languageCode))
            }
            // Building here finishes the section chain, so onComplete runs only after the list is
            // built.
            buildSections(sections)
            onComplete?.invoke()
        }
        is Outcome.Error -> {
            // On a first load the error shows a refresh card and stops loading. On refresh the
            // sections gathered so far are still built, without shelves.
            when (refresh) {
                false -> {
                    dashboardState.setValue(buildRefreshCard(response.value as LocalizableError))
                    loadingState.setValue(false)
                }
                else -> {
                    buildSections(sections)
                }
            }
            // onError runs after either error branch, with the error as text; onComplete never
            // runs on failure.
            onError?.invoke((response.value as LocalizableError).toString())
        }
    }
}
