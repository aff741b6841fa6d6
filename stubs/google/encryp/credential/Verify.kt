// Stand-in for the credential SDK's google.encryp.credential.Verify, which no registry serves.
// The code hides nothing through it here, and no decoder is written: both calls hand their input
// back unchanged. Only the members that the app calls are here.
package google.encryp.credential

class Verify private constructor() {

    fun ds(data: String): String = data

    companion object {
        @JvmField
        val instance = Verify()

        @JvmStatic
        fun b(data: String): String = data
    }
}
