package unnamed

import okhttp3.OkHttpClient

/** The image generation API's client: requests go out through [httpClient]. */
class ApiClient(@JvmField val httpClient: OkHttpClient)
