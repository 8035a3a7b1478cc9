/*
 * Single text record that LitePal can save and query through LitePalSupport.
 */
package com.mi.immizt.entity

import org.litepal.crud.LitePalSupport

class ZhuanpanEntity(var content: String = ""): LitePalSupport() {
}
