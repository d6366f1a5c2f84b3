package util

import androidx.appcompat.widget.Toolbar

/** The name AppVersionFragment imports for ToolbarHelper.setup: marks the toolbar title as the heading. */
fun setupActionBar(toolbar: Toolbar) = ToolbarHelper.setup(toolbar)
