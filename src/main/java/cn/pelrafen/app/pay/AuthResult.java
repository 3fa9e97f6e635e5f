package cn.pelrafen.app.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay authorisation result, read from the map AuthTask.authV2 returns: resultStatus, memo and
 * the "&"-joined result string, whose result_code and user_id fields are picked out. With
 * removeBrackets a value given as "value" loses its quotes.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String resultCode;
    private String user_id;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                resultCode = getValue("result_code=", value, removeBrackets);
            } else if (value.startsWith("user_id")) {
                user_id = getValue("user_id=", value, removeBrackets);
            }
        }
    }

    private String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        if (removeBrackets && value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (removeBrackets && value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUser_id() {
        return user_id;
    }
}
