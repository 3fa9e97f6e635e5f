package cn.pelrafen.app.pay

/**
 * Alipay's answer to an auth request: resultStatus and result, with result_code and user_id read out
 * of result ("success=true&result_code=200&user_id=..."). removeBrackets strips "{...}" around values.
 */
class AuthResult(rawResult: Map<String?, String?>, removeBrackets: Boolean) {
    private val resultStatus = rawResult["resultStatus"]
    private val fields = rawResult["result"].orEmpty().split("&").map { it.split("=", limit = 2) }
        .filter { it.size == 2 }
        .associate { (k, v) -> k to if (removeBrackets) v.removePrefix("{").removeSuffix("}") else v }

    fun getResultStatus() = resultStatus

    fun getResultCode() = fields["result_code"]

    fun getUser_id() = fields["user_id"]
}
