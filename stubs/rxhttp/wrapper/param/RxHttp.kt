// Stand-in for RxHttp (not served): hands the client and the debug switch to RxHttpPlugins.
package rxhttp.wrapper.param

import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

object RxHttp {
    @JvmStatic
    fun init(client: OkHttpClient) {
        RxHttpPlugins.okClient = client
    }

    @JvmStatic
    fun setDebug(debug: Boolean, segmentPrint: Boolean) {
        RxHttpPlugins.debug = debug
    }
}
