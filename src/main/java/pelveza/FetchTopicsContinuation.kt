/*
 * Passes the request unchanged to the state's topicsApi.fetch.
 */
package pelveza

import app.topics.api.TopicsRequest
import app.topics.api.TopicsResult

suspend fun FetchState.invokeFetch(request: TopicsRequest): TopicsResult = topicsApi.fetch(request)
