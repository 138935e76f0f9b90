/*
 * A RecyclerView view holder for a login form. It prefills the username and password from stored
 * session data, dims and hides the social and update icons, and wires their focus and click
 * handling. Social icon clicks build a view intent from the matching socials link, or from a
 * fallback under the API base URL, and pass it to startLinkActivity. The manual update icon pings
 * a host and opens the first or second app link of latestVersion depending on the result. Form
 * contents are read through loginModel, and validateFields checks them and saves them back to
 * session preferences.
 */
package com.bravovex.tv.launcher.viewHolders.accounts

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bravovex.tv.launcher.R
import com.bravovex.tv.launcher.entities.accountsv2.Socials
import com.bravovex.tv.launcher.entities.models.LoginModel
import com.bravovex.tv.launcher.entities.updates.LatestVersion

import app.binding2.Logger
import app.data.repository.SessionPreferences
import app.server.ServerConfig
import network.ping.PingMonitor

class LoginViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    @BindView(R.id.userNameEditText)
    lateinit var userNameEditText: EditText

    @BindView(R.id.passwordEditText)
    lateinit var passwordEditText: EditText

    @BindView(R.id.telegramImage)
    lateinit var telegramImage: ImageView

    @BindView(R.id.facebookImage)
    lateinit var facebookImage: ImageView

    @BindView(R.id.whatsappImage)
    lateinit var whatsappImage: ImageView

    @BindView(R.id.instagramImage)
    lateinit var instagramImage: ImageView

    @BindView(R.id.updateImage)
    lateinit var updateImage: ImageView

    @BindView(R.id.manualUpdateImage)
    lateinit var manualUpdateImage: ImageView

    @BindView(R.id.websiteImage)
    lateinit var websiteImage: ImageView

    /**
     * Taken from rootView in init and used for preferences, activity launches, toasts and string
     * lookups.
     */
    var context: Context

    val rootView: View = rootView

    /**
     * Not assigned in this class; it is read inside the ping callbacks to pick appLink1 or
     * appLink2.
     */
    var latestVersion: LatestVersion? = null
    /**
     * Not assigned in this class; it is read at click time, so a value set after binding still
     * applies. A null object or a null field falls back to apiBaseUrl plus social/<network>.
     */
    var socials: Socials? = null

    /**
     * Rebuilt on every access from the current text, trimmed, so "  bob " becomes "bob" and a
     * whitespace-only field becomes an empty string.
     */
    val loginModel: LoginModel
        get() {
            val userName = userNameEditText.text.trim().toString()
            val password = passwordEditText.text.trim().toString()
            return LoginModel(userName, password)
        }

    init {
        ButterKnife.bind(this, rootView)

        context = rootView.context

        // Stored email and password win only when both are non-null. If either is missing, the
        // profile inside the stored login response is used instead. If that is null too, the
        // fields keep their layout text.
        val rememberedUserName = SessionPreferences(context).email
        val rememberedPassword = SessionPreferences(context).password
        val loginResponse = SessionPreferences(context).loginResponse

        if (rememberedUserName != null && rememberedPassword != null) {
            userNameEditText.setText(
                rememberedUserName
            )
            passwordEditText.setText(
                rememberedPassword
            )
        } else if (loginResponse != null) {
            val userName = loginResponse.data.profile.fullUserName
            val password = loginResponse.data.profile.password
            userNameEditText.setText(userName)
            passwordEditText.setText(password)
        }

        // Every icon starts at half alpha; the focus listeners below raise the focused icon to
        // full alpha and drop it back to 0.5 when focus leaves.
        telegramImage.alpha = 0.5f
        facebookImage.alpha = 0.5f
        whatsappImage.alpha = 0.5f
        instagramImage.alpha = 0.5f
        updateImage.alpha = 0.5f
        manualUpdateImage.alpha = 0.5f
        websiteImage.alpha = 0.5f

        // Six icons are hidden here, while updateImage keeps its layout visibility.
        telegramImage.visibility = View.GONE
        facebookImage.visibility = View.GONE
        whatsappImage.visibility = View.GONE
        instagramImage.visibility = View.GONE
        websiteImage.visibility = View.GONE
        manualUpdateImage.visibility = View.GONE

        telegramImage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            telegramImage.alpha = if (hasFocus) 1.0f else 0.5f
        }

        websiteImage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            websiteImage.alpha = if (hasFocus) 1.0f else 0.5f
        }

        manualUpdateImage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            manualUpdateImage.alpha = if (hasFocus) 1.0f else 0.5f
        }

        facebookImage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            facebookImage.alpha = if (hasFocus) 1.0f else 0.5f
        }

        whatsappImage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            whatsappImage.alpha = if (hasFocus) 1.0f else 0.5f
        }

        instagramImage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            instagramImage.alpha = if (hasFocus) 1.0f else 0.5f
        }

        updateImage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            updateImage.alpha = if (hasFocus) 1.0f else 0.5f
        }


        // This block only registers listeners; the launches run later inside the handlers, and
        // startLinkActivity handles a missing app there.
        try {
            facebookImage.setOnClickListener {
                val fbLink: String
                if (socials != null) {
                    val tempSocials = socials
                    // For example, socials present with facebook null gives
                    // "${apiBaseUrl}social/facebook", and socials present with facebook set uses
                    // that link as is.
                    fbLink = tempSocials!!.facebook ?: "${ServerConfig.apiBaseUrl}social/facebook"
                } else {
                    fbLink = "${ServerConfig.apiBaseUrl}social/facebook"
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fbLink))
                startLinkActivity(intent)
            }

            instagramImage.setOnClickListener {
                // Same fallback rule as the other networks, written with a safe call instead of an
                // explicit null branch.
                var instaLink = socials?.instagram ?: "${ServerConfig.apiBaseUrl}social/instagram"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(instaLink))
                startLinkActivity(intent)
            }

            whatsappImage.setOnClickListener {
                val whatsAppLink: String
                if (socials != null) {
                    val tempSocials = socials
                    whatsAppLink = tempSocials!!.whatsApp ?: "${ServerConfig.apiBaseUrl}social/whatsapp"
                } else {
                    whatsAppLink = "${ServerConfig.apiBaseUrl}social/whatsapp"
                }
                // Sets the URI after construction, which gives the same view intent as the
                // two-argument constructor used by the other icons.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(whatsAppLink)
                startLinkActivity(intent)
            }

            telegramImage.setOnClickListener {
                val telegramLink: String
                if (socials != null) {
                    val tempSocials = socials
                    telegramLink = tempSocials!!.telegram ?: "${ServerConfig.apiBaseUrl}social/telegram"
                } else {
                    telegramLink = "${ServerConfig.apiBaseUrl}social/telegram"
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink))
                startLinkActivity(intent)
            }

            websiteImage.setOnClickListener {
                // Falls back to apiBaseUrl plus social/website when socials or its website field
                // is null.
                val websiteLink: String = socials?.website ?: "${ServerConfig.apiBaseUrl}social/website"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(websiteLink))
                startLinkActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "You don't have an app that can do this", Toast.LENGTH_SHORT).show()
        }

        // Picks the first or second download link depending on whether a public host answers a ping
        manualUpdateImage.setOnClickListener {
            try {
                val pingMonitor = PingMonitor()
                // The listener is attached after watching starts; each of onReachable and
                // onUnreachable stops the monitor after launching, and onFinished does nothing.
                pingMonitor.startWatching(ServerConfig.host, 500)
                pingMonitor.setListener(object : PingMonitor.PingListener {
                    override fun onReachable() {
                        Logger.log("Updating", "Ping to Google Succeeded")
                        var updateLinkG = latestVersion!!.appLink1
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateLinkG))
                        // Launched through context directly rather than startLinkActivity, so no
                        // toast is shown here when no app can open the link.
                        context.startActivity(intent)
                        pingMonitor.stop()
                    }

                    override fun onUnreachable() {
                        Logger.log("Updating", "Ping to Google Failed")
                        // The unreachable branch uses appLink2 and otherwise mirrors the reachable
                        // branch.
                        val updateLinkN = latestVersion!!.appLink2
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateLinkN))
                        context.startActivity(intent)
                        pingMonitor.stop()
                    }

                    override fun onFinished() {

                    }
                })
            } catch (e: InterruptedException) {
                e.printStackTrace()
                // Logs the exception message under the same "Updating" tag as the ping callbacks.
                Logger.log("Updating", e.message!!)
            }
        }
    }

    /**
     * Shared launcher for the social links; it catches ActivityNotFoundException and shows a short
     * toast in its place.
     */
    private fun startLinkActivity(intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "You don't have an app that can do this", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The username is checked before the password, so only the first empty field gets the error
     * and focus, and nothing is saved on failure. For example, username "a" and password " " trims
     * to an empty password, which sets the error on passwordEditText and returns false.
     */
    fun validateFields(): Boolean {
        val loginModel = this.loginModel
        if (loginModel.username.length == 0) {
            userNameEditText.error = context.getString(R.string.ThisFieldRequired)
            userNameEditText.requestFocus()
            return false
        } else if (loginModel.password.length == 0) {
            passwordEditText.error = context.getString(R.string.ThisFieldRequired)
            passwordEditText.requestFocus()
            return false
        }
        // Saves the trimmed values as email and password, which init prefers over the login
        // response the next time a holder is created.
        SessionPreferences(context).email = userNameEditText.text.trim().toString()
        SessionPreferences(context).password = passwordEditText.text.trim().toString()
        return true
    }
}
