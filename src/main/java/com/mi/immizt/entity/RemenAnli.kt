/*
 * Mutable record of eight string fields, each defaulting to empty, so a no-argument constructor
 * exists.
 */
package com.mi.immizt.entity

class RemenAnli(
    var introduce: String = "",
    var scene: String = "",
    var autopsyReport: String = "",
    var title: String = "",
    var happenTime: String = "",
    var image: String = "",
    var clue: String = "",
    var information: String = ""
)
