/*
 * Turns any Throwable into a ResponseThrowable by matching its type against HTTP, parse,
 * connection and TLS failures, each mapped to an ERROR entry. Any other throwable keeps its own
 * message under code 1000, or falls back to ERROR.UNKNOWN when that message is null or empty.
 */
package com.base.library.net

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    
    @JvmStatic
    fun handleException(e: Throwable): ResponseThrowable {
        return when (e) {
            is HttpException -> {
                ResponseThrowable(ERROR.HTTP_ERROR, e)
            }

            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                // Gson and org.json parse failures and Android's ParseException all share
                // PARSE_ERROR.
                ResponseThrowable(ERROR.PARSE_ERROR, e)
            }

            is ConnectException -> {
                ResponseThrowable(ERROR.NETWORD_ERROR, e)
            }

            is SSLException -> {
                ResponseThrowable(ERROR.SSL_ERROR, e)
            }

            is SocketTimeoutException -> {
                ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            }

            is UnknownHostException -> {
                ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            }

            else -> {
                val message = e.message
                when {
                    // A null or empty message gives UNKNOWN, so the code-1000 branch always
                    // carries non-empty text.
                    message.isNullOrEmpty() -> {
                        ResponseThrowable(ERROR.UNKNOWN, e)
                    }

                    else -> {
                        ResponseThrowable(1000, message, e)
                    }
                }
            }
        }
    }
}
