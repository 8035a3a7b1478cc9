// Stand-in for RxHttp (not served): holds the client, the cache and the cache settings.
package rxhttp

import okhttp3.Cache
import okhttp3.OkHttpClient
import rxhttp.wrapper.cahce.CacheMode
import java.io.File

object RxHttpPlugins {
    var okClient: OkHttpClient? = null
    var debug = false
    var cache: Cache? = null
    var cacheMode = CacheMode.ONLY_NETWORK
    var excludeCacheKeys: List<String> = emptyList()

    @JvmStatic
    fun setCache(directory: File, maxSize: Long, mode: CacheMode) {
        cache = Cache(directory, maxSize)
        cacheMode = mode
    }

    @JvmStatic
    fun setExcludeCacheKeys(vararg keys: String) {
        excludeCacheKeys = keys.toList()
    }
}
