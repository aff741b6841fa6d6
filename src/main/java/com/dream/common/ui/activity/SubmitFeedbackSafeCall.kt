/*
 * Sends the feedback and phone to addOpinionFeedback through the activity's API service, wrapped
 * in safeApiCall. Success is then passed to FeedbackActionHandler index 1, and errors to index 2.
 */
package com.dream.common.ui.activity

import com.dream.baselib.network.onError
import com.dream.baselib.network.onSuccess
import com.dream.baselib.network.safeApiCall
import com.dream.common.api.model.OpinionFeedbackRequest
import kotlinx.coroutines.CoroutineScope

class SubmitFeedbackSafeCall(private val activity: ContactUsActivity, private val feedback: String, private val phone: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = safeApiCall {
            activity.apiService.addOpinionFeedback(OpinionFeedbackRequest(feedback, true, phone, ""))
        }
        response.onSuccess(FeedbackActionHandler(activity, 1)).onError(FeedbackActionHandler(activity, 2))
    }
}
