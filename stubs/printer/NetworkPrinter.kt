package printer

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.io.File
import java.io.FileOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Stand-in for a network receipt printer (a device): an ESC/POS thermal printer that takes raw jobs on
 * TCP port 9100 and advertises itself over mDNS as a `_pdl-datastream._tcp` service, as the app's
 * ThermalPrinterService expects to find one on the shop's network. It listens on the loopback address,
 * registers itself with this device's NsdManager (so discovery and resolving give that address) and
 * appends every byte it receives to [output]: `-Dprinter.out=FILE`, by default target/printer/receipts.bin.
 */
class NetworkPrinter(private val context: Context, val output: File) {
    private val server = ServerSocket()
    private val clients = CopyOnWriteArrayList<Socket>()
    private val registration = object : NsdManager.RegistrationListener {
        override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {}
        override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {}
        override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}
        override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}
    }

    private val nsd get() = context.getSystemService(Context.NSD_SERVICE) as NsdManager

    fun start(): NetworkPrinter {
        output.absoluteFile.parentFile?.mkdirs()
        server.reuseAddress = true
        server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT))
        thread(isDaemon = true, name = "network-printer") { acceptJobs() }
        val service = NsdServiceInfo().apply {
            serviceName = NAME
            serviceType = SERVICE_TYPE
            host = server.inetAddress
            port = PORT
        }
        nsd.registerService(service, NsdManager.PROTOCOL_DNS_SD, registration)
        return this
    }

    /** Withdraws the advertisement and goes off the network: open connections are dropped. */
    fun stop() {
        runCatching { nsd.unregisterService(registration) }
        server.close()
        clients.forEach { runCatching { it.close() } }
    }

    private fun acceptJobs() {
        while (true) {
            val client = try { server.accept() } catch (_: SocketException) { return }
            clients += client
            // Taken just as stop() dropped the others: dropped too.
            if (server.isClosed) { client.close(); return }
            thread(isDaemon = true, name = "network-printer-job") {
                try {
                    client.use { socket -> FileOutputStream(output, true).use { socket.getInputStream().copyTo(it) } }
                } catch (_: SocketException) {
                } finally {
                    clients -= client
                }
            }
        }
    }

    companion object {
        const val PORT = 9100
        const val SERVICE_TYPE = "_pdl-datastream._tcp"
        const val NAME = "EPSON TM-m30III"

        fun start(context: Context, output: File = File(System.getProperty("printer.out") ?: "target/printer/receipts.bin")) =
            NetworkPrinter(context, output).start()
    }
}
