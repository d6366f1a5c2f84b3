/*
 * Shows MembersFragment as the only content of a bare activity, handing the activity's launch
 * extras straight through as the fragment's arguments.
 */
package com.selsanex.ui.activities.mironix

import android.os.Bundle
import com.selsanex.R
import com.selsanex.ui.fragments.consortiamembers.MembersFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMemberSelectBinding

@AndroidEntryPoint
class LibraryMembersSelectionActivity : Hilt_LibraryMembersSelectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMemberSelectBinding.inflate(layoutInflater)
        val frag = MembersFragment()

        // Passes the launching intent's extras, or null when it carried none, to the fragment as
        // its arguments.
        frag.arguments = intent.extras

        setContentView(binding.root)
        supportFragmentManager.beginTransaction().add(R.id.member_frag_container, frag).disallowAddToBackStack().commit()
    }
}
