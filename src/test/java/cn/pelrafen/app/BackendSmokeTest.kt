package cn.pelrafen.app

import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Server
import java.net.HttpURLConnection
import java.net.URL

class BackendSmokeTest {
    @Test
    fun smsCodeIsIssuedAndLogged() {
        val server = Server.start(0)
        try {
            val c = URL(server.baseUrl() + "/sms/login").openConnection() as HttpURLConnection
            c.requestMethod = "POST"; c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write("phone=13800000000".toByteArray()) }
            assertTrue(c.inputStream.bufferedReader().readText().contains("\"status\":200"))
            assertTrue(server.lastSmsCode("13800000000")!!.isNotBlank())
        } finally {
            server.stop()
        }
    }
}
