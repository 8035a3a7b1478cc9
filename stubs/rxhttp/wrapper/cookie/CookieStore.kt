// Stand-in for RxHttp (not served): a CookieJar that keeps each host's cookies in a file of its
// folder and reads them back, dropping expired ones.
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

class CookieStore(private val directory: File) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = read(url).filter { old -> cookies.none { it.name == old.name } } + cookies
        directory.mkdirs()
        File(directory, url.host).writeText(kept.joinToString("\n"))
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        read(url).filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() }

    private fun read(url: HttpUrl): List<Cookie> {
        val file = File(directory, url.host)
        return if (file.exists()) file.readLines().mapNotNull { Cookie.parse(url, it) } else emptyList()
    }
}
