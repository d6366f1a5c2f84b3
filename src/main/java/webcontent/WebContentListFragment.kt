package webcontent

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.webview.WebContentViewModel

/**
 * One tab of the web content pager (OnboardingPagerAdapter). It shares the pager's
 * WebContentViewModel: the view model is scoped to the parent fragment.
 */
class WebContentListFragment : Fragment() {
    val viewModel: WebContentViewModel by viewModels({ requireParentFragment() })
}
