/*
 * Runs one request block inside a coroutine and sorts its response into a DataState code. It then
 * posts that response, or a substitute error response, to the given state. Only cancellation
 * escapes as an exception; every other failure still ends in a posted value.
 */
package com.lormetor.common.net

import android.util.Log
import kotlinx.coroutines.CancellationException

open class BaseRepository {

    /**
     * 执行请求，并把带状态的结果发送给 state
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> executeResp(block: suspend () -> BaseResp<*>, state: StateLiveData<T>) {
        val resp: BaseResp<T> = try {
            (block() as BaseResp<T>).apply {
                val value = data
                // Order matters: a failed code wins even when data is present. A null value, an
                // empty Collection or an empty CharSequence counts as empty; an empty Map or array
                // counts as success.
                dataState = when {
                    !isSuccess -> DataState.state_server_failed
                    value == null || (value is Collection<*> && value.isEmpty())
                            || (value is CharSequence && value.isEmpty()) -> DataState.state_empty
                    else -> DataState.state_success
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into an error state; nothing is
            // posted in this case.
            throw e
        } catch (e: Exception) {
            Log.e("BaseRepository", "request failed", e)
            // A fresh response with code 0, null msg and null data, so isSuccess() is false for
            // it.
            BaseResp<T>().apply { dataState = DataState.state_other_error }
        }
        state.postValue(resp)
    }
}
