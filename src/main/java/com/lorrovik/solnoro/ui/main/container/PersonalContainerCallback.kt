/*
 * Routes one untyped argument to a fragment action picked by index, casting the argument to the
 * type that case expects. An argument of any other type throws at the cast.
 */
package com.lorrovik.solnoro.ui.main.container

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lorrovik.common.model.config.QQGroup
import com.lorrovik.solnoro.service.ServiceTag
import events.ContainerEvent

class PersonalContainerCallback(
    val fragment: PersonalContainerFragment,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // This is a non-null cast, so a null or non-Boolean argument throws here.
                val loading = it as Boolean
                fragment.playLoadingAnimation(loading, fragment.flipping)
            }

            1 -> {
                val group = it as QQGroup
                val context: Context = fragment.requireActivity()
                val key = group.key
                // Opens the group's join page in the QQ app
                val intent = Intent()
                // The group key is appended raw, after the percent-encoded prefix, as the final
                // query value.
                intent.data = Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key
                )
                // When no installed app handles the URI, startActivity throws; the catch shows a
                // short toast instead of letting the fragment crash.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "\u672a\u5b89\u88c5\u624bQ\u6216\u5b89\u88c5\u7684\u7248\u672c\u4e0d\u652f\u6301",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                val event = it as Int?
                if (event == 3) {
                    fragment.getBinding().scrollView.smoothScrollTo(0, 0)
                }
            }

            3 -> {
                // Any ContainerEvent or null leads to the same reload of the ongoing events.
                val event = it as ContainerEvent?
                fragment.loadOnGoingEvents()
            }

            // Index 4, index 5 and every other index all rebind the web service status, whatever
            // tag or flag arrives.
            4 -> {
                val tag = it as ServiceTag?
                fragment.bindWebServiceStatus()
            }

            5 -> {
                val state = it as Boolean?
                fragment.bindWebServiceStatus()
            }

            else -> {
                val event = it as Boolean?
                fragment.bindWebServiceStatus()
            }
        }
    }
}
