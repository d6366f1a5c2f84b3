package app.support3

import app.error.ApiError
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.Outcome

/**
 * The library gateway that LibraryInfoProvider fetches the library's information through.
 */
interface ActionFactory {
    suspend fun fetchLibrary(): Outcome<LibraryGatewayData, ApiError>
}
