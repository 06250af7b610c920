package ads.mediation

import retrofit2.http.POST

/**
 * The ad config API on the ad host (AppContextHolder.baseUrl) that ConfigManager fetches from.
 */
interface ConfigApi {
    @POST("/strategy/init")
    suspend fun fetchInitConfig(): ConfigPayload
}
