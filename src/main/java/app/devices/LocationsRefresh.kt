package app.devices

import app.locations.LocationsViewModel

/** [LocationsViewModel.refresh] with the argument name the list pages give: [retry] reloads from the gateway. */
fun LocationsViewModel.refresh(retry: Boolean) = refresh(forceReload = retry)
