package webview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation2.ToSearchView
import com.selsanex.R
import com.selsanex.core.datamodels.requestmodel.SearchRequest
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.NavigatedFrom

/** The settings web view's directions. */
object SettingsViewFragmentDirections {
    /** To the account switch sheet. */
    fun actionSettingFragmentToAccountBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_accountBottomSheetFragment)

    /** To the search view with a search from a link; autoComplete is the search view's title. */
    fun actionSettingFragmentToHome(
        request: SearchRequest?,
        from: NavigatedFrom,
        presenter: Presenter,
        autoComplete: String?,
    ): NavDirections = ToSearchView(request, autoComplete, from, presenter)
}
