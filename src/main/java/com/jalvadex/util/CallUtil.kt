package com.jalvadex.util

import android.util.Log
import com.lanvenor.user.utils.util.ApiCallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * Builds a flow of ApiCallState for one call, optionally showing cached data before the network
 * result.
 */
class CallUtil<DomainResponse, ApiResponse>(
    /**
     * Maps the network response to the domain response.
     * */
    val processResponse: suspend (ApiResponse) -> DomainResponse,

    /**
     * The action to be performed in the case we have to fetch data from server.
     * */
    val loadFromNetWorkAction: suspend () -> ApiResponse,
    /**
     * Whether we want to use a cache or not.
     * */
    val useCache: Boolean = false,

    /**
     * Loads the cached domain data.
     * */
    val loadFromCache: (suspend () -> DomainResponse)? = null,
    /**
     * Saves the processed network result to the cache.
     * */
    val saveCallResults: (suspend (DomainResponse) -> Unit)? = null
) {
    fun init():Flow<ApiCallState<DomainResponse>> {
        // Because of flowOn(Dispatchers.IO) below, the cache and network calls run on the IO
        // dispatcher.
        return flow {
            emit(ApiCallState.loading())

            if(!useCache) {
                // notify defaults to true here, so a second loading state follows the first.
                fetchFromNetwork()
            } else {
                // With no loadFromCache given, success is emitted with null data.
                val cached = loadFromCache?.invoke()
                Log.d(CallUtil::class.java.name, "Return data from local database")
                emit(ApiCallState.success(cached))
                // With notify false, no second loading state is emitted and success carries the
                // freshly mapped response.
                fetchFromNetwork(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * When [notify] is set, a loading state is emitted first and, with a cache,
     * the success state is read back from the cache.
     * */
    private suspend fun FlowCollector<ApiCallState<DomainResponse>>.fetchFromNetwork(notify:Boolean = true) {
        try {
            Log.d(CallUtil::class.java.name, "Fetch data from network")
            if(notify) emit(ApiCallState.loading())

            val response = loadFromNetWorkAction()

            Log.e(CallUtil::class.java.name, "DomainData fetched from network")

            if (useCache) {
                saveCallResults?.invoke(processResponse(response))
                if(notify) {
                    emit(ApiCallState.success(loadFromCache?.invoke()))
                } else {
                    // processResponse runs again here, separately from the call passed to
                    // saveCallResults.
                    emit(ApiCallState.success(processResponse(response)))
                }
            } else {
                emit(ApiCallState.success(processResponse(response)))
            }
        }catch(e:Exception) {
            if(e is HttpException) {
                // Only 401 becomes expiredSession; every other HTTP code emits apiError.
                if(e.code() == 401) emit(ApiCallState.expiredSession<DomainResponse>())
                else emit(ApiCallState.apiError<DomainResponse>("Error", null))
            } else {
                // Cached data is attached only when notify and useCache are both set.
                if(!notify || !useCache) emit(ApiCallState.error(e.localizedMessage ?: e.toString(), null))
                else emit(ApiCallState.error(e.localizedMessage ?: e.toString(), loadFromCache?.invoke()))
            }

            Log.e("CallUtil", "An error happened: $e")
            e.printStackTrace()
        }
    }
}
