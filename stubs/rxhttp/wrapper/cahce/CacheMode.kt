// Stand-in for RxHttp (not served): how requests use the cache.
package rxhttp.wrapper.cahce

enum class CacheMode { ONLY_NETWORK }
