/*
 * Forwards one event payload built by trackEvent to the view model's analytics manager as a map,
 * in the environment given at construction.
 */
package app.base2

import com.bc.analytics.helpers.AnalyticsEnvironment
import com.selsanex.core.datamodels.AnalyticsEventPayload
import com.selsanex.core.datamodels.toMap

class SendEventCoroutine(private val viewModel: AnalyticsViewModel, private val payload: AnalyticsEventPayload, private val environment: AnalyticsEnvironment) {
    suspend fun send(): Unit {
        viewModel.analyticsManager.log(payload.toMap() as Map<String, Any>, environment)
    }
}
