// Adapter: ac.g_2 is the shipped (renamed) name of com.google.firebase.FirebaseApp; its h is
// FirebaseApp.initializeApp(context, options, name) (firebase-common, served).
package ac

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

object g_2 {
    @JvmStatic
    fun h(options: FirebaseOptions, context: Context, name: String): FirebaseApp =
        FirebaseApp.initializeApp(context, options, name)
}
