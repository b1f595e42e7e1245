/*
 * Holds a contact's name, phone number and optional icon URI.
 */
package unnamed

import android.net.Uri

data class Contract(val name: String, val phone: String,val icon: Uri?)
