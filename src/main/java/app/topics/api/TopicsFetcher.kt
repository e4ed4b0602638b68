/*
 * Turns the callback-based TopicsManager.getTopics into a suspend fetch. It builds the platform
 * request, suspends until ContinuationReceiver resumes the coroutine with the response, and then
 * maps each returned topic to a TopicInfo. Subclasses provide the TopicsManager and may override
 * buildRequest.
 */
package app.topics.api

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import executors.CallbackExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver
import topicsapi.TopicsApi

abstract class TopicsFetcher(val topicsManager: TopicsManager) : TopicsApi() {

  override suspend fun fetch(request: TopicsRequest): TopicsResult {
    val getTopicsRequest = buildRequest(request)
    // The coroutine stays suspended until the receiver resumes it with the response.
    val response: GetTopicsResponse = suspendCancellableCoroutine { c ->
      topicsManager.getTopics(getTopicsRequest, CallbackExecutor(8), ContinuationReceiver(c))
    }
    // Keeps the response order; the platform topicId becomes topicCode.
    return TopicsResult(response.topics.map {
      TopicInfo(
        taxonomyVersion = it.taxonomyVersion,
        modelVersion    = it.modelVersion,
        topicCode       = it.topicId,
      )
    })
  }

  /**
   * The base request sets only the ads SDK name; it is open so subclasses can set more options.
   */
  open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
    GetTopicsRequest.Builder()
      .setAdsSdkName(request.adServicesSdkName)
      .build()

}
