package app.download

import com.selsanex.core.datamodels.RatingModel
import com.selsanex.core.datamodels.RatingState

/** Marks [state] on the rating, in the setter form the rating coroutines call. */
fun RatingModel.setState(state: RatingState) {
    this.state = state
}
