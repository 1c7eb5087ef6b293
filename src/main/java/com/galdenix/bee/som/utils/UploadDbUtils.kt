/*
 * Emails the app's local SQLite database to a support mailbox, together with a short problem
 * report and details about the device and app. readDBDirectory checks that a storage directory is
 * writable, opens the database file and passes the stream to processSendDb. processSendDb does all
 * of its work on the IO dispatcher, builds a two-part MIME message (plain text plus the database
 * as an attachment) and sends it over SMTP with STARTTLS. Send failures are shown as a Toast on
 * the main thread rather than thrown to the caller.
 */
package com.galdenix.bee.som.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.widget.Toast
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Properties
import javax.activation.DataHandler
import javax.activation.DataSource
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.AddressException
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import javax.mail.util.ByteArrayDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadDbUtils {

    companion object {
        suspend fun readDBDirectory(context: Context, nama: String, noHp: String, kendala: String, cmp: String, usrActive: String) {
            // The chosen directory is only used as a writability gate; the database itself is
            // always read from the data directory below.
            val sd: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Current target SDK
                Utils.getCtxWrapper(context)!!
            } else {
                // Before Q
                Environment.getExternalStorageDirectory()
            }
            val data = Environment.getDataDirectory()

            if (sd.canWrite()) {
                val currentDBPath = "/data/com.galdenix.bee.som/databases/beesomobile.db"

                // The child path starts with a slash and is appended under the parent, so a data
                // directory of /data gives
                // /data/data/com.galdenix.bee.som/databases/beesomobile.db.
                val currentDB = File(data, currentDBPath)

                // The stream is closed by use only after processSendDb returns, which is after the
                // attachment has read it completely.
                currentDB.inputStream().use { processSendDb(context, it, nama, noHp, kendala, cmp, usrActive) }
            } else
                Toast.makeText(context, "Can't writed", Toast.LENGTH_LONG).show()
        }

       // Emails the database as an attachment together with the reported problem and device info
       private suspend fun processSendDb(context: Context, inputStreamDb: InputStream, nama: String, noHp: String, kendala: String, cmp: String, usrActive: String) {
            withContext(Dispatchers.IO) {
                // If no device name is stored, this is an empty string and the attachment name
                // becomes, for example, PT1_.db. This cast and the version lookups sit outside the
                // try, so their failures reach the caller instead of a Toast.
                val currentLoginDevice = BeePreferenceManager.getDataFromPreferences(
                    context,
                    context.getString(R.string.pref_nama_device),
                    ""
                ) as String

                val versionName = Utils.getVersionName(context)

                val versionType = RetrofitClient.BC_TYPE.toString()

                try {
                    val props = Properties()
                    // The system properties som.smtp.host and som.smtp.port point the mail at a server on this machine.
                    props.put("mail.smtp.host", System.getProperty("som.smtp.host") ?: "mail.company.example")
                    props.put("mail.smtp.port", System.getProperty("som.smtp.port") ?: "587")
                    props.put("mail.smtp.auth", true)
                    props.put("mail.smtp.starttls.enable", "true")

                    // The Authenticator is asked for credentials when Transport.send needs to log
                    // in to the server.
                    val session = Session.getInstance(props, object : Authenticator() {
                        override fun getPasswordAuthentication(): PasswordAuthentication {
                            return PasswordAuthentication("sender@company.example", "YOUR_SMTP_PASSWORD")
                        }
                    })

                    val deviceModel = Build.MANUFACTURER + " " + Build.MODEL
                    val verOS = Build.VERSION.RELEASE

                    // Each field goes on its own line, prefixed with its label, in the text part
                    // of the mail.
                    val msg =
                        "Nama : $nama " +
                                "\nNo Hp : $noHp " +
                                "\nKendala : $kendala " +
                                "\nVersi : $versionName " +
                                "\nDevice : $deviceModel " +
                                "\nOS : Android $verOS " +
                                "\nNama Perusahaan : $cmp " +
                                "\nEmail Pengguna : $usrActive " +
                                "\nVersi Beecloud : $versionType"

                    val message = MimeMessage(session)
                    message.setFrom(InternetAddress("sender@company.example", "Support Team"))
                    message.setRecipient(Message.RecipientType.TO, InternetAddress("dev@company.example"))
                    message.addRecipient(
                        Message.RecipientType.CC,
                        InternetAddress("support@company.example")
                    )
                    message.setSubject("Kirim Database SOM V2")

                    val multipart = MimeMultipart()

                    val messageBodyPart = MimeBodyPart()
                    messageBodyPart.setContent(msg, "text/plain")
                    multipart.addBodyPart(messageBodyPart)

                    val attachmentBodyPart = MimeBodyPart()
                    // ByteArrayDataSource reads the whole stream into memory here, so an
                    // IOException from reading the file is caught below.
                    val source: DataSource =
                        ByteArrayDataSource(inputStreamDb, "DataBase/db")
                    attachmentBodyPart.dataHandler = DataHandler(source)
                    attachmentBodyPart.setHeader("Content-ID", "<db>") // Setting the content ID for the attachment
                    // With cmp PT1 and device TAB01, the attachment is named PT1_TAB01.db.
                    attachmentBodyPart.fileName = "$cmp" + "_" + currentLoginDevice + ".db"

                    multipart.addBodyPart(attachmentBodyPart)

                    message.setContent(multipart)

                    // Blocking network call (connect, STARTTLS, login, send), which is why the
                    // block runs on Dispatchers.IO.
                    Transport.send(message)

                } catch (e: AddressException) {
                    // AddressException is a subclass of MessagingException, so it has to be caught
                    // first or this branch would never be reached.
                    e.printStackTrace()
                    // Toast needs a Looper thread, so the message is shown on the main dispatcher.
                    withContext(Dispatchers.Main) { Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show() }
                } catch (e: MessagingException) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show() }
                } catch (e: IOException) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show() }
                } catch (e: Exception) {
                    // Catches anything else thrown inside the try, so the failure is reported with
                    // a Toast instead of cancelling the calling coroutine.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

}
