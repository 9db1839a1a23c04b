package settings

/** Settings of the local note-import server (LocalServerManager). */
object ServerSettings {

    /** Where the local server answers: this device, on the port LocalServerManager opens (8080). */
    const val BASE_URL = "http://localhost:8080"
}
