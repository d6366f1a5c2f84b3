package locationlist

import app.devices.ListFragment

/** The A to Z page of the locations pager (LocationsPagerAdapter): the alphabetical list of locations. */
class LocationListFragment : ListFragment()
