/*
 * Mutable record of four text fields, each defaulting to empty.
 */
package com.mi.immizt.entity

class LishiAnli(
    var introduce: String = "",
    var title: String = "",
    var image: String = "",
    var anliContent: String = ""
)
