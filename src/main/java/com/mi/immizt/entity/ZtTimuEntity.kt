/*
 * Mutable record pairing numeric id and status with answer and content text.
 */
package com.mi.immizt.entity

class ZtTimuEntity(var id:Int = 0, var answer: String = "", var content:String = "", var status: Int = 0)
