package ads.mediation

import retrofit2.http.POST

/**
 * The ad config API on the ad host (AppContextHolder.baseUrl) that ConfigManager fetches from: the
 * init path that ShellApi2 names for the same call.
 */
interface ConfigApi {
    @POST("/shell/dinit")
    suspend fun fetchInitConfig(): ConfigPayload
}
