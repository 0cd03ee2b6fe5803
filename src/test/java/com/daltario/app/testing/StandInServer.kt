package com.daltario.app.testing

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Runs the stand-in back end (stubs/server/Server.java) as its own process on port 443 of the address the pom
 * names (127.0.0.1 unless -Dserver.ip is given), once per test JVM.
 * The app reaches it through the hosts file and trust store that the pom gives the test JVM.
 */
object StandInServer {
    private var process: Process? = null
    val log = CopyOnWriteArrayList<String>()

    @Synchronized
    fun start() {
        if (process?.isAlive == true) return
        val dir = System.getProperty("server.dir")
        val javaBin = File(System.getProperty("java.home"), "bin/java").path
        val p = ProcessBuilder(javaBin, "-cp", System.getProperty("server.gson"), "$dir/Server.java",
            "--port", "443", "--bind", System.getProperty("server.ip", "127.0.0.1"), "--data", "$dir/data.json", "--keystore", System.getProperty("server.keystore"),
            "--storepass", "changeit", "--max-seconds", "1800").redirectErrorStream(true).start()
        process = p
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        val ready = CountDownLatch(1)
        thread(isDaemon = true) {
            p.inputStream.bufferedReader().forEachLine {
                log.add(it)
                if (it.contains("listening on")) ready.countDown()
            }
            ready.countDown()
        }
        check(ready.await(60, TimeUnit.SECONDS) && p.isAlive) { "stand-in server did not start: $log" }
    }

    /** The code the last SMS to this phone for this scene carried, as the server logged it. */
    fun smsCode(mobile: String, scene: String): String =
        log.last { it.contains("SMS ") && it.contains("mobile=$mobile ") && it.contains("scene=$scene ") }
            .substringAfter("code=").trim()
}
