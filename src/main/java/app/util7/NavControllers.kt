package app.util7

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of [activity]: its navigation host fragment's when it has one, else
 * the one set on its content view. Throws IllegalStateException when the activity navigates with
 * neither.
 */
fun findActivityNavController(activity: Activity): NavController {
    if (activity is FragmentActivity) {
        activity.supportFragmentManager.fragments
            .firstNotNullOfOrNull { it as? NavHostFragment }
            ?.let { return it.navController }
    }
    return Navigation.findNavController(activity.findViewById<View>(android.R.id.content))
}
