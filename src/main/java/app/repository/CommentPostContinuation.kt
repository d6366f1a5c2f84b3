/*
 * Forwards a CommentRequest to the comments endpoint and returns the raw Response for the caller
 * to inspect.
 */
package app.repository

import retrofit2.Response
import com.selsanex.core.datamodels.BibShelfInfo
import com.selsanex.core.datamodels.requestmodel.CommentRequest

suspend fun LoginRepository.postComment(request: CommentRequest): Response<BibShelfInfo> {
    return libraryApi.postComment(request)
}
